/*
 * Client-side delegate for batch records, batch history and course-semester links, with each call
 * forwarded to a remote session bean located by JNDI name. Callers obtain the shared object
 * through getInstance, and every business method calls getBatchSession first, so the lookup runs
 * on each call and the bean's return value or exception reaches the caller unchanged.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.BatchSession;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseBatchSemester;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * 
 * Singleton class id used by Modules and utilities to accessed the stateless session bean
 * 
 */

public class BatchService {
	
	private BatchService(){
		
		
	}
	
	
	private static BatchService instance=null;
	
	/**
	 * Creates the instance lazily, taking the lock only while the field is still null, so later
	 * calls skip the lock.
	 */
	public static BatchService getInstance(){
	
		if(instance ==null){
			
			synchronized (BatchService.class) {
		
				instance = new BatchService();
			}
		}
		
		return instance;
		
	}
	
	public BatchSession getBatchSession() throws LookupException{
	
		BatchSession batch =(BatchSession)ContextWrapper.lookup("ebap/BatchSessionBean/remote");
		
		return batch;
		
	}
	
	
	public OtcBatch save(OtcBatch detail)throws Exception{
		
		return getBatchSession().save(detail);
	}
	
	/**
	 * Returns nothing, so callers learn of a failure only through the thrown exception.
	 */
	public void saveHistory(BatchHistory history)throws Exception
	{
		 getBatchSession().saveHistory(history);
	}
	
	public OtcBatch fetchByID(Long batchID) throws Exception{
		
		return getBatchSession().fetchByID(batchID);
	}
	
		
	public ArrayList<CourseSemester> getCourseSemesterByCourseSk(Long courseSk) throws Exception {
		return getBatchSession().getCourseSemesterByCourseSk(courseSk);
	}
	
	public ArrayList<CourseBatchSemester> getCourseBatchSemesterByBatchSk(Long batchSk) throws Exception {
		return getBatchSession().getCourseBatchSemesterByBatchSk(batchSk);
	}
	
	public void saveCourseBatchSemester(ArrayList<CourseBatchSemester> courseBatchSemesterList) throws Exception {
		getBatchSession().saveCourseBatchSemester(courseBatchSemesterList);
	}


	
	
}
