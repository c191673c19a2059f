/*
 * Runs a BatchProcess record as a BatchProcessBase implementation by forwarding it to the payroll
 * batch session, which is looked up by name on each call.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayrollBatchProcessSession;

public class PayrollBatchProcessService implements BatchProcessBase {

	/**
	 * Public and stateless, unlike the singletons in this package, so a batch runner can create as
	 * many instances as it needs.
	 */
	public PayrollBatchProcessService() {
	}

	private PayrollBatchProcessSession getPayrollBatchProcessSession() throws LookupException {
		PayrollBatchProcessSession session = (PayrollBatchProcessSession) ContextWrapper
				.lookup("ebap/PayrollBatchProcessSessionBean/remote");
		return session;
	}

	@Override
	public void processBatch(BatchProcess batch) throws Exception {
		getPayrollBatchProcessSession().Processbatch(batch);
	}

}
