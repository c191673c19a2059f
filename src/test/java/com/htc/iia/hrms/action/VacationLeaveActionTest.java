/*
 * Tests VacationLeaveAction for several sessions built by HrmsJobs.employeeSession. Saves pass the
 * date of joining as the dateOfJoin request parameter, with dates written dd/MM/yyyy in the
 * current year. Results are read back from pma_leave by lv_prs_sk. Leaves are found again through
 * Cmd=search by leave key, and HrmsSupport.found turns the search answer into the form the page
 * would hold.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.VacationLeaveForm;

/**
 * Vacation leave: the screen of an employee opens with his details; his vacation is saved as a draft, and found again on its page by
 * its key it is saved as found.
 */
public class VacationLeaveActionTest {

	@Test
	public void theScreenOpensWithTheEmployeesDetails() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9811", "VAC11");
		HrmsJobs.employee("9811", "VAC11");
		HrmsJobs open = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", new VacationLeaveForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/vacationLeave.jsp", open.forward.getPath());
		// Open puts the employee's details in the request attribute EmployeeDetails.
		assertNotNull(open.attribute("EmployeeDetails"));
	}

	@Test
	public void aVacationIsSavedAsADraft() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9812", "VAC12");
		HrmsJobs.employee("9812", "VAC12");
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9812, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'VL', '1', 'N', now(), 'Vacation leave', 'Y', 'N', 'Y', 'N', 'TEST')");
		// the months of the vacation (project parameter VACATION_MONTHS)
		HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created) select 9812, 'VACATION_MONTHS', 'May,Jun', '1', 'TEST', now() where not exists (select 1 from pma_project_parameters where prpa_id = 'VACATION_MONTHS')");
		VacationLeaveForm form = new VacationLeaveForm();
		form.setPersonSK("9812");
		// a vacation is taken in the current year
		String year = String.valueOf(java.time.Year.now().getValue());
		// 4 to 15 May inclusive is 12 days, which matches the 12 given at 386.
		form.setFromDate("04/05/" + year);
		form.setToDate("15/05/" + year);
		form.setNoOfVacationDays("12");
		form.setRemarks("Summer vacation");
		form.setLeaveTypeSK("9812");
		form.setDirector("false");
		// dateOfJoin goes as a request parameter, not as a form field.
		HrmsJobs save = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", form, "Cmd", "save", "dateOfJoin", "01/06/2015");
		// The save answers in the response body, so there is no forward and its output serves as
		// the message at 392.
		assertNull(save.forward);
		assertNotNull(save.out.toString(), HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9812 and lv_status = 'Draft'"));
	}

	/**
	 * Its search answers the stored leave (it read the form alone) and its person's date of joining (the page's dateOfJoin, which the save
	 * reads), so saved as found the leave is one, with its creator and creation time.
	 */
	@Test
	public void aLeaveFoundOnItsPageIsSavedAsFound() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9963", "VAC63");
		HrmsJobs.employee("9963", "VAC63");
		// The stored date of joining is the one the search at 420 answers as dateOfJoin.
		HrmsSupport.execute("update pma_persons set prs_date_of_join = date '2015-06-01' where prs_sk = 9963");
		String year = String.valueOf(java.time.Year.now().getValue());
		VacationLeaveForm form = new VacationLeaveForm();
		form.setPersonSK("9963");
		form.setFromDate("11/05/" + year);
		form.setToDate("15/05/" + year);
		form.setNoOfVacationDays("5");
		form.setRemarks("Vacation");
		form.setLeaveTypeSK("806");
		form.setDirector("false");
		HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", form, "Cmd", "save", "dateOfJoin", "01/06/2015");
		// This query relies on 9963 having exactly one leave.
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9963");
		// Concatenates creator and creation time so that one value can be compared before and
		// after the second save.
		String stamps = "select lv_user_created || lv_date_created from pma_leave where lv_sk = " + leaveSK;
		String saved = HrmsSupport.value(stamps);

		VacationLeaveForm search = new VacationLeaveForm();
		search.setLeaveSK(leaveSK);
		String answer = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", search, "Cmd", "search").out.toString();
		VacationLeaveForm shown = HrmsSupport.found("vacationLeave", new VacationLeaveForm(), answer);
		shown.setRemarks("Vacation, as found");
		java.util.regex.Matcher joined = java.util.regex.Pattern.compile("<dateOfJoin>([^<]*)<").matcher(answer);
		// Passes the answer's dateOfJoin as the page would, or an empty string if the answer has
		// none.
		HrmsJobs save = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", shown, "Cmd", "save", "dateOfJoin", joined.find() ? joined.group(1) : "");
		// Unchanged stamps show that the second save kept the stored row's creator and creation
		// time.
		assertEquals(save.out.toString(), saved, HrmsSupport.value(stamps));
		// Expected: one row, the new description, 5 days, working-during-vacation N, and a from
		// date of 11/05 read as 11 May.
		assertEquals("1 Vacation, as found 5 N " + year + "-05-11 00:00:00", HrmsSupport.value("select count(*) || ' ' || max(lv_description) || ' ' || max(lv_no_of_days) || ' ' || max(lv_working_during_vacation)"
				+ " || ' ' || max(lv_date_from) from pma_leave where lv_prs_sk = 9963"));
	}

	/** A leave is found on its page by its employee and by the HR administrator; another employee who gives its key is answered no leave. */
	@Test
	public void aLeaveIsFoundByItsEmployeeAndTheHRAdministratorNotByAnother() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9964", "VAC64");
		HrmsJobs.employee("9964", "VAC64");
		HrmsSupport.execute("update pma_persons set prs_date_of_join = date '2015-06-01' where prs_sk = 9964");
		String year = String.valueOf(java.time.Year.now().getValue());
		VacationLeaveForm form = new VacationLeaveForm();
		form.setPersonSK("9964");
		form.setFromDate("18/05/" + year);
		form.setToDate("22/05/" + year);
		form.setNoOfVacationDays("5");
		form.setRemarks("Vacation of VAC64");
		form.setLeaveTypeSK("806");
		form.setDirector("false");
		HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", form, "Cmd", "save", "dateOfJoin", "01/06/2015");
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9964");

		HttpSession another = HrmsJobs.employeeSession("9965", "VAC65");
		HttpSession hrAdministrator = HrmsJobs.employeeSession("9966", "VAC66");
		// The HR administrator is a plain employee session whose pmaRole list is replaced by a
		// single Role with code ADMIN.
		com.htc.iia.co.security.login.Role administrator = new com.htc.iia.co.security.login.Role();
		administrator.setRoleCode("ADMIN");
		((com.htc.iia.co.security.login.UserProfile) hrAdministrator.getAttribute("userProfile")).setPmaRole(new java.util.ArrayList<Object>(java.util.Arrays.asList(administrator)));
		StringBuilder found = new StringBuilder();
		for (HttpSession in : new HttpSession[] { employee, another, hrAdministrator }) {
			VacationLeaveForm search = new VacationLeaveForm();
			search.setLeaveSK(leaveSK);
			// Each search appends true or false, depending on whether the answer carries this
			// leave's remark.
			found.append(HrmsJobs.run(in, new VacationLeaveAction(), "/vacationLeave", search, "Cmd", "search").out.toString().contains("Vacation of VAC64")).append(' ');
		}
		// In order: the owner finds it, the other employee does not, and the administrator does.
		assertEquals("true false true ", found.toString());
	}
}
