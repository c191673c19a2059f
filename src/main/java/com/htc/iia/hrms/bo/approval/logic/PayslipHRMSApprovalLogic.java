/*
 * Settles payroll-related leave and loan records for one person and pay period once a payslip is
 * approved. updatePayslipApprovalLogic first closes the person's LOP detail with the payslip's LOP
 * amount. Only when no such detail exists does it mark the period's LOP leave conversions as
 * salary processed; it always marks the non-LOP conversions next and then closes the recovery rows
 * due in that pay period. All changes go through the given entity manager.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.LOPDetail;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.LoansandAdvancesDAO;
import com.htc.iia.hrms.dao.impl.LoansandAdvancesDAOImpl;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PayslipHRMSApprovalLogic {
	private static final Logger log = Logger.getInstance(PayslipHRMSApprovalLogic.class);

	public static void updatePayslipApprovalLogic(EntityManager entityManager ,Long personSK,Long payPeriodSK,Timestamp payPeriodStartDate, Timestamp payPeriodEndDate,BigDecimal lopAmount,String companyID) throws Exception {
	Boolean hasLop = new Boolean(true);
	log.debug("PayslipHRMSApprovalLogic updatePayslipApprovalLogic called");
	// False means no LOP detail exists for this person and pay period.
	hasLop = updateLOPDetail( entityManager, personSK, payPeriodSK,  lopAmount);
	if(!hasLop){
		// The StringBuffer is extra query text passed to fetchLeaveConversion; this call limits
		// lvt_id to LOP, and the call below takes every other leave type.
		updateLeaveConversion( entityManager,personSK,payPeriodSK,payPeriodStartDate,payPeriodEndDate,companyID,new StringBuffer("and lvt_id ='LOP'"));

	}
	updateLeaveConversion( entityManager,personSK,payPeriodSK,payPeriodStartDate,payPeriodEndDate,companyID,new StringBuffer("and lvt_id != 'LOP'"));
	updateRecoveryDetail( entityManager,personSK,payPeriodSK);

}

	private static Boolean updateLOPDetail(EntityManager entityManager ,
			Long personSK, Long payPeriodSK, BigDecimal lopAmount) throws Exception {

		log.info("updateLOPDetail called in payslip app");
		Boolean hasLop =  new Boolean (true);
		LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
		// A found detail gets the payslip's LOP amount, status CLOSED, and is saved at once.
		LOPDetail lopDetail = leaveDAO.fetchLOPDetail( entityManager, personSK, payPeriodSK);
		if(lopDetail !=null){
			lopDetail.setLopAmount(lopAmount);
			lopDetail.setStatus(HRMSProcessStatusEnum.CLOSED);
			leaveDAO.saveLOPDetails(lopDetail, entityManager);
		}else{
			hasLop = new Boolean(false);
		}
		return hasLop;
	}


	private static void updateLeaveConversion(EntityManager entityManager,
			Long personSK, Long payPeriodSK, Timestamp payPeriodStartDate,
			Timestamp payPeriodEndDate, String companyID,
			StringBuffer dynamic) throws Exception{
				log.info("updateLeaveConversion called in single payslip logic");
		LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
		ArrayList<Object> leaveConversions = leaveDAO.fetchLeaveConversion( entityManager, personSK, payPeriodStartDate,payPeriodEndDate,companyID,dynamic);
		if(leaveConversions != null){
			for(int count =0; count<leaveConversions.size();count++){
				// Each result row is a list of strings whose first element is the conversion key;
				// the entity is reloaded by that key and marked with the deducting pay period,
				// with no explicit save here.
				ArrayList<String> leaveConversionDetail = (ArrayList<String>) leaveConversions.get(count);
				if(leaveConversionDetail != null){
					Long leaveConversionSK = Long.valueOf(leaveConversionDetail.get(0));
					LeaveConversion leaveConversion = leaveDAO.fetchLeaveConversion(entityManager, leaveConversionSK);
					leaveConversion.setStatus(LeaveStatusEnum.SALARYPROCESSED);
					leaveConversion.setDeductionPayPeriodSK(payPeriodSK);
				}
			}
		}
	log.info("updateLeaveConversion ends");
	}
	
	public static void updateRecoveryDetail(EntityManager entityManager, Long personSK,Long payPeriodSK){
	log.debug("updateRecoveryDetails called");
		LoansandAdvancesDAO loansandAdvancesDAO = LoansandAdvancesDAOImpl.getInstance(entityManager);
		ArrayList<RecoveryDetail> recoveryDetails = loansandAdvancesDAO.fetchRecoveryDetail(personSK,payPeriodSK);
		if(recoveryDetails != null){
			log.debug("recoveryDetails size: " + recoveryDetails.size());
			for(RecoveryDetail recoveryDetail : recoveryDetails){
				setRecoveryDetail(recoveryDetail);
			}
			// A new LoanDetails is only a carrier for the rows that saveRecoveryDetails stores; no
			// loan is loaded.
			LoanDetails loanDetails = new LoanDetails();
			loanDetails.setRecoveryDetails(recoveryDetails);
			loansandAdvancesDAO.saveRecoveryDetails(loanDetails);
		}
}
	private static void setRecoveryDetail(RecoveryDetail recoveryDetail){
		log.debug("setRecoveryDetail called");
		recoveryDetail.setPaidDate( Utilities.now());
		// The paid amount is set equal to the due amount, and each row gets the current time and a
		// fixed remark.
		recoveryDetail.setPaidAmount(recoveryDetail.getDueAmount());
		recoveryDetail.setStatus(DocumentStatusEnum.CLOSED);
		recoveryDetail.setRemarks("Updated by payroll.");
	}
}
