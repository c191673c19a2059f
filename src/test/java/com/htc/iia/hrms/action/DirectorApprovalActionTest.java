/*
 * Runs DirectorApprovalAction on simulated requests against the database. One login, done once for
 * the class, builds an admin session that every test shares. It gives the profile the designation
 * DAP_T_DSG and makes the ORG_HEAD parameter list it, so the action treats the user as the
 * screen's administrator. The Open test checks where the screen goes. Each Save test inserts a
 * person, a salary or pay structure, and a director-stage feedback period with its approver, posts
 * one row in hdnXmlString, then checks the session message and the salary rows written.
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
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.test.Web;

/**
 * The director's approvals: the screen opens on the assessed list, and an organization head (a
 * designation the parameter ORG_HEAD names) is its administrator.
 */
public class DirectorApprovalActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		// This admin session carries the userProfile attribute that the lines below change.
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation DAP_T_DSG (as the login reads it from the person's designations)
		Role designation = new Role();
		// The code must equal the value written into ORG_HEAD below. That match is what makes the
		// user an organization head, and so the administrator.
		designation.setRoleCode("DAP_T_DSG");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		// When no ORG_HEAD row exists, one is created holding only DAP_T_DSG. Otherwise the
		// designation is appended to the row's comma-separated list, which keeps any heads it
		// already names.
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'ORG_HEAD'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'ORG_HEAD', 'DAP_T_DSG', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',DAP_T_DSG' where prpa_id = 'ORG_HEAD'");
		}
	}

	/**
	 * Opening the screen should land on the find page with the director's list, and should mark
	 * the session as administrator.
	 */
	@Test
	public void theScreenOpensForItsAdministrator() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Open");
		HttpServletRequest request = Web.request(parameters, session);
		// The action is called directly with a null form and a null response. Only the mapping
		// path and the Cmd parameter steer it.
		ActionForward forward = new DirectorApprovalAction().execute(Web.mapping("/directorApproval"), null, request, null);
		// When the action has stored an exception on the request, it is rethrown here so the test
		// fails with its real cause rather than on the forward checks.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("find", forward.getName());
		assertEquals("DirectorApprovalList", request.getAttribute("listName"));
		// The session flag holds the string TRUE, not a Boolean.
		assertEquals("TRUE", session.getAttribute("admin"));
	}

	/**
	 * An approved row with an increment, for an employee with an active salary under pay band PB-2, raises the
	 * salary: the named SQL EmployeeSalaryComponentDetails gives the salary key the increment reads, and the new
	 * salary copies that salary's lines with the raised amount (PB-2: 15000 + 500).
	 */
	@Test
	public void anApprovedIncrementRaisesTheSalaryAndIsRecordedFromTheAssessment() throws Exception {
		com.htc.iia.hrms.HrmsJobs.session(); // binds the mail queues
		// The person is in grade 801, which is the grade both salaries below and the posted row's
		// currentGradeSK use.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag, prs_grd_sk) values (97931, '00DAP_1', 'Employee DAP_1', '1', 'ACTIVE', 'N', 801)");
		// This salary (ACTIVE, from 2026-01-01, pay type 802) is the one the increment must raise.
		HrmsSupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, pay_type_sk, grade_ref, site_ref, status, user_created) values (97932, 1, now(), date '2026-01-01', 97931, 802, 801, 1, 'ACTIVE', 'SYSTEM')");
		String basic = com.htc.iia.payroll.PayrollSupport.earning("BASIC");
		// The BASIC line of 15000 is what becomes 15500 after one increment.
		HrmsSupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, prs_sk, pay_type_sk, amount, company_id, e_d_type_sk, is_pension) values (97933, 97932, 97931, 802, 15000, '1', " + basic + ", 'N')");
		// a later salary without an end date (an availed option's, from next month) is not the one the increment raises
		HrmsSupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, pay_type_sk, grade_ref, site_ref, status, user_created) values (97936, 1, now(), current_date + 30, 97931, 802, 801, 1, 'INACTIVE', 'SYSTEM')");
		// This decoy line belongs to the later INACTIVE salary. If the increment read it, the
		// raised amount would start from 14000, and the ACTIVE-salary check below would not find
		// 15500.
		HrmsSupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, prs_sk, pay_type_sk, amount, company_id, e_d_type_sk, is_pension) values (97937, 97936, 97931, 802, 14000, '1', " + basic + ", 'N')");
		// The period is COMITE_ASSESSED at stage DIRECTOR with currentstatus true. Its key 97934
		// and the approver's key 97935 must match periodFeedbackSK and periodFeedbackApproverSK in
		// the posted row.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97934, 97931, 2026, date '2026-01-01', date '2026-12-31', 801, 'COMITE_ASSESSED', 'DIRECTOR', '1', true)");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values (97935, 97934, 'DIRECTOR', '1')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		// The row posts one increment, approved, effective 01/12/2026, with dates in dd/MM/yyyy.
		parameters.put("hdnXmlString", "<ROOT><ROW><periodFeedbackSK>97934</periodFeedbackSK><periodFeedbackApproverSK>97935</periodFeedbackApproverSK><personSK>97931</personSK>"
				+ "<period>2026</period><fromDate>01/01/2026</fromDate><toDate>31/12/2026</toDate><feedbackSK>801</feedbackSK><effectiveFrom>01/12/2026</effectiveFrom>"
				+ "<numberOfIncrement>1</numberOfIncrement><departmentSK>1</departmentSK><previousRoleSK>801</previousRoleSK><currentRoleSK>801</currentRoleSK><currentGradeSK>801</currentGradeSK><fieldStationSK>1</fieldStationSK><status>Approved</status><remarks>director</remarks></ROW></ROOT>");
		HttpServletRequest request = Web.request(parameters, session);
		new DirectorApprovalAction().execute(Web.mapping("/directorApproval"), null, request, null);
		// The session message is the only success signal the action leaves that this test reads.
		assertEquals("Transaction completed successfully", session.getAttribute("Message"));
		// The increment record must say it came from the assessment.
		assertEquals("ASSESSMENT", HrmsSupport.value("select source from bap_employee_increment where person_sk = 97931"));
		// The check joins the component to its salary and keeps only the ACTIVE salary, so the
		// inactive decoy cannot match.
		assertEquals("15500", HrmsSupport.value("select round(c.amount) from prl_salary_component c join prl_employee_salary s on s.employee_salary_sk = c.employee_salary_sk"
				+ " where s.prs_sk = 97931 and s.status = 'ACTIVE'"));
	}
	/**
	 * An approved row with a new designation (no increment), effective after the employee's next increment date, gives him the
	 * salary of the new designation's pay structure from that date, linked to the promotion's career history.
	 */
	@Test
	public void anApprovedPromotionGetsTheSalaryOfItsNewDesignation() throws Exception {
		com.htc.iia.hrms.HrmsJobs.session(); // binds the mail queues
		// The next increment date is 30 days ahead, so the effective date posted below, 90 days
		// ahead, falls after it.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag, prs_grd_sk, prs_next_incr_date) values (97946, '00DAP_2', 'Employee DAP_2', '1', 'ACTIVE', 'N', 801, current_date + 30)");
		// the pay structure of the new designation 97947 (PB-2, grade 801, field station 1)
		HrmsSupport.execute("insert into prl_pay_header (pay_header_sk, designation_sk, grade_sk, site_sk, pay_type_sk, company_id) values (97947, 97947, 801, 1, 802, 1)");
		// The promoted salary should copy this BASIC amount of 21000.
		HrmsSupport.execute("insert into prl_pay_detail (pay_detail_sk, pay_header_sk, pay_type_sk, e_d_type_sk, amount, company_id) values (97947, 97947, 802, " + com.htc.iia.payroll.PayrollSupport.earning("BASIC") + ", 21000, '1')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97948, 97946, 2026, date '2026-01-01', date '2026-12-31', 801, 'COMITE_ASSESSED', 'DIRECTOR', '1', true)");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values (97949, 97948, 'DIRECTOR', '1')");
		// Ninety days is 7,776,000,000 ms. That is past the int range, so the long 90L keeps the
		// product from overflowing. The JVM clock is used here while the database clock sets the
		// increment date, so the gap is about 60 days, not exactly.
		String effective = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 90L * 24 * 3600 * 1000));
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		parameters.put("hdnXmlString", "<ROOT><ROW><periodFeedbackSK>97948</periodFeedbackSK><periodFeedbackApproverSK>97949</periodFeedbackApproverSK><personSK>97946</personSK>"
				+ "<period>2026</period><fromDate>01/01/2026</fromDate><toDate>31/12/2026</toDate><feedbackSK>801</feedbackSK><effectiveFrom>" + effective + "</effectiveFrom>"
				+ "<nextDesignation>97947</nextDesignation><departmentSK>1</departmentSK><previousRoleSK>801</previousRoleSK><currentRoleSK>97947</currentRoleSK><currentGradeSK>801</currentGradeSK><fieldStationSK>1</fieldStationSK><status>Approved</status><remarks>director</remarks></ROW></ROOT>");
		// The session is shared, so the previous test's success message is cleared first.
		session.removeAttribute("Message");
		HttpServletRequest request = Web.request(parameters, session);
		new DirectorApprovalAction().execute(Web.mapping("/directorApproval"), null, request, null);
		assertEquals("Transaction completed successfully", session.getAttribute("Message"));
		// The inner joins count only salaries that have a component and a career-history link to a
		// history row of this person. The result 21000 1 means the BASIC line is 21000 and exactly
		// one link was made.
		assertEquals("21000 1", HrmsSupport.value("select round(c.amount) || ' ' || count(l.career_history_salary_sk) from prl_employee_salary s join prl_salary_component c on c.employee_salary_sk = s.employee_salary_sk"
				+ " join bap_career_history_salary l on l.employee_salary_sk = s.employee_salary_sk join pma_career_history h on h.chis_sk = l.career_history_sk and h.chis_prs_sk_emp = 97946"
				+ " where s.prs_sk = 97946 group by c.amount"));
	}

	/** An approved increment of an employee whose row has no previous designation (he holds none) raises his salary. */
	@Test
	public void anApprovedIncrementWithoutAPreviousDesignationRaisesTheSalary() throws Exception {
		com.htc.iia.hrms.HrmsJobs.session(); // binds the mail queues
		// The setup matches the first increment test, with new keys and no decoy salary.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag, prs_grd_sk) values (97993, '00DAP_3', 'Employee DAP_3', '1', 'ACTIVE', 'N', 801)");
		HrmsSupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, pay_type_sk, grade_ref, site_ref, status, user_created) values (97994, 1, now(), date '2026-01-01', 97993, 802, 801, 1, 'ACTIVE', 'SYSTEM')");
		HrmsSupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, prs_sk, pay_type_sk, amount, company_id, e_d_type_sk, is_pension) values (97995, 97994, 97993, 802, 15000, '1', "
				+ com.htc.iia.payroll.PayrollSupport.earning("BASIC") + ", 'N')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97996, 97993, 2026, date '2026-01-01', date '2026-12-31', 801, 'COMITE_ASSESSED', 'DIRECTOR', '1', true)");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values (97997, 97996, 'DIRECTOR', '1')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		// previousRoleSK is posted empty, which is the case this test covers.
		parameters.put("hdnXmlString", "<ROOT><ROW><periodFeedbackSK>97996</periodFeedbackSK><periodFeedbackApproverSK>97997</periodFeedbackApproverSK><personSK>97993</personSK>"
				+ "<period>2026</period><fromDate>01/01/2026</fromDate><toDate>31/12/2026</toDate><feedbackSK>801</feedbackSK><effectiveFrom>01/12/2026</effectiveFrom>"
				+ "<numberOfIncrement>1</numberOfIncrement><departmentSK>1</departmentSK><previousRoleSK></previousRoleSK><currentRoleSK>801</currentRoleSK><currentGradeSK>801</currentGradeSK><fieldStationSK>1</fieldStationSK><status>Approved</status><remarks>director</remarks></ROW></ROOT>");
		session.removeAttribute("Message");
		// The request is built inline; this test needs no exception or forward check, only the
		// message and the salary.
		new DirectorApprovalAction().execute(Web.mapping("/directorApproval"), null, Web.request(parameters, session), null);
		assertEquals("Transaction completed successfully", session.getAttribute("Message"));
		// One increment on 15000 should give 15500 on the ACTIVE salary, the same as when a
		// previous designation is posted.
		assertEquals("15500", HrmsSupport.value("select round(c.amount) from prl_salary_component c join prl_employee_salary s on s.employee_salary_sk = c.employee_salary_sk"
				+ " where s.prs_sk = 97993 and s.status = 'ACTIVE'"));
	}
}
