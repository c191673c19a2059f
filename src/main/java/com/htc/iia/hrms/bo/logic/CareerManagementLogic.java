package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.approval.logic.CareerManagementApprovalLogic;
import com.htc.iia.hrms.dao.CareerManagementDAO;
import com.htc.iia.hrms.dao.impl.CareerManagementDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;
import com.htc.iia.hrms.helper.CareerManagementHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The CareerManagementLogic Class for Career Management operations.This class act as a Logical Interface between VO and DB
 * 
 * 
 */
public class CareerManagementLogic {

	private static Logger	log	= Logger.getInstance(CareerManagementLogic.class);

	/**
	 * Method will Persists The CareerHistory Object
	 * 
	 * @param entityManager
	 * @param careerHistory
	 * @throws Exception
	 */
	public static void createCareerHistory(EntityManager entityManager, CareerHistory careerHistory) throws Exception {

		// When no workflow is required the record is saved directly, with no check for a pending
		// approval and no workflow step.
		if (!careerHistory.getWorkflowRequired())
			getCareerManagementDAO().save(careerHistory, entityManager);
		else {
			// At most one career history per employee may wait for approval; the check runs before
			// the save, so a rejected request leaves nothing saved here.
			Boolean isRecordExistForApproval = getCareerManagementDAO().isRecordExistForApproval(entityManager, careerHistory.getEmployee());
			if (isRecordExistForApproval)
				throw new Exception("Record already exist for approval. Transition could not be done.");
			getCareerManagementDAO().save(careerHistory, entityManager);
			// The workflow step runs after the save, so its final merge applies to the stored
			// record.
			createWorkflow(careerHistory,entityManager);
		}
	}

	/**
	 * Method to Update CareerHistory Details
	 * 
	 * @param entityManager
	 * @param careerHistory
	 * @throws Exception
	 */
	public static void updateCareerHistory(EntityManager entityManager, CareerHistory careerHistory) throws Exception {
		// Unlike createCareerHistory, an update always goes through createWorkflow whatever
		// getWorkflowRequired returns.
		getCareerManagementDAO().save(careerHistory, entityManager);
		createWorkflow(careerHistory,entityManager);
	}

	/**
	 * Method to delete Career History
	 * 
	 * @param entityManager
	 * @param careerHistorySK
	 * @throws RecordNotFoundException
	 * @throws ChildRecordFoundException
	 */
	public static void deleteCareerHistory(EntityManager entityManager, Long careerHistorySK) throws RecordNotFoundException, ChildRecordFoundException {
		CareerHistory careerHistory = getCareerManagementDAO().fetchCareerHistory(entityManager, careerHistorySK);
		getCareerManagementDAO().delete(careerHistory, entityManager);
	}

	/**
	 * Method to get Career Management DAO instance
	 * 
	 * @return
	 */

	public static CareerManagementDAO getCareerManagementDAO() {
		return CareerManagementDAOImpl.getInstance();
	}

	/**
	 * Method to identify the administrator details in project paraMeters
	 * 
	 * @param code
	 * @param value
	 * @param manager
	 * @return
	 */
	public static Boolean isCareerManagementAdminstrator(String code, ArrayList<Role> value, EntityManager manager) {
		return ProjectParameterLogic.containsParameter(code, value, manager);
	}

	/**
	 * Method to get history list when current record updated or changed.
	 * 
	 * @param careerHistorySK
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList getCareerHistoryForView(String careerHistorySK, String companyID) throws Exception {
		return getCareerManagementDAO().getCareerHistoryForView(careerHistorySK,companyID);
	}

	/**
	 * Method to create a workflow for approval hierarchy
	 * 
	 * @param careerHistory
	 * @param entityManager
	 * @throws Exception
	 */
	private static void createWorkflow(CareerHistory careerHistory, EntityManager entityManager) throws Exception {

		WorkflowRequestVO workflowRequestVO = CareerManagementHelper.buildWorkflowRequestVO(careerHistory);
		String loginUser = null;
		// The workflow login person is the record's creator, not whoever is making the current
		// call.
		loginUser = careerHistory.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);

		if (careerHistory.getCareerHistoryStatus().equals(HRMSProcessStatusEnum.SUBMITTED)) {
			// A workflow is started only while no next role is set, so resubmitting a record that
			// already has one creates no second workflow and sends no second mail.
			if (Utilities.isNull(careerHistory.getNextAssignedRole())) {
				HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				// Storing the returned role is what makes later calls skip workflow creation.
				careerHistory.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
		}
		if (careerHistory.getCareerHistoryStatus().equals(HRMSProcessStatusEnum.DRAFT))
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

		// The merge runs for every status, so the next assigned role set above is always written
		// back.
		entityManager.merge(careerHistory);
	}

	/**
	 * Method will check for the old career history record exist for current employee if exist or not exist it will persist the new Career history record
	 * 
	 * @param entityManager
	 * @param careerHistory
	 * @throws Exception
	 */
	public static void createAndUpdateCareerHistory(EntityManager entityManager, CareerHistory careerHistory) throws Exception {

		CareerHistory oldCareerHistoryDetail = null;
		// A non-null list is expected to hold at least one entry; its first entry is taken as the
		// existing record.
		ArrayList<CareerHistory> careerHistoryList = getCareerManagementDAO().fetchCareerHistoryDetailsByEmployeeID(entityManager, careerHistory.getEmployee(),
		    true);
		if (careerHistoryList != null) {
			oldCareerHistoryDetail = careerHistoryList.get(0);
		}
		if (oldCareerHistoryDetail != null) {
			// The old record is updated before the new one is saved.
			CareerManagementApprovalLogic.updateOldCareerHistory(entityManager, careerHistory, oldCareerHistoryDetail);
		}
		// The key is cleared so the save treats this as a new record rather than the one whose key
		// it carried.
		careerHistory.setCareerHistorySK(null);
		createCareerHistory(entityManager, careerHistory);
		if (oldCareerHistoryDetail != null) {
			// This runs after the save so the new record already has its key.
			CareerManagementApprovalLogic.updateCurrentCareerHistory(entityManager, careerHistory, oldCareerHistoryDetail);
		}

	}

	/**
	 * Method will Persists The CareerHistorySalary Object
	 * 
	 * @param entityManager
	 * @param careerHistorySalary
	 * @throws Exception
	 */
	public static void createCareerHistoryEmployeeSalary(EntityManager entityManager, CareerHistorySalary careerHistorySalary) throws Exception {
		log.debug("createCareerHistoryEmployeeSalary called in career history logic.");
		getCareerManagementDAO().saveCareerHistorySalary(entityManager, careerHistorySalary);
		// Logs the key assigned by the save.
		log.debug("careerHistorySalary.getCareerHistorySalarySK() is : " + careerHistorySalary.getCareerHistorySalarySK());
		log.debug("createCareerHistoryEmployeeSalary ends in career history logic.");
	}

}
