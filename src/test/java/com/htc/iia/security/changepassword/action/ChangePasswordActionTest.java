/*
 * Creates user CHPWD with password old123 and tries a change first with a wrong old password, then
 * with the right one. It then decrypts the stored password to confirm the new value.
 */
package com.htc.iia.security.changepassword.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * A user changes his password by giving the old one; a wrong old password changes nothing.
 */
public class ChangePasswordActionTest {

	/**
	 * Every call targets user chpwd; the action forwards to success whatever the outcome, which is
	 * read from the message attribute.
	 */
	private HttpServletRequest change(String oldPassword, String newPassword) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("userName", "chpwd");
		parameters.put("oldPassword", oldPassword);
		parameters.put("newPassword", newPassword);
		HttpServletRequest request = Web.request(parameters, SecuritySupport.adminSession());
		assertEquals("success", new ChangePasswordAction().execute(Web.mapping("/changePwd"), null, request, null).getName());
		return request;
	}

	@Test
	public void thePasswordIsChangedOnlyWithTheOldOne() throws Exception {
		long partySK = SecuritySupport.newUser("CHPWD", "old123", null, null);
		// The wrong attempt runs first, so old123 still holds for the second call.
		assertEquals("Invalid User", change("wrong", "new456").getAttribute("message"));
		assertEquals("successful", change("old123", "new456").getAttribute("message"));
		// The column holds the password encrypted, so CryptoTools decrypts it before comparing.
		assertEquals("new456", CryptoTools.getInstance().decrypt(
				SecuritySupport.value("select password from bap_party where party_sk = " + partySK)));
	}
}
