package com.htc.iia.framework.persistence;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.transaction.TransactionManager;

import org.apache.openejb.OpenEJB;
import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * DBManager's connection for named SQL: two container transactions on two threads at once (a job
 * while the mail listener works) each write through it, and each write goes with its own transaction.
 */
public class DBManagerTest {

	/** The goods receipt approval's named insert of a stock value row, through DBManager's connection. */
	private static void insertStockValue(String session) throws Exception {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("productUomSK", 1L);
		parameters.put("session_id", session);
		parameters.put("stockValue", BigDecimal.ONE);
		parameters.put("increasedOrDecreased", "Increased");
		parameters.put("userCreated", "ADMIN");
		parameters.put("dateCreated", Utilities.getCurrentDateWithoutTime());
		SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "InsertBapFinStockValueSQL", parameters);
	}

	@Test
	public void twoTransactionsOnTwoThreadsEachWriteInTheirOwn() throws Exception {
		Host.start();
		final TransactionManager transactions = OpenEJB.getTransactionManager();
		ExecutorService other = Executors.newSingleThreadExecutor();
		transactions.begin();
		try {
			insertStockValue("dbmanager-rolled-back");
			// while this transaction is open, another thread's transaction writes and commits
			other.submit(() -> {
				transactions.begin();
				try {
					insertStockValue("dbmanager-committed");
				} finally {
					transactions.commit();
				}
				return null;
			}).get();
		} finally {
			other.shutdown();
			transactions.rollback();
		}
		assertEquals("dbmanager-committed", SecuritySupport.value(
				"select string_agg(session_id, ',') from bap_fin_stock_value where session_id like 'dbmanager-%'"));
	}

	/** Outside a transaction, one thread's named query as maps and another's as rows share DBManager's connection; each gets its rows. */
	@Test
	public void namedQueriesOfTwoThreadsOutsideATransactionEachAnswer() throws Exception {
		Host.start();
		ExecutorService other = Executors.newSingleThreadExecutor();
		try {
			Future<?> maps = other.submit(() -> {
				for (int i = 0; i < 300; i++) {
					QueryManager.executeQueryAsMap("PrioritySQL", new HashMap<String, Object>());
				}
				return null;
			});
			for (int i = 0; i < 300; i++) {
				QueryManager.executeQuery("PrioritySQL", new HashMap<String, Object>());
			}
			maps.get();
		} finally {
			other.shutdown();
		}
	}
}
