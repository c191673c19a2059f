/*
 * Remote contract for batch codes: reading batch details by course code, type and category, saving
 * batch details, and generating batch codes.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for the Session Bean
 */

@Remote
public interface BatchCodeGenerationSession {
	/**
	 * The implementing bean passes the second argument on as a type.
	 */
	ArrayList<BatchDetails> getBatchDetails(String courseCode,
			String valueOf, String category) throws Exception;
	ArrayList<BatchDetails> saveBatchDetails(
			ArrayList<BatchDetails> batchCodeDetails,
			ArrayList<BatchDetails> batchDetails, UserProfile userProfile,
			ArrayList target, ArrayList status) throws Exception;
	ArrayList<BatchDetails> generateBatchCode(
			ArrayList<BatchDetails> batchCodeList, ArrayList<BatchDetails> batchDetails,
			UserProfile userProfile, ArrayList target2, ArrayList status,
			String batchCode) throws NumberFormatException, Exception;

}
