/*
 * Tests PayslipSingleAction by calling PayrollSupport.run with the "/payslipSingle" path and a
 * command: "Open", "search" or "Save". Each test first seeds its data with PayrollSupport helpers
 * and SecuritySupport SQL. It then runs "search", which leaves its XML answer in the static
 * PayrollSupport.written, takes values out of that text and posts them back with "Save". Finally
 * it checks the rows in prl_actual_pay_header and prl_actual_payslip. Every run overwrites
 * written, so the text must be copied before the next run.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The single pay slip: the screen opens; an employee's salary for a month is worked out from his salary, the
 * tax year's slabs and the tax parameters, and saved as his pay slip.
 */
public class PayslipSingleActionTest {

	@Test
	public void theScreenOpensAndASalaryIsWorkedOut() throws Exception {
		String employee = PayrollSupport.employee();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		PayrollSupport.professionalTax(employee, "01/04/2026");
		// payPeriod returns the period key as a string; the form takes it as a string, while the
		// employee key is parsed to a Long.
		String period = PayrollSupport.payPeriod("April 2026", "01/04/2026", "30/04/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		// The salary starts before April, so it is already in force for the whole pay period.
		PayrollSupport.salary(employee, "01/01/2026", basic, "30000");
		// "Open" with an empty form must forward to the page; getPath reads the returned forward.
		assertEquals("/jsp/payroll/payslipSingle.jsp",
				PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", new PayslipSingleForm(), "Open").getPath());
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/04/2026");
		form.setEndDate("30/04/2026");
		// Thirty eligible days out of a thirty-day period means no loss of pay, so the gross is
		// the full basic.
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		// the basic pay in full, less the income tax due on it this month
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<grossPay>30000.00</grossPay>"));
		// The message of each assertTrue is the whole answer, so a failure shows what search
		// returned.
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<edTypeCode>TDS</edTypeCode>"));

		// the pay slip as worked out is saved as a draft, with the flags and number the screen was given
		String worked = PayrollSupport.written;
		// The (?s) flag lets .* cross line breaks, and the whole text is replaced by the captured
		// number; if there is no slipNumber tag, replaceAll returns the text unchanged.
		form.setSlipNumber(worked.replaceAll("(?s).*<slipNumber>([^<]*)</slipNumber>.*", "$1"));
		form.setTransactionStatus("Draft");
		form.setApproved(Boolean.FALSE);
		form.setManuallyUpdated(Boolean.FALSE);
		form.setPaySalaryApproved(Boolean.FALSE);
		form.setSalaryStop(Boolean.FALSE);
		form.setStopSalaryApproved(Boolean.FALSE);
		// The leading .* is greedy, so this captures the last deductionAmount in the text. For
		// example, with amounts 0 and then 1250, tax becomes "1250".
		String tax = worked.replaceAll("(?s).*<deductionAmount>([0-9.]+)</deductionAmount>.*", "$1");
		// Takes the lowest income-tax type key so the tax line below carries the same type that
		// search priced.
		String tds = SecuritySupport.value("select e_d_type_sk from prl_e_d_type where category = 'INCOMETAX' order by e_d_type_sk limit 1");
		form.setGrossPay("30000");
		form.setTotalDeductions(tax);
		form.setLossOfPayAmount("0");
		// Net is 30000 minus the tax, so a tax of 1250 gives "28750"; toPlainString keeps the
		// result out of exponent form.
		form.setNetPay(new java.math.BigDecimal("30000").subtract(new java.math.BigDecimal(tax)).toPlainString());
		form.setLopDays("0");
		// One earning row and one deduction row, which is why exactly two slip lines are expected
		// after the save.
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + basic + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>30000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>30000</earningAmountAfterLop><arrear>N</arrear><systemCalculated>Y</systemCalculated><userCreated>ADMIN</userCreated></ROW>"
				+ "<ROW><edTypeSK>" + tds + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period + "</payPeriodSk><earningAmount>0</earningAmount><deductionAmount>"
				+ tax + "</deductionAmount><arrear>N</arrear><systemCalculated>Y</systemCalculated><userCreated>ADMIN</userCreated></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		assertEquals(PayrollSupport.written, "30000.00", SecuritySupport.value("select gross_pay from prl_actual_pay_header where prs_sk = " + employee + " and pay_period_sk = " + period));
		assertEquals("2", SecuritySupport.value("select count(*) from prl_actual_payslip s join prl_actual_pay_header h on h.actual_pay_header_sk = s.actual_pay_header_sk where h.prs_sk = " + employee));
	}

	@Test
	public void aUserWithoutAPersonOpensTheScreen() throws Exception {
		// The session's profile object is changed in place, so its person id is cleared only
		// inside the try, and the finally restores it for later tests.
		UserProfile profile = (UserProfile) PayrollSupport.session().getAttribute("userProfile");
		String person = profile.getPrsID();
		profile.setPrsID(null);
		try {
			assertEquals("/jsp/payroll/payslipSingle.jsp",
					PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", new PayslipSingleForm(), "Open").getPath());
		} finally {
			profile.setPrsID(person);
		}
	}

	/**
	 * An employee without a field station, with an approved salary and a newer draft one: his September slip
	 * is worked out from the approved salary with the professional tax of every field station, and saved as
	 * the screen posts it back (lines without their creator, the status unset); a failed save takes no number.
	 */
	@Test
	public void aSlipWorkedOutIsSavedAsTheScreenPostsIt() throws Exception {
		// The logged-in employee is set up first, as in the other tests; the slip here is for the
		// employee returned by otherEmployee.
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		String employee = PayrollSupport.otherEmployee("No station");
		// Clearing the field station makes search use the professional tax of every field station.
		SecuritySupport.execute("update pma_persons set prs_ste_sk = null where prs_sk = " + employee);
		String period = PayrollSupport.payPeriod("September 2026", "01/09/2026", "30/09/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		String ptax = PayrollSupport.deduction("PTAX", "PROFTAX");
		PayrollSupport.salary(employee, "01/01/2026", basic, "20000");
		PayrollSupport.salary(employee, "01/08/2026", basic, "99999");
		// The newer salary is marked Draft, so the gross of 20000 checked below shows that only
		// the approved salary is used.
		SecuritySupport.execute("update prl_employee_salary set process_status = 'Draft' where prs_sk = " + employee + " and from_date = date '2026-08-01'");
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/09/2026");
		form.setEndDate("30/09/2026");
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		String worked = PayrollSupport.written;
		assertTrue(worked, worked.contains("<grossPay>20000.00</grossPay>"));
		assertTrue(worked, worked.contains("<edTypeCode>PTAX</edTypeCode>"));
		assertTrue(worked, worked.contains("<approved>false</approved>"));

		form.setApproved(Boolean.FALSE);
		form.setManuallyUpdated(Boolean.FALSE);
		form.setPaySalaryApproved(Boolean.FALSE);
		form.setSalaryStop(Boolean.FALSE);
		form.setStopSalaryApproved(Boolean.FALSE);
		form.setGrossPay("20000");
		form.setTotalDeductions("0");
		form.setLossOfPayAmount("0");
		form.setNetPay("20000");
		form.setLopDays("0");
		// Reads the last number generated for the payslipsingle series, to check whether a save
		// took one.
		String numbers = "select h.last_generated_number from bap_number_generator_history h join bap_number_generator_header g on g.number_generation_header_sk = h.number_generation_header_sk where g.code = 'payslipsingle'";
		String taken = SecuritySupport.value(numbers);
		// The line carries a type key that this test does not set up, so this save is expected to
		// fail, and the series number must stay as it was.
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>999999</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period + "</payPeriodSk><earningAmount>20000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>20000</earningAmountAfterLop></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		assertEquals(taken, SecuritySupport.value(numbers));
		// These rows have no userCreated, matching what the screen posts, and the transaction
		// status is left unset.
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + basic + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>20000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>20000</earningAmountAfterLop><arrear>N</arrear><systemCalculated>Y</systemCalculated></ROW>"
				+ "<ROW><edTypeSK>" + ptax + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>0</earningAmount><deductionAmount>0</deductionAmount><arrear>N</arrear><systemCalculated>Y</systemCalculated></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		assertEquals(PayrollSupport.written, "Draft", SecuritySupport.value("select transaction_status from prl_actual_pay_header where prs_sk = " + employee + " and pay_period_sk = " + period));
		// count(s.user_created) counts only non-null values, so 2 means the save filled in a
		// creator on both lines.
		assertEquals("2", SecuritySupport.value("select count(s.user_created) from prl_actual_payslip s join prl_actual_pay_header h on h.actual_pay_header_sk = s.actual_pay_header_sk where h.prs_sk = " + employee));
		// A successful save takes exactly one number from the series.
		assertEquals(String.valueOf(Long.parseLong(taken) + 1), SecuritySupport.value(numbers));
	}
	/**
	 * An employee at a seeded field station, of a service type alone (no employment status): his September slip is worked
	 * out from his approved salary with the professional tax slabs seeded for his field station.
	 */
	@Test
	public void aSlipOfAnEmployeeAtAFieldStationIsWorkedOut() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		String employee = PayrollSupport.otherEmployee("Field station");
		// Puts the employee at a seeded field station and service type, and clears the employment
		// status.
		SecuritySupport.execute("update pma_persons set prs_ste_sk = 9001, prs_srt_sk = 801, prs_ests_sk = null where prs_sk = " + employee);
		String period = PayrollSupport.payPeriod("September 2026", "01/09/2026", "30/09/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.deduction("PTAX", "PROFTAX");
		PayrollSupport.salary(employee, "01/01/2026", basic, "20000");
		// Gives the salary the same service type as the person, so his slabs can be matched.
		SecuritySupport.execute("update prl_employee_salary set service_type_ref = 801 where prs_sk = " + employee);
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/09/2026");
		form.setEndDate("30/09/2026");
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<grossPay>20000.00</grossPay>"));
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<edTypeCode>PTAX</edTypeCode>"));
	}

	/**
	 * A slip worked out and saved on the page (the page filling its fields and lines from the search's answer), found on a fresh
	 * page and saved as found with loss-of-pay days typed, is the same slip: its number, lines, gross and net kept.
	 */
	@Test
	public void aSlipFoundOnItsPageIsSavedAsFound() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		String employee = PayrollSupport.otherEmployee("Found slip");
		SecuritySupport.execute("update pma_persons set prs_ste_sk = null where prs_sk = " + employee);
		String period = PayrollSupport.payPeriod("January 2027", "01/01/2027", "31/01/2027");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.salary(employee, "01/01/2026", basic, "20000");
		// HrmsSupport.found fills a fresh form from the page and the search answer, as the browser
		// would, before the save.
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", typed(employee, period), "search");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", HrmsSupport.found("../payroll/payslipSingle", typed(employee, period), PayrollSupport.written), "Save");
		// Folds the employee's slips into one row of text: loss-of-pay days, header count, slip
		// number, gross, net, line count, highest line key and latest creation time.
		String slip = "select 'lop ' || coalesce(max(h.lop_days), 0) || ' ' || count(distinct h.actual_pay_header_sk) || ' ' || max(h.slip_number) || ' ' || max(h.gross_pay) || ' ' || max(h.net_pay)"
				+ " || ' ' || count(s.actual_payslip_sk) || ' ' || max(s.actual_payslip_sk) || ' ' || max(s.date_created) from prl_actual_pay_header h join prl_actual_payslip s on s.actual_pay_header_sk = h.actual_pay_header_sk where h.prs_sk = " + employee;
		String saved = SecuritySupport.value(slip);
		// The text must show zero loss-of-pay days, one header, a PS/digits/ number, a gross of
		// 20000.00 and between two and nine lines.
		assertTrue(saved, saved.matches("lop 0 1 PS/\\d+/ 20000.00 \\d+.\\d+ [2-9] .*"));

		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", typed(employee, period), "search");
		PayslipSingleForm found = HrmsSupport.found("../payroll/payslipSingle", typed(employee, period), PayrollSupport.written);
		found.setLopDays("2");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", found, "Save");
		// Apart from the loss-of-pay days the summary must not change, so the header, number, line
		// keys and creation times are all kept and no new lines are added.
		assertEquals(PayrollSupport.written, saved.replace("lop 0 ", "lop 2 "), SecuritySupport.value(slip));
	}

	/** The form as the page opens it with the employee, period and days typed. */
	private static PayslipSingleForm typed(String employee, String period) {
		// The dates and the 31 days are fixed, so this form only fits a January 2027 period.
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/01/2027");
		form.setEndDate("31/01/2027");
		form.setPayPeriodDays("31");
		form.setEligibleDays("31");
		form.setForPension(Boolean.FALSE);
		return form;
	}
}
