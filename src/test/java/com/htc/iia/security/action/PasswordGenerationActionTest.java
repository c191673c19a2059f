/*
 * Creates a user, runs the Generate command of PasswordGenerationAction for that user's party key,
 * and compares the stored password before and after.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Generating passwords gives each selected user a new one.
 */
public class PasswordGenerationActionTest {

	@Test
	public void theSelectedUserGetsANewPassword() throws Exception {
		long partySK = SecuritySupport.newUser("PWGEN", "old123", null, null);
		// The stored value is compared as it lies in the column, without decrypting it.
		String before = SecuritySupport.value("select password from bap_party where party_sk = " + partySK);
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Generate");
		parameters.put("companyID", "1");
		// Users to handle are passed as a ROWSET with one ROW per user, each holding its partySK.
		parameters.put("hdnGeneratePassword", "<ROWSET><ROW><partySK>" + partySK + "</partySK></ROW></ROWSET>");
		HttpServletRequest request = Web.request(parameters, SecuritySupport.adminSession());
		// The action needs no form or response; the outcome is read from the request's Message
		// attribute.
		assertEquals("success", new PasswordGenerationAction().execute(Web.mapping("/passwordGeneration"), null, request, null).getName());
		assertEquals("Transaction completed successfully", request.getAttribute("Message"));
		assertNotEquals(before, SecuritySupport.value("select password from bap_party where party_sk = " + partySK));
	}
}
