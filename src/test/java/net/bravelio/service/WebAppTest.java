/*
 * Integration tests start an embedded Jetty server that serves the webapp directory, post login
 * forms over HttpURLConnection, and check both the returned pages and OnlineUser.users. Session
 * timeout and the housekeeper sweep are cut to one second so that expiry can be seen within a
 * single test. Each test gets its own cookie manager, so a session carries across requests only
 * within that test.
 */
package net.bravelio.service;

import static org.junit.Assert.*;

import java.net.*;
import java.util.Scanner;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.*;
import org.junit.*;

public class WebAppTest {

	static Server server = new Server(new InetSocketAddress("localhost", 0));
	static WebAppContext app = new WebAppContext("src/main/webapp", "/");

	@BeforeClass
	public static void start() throws Exception {
		Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(), AnnotationConfiguration.class.getName());
		server.setHandler(app);
		server.start();
		app.getSessionHandler().setMaxInactiveInterval(1);
		server.getSessionIdManager().getSessionHouseKeeper().setIntervalSec(1);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Before
	public void newBrowser() {
		// A fresh cookie jar keeps one test's session cookie from leaking into the next test.
		CookieHandler.setDefault(new CookieManager());
	}

	static String send(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) server.getURI().resolve(path).toURL().openConnection();
		if (form != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes());
		}
		// The "\\A" delimiter makes next() return the whole response body as one token.
		return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
	}

	@Test
	public void loginShowsProfileAndTimeOutRemovesUser() throws Exception {
		send("login.do", "username=dave&password=secret");
		assertTrue(send("login.do", "username=alice&password=secret").contains("User: alice"));
		assertTrue(OnlineUser.users.contains("alice"));
		// This polls up to 100 times at 100 ms, about ten seconds, to wait for the one-second
		// expiry and the housekeeper sweep.
		for (int i = 0; i < 100 && OnlineUser.users.contains("alice"); i++)
			Thread.sleep(100);
		assertFalse(OnlineUser.users.contains("alice"));
		assertFalse(OnlineUser.users.contains("dave"));
	}

	@Test
	public void loginWithFieldMissingShowsForm() throws Exception {
		assertTrue(send("login.do", "username=bob").contains("name=\"password\""));
		assertFalse(OnlineUser.users.contains("bob"));
	}

	@Test
	public void profileShowsSessionUser() throws Exception {
		send("login.do", "username=carol&password=secret");
		assertTrue(send("profile.do", null).contains("User: carol"));
	}
}
