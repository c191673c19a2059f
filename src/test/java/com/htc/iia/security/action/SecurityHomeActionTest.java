/*
 * Opens SecurityHomeAction with a moduleSK parameter after setting the profile's module to 3, then
 * checks the profile. A module with the user's menus becomes the profile's module and the action
 * forwards to success. Module 99 forwards to errorPage and leaves 3 in place.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Opening the administration home: the user's menu privileges are counted and the module is kept.
 */
public class SecurityHomeActionTest {

	@Test
	public void theAdministratorOpensTheAdministrationHome() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// as AuthorizationFilter sets it for the pages under /administration
		((UserProfile) session.getAttribute("userProfile")).setModuleSK("3");
		Map<String, String> parameters = new HashMap<String, String>();
		// Module 4 differs from the preset 3, so the check below shows the switch.
		parameters.put("moduleSK", "4");
		assertEquals("success", new SecurityHomeAction().execute(Web.mapping("/administration/securityHome"), null,
				Web.request(parameters, session), null).getName());
		assertEquals("4", ((UserProfile) session.getAttribute("userProfile")).getModuleSK());
	}

	@Test
	public void aModuleWithoutMenusOfTheUserIsRefused() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		((UserProfile) session.getAttribute("userProfile")).setModuleSK("3");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("moduleSK", "99");
		assertEquals("errorPage", new SecurityHomeAction().execute(Web.mapping("/administration/securityHome"), null,
				Web.request(parameters, session), null).getName());
		// The refused request leaves the profile untouched.
		assertEquals("3", ((UserProfile) session.getAttribute("userProfile")).getModuleSK());
	}
}
