/*
 * Checks the credit-earned-leave command against the database. It inserts one person and one
 * approved five-day leave, then posts that leave as the single row of hdnCreditELXML with the
 * creditEL command. Finally it reads back the leave's credition status and the person's balance.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * Credit EL: the rows posted in hdnCreditELXML mark their leave credited and add the days to the
 * person's earned leave balance.
 */
public class CreditEarnedLeaveActionTest {

	@Test
	public void creditELMarksTheLeaveAndCreditsTheBalance() throws Exception {
		// Person key 97921 is reused as the leave's owner, in the posted row and in the balance
		// query. The balance must come out as exactly 5, so this person can have no earlier
		// balance.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97921, '00CEL_1', 'Employee CEL_1', '1', 'ACTIVE')");
		// The leave type is the lowest existing lvt_sk, so any seeded type will do. Five days (1
		// to 5 December) matches lv_no_of_days and the creditELDays posted below.
		HrmsSupport.execute("insert into pma_leave (lv_sk, lv_prs_sk, lv_lvt_sk, lv_status, lv_approved, lv_company_id, lv_date_created, lv_date_from, lv_date_to, lv_medi_certi_attached, lv_nil_balance, lv_no_of_days, lv_system_generated, lv_user_created) "
				+ "values (97922, 97921, (select min(lvt_sk) from pma_leave_types), 'Approved', 'Y', '1', now(), date '2026-12-01', date '2026-12-05', 'N', 'N', 5, 'N', 'ADMIN')");
		// There is no form here. The trailing strings are request parameters given as name, value
		// pairs: the command first, then the XML row naming person 97921 and leave 97922.
		HrmsJobs.run(new CreditEarnedLeaveAction(), "/creditEarnedLeave", null, "Cmd", "creditEL",
				"hdnCreditELXML", "<ROOT><ROW><personSK>97921</personSK><leaveSK>97922</leaveSK><creditELDays>5</creditELDays><status>Approved</status></ROW></ROOT>");
		assertEquals("Completed", HrmsSupport.value("select lv_el_credition_status from pma_leave where lv_sk = 97922"));
		assertEquals("5", HrmsSupport.value("select leave_balance from pma_leave_balance where person_sk = 97921"));
	}
}
