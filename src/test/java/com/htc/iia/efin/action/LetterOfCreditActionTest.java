/*
 * Tests the letter of credit search. Each case inserts unsettled supplier invoices with the LOC
 * instrument type straight into fin_transactions and fin_tran_accounts, then runs the action's
 * Search command. The action only builds a criteriaQuery attribute and forwards to Find. The test
 * then runs the named query EfinLetterOfCreditSearchSQL itself with that criteria, as the Find
 * view would, and checks which transaction numbers come back.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Letters of credit: an open supplier invoice paid by letter of credit (instrument type LOC) is
 * found by the supplier and its amount, with the criteria the action builds (as the Find view runs them).
 */
public class LetterOfCreditActionTest {

	@Test
	public void aLetterOfCreditIsFoundBySupplierAndAmount() throws Exception {
		EfinSupport.session();
		// The SI transaction type and the LOC instrument type are looked up by code for company 1,
		// so both must already exist in the database.
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'SI' and company_id = '1'");
		String loc = EfinSupport.value("select instrument_type_sk from fin_instrument_types where code = 'LOC' and company_id = '1'");
		// The offset keeps this key away from rows made elsewhere by the same sequence.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 884000");
		// is_settled N keeps the invoice open, which the status filter n below selects.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, tran_type_sk, instrument_type_sk, is_settled) values ("
				+ tran + ", 'LC-TEST-1', '1', 1, now(), 5000, " + type + ", " + loc + ", 'N')");
		// A credit line (drcr_type -1) for party 88017 is what ties the invoice to the supplier
		// searched by key.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, party_sk, party_name, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 884000, "
				+ tran + ", '88017', 'Credit Supplier', -1, 5000)");

		// amountFunction > with 1000 matches the 5000 invoice, since 5000 > 1000.
		Run search = EfinSupport.run(new LetterOfCreditAction(), "/letterOfCredit", null,
				EfinSupport.parameters("Cmd", "Search", "hdnCompanyID", "1", "hdnSupplierSK", "88017", "amountFunction", ">", "txtAmountFrom", "1000", "lstStatus", "n"));
		assertEquals("Find", search.forwardName());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", "1");
		// The criteria string is handed to the query as a StringBuffer under criteriaQuery, beside
		// the company key.
		params.put("criteriaQuery", new StringBuffer((String) search.attribute("criteriaQuery")));
		ArrayList<?> rows = QueryManager.executeQuery("EfinLetterOfCreditSearchSQL", params);
		assertEquals(search.attribute("criteriaQuery") + "", 1, rows.size());
		// Column index 1 of a result row holds the transaction number.
		assertEquals("LC-TEST-1", ((ArrayList<?>) rows.get(0)).get(1));
	}

	/** The supplier's name typed on the page (a '*' a wildcard) finds that supplier's letters of credit and not another's. */
	@Test
	public void aLetterOfCreditIsFoundBySupplierName() throws Exception {
		EfinSupport.session();
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'SI' and company_id = '1'");
		String loc = EfinSupport.value("select instrument_type_sk from fin_instrument_types where code = 'LOC' and company_id = '1'");
		// Both invoices share party 88018 and amount 700, so only the party name can tell them
		// apart; their numbers become LC-NAME-N and LC-NAME-O from the first letter of each name.
		for (String supplier : new String[] { "Named Supplier", "Other Supplier" }) {
			String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 885000");
			EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, tran_type_sk, instrument_type_sk, is_settled) values ("
					+ tran + ", 'LC-NAME-" + supplier.charAt(0) + "', '1', 1, now(), 700, " + type + ", " + loc + ", 'N')");
			EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, party_sk, party_name, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 885000, "
					+ tran + ", '88018', '" + supplier + "', -1, 700)");
		}

		Run search = EfinSupport.run(new LetterOfCreditAction(), "/letterOfCredit", null,
				EfinSupport.parameters("Cmd", "Search", "hdnCompanyID", "1", "txtSupplierName", "named*", "amountFunction", "=", "txtAmountFrom", "700"));
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", "1");
		params.put("criteriaQuery", new StringBuffer((String) search.attribute("criteriaQuery")));
		// The supplier name pattern is also passed to the query directly, next to the built
		// criteria.
		params.put("SupplierName", "named*");
		ArrayList<?> rows = QueryManager.executeQuery("EfinLetterOfCreditSearchSQL", params);
		assertEquals(1, rows.size());
		assertEquals("LC-NAME-N", ((ArrayList<?>) rows.get(0)).get(1));
	}
}
