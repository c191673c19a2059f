package com.htc.iia.payroll.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Payroll approval: an employee's pay slip, worked out and submitted, is approved by the approving role; a rejected one
 * leaves the approval list and the home count.
 */
public class PayrollApprovalActionTest {

	@Test
	public void aSubmittedPaySlipIsApprovedAndARejectedOneLeavesTheApprovalListAndTheHomeCount() throws Exception {
		String employee = PayrollSupport.otherEmployee("Payee");
		String other = PayrollSupport.otherEmployee("Payee rejected");
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		PayrollSupport.approvalPath("PAYSLIPSINGLE");
		String period = PayrollSupport.payPeriod("July 2026", "01/07/2026", "31/07/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		String owner = PayrollSupport.employee();
		String approver = PayrollSupport.approver();
		// the home counts of the approver and of the owner before (other slips may wait there)
		int approverHome = waiting(approver, period)[1];
		int ownerHome = waiting(owner, period)[1];
		String header = submitted(employee, period, basic);
		String rejected = submitted(other, period, basic);
		assertArrayEquals(new int[] { 2, approverHome + 2 }, waiting(approver, period));

		PayrollSupport.actAs(approver);
		try {
			assertEquals("/jsp/payroll/payrollApproval_list.jsp", PayrollSupport.run(new PayrollApprovalAction(), "/payrollApproval", null, "Save", "cmd", "Save",
					"listName", "SinglePayslipApprovalList", "payrollApprovalXML", "<ROOT><ROW><documentType>SinglePayslipApprovalList</documentType><payPeriodSK>" + period
							+ "</payPeriodSK><documentSK>" + header + "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Checked</remarks></ROW>"
							+ "<ROW><documentType>SinglePayslipApprovalList</documentType><payPeriodSK>" + period + "</payPeriodSK><documentSK>" + rejected
							+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>Wrong days</remarks></ROW></ROOT>").getPath());
		} finally {
			PayrollSupport.actAs(owner);
		}
		assertNull(PayrollSupport.request.getAttribute("errorMessage"));
		assertEquals("Approved", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
		assertEquals("Rejected", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + rejected));
		// the rejected slip is back with its owner (his step, sequence 0, current again): it waits on neither's list nor home count
		assertArrayEquals(new int[] { 0, approverHome }, waiting(approver, period));
		assertArrayEquals(new int[] { 0, ownerHome }, waiting(owner, period));
	}

	/** An employee's pay slip of the period, worked out and submitted as the screen does; its key. */
	private static String submitted(String employee, String period, String basic) throws Exception {
		PayrollSupport.professionalTax(employee, "01/04/2026");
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
		return header;
	}

	/**
	 * What waits for this person: the count of the Single Payslip approval list of the period (no role chosen: his roles) and
	 * the PAYSLIPSINGLE count of his payroll home page.
	 */
	private static int[] waiting(String person, String period) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", "1");
		params.put("CompanyID", "1");
		params.put("PersonSK", person);
		params.put("payPeriodSK", period);
		params.put("Filter", "");
		int listed = ListLogic.getListRecordCount("SinglePayslipApprovalListCountSQL", params);
		UserProfile profile = (UserProfile) PayrollSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		String acting = profile.getPrsSK();
		PayrollSupport.actAs(person);
		profile.setModuleSK("2");
		try {
			PayrollSupport.run(new PayrollHomeAction(), "/payroll/payrollHome", null, "dashBoard");
		} finally {
			profile.setModuleSK(module);
			PayrollSupport.actAs(acting);
		}
		Object home = ((Map<?, ?>) PayrollSupport.session().getAttribute("RecordCount")).get("PAYSLIPSINGLE");
		return new int[] { listed, home == null ? 0 : Integer.parseInt(home.toString()) };
	}
}
