package com.htc.iia.claimsandbills.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

/**
 * The remote interface for {@link ClaimProcessSessionBean} session.
 * 
 * 
 */

@Remote
public interface ClaimProcessSession {

	/**
	 * Invoke the batch process
	 * 
	 * @param process
	 * @throws Exception
	 */
	public void batchProcess(BatchProcess process) throws Exception;

}
