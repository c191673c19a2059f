package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PFUpdationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The provident fund updation: the screen opens for a user who is an employee, and a balance of the previously closed
 * period saved again with a changed subscription carries its new closing balance into the next period's balance.
 */
public class PFUpdationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/pfUpdation.jsp", PayrollSupport.run(new PFUpdationAction(), "/pfUpdation", new PFUpdationForm(), "Open").getPath());
	}

	@Test
	public void aSavedBalanceUpdatedCarriesItsClosingBalanceForward() throws Exception {
		String employee = PayrollSupport.otherEmployee("Fund update");
		String cpf = PayrollSupport.deduction("CPF", "CPF");
		PFUpdationForm form = new PFUpdationForm();
		PayrollSupport.run(new PFUpdationAction(), "/pfUpdation", form, "Open");
		form.setPfUpdationXML(row(employee, "0", "500", cpf, "false"));
		PayrollSupport.run(new PFUpdationAction(), "/pfUpdation", form, "Save");
		String balance = SecuritySupport.value("select e_d_type_period_balance_sk from prl_e_d_type_period_balance where prs_sk = " + employee + " and pay_period_sk = " + form.getPayPeriodSK());
		form.setPfUpdationXML(row(employee, balance, "600", cpf, "true"));
		PayrollSupport.run(new PFUpdationAction(), "/pfUpdation", form, "Save");
		assertEquals(PayrollSupport.written, "10600.00", SecuritySupport.value("select opening_balance from prl_e_d_type_period_balance where prs_sk = " + employee + " and is_executed = 'N'"));
		assertEquals("600.00", SecuritySupport.value("select deposit from prl_e_d_type_balance where prs_sk = " + employee));
	}

	/** One balance line as the page's pfUpdationXML holds it: opening balance 10,000 and this subscription. */
	private static String row(String employee, String balance, String subscription, String cpf, String executed) {
		return "<ROOT><ROW><employeeSK>" + employee + "</employeeSK><periodBalanceSK>" + balance + "</periodBalanceSK><openingBalance>10000</openingBalance><subscription>" + subscription
				+ "</subscription><advance>0</advance><refund>0</refund><withdrawal>0</withdrawal><bonus>0</bonus><companyContribution>" + subscription
				+ "</companyContribution><interest>0</interest><edTypeSK>" + cpf + "</edTypeSK><closingBalance>0</closingBalance><isExecuted>" + executed + "</isExecuted></ROW></ROOT>";
	}
}
