/*
 * Remote contract for batches: saving a batch and its history, loading a batch by key, and reading
 * or saving the semesters linked to a course or a batch.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.OtcBatch;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for the Session Bean for Batch
 */
@Remote
public interface BatchSession {
	public OtcBatch save(OtcBatch otcBatch) throws Exception;
	public void saveHistory(BatchHistory batchHistory) throws Exception;
	public OtcBatch fetchByID(Long batchsk) throws Exception;
	public ArrayList<CourseSemester> getCourseSemesterByCourseSk(Long courseDetailsSk) throws Exception;
	public ArrayList<CourseBatchSemester> getCourseBatchSemesterByBatchSk(Long batchSk) throws Exception;
	/**
	 * Takes the whole list so that all rows are saved in a single call.
	 */
	public void saveCourseBatchSemester(ArrayList<CourseBatchSemester> courseBatchSemesterList) throws Exception;
}
