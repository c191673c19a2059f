/*
 * Remote interface that runs one batch job described by a BatchProcess record.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

@Remote
public interface HRMSBatchProcessSession {
	public void batchProcess(BatchProcess process) throws Exception;
}
