/*
 * Gives callers access to batch-process operations. Each method looks up a remote session object
 * by name and forwards its arguments to that session unchanged. Nothing is cached, so every call
 * does a fresh lookup. Some methods are static and can be called without an instance. Others are
 * instance methods, so the object can be used through the BatchProcessBase type it implements.
 */
package com.htc.iia.components.service;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.bo.BatchProcessSession;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessDependency;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class BatchProcessService implements BatchProcessBase {

    public static ArrayList<BatchProcess> fetchBatchProcess() throws Exception {
        return getBatchProcessSession().fetchBatchProcess();
    }
    
    /**
     * A lookup failure propagates as LookupException. If the bound object is not a
     * BatchProcessSession, the cast throws ClassCastException.
     */
    private static BatchProcessSession getBatchProcessSession() throws LookupException {
        BatchProcessSession session = (BatchProcessSession) (ContextWrapper.lookup("ebap/BatchProcessSessionBean/remote"));
        return session;
    }

    public void processBatch(BatchProcess bp) throws Exception {
        getBatchProcessSession().batchProcess(bp);
    }

    public BatchProcess fetchUpdatedProcess(Long pk) throws Exception {
        return getBatchProcessSession().fetchUpdatedProcess(pk);
    }

    public ArrayList<ProcessDependency> fetchProcessDependency(Long pk) throws Exception {
        return getBatchProcessSession().fetchProcessDependency(pk);
    }

    public void saveBatchProcess(BatchProcess bp) throws Exception {
        getBatchProcessSession().saveBatchProcess(bp);
    }

    /**
     * Static like fetchBatchProcess, so it needs no instance of the service.
     */
    public static String fetchUserCreated() throws Exception {
        return getBatchProcessSession().fetchUserCreated();
    }

}
