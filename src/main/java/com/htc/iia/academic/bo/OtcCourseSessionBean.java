/*
 * Stateless bean that passes batch saves, and deletes by course and batch key, to OtcCourseLogic
 * with the injected entity manager, returning the logic's result.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.logic.OtcCourseLogic;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class OtcCourseSessionBean implements OtcCourseSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public OtcBatch saveBatch(OtcBatch batch, OtcCourse course) throws Exception {
		System.out.println("inside save Session Bean");
		OtcBatch newBatch;
		// The batch returned is the one OtcCourseLogic produces, which may be a different instance
		// from the argument.
		newBatch = OtcCourseLogic.saveBatch(entityManager, batch, course);
		return newBatch;
	}

	@Override
	public void delete(Long courseSK,Long batchSK) throws ChildRecordFoundException,RecordNotFoundException,Exception{
		OtcCourseLogic.deleteCourse(entityManager, courseSK,batchSK);
	}

}
