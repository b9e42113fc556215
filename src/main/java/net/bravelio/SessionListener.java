/*
 * When the container destroys a session that holds a "user" attribute, logs how long it sat idle
 * against its timeout and removes that name from the OnlineUser list that LoginAction fills;
 * session creation does nothing.
 */
package net.bravelio;

import java.util.Date;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import net.bravelio.service.OnlineUser;

public class SessionListener implements HttpSessionListener {

	static{
		System.out.println("Listener starts");
	}
	
	/**
	 * default constructor
	 */
	public SessionListener() {
	}

	/**
	 * @see HttpSessionListener#sessionCreated(HttpSessionEvent)
	 */
	public void sessionCreated(HttpSessionEvent evt) {
	}

	/**
	 * @see HttpSessionListener#sessionDestroyed(HttpSessionEvent)
	 */
	public void sessionDestroyed(HttpSessionEvent evt) {

		HttpSession s = evt.getSession();
		
		String user = (String)s.getAttribute("user");
		// Sessions that never logged in have nothing to remove and are skipped.
		if (user!=null){
			Date lastAccessed = new Date(s.getLastAccessedTime());
			Date now = new Date();
			// Milliseconds become whole seconds, truncated: 125400 ms gives 125, printed as 2
			// minutes and 5 seconds.
			long idleSeconds = (now.getTime() - lastAccessed.getTime())/1000;
			
			//notice the MaxInactiveInterval of session is in second
			long maxInactiveSeconds = s.getMaxInactiveInterval();
			
			System.out.println(String.format("%s time out(%s - %s) duration:%d minutes  and %d seconds (%d minutes)",s.getId(),lastAccessed,now,idleSeconds/60,idleSeconds%60,maxInactiveSeconds/60));
			OnlineUser.removeUser(user);
		}
			
	}

}
