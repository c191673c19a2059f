package com.htc.iia.hrms.service;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.HRMSBatchProcessSession;

/**
 * Unlike the other services, this is not a singleton. It has a public no-argument constructor and
 * no fields.
 */
public class HRMSBatchProcessService implements BatchProcessBase {

	public HRMSBatchProcessService()
	{}

	/**
	 * This method returns the session bean for HRMSBatchProcess
	 * @return it returns the object of type <tt>HRMSBatchProcessSession</tt>
	 * 
	 * @throws LookupException if the bean lookup fails
	 */
	private HRMSBatchProcessSession getHRMSBatchProcessSession() throws LookupException
	{
		HRMSBatchProcessSession session = (HRMSBatchProcessSession) ContextWrapper.lookup("ebap/HRMSBatchProcessSessionBean/remote");
		return session;
	}
	
	@Override
	public void processBatch(BatchProcess process) throws Exception {
		// The process is passed unchanged. Any exception from the lookup or the batch run
		// propagates to the caller.
		getHRMSBatchProcessSession().batchProcess(process);
	}
}
