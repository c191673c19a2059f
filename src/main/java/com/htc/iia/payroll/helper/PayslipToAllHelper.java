/*
 * Copies payroll records field by field between the permanent pay tables and their temporary
 * counterparts, in both directions, for pay headers, payslip lines and pay detail splitups, and
 * parses XML into lists of pay header objects. The methods that copy into temporary records mark
 * the target as a system-created draft for company 1. The methods that copy back clear the
 * permanent primary key and take their links from a parent record passed in. Each method writes
 * into an object the caller supplies rather than creating one. Payslips and splitups read their
 * parent's key, so the parent's key must be set before its children are copied back.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.PayrollConstants;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.PayDetailSplitup;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPaySlip;
import com.htc.iia.payroll.db.TemporaryPayDetailSplitup;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class PayslipToAllHelper {
	
	private static final Logger log = Logger.getInstance(PayslipToAllHelper.class);
	
	public PayslipToAllHelper(){
		
	}
	/**
	 * Fills an existing temporary header from a permanent one. The error flag must already be set
	 * on the temporary header, because it decides whether the approval and stop flags are copied
	 * or cleared.
	 */
	public static void toTempActualPayHeaderDomainObject(ActualPayHeader entity,
			TemporaryActualPayHeader tempEntity ) throws Exception {
		log.debug("Inside to toTempActualPayHeaderDomainObject");
		if (tempEntity.getActualPayHeaderTmpSK() != null)
			tempEntity.setActualPayHeaderTmpSK(tempEntity.getActualPayHeaderTmpSK());
		else
			tempEntity.setActualPayHeaderTmpSK(null);
		// Every temporary header leaves here unapproved and owned by SYSTEM for company 1,
		// whatever the source holds.
		tempEntity.setApprovedFlag(false);
		tempEntity.setUserCreated("SYSTEM");
		tempEntity.setCompanyId("1");
		// Headers flagged with an error get all approval/stop flags reset
		if(!tempEntity.getErrorFlag()){ 
			// A null flag on the source leaves the temporary header's current value in place
			// rather than overwriting it with null. Note the name pairs that differ, such as
			// paySalaryApproved to salaryApproved.
			if (entity.getSalaryStop() != null)
				tempEntity.setSalaryStop(entity.getSalaryStop());
			if (entity.getStopSalaryApproved() != null)
				tempEntity.setStopSalaryApproved(entity.getStopSalaryApproved());	
			if (entity.getManuallyUpdated() != null)
				tempEntity.setManuallyUpdated(entity.getManuallyUpdated());
			if (entity.getPaySalaryApproved() != null)
				tempEntity.setSalaryApproved(entity.getPaySalaryApproved());
			if (entity.getArrear() != null)
				tempEntity.setArrear(entity.getArrear());
			tempEntity.setSlipNumber(entity.getSlipNumber());
		} else {
			tempEntity.setSalaryStop(false);
			tempEntity.setStopSalaryApproved(false);	
			tempEntity.setManuallyUpdated(false);
			tempEntity.setSalaryApproved(false);
			tempEntity.setArrear(false);
		}
		// Both branches end in draft status with a fresh generation time, so approval resets
		// whenever a header is copied to temporary.
		tempEntity.setTransactionStatus(PayrollProcessStatusEnum.DRAFT);
		tempEntity.setDateGenerated(Utilities.now());
		tempEntity.setStatus("Draft");
		// The slip number is copied again after the branch, so headers with the error flag set
		// also keep it.
		tempEntity.setSlipNumber(entity.getSlipNumber());
		tempEntity.setGrossPay(entity.getGrossPay());
		tempEntity.setTotalDeduction(entity.getTotalDeductions());
		tempEntity.setNetPay(entity.getNetPay());
		tempEntity.setTransactionSK(entity.getTransactionSK());
		tempEntity.setApprovedDate(entity.getApprovedDate());
		// The creation date falls back to the current time only when the source has none;
		// otherwise the original date is kept.
		if(entity.getDateCreated()==null){
			tempEntity.setDateCreated(Utilities.now());
		} else {
			tempEntity.setDateCreated(entity.getDateCreated());
		}
		
		tempEntity.setLOPDays(entity.getLOPDays()); 
		tempEntity.setEligibleDays(entity.getEligibleDays());
		tempEntity.setStopSalaryDate(entity.getStopSalaryDate());
		tempEntity.setRevokedBy(entity.getRevokedBy());
		tempEntity.setRevokedDate(entity.getRevokedDate());
		tempEntity.setStoppedBy(entity.getStoppedBy());
		tempEntity.setStopSalaryRemarks(entity.getStopSalaryRemarks());
		tempEntity.setRevokedRemarks(entity.getRevokedRemarks());
		// The source's lossOfPayAmount lands in the temporary LOPAmount field; the names differ
		// but the value is the same.
		tempEntity.setLOPAmount(entity.getLossOfPayAmount());
		tempEntity.setSurrenderAmount(entity.getSurrenderAmount());
		tempEntity.setRemarks(entity.getRemarks());
		tempEntity.setNextAssignedRole(entity.getNextAssignedRole());
		tempEntity.setStopSalaryNextAssignedRole(entity.getStopSalaryNextAssignedRole());
		tempEntity.setPayNextAssignedRole(entity.getPaysNextAssignedRole());
	}
	
	/**
	 * Overwrites the given permanent header from the temporary one and returns that same instance.
	 */
	public static ActualPayHeader toActualPayHeaderDomainObject(ActualPayHeader entity,
			TemporaryActualPayHeader tempEntity ) throws Exception {
		
		// The key is cleared, so any key the entity held before is dropped.
		entity.setActualPayHeaderSK(null);
		entity.setPersonSK(tempEntity.getPersonSk());
		// The pay period is linked through a new PayPeriod that carries only its key and no other
		// fields.
		PayPeriod payPeriod = new PayPeriod();
		payPeriod.setPayPeriodSK(tempEntity.getPayPeriodSk());
		entity.setPayPeriod(payPeriod);
		entity.setSlipNumber(tempEntity.getSlipNumber());
		entity.setGrossPay(tempEntity.getGrossPay());
		entity.setTotalDeductions(tempEntity.getTotalDeduction());
		entity.setNetPay(tempEntity.getNetPay());
		entity.setPrint(tempEntity.getPrintFlag());
		// The generation date and the creation date are set to the current time here rather than
		// copied from the temporary header.
		entity.setDateGeneration(Utilities.now());
		entity.setStatus(tempEntity.getStatus());
		entity.setApproved(tempEntity.getApprovedFlag());
		// The transaction status is forced to DRAFT whatever the temporary header held.
		entity.setTransactionStatus(PayrollProcessStatusEnum.DRAFT);
		entity.setSalaryStop(tempEntity.getSalaryStop());
		entity.setStopSalaryApproved(tempEntity.getStopSalaryApproved());	
		entity.setManuallyUpdated(tempEntity.getManuallyUpdated());
		entity.setPaySalaryApproved(tempEntity.getSalaryApproved());
		entity.setArrear(tempEntity.getArrear());
		entity.setPension(tempEntity.getPension());
		entity.setTransactionSK(tempEntity.getTransactionSK());
		entity.setApprovedDate(tempEntity.getApprovedDate());
		entity.setDateCreated(Utilities.now());
		entity.setLOPDays(tempEntity.getLOPDays());
		entity.setEligibleDays(tempEntity.getEligibleDays());
		entity.setStopSalaryDate(tempEntity.getStopSalaryDate());
		entity.setRevokedBy(tempEntity.getRevokedBy());
		entity.setRevokedDate(tempEntity.getRevokedDate());
		entity.setStoppedBy(tempEntity.getStoppedBy());
		entity.setStopSalaryRemarks(tempEntity.getStopSalaryRemarks());
		entity.setRevokedRemarks(tempEntity.getRevokedRemarks());
		entity.setLossOfPayAmount(tempEntity.getLOPAmount());
		entity.setSurrenderAmount(tempEntity.getSurrenderAmount());
		entity.setRemarks(tempEntity.getRemarks());
		entity.setNextAssignedRole(tempEntity.getNextAssignedRole());
		entity.setStopSalaryNextAssignedRole(tempEntity.getStopSalaryNextAssignedRole());
		entity.setPaysNextAssignedRole(tempEntity.getPayNextAssignedRole());		
		return entity;
	}
	/**
	 * Copies one permanent payslip line into a temporary one, clearing the temporary key and
	 * stamping SYSTEM and company 1.
	 */
	public static void toTempActualPayslipDomainObject(ActualPayslip entity,
			TemporaryActualPaySlip tempEntity,TemporaryActualPayHeader tempPayHeader  ) throws Exception {
		
		tempEntity.setActualPayslipTempSK(null);
		if(!Utilities.isNull(String.valueOf(entity.getPersonSK())))
			tempEntity.setPersonSK(entity.getPersonSK());
		if(entity.getEdType()!=null)
			tempEntity.setEdType(entity.getEdType());
		tempEntity.setCompanyID("1");
		tempEntity.setUserCreated("SYSTEM");
		// The system-calculated and arrear flags are always false on temporary lines, whatever the
		// source line holds.
		tempEntity.setSystemCalculated(false);
		tempEntity.setArrear(false);
		tempEntity.setDescription(entity.getDescription());
		tempEntity.setEarningAmount(entity.getEarningAmount());
		tempEntity.setDeductionAmount(entity.getDeductionAmount());
		tempEntity.setPayPeriodSK(entity.getPayPeriodSk());
		tempEntity.setDateGenerated(entity.getDateGenerated());
		if(entity.getDateCreated()==null){
			tempEntity.setDateCreated(Utilities.now());
		} else {
			tempEntity.setDateCreated(entity.getDateCreated());
		}
		tempEntity.setEarningAmountAfterLop(entity.getEarningAmountAfterLop());
		tempEntity.setStoppedBy(entity.getStoppedBy());
		tempEntity.setRevokedBy(entity.getRevokedBy());
		tempEntity.setStoppedDate(entity.getStoppedDate());
		tempEntity.setRevokedDate(entity.getRevokedDate());
	}
	/**
	 * Copies a temporary payslip line back and links it to payHeader. The header's key must
	 * already be set, or the line is linked to a null header.
	 */
	public static void toActualPayslipDomainObject(ActualPayslip entity,
			TemporaryActualPaySlip tempEntity, ActualPayHeader payHeader) throws Exception {
		
		entity.setActualPayslipSK(null);
		entity.setPersonSK(tempEntity.getPersonSK());
		entity.setEdType(tempEntity.getEdType());
		entity.setActualPayHeaderSK(payHeader.getActualPayHeaderSK());
		// The company, creating user and creation date come from the header, not the temporary
		// line, so all lines of one header share them.
		entity.setCompanyID(payHeader.getCompanyID());
		entity.setUserCreated(payHeader.getUserCreated());
		entity.setSystemCalculated(tempEntity.isSystemCalculated());
		entity.setArrear(tempEntity.isArrear());
		entity.setDescription(tempEntity.getDescription());
		entity.setEarningAmount(tempEntity.getEarningAmount());
		entity.setDeductionAmount(tempEntity.getDeductionAmount());
		entity.setPayPeriodSk(tempEntity.getPayPeriodSK());
		entity.setDateGenerated(tempEntity.getDateGenerated());
		entity.setDateCreated(payHeader.getDateCreated());
		entity.setEarningAmountAfterLop(tempEntity.getEarningAmountAfterLop());
		entity.setStoppedBy(tempEntity.getStoppedBy());
		entity.setRevokedBy(tempEntity.getRevokedBy());
		entity.setStoppedDate(tempEntity.getStoppedDate());
		entity.setRevokedDate(tempEntity.getRevokedDate());
		
	}
	public static void toTempPayDetailSplitupDomainObject(PayDetailSplitup entity, 
			TemporaryPayDetailSplitup tempEntity ) throws Exception {
		
		tempEntity.setActualPaySplitupTempSK(null);
		tempEntity.setAmount(entity.getAmount());
		tempEntity.setRegistrationNumber(entity.getRegistrationNumber());
		tempEntity.setRegistrationType(entity.getRegistrationType());
		// The company id is stored as the Long 1 here, where the header and payslip use the String
		// "1".
		tempEntity.setCompanyID(new Long (1));
		tempEntity.setUserCreated("SYSTEM");
		// The creation date is copied as it is, with no fallback to the current time, unlike the
		// header and payslip copies.
		tempEntity.setDateCreated(entity.getDateCreated());
	}
	public static void toPayDetailSplitupDomainObject(PayDetailSplitup entity, 
			TemporaryPayDetailSplitup tempEntity, ActualPayslip paySlip ) throws Exception {
		
		entity.setActualPaySplitupSK(null);
		// The splitup is tied to its payslip through the payslip's key, which must already be set.
		entity.setActualPayslipSK(paySlip.getActualPayslipSK());
		entity.setAmount(tempEntity.getAmount());
		entity.setRegistrationNumber(tempEntity.getRegistrationNumber());
		entity.setRegistrationType(tempEntity.getRegistrationType());
		entity.setCompanyID(tempEntity.getCompanyID());
		entity.setUserCreated(tempEntity.getUserCreated());
		entity.setDateCreated(tempEntity.getDateCreated());
	}
	
	/**
	 * Passes the XML to DOMToVO.createValuable with the temporary-header class name and its
	 * XML-to-field mapping; otherMapParams passes extra values through. The generic cast is
	 * unchecked, so elements of another type fail only when they are read.
	 */
	public ArrayList<TemporaryActualPayHeader> convertXMLToTempPayHeader(String xmlData , HashMap<String, String> otherMapParams) throws Exception{
				
		ArrayList <TemporaryActualPayHeader> valuable = (ArrayList <TemporaryActualPayHeader> ) DOMToVO
				.createValuable (xmlData ,
						"com.htc.iia.payroll.db.TemporaryActualPayHeader",
						PayrollConstants.getTempPayHeaderXmlVoMapping(),
						otherMapParams);
		
		return valuable;
	}

	/**
	 * Works the same way as the temporary version but uses the permanent header class and its own
	 * mapping.
	 */
	public ArrayList<ActualPayHeader> convertXMLToActualPayHeader(String xmlData , HashMap<String, String> otherMapParams) throws Exception{
		
		ArrayList <ActualPayHeader> valuable = (ArrayList <ActualPayHeader> ) DOMToVO
				.createValuable (xmlData ,
						"com.htc.iia.payroll.db.ActualPayHeader",
						PayrollConstants.getActualPayHeaderXmlVoMapping(),
						otherMapParams);
		
		return valuable;
	}
}
