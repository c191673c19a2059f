/*
 * Reads and writes student-to-batch rows (BatchDetail) and looks up batches (OtcBatch) through
 * JPA. The five-argument getBatchDetails picks one of four named queries based on which of course,
 * batch and year are given. getStudentBatch chains getStudentDetail and getBatchDetail to turn a
 * student key into that student's batch code.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.BatchDetailsDAO;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BatchDetailsDAOImpl implements BatchDetailsDAO {

	static final Logger log = Logger.getInstance(BatchDetailsDAOImpl.class);
	private static BatchDetailsDAOImpl instance;

	private BatchDetailsDAOImpl() {
	}

	public static BatchDetailsDAO getInstance() {
		if (instance == null) {
			synchronized (BatchDetailsDAOImpl.class) {
				instance = new BatchDetailsDAOImpl();
			}
		}
		return instance;
	}

	@Override
	public ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager, String courseSK,String batchSK,String courseType) throws Exception {
		ArrayList<BatchDetail> batchDetailsList =new ArrayList<BatchDetail>();    	
		Query query=entityManager.createNamedQuery("getBatchDetailList");
		// Both keys are parsed from text, so a null or non-numeric value throws
		// NumberFormatException.
		query.setParameter("course_sk", new Long(courseSK) ); 
		query.setParameter("batch_sk", new Long(batchSK)); 
		batchDetailsList =(ArrayList<BatchDetail>)query.getResultList(); 															      	       		
		return 	batchDetailsList ;		
	}

	@Override
	public ArrayList<BatchDetail> saveBatchDetails(EntityManager entityManager,ArrayList<BatchDetail> batchDetail) 
	{
		ArrayList<BatchDetail> responseBatchDetails=new ArrayList<BatchDetail>();

		//Iterate through the collection 
		Iterator<BatchDetail> iter = batchDetail.iterator();
		while (iter.hasNext()) {
			BatchDetail batch = iter.next();
			// Rows without a student key are skipped and left out of the result.
			if (batch.getStudentSk() != null) {
				// Save the batch details one by one
				entityManager.merge(batch);
			    // Each row is merged and flushed on its own, so a failure shows up on the row that
			    // caused it; the returned list holds the caller's objects, not merge's managed
			    // copies.
			    entityManager.flush();
			    responseBatchDetails.add(batch);				
			}
		}				
	   return 	responseBatchDetails ;
	}
	@SuppressWarnings("unchecked")
	@Override
	public OtcBatch getBatchDetail(EntityManager entityManager,Long batchSK) 
	{
		OtcBatch otcBatch = new OtcBatch();
	    // The new OtcBatch is replaced at once; the result is null when no batch has this key.
	    otcBatch = entityManager.find(OtcBatch.class, batchSK);
		return otcBatch;
		
	}
	@Override
	public BatchDetail getStudentDetail(EntityManager entityManager,Long student){
	
		BatchDetail details=new BatchDetail();
		// The new BatchDetail is replaced at once; the result is null when no row has this key.
		details=entityManager.find(BatchDetail.class, student);
		return details;
	}

	@Override
	public ArrayList<BatchDetail> getBatchDetails(EntityManager entityManager, String courseSK, String batchSK,String courseType, String year) throws Exception {
		
		ArrayList<BatchDetail> batchDetailsList =new ArrayList<BatchDetail>();    	
		// The first check stands alone and the other three form one if/else-if chain, and their
		// conditions do not overlap, so at most one query runs. For example, course "5", no batch
		// and year "2" runs only the year-wise query; with no course key, no query runs and the
		// empty list is returned.
		if(!Utilities.isNull(courseSK) && Utilities.isNull(batchSK) && Utilities.isNull(year))
		{
			Query query=entityManager.createNamedQuery("getBatchDetailListForPHD");
			query.setParameter("course_sk", new Long(courseSK) ); 		
			batchDetailsList =(ArrayList<BatchDetail>)query.getResultList(); 															      	       		

			
		}
		if(!Utilities.isNull(courseSK) && Utilities.isNull(batchSK) && !Utilities.isNull(year))
		{
			Query query=entityManager.createNamedQuery("getBatchDetailListForPHDYearWise");
			query.setParameter("course_sk", new Long(courseSK));
			query.setParameter("year", new Long(year)); 
			batchDetailsList =(ArrayList<BatchDetail>)query.getResultList(); 															      	       		
			
		}
		
		else if(!Utilities.isNull(courseSK) && !Utilities.isNull(batchSK) && !Utilities.isNull(year))
		{
			Query query=entityManager.createNamedQuery("getBatchDetailListForPHDBatchWise");
			query.setParameter("course_sk", new Long(courseSK)); 
			query.setParameter("batch_sk", new Long(batchSK)); 
			query.setParameter("year", new Long(year)); 
			batchDetailsList =(ArrayList<BatchDetail>)query.getResultList(); 															      	       		
			
		}
		else if(!Utilities.isNull(courseSK) && !Utilities.isNull(batchSK) && Utilities.isNull(year))
		{
			Query query=entityManager.createNamedQuery("getBatchDetailListForPHDWithoutYear");
			query.setParameter("course_sk", new Long(courseSK)); 
			query.setParameter("batch_sk", new Long(batchSK)); 
			batchDetailsList =(ArrayList<BatchDetail>)query.getResultList(); 															      	       		
			
		}
		return batchDetailsList;
	}

	@Override
	public String getStudentBatch(EntityManager entityManager,String studentSK) throws Exception{
		
		// A student with no row gives null here, and the next call then throws
		// NullPointerException.
		BatchDetail details=getStudentDetail(entityManager,new Long(studentSK));
		OtcBatch batch=getBatchDetail(entityManager, details.getBatchSk());
		
		       // In the same way, a missing batch makes this line throw NullPointerException.
		       return batch.getBatchCode();
	}
	
}
