package com.htc.iia.efin.batchprocess;

import javax.persistence.EntityManager;

/**
 * This is an interface used in common for batch process implementation.
 * 
 *
 */
public interface FinanceBatchProcessBase {
	/**
	 * This method is used to process the batch. The DAO implementations must
	 * implement this method to fetch/update the records to the respective
	 * tables.
	 * 
	 * @param entityManager
	 * @param batchProcessParameters
	 * @throws Exception
	 */
	public void processBatch(EntityManager entityManager,
			BatchProcessParameters batchProcessParameters) throws Exception;
}
