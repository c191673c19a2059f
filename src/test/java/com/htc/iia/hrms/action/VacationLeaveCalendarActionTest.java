/*
 * Drives VacationLeaveCalendarAction through HrmsJobs.run. Each test first sets up an employee
 * session and inserts a draft row into pma_leave directly. It then posts the leave's dates, status
 * and key as request parameters, and checks the forwarded view or the request attributes the
 * action sets. The posted fromDate and toDate are the inserted row's dates written day/month/year,
 * so 2026-05-04 is posted as 04/05/2026.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * The vacation leave calendar: the months of an employee's vacation open as calendars.
 */
public class VacationLeaveCalendarActionTest {

	@Test
	public void theMonthsOfAVacationOpen() throws Exception {
		// The session and the employee setup use the same key 9801 and code VAC01, the key the
		// leave row below names as lv_prs_sk.
		HttpSession employee = HrmsJobs.employeeSession("9801", "VAC01");
		HrmsJobs.employee("9801", "VAC01");
		// 4 May to 5 June inclusive is 28 days of May plus 5 of June, which is the 33 stored in
		// lv_no_of_days; lv_status is Draft, as posted below.
		HrmsSupport.execute("insert into pma_leave (lv_sk, lv_approved, lv_company_id, lv_date_created, lv_date_from, lv_date_to, lv_medi_certi_attached, lv_lvt_sk, lv_nil_balance, lv_no_of_days, lv_prs_sk, lv_status, lv_system_generated, lv_user_created) "
				+ "values (9801, 'N', '1', now(), '2026-05-04', '2026-06-05', 'N', 1, 'N', 33, 9801, 'Draft', 'N', 'TEST')");

		// The form argument is null, so the action gets everything from the name/value pairs that
		// follow.
		HrmsJobs calendar = HrmsJobs.run(employee, new VacationLeaveCalendarAction(), "/vacationLeaveCalendar", null, "fromDate", "04/05/2026", "toDate",
				"05/06/2026", "status", "Draft", "leaveSK", "9801");
		assertEquals(calendar.view(), "/jsp/hrms/vacationLeaveCalendar_find.jsp", calendar.forward.getPath());
		// For this leave, which spans May and June, the action puts "1" under num and stores a
		// calendar under MY_CALENDAR1.
		assertEquals("1", calendar.attribute("num"));
		assertNotNull(calendar.attribute("MY_CALENDAR1"));
	}

	/** A vacation from December into January shows its January in the next year. */
	@Test
	public void aVacationIntoJanuaryShowsTheNextYear() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9802", "VAC02");
		HrmsJobs.employee("9802", "VAC02");
		// 21 December to 8 January inclusive is 11 days of December plus 8 of January, the 19 in
		// lv_no_of_days.
		HrmsSupport.execute("insert into pma_leave (lv_sk, lv_approved, lv_company_id, lv_date_created, lv_date_from, lv_date_to, lv_medi_certi_attached, lv_lvt_sk, lv_nil_balance, lv_no_of_days, lv_prs_sk, lv_status, lv_system_generated, lv_user_created) "
				+ "values (9802, 'N', '1', now(), '2026-12-21', '2027-01-08', 'N', 1, 'N', 19, 9802, 'Draft', 'N', 'TEST')");

		HrmsJobs calendar = HrmsJobs.run(employee, new VacationLeaveCalendarAction(), "/vacationLeaveCalendar", null, "fromDate", "21/12/2026", "toDate",
				"08/01/2027", "status", "Draft", "leaveSK", "9802");
		// Month1 and Year are joined with one space, so the year must follow the January month
		// (2027), not the leave's starting year.
		assertEquals("JAN 2027", calendar.attribute("Month1") + " " + calendar.attribute("Year"));
	}
}
