package com.htc.iia.purchase.service;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.PurchaseBatchProcessSession;

/**
 * PurchaseBatchProcessService class.
 */
public class PurchaseBatchProcessService implements BatchProcessBase {

	/**
	 * This method is used to get the session bean object.
	 * 
	 * @return PurchaseBatchProcessSession - The object of Session bean
	 * @throws LookupException lookup failure
	 */
	private static PurchaseBatchProcessSession getPurchaseBatchProcessSession() throws LookupException {
		// Static and not a singleton. Each call to processBatch looks up the session bean anew.
		PurchaseBatchProcessSession session;
		session = (PurchaseBatchProcessSession) ContextWrapper.lookup("ebap/PurchaseBatchProcessSessionBean/remote");
		return session;
	}

	@Override
	public void processBatch(BatchProcess process) throws Exception {
		// The batch process record is passed through unchanged. Exceptions propagate to the batch
		// framework.
		getPurchaseBatchProcessSession().batchProcess(process);

	}

}
