/*
 * Saves and reads student allowance fee headers and their detail rows through an EntityManager
 * supplied by the caller. The save methods persist an object when its surrogate key is null and
 * merge it otherwise. They then flush, so generated keys and database errors appear during the
 * call. Detail rows are loaded by their header's key, and headers are loaded by batch or by batch
 * plus semester through named queries. The class keeps no data of its own beyond a logger and one
 * shared instance, so transaction boundaries belong to the caller.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.FeeCollectionDAO;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FeeCollectionDAOImpl implements FeeCollectionDAO{
	
	
	static final Logger log = Logger.getInstance(FeeCollectionDAOImpl.class);
	 private static FeeCollectionDAOImpl instance;

	  
	  private FeeCollectionDAOImpl(){
	    //ensures singleton
	  }

	  /**
	   * Returns the shared instance, creating it when none exists yet.
	   */
	  public static FeeCollectionDAO getInstance(){
	    if (instance==null){
	      synchronized(FeeCollectionDAOImpl.class){
	        instance = new FeeCollectionDAOImpl();
	      }
	    }
	    return instance;
	  }


	@Override
	public StudentAllowanceFeeHeader saveFeeHeader(
			EntityManager entityManager,
			StudentAllowanceFeeHeader feeHeader) throws Exception {
		// A null key marks a new header: persist attaches this object itself. Otherwise merge
		// returns a managed copy, which is reassigned so the caller receives the managed instance.
		if (feeHeader.getAllowanceHeaderSK() == null) {
			entityManager.persist(feeHeader);
		} else {
			feeHeader = entityManager.merge(feeHeader);
		}
		// Flushing writes the pending insert or update now, so a generated key is set on the
		// returned object and constraint errors are raised here rather than at commit.
		entityManager.flush();
		return feeHeader;
	}
	
	@Override
	public StudentAllowanceFeeDetail saveFeeDetail(
			EntityManager entityManager,
			StudentAllowanceFeeDetail feeDetail) throws Exception {
		if (feeDetail.getStudentAllowanceFeeDetailSK() == null) {
			entityManager.persist(feeDetail);
		} else {
			// Unlike saveFeeHeader, the managed copy returned by merge is not kept, so the object
			// returned is the argument itself.
			entityManager.merge(feeDetail);
		}
		entityManager.flush();
		return feeDetail;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(
			EntityManager entityManager,
			StudentAllowanceFeeHeader studentAllowanceFeeHeader) throws Exception {
		 // Binds the header's key to the named query and returns every detail row linked to that
		 // header. The result is an empty list when the header has none.
		 Query feeDetailListQuery=entityManager.createNamedQuery("getStudentAllowanceFeeDetailList");
		 feeDetailListQuery.setParameter("allowanceHeaderSK",studentAllowanceFeeHeader.getAllowanceHeaderSK());
		 ArrayList<StudentAllowanceFeeDetail> allowanceDetailList=(ArrayList)feeDetailListQuery.getResultList();
		 return allowanceDetailList;
	}
	
	@Override
	public StudentAllowanceFeeDetail updateFeeDetail(EntityManager entityManager,
			StudentAllowanceFeeDetail feeDetail) throws Exception {
		// Loads the managed row for the detail's key and copies the argument's fields onto it. If
		// no row has that key, find returns null and the first setter throws NullPointerException.
		StudentAllowanceFeeDetail detail=entityManager.find(StudentAllowanceFeeDetail.class,feeDetail.getStudentAllowanceFeeDetailSK());
		detail.setStudentAllowanceFeeHeaderSK(feeDetail.getStudentAllowanceFeeHeaderSK());
		detail.setAllowanceFeeDetailSK(feeDetail.getAllowanceFeeDetailSK());
		detail.setAllowanceFeeTypeSK(feeDetail.getAllowanceFeeTypeSK());
		detail.setAllowanceFeeDetailSK(feeDetail.getAllowanceFeeDetailSK());
		detail.setAllowanceFeeDetailSK(feeDetail.getAllowanceFeeDetailSK());
		detail.setStatus(feeDetail.getStatus());
		detail.setAmount(feeDetail.getAmount());
		detail.setPaidDate(feeDetail.getPaidDate());
		detail.setPaidAmount(feeDetail.getPaidAmount());
		detail.setTotalAmount(feeDetail.getTotalAmount());
		detail.setBalanceAmount(feeDetail.getBalanceAmount());
		detail.setCompanyID(feeDetail.getCompanyID());
		detail.setDateCreated(feeDetail.getDateCreated());
		detail.setUserCreated(feeDetail.getUserCreated());
		detail.setDateModified(feeDetail.getDateModified());
		detail.setUserModified(feeDetail.getUserModified());
		// The entity is already managed, so merge leaves it in place and the flush writes the
		// copied values.
		entityManager.merge(detail);
		entityManager.flush();
		return detail;
		
	}
	
	@Override
	public StudentAllowanceFeeHeader fetchHeaderDetails(
			EntityManager entityManager, Long headerSK) throws Exception {
		// Returns null when no header has this key.
		StudentAllowanceFeeHeader feeHeader=entityManager.find(StudentAllowanceFeeHeader.class,headerSK);
		return feeHeader;
	}

	@Override
	public StudentAllowanceFeeHeader updateFeeHeader(
			EntityManager entityManager,
			StudentAllowanceFeeHeader feeHeader) throws Exception {
		// Same persist-or-merge choice as saveFeeHeader, but after a merge it returns the argument
		// rather than the managed copy.
		if(feeHeader.getAllowanceHeaderSK()==null){
			entityManager.persist(feeHeader);
		}
		else{
			entityManager.merge(feeHeader);
		}
		entityManager.flush();
		return feeHeader;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(
			EntityManager entityManager,String query,HashMap param) throws Exception {
		// The query name selects the named query. Only two names get parameters bound, read from
		// the map under batchSK and courseBatchSemSK. For example,
		// "getStudentAllowanceFeeHeaderByBatchBySemSK" with batchSK 5 and courseBatchSemSK 9 binds
		// both. Any other name runs with nothing bound.
		Query feeHeaderListQuery=entityManager.createNamedQuery(query);
		if(query.equals("getStudentAllowanceFeeHeaderByBatch")){
			feeHeaderListQuery.setParameter("batchSK",param.get("batchSK"));
		}
		else if(query.equals("getStudentAllowanceFeeHeaderByBatchBySemSK")){
			feeHeaderListQuery.setParameter("batchSK",param.get("batchSK"));
			feeHeaderListQuery.setParameter("courseBatchSemSK",param.get("courseBatchSemSK"));
		}
		ArrayList<StudentAllowanceFeeHeader> studentAllowanceFeeHeaderList=(ArrayList)feeHeaderListQuery.getResultList();
		return studentAllowanceFeeHeaderList;
	}
	

	@Override
	public void deleteFeeDetail(EntityManager entityManager,
			ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetailList)throws Exception {
		
		// Rows with a null key were never saved and are skipped. Saved rows are reloaded by key,
		// because remove works on a managed instance. There is no flush here, so the deletes reach
		// the database at the caller's next flush or commit.
		for (StudentAllowanceFeeDetail studentAllowanceFeeDetail : studentAllowanceFeeDetailList) 
		{

			if(studentAllowanceFeeDetail.getStudentAllowanceFeeDetailSK()!=null)
			{
				StudentAllowanceFeeDetail detail=entityManager.find(StudentAllowanceFeeDetail.class,studentAllowanceFeeDetail.getStudentAllowanceFeeDetailSK());
				entityManager.remove(detail);	
			}
			
		}
		
	}
	
}
