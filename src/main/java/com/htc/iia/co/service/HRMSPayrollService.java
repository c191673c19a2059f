/*
 * Runs a payroll batch step by looking up a remote HRMSPayrollSession through ContextWrapper under
 * a fixed name and handing it the BatchProcess.
 */
package com.htc.iia.co.service;

import com.htc.iia.co.bo.HRMSPayrollSession;
import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class HRMSPayrollService implements BatchProcessBase{

	private HRMSPayrollSession getHRMSPayrollSession() throws LookupException
	{
		HRMSPayrollSession hrmsPayrollSession = null;
		hrmsPayrollSession  =  (HRMSPayrollSession) ContextWrapper.lookup ("ebap/HRMSPayrollSessionBean/remote");
		return hrmsPayrollSession;
	}

	/**
	 * The session is looked up again on every call, and lookup or batch failures propagate to the
	 * caller unchanged.
	 */
	public void processBatch(BatchProcess batchProcessService) throws Exception{
		getHRMSPayrollSession().batchProcess(batchProcessService);
	}

}
