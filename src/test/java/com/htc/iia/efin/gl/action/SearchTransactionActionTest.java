/*
 * Runs the transaction search action with the filter fields its screen posts. It then executes
 * EfinSearchTransactionSQL with the criteriaQuery and orderByClause that the action left as
 * request attributes, as the Find view would. Each test inserts one transaction with its own
 * number, so finding exactly one row shows that the filter was built as expected. find holds the
 * search-and-query steps shared by the later tests.
 */
package com.htc.iia.efin.gl.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Transaction search: the search screen opens, and a transaction is found by its number with the
 * criteria the action builds (as the Find view runs them).
 */
public class SearchTransactionActionTest {

	@Test
	public void aTransactionIsFoundByItsNumber() throws Exception {
		EfinSupport.session();
		// The number is stored in upper case, while the search below posts lower case with a
		// trailing *. The row is found only if matching ignores case and * works as a wildcard.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status) values (nextval('fin_transactions_seq') + 882000, 'JV-SEARCH-9', '1', 1, now(), 40, 'Open')");
		Run initial = EfinSupport.run(new SearchTransactionAction(), "/searchTransaction", null, EfinSupport.parameters("Cmd", "initial"));
		assertEquals("success", initial.forwardName());

		Run search = EfinSupport.run(new SearchTransactionAction(), "/searchTransaction", null,
				EfinSupport.parameters("Cmd", "Search", "txtTransactionNumber", "jv-search*", "lstSortColumn", "trans.transaction_number", "lstSortOrder", "asc"));
		assertEquals("Find", search.forwardName());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", "1");
		// The criteria come back as a String attribute and are wrapped in a StringBuffer before
		// the query gets them.
		params.put("criteriaQuery", new StringBuffer((String) search.attribute("criteriaQuery")));
		params.put("orderByClause", search.attribute("orderByClause"));
		ArrayList<?> rows = QueryManager.executeQuery("EfinSearchTransactionSQL", params);
		assertEquals(1, rows.size());
		// Column 1 of a result row is the transaction number.
		assertEquals("JV-SEARCH-9", ((ArrayList<?>) rows.get(0)).get(1));
	}

	@Test
	public void betweenWithOnlyTheEndDateFindsTheEarlierTransactions() throws Exception {
		EfinSupport.session();
		// Dated 15 January 2020, inside a window that ends on 31/01/2020.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status) values (nextval('fin_transactions_seq') + 882000, 'JV-BETWEEN-10', '1', 1, date '2020-01-15', 40, 'Open')");
		// Between is posted with only an end date. The single expected row means that a missing
		// start date leaves the range open at the bottom.
		ArrayList<?> rows = find(EfinSupport.parameters("Cmd", "Search", "txtTransactionNumber", "jv-between-10", "lstTranDateFunction", "Between",
				"txtTransactionEndDate", "31/01/2020", "lstSortColumn", "trans.transaction_number", "lstSortOrder", "asc"));
		assertEquals(1, rows.size());
	}

	@Test
	public void anInstrumentNumberStoredInLowerCaseIsFound() throws Exception {
		EfinSupport.session();
		// The instrument number is stored in lower case and posted in the same lower case; one row
		// is expected.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, instrument_number) values (nextval('fin_transactions_seq') + 882000, 'JV-INSTRUMENT-11', '1', 1, now(), 40, 'Open', 'chq-4711')");
		ArrayList<?> rows = find(EfinSupport.parameters("Cmd", "Search", "txtInstrumentNumber", "chq-4711", "lstSortColumn", "trans.transaction_number", "lstSortOrder", "asc"));
		assertEquals(1, rows.size());
	}

	/**
	 * Posts the given parameters and requires the Find forward. It then runs the list query for
	 * company 1 with the criteria and ordering the action produced, and returns the raw rows, each
	 * one a list of columns.
	 */
	private static ArrayList<?> find(java.util.Map<String, String> parameters) throws Exception {
		Run search = EfinSupport.run(new SearchTransactionAction(), "/searchTransaction", null, parameters);
		assertEquals("Find", search.forwardName());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", "1");
		params.put("criteriaQuery", new StringBuffer((String) search.attribute("criteriaQuery")));
		params.put("orderByClause", search.attribute("orderByClause"));
		return QueryManager.executeQuery("EfinSearchTransactionSQL", params);
	}
}
