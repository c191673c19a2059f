/*
 * Applies an approver's decision to an employee's superannuation settlement record and sends the
 * matching workflow mail. updateApprovalProcessStatus loads the record by document key, copies the
 * next role, status, user and date onto it, and builds a workflow request whose owner is the
 * settled employee. On final approval it runs processApprovalLogic and mails the owner. Otherwise
 * it mails the next role, or the owner on rejection or return to draft. processApprovalLogic
 * updates the employee and leave balances once the retirement date has passed, and always records
 * a separation career history entry. All reads and writes share the caller's EntityManager, and
 * the record is saved last.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.EmployeeSettlementLogic;
import com.htc.iia.hrms.dao.CareerManagementDAO;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.CareerManagementDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.RetirementType;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class EmployeeSettlementApprovalLogic implements HRMSApprovable{
	
	private static final Logger log = Logger.getInstance(EmployeeSettlementApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager)
			throws Exception {
		log.debug("updateApprovalProcessStatus called in EmployeeSettlementApprovalLogic");
		EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
		

		// The fetched record is used right away with no check, so a record must exist for the
		// document key.
		EmployeeSuperannuation employeeSuperannuation = employeeSettlementDAO
				.fetchEmployeeSuperannuation(entityManager,approvalVO.getDocumentSK());
		employeeSuperannuation.setNextAssignedRole(approvalVO.getNextApprover());
		// This is set from the incoming code for every outcome; the final-approval branch below
		// sets the same APPROVED value again.
		employeeSuperannuation.setProcessStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
		employeeSuperannuation.setUserModified(approvalVO.getUser());
		// The approval's creation date becomes the modification date, and later becomes the
		// created and modified date on every career history row this class writes.
		employeeSuperannuation.setDateModified(approvalVO.getDateCreated());

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_EMP_SUPERANNUATION");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The owner is the employee being settled, so owner mails go to that employee rather than
		// to the approver.
		workflowRequestVO.setOwnerPersonSK(employeeSuperannuation.getEmployeeSK());

		log.debug("------------------------------ ************** approval VO status is :"+approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :"+approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :"+approvalVO.getDocumentSubTypeSK());

		// The sub-type key is copied only when present, so a null never replaces whatever the
		// request holds by default.
		if(approvalVO.getDocumentSubTypeSK()!=null){
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		}

		/*
		 * if document get approved and no approval level is left, then update the
		 * employee superannuation status to APPROVED
		 */
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& HRMSProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {

			// update employee superannuation process status to "approved"
			employeeSuperannuation.setProcessStatus(HRMSProcessStatusEnum.APPROVED);

			// This runs before the save at the end of the method, so its employee, leave and
			// career history writes happen in the same EntityManager as the status change.
			processApprovalLogic(entityManager,employeeSuperannuation);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}

		/*
		 * if document is in progress, then send mail to the next approver role
		 */
		if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
						|| HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			// The next role travels to sendMailForSubmit in an untyped map under the key
			// "ROLE_ID".
			HashMap nextAssignedRoles = new HashMap();
			log.debug("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);

		} else if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// Only the mail text changes here; the record itself keeps the DRAFT status set
			// earlier.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		// The save runs for every status, including codes that match no branch, so the next role
		// and status are always stored.
		employeeSettlementDAO.save(entityManager, employeeSuperannuation);
		
		log.debug("EmployeeSettlementApprovalLogic updated");
		
	}

	public void processApprovalLogic(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation) throws Exception {
		// Requires now to be strictly after the retirement date. A retirement date of today or
		// later skips the employee and leave updates, but the career history update below still
		// runs.
		if (Utilities.now().compareTo(employeeSuperannuation.getRetirementDate())>0) {
			EmployeeSettlementLogic.updateEmployeeStatus(entityManager,employeeSuperannuation);
			updateLeaveBalance(entityManager, employeeSuperannuation);
		}
		updateCareerHistory(entityManager, employeeSuperannuation);
	}

	public void updateCareerHistory(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation) throws Exception {
		CareerManagementDAO careerManagementDAO = CareerManagementDAOImpl.getInstance();
		// The new separation row is built first but saved only after the existing rows are
		// updated. Because it is not yet saved, neither loop in updateExistingCareerHistory
		// changes it.
		CareerHistory careerHistory = createSeparationCareerHistory(entityManager, employeeSuperannuation);
		updateExistingCareerHistory(entityManager, employeeSuperannuation);
		careerManagementDAO.save(careerHistory, entityManager);
	}

	public CareerHistory createSeparationCareerHistory(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation) throws Exception {
		EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, employeeSuperannuation.getEmployeeSK());
		CareerHistory careerHistory = new CareerHistory();
		careerHistory.setEmployee(employeeSuperannuation.getEmployeeSK());
		careerHistory.setTransitionType("Separation");
		careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
		careerHistory.setFromDate(employeeSuperannuation.getRetirementDate());
		// The separation entry is created already approved and inactive, starting on the
		// retirement date.
		careerHistory.setActive(false);
		RetirementType retirementType = employeeSettlementDAO.fetchRetirementType(entityManager, employeeSuperannuation.getRetirementTypeSK());
		// The retirement type is used without a null check, so a type must exist for the record's
		// key.
		String remarks = retirementType.getDescription();
		careerHistory.setRemarks(remarks);
		// Grade, site and role are copied from the employee's current record as the "previous"
		// values, before any status update could change them.
		careerHistory.setPreviousGrade(employee.getGradeSK());
		careerHistory.setPreviousSite(employee.getFieldStationSK());
		careerHistory.setPreviousRole(employee.getRoleSK());
		careerHistory.setCompanyID(employeeSuperannuation.getCompanyID());
		careerHistory.setUserCreated(employeeSuperannuation.getUserModified());
		careerHistory.setDateCreated(employeeSuperannuation.getDateModified());
		careerHistory.setDeleted(false);
		return careerHistory;
	}

	public void updateExistingCareerHistory(EntityManager entityManager, EmployeeSuperannuation employeeSuperannuation) throws Exception {
		CareerManagementDAO careerManagementDAO = CareerManagementDAOImpl.getInstance();
		ArrayList<CareerHistory> existingCareerHistories = careerManagementDAO
				.fetchCareerHistoryDetailsByEmployeeID(entityManager, employeeSuperannuation.getEmployeeSK(), false);
		if (null != existingCareerHistories && existingCareerHistories.size() > 0) {
			for (CareerHistory existingcareerHistory : existingCareerHistories) {
				// Only SUBMITTED, APPROVAL_INPROGRESS and DRAFT entries become REJECTED, so
				// approved or already rejected history is left untouched.
				if (HRMSProcessStatusEnum.SUBMITTED.equals(existingcareerHistory.getCareerHistoryStatus())
						|| HRMSProcessStatusEnum.APPROVAL_INPROGRESS.equals(existingcareerHistory.getCareerHistoryStatus())
						|| HRMSProcessStatusEnum.DRAFT.equals(existingcareerHistory.getCareerHistoryStatus())) {
					existingcareerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.REJECTED);
					existingcareerHistory.setDateModified(employeeSuperannuation.getDateModified());
					existingcareerHistory.setUserModified(employeeSuperannuation.getUserModified());
					careerManagementDAO.save(existingcareerHistory, entityManager);
				}
			}
		}
		// This uses the same strict after-retirement test as processApprovalLogic, so active
		// entries are deactivated only when the employee's status is also updated.
		if (Utilities.now().compareTo(employeeSuperannuation.getRetirementDate())>0) {
			existingCareerHistories = careerManagementDAO
					.fetchCareerHistoryDetailsByEmployeeID(entityManager, employeeSuperannuation.getEmployeeSK(), true);
			if (null != existingCareerHistories && existingCareerHistories.size() > 0) {
				for (CareerHistory existingcareerHistory : existingCareerHistories) {
					existingcareerHistory.setActive(false);
					existingcareerHistory.setDateModified(employeeSuperannuation.getDateModified());
					existingcareerHistory.setUserModified(employeeSuperannuation.getUserModified());
					careerManagementDAO.save(existingcareerHistory, entityManager);
				}
			}
		}
	}

	/**
	 * For each leave type listed in the record's encashment rows, sets both the current and old
	 * balance of the employee's matching balance to zero.
	 */
	public static void updateLeaveBalance(EntityManager entityManager,
			EmployeeSuperannuation employeeSuperannuation) throws Exception {
		log.debug("updateLeaveBalance called in em settlement");
		EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
		LeaveDAO leaveDAO = LeaveDAOImpl.getInstance();
		ArrayList<SuperAnnnuationLeaveEncashment> superAnnuationLeaveEncashments = employeeSettlementDAO.fetchLeaveEncashment(entityManager, employeeSuperannuation.getEmployeeSuperannuationSK());
		log.debug("superAnnuationLeaveEncashments.size(): "+superAnnuationLeaveEncashments.size());
		if(superAnnuationLeaveEncashments!=null && superAnnuationLeaveEncashments.size()>0){
			for(SuperAnnnuationLeaveEncashment superAnnuationLeaveEncashment : superAnnuationLeaveEncashments){
				
				

				ArrayList<LeaveBalance> leaveBalanceList = leaveDAO.fetchByLeaveTypeSkPersonSK(superAnnuationLeaveEncashment.getLeaveTypeSK(), employeeSuperannuation.getEmployeeSK(),entityManager);
				log.debug("leaveBalanceList.size(): "+leaveBalanceList.size());
				if(leaveBalanceList!=null && leaveBalanceList.size()>0){
					// Only the first balance row returned is zeroed; any further rows for the same
					// leave type keep their values.
					LeaveBalance leaveBalance = leaveBalanceList.get(0);
					leaveBalance.setLeaveBalance(0.0);
					leaveBalance.setOldBalance(0.0);
					leaveDAO.saveLeaveBalance(leaveBalance, entityManager);
				}
			
			}
		}
	}


	/**
	 * Returns true when at least one "SETTLEMENT" no-due clearance is counted for the record's
	 * employee; for example, a count of 2 gives true and a count of 0 gives false.
	 */
	public static Boolean validateNoDueCertificate(EntityManager em,Long employeeSuperannuationSK) throws Exception{
		EmployeeSettlementDAO employeeSettlementDAO = EmployeeSettlementDAOImpl.getInstance();
		EmployeeSuperannuation employeeSuperannuation = 	employeeSettlementDAO.fetchEmployeeSuperannuation(em,employeeSuperannuationSK);
		// The count is looked up by employee key and the fixed type "SETTLEMENT", without the
		// EntityManager used to load the record.
		Integer noDueClearanceCount = employeeSettlementDAO.checkNoDueClearance(employeeSuperannuation.getEmployeeSK(), "SETTLEMENT");
		if(noDueClearanceCount.equals(new Integer(0))){
			return false;
		}else{
			return true;
		}
	}
}
