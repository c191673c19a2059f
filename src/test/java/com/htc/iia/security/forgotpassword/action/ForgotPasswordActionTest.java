/*
 * Walks ForgotPasswordAction through its hdnMode steps. username looks the user up and forwards to
 * hint with the hint question. hintquestion checks txtHintAnswer and forwards to hint with the
 * result in errorMessage. A right answer also sends a mail to the user's address, counted on the
 * test mail server before and after, and an unknown user name forwards back to forgotPassword.
 */
package com.htc.iia.security.forgotpassword.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * A user who forgot his password is asked his hint question, his answer is checked, and the right
 * answer mails him his password.
 */
public class ForgotPasswordActionTest {

	/**
	 * Each call makes a fresh request with a new admin session; a null answer is stored as a null
	 * parameter value, which HashMap allows.
	 */
	private HttpServletRequest ask(String mode, String userName, String answer) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("hdnMode", mode);
		parameters.put("userName", userName);
		parameters.put("txtHintAnswer", answer);
		return Web.request(parameters, SecuritySupport.adminSession());
	}

	@Test
	public void theHintQuestionIsAskedAndTheAnswerChecked() throws Exception {
		// The user gets the hint question Pet? and the answer rex.
		SecuritySupport.newUser("FORGOT", "old123", "Pet?", "rex");
		HttpServletRequest request = ask("username", "FORGOT", null);
		assertEquals("hint", new ForgotPasswordAction().execute(Web.mapping("/forgotpassword"), null, request, null).getName());
		assertEquals("Pet?", request.getAttribute("HintQuestion"));

		request = ask("hintquestion", "FORGOT", "cat");
		assertEquals("hint", new ForgotPasswordAction().execute(Web.mapping("/forgotpassword"), null, request, null).getName());
		assertEquals("The Hint Answer which you have given does not matches the existing one", request.getAttribute("errorMessage"));

		// the right answer: the password goes out in the FORGOT_PASSWORD mail
		SecuritySupport.execute("update bap_party set email_id = 'forgot@localhost' where name = 'FORGOT'");
		SecuritySupport.mailServer();
		// Counting first lets the check expect exactly one more mail for this address.
		int mails = SecuritySupport.mailsTaken("forgot@localhost");
		request = ask("hintquestion", "FORGOT", "rex");
		assertEquals("hint", new ForgotPasswordAction().execute(Web.mapping("/forgotpassword"), null, request, null).getName());
		// On success, errorMessage holds success and emailId holds the address the mail went to.
		assertEquals("success", request.getAttribute("errorMessage"));
		assertEquals("forgot@localhost", request.getAttribute("emailId"));
		assertEquals(mails + 1, SecuritySupport.mailsTaken("forgot@localhost"));

		request = ask("username", "NOBODY", null);
		assertEquals("forgotPassword", new ForgotPasswordAction().execute(Web.mapping("/forgotpassword"), null, request, null).getName());
	}
}
