package com.htc.grt.vr.common.util;

import com.htc.iia.framework.persistence.batch.BatchUpdater;
import com.htc.iia.framework.persistence.sql.SQLUpdateObject;

import java.util.HashMap;

public class DBTransactionHandler {

	private static BatchUpdater updater;

	/**
	 * Wrapper method for doing a db transaction using a named sql statement
	 * 
	 * @param strSqlStmtName
	 * @param paramHashMap
	 */
	public static void doDBTransaction(String strSqlStmtName,
			HashMap paramHashMap) {
		try {
			SQLUpdateObject job = new SQLUpdateObject(strSqlStmtName);
			// A new BatchUpdater is built for each call.
			BatchUpdater updater = new BatchUpdater();
			job.setQueryParameters(paramHashMap);
			updater.executeBatch(job);
		} catch (Exception exception) {
			// Errors are printed and then passed on to the caller as an unchecked exception,
			// so callers can detect a failed update.
			exception.printStackTrace();
			throw new RuntimeException(exception);
		}
	}
}
