/*
 * Applies an approver's decision to a vacation leave request and sends the matching workflow mail.
 * updateApprovalProcessStatus loads the leave, builds one workflow request and branches on the
 * status and the next approver. A final approval moves the temporary calendar rows into the
 * approved calendar and deletes the temporary ones. A final rejection only updates the leave. Any
 * other status forwards the leave to the next role. validateLeaveApproval is separate: it finds
 * pay periods for loss-of-pay conversions and calls the payroll module's deduction calculation by
 * reflection.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.constants.VacationLeaveConstants;
import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.VacationLeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.dao.impl.VacationLeaveDAOImpl;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class VacationLeaveApprovalLogic implements HRMSApprovable {

	/**
	 * Every caller shares the same VacationLeaveDAOImpl instance.
	 */
	private static VacationLeaveDAO getVacationLeaveDAO() {
		return VacationLeaveDAOImpl.getInstance();

	}
	
	private static final Logger log = Logger.getInstance(VacationLeaveApprovalLogic.class);
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager)
			throws Exception {
		
		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();
		Leave leave = leaveApplicationDAO.fetchByLeaveID(approvalVO.getDocumentSK(),entityManager);
		// One request object serves all branches below, so every mail carries the same code,
		// document and owner; only the draft branch changes its status text.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(VacationLeaveConstants.DOCUMENT_CODE_SUBTYPE_VACATION);
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(leave.getPersonSK());
		
		log.debug("------------------------------ ************** approval VO status is :"+approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :"+approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"+approvalVO.getDocumentSubTypeSK());
		
	
		// A decision is final only when no next approver is set. For example, status APPROVED with
		// a null next approver lands here, while APPROVED with a next role set falls to the else
		// branch.
		if(approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover())){
			// Final approval: move the temporary calendar entries to the approved calendar
			Query	query	=	entityManager.createNamedQuery("childDetailsOfVacation");
			query.setParameter("leaveSK",approvalVO.getDocumentSK());
 			// The named query returns the temporary per-day calendar rows of this leave, keyed by
 			// leaveSK.
 			ArrayList<VacationLeaveCalendar>	tempChildRecords	=	(ArrayList) query.getResultList();
			ArrayList<VacationLeaveCalendarAfterApproval>	permtChildRecords	=	new ArrayList<VacationLeaveCalendarAfterApproval>();
			// Each copy keeps company, dates, leave, leave type, person and creator but not the
			// working-days key, so the approved rows get their own keys when saved.
			for(VacationLeaveCalendar childRecords : tempChildRecords){
				VacationLeaveCalendarAfterApproval	permt	=	new VacationLeaveCalendarAfterApproval();
				permt.setCompanyID(childRecords.getCompanyID());
				permt.setDateCreated(childRecords.getDateCreated());
				permt.setLeaveDate(childRecords.getLeaveDate());
				permt.setLeaveSK(childRecords.getLeaveSK());
				permt.setLeaveTypeSk(childRecords.getLeaveTypeSk());
				permt.setPersonSK(childRecords.getPersonSK());
				permt.setUserCreated(childRecords.getUserCreated());
				permtChildRecords.add(permt);
			}
			// Set before updatingLeaveDetails so the merge inside it also persists this status.
			leave.setElStatus("Scheduled");
			leave	=	updatingLeaveDetails(leave,entityManager,approvalVO);
			getVacationLeaveDAO().saveWorkingDaysAfterApproval(entityManager,permtChildRecords);
			// The same working-days key is removed only once, even if the query returned it more
			// than once.
			ArrayList<Long>	deleteSKs	=	new ArrayList<Long>();
			for(VacationLeaveCalendar tempObj	:	tempChildRecords){
				if(!deleteSKs.contains(tempObj.getWorkingDaysSK())){
					deleteSKs.add(tempObj.getWorkingDaysSK());
					// Clearing the context means find reloads the row as a managed entity, and
					// remove is applied to that fresh copy.
					entityManager.clear();
					entityManager.remove(entityManager.find(VacationLeaveCalendar.class, tempObj.getWorkingDaysSK()));
					entityManager.flush();
				}
			}
			entityManager.flush();
			entityManager.clear();
			// Mail goes to the owner only after the calendar rows have been moved and the context
			// cleared.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if(approvalVO.getStatus().equals(HRMSProcessStatusEnum.REJECTED.getCode()) && Utilities.isNull(approvalVO.getNextApprover())){
			// A final rejection copies no calendar rows; the temporary entries stay in place.
			updatingLeaveDetails(leave,entityManager,approvalVO);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else{
			// Intermediate steps store the next role and status directly and do not call
			// updatingLeaveDetails, so approval remarks and approver stay unchanged.
			leave.setNextAssignedRole(approvalVO.getNextApprover());
			leave.setStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			entityManager.merge(leave);
			// The next role is mailed only when one is set and the status is in progress or info
			// required.
			if(!Utilities.isNull(approvalVO.getNextApprover()) && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))){
				HashMap nextAssignedRoles=new HashMap();
				log.debug("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID",approvalVO.getNextApprover());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
			else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())){
				// The status field is reused to carry readable mail text for a request sent back
				// to draft.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
		}
		
		
	}
	
	/**
	 * Used for final decisions. It sets approvalStatus to true for both approval and rejection,
	 * records the approver and remarks, and returns the same instance that was passed in, not the
	 * result of merge.
	 */
	public static Leave updatingLeaveDetails(Leave leave,EntityManager entityManager, HRMSApprovalVO approvalVO){
		leave.setNextAssignedRole(approvalVO.getNextApprover()) ;
		leave.setApprovalStatus(true);
		leave.setStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
		leave.setApprovalRemarks(approvalVO.getRemarks());
		leave.setApprovePersonSK(approvalVO.getApproverSK());
		entityManager.merge(leave);
		return leave;
	}
	
	/**
	 * Checks each loss-of-pay conversion of the leave. When a conversion has a payment deduction,
	 * it asks the payroll module for the deduction amount, and a failure there surfaces as an
	 * exception to the caller.
	 */
	public static void validateLeaveApproval(EntityManager entityManager, Long documentSK) throws Exception {


		LeaveDAO leaveApplicationDAO = LeaveDAOImpl.getInstance();
		Leave leave = leaveApplicationDAO.fetchByLeaveID(documentSK,entityManager);
		ArrayList<LeaveConversion> leaveConversionList = leaveApplicationDAO.getLeaveConversionLOPDetails(leave.getLeaveSK(),entityManager);
		Long employeeSK = leave.getPersonSK();
		if(leaveConversionList.size() > 0)
		{
			for(int i=0;i<leaveConversionList.size();i++)
			{
				LeaveConversion leaveConversion = leaveConversionList.get(i);
				HashMap parameters=new HashMap();
				parameters.put("currentDate",leave.getDateFrom());
				// Each result row is a list whose column 0 is the pay period key and column 1 the
				// start date, both read as strings.
				ArrayList payPeriodDetails=QueryManager.executeQuery("PayPeriodForLeaveApplication", parameters);
				ArrayList payPeriodRow=null;
				String periodSK=null;
				String startDate=null;
				Long payPeriodSK=null;
				Timestamp payPeriodStartDate=null;
				if(payPeriodDetails.size() > 0)
				{
					payPeriodRow=(ArrayList) payPeriodDetails.get(0);
					periodSK=(String)payPeriodRow.get(0);
					startDate=(String)payPeriodRow.get(1);
					payPeriodSK=Long.valueOf(periodSK);
					payPeriodStartDate=Utilities.getTimestampFromDate(startDate);
				}
				else{
					// No pay period for the leave start date; fall back to the current pay period
					HashMap parameterForCurrentDate=new HashMap();
					parameterForCurrentDate.put("currentDate",Utilities.now());
					// Uses the same named query with the current time, so the deduction is tied to
					// the current pay period.
					payPeriodDetails=QueryManager.executeQuery("PayPeriodForLeaveApplication", parameterForCurrentDate);

					payPeriodRow=(ArrayList) payPeriodDetails.get(0);
					periodSK=(String)payPeriodRow.get(0);
					startDate=(String)payPeriodRow.get(1);
					payPeriodSK=Long.valueOf(periodSK);
					payPeriodStartDate=Utilities.getTimestampFromDate(startDate);
				}
				if(leaveConversion.getDeductionInPayment() != null)
				{
					try {
						// The payroll module is resolved reflectively
						Class leaveApprovalLogic = Class.forName("com.htc.iia.payroll.bo.approval.logic.LeaveApprovalLogic");
						Method method = leaveApprovalLogic.getMethod("getDeductionAmount", new Class[]{EntityManager.class, Long.class, Long.class, Double.class});
						Object[] params = new Object[] { entityManager, employeeSK, payPeriodSK, leaveConversion.getNoOfDays() };
						// newInstance needs a public no-argument constructor. Exceptions thrown
						// inside getDeductionAmount arrive wrapped in InvocationTargetException.
						BigDecimal deductionAmount = (BigDecimal) method.invoke(leaveApprovalLogic.newInstance(), params);

					}  catch (InvocationTargetException e) {
						// Any failure inside the payroll calculation is reported with this single
						// message, and the original cause is not attached.
						throw new Exception("Earning not defined.");
					}
					catch (Exception e) {
						throw e;
					}


				}
			}
		}

	}
	
	
}
