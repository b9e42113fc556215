/*
 * Struts form bean carrying the username and password submitted to the login action, exposed
 * through plain getters and setters.
 */
package net.bravelio.struts.form;

import org.apache.struts.action.ActionForm;

public class LoginForm extends ActionForm {

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
