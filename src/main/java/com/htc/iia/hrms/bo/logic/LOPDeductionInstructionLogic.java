package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.LOPDetail;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Saves loss-of-pay deduction rows and marks the matching leave conversions as salary processed.
 */
public class LOPDeductionInstructionLogic {

	
	/**
	 * Collects and returns the details of lop details for the specified parameters
	 * @param  java.sql.Timestamp payPeriodStartDate
	 * @param  java.sql.Timestamp payPeriodEndDate
	 * @param  Long payPeriodSK
	 * 
	 */

public static java.util.List fetchLOPDetails(java.sql.Timestamp payPeriodStartDate , java.sql.Timestamp payPeriodEndDate,
		Long payPeriodSK, Long personSK , javax.persistence.EntityManager entityManager) throws Exception {
	
	return com.htc.iia.co.dao.impl.LeaveDAOImpl.getInstance().fetchLOPDetails(payPeriodStartDate,payPeriodEndDate,payPeriodSK,personSK,entityManager);
 }
	
	
	/**
	 * Collects and saves the details of lop details for the specified parameters
	 * @param  java.sql.Timestamp payPeriodStartDate
	 * @param  java.sql.Timestamp payPeriodEndDate
	 * 
	 */

public static java.util.List saveLOPDetails(java.util.ArrayList<LOPDeductionInstructionVO> lopDeductionInstructionVO, 
		Long personSK,java.sql.Timestamp payPeriodStartDate,java.sql.Timestamp payPeriodEndDate,String companyID,javax.persistence.EntityManager entityManager) throws com.htc.iia.co.exception.DuplicateRecordFoundException,Exception{
	// With an empty list this stays "", and an empty list is returned instead of
	// fetching.
	String payPeriodSK = "";
	if(lopDeductionInstructionVO.isEmpty() == false) {
		//Variable for pay period sk
		payPeriodSK = lopDeductionInstructionVO.get(0).getPayPeriodSKLOP();
	
		for (int count = 0; count < lopDeductionInstructionVO.size(); count++) {
			LOPDetail lopDetail = new LOPDetail();
			LOPDeductionInstructionVO lopDeductionVO = new LOPDeductionInstructionVO();

			lopDeductionVO = lopDeductionInstructionVO.get(count);

			// An SK is set only for rows that already have one. Without an SK the row is treated
			// as new.
			if (!Utilities.isNull(lopDeductionVO.getLopDetailSK()))
				lopDetail.setLopDetailSK(Long.valueOf(lopDeductionVO.getLopDetailSK()));
			lopDetail.setUserModified(lopDeductionVO.getUserModified());
			lopDetail.setDateModified(Utilities.getTimeStamp(lopDeductionVO.getDateModified()));
			if (!Utilities.isNull(lopDeductionVO.getPayPeriodSK()))
				lopDetail.setPayPeriodSK(Long.valueOf(lopDeductionVO.getPayPeriodSK()));
			if (!Utilities.isNull(lopDeductionVO.getPayPeriodSKLOP()))
				lopDetail.setLopPayPeriodSK(Long.valueOf(lopDeductionVO.getPayPeriodSKLOP()));
			lopDetail.setPersonSK(personSK);
			if (!Utilities.isNull(lopDeductionVO.getNumberOfDays()))
				lopDetail.setNumberOfDays(Double.valueOf(lopDeductionVO.getNumberOfDays()));
			// Every row is stored as APPROVED, whatever status the input carries.
			lopDetail.setStatus(HRMSProcessStatusEnum.APPROVED);

			// companyID must parse as a long for every row.
			lopDetail.setCompanyID(Long.valueOf(companyID));
			lopDetail.setUserCreated(lopDeductionVO.getUserCreated());
			lopDetail.setDateCreated(Utilities.getTimeStamp(lopDeductionVO.getDateCreated()));
			if (!Utilities.isNull(lopDeductionVO.getLopAmount()))
			lopDetail.setLopAmount(new BigDecimal(lopDeductionVO.getLopAmount()));

			//saving or deleting the lop details
			if ("update".equals(lopDeductionVO.getMode()))
				com.htc.iia.co.dao.impl.LeaveDAOImpl.getInstance().saveLOPDetails(lopDetail,entityManager);
			// Rows whose mode is neither "update" nor "delete" are built but neither saved nor
			// deleted.
			if ("delete".equals(lopDeductionVO.getMode())){
				//Only records that already have an SK are deleted
				if (!Utilities.isNull(lopDeductionVO.getLopDetailSK()))
					com.htc.iia.co.dao.impl.LeaveDAOImpl.getInstance().deletelopDetails(lopDetail,entityManager);
			}
		 }
	}
	//Flush used in order to save latest changes to DB, then execute the leave conversion update, which does a select 
	entityManager.flush();
	// This runs even when no rows were given.
	updateLeaveConversion(personSK,payPeriodStartDate,payPeriodEndDate,entityManager);
	
	if ("".equals(payPeriodSK))
		return new ArrayList();
	// Returns the rows re-read after the flush, for the first row's LOP pay period.
	return com.htc.iia.co.dao.impl.LeaveDAOImpl.getInstance().fetchLOPDetails(payPeriodStartDate,payPeriodEndDate,Long.valueOf(payPeriodSK),personSK.longValue(),entityManager);
}

/**
 * Marks every leave conversion of the person in the period as SALARYPROCESSED.
 */
public static void updateLeaveConversion(Long personSK,java.sql.Timestamp payPeriodStartDate, java.sql.Timestamp payPeriodEndDate,javax.persistence.EntityManager entityManager) throws Exception {
	ArrayList leaveConversionDetials = LeaveDAOImpl.getInstance().fetchLeaveConversionDetails(personSK, payPeriodStartDate,payPeriodEndDate);
	ArrayList rows = null;
	
	if(leaveConversionDetials.size()>0){
		for(int count=0;count<leaveConversionDetials.size();count++){
			 rows = (ArrayList)leaveConversionDetials.get(count);
			 // The first column of each row holds the conversion SK as a string.
			 Long leaveConversionSK = Long.valueOf((String)rows.get(0));
			 LeaveConversion leaveConversion = LeaveDAOImpl.getInstance().fetchLeaveConversion(entityManager,leaveConversionSK);
			 leaveConversion.setStatus(LeaveStatusEnum.SALARYPROCESSED);
			 entityManager.merge(leaveConversion);
			 // Each merged conversion is flushed before the next one is fetched.
			 entityManager.flush();
			 }
		
	}
}



}
