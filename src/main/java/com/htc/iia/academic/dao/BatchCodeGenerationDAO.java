/*
 * Looks up BatchDetails by three String ids and saves a BatchDetails list, each through the
 * caller's EntityManager.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.BatchDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface BatchCodeGenerationDAO {
	public ArrayList<BatchDetails> getBatchDetails(EntityManager entityManager,String coursePlanID, String planAttributeSetDetailID, String attributeValueSetID) throws Exception;
	/**
	 * Unlike getBatchDetails, this method declares no checked exception.
	 */
	public ArrayList<BatchDetails> saveBatchDetails(EntityManager entityManager,ArrayList<BatchDetails> batchDetails);
}
