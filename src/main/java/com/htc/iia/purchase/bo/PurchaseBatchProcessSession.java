/*
 * Remote entry point that runs one batch job described by a BatchProcess record.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

@Remote
public interface PurchaseBatchProcessSession {

	public void batchProcess(BatchProcess batchProcess) throws Exception;

}
