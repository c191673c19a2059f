package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.AdhocPaymentForm;
import com.htc.iia.payroll.PayrollSupport;

/**
 * Adhoc payment: Save, as its page posts it (loss of pay and surrender as the page shows them), keeps an arrear of its type of an
 * employee with an approved salary, with its earning lines; found on a fresh page (the page filling its fields with what Find hands
 * it in the session) and saved as found, it is the same payment: one pay header, its line once, its amounts, slip and creation kept;
 * Find finds it, not the newer pay header of a DA arrear of the same employee and period.
 */
public class AdhocPaymentActionTest {

	@Test
	public void aSavedPaymentKeepsItsArrear() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97961", "ADH61");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_is_physically_challenged = 'N' where prs_sk = 97961");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.salary("97961", "01/01/2026", basic, "20000");
		String period = PayrollSupport.payPeriod("March 2026", "01/03/2026", "31/03/2026");
		AdhocPaymentForm form = typed(new AdhocPaymentForm());
		form.setPayPeriodSK(period);
		form.setGrossAmount("1500");
		form.setNetAmount("1500");
		form.setRemarks("Adhoc");
		form.setEarningsXML("<ROOT><ROW><arrearSK>0</arrearSK><edTypeSK>" + basic + "</edTypeSK><payPeriodSK>" + period
				+ "</payPeriodSK><earnedAmount>20000</earnedAmount><incrementAmount>21500</incrementAmount><amountPayable>1500</amountPayable></ROW></ROOT>");
		// as the page posts it: its form and the request fields it names, filled as typed
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", form, "Save", "ArrearTypeSK", "9001", "ArrearType", "DA_ARREAR",
				"FromDate", "01/03/2026", "ToDate", "31/03/2026");
		assertEquals("1500", HrmsSupport.value("select round(sum(arrear_amount)) from bap_salary_arrear where person_sk = 97961"));
		assertEquals("9001", HrmsSupport.value("select max(arrear_type_sk) from prl_arrear_pay_header where employee_sk = 97961"));
		String stamps = "select count(*) || ' ' || max(h.slip_number) || max(h.user_created) || max(h.date_created) || ' ' || max(h.gross_pay) || ' ' || max(h.net_pay)"
				+ " || ' ' || (select count(*) || ' ' || sum(arrear_amount) from bap_salary_arrear where person_sk = 97961) from prl_actual_pay_header h where h.prs_sk = 97961";
		String saved = HrmsSupport.value(stamps);

		// found on a fresh page (of a new session: the saved payment's keys are not in it), then saved with what the page shows
		HttpSession session = PayrollSupport.session();
		session.removeAttribute("ActualPayHeaderSK");
		session.removeAttribute("EmployeeList");
		String[] find = { "ArrearTypeSK", "9001", "ArrearType", "DA_ARREAR", "FromDate", "01/03/2026", "ToDate", "31/03/2026", "EmployeeSK", "97961" };
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", typed(new AdhocPaymentForm()), "Find", find);
		List<?> header = (List<?>) ((List<?>) session.getAttribute("EmployeeList")).get(0);
		AdhocPaymentForm found = typed(new AdhocPaymentForm());
		found.setActualPayHeaderSK(String.valueOf(session.getAttribute("ActualPayHeaderSK")));
		found.setGrossAmount((String) header.get(3));
		found.setDeductionsTotal((String) header.get(4));
		found.setNetAmount((String) header.get(5));
		found.setLossOfPayAmount((String) header.get(6));
		found.setSurrenderAmount((String) header.get(7));
		found.setPayPeriodSK((String) header.get(8));
		found.setUserCreated((String) header.get(9));
		found.setRemarks((String) session.getAttribute("Remarks"));
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", found, "Save", "ArrearTypeSK", "9001", "ArrearType", "DA_ARREAR",
				"FromDate", "01/03/2026", "ToDate", "31/03/2026", "EmployeeSK", "97961", "ActualPayHeaderSK", found.getActualPayHeaderSK(),
				"ArrearPayHeaderSK", String.valueOf(session.getAttribute("ArrearPayHeaderSK")));
		assertEquals(saved, HrmsSupport.value(stamps));
		assertEquals("Draft Adhoc ADMIN", HrmsSupport.value("select max(a.process_status) || ' ' || max(a.remarks) || ' ' || max(h.user_modified)"
				+ " from prl_arrear_pay_header a join prl_actual_pay_header h on h.arrear_pay_header_sk = a.arrear_pay_header_sk where a.employee_sk = 97961"));

		// a DA arrear of the same employee, type and period (its pay header newer than the payment's): Find still finds the payment
		HrmsSupport.execute("insert into prl_arrear_pay_header (arrear_pay_header_sk, employee_sk, arrear_type_sk, da_arrear_sk, from_date, to_date, process_status, company_sk)"
				+ " values (97962, 97961, 9001, 97962, date '2026-03-01', date '2026-03-31', 'Approved', 1)");
		HrmsSupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, arrear_pay_header_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay,"
				+ " is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ "nextval('actual_pay_slip_header_sq'), 97961, 97962, 'Y', 'Y', now(), 3500, 0, 3500, 'N', 'N', 'N', 'N', 'N', 'SAR/DA', 'Approved', 'N', 'Approved', '1', 'ADMIN')");
		session.removeAttribute("ActualPayHeaderSK");
		session.removeAttribute("ArrearPayHeaderSK");
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", typed(new AdhocPaymentForm()), "Find", find);
		assertEquals(found.getActualPayHeaderSK(), String.valueOf(session.getAttribute("ActualPayHeaderSK")));
	}

	/** Delete, as the page posts it for a found payment, takes the payment's arrear lines with its pay headers. */
	@Test
	public void aDeletedPaymentTakesItsArrearLines() throws Exception {
		HrmsJobs.session();
		HrmsSupport.execute("insert into prl_arrear_pay_header (arrear_pay_header_sk, employee_sk, arrear_type_sk, from_date, to_date, process_status, company_sk)"
				+ " values (97965, 97965, 9001, date '2026-03-01', date '2026-03-31', 'Draft', 1)");
		HrmsSupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, arrear_pay_header_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay,"
				+ " is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ "97966, 97965, 97965, 'N', 'Y', now(), 1500, 0, 1500, 'N', 'N', 'N', 'N', 'N', 'SAR/T/65', 'Draft', 'N', 'Draft', '1', 'ADMIN')");
		HrmsSupport.execute("insert into bap_salary_arrear (arrear_sk, person_sk, actual_pay_header_sk, arrear_amount, arrear_type_sk, company_id) values (97967, 97965, 97966, 1500, 9001, '1')");
		DAArrearActionTest.runAsPage(new AdhocPaymentAction(), "adhocPayment", typed(new AdhocPaymentForm()), "Delete", "ArrearPayHeaderSK", "97965");
		assertEquals("0 0", HrmsSupport.value("select (select count(*) from bap_salary_arrear where arrear_sk = 97967) || ' ' || (select count(*) from prl_arrear_pay_header where arrear_pay_header_sk = 97965)"));
	}

	/** A form as the page opens it with the employee and period typed (a field the form holds nothing for is posted empty). */
	private static AdhocPaymentForm typed(AdhocPaymentForm form) throws Exception {
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(AdhocPaymentForm.class, org.apache.struts.action.ActionForm.class).getPropertyDescriptors()) {
			if (property.getWriteMethod() != null && property.getReadMethod().invoke(form) == null) {
				property.getWriteMethod().invoke(form, "");
			}
		}
		form.setEmployeeSK("97961");
		form.setStartDate("01/03/2026");
		form.setEndDate("31/03/2026");
		return form;
	}
}
