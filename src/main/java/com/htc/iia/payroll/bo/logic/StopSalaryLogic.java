/*
 * Stops, releases and clears salary stops on pay headers, then returns the stopped-salary listing
 * for the given pay period and company. Each method walks the submitted headers, loads the stored
 * ActualPayHeader by key, copies the user's audit fields and remarks onto it, and hands it to the
 * StopSalaryDAO. Stopping and releasing set a SUBMITTED status first, and that status makes
 * createWorkflow open a STOPSALARY or PAYSALARY workflow. Clearing deletes the stop workflow
 * instead. Each method ends by re-reading the listing, so the caller sees the updated rows.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.StopSalaryDAO;
import com.htc.iia.payroll.dao.impl.StopSalaryDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.helper.StopSalaryHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class StopSalaryLogic {
	private static final Logger log = Logger.getInstance(StopSalaryLogic.class);

	
/*Getting the instance of StopSalaryDAO*/	
	public static StopSalaryDAO getStopSalaryDAO() {
		return StopSalaryDAOImpl.getInstance();
	}

	
/*Fetching the Employee details of whose salary is blocked/not blocked*/	
	
	public static ArrayList fetchStoppedSalaryEmployee(EntityManager entityManager, Long periodSK, String companyId) throws Exception {
		
		ArrayList employeeDetails = getStopSalaryDAO().fetchStoppedSalaryForEmployee(entityManager, periodSK,companyId);
		return employeeDetails;
	}
	
/*Updating and setting the value for blocking the salary of the selected employees*/	
	public static ArrayList stopSalary(EntityManager entityManager, ArrayList<ActualPayHeader> actualPayHeader, Long payPeriodSK, String companyId) throws Exception {
		ActualPayHeader actPayHeader = null;
		for (ActualPayHeader payHeader : actualPayHeader) {

			// Only rows whose check value is exactly the string "true" are stopped; all other rows
			// are left alone.
			if (payHeader.getCheckStopSalary().equals("true")) {

				actPayHeader = entityManager.find(ActualPayHeader.class,payHeader.getActualPayHeaderSK());
				// clear() detaches every managed entity, so the setters below are not flushed on
				// their own; only the DAO call writes them.
				entityManager.clear();
				actPayHeader.setUserModified(payHeader.getUserModified());
				actPayHeader.setUserModifiedSK(payHeader.getUserModifiedSK());
				actPayHeader.setDateModified(payHeader.getDateModified());
				actPayHeader.setStopSalaryRemarks(payHeader.getStopSalaryRemarks());
				actPayHeader.setSalaryStop(true);
				actPayHeader.setStoppedBy(payHeader.getUserModified());
				actPayHeader.setStopSalaryDate(Utilities.now());
				// A SUBMITTED stop status is what makes createWorkflow take its STOPSALARY branch.
				actPayHeader.setStopSalaryStatus(PayrollProcessStatusEnum.SUBMITTED);
				// Runs before the DAO call, so the role that createWorkflow sets is already on the
				// entity passed to it.
				createWorkflow(actPayHeader);
				getStopSalaryDAO().stopSalary(entityManager, actPayHeader);
				
			}

		}
		ArrayList employeeDetail = getStopSalaryDAO().fetchStoppedSalaryForEmployee(entityManager, payPeriodSK,companyId);
		return employeeDetail;
	}
	
