/*
 * Reads BatchDetail rows and saves them in bulk. It also does single lookups that return an
 * OtcBatch, a BatchDetail, or a String for a student id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.OtcBatch;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface BatchDetailsDAO {
	public ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager,String coursePlanID, String planAttributeSetDetailID, String attributeValueSetID) throws Exception;
	public ArrayList<BatchDetail> saveBatchDetails(EntityManager entityManager,ArrayList<BatchDetail> batchDetails);
	/**
	 * Returns an OtcBatch, not a BatchDetail, and takes a Long parameter named
	 * certificateStatusId.
	 */
	public OtcBatch getBatchDetail(EntityManager entityManager,Long certificateStatusId);
	/**
	 * Overloads getBatchDetails with a fourth String, batchCodes; Java picks the overload by the
	 * number of arguments.
	 */
	public ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager,String coursePlanID, String planAttributeSetDetailID, String attributeValueSetID,String batchCodes) throws Exception;
	public String getStudentBatch(EntityManager entityManager, String studentId) throws Exception;
	public BatchDetail getStudentDetail(EntityManager entityManager, Long bactchDetailId);
}
