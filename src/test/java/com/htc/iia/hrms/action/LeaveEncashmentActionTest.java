/*
 * Drives LeaveEncashmentAction through a local helper with no session argument, and checks rows in
 * bap_leave_encash_header and bap_leave_encash_detail. Save and Search answer in the response text
 * (out) rather than through a forward, so that text serves as the failure message. Encashment
 * lines travel in the form's encashmentXML as ROOT/ROW elements. The second test saves an
 * encashment, searches for it, and reads the answer back into a form with HrmsSupport.found. It
 * then changes one line, saves again, and compares the joined header stamps from before and after.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LeaveEncashmentForm;

/**
 * Leave encashment: the screen opens, an encashment of an employee is saved as a draft, found again
 * and deleted.
 */
public class LeaveEncashmentActionTest {

	/**
	 * Each call here goes to /leaveEncashment with no session argument; pairs alternate request
	 * parameter names and values.
	 */
	private static HrmsJobs run(LeaveEncashmentForm form, String... pairs) throws Exception {
		return HrmsJobs.run(new LeaveEncashmentAction(), "/leaveEncashment", form, pairs);
	}

	@Test
	public void anEncashmentIsSavedFoundAndDeleted() throws Exception {
		// The session is set up before any rows; its result is not kept.
		HrmsJobs.session();
		HrmsJobs.employee("9401", "ENC01");
		// The LEAVE_ENCASH series with prefix LE is set up before the save.
		HrmsJobs.numberSeries("LEAVE_ENCASH", "LE");
		// Leave type 9401 has lvt_can_encash 'Y', unlike the leave types the other tests insert.
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9401, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'LVT94', '1', 'N', now(), 'Encash test leave', 'Y', 'Y', 'Y', 'N', 'TEST')");

		HrmsJobs open = run(new LeaveEncashmentForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/leaveEncashment.jsp", open.forward.getPath());

		LeaveEncashmentForm form = new LeaveEncashmentForm();
		form.setEmployeeSK("9401");
		form.setEncashmentDate("01/03/2026");
		form.setRemarks("Encashment test");
		form.setTotalAmount("1000");
		form.setOtherDeductions("0");
		form.setNetAmount("1000");
		// One line with encashDetailSK 0, for 5 days worth 1000; the header key and detail stamps
		// are left empty.
		form.setEncashmentXML("<ROOT><ROW><encashDetailSK>0</encashDetailSK><leaveTypeSK>9401</leaveTypeSK><numberOfDays>5</numberOfDays><amount>1000</amount>"
				+ "<availableEncashmentDays>10</availableEncashmentDays><encashmentPercentage>50</encashmentPercentage><encashHeaderSK></encashHeaderSK>"
				+ "<detailsUserCreated></detailsUserCreated><detailsDateCreated></detailsDateCreated></ROW></ROOT>");
		HrmsJobs save = run(form, "Cmd", "Save");
		// A null forward: Save answers by writing to out instead.
		assertNull(save.forward);
		String headerSK = HrmsSupport.value("select header_sk from bap_leave_encash_header where employee_sk = 9401");
		assertNotNull(save.out.toString(), headerSK);
		// The 5 days of the single line are stored on the detail row under the new header.
		assertEquals("5", HrmsSupport.value("select no_of_days from bap_leave_encash_detail where header_sk = " + headerSK));

		LeaveEncashmentForm search = new LeaveEncashmentForm();
		search.setHeaderSK(headerSK);
		HrmsJobs found = run(search, "Cmd", "Search");
		assertTrue(found.out.toString(), found.out.toString().contains("Encashment test"));

		// Delete reuses the search form, which holds only the header key, and answers with plain
		// text compared after trimming.
		HrmsJobs delete = run(search, "Cmd", "Delete");
		assertEquals("Record Deleted Successfully", delete.out.toString().trim());
		assertNull(HrmsSupport.value("select header_sk from bap_leave_encash_header where employee_sk = 9401"));
	}

	/** Its Search gives the encashment's lines with their keys, so a line changed on the found page and saved is changed, not added again. */
	@Test
	public void aFoundEncashmentSavedAsFoundKeepsItsLineOnce() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9403", "ENC03");
		HrmsJobs.numberSeries("LEAVE_ENCASH", "LE");
		LeaveEncashmentForm form = new LeaveEncashmentForm();
		form.setEmployeeSK("9403");
		form.setEncashmentDate("02/03/2026");
		form.setTotalAmount("1000");
		form.setOtherDeductions("0");
		form.setNetAmount("1000");
		// A line of leave type 802, with only key, type, days and amount.
		form.setEncashmentXML("<ROOT><ROW><encashDetailSK>0</encashDetailSK><leaveTypeSK>802</leaveTypeSK><numberOfDays>5</numberOfDays><amount>1000</amount></ROW></ROOT>");
		run(form, "Cmd", "Save");
		String headerSK = HrmsSupport.value("select header_sk from bap_leave_encash_header where employee_sk = 9403");
		// Joins document number, creator and creation date, so one comparison shows the resave
		// kept all three.
		String stamps = "select document_number || user_created || date_created from bap_leave_encash_header where header_sk = " + headerSK;
		String saved = HrmsSupport.value(stamps);

		LeaveEncashmentForm search = new LeaveEncashmentForm();
		search.setHeaderSK(headerSK);
		LeaveEncashmentForm shown = HrmsSupport.found("leaveEncashment", new LeaveEncashmentForm(), run(search, "Cmd", "Search").out.toString());
		// The search returns the days formatted as 5.0, so that exact text is replaced with 4.
		shown.setEncashmentXML(shown.getEncashmentXML().replace("<numberOfDays>5.0</numberOfDays>", "<numberOfDays>4</numberOfDays>"));
		HrmsJobs save = run(shown, "Cmd", "Save");
		assertEquals(save.out.toString(), saved, HrmsSupport.value(stamps));
		// Expected "1 4": the line kept its key from the search, so it was updated to 4 days and
		// no second line was added.
		assertEquals("1 4", HrmsSupport.value("select count(*) || ' ' || max(no_of_days) from bap_leave_encash_detail where header_sk = " + headerSK));
	}
}
