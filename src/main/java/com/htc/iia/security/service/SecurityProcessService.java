package com.htc.iia.security.service;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.SecurityProcessSession;

public class SecurityProcessService implements BatchProcessBase{

	/**
	 * Method to get the session bean
	 * @return
	 * @throws LookupException
	 */
	private SecurityProcessSession getSecurityProcessSession() throws LookupException{
		SecurityProcessSession securityProcessSession =
			(SecurityProcessSession)ContextWrapper.lookup("ebap/SecurityProcessSessionBean/remote");

		return securityProcessSession;
	}
	
	/**
	 * <p> This method is used to process the batch
	 * </p>
	 * @param batchProcess
	 * @throws Exception
	 */
	@Override
	public void processBatch(BatchProcess batchProcess) throws Exception{
		getSecurityProcessSession().processBatch(batchProcess);
	}
}
