package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.ConfidentialReportForm;
import com.htc.iia.test.Web;

/**
 * Confidential reports: the screen opens on the form of a kind of report (its feedback type) with the
 * questions in force.
 */
public class ConfidentialReportActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	@Test
	public void theScreenOpensOnTheFormOfAKindOfReport() throws Exception {
		HrmsSupport.execute("insert into bap_feedback_type (feedback_type_sk, feedback_type_id, company_id) values (nextval('bap_feedback_type_sq'), 'CRT_T_TECH', '1')");
		HrmsSupport.execute("insert into bap_feedback_master (feedback_master_sk, feedback_master_id, control_type, status) values (nextval('bap_feedback_master_sq'), 'CRT_T_PUNCTUALITY', 'TEXT', 'Y')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Open");
		parameters.put("confidentialReportTechnicalNonTechnical", "CRT_T_TECH");
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), new ConfidentialReportForm(), request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		assertNotNull(request.getAttribute("confidentialReportForm"));
		assertTrue(request.getAttribute("technicalLabels").toString(), request.getAttribute("technicalLabels").toString().contains("CRT_T_PUNCTUALITY"));
	}
}
