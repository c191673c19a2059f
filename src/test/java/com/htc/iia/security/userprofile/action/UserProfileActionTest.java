/*
 * Runs UserProfileAction twice on one admin session. First a Find command places the user VO and
 * his role map on the request. Then a save command posts new details, reusing the password that
 * Find returned and setting hdnIsPasswordChanged to false. The save is checked in two places: the
 * request's Message attribute and the description column of party 2.
 */
package com.htc.iia.security.userprofile.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.user.vo.UserVO;
import com.htc.iia.test.Web;

/**
 * A user sees his profile and roles and saves his own details.
 */
public class UserProfileActionTest {

	@Test
	public void theUserSeesAndSavesHisProfile() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("cmd", "Find");
		HttpServletRequest request = Web.request(parameters, session);
		assertEquals("success", new UserProfileAction().execute(Web.mapping("/userProfile"), null, request, null).getName());
		UserVO user = (UserVO) request.getAttribute("userVO");
		assertEquals("ADMIN", user.getName());
		// The role map is expected to hold 14 entries for this user, so the assertion depends on
		// the roles in the seed data.
		assertEquals(14, ((Map<?, ?>) request.getAttribute("userProfileRole")).size());

		parameters.put("cmd", "save");
		parameters.put("txtPartyDesc", "The administrator");
		parameters.put("txtEmailId", "admin@ebap.local");
		// The password sent back is the one Find returned. Together with hdnIsPasswordChanged
		// false, the save is meant to keep the stored password.
		parameters.put("txtPassword", user.getPassword());
		parameters.put("txtPasswordQuestion", "");
		parameters.put("txtPasswordHint", "");
		parameters.put("hdnIsPasswordChanged", "false");
		request = Web.request(parameters, session);
		assertEquals("success", new UserProfileAction().execute(Web.mapping("/userProfile"), null, request, null).getName());
		assertEquals("Transaction completed successfully", request.getAttribute("Message"));
		// Party 2 is the row whose description the save must change. This is read directly from
		// bap_party rather than through the action.
		assertEquals("The administrator", SecuritySupport.value("select description from bap_party where party_sk = 2"));
	}
}
