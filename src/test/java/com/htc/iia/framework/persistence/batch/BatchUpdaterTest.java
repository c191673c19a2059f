package com.htc.iia.framework.persistence.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * A named update that fails gives its pooled connection back: more failures than the pool holds
 * (20 by default) leave room for the next update, which would otherwise wait for ever.
 */
public class BatchUpdaterTest {

	private static void insertFundLedgerRow(String personSK) throws Exception {
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("prs_sk", personSK);
		row.put("session_id", "batch-updater");
		SQLUpdateManager.doDBTransaction("InsertFundLedgerDetails", row);
	}

	@Test
	public void failedUpdatesGiveTheirConnectionsBack() throws Exception {
		Host.start();
		ExecutorService updates = Executors.newSingleThreadExecutor();
		try {
			updates.submit(() -> {
				for (int i = 0; i < 25; i++) {
					try {
						insertFundLedgerRow("not a key");
						fail("the insert of a text key succeeded");
					} catch (Exception expected) {
					}
				}
				insertFundLedgerRow("1");
				return null;
			}).get(60, TimeUnit.SECONDS);
		} finally {
			updates.shutdownNow();
		}
		assertEquals("1", SecuritySupport.value("select count(*) from prl_monthly_pf_tmp where session_id = 'batch-updater'"));
	}
}
