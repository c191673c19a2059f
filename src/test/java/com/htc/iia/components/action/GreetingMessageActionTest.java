/*
 * Sends a greeting through GreetingMessageAction as administrator to one chosen employee. It then
 * reads the greeting back through GreetingMessageRetrieveAction, in a session whose profile holds
 * only that employee's person key. Reading lists the unread greetings, and update with a message
 * key marks one READ and lists them again. A second test posts the key of another person's
 * greeting and expects an error text in the response, with that row left UNREAD. Both tests share
 * the admin session and the persons inserted once before them.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.GreetingMessageForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Greeting messages: one is sent to chosen employees (GreetingMessageAction), and an employee reads
 * his unread ones and marks one as read (GreetingMessageRetrieveAction).
 */
public class GreetingMessageActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void employees() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (901, 'E901', 'Anand', 1), (902, 'E902', 'Bala', 1)");
	}

	@Test
	public void theScreenOpens() throws Exception {
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("command", "open"), session);
		// The open command only has to forward as success, given an empty form.
		assertEquals("success", new GreetingMessageAction().execute(Web.mapping("/greetingMessage"), new GreetingMessageForm(), request, null).getName());
	}

	@Test
	public void aGreetingGoesToTheChosenEmployeeAndIsReadThere() throws Exception {
		GreetingMessageForm form = new GreetingMessageForm();
		form.setTitle("New Year");
		form.setPersonSK("2");
		// The receiver's key travels as the employeeSK parameter and the text as description. The
		// title and sender come from the form.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("command", "save",
				"description", "Happy new year", "employeeSK", "902"), session);
		StringWriter out = new StringWriter();
		// A save returns no forward and writes nothing, so both the null result and the empty
		// response text are checked.
		assertNull(new GreetingMessageAction().execute(Web.mapping("/greetingMessage"), form, request, SecuritySupport.response(out)));
		assertEquals("", out.toString());
		assertEquals("1", SecuritySupport.value("select count(*) from bap_greeting_message where person_sk = 902 and subject = 'New Year' and message = 'Happy new year' and status = 'UNREAD'"));
		// No row exists for 901, which shows the save reached only the chosen key.
		assertEquals("0", SecuritySupport.value("select count(*) from bap_greeting_message where person_sk = 901"));

		// Bala reads it: his session carries his person key
		HttpSession bala = Web.session();
		// A bare profile with only the person key set is all this reader's session carries.
		com.htc.iia.co.security.login.UserProfile profile = new com.htc.iia.co.security.login.UserProfile();
		profile.setPrsSK("902");
		bala.setAttribute("userProfile", profile);
		request = ComponentsSupport.request(ComponentsSupport.parameters("command", "search"), bala);
		assertEquals("success", new GreetingMessageRetrieveAction().execute(Web.mapping("/greetingMessageRetrieve"), null, request, null).getName());
		// Each message is a list of columns: 0 holds the key and 1 the subject.
		ArrayList messages = (ArrayList) request.getAttribute("messages");
		assertEquals(1, messages.size());
		ArrayList row = (ArrayList) messages.get(0);
		assertEquals("New Year", row.get(1));

		// update takes the message key from column 0 of the listed row.
		request = ComponentsSupport.request(ComponentsSupport.parameters("command", "update", "messageSk", (String) row.get(0)), bala);
		assertEquals("success", new GreetingMessageRetrieveAction().execute(Web.mapping("/greetingMessageRetrieve"), null, request, null).getName());
		assertEquals("READ", SecuritySupport.value("select status from bap_greeting_message where message_sk = " + row.get(0)));
		// After marking, the action lists again, and the list is empty because the only greeting
		// is now READ.
		assertTrue(((ArrayList) request.getAttribute("messages")).isEmpty());
	}

	/** Bala marks only his own greetings as read: the key of Chitra's greeting leaves hers unread. */
	@Test
	public void anotherEmployeesGreetingStaysUnread() throws Exception {
		// A third person with its own key, who receives only this test's greeting.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (90301, 'E90301', 'Chitra', 1)");
		GreetingMessageForm form = new GreetingMessageForm();
		form.setTitle("Pongal");
		form.setPersonSK("2");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("command", "save",
				"description", "Happy Pongal", "employeeSK", "90301"), session);
		new GreetingMessageAction().execute(Web.mapping("/greetingMessage"), form, request, SecuritySupport.response(new StringWriter()));
		String chitras = SecuritySupport.value("select message_sk from bap_greeting_message where person_sk = 90301 and subject = 'Pongal'");

		HttpSession bala = Web.session();
		com.htc.iia.co.security.login.UserProfile profile = new com.htc.iia.co.security.login.UserProfile();
		profile.setPrsSK("902");
		bala.setAttribute("userProfile", profile);
		StringWriter out = new StringWriter();
		// The reader's profile holds 902, but the key belongs to 90301's greeting.
		request = ComponentsSupport.request(ComponentsSupport.parameters("command", "update", "messageSk", chitras), bala);
		new GreetingMessageRetrieveAction().execute(Web.mapping("/greetingMessageRetrieve"), null, request, SecuritySupport.response(out));
		// The refusal shows up in the response text.
		assertTrue(out.toString(), out.toString().contains("Unable to complete transaction."));
		assertEquals("UNREAD", SecuritySupport.value("select status from bap_greeting_message where message_sk = " + chitras));
	}
}
