/*
 * Saves and deletes student allowance payments, which consist of a StudentAllowanceFeeHeader with
 * StudentAllowanceFeeDetail rows, plus the linked FinanceTransaction records and
 * ExamResultErrorLog entries. The save methods merge when the key is non-null and non-zero,
 * persist otherwise, and flush immediately. deleteAllowance removes the finance transactions, then
 * the details, then the header. deleteErrorLogDetail removes the error log rows for one course,
 * batch and usage type. All work runs in the caller's EntityManager.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.AllowancePaymentDAO;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AllowancePaymentDAOImpl implements AllowancePaymentDAO {

	static final Logger log = Logger
			.getInstance(AllowancePaymentDAOImpl.class);
			
	private static AllowancePaymentDAOImpl instance;

	private AllowancePaymentDAOImpl() {

	}

	/**
	 * description : returns singleton instance
	 * 
	 * @return * @see com.htc.iia.academic.dao.AllowancePaymentDAO
	 */
	public static AllowancePaymentDAO getInstance() {
		if (null == instance) {
			synchronized (AllowancePaymentDAOImpl.class) {
				instance = new AllowancePaymentDAOImpl();
			}
		}
		return instance;
	}

	@Override
	public StudentAllowanceFeeHeader saveAllowanceHeader(
			EntityManager entityManager,
			StudentAllowanceFeeHeader allowanceFeeHeader) throws Exception {

		// Both branches clear courseTypeSK before writing, so this method never stores a header
		// with a course type.
		if(allowanceFeeHeader.getAllowanceHeaderSK()!=null && (allowanceFeeHeader.getAllowanceHeaderSK().longValue()!=0)){
			if(allowanceFeeHeader.getCourseTypeSK()!=null){
			allowanceFeeHeader.setCourseTypeSK(null);
			}
			entityManager.merge(allowanceFeeHeader);
		}
		else{
			if(allowanceFeeHeader.getCourseTypeSK()!=null){
			allowanceFeeHeader.setCourseTypeSK(null);
			}
			entityManager.persist(allowanceFeeHeader);
		}
		entityManager.flush();
		return allowanceFeeHeader;
	}

	@Override
	public StudentAllowanceFeeDetail saveAllowanceDetail(EntityManager entityManager,
			StudentAllowanceFeeDetail feeDetail) throws Exception {
		// A key of 0 counts as new, just like null, but it is passed to persist without being
		// reset to null.
		if(feeDetail.getStudentAllowanceFeeDetailSK()!=null && (feeDetail.getStudentAllowanceFeeDetailSK().longValue()!=0))
			entityManager.merge(feeDetail);
		else
		    entityManager.persist(feeDetail);
		entityManager.flush();
		return feeDetail;
	}

	@Override
	public void deleteAllowance(EntityManager entityManager,
			StudentAllowanceFeeHeader studentAllowanceFeeHeader)throws Exception {
		// A header without a key causes nothing to be removed. Otherwise the transactions are
		// selected by header key and the tranObject "STUDENT_ALLOWANCES", and each one is flushed
		// as it is removed, before the details and the header.
		if(studentAllowanceFeeHeader.getAllowanceHeaderSK()!=null){
			Query financeQuery = entityManager.createNamedQuery("FetchTransactionsForAllowancePayment");
			financeQuery.setParameter("allowanceHeaderSK", studentAllowanceFeeHeader.getAllowanceHeaderSK());
			financeQuery.setParameter("tranObject", "STUDENT_ALLOWANCES");
			ArrayList<FinanceTransaction> finance = (ArrayList<FinanceTransaction>)financeQuery.getResultList();
			for (FinanceTransaction fin : finance) {
				entityManager.remove(fin);
				entityManager.flush();
			}
		Query allowanceDetailQuery = entityManager.createNamedQuery("getStudentAllowanceFeeDetailList");
		allowanceDetailQuery.setParameter("allowanceHeaderSK", studentAllowanceFeeHeader.getAllowanceHeaderSK());
		ArrayList<StudentAllowanceFeeDetail> allowanceDetailList = (ArrayList<StudentAllowanceFeeDetail>)allowanceDetailQuery.getResultList();
		if(allowanceDetailList.size()>0){
			for (StudentAllowanceFeeDetail studentAllowanceFeeDetail : allowanceDetailList) {
				entityManager.remove(studentAllowanceFeeDetail);
			}
		}
		// remove needs a managed entity, so a detached header passed in makes it throw
		// IllegalArgumentException.
		entityManager.remove(studentAllowanceFeeHeader);
	}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deleteErrorLogDetail(EntityManager entityManager,
			Long courseSK, Long batchSK, String allowancePayment) throws Exception {
		
		Query errorLogQuery = entityManager.createNamedQuery("fetchAllowancePaymentErrorDetail");
		errorLogQuery.setParameter("courseSK", courseSK);
		errorLogQuery.setParameter("batchSK", batchSK);
		errorLogQuery.setParameter("usageType", allowancePayment);
		ArrayList<ExamResultErrorLog> errorLogList = (ArrayList<ExamResultErrorLog>)errorLogQuery.getResultList(); 
		// Flush runs only when at least one log row was removed.
		if(errorLogList.size()>0){
			for (ExamResultErrorLog errorLog : errorLogList) {
				entityManager.remove(errorLog);
			}
			entityManager.flush();
		}
		log.debug("*********** Removed Error***************");
		
	}

}
