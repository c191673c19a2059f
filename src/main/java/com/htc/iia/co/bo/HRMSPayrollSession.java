/*
 * Remote EJB contract that hands a batch-process record to payroll processing.
 */
package com.htc.iia.co.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

@Remote
public abstract interface HRMSPayrollSession {
  public void batchProcess(BatchProcess paramBatchProcess)
    throws Exception;
}
