/*
 * Saves allowance fee headers and details and returns each saved entity. It also deletes an
 * allowance given its header, and an error-log detail given two Long ids and a user id. Every
 * method takes the caller's EntityManager.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;

import javax.persistence.EntityManager;

public interface AllowancePaymentDAO {
	public StudentAllowanceFeeHeader saveAllowanceHeader(EntityManager entityManager,
			StudentAllowanceFeeHeader allowanceHeader) throws Exception;
	public StudentAllowanceFeeDetail saveAllowanceDetail(EntityManager entityManager,
			StudentAllowanceFeeDetail allowanceDetail) throws Exception;
	public void deleteAllowance(EntityManager entityManager, StudentAllowanceFeeHeader uiallowanceHeader)  throws Exception;
	/**
	 * Both ids are boxed Long, so the types allow null.
	 */
	public void deleteErrorLogDetail(EntityManager entityManager, Long logHeaderId,	Long logDetailId, String userId) throws Exception ;
}
