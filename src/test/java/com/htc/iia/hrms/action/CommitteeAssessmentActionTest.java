/*
 * Tests the committee assessment action with the admin session, which login also gives the
 * designation CAS_T_DSG, and makes the ADM_ASSESSMENT project parameter name. Open must then treat
 * the user as administrator and show the committee's list. The helper firstRow runs the generic
 * list action for a named list in company 1 and returns its only row. The save test feeds that
 * row's columns back as the XML the screen posts, then checks the new statuses and that the
 * director's list now shows the period. The last test posts two rows where the second is malformed
 * and checks that the first row's changes did not persist.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.test.Web;

/**
 * Committee assessment: the screen opens on the committee's list, and a holder of a designation the
 * parameter ADM_ASSESSMENT names is its administrator; a save that fails on a later row keeps none of its rows.
 */
public class CommitteeAssessmentActionTest {

	/**
	 * Set once by login and shared by every test; its user profile carries the designation added
	 * below.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation CAS_T_DSG (as the login reads it from the person's designations)
		Role designation = new Role();
		// The profile's designations are replaced with a list holding only this one, the way the
		// login would fill them from the person's designations.
		designation.setRoleCode("CAS_T_DSG");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		// ADM_ASSESSMENT holds a comma-separated list of designations in its first user-defined
		// field: it is created with CAS_T_DSG alone when absent, otherwise CAS_T_DSG is appended
		// so designations already listed stay.
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'ADM_ASSESSMENT'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'ADM_ASSESSMENT', 'CAS_T_DSG', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',CAS_T_DSG' where prpa_id = 'ADM_ASSESSMENT'");
		}
	}

	@Test
	public void theScreenOpensForItsAdministrator() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Open");
		HttpServletRequest request = Web.request(parameters, session);
		// Open is run with no form; it forwards to "find" and puts the list name and the admin
		// flag "TRUE" on the request.
		ActionForward forward = new CommitteeAssessmentAction().execute(Web.mapping("/committeeAssessment"), null, request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("find", forward.getName());
		assertEquals("CommitteeAssessmentList", request.getAttribute("listName"));
		assertEquals("TRUE", request.getAttribute("admin"));
	}

	/**
	 * Runs a list's Find for company 1 and returns its first row, after asserting the list holds
	 * exactly one row, so the row returned is the one the test seeded.
	 */
	private static ArrayList<?> firstRow(String listName) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		parameters.put("ListName", listName);
		parameters.put("CompanyID", "1");
		HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(parameters, session);
		// The list forwards to "editable_list" and leaves its rows as a StringList under the
		// request attribute "Data".
		assertEquals("editable_list", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		StringList rows = (StringList) request.getAttribute("Data");
		assertEquals(1, rows.getListSize());
		return rows.getRow(0);
	}

	@Test
	public void theCommitteeSavesARowOfItsListWhichThenWaitsForTheDirector() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (97901, '00CAS_1', 'Employee CAS_1', '1', 'ACTIVE', 'N')");
		// Fixed keys in the 979xx range; the period is in status HOD_ASSESSED at stage
		// COMMITEE_ASSMT, the state in which the committee's list finds it.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97902, 97901, 2026, date '2026-01-01', date '2026-12-31', 801, 'HOD_ASSESSED', 'COMMITEE_ASSMT', '1', true)");
		// Two approver rows for the period, one for the committee and one for the director; the
		// committee's is the one this save completes.
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values (97903, 97902, 'COMMITTEE', '1'), (97904, 97902, 'DIRECTOR', '1')");
		ArrayList<?> row = firstRow("CommitteeAssessmentList");
		// Column 4 is the employee ID; columns 1, 2, 3, 20, 21 and 22 (period feedback key,
		// approver key, person key, period, from and to) are copied into the posted row as the
		// screen would send them.
		assertEquals("00CAS_1", row.get(4));
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		// Rows arrive as XML in the hdnXmlString parameter; feedback key, effective date,
		// increment count and remarks are the values the committee enters.
		parameters.put("hdnXmlString", "<ROOT><ROW><periodFeedbackSK>" + row.get(1) + "</periodFeedbackSK><periodFeedbackApproverSK>" + row.get(2)
				+ "</periodFeedbackApproverSK><personSK>" + row.get(3) + "</personSK><period>" + row.get(20) + "</period><fromDate>" + row.get(21)
				+ "</fromDate><toDate>" + row.get(22) + "</toDate><feedbackSK>801</feedbackSK><effectiveFrom>01/12/2026</effectiveFrom>"
				+ "<numberOfIncrement>1</numberOfIncrement><remarks>committee</remarks></ROW></ROOT>");
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new CommitteeAssessmentAction().execute(Web.mapping("/committeeAssessment"), null, request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		// After the save the period is COMITE_ASSESSED and the committee's approver row COMPLETED.
		assertEquals("COMITE_ASSESSED", HrmsSupport.value("select status from bap_person_feedback_period where person_feedback_period_sk = 97902"));
		assertEquals("COMPLETED", HrmsSupport.value("select status from bap_person_feedback_period_approver where person_feedback_period_approver_sk = 97903"));
		// The director's list now shows the period, with the director's approver key 97904 in
		// column 2.
		row = firstRow("DirectorApprovalList");
		assertEquals("97904", row.get(2));
	}

	@Test
	public void aSaveThatFailsOnItsSecondRowKeepsNoneOfItsRows() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (96711, '00CAS_2', 'Employee CAS_2', '1', 'ACTIVE', 'N')");
		// The rows here are seeded under company '2', unlike the company '1' rows the lists in
		// this class are run for.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (96712, 96711, 2026, date '2026-01-01', date '2026-12-31', 801, 'HOD_ASSESSED', 'COMMITEE_ASSMT', '2', true)");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values (96713, 96712, 'COMMITTEE', '2'), (96714, 96712, 'DIRECTOR', '2')");
		// One row body shared by both posted rows, so both name the same period and the same
		// committee approver.
		String row = "<periodFeedbackSK>96712</periodFeedbackSK><periodFeedbackApproverSK>96713</periodFeedbackApproverSK><personSK>96711</personSK><period>2026</period>"
				+ "<fromDate>01/01/2026</fromDate><toDate>31/12/2026</toDate><feedbackSK>801</feedbackSK><effectiveFrom>01/12/2026</effectiveFrom><numberOfIncrement>1</numberOfIncrement>";
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		// the second row names its department by name, not by its key
		parameters.put("hdnXmlString", "<ROOT><ROW>" + row + "</ROW><ROW>" + row + "<departmentSK>Accounts</departmentSK></ROW></ROOT>");
		HttpServletRequest request = Web.request(parameters, session);
		// A failure is expected, so neither the forward nor a stored exception is checked.
		new CommitteeAssessmentAction().execute(Web.mapping("/committeeAssessment"), null, request, null);
		// Status and stage are still the seeded ones, so the first row's update did not persist
		// once the second row failed.
		assertEquals("HOD_ASSESSED COMMITEE_ASSMT", HrmsSupport.value("select status || ' ' || stage from bap_person_feedback_period where person_feedback_period_sk = 96712"));
		// The approver row was seeded with no status; still null means the first row's completion
		// was not kept either.
		assertEquals(null, HrmsSupport.value("select status from bap_person_feedback_period_approver where person_feedback_period_approver_sk = 96713"));
	}
}
