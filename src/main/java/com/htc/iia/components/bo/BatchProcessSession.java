/*
 * Declares the remote contract for batch processes: listing them, running one, reloading one or
 * its dependencies by key, saving one and reading the creating user. Every operation may throw any
 * Exception to the caller.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessDependency;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface BatchProcessSession {
	public ArrayList<BatchProcess> fetchBatchProcess() throws Exception;
	
	public void batchProcess(BatchProcess batchProcessDC) throws Exception;
	
	public BatchProcess fetchUpdatedProcess(Long processSK) throws Exception;
	
	public ArrayList<ProcessDependency> fetchProcessDependency(Long processSK) throws Exception;
	
	public void saveBatchProcess(BatchProcess batchProcessDC) throws Exception;
	
	public String fetchUserCreated() throws Exception;
}
