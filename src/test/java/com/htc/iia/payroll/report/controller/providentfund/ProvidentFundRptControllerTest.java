package com.htc.iia.payroll.report.controller.providentfund;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.report.logic.fundledgerlogic.FundLedgerLogic;
import com.htc.iia.security.SecuritySupport;

/**
 * The provident fund broadsheet and the CPF ledger card (203) list the CPF deducted on an employee's approved pay slip, as
 * do its remittance (306) and cash branch letter (324); the fund ledger lists a CPF advance.
 */
public class ProvidentFundRptControllerTest {

	@Test
	public void theBroadsheetAndTheLedgerListTheSubscription() throws Exception {
		String employee = PayrollSupport.otherEmployee("Fund");
		String cpf = PayrollSupport.deduction("CPF", "CPF");
		String period = SecuritySupport.value("select min(p.pay_period_sk) from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk and t.code = 'MONTHLY'"
				+ " where p.start_date >= to_date('01/04/2026', 'DD/MM/YYYY') and p.end_date <= to_date('31/03/2027', 'DD/MM/YYYY')");
		String header = SecuritySupport.value("select nextval('actual_pay_slip_header_sq')");
		SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
				+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ header + ", " + employee + ", " + period + ", 'Y', 'N', now(), 40000, 4321, 35679, 'N', 'N', 'N', 'Y', 'N', 'PS/PF', 'Approved', 'N', 'Approved', '1', 'ADMIN')");
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, date_gen, user_created) values ("
				+ "nextval('actual_pay_slip_sq'), " + header + ", " + employee + ", " + period + ", " + cpf + ", 0, 4321, 'N', 'Y', now(), 'ADMIN')");
		String sheet = PayrollSupport.report("203", "reportName", "PFBroadSheet", "pfType", "CPF", "personSK", employee, "fromDate", "01/04/2026", "toDate", "31/03/2027", "companyID", "1");
		assertTrue(sheet, sheet.contains("4,321.00"));
		String ledger = PayrollSupport.report("203", "reportName", "CPFLEDGER", "personSK", employee, "fromDate", "01/04/2026", "toDate", "31/03/2027", "companyID", "1");
		assertTrue(ledger, ledger.contains("4,321.00"));
		// the remittance of the deduction coded CPF and its cash branch letter
		String remittance = PayrollSupport.report("306", "txtEDTypeCode", "CPF", "hdnPayPeriodSK", period, "hdnCompanyID", "1");
		assertTrue(remittance, remittance.contains("PRL" + employee) && remittance.contains("4,321.00"));
		assertTrue(PayrollSupport.report("324", "txtEDTypeCode", "CPF", "hdnPayPeriodSK", period, "hdnCompanyID", "1").contains("4,321.00"));
	}

	/**
	 * The fund ledger lists a CPF advance sanctioned in the tax year, filed under the seeded PF loan type, with each of its recovery months;
	 * its consolidated total is the employee's consolidated advance, not that of each recovery month added up.
	 */
	@Test
	public void theFundLedgerListsACpfAdvance() throws Exception {
		String employee = PayrollSupport.otherEmployee("Advance");
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String loan = SecuritySupport.value("select nextval('bap_loan_details_sq')");
		SecuritySupport.execute("insert into bap_loan_details (loan_details_sk, person_sk, loan_type_sk, loan_amount, loan_account_number, sanctioned_date, company_id, user_created, date_created) values ("
				+ loan + ", " + employee + ", (select loan_type_sk from bap_loan_type where id = 'CPF_ADVANCE' and category = 'PF'), 25000, 'LAP/" + employee + "', now(), '1', 'ADMIN', now())");
		SecuritySupport.execute("insert into pma_loan_installments (loni_sk, loni_lond_sk, loni_installment_nbr, loni_due_date, loni_due_amount) select nextval('loan_installments_sq'), "
				+ loan + ", n, date '2027-01-31' + (n - 1) * interval '1 month', 2500 from generate_series(1, 3) n");
		String ledger = PayrollSupport.report("203", "reportName", "FUNDLEDGER", "pfType", "CPF", "taxYearSK", year, "personSK", employee, "companyID", "1");
		assertTrue(ledger, ledger.contains("LAP/" + employee) && ledger.contains("Jan-2027") && ledger.contains("Feb-2027") && ledger.contains("Mar-2027"));
		assertTrue(ledger, ledger.contains("Total 25,000.00 25,000.00 7,500.00"));
	}

	/** A fund ledger that cannot be built, here one asked for without its fund type, fails with a report error instead of coming out empty. */
	@Test(expected = ReportException.class)
	public void aFundLedgerThatCannotBeBuiltIsAnError() throws Exception {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("reportName", "FUNDLEDGER");
		parameters.put("taxYearSK", Long.valueOf(SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'")));
		new FundLedgerLogic().processQuery(parameters);
	}
}
