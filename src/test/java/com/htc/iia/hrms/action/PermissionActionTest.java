/*
 * Drives PermissionAction through the HrmsJobs harness as a logged-in employee and checks the
 * results in the pma_leave table. The first test runs the screen's commands in order: Find opens
 * the page, Save writes a row, Search reads it back by its key, and Delete removes it. The second
 * test feeds the output of Search back into Save and compares each stored column with the values
 * that were first posted.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.PermissionForm;

/**
 * Permissions (leave of some hours): the screen opens, an employee's permission is saved as a
 * draft, found and deleted.
 */
public class PermissionActionTest {

	@Test
	public void aPermissionIsSavedFoundAndDeleted() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9501", "PRM01");
		HrmsJobs.employee("9501", "PRM01");
		// The leave type's key 9501 and id PERMISSION are the same values the form posts below as
		// permissionTypeSK and leaveTypeCode.
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9501, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'PERMISSION', '1', 'N', now(), 'Permission', 'Y', 'N', 'Y', 'N', 'TEST')");

		HrmsJobs open = HrmsJobs.run(employee, new PermissionAction(), "/permission", new PermissionForm(), "Cmd", "Find");
		assertEquals(open.view(), "/jsp/hrms/permission.jsp", open.forward.getPath());

		PermissionForm form = new PermissionForm();
		form.setEmployeeSK("9501");
		form.setPermissionTypeSK("9501");
		form.setLeaveTypeCode("PERMISSION");
		form.setFromDate("04/03/2026");
		form.setToDate("04/03/2026");
		form.setFromTime("10:00");
		form.setToTime("12:00");
		form.setNoOfHours("2:00");
		form.setReason("Bank work");
		form.setDirector("false");
		// The form posts dates as day/month/year and hours as h:mm, covering a two-hour span on a
		// single day.
		HrmsJobs save = HrmsJobs.run(employee, new PermissionAction(), "/permission", form, "Cmd", "Save");
		// Save answers by writing to out rather than forwarding, so the row is checked next.
		assertNull(save.forward);
		// The row is found by person key 9501, which is the employeeSK the form set. The save
		// output is the assertion message, so a missing row shows what the action answered.
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9501");
		assertNotNull(save.out.toString(), leaveSK);

		PermissionForm search = new PermissionForm();
		search.setLeaveSK(leaveSK);
		search.setLeaveTypeCode("PERMISSION");
		HrmsJobs found = HrmsJobs.run(employee, new PermissionAction(), "/permission", search, "Cmd", "Search");
		assertTrue(found.out.toString(), found.out.toString().contains("Bank work"));

		// Delete reuses the search form, so it is keyed by the saved row's leaveSK.
		HrmsJobs delete = HrmsJobs.run(employee, new PermissionAction(), "/permission", search, "Cmd", "Delete");
		assertTrue(delete.out.toString(), delete.out.toString().contains("EMPLOYEEDELETED"));
		// Once the row is gone, the lookup must come back empty.
		assertNull(HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9501"));
	}

	/** Searched by its key alone on a fresh page, a permission gives what its save reads, and saved as found it is one permission with its creator and creation day. */
	@Test
	public void aPermissionFoundOnItsPageIsSavedAsFound() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9506", "PRM06");
		HrmsJobs.employee("9506", "PRM06");
		PermissionForm form = new PermissionForm();
		form.setEmployeeSK("9506");
		// This test inserts no leave type for 804, but the final assertion expects 804 back in
		// lv_lvt_sk.
		form.setPermissionTypeSK("804");
		form.setLeaveTypeCode("PERMISSION");
		form.setFromDate("05/03/2026");
		form.setToDate("05/03/2026");
		form.setFromTime("10:00");
		form.setToTime("11:30");
		form.setNoOfHours("1:30");
		form.setReason("Bank");
		form.setDirector("false");
		HrmsJobs.run(employee, new PermissionAction(), "/permission", form, "Cmd", "Save");
		String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9506");
		// Backdating the creation day lets the final assertion tell whether a second save keeps
		// the original day or writes a new one.
		HrmsSupport.execute("update pma_leave set lv_date_created = '2026-03-01' where lv_sk = " + leaveSK);

		PermissionForm search = new PermissionForm();
		search.setLeaveSK(leaveSK);
		// The search form carries only the key. found then fills a fresh form from the permission
		// page's output, so the save below posts exactly what the page showed.
		PermissionForm shown = HrmsSupport.found("permission", new PermissionForm(), HrmsJobs.run(employee, new PermissionAction(), "/permission", search, "Cmd", "Search").out.toString());
		// Changing the reason makes the second save visible in lv_description.
		shown.setReason("Bank work");
		HrmsJobs save = HrmsJobs.run(employee, new PermissionAction(), "/permission", shown, "Cmd", "Save");
		// Traced from the first save: 05/03/2026 with 10:00 and 11:30 is expected as 2026-03-05
		// 10:00:00 and 2026-03-05 11:30:00, the 1:30 hours as 1.3, the creator as PRM06 from the
		// session, and a count of 1, meaning the save updated the row rather than adding one.
		assertEquals(save.out.toString(), "1 Bank work 804 2026-03-05 10:00:00 2026-03-05 11:30:00 1.3 PRM06 2026-03-01 00:00:00",
				HrmsSupport.value("select count(*) || ' ' || max(lv_description) || ' ' || max(lv_lvt_sk) || ' ' || max(lv_date_from) || ' ' || max(lv_date_to) || ' ' || max(lv_no_of_days)"
						+ " || ' ' || max(lv_user_created) || ' ' || max(lv_date_created) from pma_leave where lv_prs_sk = 9506"));
	}
}
