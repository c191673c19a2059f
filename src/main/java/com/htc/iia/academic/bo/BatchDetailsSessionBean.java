/*
 * Stateless bean that answers each batch detail call by forwarding it, with the injected entity
 * manager, to the matching static method of BatchDetailsLogic. The two getBatchDetails overloads
 * differ only in the extra batchDate argument, which selects the four-argument logic method.
 * Results are returned unchanged, and exceptions propagate to the caller.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.logic.BatchDetailsLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BatchDetailsSessionBean implements
		BatchDetailsSession  {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}

	@Override
	public ArrayList<BatchDetail> getBatchDetails(String batchSK,
			String courseSK, String varname) throws Exception {
		return BatchDetailsLogic.getBatchDetails(entityManager,batchSK,courseSK,varname);
	
	}

	@Override
	public ArrayList<BatchDetail> saveBatchDetails(
			ArrayList<BatchDetail> searchList) throws Exception {
		// The whole list is saved in one call, so every row shares the invoking container
		// transaction, and the logic's returned list is handed back.
		return BatchDetailsLogic.saveBatchDetails(entityManager,searchList);
	}

	@Override
	public ArrayList<BatchDetail> getBatchDetails(String batchSK,
			String courseSK, String varname, String batchDate)
			throws Exception {
		return BatchDetailsLogic.getBatchDetails(entityManager,batchSK,courseSK,varname,batchDate);
		
	}

	@Override
	public String getStudentBatch(String batchSK) throws Exception {
		return BatchDetailsLogic.getStudentBatch(entityManager,batchSK);
	}
	}
