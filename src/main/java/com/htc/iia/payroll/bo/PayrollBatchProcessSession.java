/*
 * Remote contract for running one batch process described by a BatchProcess record.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

@Remote
public interface PayrollBatchProcessSession {
	public void Processbatch(BatchProcess batchprocess) throws Exception;
}
