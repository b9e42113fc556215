/*
 * Handles the login form: when username and password are both non-null, stores the username as the
 * session's "user" attribute, adds it to OnlineUser and forwards to "profile"; otherwise forwards
 * back to "login".
 */
package net.bravelio.struts.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.bravelio.service.OnlineUser;
import net.bravelio.struts.form.LoginForm;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends Action{

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		LoginForm lf = (LoginForm)form;
		if (lf!=null && lf.getUsername()!=null && lf.getPassword()!=null){
			// On a repeat login in the same session, the earlier name is removed first so it is
			// not left in the list.
			String old = (String)request.getSession().getAttribute("user");
			if (old!=null)
				OnlineUser.removeUser(old);
			request.getSession().setAttribute("user", lf.getUsername());
			OnlineUser.addUser(lf.getUsername());
			
			System.out.println(lf.getUsername() + " login " );
			
			return mapping.findForward("profile");
		}else
			return mapping.findForward("login");
		
	}

}
