/*
 * Client-side delegate that passes batch detail reads, saves and student batch queries to a remote
 * session bean found by JNDI name. Callers get the shared object from getInstance, and each
 * delegating method looks the bean up again through getBatchDetailsSession before passing its
 * arguments straight through, so this class keeps no bean reference.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.BatchDetailsSession;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * 
 * Singleton class id used by Modules and utilities to accessed the stateless session bean
 * 
 */

public class BatchDetailsService {
	
	private BatchDetailsService(){
		
		
	}
	
	
	/**
	 * Set on the first getInstance call, and returned by later calls once it is non-null.
	 */
	private static BatchDetailsService instance=null;
	
	public static BatchDetailsService getInstance(){
	
		if(instance ==null){
			
			synchronized (BatchDetailsService.class) {
		
				instance = new BatchDetailsService();
			}
		}
		
		return instance;
		
	}
	
	/**
	 * A failed lookup reaches the caller of any delegating method as a LookupException.
	 */
	public BatchDetailsSession getBatchDetailsSession() throws LookupException{
	
		BatchDetailsSession batch =(BatchDetailsSession)ContextWrapper.lookup("ebap/BatchDetailsSessionBean/remote");
		
		return batch;
		
	}
	
	
	public ArrayList<BatchDetail> getBatchDetails(String courseId,String batchCode,String courseType)throws Exception{
		
		return getBatchDetailsSession().getBatchDetails(courseId,batchCode,courseType);
	}
	
	
	public ArrayList<BatchDetail> saveBatchDetail(ArrayList<BatchDetail> batchDetailXML)throws Exception
	{
		return getBatchDetailsSession().saveBatchDetails(batchDetailXML);
	}

	public ArrayList<BatchDetail> getBatchDetails(String courseId,String batchCode,String courseType,String year)throws Exception{
		
		return getBatchDetailsSession().getBatchDetails(courseId,batchCode,courseType,year);
	}

    public String getStudentBatch(String candidateSK)throws Exception{
		
		return getBatchDetailsSession().getStudentBatch(candidateSK);
	}
}
