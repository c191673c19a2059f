/*
 * Remote entry point that runs one batch process record.
 */
package com.htc.iia.security.bo;

import com.htc.iia.components.db.BatchProcess;

import javax.ejb.Remote;

@Remote
public interface SecurityProcessSession {

	
	public void processBatch(BatchProcess bp) throws Exception;
}
