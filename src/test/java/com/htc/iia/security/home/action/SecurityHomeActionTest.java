/*
 * Runs the security home action with an admin session and a moduleSK parameter of 3. It then
 * checks two things: that the action forwards to the home JSP, and that the UserProfile stored in
 * that same session now returns 3 as its module key.
 */
package com.htc.iia.security.home.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The security home page keeps the module chosen in the user's profile.
 */
public class SecurityHomeActionTest {

	@Test
	public void theChosenModuleIsKept() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("moduleSK", "3");
		assertEquals("/jsp/security/home/securityHome.jsp", new SecurityHomeAction().execute(
				Web.mapping("/security/home/securityHome"), null, Web.request(parameters, session), null).getPath());
		assertEquals("3", ((UserProfile) session.getAttribute("userProfile")).getModuleSK());
	}
}
