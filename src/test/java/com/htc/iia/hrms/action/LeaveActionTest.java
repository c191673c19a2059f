/*
 * Drives LeaveAction through HrmsJobs.run with a Cmd parameter, mostly under an employee session.
 * Each test checks the forwarded jsp, request attributes such as Message, and rows in pma_leave
 * and pma_leave_balance. The first test takes one leave through Find, Validate, Save, readOnly,
 * leaveBalance and Delete, reusing the key read back after Save, and runs two list queries
 * directly through QueryManager. Two tests give the session's UserProfile a single ADMIN role,
 * submit a leave, cancel it, and compare balances. The last two cover a save with an empty leave
 * type and a Find that follows another list's leftover SelectedName.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LeaveForm;

/**
 * Leave applications: the empty form opens, a leave is checked and saved as a draft, shown read-only, its
 * person's leave balances listed, and the leave deleted.
 */
public class LeaveActionTest {

	@Test
	public void aLeaveIsSavedViewedAndDeleted() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9101", "LVE01");
		// The person is inserted here by hand, under the same key and id as the session above.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk) values (9101, 'LVE01', 'Leave Tester', '1', 2)");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (9101, 'LVEROLE', 'Leave tester role')");
		// Links the person to the new role in organization 1 as the primary, ACTIVE role.
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values (9101, 9101, 9101, 1, 'Y', '1', 'ACTIVE')");
		// A leave type LVT91 for company 1, shown in the form, so LeaveTypeSelectSQL below can
		// list its description.
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9101, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'LVT91', '1', 'N', now(), 'Test leave', 'Y', 'N', 'Y', 'N', 'TEST')");

		HrmsJobs open = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", new LeaveForm(), "Cmd", "Find");
		assertEquals("/jsp/hrms/leave.jsp", open.view());

		LeaveForm form = new LeaveForm();
		form.setPersonSK("9101");
		form.setLeaveTypeSK("9101");
		form.setLeaveTypeCode("LVT91");
		form.setFromDate("02/03/2026");
		form.setToDate("03/03/2026");
		form.setNoOfDays("2");
		form.setDescription("Test leave");
		form.setLeaveMedicalCertificateAttached("false");
		form.setDirector("false");
		// Validate goes to the intermediate page and returns Cmd as a request attribute.
		HrmsJobs check = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", form, "Cmd", "Validate");
		assertEquals(check.view(), "/jsp/hrms/leave_intermediate.jsp", check.forward.getPath());
		assertEquals("Validate", check.attribute("Cmd"));

		// The same form object that was validated is saved; the Message attribute is the assertion
		// text if the view differs.
		HrmsJobs save = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", form, "Cmd", "Save");
		assertEquals(save.attribute("Message") + "", "/jsp/hrms/leave_find.jsp", save.view());
		assertEquals("Transaction completed successfully", save.attribute("Message"));
		// Person 9101 has only this leave, so looking it up by person yields its key.
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9101");
		assertNotNull(leaveSK);

		// the list of the employee's leaves (its page hands the row on: key first, leave type code sixteenth)
		HashMap<String, Object> mine = new HashMap<String, Object>();
		mine.put("companyID", "1");
		mine.put("hrAdmin", "false");
		mine.put("personSK", "9101");
		// With hrAdmin false and personSK 9101, the list is limited to this person's leaves, hence
		// one row.
		ArrayList<?> rows = QueryManager.executeQuery("LeaveApplicationListSQL", mine);
		assertEquals(1, rows.size());
		assertEquals(leaveSK, ((ArrayList<?>) rows.get(0)).get(0));
		assertEquals("LVT91", ((ArrayList<?>) rows.get(0)).get(15));
		// This query takes CompanyID with a capital C, unlike the list query's companyID.
		HashMap<String, Object> company = new HashMap<String, Object>();
		company.put("CompanyID", "1");
		assertTrue(QueryManager.executeQuery("LeaveTypeSelectSQL", company).toString().contains("Test leave"));

		// readOnly gets no form: the leave key and type description arrive as parameters, and the
		// action builds the leaveForm attribute, whose from date must match the saved one.
		HrmsJobs view = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", null, "Cmd", "readOnly", "leaveSK", leaveSK,
				"leaveTypeDescription", "Test leave");
		assertEquals("/jsp/hrms/leave_view.jsp", view.view());
		assertEquals("02/03/2026", ((LeaveForm) view.attribute("leaveForm")).getFromDate());

		LeaveForm balanceForm = new LeaveForm();
		balanceForm.setPersonSK("9101");
		// Only the person key is set to list that person's balances.
		HrmsJobs balance = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", balanceForm, "Cmd", "leaveBalance");
		assertEquals("/jsp/hrms/leave_leavebalance.jsp", balance.view());
		assertNotNull(balance.attribute("LeaveBalanceDetail"));

		LeaveForm deleteForm = new LeaveForm();
		deleteForm.setLeaveSK(leaveSK);
		// Delete needs only the leave key; afterwards the row is gone from pma_leave.
		HrmsJobs delete = HrmsJobs.run(employee, new LeaveAction(), "/leaveApplication", deleteForm, "Cmd", "Delete");
		assertEquals("Transaction completed successfully", delete.attribute("Message"));
		assertNull(HrmsSupport.value("select lv_sk from pma_leave where lv_sk = " + leaveSK));
	}

	/** An organization head's leave is approved at submission and takes its days off the balance; cancelling gives them back. */
	@Test
	public void anApprovedLeaveReducesTheBalanceAndItsCancellationRestoresIt() throws Exception {
		HrmsJobs.employee("9111", "LVE11");
		// Person 9111 starts with a balance of 8 days of leave type 801, the type this test
		// submits as CL.
		HrmsSupport.execute("insert into pma_leave_balance (leave_balance_sk, company_id, person_sk, leave_type_sk, leave_balance, old_balance, user_created, date_created) values (9111, '1', 9111, 801, 8, 0, 'TEST', now())");
		HttpSession head = HrmsJobs.employeeSession("9111", "LVE11");
		// The profile's pma roles are replaced by this one ADMIN role; with it, the Submit below
		// ends with an Approved leave.
		Role admin = new Role();
		admin.setRoleCode("ADMIN");
		ArrayList<Role> roles = new ArrayList<Role>();
		roles.add(admin);
		((UserProfile) head.getAttribute("userProfile")).setPmaRole(roles);

		LeaveForm form = new LeaveForm();
		form.setPersonSK("9111");
		form.setLeaveTypeSK("801");
		form.setLeaveTypeCode("CL");
		form.setFromDate("07/12/2026");
		form.setToDate("08/12/2026");
		form.setNoOfDays("2");
		form.setLeaveMedicalCertificateAttached("false");
		form.setDirector("false");
		// Submit, not Save, and the leave is looked up by its Approved status afterwards.
		HrmsJobs submit = HrmsJobs.run(head, new LeaveAction(), "/leaveApplication", form, "Cmd", "Submit");
		assertEquals("Transaction completed successfully", submit.attribute("Message"));
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9111 and lv_status = 'Approved'");
		assertNotNull(leaveSK);
		// 8 minus the 2 days submitted leaves 6.
		assertEquals("6", HrmsSupport.value("select leave_balance from pma_leave_balance where leave_balance_sk = 9111"));

		LeaveForm cancel = new LeaveForm();
		cancel.setLeaveSK(leaveSK);
		cancel.setLeaveTypeCode("CL");
		// Cancel is given only the leave key and its type code CL.
		HrmsJobs.run(head, new LeaveAction(), "/leaveApplication", cancel, "Cmd", "Cancel");
		assertEquals("CANCELLED", HrmsSupport.value("select lv_status from pma_leave where lv_sk = " + leaveSK));
		// The 2 days come back: 6 + 2 = 8, and the leave becomes CANCELLED.
		assertEquals("8", HrmsSupport.value("select leave_balance from pma_leave_balance where leave_balance_sk = 9111"));
	}

	/** Cancelling an approved leave whose days were taken from two leave types gives each type its own days back. */
	@Test
	public void cancellingALeaveTakenFromTwoTypesRestoresEachBalance() throws Exception {
		HrmsJobs.employee("9141", "LVE41");
		// Two balances for person 9141: 8 of type 801 and 10 of type 802.
		HrmsSupport.execute("insert into pma_leave_balance (leave_balance_sk, company_id, person_sk, leave_type_sk, leave_balance, old_balance, user_created, date_created) values (9141, '1', 9141, 801, 8, 0, 'TEST', now()), (9142, '1', 9141, 802, 10, 0, 'TEST', now())");
		HttpSession head = HrmsJobs.employeeSession("9141", "LVE41");
		Role admin = new Role();
		admin.setRoleCode("ADMIN");
		ArrayList<Role> roles = new ArrayList<Role>();
		roles.add(admin);
		((UserProfile) head.getAttribute("userProfile")).setPmaRole(roles);
		LeaveForm form = new LeaveForm();
		form.setPersonSK("9141");
		form.setLeaveTypeSK("801");
		form.setLeaveTypeCode("CL");
		form.setFromDate("14/12/2026");
		form.setToDate("15/12/2026");
		form.setNoOfDays("2");
		form.setLeaveMedicalCertificateAttached("false");
		form.setDirector("false");
		HrmsJobs.run(head, new LeaveAction(), "/leaveApplication", form, "Cmd", "Submit");
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9141 and lv_status = 'Approved'");
		// one more day of the leave taken from earned leave, as a combined leave's conversion leaves it
		HrmsSupport.execute("insert into pma_leave_conversion (leave_conversion_sk, leave_sk, leave_type_sk, no_of_days, deduction_in_leave, deduction_in_payment, status, company_id) values (nextval('leave_conversion_sq'), "
				+ leaveSK + ", 802, 1, 100, 0, 'APPROVED', '1')");
		// The 802 balance is set from 10 to 9 by hand, matching the one day the inserted
		// conversion takes from that type.
		HrmsSupport.execute("update pma_leave_balance set leave_balance = 9 where leave_balance_sk = 9142");

		LeaveForm cancel = new LeaveForm();
		cancel.setLeaveSK(leaveSK);
		cancel.setLeaveTypeCode("CL");
		HrmsJobs.run(head, new LeaveAction(), "/leaveApplication", cancel, "Cmd", "Cancel");
		// Balances are listed in leave type order, 801 then 802. "8 10" means the cancel gave 801
		// its 2 days back (6 to 8, if the submit took 2 as in the test above) and 802 its 1 day
		// back (9 to 10).
		assertEquals("8 10", HrmsSupport.value("select string_agg(leave_balance::text, ' ' order by leave_type_sk) from pma_leave_balance where person_sk = 9141"));
	}

	/** A leave without a leave type answers the list page with a message, not an empty page. */
	@Test
	public void aLeaveWithoutTypeAnswersAMessage() throws Exception {
		LeaveForm form = new LeaveForm();
		form.setPersonSK("9101");
		form.setLeaveTypeSK("");
		form.setLeaveMedicalCertificateAttached("false");
		// A plain session from HrmsJobs.session() and an empty leave type key; the save lands on
		// the list page with the failure message.
		HrmsJobs save = HrmsJobs.run(HrmsJobs.session(), new LeaveAction(), "/leaveApplication", form, "Cmd", "Save");
		assertEquals("/jsp/hrms/leave_find.jsp", save.view());
		assertEquals("Unable to complete the transaction.", save.attribute("Message"));
	}

	/** New (Find) opens an empty leave page, though another list left its chosen row in the session (SelectedName). */
	@Test
	public void newOpensAnEmptyLeaveAfterAnotherList() throws Exception {
		HttpSession session = HrmsJobs.employeeSession("9121", "LVE21");
		// A leftover row in the comma-separated text form the lists hand on.
		session.setAttribute("SelectedName", "1,EMP001,Employee increment row");
		HrmsJobs open = HrmsJobs.run(session, new LeaveAction(), "/leaveApplication", new LeaveForm(), "Cmd", "Find");
		assertEquals("/jsp/hrms/leave.jsp", open.view());
		// No leaveForm attribute means the page was not filled from the leftover row.
		assertNull(open.attribute("leaveForm"));
	}
}
