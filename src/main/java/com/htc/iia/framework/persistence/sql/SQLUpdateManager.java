/*
 * Runs one named SQL update as a batch job. Each call builds an SQLUpdateObject for the name,
 * attaches the caller's parameter map, and hands the job to a new BatchUpdater. The second
 * overload also passes the caller's Connection to executeBatch. Any failure is printed and
 * rethrown as a plain Exception carrying the original as its cause.
 */
package com.htc.iia.framework.persistence.sql;

import com.htc.iia.framework.persistence.batch.BatchUpdater;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Runs named SQL updates through a BatchUpdater.
 */
public class SQLUpdateManager {

    public static void doDBTransaction(String strSqlStmtName, HashMap paramHashMap) throws Exception {
        
    	try {
    	    SQLUpdateObject job = new SQLUpdateObject(strSqlStmtName);
    	    BatchUpdater updater = new BatchUpdater();
    		job.setQueryParameters(paramHashMap);
    	    updater.executeBatch(job);
    	
    	} catch (Exception exception) {
    		exception.printStackTrace();
    		throw new Exception(" Unable to insert the Record Via DBTransactionHandler ",exception);
    	}
    }


    public static void doDBTransaction(Connection conn, String strSqlStmtName, HashMap paramHashMap) throws Exception {
        
    	try {
    	    SQLUpdateObject job = new SQLUpdateObject(strSqlStmtName);
    	    BatchUpdater updater = new BatchUpdater();
    		job.setQueryParameters(paramHashMap);
    	    // The caller's connection is passed on unchanged; this method neither opens nor closes
    	    // it.
    	    updater.executeBatch(conn, job);
    	} catch (Exception exception) {
    		exception.printStackTrace();
    		throw new Exception(" Unable to insert the Record Via DBTransactionHandler ",exception);
    	}
    }
}
