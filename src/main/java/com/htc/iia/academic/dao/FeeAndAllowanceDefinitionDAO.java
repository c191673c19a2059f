/*
 * Saves a FeeDefinition on its own or together with its FeeDetails list, and saves detail rows
 * against a header id. It also fetches and deletes definitions by Long ids.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface FeeAndAllowanceDefinitionDAO {

	/**
	 * Takes the definition and its detail list in one call; the fee path splits them across
	 * SaveFeeDefinitionDetails and saveFeeDetail.
	 */
	public FeeDefinition SaveAllowanceDefinitionDetails(
			EntityManager entityManager, FeeDefinition allowancedetail , ArrayList<FeeDetails> arrFeeDetails )
			throws Exception;

		public FeeDefinition SaveFeeDefinitionDetails(
				EntityManager entityManager, FeeDefinition header)
				throws Exception;
		
		/**
		 * Unlike the other methods taking an EntityManager here, this declares no checked
		 * exception.
		 */
		public ArrayList<FeeDetails> saveFeeDetail(
				EntityManager entityManager,
				ArrayList<FeeDetails> feeDetails, Long headerID);

		public FeeDefinition fetchFeeDefinitionDetails(
				EntityManager entityManager, Long letterTypeId) throws Exception;

		public void deleteFeeDefinitionDetails(EntityManager entityManager,
				Long headerId) throws Exception;
		/**
		 * The only method in this interface without an EntityManager parameter.
		 */
		public FeeDefinition fetchLetterDetailsByID(Long letterId) throws Exception;

}
