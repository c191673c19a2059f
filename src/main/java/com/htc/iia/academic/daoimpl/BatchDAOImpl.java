/*
 * Writes batches, batch history entries and course-batch-semester rows, inserting when the key is
 * null and merging otherwise, and finds a batch by its key.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.BatchDAO;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class BatchDAOImpl implements BatchDAO {

	static final Logger log = Logger.getInstance(BatchDAOImpl.class);
	private static BatchDAOImpl instance;

	private BatchDAOImpl() {
	}

	public static BatchDAO getInstance() {
		if (instance == null) {
			synchronized (BatchDAOImpl.class) {
				instance = new BatchDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * save OtcBatch method..
	 */

	@Override
	public OtcBatch save(EntityManager em, OtcBatch detail) throws Exception {

		// The screen name is captured before saving and set back after the flush, so the returned
		// batch carries the caller's value.
		String screenName = detail.getScreenName();

		if (detail.getBatchSK() == null) {
			// A new batch starts with feedback not started; saveFeedback in CourseDetailsDAOImpl
			// later sets this flag to "Y".
			detail.setIsFeedbackStarted("N");
			em.persist(detail);
		} 
		else {
			em.merge(detail);
		}
		// Unlike saveHistory and saveCourseBatchSemester, this method flushes, so insert or update
		// errors surface before it returns.
		em.flush();
		detail.setScreenName(screenName);
		return detail;
	}

	@Override
	public void saveHistory(EntityManager em, BatchHistory history) throws Exception {
		if (history.getBatchHistorySK() == null) {
			em.persist(history);
		}
		else {
			em.merge(history);
		}
	}

	@Override
	public void saveCourseBatchSemester(EntityManager em, ArrayList<CourseBatchSemester> courseBatchSemesterList) throws Exception {
		for (CourseBatchSemester courseBatchSemester : courseBatchSemesterList) {
			if(courseBatchSemester.getCourseBatchSemSk() == null) {
				em.persist(courseBatchSemester);
			}
			else {
				em.merge(courseBatchSemester);
			}
		}
	}

	@Override
	public OtcBatch searchBatch(EntityManager em, OtcBatch batch) throws Exception {
		// find returns null when no batch has this key.
		OtcBatch batchDetails = em.find(OtcBatch.class, batch.getBatchSK());
		return batchDetails;
	}

	
}
