package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.BatchDetailsDAO;
import com.htc.iia.academic.daoimpl.BatchDetailsDAOImpl;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Pass-through methods from batch detail queries to the DAO singleton.
 */
public class BatchDetailsLogic {
	static final Logger log = Logger.getInstance(BatchDetailsLogic.class);

	private static BatchDetailsDAO getBatchDetailsDAO() {
		return BatchDetailsDAOImpl.getInstance();
	}

	/**
	 * @description This method is used to fetch Batch Details List.
	 * @param entityManager
	 * @param courseSK
	 * @param batchSK
	 * @param courseType
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager,
			String courseSK, String batchSK,String courseType) throws Exception {

		return getBatchDetailsDAO().getBatchDetails(entityManager, courseSK, batchSK,courseType);

	}

	/**
	 * @description This method is used to Save Batch Details List.
	 * @param entityManager
	 * @param batchDetail
	 * @return
	 */
	public static ArrayList<BatchDetail> saveBatchDetails(EntityManager entityManager,
			ArrayList<BatchDetail> batchDetail) {
		// The list is handed to the DAO as is. No audit fields are set here.
		return getBatchDetailsDAO().saveBatchDetails(entityManager, batchDetail);
	}

	/**
	 * @description This method is used to fetch Batch Details List 
	 * 				for a given year.
	 * @param entityManager
	 * @param courseSK
	 * @param batchSK
	 * @param courseType
	 * @param year
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager,
			String courseSK, String batchSK,String courseType,String year) throws Exception {

		// Same lookup as the four-argument version, narrowed to the given year.
		return getBatchDetailsDAO().getBatchDetails(entityManager, courseSK, batchSK,courseType,year);

	}
	
	/**
	 * @description This method is used to get the Batch of a Student.
	 * @param entityManager
	 * @param studentSK
	 * @return
	 * @throws Exception
	 */
	public static String getStudentBatch(EntityManager entityManager,String studentSK) throws Exception {

		// The returned string comes directly from the DAO.
		return getBatchDetailsDAO().getStudentBatch(entityManager, studentSK);

	}

}
