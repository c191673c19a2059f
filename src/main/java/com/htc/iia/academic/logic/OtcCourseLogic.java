/*
 * Passes course-batch saves and course deletions through to the OtcCourseDAO instance.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.OtcCourseDAO;
import com.htc.iia.academic.daoimpl.OtcCourseDAOImpl;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import javax.persistence.EntityManager;

public class OtcCourseLogic {

	private static OtcCourseDAO getOtcCourseDAO(){
		return OtcCourseDAOImpl.getInstance();
	}
	
	public static OtcBatch saveBatch(EntityManager aEntityManager, OtcBatch batch,OtcCourse otcCourse) throws NumberFormatException, Exception {
		return getOtcCourseDAO().saveBatch(aEntityManager,batch,otcCourse);
	}


	/**
	 * When batchSK is null, a new empty OtcBatch is passed, so the DAO's delete always receives a
	 * batch object. The course is always fetched by courseSK, and the deletion itself, with its
	 * declared not-found and child-record exceptions, happens in the DAO.
	 */
	public static void deleteCourse(EntityManager aEntityManager, Long courseSK,Long batchSK)
			throws RecordNotFoundException, ChildRecordFoundException,
			Exception {
		OtcBatch batch = new OtcBatch();
		if(batchSK!=null){
			batch = getOtcCourseDAO().fetchBatch(aEntityManager,batchSK);
		}		
		OtcCourse otcCourse = getOtcCourseDAO().fetchCourse(aEntityManager, courseSK);
		getOtcCourseDAO().delete(otcCourse,batch, aEntityManager);
		
	}
}
