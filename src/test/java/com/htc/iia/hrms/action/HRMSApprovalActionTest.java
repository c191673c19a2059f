/*
 * Carries each kind of HRMS document from its own page's submit through the workflow to the
 * approval action, and checks the status the approval leaves. Each test seeds two employees and
 * adds a mandatory, full-power workflow level at sequence 1 on the approver's role for the
 * document type. It sets that type's SYSTEM levels inactive so the level it added alone applies,
 * and restores them at the end, in a finally block where one is used. The approver's session is
 * given party, department and primary role keys. Its save posts the hdnHrmsApprovalXML rows the
 * list page would send. Pending lists are read through the named HRMSApprovalPendingListSQL query.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.JobVacancyForm;
import com.htc.iia.hrms.form.LeaveEncashmentForm;
import com.htc.iia.hrms.form.LoansandAdvancesForm;
import com.htc.iia.hrms.form.LeaveForm;

/**
 * HRMS approvals: an employee submits a leave (a leave encashment, a loan, a job vacancy), the workflow sends it to the
 * approver's role, the approver's list shows it and his approval approves it.
 */
public class HRMSApprovalActionTest {

	/** Submits, as the loans page does, a loan of 20000 in two instalments of this type for the employee; the loan's key. */
	private static String submitLoan(HttpSession employee, String personSK, String loanTypeSK) throws Exception {
		// Fills the fields the loans page posts for a new loan.
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK(personSK);
		form.setLoanTypeSK(loanTypeSK);
		form.setAdvance("0");
		form.setRequestedAmount("20000");
		form.setLoanAmount("20000");
		// Two instalments of 10000 make up the 20000 loan; the loan approval test counts two
		// instalment rows from this.
		form.setNoOfInstallments("2");
		form.setInstallmentAmt("10000");
		form.setEffectiveDate("01/04/2026");
		// No earlier loan, so the previous outstanding amount is posted empty.
		form.setPreviousOutstandingAmt("");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		// An empty ROOT element carries no loan attributes.
		form.setLoanAttributes("<ROOT></ROOT>");
		// The loans action takes its command from a lowercase command parameter, unlike the leave
		// page's Cmd.
		HrmsJobs submit = HrmsJobs.run(employee, new LoansandAdvancesAction(), "/loansandAdvances", form, "command", "submit");
		// The loan is found by person alone, so each caller must use a person with no other loan,
		// as 9925 and 9937 here are.
		String loanSK = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = " + personSK);
		// The action's output becomes the failure message if no loan was stored.
		assertNotNull(submit.out.toString(), loanSK);
		return loanSK;
	}

