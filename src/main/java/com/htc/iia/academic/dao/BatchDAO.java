/*
 * Saves an OtcBatch, a BatchHistory entry and a list of CourseBatchSemester rows, and searches for
 * a batch using an OtcBatch as the criteria. Each method declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.OtcBatch;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface BatchDAO {
	public OtcBatch save(EntityManager entityManager, OtcBatch uiBatch) throws Exception;
	public void saveHistory(EntityManager entityManager, BatchHistory uiHistory) throws Exception;
	public void saveCourseBatchSemester(EntityManager entityManager, ArrayList<CourseBatchSemester> arrayList) throws Exception;
	public OtcBatch searchBatch(EntityManager entityManager, OtcBatch batch) throws Exception;
}
