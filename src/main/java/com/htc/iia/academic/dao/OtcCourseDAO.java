/*
 * Saves an OtcBatch together with its OtcCourse, deletes a course and batch pair, and fetches
 * either one by a Long header id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import javax.persistence.EntityManager;

public interface OtcCourseDAO {

	public OtcBatch saveBatch(EntityManager entityManager, OtcBatch batch, OtcCourse course) throws Exception;
	/**
	 * Declares ChildRecordFoundException and RecordNotFoundException next to Exception, so callers
	 * can catch those two separately; here the EntityManager comes last.
	 */
	public void delete(OtcCourse otcCourse, OtcBatch otcBatch,
			EntityManager entityManager) throws ChildRecordFoundException,
			RecordNotFoundException, Exception;
	public OtcCourse fetchCourse(EntityManager manager, Long headerId);
	public OtcBatch fetchBatch(EntityManager manager, Long headerId);
}
