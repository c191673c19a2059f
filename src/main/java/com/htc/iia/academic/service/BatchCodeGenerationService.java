package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.BatchCodeGenerationSession;
import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class BatchCodeGenerationService {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static BatchCodeGenerationService instance;

	/*
	 * Get session object
	 */
	public BatchCodeGenerationSession getBatchCodeGenerationSession()
			throws LookupException {
		// Public, and performs a new JNDI lookup on every call, so callers may also use the
		// session directly.
		BatchCodeGenerationSession session = (BatchCodeGenerationSession) ContextWrapper
				.lookup("ebap/BatchCodeGenerationSessionBean/remote");
		return session;
	}

	/**
	 * Constructor is private (Singleton)
	 */
	private BatchCodeGenerationService() {
	}

	/*
	 * Get batch code generation service instance. Singleton initialization.
	 */
	public static BatchCodeGenerationService getInstance() {
		if (instance == null) {
			synchronized (BatchCodeGenerationService.class) {
				instance = new BatchCodeGenerationService();
			}
		}
		return instance;
	}

	/*
	 * @param { String startDate }
	 * 
	 *        { String endDate }
	 * 
	 *        { String category }
	 * 
	 *        Get all batch details in the period.
	 */
	public ArrayList<BatchDetails> getBatchDetails(String startDate,
			String endDate,String category) throws Exception {

		return getBatchCodeGenerationSession().getBatchDetails(startDate,
				endDate,category);

	}

	/*
	 * @param { ArrayList<BatchDetails> batchCodeDetails }
	 * 
	 *        { ArrayList<BatchDetails> batchDetails }
	 * 
	 *        Generate Batch Code based on the criteria.
	 */
	public ArrayList<BatchDetails> generateBatchCode(
			ArrayList<BatchDetails> batchCodeDetails,
			ArrayList<BatchDetails> batchDetails, UserProfile userProfile,
			ArrayList target, ArrayList status,String category) throws Exception {
		// target, status and category are passed through to the session bean as given.
		return getBatchCodeGenerationSession().generateBatchCode(
				batchCodeDetails, batchDetails, userProfile, target, status,category);

	}
	
	/*
	 * @param { ArrayList<BatchDetails> batchCodeDetails }
	 * 
	 *        { ArrayList<BatchDetails> batchDetails }
	 * 
	 *        Save Batch Code Details.
	 */
	public ArrayList<BatchDetails> saveBatchDetails(
			ArrayList<BatchDetails> batchCodeDetails,
			ArrayList<BatchDetails> batchDetails, UserProfile userProfile,
			ArrayList target, ArrayList status) throws LookupException,
			Exception {
		// Unlike generateBatchCode, saving takes no category.
		return getBatchCodeGenerationSession().saveBatchDetails(
				batchCodeDetails, batchDetails, userProfile, target, status);

	}
}
