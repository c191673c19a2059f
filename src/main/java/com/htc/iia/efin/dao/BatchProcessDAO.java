/*
 * Declares batch-process access that reads financial year parameters and creates the next
 * financial year from a BatchProcessParameters value. Both calls go through the caller's
 * EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.batchprocess.BatchProcessParameters;

import javax.persistence.EntityManager;

public interface BatchProcessDAO {
	
	public BatchProcessParameters fetchFinancialYear(EntityManager entityManager) throws Exception;
	
	public BatchProcessParameters createNextFinancialYear(BatchProcessParameters batchProcessParameters, EntityManager entityManager) throws Exception;
 
}
