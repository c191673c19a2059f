package com.htc.iia.components.batchprocess;

import javax.persistence.EntityManager;

/**
 * Variant of BatchProcessBase that receives the caller's EntityManager and a prepared input
 * object. SystemAlertProcessLogic implements it.
 */
public interface ComponentsBatchProcessBase {

	/**
	 * Processes the batch using the given entity manager and input object.
	 */

	void processBatch(EntityManager em, BatchProcessIB batchProcessIB) throws Exception;

}
