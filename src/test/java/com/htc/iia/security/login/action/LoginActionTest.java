/*
 * Drives LoginAction through its accepted and refused paths. Each request is built on a session
 * that holds a freshly built captcha. A test reads that captcha's answer and then sends the admin
 * credentials with either the true answer or a spoiled one. The outcome shows in three places: the
 * forward name, the request's errorMessage attribute, and the session's userProfile. The host is
 * started once for the class, before any action runs.
 */
package com.htc.iia.security.login.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import nl.captcha.Captcha;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * The login job: LoginAction checks the user through SecurityAPI against the seeded database.
 */
public class LoginActionTest {

	/**
	 * Runs once before every test in the class, because each test calls LoginAction and none
	 * starts the host itself.
	 */
	@BeforeClass
	public static void startHost() throws Exception {
		Host.start();
	}

	/**
	 * Builds a login request for user admin in company 1 with application code Efin. Only the
	 * password and the captcha answer change between calls. The given session is passed through,
	 * so the captcha stored on it is the one the typed answer is judged against.
	 */
	private HttpServletRequest login(HttpSession session, String password, String captcha) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("txtUserName", "admin");
		parameters.put("txtPassword", password);
		parameters.put("hdnCompanyID", "1");
		parameters.put("hdnApplicationCode", "Efin");
		parameters.put("txtCaptcha", captcha);
		return Web.request(parameters, session);
	}

	/**
	 * Stores a new 200 by 50 text captcha under simpleCaptcha. A test that needs an unspent answer
	 * must call this again, because a refused attempt uses up the captcha, as the last test shows.
	 */
	private HttpSession sessionWithCaptcha() {
		HttpSession session = Web.session();
		session.setAttribute("simpleCaptcha", new Captcha.Builder(200, 50).addText().build());
		return session;
	}

	@Test
	public void theAdministratorReachesTheApplications() throws Exception {
		HttpSession session = sessionWithCaptcha();
		String answer = ((Captcha) session.getAttribute("simpleCaptcha")).getAnswer();
		HttpServletRequest request = login(session, "admin123", answer);
		ActionForward forward = new LoginAction().execute(Web.mapping("/login"), null, request, null);
		// A null errorMessage together with the success forward marks a full login. The profile
		// then names the user ADMIN in upper case, although admin was typed.
		assertEquals(null, request.getAttribute("errorMessage"));
		assertEquals("success", forward.getName());
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		assertNotNull(profile);
		assertEquals("ADMIN", profile.getUserName());
	}

	@Test
	public void aWrongPasswordOrCaptchaIsRefused() throws Exception {
		HttpSession session = sessionWithCaptcha();
		String answer = ((Captcha) session.getAttribute("simpleCaptcha")).getAnswer();
		HttpServletRequest request = login(session, "wrong", answer);
		assertEquals("failure", new LoginAction().execute(Web.mapping("/login"), null, request, null).getName());
		assertEquals("Invalid username/password", request.getAttribute("errorMessage"));

		// The right password with a spoiled answer is refused with the captcha message rather than
		// the password message.
		request = login(session, "admin123", answer + "x");
		assertEquals("failure", new LoginAction().execute(Web.mapping("/login"), null, request, null).getName());
		assertEquals("Please enter a valid captcha code", request.getAttribute("errorMessage"));

		// A new captcha and a correct answer leave only the password in question. ADMIN123 is
		// refused, so the password comparison depends on case.
		session = sessionWithCaptcha();
		request = login(session, "ADMIN123", ((Captcha) session.getAttribute("simpleCaptcha")).getAnswer());
		assertEquals("failure", new LoginAction().execute(Web.mapping("/login"), null, request, null).getName());
		assertEquals("Invalid username/password", request.getAttribute("errorMessage"));
	}

	/** A captcha answers one attempt: after a refused one the same answer no longer lets the user in. */
	@Test
	public void aSolvedCaptchaServesOneAttempt() throws Exception {
		HttpSession session = sessionWithCaptcha();
		String answer = ((Captcha) session.getAttribute("simpleCaptcha")).getAnswer();
		// This first attempt fails on the password and its result is ignored. Its only purpose is
		// to spend the captcha before the correct password is tried with the same answer.
		new LoginAction().execute(Web.mapping("/login"), null, login(session, "wrong", answer), null);
		HttpServletRequest request = login(session, "admin123", answer);
		assertEquals("failure", new LoginAction().execute(Web.mapping("/login"), null, request, null).getName());
		assertEquals("Please enter a valid captcha code", request.getAttribute("errorMessage"));
	}
}
