package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.AdhocPaymentForm;
import com.htc.iia.payroll.PayrollSupport;

/** Adhoc payment: Save, as its page posts it, keeps an arrear of its type of an employee with an approved salary, with its earning lines. */
public class AdhocPaymentActionTest {

	@Test
	public void aSavedPaymentKeepsItsArrear() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97961", "ADH61");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_is_physically_challenged = 'N' where prs_sk = 97961");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.salary("97961", "01/01/2026", basic, "20000");
		String period = PayrollSupport.payPeriod("March 2026", "01/03/2026", "31/03/2026");
		AdhocPaymentForm form = new AdhocPaymentForm();
		form.setEmployeeSK("97961");
		form.setPayPeriodSK(period);
		form.setStartDate("01/03/2026");
		form.setEndDate("31/03/2026");
		form.setGrossAmount("1500");
		form.setNetAmount("1500");
		form.setDeductionsTotal("0");
		form.setRemarks("Adhoc");
		form.setEarningsXML("<ROOT><ROW><arrearSK>0</arrearSK><edTypeSK>" + basic + "</edTypeSK><payPeriodSK>" + period
				+ "</payPeriodSK><earnedAmount>20000</earnedAmount><incrementAmount>21500</incrementAmount><amountPayable>1500</amountPayable></ROW></ROOT>");
		form.setDeductionsXML("<ROOT></ROOT>");
		// as the page posts it: its form and the request fields it names, filled as typed
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", form, "Save", "ArrearTypeSK", "9001", "ArrearType", "DA_ARREAR",
				"FromDate", "01/03/2026", "ToDate", "31/03/2026");
		assertEquals("1500", HrmsSupport.value("select round(sum(arrear_amount)) from bap_salary_arrear where person_sk = 97961"));
		assertEquals("9001", HrmsSupport.value("select max(arrear_type_sk) from prl_arrear_pay_header where employee_sk = 97961"));
	}
}
