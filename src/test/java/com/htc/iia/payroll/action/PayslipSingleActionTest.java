package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
		String period = PayrollSupport.payPeriod("April 2026", "01/04/2026", "30/04/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		PayrollSupport.salary(employee, "01/01/2026", basic, "30000");
		assertEquals("/jsp/payroll/payslipSingle.jsp",
				PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", new PayslipSingleForm(), "Open").getPath());
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/04/2026");
		form.setEndDate("30/04/2026");
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		// the basic pay in full, less the income tax due on it this month
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<grossPay>30000.00</grossPay>"));
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<edTypeCode>TDS</edTypeCode>"));

		// the pay slip as worked out is saved as a draft, with the flags and number the screen was given
		String worked = PayrollSupport.written;
		form.setSlipNumber(worked.replaceAll("(?s).*<slipNumber>([^<]*)</slipNumber>.*", "$1"));
		form.setTransactionStatus("Draft");
		form.setApproved(Boolean.FALSE);
		form.setManuallyUpdated(Boolean.FALSE);
		form.setPaySalaryApproved(Boolean.FALSE);
		form.setSalaryStop(Boolean.FALSE);
		form.setStopSalaryApproved(Boolean.FALSE);
		String tax = worked.replaceAll("(?s).*<deductionAmount>([0-9.]+)</deductionAmount>.*", "$1");
		String tds = SecuritySupport.value("select e_d_type_sk from prl_e_d_type where category = 'INCOMETAX' order by e_d_type_sk limit 1");
		form.setGrossPay("30000");
		form.setTotalDeductions(tax);
		form.setLossOfPayAmount("0");
		form.setNetPay(new java.math.BigDecimal("30000").subtract(new java.math.BigDecimal(tax)).toPlainString());
		form.setLopDays("0");
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + basic + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>30000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>30000</earningAmountAfterLop><arrear>N</arrear><systemCalculated>Y</systemCalculated><userCreated>ADMIN</userCreated></ROW>"
				+ "<ROW><edTypeSK>" + tds + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period + "</payPeriodSk><earningAmount>0</earningAmount><deductionAmount>"
				+ tax + "</deductionAmount><arrear>N</arrear><systemCalculated>Y</systemCalculated><userCreated>ADMIN</userCreated></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		assertEquals(PayrollSupport.written, "30000.00", SecuritySupport.value("select gross_pay from prl_actual_pay_header where prs_sk = " + employee + " and pay_period_sk = " + period));
		assertEquals("2", SecuritySupport.value("select count(*) from prl_actual_payslip s join prl_actual_pay_header h on h.actual_pay_header_sk = s.actual_pay_header_sk where h.prs_sk = " + employee));
	}
}
