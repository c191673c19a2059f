/*
 * Remote contract for reading batch details by batchSK, courseSK and varname, optionally for a
 * batchDate, for saving them, and for getting a student batch by key.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetail;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface BatchDetailsSession {

	ArrayList<BatchDetail> getBatchDetails(String batchSK, String courseSK, String varname) throws Exception;

	ArrayList<BatchDetail> saveBatchDetails(ArrayList<BatchDetail> searchList) throws Exception;

	ArrayList<BatchDetail> getBatchDetails(String batchSK, String courseSK,
			String varname, String batchDate) throws Exception;
	public String getStudentBatch(String batchSK) throws Exception;

}
