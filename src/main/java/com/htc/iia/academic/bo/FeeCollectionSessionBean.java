/*
 * Stateless EJB that serves fee-collection requests by handing each one straight to a static
 * method of FeeCollectionLogic and returning that result. Methods that read or write
 * StudentAllowanceFeeHeader and StudentAllowanceFeeDetail records also pass the container-injected
 * entity manager, so that work runs in this bean's persistence context. fetchFeeDefinitionDetail
 * and fetchFilterationDetails pass only their own arguments. The bean keeps no per-call state, and
 * any exception from the logic layer reaches the caller unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.logic.FeeCollectionLogic;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FeeCollectionSessionBean implements FeeCollectionSession {

	/**
	 * The container injects this for the postgresDataSource persistence unit, and every header and
	 * detail operation below hands it to the logic layer.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;

	/**
	 * The container calls this to inject the session context into sctx; it is private, so
	 * injection is the only way sctx gets set.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	@Override
	public StudentAllowanceFeeHeader saveFeeHeader(
			StudentAllowanceFeeHeader feeHeader) throws Exception {
		StudentAllowanceFeeHeader header = FeeCollectionLogic.saveFeeHeader(
				entityManager, feeHeader);
		return header;
	}

	@Override
	public StudentAllowanceFeeDetail saveFeeDetail(
			StudentAllowanceFeeDetail feeDetail) throws Exception {
		return (FeeCollectionLogic.saveFeeDetail(entityManager,
				feeDetail));
	}

	@Override
	public StudentAllowanceFeeDetail updateFeeDetail(
			StudentAllowanceFeeDetail feeDetail) throws Exception {
		return (FeeCollectionLogic
				.updateFeeDetail(entityManager, feeDetail));
	}
	
	@Override
	public StudentAllowanceFeeHeader fetchHeaderDetails(
			Long headerSK) throws Exception {
		return (FeeCollectionLogic.fetchHeaderDetails(entityManager, headerSK));
	}
	
	@Override
	public StudentAllowanceFeeHeader updateFeeHeader(
			StudentAllowanceFeeHeader feeHeader) throws Exception {
		return (FeeCollectionLogic.updateFeeHeader(entityManager, feeHeader));
	}
	
	@Override
	public ArrayList fetchFeeDefinitionDetail(
			HashMap queryParam) throws Exception {
		// Unlike the header and detail methods, this lookup is not handed the bean's entity
		// manager, only the query parameter map.
		return (FeeCollectionLogic.fetchFeeDefinitionDetail(queryParam));
	}
	
	@Override
	public StringBuffer fetchFilterationDetails(String usageType, String courseCategory, String courseType, Long courseTypeSK, HashMap param)
			throws Exception {
		// The three course filters and the extra parameter map are forwarded in the same order,
		// and the result comes back as a StringBuffer, not a list.
		return (FeeCollectionLogic.fetchFilterationDetails(usageType, courseCategory, courseType, courseTypeSK, param));
	}
	
	@Override
   public ArrayList<StudentAllowanceFeeHeader> getAllowanceFeeHeader(
         Long studentSk) throws Exception {
      return (FeeCollectionLogic.getAllowanceFeeHeader(entityManager, studentSk));
   }

	@Override
	public void deleteFeeDetail(ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetailList) throws Exception {
		// The whole list goes to the logic layer in one call, so how an empty or null list is
		// treated is decided in FeeCollectionLogic.
		FeeCollectionLogic.deleteFeeDetail(entityManager, studentAllowanceFeeDetailList);
	}

	@Override
	public ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(
			StudentAllowanceFeeHeader studentAllowanceFeeHeader) throws Exception {
		return FeeCollectionLogic.fetchAllowanceFeeDetail(entityManager,studentAllowanceFeeHeader);
	}


   @Override
   public ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(
         String query, HashMap param) throws Exception {
      // The caller supplies both the query text and its parameter map, and both are forwarded
      // untouched with the entity manager.
      return (FeeCollectionLogic.fetchAllowanceFeeHeaderByCond(entityManager, query,param));
   }
}