	@Test
	public void aSubmittedLeaveIsApproved() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9921", "APR01");
		HrmsJobs.employee("9921", "APR01");
		HrmsJobs.employee("9922", "APR02");
		// A leave type of the test's own with code APRLV, so the pending row can be recognised by
		// that code.
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9921, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'APRLV', '1', 'N', now(), 'Approval leave', 'Y', 'N', 'Y', 'N', 'TEST')");
		// Document types are looked up by code, and their keys are taken from the table rather
		// than written here.
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LE_APPR'");
		// Level 9921 sends HR_LE_APPR documents to role 9922 at sequence 1 with full power; one
		// approval is then expected to finish the leave, as the Approved check below shows.
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9921, '1', now(), "
				+ documentType + ", 'Y', 9922, 1, 'Y', 'A', 'TEST')");
		// the seeded level of the type waits meanwhile, so that this level alone approves
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");

		LeaveForm form = new LeaveForm();
		form.setPersonSK("9921");
		form.setLeaveTypeSK("9921");
		form.setLeaveTypeCode("APRLV");
		form.setFromDate("09/03/2026");
		form.setToDate("09/03/2026");
		form.setNoOfDays("1");
		form.setDescription("Approval test");
		form.setLeaveMedicalCertificateAttached("false");
		form.setDirector("false");
		// The leave action reports success through the Message attribute, checked before the
		// workflow rows are.
		HrmsJobs submit = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", form, "Cmd", "Submit");
		assertEquals("Transaction completed successfully", submit.attribute("Message"));
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9921");
		// Submitting must leave an ACTIVE workflow object for this leave on role 9922.
		assertNotNull(HrmsSupport.value("select work_flow_object_sk from wf_work_flow_objects where document_sk = " + leaveSK + " and role_sk = 9922 and status = 'ACTIVE'"));

		// the approver's list (the named SQL of the approval list page) shows it
		HashMap<String, Object> pending = new HashMap<String, Object>();
		pending.put("personSK", "9922");
		pending.put("companyID", "1");
		pending.put("documentCode", "HR_LE_APPR");
		// In the pending row, column 0 is the document key and column 4 the leave type code.
		ArrayList<?> rows = QueryManager.executeQuery("HRMSApprovalPendingListSQL", pending);
		assertEquals(1, rows.size());
		assertEquals(leaveSK, ((ArrayList<?>) rows.get(0)).get(0));
		assertEquals("APRLV", ((ArrayList<?>) rows.get(0)).get(4));

		// The approver gets his own session under his own person key.
		HttpSession approver = HrmsJobs.employeeSession("9922", "APR02");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setPartySK("9922");
		profile.setDepartmentSK("1");
		// The primary role 9922 is the role_sk of the level added above.
		profile.setPrimaryRoleSK("9922");
		// Find on the named list must forward to the approval list page.
		HrmsJobs list = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "Find", "listName", "LeaveApprovalList");
		assertEquals(list.view(), "/jsp/hrms/hrmsApproval_list.jsp", list.forward.getPath());
		// One ROW per document decided: list name, key, decision, remarks, sub-type code (the
		// leave code here) and the employee name the list shows.
		HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "LeaveApprovalList",
				"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>LeaveApprovalList</documentType><documentSK>" + leaveSK
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode>APRLV</documentSubTypeCode>"
						+ "<employeeName>Employee APR01</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
		// The approval's error message is the assertion's text, so a failed approval shows its
		// reason; adding an empty string prints null when there is none.
		assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		assertEquals("Approved", HrmsSupport.value("select lv_status from pma_leave where lv_sk = " + leaveSK));
		// the definition goes again, so that no other test's leave is routed by it
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9921");
		// Puts the SYSTEM levels back to active for the tests that follow.
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
	}
	@Test
	public void aSubmittedEncashmentIsApproved() throws Exception {
		// the encashed days leave the balance and its eligible days
		assertEquals("8 8", encashedBalance("9923", "9924", "10"));
	}

	/** A balance saved on its screen without eligible days (it leaves them empty) is encashed all the same: the days leave the balance. */
	@Test
	public void anEncashmentOfABalanceWithoutEligibleDaysIsApproved() throws Exception {
		// With eligible days left empty the balance still falls from 10 to 8, and eligible days
		// stay empty, so nothing follows the space.
		assertEquals("8 ", encashedBalance("9953", "9954", ""));
	}

	/** The person's earned leave balance of 10 days and these eligible days as Leave Balance saves it, 2 of them encashed and approved: the
	 *  balance and eligible days then. */
	private static String encashedBalance(String person, String approverPerson, String eligibleDays) throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession(person, "APR" + person);
		HrmsJobs.employee(person, "APR" + person);
		HrmsJobs.employee(approverPerson, "APR" + approverPerson);
		// Gives LEAVE_ENCASH a number series ('LE') before the submit.
		HrmsJobs.numberSeries("LEAVE_ENCASH", "LE");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LEAVE_ENCASH'");
		// The level's key is the person key itself, so the two callers, with persons 9923 and
		// 9953, add different levels.
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (" + person + ", '1', now(), "
				+ documentType + ", 'Y', " + approverPerson + ", 1, 'Y', 'A', 'TEST')");
		// the seeded level of the type waits meanwhile, so that this level alone approves
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");

		// the employee's earned leave balance as its screen saves it with the carry-forward days left empty (no leave policy gives any)
		com.htc.iia.hrms.form.LeaveBalanceForm balance = new com.htc.iia.hrms.form.LeaveBalanceForm();
		balance.setPersonSK(person);
		balance.setLeaveTypeSK("802");
		balance.setOldBalance("0");
		balance.setCurrentBalance("10");
		balance.setEligibleDays(eligibleDays);
		// Saved through the Leave Balance action with no session of the employee's: old balance 0,
		// current 10, and the eligible days given.
		HrmsJobs.run(new LeaveBalanceAction(), "/leaveBalance", balance, "Cmd", "Save");

		LeaveEncashmentForm form = new LeaveEncashmentForm();
		form.setEmployeeSK(person);
		form.setEncashmentDate("01/03/2026");
		form.setRemarks("Encashment approval test");
		form.setTotalAmount("500");
		form.setOtherDeductions("0");
		form.setNetAmount("500");
		// One row encashes 2 days of the balance's leave type for 500, which the header's total
		// and net amounts repeat with no deduction.
		form.setEncashmentXML("<ROOT><ROW><encashDetailSK>0</encashDetailSK><leaveTypeSK>802</leaveTypeSK><numberOfDays>2</numberOfDays><amount>500</amount></ROW></ROOT>");
		HrmsJobs submit = HrmsJobs.run(employee, new LeaveEncashmentAction(), "/leaveEncashment", form, "Cmd", "Submit");
		// The header is found by employee alone, which is why each caller uses its own person.
		String headerSK = HrmsSupport.value("select header_sk from bap_leave_encash_header where employee_sk = " + person);
		assertNotNull(submit.out.toString(), headerSK);
		// Submitting must put an ACTIVE step for the header on the approver's role.
		assertNotNull(HrmsSupport.value("select work_flow_object_sk from wf_work_flow_objects where document_sk = " + headerSK + " and role_sk = " + approverPerson + " and status = 'ACTIVE'"));

		HttpSession approver = HrmsJobs.employeeSession(approverPerson, "APR" + approverPerson);
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setPartySK(approverPerson);
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK(approverPerson);
		// the approver's list names the employee (data-employee: the sixth column), which the page posts
		HashMap<String, Object> pending = new HashMap<String, Object>();
		pending.put("personSK", approverPerson);
		pending.put("companyID", "1");
		pending.put("documentCode", "HR_LEAVE_ENCASH");
		assertEquals("Employee APR" + person, ((ArrayList<?>) QueryManager.executeQuery("HRMSApprovalPendingListSQL", pending).get(0)).get(5));
		// Encashments post an empty sub-type code; the employee name repeats the one the list
		// gave.
		HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "LeaveEncashmentApprovalList",
				"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>LeaveEncashmentApprovalList</documentType><documentSK>" + headerSK
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode>"
						+ "<employeeName>Employee APR" + person + "</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
		assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		// The header's status must become Approved before the balance is read.
		assertEquals("Approved", HrmsSupport.value("select status from bap_leave_encash_header where header_sk = " + headerSK));
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = " + person);
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		// Returns balance and eligible days joined by a space; an empty eligible value leaves
		// nothing after the space, so 10 encashed by 2 gives "8 8" or "8 ".
		return HrmsSupport.value("select leave_balance || ' ' || coalesce(eligible_days::text, '') from pma_leave_balance where person_sk = " + person);
	}
	@Test
	public void aSubmittedLoanIsApproved() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9925", "APR05");
		HrmsJobs.employee("9925", "APR05");
		HrmsJobs.employee("9926", "APR06");
		// Gives lageneral a number series ('LA') before the loan is submitted.
		HrmsJobs.numberSeries("lageneral", "LA");
		// The test's own loan type, passed below as the loan type key of submitLoan.
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9925, 'ALOAN', 'GENERAL', 'Y', 'Y')");
		// installments are rounded to the rupee (project parameter LOAN_ROUND_RS)
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'LOAN_ROUND_RS'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created) values (9925, 'LOAN_ROUND_RS', '1', '1', 'TEST', now())");
		}
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LOAN_ADV'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9925, '1', now(), "
				+ documentType + ", 'Y', 9926, 1, 'Y', 'A', 'TEST')");
		// the seeded level of the type waits meanwhile, so that this level alone approves
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");

		// The person and the loan type are both 9925.
		String loanSK = submitLoan(employee, "9925", "9925");
		// Submitting must put an ACTIVE step for the loan on role 9926.
		assertNotNull(HrmsSupport.value("select work_flow_object_sk from wf_work_flow_objects where document_sk = " + loanSK + " and role_sk = 9926 and status = 'ACTIVE'"));

		HttpSession approver = HrmsJobs.employeeSession("9926", "APR06");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setPartySK("9926");
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("9926");
		HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "LoansAndAdvanceApprovalList",
				"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>LoansAndAdvanceApprovalList</documentType><documentSK>" + loanSK
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode>"
						+ "<employeeName>Employee APR05</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
		assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		// Loans record the decision in process_status.
		assertEquals("Approved", HrmsSupport.value("select process_status from bap_loan_details where loan_details_sk = " + loanSK));
		// the approval creates the loan's installments
		assertEquals("2", HrmsSupport.value("select count(*) from pma_loan_installments where loni_lond_sk = " + loanSK));
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9925");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
	}
	@Test
	public void aSubmittedVacancyIsApproved() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9927", "APR07");
		HrmsJobs.employee("9927", "APR07");
		HrmsJobs.employee("9928", "APR08");
		// Gives jobvacancy a number series ('JV') before the submit.
		HrmsJobs.numberSeries("jobvacancy", "JV");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_JOB_VACANCY'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9927, '1', now(), "
				+ documentType + ", 'Y', 9928, 1, 'Y', 'A', 'TEST')");
		// the seeded level of the type waits meanwhile, so that this level alone approves
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");

		JobVacancyForm form = new JobVacancyForm();
		form.setVacancyID("VAC9927");
		form.setDesignationSK("9927");
		form.setTotalVacancy("1");
		form.setDescription("Approval vacancy");
		form.setQualification("Any degree");
		form.setAgeLimit("40");
		HrmsJobs submit = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "submit");
		// The vacancy is found by its description, which the other vacancy test does not share.
		String vacancySK = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_description = 'Approval vacancy'");
		assertNotNull(submit.out.toString(), vacancySK);
		assertNotNull(HrmsSupport.value("select work_flow_object_sk from wf_work_flow_objects where document_sk = " + vacancySK + " and role_sk = 9928 and status = 'ACTIVE'"));
		// the approver's list shows the vacancy's number
		HashMap<String, Object> pending = new HashMap<String, Object>();
		pending.put("personSK", "9928");
		pending.put("companyID", "1");
		pending.put("documentCode", "HR_JOB_VACANCY");
		ArrayList<?> rows = QueryManager.executeQuery("HRMSApprovalPendingListSQL", pending);
		// Column 2 of the pending row must equal the stored vacn_id, read back rather than taken
		// from the ID the form sent.
		assertEquals(HrmsSupport.value("select vacn_id from pma_vacancies where vacn_sk = " + vacancySK), ((ArrayList<?>) rows.get(0)).get(2));

		HttpSession approver = HrmsJobs.employeeSession("9928", "APR08");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setPartySK("9928");
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("9928");
		HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "JobVacancyApprovalList",
				"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>JobVacancyApprovalList</documentType><documentSK>" + vacancySK
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode>"
						+ "<employeeName>Employee APR07</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
		assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		// After approval no current ACTIVE step may remain on role 9928 for this vacancy.
		assertEquals(null, HrmsSupport.value("select work_flow_object_sk from wf_work_flow_objects where document_sk = " + vacancySK + " and role_sk = 9928 and status = 'ACTIVE' and is_current_activity = 'Y'"));
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9927");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
	}

	/**
	 * A loan its approver rejects goes back to its owner, whose step (sequence 0) is current again: it no longer waits, so
	 * neither the approval list nor the home dashboard of the owner, who holds that step's role, shows it.
	 */
	@Test
	public void aRejectedLoanNoLongerWaitsOnItsOwnersListOrHome() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9937", "APR37");
		HrmsJobs.employee("9937", "APR37");
		HrmsJobs.employee("9938", "APR38");
		HrmsJobs.numberSeries("lageneral", "LA");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LOAN_ADV'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9937, '1', now(), "
				+ documentType + ", 'Y', 9938, 1, 'Y', 'A', 'TEST')");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		// The finally block restores the workflow levels even when an assertion fails.
		try {
			// This loan uses the existing type 801 instead of inserting a type of its own.
			String loanSK = submitLoan(employee, "9937", "801");

			HttpSession approver = HrmsJobs.employeeSession("9938", "APR38");
			UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
			profile.setPartySK("9938");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("9938");
			HrmsJobs reject = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "LoansAndAdvanceApprovalList",
					"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>LoansAndAdvanceApprovalList</documentType><documentSK>" + loanSK
							+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>No</remarks><documentSubTypeCode></documentSubTypeCode>"
							+ "<employeeName>Employee APR37</employeeName><processStatus>Rejected</processStatus></ROW></ROOT>");
			assertEquals(reject.attribute("errorMessage") + "", "Transaction completed successfully", reject.attribute("Message"));
			// The rejection is recorded in process_status like an approval.
			assertEquals("Rejected", HrmsSupport.value("select process_status from bap_loan_details where loan_details_sk = " + loanSK));

			HashMap<String, Object> pending = new HashMap<String, Object>();
			pending.put("personSK", "9937");
			pending.put("companyID", "1");
			pending.put("documentCode", "HR_LOAN_ADV");
			// Nothing may wait for owner 9937, though the owner's own step is current again.
			assertEquals(0, QueryManager.executeQuery("HRMSApprovalPendingListSQL", pending).size());
			// Opening the home page fills WORKFLOW_DOCUMENT_MAP in the owner's session, as in the
			// home page test.
			HrmsJobs.run(employee, new HRMHomeAction(), "/hrm/hrmHome", null, "Cmd", "Open");
			@SuppressWarnings("unchecked")
			HashMap<String, HashMap<String, Integer>> dashboard = (HashMap<String, HashMap<String, Integer>>) employee.getAttribute("WORKFLOW_DOCUMENT_MAP");
			// A dashboard that was never set counts as 0; otherwise the OTHERS group must show 0
			// for HR_LOAN_ADV.
			assertEquals(Integer.valueOf(0), dashboard == null ? Integer.valueOf(0) : dashboard.get("OTHERS").get("HR_LOAN_ADV"));
		} finally {
			HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9937");
			HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		}
	}

	/**
	 * A second salary of an employee, saved and submitted on the salary page, is approved in place of his active one: the
	 * approval compares the two as pension or not, which the page's save gives as not.
	 */
	@Test
	public void aSecondSalaryIsApprovedInPlaceOfTheFirst() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9935", "APR35");
		HrmsJobs.employee("9935", "APR35");
		HrmsJobs.employee("9936", "APR36");
		// Gives the employee 801 as employment status and service type, the same keys the salary
		// form posts.
		HrmsSupport.execute("update pma_persons set prs_ests_sk = 801, prs_srt_sk = 801 where prs_sk = 9935");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_EMP_SALARY'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9935, '1', now(), "
				+ documentType + ", 'Y', 9936, 1, 'Y', 'A', 'TEST')");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		HttpSession approver = HrmsJobs.employeeSession("9936", "APR36");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setPartySK("9936");
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("9936");

		String[] salarySK = new String[2];
		// Two rounds, each saving and submitting a salary and approving it at once; the second
		// salary starts a month after the first.
		for (int i = 0; i < 2; i++) {
			com.htc.iia.hrms.form.EmployeeSalaryForm form = new com.htc.iia.hrms.form.EmployeeSalaryForm();
			form.setPersonSK("9935");
			form.setPayTypeSK("802");
			form.setServiceTypeSK("801");
			form.setEmploymentStatusSK("801");
			form.setGradeSK("801");
			form.setSiteSK("1");
			form.setDateFrom(i == 0 ? "01/11/2026" : "01/12/2026");
			form.setUserCreated("APR35");
			// The earnings amount is 1000 in the first round and 2000 in the second, built as i +
			// 1 followed by "000".
			form.setEarningsData("<ROOT><ROW><SalaryComponentSk>0</SalaryComponentSk><EDTypeSk>9001</EDTypeSk><amount>" + (i + 1) + "000</amount><mode>create</mode></ROW></ROOT>");
			form.setDeductionData("<ROOT></ROOT>");
			HrmsJobs submit = HrmsJobs.run(employee, new EmployeeSalaryAction(), "/employeeSalary", form, "Cmd", "Submit");
			// max takes the salary just submitted, as long as each new salary gets a larger key
			// than the last.
			salarySK[i] = HrmsSupport.value("select max(employee_salary_sk) from prl_employee_salary where prs_sk = 9935");
			assertNotNull(submit.out.toString(), salarySK[i]);
			HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "EmployeeSalaryApprovalList",
					"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>EmployeeSalaryApprovalList</documentType><documentSK>" + salarySK[i]
							+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode>"
							+ "<employeeName>Employee APR35</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
			assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		}
		// Approving the second salary must make the first INACTIVE and end it on the day before
		// the second starts.
		assertEquals("INACTIVE 2026-11-30", HrmsSupport.value("select status || ' ' || to_char(to_date, 'YYYY-MM-DD') from prl_employee_salary where employee_salary_sk = " + salarySK[0]));
		assertEquals("ACTIVE", HrmsSupport.value("select status from prl_employee_salary where employee_salary_sk = " + salarySK[1]));
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9935");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
	}

	/** A vacancy its approver rejects waits on no approver, so found on its page and submitted as found it waits on its approver again. */
	@Test
	public void aRejectedVacancySubmittedAsFoundWaitsAgain() throws Exception {
		HrmsJobs.session();
		HttpSession employee = HrmsJobs.employeeSession("9929", "APR09");
		HrmsJobs.employee("9929", "APR09");
		HrmsJobs.employee("9930", "APR10");
		HrmsJobs.numberSeries("jobvacancy", "JV");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_JOB_VACANCY'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9929, '1', now(), "
				+ documentType + ", 'Y', 9930, 1, 'Y', 'A', 'TEST')");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		try {
			JobVacancyForm form = new JobVacancyForm();
			form.setDesignationSK("9929");
			form.setTotalVacancy("1");
			form.setDescription("Rejected vacancy");
			form.setAgeLimit("40");
			HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "submit");
			String vacancySK = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_description = 'Rejected vacancy'");
			HttpSession approver = HrmsJobs.employeeSession("9930", "APR10");
			UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
			profile.setPartySK("9930");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("9930");
			HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "JobVacancyApprovalList",
					"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>JobVacancyApprovalList</documentType><documentSK>" + vacancySK
							+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>No</remarks><documentSubTypeCode></documentSubTypeCode>"
							+ "<employeeName>Employee APR09</employeeName><processStatus>Rejected</processStatus></ROW></ROOT>");
			// Counts current ACTIVE steps on role 9930 for the vacancy; the same count is read
			// again after the resubmission.
			String waiting = "select count(*) from wf_work_flow_objects where document_sk = " + vacancySK + " and role_sk = 9930 and status = 'ACTIVE' and is_current_activity = 'Y'";
			assertEquals("0", HrmsSupport.value(waiting));

			JobVacancyForm search = new JobVacancyForm();
			search.setVacancySK(vacancySK);
			// A search with only the key is the page's Find; found rebuilds the page's form from
			// its output, so the resubmission posts what the page shows.
			JobVacancyForm shown = HrmsSupport.found("jobVacancy", new JobVacancyForm(), HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", search, "Cmd", "search").out.toString());
			HrmsJobs submit = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", shown, "Cmd", "submit");
			// The resubmission must put one current step back on the approver and mark the vacancy
			// Submitted.
			assertEquals(submit.out.toString(), "1 Submitted", HrmsSupport.value(waiting) + " " + HrmsSupport.value("select vacn_process_status_init from pma_vacancies where vacn_sk = " + vacancySK));
		} finally {
			HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9929");
			HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		}
	}

	/** A submitted settlement is refused on approval, naming its employee as the approver's list shows him, while the employee has no cleared no-due, and approved once he has one. */
	@Test
	public void aSubmittedSettlementWaitsForItsNoDueClearance() throws Exception {
		// The admin session from HrmsJobs.session() submits the settlement; in the other tests the
		// employee submits.
		HttpSession admin = HrmsJobs.session();
		HrmsJobs.employee("9956", "SET56");
		HrmsJobs.employee("9957", "APR57");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_date_of_birth = '1966-12-01', prs_date_of_join = '2000-01-01' where prs_sk = 9956");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_EMP_SUPERANNUATION'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9956, '1', now(), "
				+ documentType + ", 'Y', 9957, 1, 'Y', 'A', 'TEST')");
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		try {
			com.htc.iia.hrms.form.EmployeeSettlementActionForm form = new com.htc.iia.hrms.form.EmployeeSettlementActionForm();
			for (String[] field : new String[][] { { "employeeSK", "9956" }, { "retirementTypeSK", "801" }, { "retirementDate", "31/12/2026" }, { "dateOfJoin", "01/01/2000" },
					{ "employeeID", "SET56" }, { "qualifyingService", "26" }, { "netQualifyingService", "26" }, { "pastService", "0" }, { "lossOfPayDays", "0" },
					{ "additionalService", "0" }, { "voluntaryRetirementWeightage", "0" }, { "averageEmoluments", "30000" }, { "lastBasicDrawn", "30000" },
					{ "dueAmount", "0" }, { "command", "submit" } }) {
				// Each field is set by property name through BeanUtils, which converts the string
				// to the field's type.
				org.apache.commons.beanutils.BeanUtils.setProperty(form, field[0], field[1]);
			}
			HrmsJobs submit = HrmsJobs.run(admin, new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", form, "command", "submit");
			// Only a Submitted settlement of employee 9956 counts as stored.
			String settlementSK = HrmsSupport.value("select supa_sk from pma_emp_superannuation where supa_prs_sk = 9956 and supa_process_status = 'Submitted'");
			assertNotNull(submit.out.toString(), settlementSK);

			HttpSession approver = HrmsJobs.employeeSession("9957", "APR57");
			UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
			profile.setPartySK("9957");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("9957");
			// the page posts the employee its list shows for the settlement (data-employee: the list's sixth column)
			HashMap<String, Object> pending = new HashMap<String, Object>();
			pending.put("personSK", "9957");
			pending.put("companyID", "1");
			pending.put("documentCode", "HR_EMP_SUPERANNUATION");
			ArrayList<?> rows = QueryManager.executeQuery("HRMSApprovalPendingListSQL", pending);
			String xml = "<ROOT><ROW><documentType>EmployeeSettlementApprovalList</documentType><documentSK>" + settlementSK
					+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode><employeeName>"
					+ ((ArrayList<?>) rows.get(0)).get(5) + "</employeeName></ROW></ROOT>";
			HrmsJobs refused = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "EmployeeSettlementApprovalList", "hdnHrmsApprovalXML", xml);
			// No no-due header exists yet, so the approval is refused with the employee's ID in
			// the message and the settlement stays Submitted.
			assertEquals("Transaction failed. Employee SET56 record(s) has not cleared the no due certificates.", refused.attribute("Message"));
			assertEquals("Submitted", HrmsSupport.value("select supa_process_status from pma_emp_superannuation where supa_sk = " + settlementSK));

			// A CLEARED no-due header for the employee is what lets the same XML through the
			// second time.
			HrmsSupport.execute("insert into bap_nodue_header (nodue_header_sk, person_sk, object_reference, status, requested_date, company_id) values (9956, 9956, 9956, 'CLEARED', now(), '1')");
			HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "EmployeeSettlementApprovalList", "hdnHrmsApprovalXML", xml);
			assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
			// The settlement must then be Approved.
			assertEquals("Approved", HrmsSupport.value("select supa_process_status from pma_emp_superannuation where supa_sk = " + settlementSK));
		} finally {
			HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9956");
			HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		}
	}
}
