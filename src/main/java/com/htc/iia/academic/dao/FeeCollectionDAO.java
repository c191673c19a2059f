/*
 * Persists StudentAllowanceFeeHeader and StudentAllowanceFeeDetail. Each has its own save and
 * update, a header acts as criteria for fetching its details, headers are fetched by a named
 * amount criterion or by id, and details are deleted in bulk. Every method takes the caller's
 * EntityManager first and declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface FeeCollectionDAO {
	public StudentAllowanceFeeHeader saveFeeHeader(
			EntityManager entityManager, StudentAllowanceFeeHeader feeHeader)
			throws Exception;

	public StudentAllowanceFeeDetail saveFeeDetail(
			EntityManager entityManager, StudentAllowanceFeeDetail feeDetail)
			throws Exception;

	/**
	 * The header argument serves as the criteria, and the result is a list of details rather than
	 * a header.
	 */
	public ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(
			EntityManager entityManager, StudentAllowanceFeeHeader allowanceDetailsYopVO)
			throws Exception;

	/**
	 * amountCriteria is a raw HashMap, so its key and value types are not checked at compile time;
	 * amountCriteriaName comes with it as a separate String.
	 */
	public ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(
			EntityManager entityManager, String amountCriteriaName,
			HashMap amountCriteria) throws Exception;

	/**
	 * Deletes a whole list in one call, while save and update each handle one detail.
	 */
	public void deleteFeeDetail(EntityManager entityManager,
			ArrayList<StudentAllowanceFeeDetail> feeDetails) throws Exception;
	
	public StudentAllowanceFeeDetail updateFeeDetail(EntityManager entityManager,
			StudentAllowanceFeeDetail feeDetail) throws Exception;
	
	public StudentAllowanceFeeHeader fetchHeaderDetails(
			EntityManager entityManager, Long allowanceHeaderId)
			throws Exception;

	public StudentAllowanceFeeHeader updateFeeHeader(EntityManager entityManager,
			StudentAllowanceFeeHeader allowancePaymentHeaderVO) throws Exception;
}
