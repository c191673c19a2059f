/*
 * Stateless bean that hands each batch code call, with its injected entity manager, to the static
 * methods of BatchCodeGenerationLogic and returns the result unchanged. The untyped list arguments
 * keep their positions, so only the logic interprets their contents. Exceptions propagate without
 * explicit rollback handling.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.academic.logic.BatchCodeGenerationLogic;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BatchCodeGenerationSessionBean implements
		BatchCodeGenerationSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}
	@Override
	public ArrayList<BatchDetails> getBatchDetails(String courseCode,
			String type, String category) throws Exception {
		return BatchCodeGenerationLogic.getBatchDetails(entityManager,courseCode,type,category);
	}

	@Override
	public ArrayList<BatchDetails> saveBatchDetails(
			ArrayList<BatchDetails> batchCodeList,
			ArrayList<BatchDetails> batchdetails, UserProfile userProfile,
			ArrayList batchDetailsSK, ArrayList isactive) throws Exception {
		return BatchCodeGenerationLogic.saveBatchDetails(entityManager,batchCodeList,batchdetails,userProfile,batchDetailsSK,isactive);
	}

	@Override
	public ArrayList<BatchDetails> generateBatchCode(
			ArrayList<BatchDetails> batchCodeList,
			ArrayList<BatchDetails> batchDetails, UserProfile userProfile,
			ArrayList parameter1, ArrayList parameter2, String type)
			throws NumberFormatException, Exception {
		return BatchCodeGenerationLogic.generateBatchCode(entityManager,batchCodeList,batchDetails,userProfile,parameter1,parameter2,type);
	}
}
