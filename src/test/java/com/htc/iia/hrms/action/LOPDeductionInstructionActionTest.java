/*
 * Drives LOPDeductionInstructionAction with no session argument. Find is sent as Cmd, while popup
 * and Save are sent as the command parameter together with a pay period and a person. popup fills
 * the form's lopDetailXML. The second test builds a monthly pay period's leave and conversion in
 * the database, reads the popup's XML, and reshapes it into the rows Save reads. It then checks
 * pma_lop_details and the conversion's status.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LOPDeductionInstructionForm;

/**
 * Loss-of-pay deduction instructions: the screen opens, and the loss-of-pay days of an employee in
 * a pay period open in the deduction window.
 */
public class LOPDeductionInstructionActionTest {

	@Test
	public void theScreenAndTheDeductionWindowOpen() throws Exception {
		HrmsJobs open = HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", new LOPDeductionInstructionForm(), "Cmd", "Find");
		assertEquals(open.view(), "/jsp/hrms/lopDeductionInstruction.jsp", open.forward.getPath());

		HrmsJobs.employee("9977", "LOP01");
		LOPDeductionInstructionForm form = new LOPDeductionInstructionForm();
		// The pay period is passed as its key plus start and end dates in dd/MM/yyyy text, for
		// person 9977 created just above.
		HrmsJobs popup = HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", form, "command", "popup", "payPeriodSK", "1",
				"payPeriodStartDate", "01/03/2026", "payPeriodEndDate", "31/03/2026", "personSK", "9977");
		assertEquals(popup.view(), "/jsp/hrms/lopDeductionInstruction_lopdeduction.jsp", popup.forward.getPath());
		// The test only checks that the popup set the XML; its content is not examined here.
		assertNotNull(form.getLopDetailXML());
	}

	/**
	 * An approved leave's loss-of-pay days (a conversion deducted in payment) are what the deduction window shows for
	 * the pay period; saved as the window posts them back, they are the employee's loss-of-pay days of the period, with
	 * their creation stamp, and the conversion is taken into the salary.
	 */
	@Test
	public void theLossOfPayDaysOfAnApprovedLeaveAreSavedForThePayPeriod() throws Exception {
		HrmsJobs.employee("9978", "LOP02");
		// Finds the monthly pay period that starts on the first of the current month, which holds
		// the leave inserted below.
		String period = HrmsSupport.value("select pay_period_sk from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk"
				+ " where t.code = 'MONTHLY' and p.start_date = date_trunc('month', current_date)");
		// An approved 3-day leave of type 801, starting on the first of this month.
		HrmsSupport.execute("insert into pma_leave (lv_sk, lv_prs_sk, lv_lvt_sk, lv_company_id, lv_date_from, lv_date_to, lv_no_of_days, lv_status, lv_approved, lv_medi_certi_attached, lv_nil_balance, lv_system_generated, lv_date_created, lv_user_created)"
				+ " values (9978, 9978, 801, '1', date_trunc('month', current_date), date_trunc('month', current_date) + interval '2 days', 3, 'Approved', 'Y', 'N', 'N', 'N', now(), 'TEST')");
		// Its conversion covers 2 days with deduction_in_payment 100 and status Approved; the
		// popup is expected to show these 2 days as numberOfDays.
		HrmsSupport.execute("insert into pma_leave_conversion (leave_conversion_sk, leave_sk, leave_type_sk, no_of_days, deduction_in_leave, deduction_in_payment, deduction_amount, status, company_id, date_created, user_created)"
				+ " values (9978, 9978, 803, 2, 0, 100, 967, 'Approved', '1', now(), 'TEST')");
		// The period's dates are formatted as DD/MM/YYYY, the form the action receives from its
		// page.
		String start = HrmsSupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_pay_period where pay_period_sk = " + period);
		String end = HrmsSupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_pay_period where pay_period_sk = " + period);
		LOPDeductionInstructionForm form = new LOPDeductionInstructionForm();
		HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", form, "command", "popup", "payPeriodSK", period,
				"payPeriodStartDate", start, "payPeriodEndDate", end, "personSK", "9978");
		assertTrue(form.getLopDetailXML(), form.getLopDetailXML().contains("<numberOfDays>2</numberOfDays>"));

		LOPDeductionInstructionForm save = new LOPDeductionInstructionForm();
		// The popup's rows are named LOPDeductionInstructionVO and carry an empty mode; Save gets
		// the same rows renamed ROW with mode update, as the window posts them.
		save.setLopDetailXML(form.getLopDetailXML().replace("LOPDeductionInstructionVO>", "ROW>").replace("<mode/>", "<mode>update</mode>"));
		HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", save, "command", "Save", "payPeriodSK", period,
				"payPeriodStartDate", start, "payPeriodEndDate", end, "personSK", "9978");
		// Expected "2 ADMIN": the 2 days, rounded, and ADMIN as the row's creator.
		assertEquals("2 ADMIN", HrmsSupport.value("select round(number_of_days) || ' ' || user_created from pma_lop_details where person_sk = 9978 and pay_period_sk = " + period));
		// Saving the days moves the conversion from Approved to SalaryProcessed.
		assertEquals("SalaryProcessed", HrmsSupport.value("select status from pma_leave_conversion where leave_conversion_sk = 9978"));
	}
}
