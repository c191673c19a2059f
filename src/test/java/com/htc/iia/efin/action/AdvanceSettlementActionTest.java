package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.ib.AdvanceSettlementIB;

/**
 * Advance settlement: an employee's advance is found with its details, and once settled with the
 * expenses that settled it.
 */
public class AdvanceSettlementActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void anAdvanceAndItsSettlementAreFound() throws Exception {
		String advanceGL = EfinSupport.glAccount("AST-ADV", "Advance settlement test advances");
		String expenseGL = EfinSupport.glAccount("AST-EXP", "Advance settlement test travel");
		String advance = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, description, amount, company_id, status) values ("
				+ advance + ", 'AST/1', '2026-05-02', 'Tour advance', 1500, '1', 'Approved')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, party_sk, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ advance + ", " + advanceGL + ", 1500, 1, '77', '1')");

		Run search = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Search", "transactionSK", advance,
				"EmployeeSK", "77", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "NO"));
		assertNull(search.attribute("cancelError"));
		assertEquals("Search", search.forwardName());
		AdvanceSettlementIB details = (AdvanceSettlementIB) search.attribute("advancedetails");
		assertEquals("AST/1", details.getVoucherNo());
		assertEquals("Tour advance", details.getMemo());
		assertEquals(advanceGL, details.getGlAccountSK());

		String expense = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, amount, company_id, status) values ("
				+ expense + ", 'AST/2', '2026-05-20', 1200, '1', 'Approved')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ expense + ", " + expenseGL + ", 1200, 1, '1')");
		EfinSupport.execute("insert into fin_tran_dependencies (transaction_dependency_sk, transaction_sk, transaction_sk_reference, amount_local, company_id) values (nextval('fin_tran_dependencies_seq'), "
				+ expense + ", " + advance + ", 1200, '1')");
		Run settled = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Search", "transactionSK", advance,
				"EmployeeSK", "77", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "YES"));
		assertNull(settled.attribute("cancelError"));
		List expenses = (List) EfinSupport.session().getAttribute("queryResult");
		assertEquals(1, expenses.size());
		assertEquals(expense, String.valueOf(((List) expenses.get(0)).get(0)));
		assertEquals("AST-EXP", ((List) expenses.get(0)).get(1));
	}
}
