package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Payroll approval: an employee's pay slip, worked out and submitted, is approved by the approving role.
 */
public class PayrollApprovalActionTest {

	@Test
	public void aSubmittedPaySlipIsApproved() throws Exception {
		String employee = PayrollSupport.otherEmployee("Payee");
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		PayrollSupport.professionalTax(employee, "01/04/2026");
		PayrollSupport.approvalPath("PAYSLIPSINGLE");
		String period = PayrollSupport.payPeriod("July 2026", "01/07/2026", "31/07/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		PayrollSupport.salary(employee, "01/01/2026", basic, "20000");

		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/07/2026");
		form.setEndDate("31/07/2026");
		form.setPayPeriodDays("31");
		form.setEligibleDays("31");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		String worked = PayrollSupport.written;
		// the screen submits the pay slip as worked out, with the flags and number it was given
		form.setSlipNumber(worked.replaceAll("(?s).*<slipNumber>([^<]*)</slipNumber>.*", "$1"));
		form.setTransactionStatus("Submitted");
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
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + basic + "</edTypeSK><personSK>" + employee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>20000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>20000</earningAmountAfterLop>"
				+ "<arrear>N</arrear><systemCalculated>Y</systemCalculated><userCreated>ADMIN</userCreated></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "submit");
		String header = SecuritySupport.value("select actual_pay_header_sk from prl_actual_pay_header where prs_sk = " + employee + " and pay_period_sk = " + period);
		assertEquals(PayrollSupport.written, "Submitted", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));

		PayrollSupport.actAs(PayrollSupport.approver());
		try {
			assertEquals("/jsp/payroll/payrollApproval_list.jsp", PayrollSupport.run(new PayrollApprovalAction(), "/payrollApproval", null, "Save", "cmd", "Save",
					"listName", "SinglePayslipApprovalList", "payrollApprovalXML", "<ROOT><ROW><documentType>SinglePayslipApprovalList</documentType><payPeriodSK>" + period
							+ "</payPeriodSK><documentSK>" + header + "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Checked</remarks></ROW></ROOT>").getPath());
		} finally {
			PayrollSupport.actAs(PayrollSupport.employee());
		}
		assertNull(PayrollSupport.request.getAttribute("errorMessage"));
		assertEquals("Approved", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
	}
}
