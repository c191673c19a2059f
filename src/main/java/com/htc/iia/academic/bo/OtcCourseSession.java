/*
 * Remote contract for saving a batch under a course and for deleting by course and batch keys.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;

import javax.ejb.Remote;

@Remote
public interface OtcCourseSession {

	public abstract OtcBatch saveBatch(OtcBatch batch, OtcCourse course) throws Exception;

	public abstract void delete(Long courseSK,Long batchSK) throws Exception;

}
