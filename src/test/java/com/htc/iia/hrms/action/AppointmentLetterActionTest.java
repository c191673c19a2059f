/*
 * Runs the appointment letter action's report command for vacancy 1 in the admin session and
 * checks that it writes a PDF into the response instead of forwarding to a page. It borrows the
 * servlet and the byte-collecting response from the assessment result letter test, so the report
 * design is looked up under the built WAR and the output lands in a buffer.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.test.Web;

/**
 * The appointment letters of a vacancy: the report is filled from the compiled design and sent as a PDF.
 */
public class AppointmentLetterActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	@Test
	public void theLettersOfAVacancyAreFilled() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "report");
		parameters.put("vacancySK", "1");
		HttpServletRequest request = Web.request(parameters, session);
		AppointmentLetterAction action = new AppointmentLetterAction();
		action.setServlet(AssmentResultLetterActionTest.servlet());
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		ActionForward forward = action.execute(Web.mapping("/appointmentLetter"), null, request, AssmentResultLetterActionTest.response(pdf));
		// A failure the action stored under the Struts exception key is rethrown, so the test
		// fails with that cause instead of on an empty buffer.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertNull(forward);
		assertTrue(pdf.size() > 0 && new String(pdf.toByteArray(), 0, 4, "ISO-8859-1").equals("%PDF"));
	}
}
