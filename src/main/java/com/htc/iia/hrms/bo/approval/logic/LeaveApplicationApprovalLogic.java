/*
 * Applies an approver's decision to a leave application. A decision is final only when it is
 * APPROVED or REJECTED and no next approver is set; any other decision hands the leave on to the
 * next role or back to its owner. Final approval runs in order: the leave's loss-of-pay
 * conversions are marked approved and their pay deductions are priced through a payroll class
 * loaded by reflection, then the converted days are drawn from the person's leave balances, then
 * the leave is stamped with the decision and the owner is mailed. Rejection only marks those
 * conversions rejected and stamps the leave. All entity changes go through the EntityManager
 * passed in, and this class calls no commit itself.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.LeaveTypeConversion;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.LeaveLogic;
import com.htc.iia.hrms.validator.LeaveValidator;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds no state apart from the logger. Every helper except updateLOPDays is static, so the
 * helpers can be called without an instance.
 */
public class LeaveApplicationApprovalLogic implements HRMSApprovable{
	
	private static final Logger   log    = Logger.getInstance(LeaveApplicationApprovalLogic.class);

	/**
	 * The leave is looked up by vo.getDocumentSK() and must exist, because its person is read at
	 * once. vo.getStatus() must be non-null, because equals is called on it. An APPROVED status
	 * that still has a next approver falls into the intermediate branch, not the final one.
	 */
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO vo, EntityManager entityManager) throws Exception {
		
		LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
		
		Leave leave= leaveApplicationDAO.fetchByLeaveID(vo.getDocumentSK(), entityManager);
		
		WorkflowRequestVO   workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSK(vo.getDocumentSK());
		// The notification request takes its owner party from the approver, its login person from
		// the approver SK, and its owner person from the leave itself rather than from the VO.
		workflowRequestVO.setOwnerPartySK(vo.getApproverPartySK());
		workflowRequestVO.setStatus( vo.getStatus());			
		workflowRequestVO.setUser(vo.getUser());	
		workflowRequestVO.setDocumentSubTypeCode(vo.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(vo.getRemarks());		
		workflowRequestVO.setLoginPersonSK(vo.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(leave.getPersonSK());
		
		log.debug("------------------------------ ************** approval VO status is :"+vo.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :"+vo.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"+vo.getDocumentSubTypeSK());
		
		//checked vo getNextApprover is null or not
		if(vo.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && (Utilities.isNull(vo.getNextApprover()))){
			//ApprovedCondition
			updateLOPDays(leave, entityManager, true);
			
			// The balance drawdown runs only on final approval, after updateLOPDays has handled
			// the loss-of-pay part. A rejection never touches LeaveBalance rows.
			leaveUpdationProcess(leave,entityManager,vo.getUser());
			
			// The leave entity is changed only here, after the balance work. If either earlier
			// step throws, the leave's status is left as it was.
			updatingLeaveDetails(leave, entityManager, vo);
			
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			
		}else if(vo.getStatus().equals(HRMSProcessStatusEnum.REJECTED.getCode()) && (Utilities.isNull(vo.getNextApprover()))){
			//Rejectedcondition
			
			updateLOPDays(leave, entityManager, false);
			// On rejection the loss-of-pay conversions were already marked REJECTED above, and no
			// balance is restored or drawn.
			updatingLeaveDetails(leave, entityManager, vo);
			
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else{
			// intermediate step: pass the leave on to the next approver or back to the owner
			leave.setNextAssignedRole(vo.getNextApprover());
			leave.setStatus(HRMSProcessStatusEnum.fromCode(vo.getStatus()));
			// Status and next role are merged before any mail is sent. A status that matches
			// neither case below is saved with no mail at all.
			entityManager.merge(leave);

			// A submit mail goes to the next role only for in-progress or info-required decisions,
			// and only when a next approver is named.
			if (!Utilities.isNull(vo.getNextApprover()) && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(vo.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(vo.getStatus()))) {
                	        		
                HashMap nextAssignedRoles = new HashMap();
        		
        		log.debug("----------------- ----------- approvalVO.getNextApprover()"+vo.getNextApprover());
        		// sendMailForSubmit receives the next approver's role under the ROLE_ID key.
        		nextAssignedRoles.put("ROLE_ID", vo.getNextApprover());
        		WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
        	} else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(vo.getStatus())){
        		// Only the text on the mail request changes here; the leave was already merged
        		// above with its DRAFT status.
        		workflowRequestVO.setStatus("not approved as it needs information from the owner");
        		WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        	}
			
		}				
		
	}
	
	/**
	 * Draws each converted portion of an approved leave from the matching balance of the same
	 * person. Whether the balance may go below zero is worked out once for the whole leave, before
	 * the loop, and applies to every conversion.
	 */
	public static void leaveUpdationProcess(Leave leave, EntityManager entityManager,String userCreated)
			throws DuplicateRecordFoundException, Exception{
	

			LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
			
			// The DAO result is cast to ArrayList, so any other List type would throw
			// ClassCastException.
			ArrayList<LeaveConversion> leaveConversionList=(ArrayList)leaveApplicationDAO.getLeaveConversionDetails(leave.getLeaveSK(),entityManager);
			
			//Identifying the leave from the leavetypeConversino to deal with the leavebalance and leave plan.
			//here we are checking the leaveConversionList's size is greater than 0 then Number of days will consume from each leave
			Boolean isNegativeBalanceAllowed=isNegativeBalanceAllowed(leave, entityManager);
			if(leaveConversionList.size()>0){
				
				// Iterating leaveConversion to update Leave Balance for each leave
				for(LeaveConversion leaveConversion:leaveConversionList){					
					//Number of days will consume from each
					Double totalDays=leaveConversion.getNoOfDays();
					
					//fetching leave balance which will add value for each leave
					ArrayList<LeaveBalance> leaveBalanceList=fetchingLeaveBalance(leaveConversion.getLeaveTypeSK(), leave.getPersonSK(), entityManager);
					
					//here we are checking the leaveBalanceList's size is not empty
					if(!leaveBalanceList.isEmpty()){
						// Only the first balance row for the leave type and person is used. A
						// conversion that has no balance row is skipped without error.
						LeaveBalance leaveBalance=leaveBalanceList.get(0);
						
						// The balance is changed in memory first and then saved through the DAO
						// with the approving user.
						validatingForUpdation(leaveBalance, entityManager, totalDays.doubleValue(), leave,isNegativeBalanceAllowed);
						//updating in the leavebalance table accoridng the status
						updatingLeaveBalance(leaveBalance,entityManager,userCreated);
					
					}
					
				}

			}
		
		
	}
	
	public static void valdatingForAddingLeave(LeaveTypeConversion leaveTypeConversion,ArrayList<LeaveBalance> leaveBalanceList,EntityManager entityManager,Leave leave)throws DuplicateRecordFoundException, Exception{
		
	}
	/**
	 * Thin wrapper over the DAO lookup by leave type and person. It returns the DAO's list
	 * unchanged.
	 */
	public static ArrayList<LeaveBalance> fetchingLeaveBalance(Long leaveTypeSK, Long personSK, EntityManager entityManager){
		
		LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
		ArrayList<LeaveBalance> leavebalacneList=leaveApplicationDAO.fetchByLeaveTypeSkPersonSK(leaveTypeSK, personSK, entityManager);
			
		return leavebalacneList;
		
	}
	/**
	 * Consumes totalDays from oldBalance first and takes any shortfall from leaveBalance. Example:
	 * oldBalance 2 and totalDays 5 give a shortfall of 3, and oldBalance becomes 0. With
	 * leaveBalance 10 the result is 7. With leaveBalance 2 the result is -1 if negatives are
	 * allowed, otherwise 0.
	 */
	public static void validatingForUpdation(LeaveBalance leaveBalance,EntityManager entityManager, Double totalDays, Leave leave,Boolean isNegativeBalanceAllowed){
		//here also updates the leaveBalance set data same like at the time of adding leave just decrement the leaveBalance
		
		Double appliedLeaved=0d;
		LeaveValidator leaveValidator=new LeaveValidator();
		Long lopLeaveTypeSK=leaveValidator.getLeaveTypeSKForLOP(entityManager);

		// When oldBalance is already negative, neither field changes.
		if(leaveBalance.getOldBalance()>=0.0){
			appliedLeaved=totalDays;
			appliedLeaved=leaveBalance.getOldBalance()-appliedLeaved;
			
			if(appliedLeaved<0.0){
				// converting the negative value to positive before entering into if else condition.
				appliedLeaved=totalDays;
				// This recomputes the shortfall as a positive number, totalDays minus oldBalance.
				appliedLeaved=appliedLeaved-leaveBalance.getOldBalance();
				leaveBalance.setOldBalance(Double.valueOf("0"));
				
				if(leaveBalance.getLeaveBalance()>appliedLeaved){
					
					// The maximum-period check uses the leave's own type and its full day count,
					// not the conversion's days. When it passes, the configured maximum is
					// deducted instead of the shortfall.
					if(leaveValidator.checkMaximumPeriod(leave.getLeaveTypeSK(), leave.getNoOfDays(), entityManager)){
						
					double maximumNumberOfDays=leaveValidator.getMaximumNumberOfDays(leave.getLeaveTypeSK(), entityManager);
					
					appliedLeaved=leaveBalance.getLeaveBalance()-maximumNumberOfDays;
					leaveBalance.setLeaveBalance(appliedLeaved);
				}else{
						appliedLeaved=leaveBalance.getLeaveBalance()-appliedLeaved;
						leaveBalance.setLeaveBalance(appliedLeaved);
					}
					
				}else{
					// This branch also covers a leaveBalance exactly equal to the shortfall: 3
					// minus 3 gives 0, and the no-negatives branch also gives 0.
					if(isNegativeBalanceAllowed){
						leaveBalance.setLeaveBalance(leaveBalance.getLeaveBalance()-appliedLeaved);
					}else{
						leaveBalance.setLeaveBalance(Double.valueOf("0"));
					}
					
				}
			}
			else{
				// oldBalance covered every day. Example: oldBalance 4 and totalDays 3 leave 1, and
				// leaveBalance is untouched.
				leaveBalance.setOldBalance(appliedLeaved);
			}
		}
		
	}
	
	/**
	 * Persists the changed balance through the DAO, recording the given user.
	 */
	public static void updatingLeaveBalance(LeaveBalance leaveBalance, EntityManager em, String user)throws DuplicateRecordFoundException, Exception{
		LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
		leaveApplicationDAO.saveLeaveBalanceAferApproval(leaveBalance, em, user);
	}
	/**
	 * Records the final decision on the leave. approvalStatus is set to true on both the approval
	 * path and the rejection path; the actual outcome is in status.
	 */
	public static void updatingLeaveDetails(Leave leave, EntityManager em, HRMSApprovalVO vo){
		
		leave.setNextAssignedRole(vo.getNextApprover());
		leave.setApprovalStatus(true);
		leave.setStatus(HRMSProcessStatusEnum.fromCode(vo.getStatus()));
		leave.setApprovalRemarks(vo.getRemarks());
		leave.setApprovePersonSK(vo.getApproverSK());
		em.merge(leave);
	}
	
	/*
	 * This will update if any LOP days for status
	 */
	public void updateLOPDays(Leave leave, EntityManager entityManager, Boolean status)
			throws DuplicateRecordFoundException, Exception{
		
		// LEAVE_CONVERSION_LOP using for Update the LOP Status based on workflow
		LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
		// Handles only the loss-of-pay conversions of the leave. status true means final approval
		// and false means rejection, and each conversion is merged either way.
		ArrayList<LeaveConversion> leaveConversionList=(ArrayList)leaveApplicationDAO.getLeaveConversionLOPDetails(leave.getLeaveSK(),entityManager);
		Long employeeSK = leave.getPersonSK();
		if(leaveConversionList.size()>0){
			
			// Iterating leaveConversion to update the LOP status for each leave
			for(int i=0;i<leaveConversionList.size();i++){
				LeaveConversion leaveConversion=leaveConversionList.get(i);
				if (status) {
					leaveConversion.setStatus(LeaveStatusEnum.APPROVED);
										
					HashMap parameters = new HashMap();
					parameters.put("currentDate", leave.getDateFrom());
					// The pay period is looked up by the leave's start date. Column 0 of the first
					// row is read as the period key and column 1 as its start date, both as
					// strings.
					ArrayList payPeriodDetails = QueryManager.executeQuery("PayPeriodForLeaveApplication", parameters);
					ArrayList payPeriodRow = null;
					String periodSK = null;
					String startDate = null;
					Long payPeriodSK = null;
					Timestamp payPeriodStartDate = null;
					if(payPeriodDetails.size() > 0){
						payPeriodRow = (ArrayList)payPeriodDetails.get(0);
						periodSK = (String)payPeriodRow.get(0);
						startDate =  (String)payPeriodRow.get(1);
						payPeriodSK = Long.valueOf(periodSK);
						payPeriodStartDate = Utilities.getTimestampFromDate(startDate);
					}else{
						// no pay period for the leave start date, fall back to the current pay period
						HashMap parameterForCurrentDate = new HashMap();
						// When no pay period covers the leave's start date, the lookup is repeated
						// with the current time.
						parameterForCurrentDate.put("currentDate", Utilities.now());
						payPeriodDetails = QueryManager.executeQuery("PayPeriodForLeaveApplication", parameterForCurrentDate);
						payPeriodRow = null;
						// If the second lookup is also empty, payPeriodSK stays null and is still
						// passed to the deduction call.
						if((payPeriodDetails!=null) && payPeriodDetails.size()>0){
							payPeriodRow = (ArrayList)payPeriodDetails.get(0);
							periodSK = (String)payPeriodRow.get(0);
							startDate =  (String)payPeriodRow.get(1);
							payPeriodSK = Long.valueOf(periodSK);
							payPeriodStartDate = Utilities.getTimestampFromDate(startDate);
						}
					}
					
					// Only conversions that carry a deduction percentage are priced.
					if (leaveConversion.getDeductionInPayment() != null) {
						try{
							// The payroll class is resolved by name at run time. If it is missing,
							// ClassNotFoundException falls through to the generic catch and is
							// rethrown as is.
							Class leaveApprovalLogic = Class.forName("com.htc.iia.payroll.bo.approval.logic.LeaveApprovalLogic");
	
							Class[] paramSet = {EntityManager.class, Long.class, Long.class, Double.class};
							Method method = leaveApprovalLogic.getMethod("getDeductionAmount", paramSet);
							
							Object[] params = {entityManager, employeeSK, payPeriodSK, leaveConversion.getNoOfDays()};
							
							// getDeductionAmount(EntityManager, Long, Long, Double) is invoked on
							// a fresh instance with the employee, the pay period and the
							// conversion's days.
							BigDecimal deductionAmount = (BigDecimal) method.invoke(leaveApprovalLogic.newInstance(), params);
							
							BigDecimal deductionPercentage = new BigDecimal(leaveConversion.getDeductionInPayment().longValue());
							
							// The percentage is first turned into a whole number, so any fraction
							// is dropped. Dividing a whole number by 100 always terminates, so
							// BigDecimal.divide cannot throw here.
							deductionPercentage = deductionPercentage.divide(new BigDecimal(100));
							
							deductionAmount = deductionAmount.multiply(deductionPercentage);
							
							// Example: an amount of 1500 at 50 percent gives 750. longValue drops
							// any fractional part of the product.
							leaveConversion.setDeductionAmount(deductionAmount.longValue());
						}catch(InvocationTargetException e){
							// Any exception thrown inside getDeductionAmount reaches this code
							// wrapped in InvocationTargetException and is replaced by this
							// message. Reflection errors are rethrown unchanged.
							throw new Exception("Earning not defined.");
						}catch(Exception e){
							throw e;
						}
					}
				}else {
					
					leaveConversion.setStatus(LeaveStatusEnum.REJECTED);
					
				}
				entityManager.merge(leaveConversion);
			}
		} 
	}
/**
 * Runs the same pay-period lookup and reflective deduction call as updateLOPDays for every
 * loss-of-pay conversion of the leave, but changes no entity. Only the exceptions it throws
 * matter, so the caller learns whether each deduction can be priced.
 */
public static void validateLeaveApproval(EntityManager entityManager,Long leaveSK) throws Exception{
		
		// checks that the deduction amount can be computed for each LOP conversion of the leave
		LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
		Leave leave= leaveApplicationDAO.fetchByLeaveID(leaveSK, entityManager);

		ArrayList<LeaveConversion> leaveConversionList=(ArrayList)leaveApplicationDAO.getLeaveConversionLOPDetails(leave.getLeaveSK(),entityManager);
		Long employeeSK = leave.getPersonSK();
		
		if(leaveConversionList.size()>0){
			
			for(int i=0;i<leaveConversionList.size();i++){
				LeaveConversion leaveConversion=leaveConversionList.get(i);
										
					HashMap parameters = new HashMap();
					parameters.put("currentDate", leave.getDateFrom());
					ArrayList payPeriodDetails = QueryManager.executeQuery("PayPeriodForLeaveApplication", parameters);
					ArrayList payPeriodRow = null;
					String periodSK = null;
					String startDate = null;
					Long payPeriodSK = null;
					Timestamp payPeriodStartDate = null;
					if(payPeriodDetails.size() > 0){
						payPeriodRow = (ArrayList)payPeriodDetails.get(0);
						periodSK = (String)payPeriodRow.get(0);
						startDate =  (String)payPeriodRow.get(1);
						payPeriodSK = Long.valueOf(periodSK);
						payPeriodStartDate = Utilities.getTimestampFromDate(startDate);
					}else{
						// no pay period for the leave start date, fall back to the current pay period
						HashMap parameterForCurrentDate = new HashMap();
						parameterForCurrentDate.put("currentDate", Utilities.now());
						payPeriodDetails = QueryManager.executeQuery("PayPeriodForLeaveApplication", parameterForCurrentDate);
						payPeriodRow = null;
						if((payPeriodDetails!=null) && payPeriodDetails.size()>0){
							payPeriodRow = (ArrayList)payPeriodDetails.get(0);
							periodSK = (String)payPeriodRow.get(0);
							startDate =  (String)payPeriodRow.get(1);
							payPeriodSK = Long.valueOf(periodSK);
							payPeriodStartDate = Utilities.getTimestampFromDate(startDate);
						}
					}
					
					if (leaveConversion.getDeductionInPayment() != null) {
						try{
							Class leaveApprovalLogic = Class.forName("com.htc.iia.payroll.bo.approval.logic.LeaveApprovalLogic");
	
							Class[] paramSet = {EntityManager.class, Long.class, Long.class, Double.class};
							Method method = leaveApprovalLogic.getMethod("getDeductionAmount", paramSet);
							
							Object[] params = {entityManager, employeeSK, payPeriodSK, leaveConversion.getNoOfDays()};
							
							// The computed amount is not used.
							BigDecimal deductionAmount = (BigDecimal) method.invoke(leaveApprovalLogic.newInstance(), params);
							
						}catch(InvocationTargetException e){
							throw new Exception("Earning not defined.");
						}catch(Exception e){
							throw e;
						}
					}
				}
		} 
	}
	
	/*
	 * here we are updating the balance for the leaves and the leave type conversion table,according to the
	 * approved status
	 */
	public static void updateBalanceForConversionLeave(Leave leave,LeaveTypeConversion leaveTypeConversion,
			LeaveBalance leaveBalance,Double totalDays){
		
		// Deducts totalDays from leaveBalance only when the conversion allows negative balances
		// and its qualifier fits the certificate status. With a certificate the qualifier must be
		// CERT_PRODUCED; without one it may be CERT_NOT_PRODUCED or null. In every other case the
		// balance is unchanged, and nothing is persisted here.
		Boolean isNegative=false;
		
		//checking certificate attached or not
		if(leave.getLeaveMedicalCertificateAttached()){
			
			//checking type of qualifier
			if("CERT_PRODUCED".equals(leaveTypeConversion.getQualifier())){
				
				if(leaveTypeConversion.getNagativeBalanceAllowed()){
					
					leaveBalance.setLeaveBalance(leaveBalance.getLeaveBalance()-totalDays);
				}
				
			}
			
		}else{
			
			if("CERT_NOT_PRODUCED".equals(leaveTypeConversion.getQualifier())){
				
				if(leaveTypeConversion.getNagativeBalanceAllowed()){
					leaveBalance.setLeaveBalance(leaveBalance.getLeaveBalance()-totalDays);
				}
				
			}else{
				//qualifier is null
				if(leaveTypeConversion.getQualifier()==null){
					if(leaveTypeConversion.getNagativeBalanceAllowed()){
						leaveBalance.setLeaveBalance(leaveBalance.getLeaveBalance()-totalDays);
					}
					
				}
			}
			}
		
		}
	
	/**
	 * Decides from the conversion rules that lead from the leave's type to the loss-of-pay type.
	 * If no such rule exists, the leave type's own setting from the DAO decides.
	 */
	public static Boolean isNegativeBalanceAllowed(Leave leave,EntityManager em){
		
		Boolean isNegativeBalanceAllowed=false;
		LeaveValidator leaveValidator=new LeaveValidator();
		//get the leaveTypeSK for loss off pay(LOP)
		Long lopLeaveTypeSK = leaveValidator.getLeaveTypeSKForLOP(em);
		//getting the leave type Conversion List
		ArrayList<LeaveTypeConversion> leaveTypeConversionList=LeaveLogic.fetchLeaveAdjustementList(leave.getLeaveTypeSK(),lopLeaveTypeSK,em);
		
		leaveTypeConversionList.isEmpty();
		
		if(!leaveTypeConversionList.isEmpty()){
			
			LeaveTypeConversion leaveTypeConversion=null;
			
			// the first conversion matching the certificate status decides
			for(int i=0;i<leaveTypeConversionList.size();i++){
				
				// The first rule that matches the certificate status wins, and later rules are not
				// read. If no rule matches, the result stays false.
				leaveTypeConversion=leaveTypeConversionList.get(i);
				
				// With a certificate attached, only a CERT_PRODUCED rule matches, and rules with a
				// null qualifier are ignored.
				if(leave.getLeaveMedicalCertificateAttached()){
					
					if("CERT_PRODUCED".equals(leaveTypeConversion.getQualifier())){
						
						
						isNegativeBalanceAllowed=leaveTypeConversion.getNagativeBalanceAllowed();
						break;
					}
					
				}else{
					if("CERT_NOT_PRODUCED".equals(leaveTypeConversion.getQualifier())){
						
				
						isNegativeBalanceAllowed=leaveTypeConversion.getNagativeBalanceAllowed();
						break;
					}else{
						// Without a certificate, a rule with no qualifier also matches, whichever
						// of the two appears first.
						if(leaveTypeConversion.getQualifier()==null){
						
							
							isNegativeBalanceAllowed=leaveTypeConversion.getNagativeBalanceAllowed();			
							break;
						}
					}
				}
			}
		}else{
			
	// This fallback is reached only when no conversion rule to the loss-of-pay type exists.
	LeaveDAO leaveApplicationDAO=LeaveDAOImpl.getInstance();
			
			isNegativeBalanceAllowed=leaveApplicationDAO.isNegativeBalanceAllowed(leave.getLeaveTypeSK(), em);
		}
		
		// The result is returned boxed, as the flag read from the rule or the DAO.
		return isNegativeBalanceAllowed;
		
	}

}
