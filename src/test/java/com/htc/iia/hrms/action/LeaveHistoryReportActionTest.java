/*
 * Opens LeaveHistoryReportAction's screen for an employee session and checks that it forwards with
 * the employee's key as prsSK. It then inserts a leave type, an approved 2025 leave and a 2025
 * balance history row, and runs the report through HrmsJobs.report with the controller index. The
 * PDF's extracted text is searched for the title, the leave type, the leave's start date and the
 * old balance.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * Leave history: the report screen of an employee opens with his details, and the report of a
 * year (LeaveHistoryController through the report servlet) lists his leaves and his balances.
 */
public class LeaveHistoryReportActionTest {

	/** The index of LeaveHistoryController in ReportConstants.getRPTControllerName. */
	private static final String LEAVE_HISTORY_REPORT = "274";

	@Test
	public void theScreenOpensAndTheReportListsTheLeaves() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9911", "HIS01");
		HrmsJobs.employee("9911", "HIS01");
		// No form and no command: the screen is opened plainly, and the employee's key comes back
		// as the prsSK attribute.
		HrmsJobs open = HrmsJobs.run(employee, new LeaveHistoryReportAction(), "/leaveHistoryReport", null);
		assertEquals(open.view(), "/jsp/hrms/leaveHistoryReport.jsp", open.forward.getPath());
		assertEquals("9911", open.attribute("prsSK"));

		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9911, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'HISLV', '1', 'N', now(), 'History leave', 'Y', 'N', 'Y', 'N', 'TEST')");
		HrmsSupport.execute("insert into pma_leave (lv_sk, lv_approved, lv_company_id, lv_date_created, lv_date_from, lv_date_to, lv_medi_certi_attached, lv_lvt_sk, lv_nil_balance, lv_no_of_days, lv_prs_sk, lv_status, lv_system_generated, lv_user_created) "
				+ "values (9911, 'Y', '1', now(), '2025-02-03', '2025-02-04', 'N', 9911, 'N', 2, 9911, 'Approved', 'N', 'TEST')");
		// A 2025 balance history row for the same person and type, from 7.5 to 9.
		HrmsSupport.execute("insert into pma_leave_balance_history (leave_balance_history_sk, person_sk, leave_type_sk, balance_year, old_value, new_value, updated_by, date_created, company_id) "
				+ "values (9911, 9911, 9911, 2025, 7.5, 9, 'B', now(), '1')");

		// The report is chosen by the controller index in hdnRPTControllerName, with PDF output,
		// the employee and the year 2025 as further parameters.
		HrmsJobs.Download download = HrmsJobs.report(employee, "hdnRPTControllerName", LEAVE_HISTORY_REPORT, "outputFormat", "PDF", "hdnEmpSK", "9911",
				"txtEmpID", "HIS01", "txtEmpDesc", "History Tester", "year", "2025");
		assertEquals("application/pdf", download.contentType);
		String text = download.pdfText();
		assertTrue(text, text.contains("Leave History - 2025"));
		assertTrue(text, text.contains("History leave"));
		// The leave's start, 2025-02-03, appears day first as 03/02/2025.
		assertTrue(text, text.contains("03/02/2025"));
		// The old value 7.5 is printed with two decimals.
		assertTrue(text, text.contains("7.50"));
	}
}