/*Updating and setting the value for releasing the blocked salary of employee.reversal process*/	
	
	public static ArrayList paySalary(EntityManager entityManager, ArrayList<ActualPayHeader> actualPayHeader, Long payPeriodSK, String companyId) throws Exception {
		ActualPayHeader actPayHeader = null;
		for (ActualPayHeader payHeader : actualPayHeader) {
			
			// The APPROVED test reads the incoming row's status, not the status of the stored
			// entity loaded below.
			if (payHeader.getCheckStopSalary().equals("true") && PayrollProcessStatusEnum.APPROVED.equals(payHeader.getStopSalaryStatus())) {
				
				actPayHeader = entityManager.find(ActualPayHeader.class,payHeader.getActualPayHeaderSK());
				entityManager.clear();
				actPayHeader.setUserModified(payHeader.getUserModified());
				actPayHeader.setUserModifiedSK(payHeader.getUserModifiedSK());
				actPayHeader.setDateModified(payHeader.getDateModified());
				actPayHeader.setRevokedRemarks(payHeader.getRevokedRemarks());
				actPayHeader.setRevokedBy(payHeader.getUserModified());
				actPayHeader.setRevokedDate(Utilities.now());
				// salaryStop stays true here; the SUBMITTED pay status sends createWorkflow to its
				// PAYSALARY branch.
				actPayHeader.setPaySalaryStatus(PayrollProcessStatusEnum.SUBMITTED);
				createWorkflow(actPayHeader);
				getStopSalaryDAO().paySalary(entityManager, actPayHeader);

			}

		}
		ArrayList employeeDetail = getStopSalaryDAO().fetchStoppedSalaryForEmployee(entityManager, payPeriodSK,companyId);
		return employeeDetail;
	}
	
	/*Clearing the stop salary details of the entries in Delete mode and deleting their workflow*/
	
	public static ArrayList updateStopSalary(EntityManager entityManager, ArrayList<ActualPayHeader> actualPayHeader, Long payPeriodSK, String companyId) throws Exception {
		ActualPayHeader actPayHeader = null;
		for (ActualPayHeader payHeader : actualPayHeader) {
			// Every row is looked up, but only rows in "Delete" mode are changed; the entity stays
			// managed because nothing clears it.
			actPayHeader = entityManager.find(ActualPayHeader.class,payHeader.getActualPayHeaderSK());

			if ("Delete".equals(payHeader.getMode())) {
				actPayHeader.setUserModified(payHeader.getUserModified());
				actPayHeader.setUserModifiedSK(payHeader.getUserModifiedSK());
				actPayHeader.setDateModified(payHeader.getDateModified());
				actPayHeader.setStopSalaryRemarks(null);
				actPayHeader.setRevokedRemarks(null);
				actPayHeader.setSalaryStop(false);
				actPayHeader.setStoppedBy(null);
				actPayHeader.setStopSalaryDate(null);
				actPayHeader.setPaySalaryStatus(null);
				actPayHeader.setStopSalaryStatus(null);
				actPayHeader.setNextAssignedRole(null);
				getStopSalaryDAO().updateStopSalary(entityManager, actPayHeader);
				deleteWorkflow(actPayHeader);

			}

		}
		// Flushing pushes the cleared fields to the database before the listing is re-read, so the
		// returned rows reflect them.
		entityManager.flush();
		ArrayList employeeDetail = getStopSalaryDAO().fetchStoppedSalaryForEmployee(entityManager, payPeriodSK,companyId);
		return employeeDetail;
	}

	private static void createWorkflow(ActualPayHeader actualPayHeader) throws Exception {
		WorkflowRequestVO workflowRequestVO = StopSalaryHelper.buildWorkflowRequestVO(actualPayHeader);
		
		workflowRequestVO.setLoginPerson(actualPayHeader.getUserCreated());
		
		// A workflow is opened only when no role is assigned yet. For example, a stop status of
		// SUBMITTED with a null next role creates a STOPSALARY workflow, stores its ROLE_ID as the
		// next role and mails the submit notice. If a role is already set, neither branch runs.
		if(PayrollProcessStatusEnum.SUBMITTED.getCode().equals(actualPayHeader.getStopSalaryStatus().getCode()) && Utilities.isNull(actualPayHeader.getNextAssignedRole())) {
			workflowRequestVO.setCode("STOPSALARY");
			workflowRequestVO.setStatus(actualPayHeader.getStopSalaryStatus().getCode());
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			actualPayHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			
		} else if(PayrollProcessStatusEnum.SUBMITTED.getCode().equals(actualPayHeader.getPaySalaryStatus().getCode()) && Utilities.isNull(actualPayHeader.getNextAssignedRole())) {
			workflowRequestVO.setCode("PAYSALARY");
			workflowRequestVO.setStatus(actualPayHeader.getPaySalaryStatus().getCode());
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			actualPayHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		
		
	}
	
	private static void deleteWorkflow(ActualPayHeader actualPayHeader) throws Exception {
		WorkflowRequestVO workflowRequestVO = StopSalaryHelper.buildWorkflowRequestVO(actualPayHeader);
		// The STOPSALARY code is used whichever workflow the header had, and the status is sent as
		// null.
		workflowRequestVO.setCode("STOPSALARY");
		workflowRequestVO.setStatus(null);
		WorkflowManager.deleteWorkflow(workflowRequestVO);
	}
	
	
	

}
