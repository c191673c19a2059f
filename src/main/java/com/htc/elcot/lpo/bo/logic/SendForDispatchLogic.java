/*
 * Saves a coordination item through one of three DAO save variants and then updates a
 * FILE_MOVEMENT workflow for it. Each public save method reads the item's key before the DAO call,
 * saves, and passes that key with the employee key to createWorkflow. createWorkflow builds the
 * request from the employee's person details and the item's status, company and creator, then
 * hands it to WorkflowManager. Any failure is printed and rethrown as a new Exception.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.SendForDispatchDAO;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.elcot.lpo.dao.impl.SendForDispatchDAOImpl;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class SendForDispatchLogic {

	private static final Logger log = Logger.getInstance(SendForDispatchLogic.class);

	/**
	 * <dl>
	 * <dt><b>Logic Method for fetching the DAO Instance</b></dt>
	 * </dl>
	 * 
	 * @return
	 */

	private static SendForDispatchDAO getSendForDispatchDAO() {

		return SendForDispatchDAOImpl.getInstance();

	}

	public static void saveCoordinationItem(CoordinationItem coordinationItem, EntityManager entityManager,
			String employeeSK) throws Exception {
		try {

			// Read before the save, so the workflow gets the key the item carried when it was
			// passed in.
			Long currentSK = coordinationItem.getCoordinationItemsSK();

			getSendForDispatchDAO().saveCoordinationItem(coordinationItem, entityManager);

			createWorkflow(entityManager, coordinationItem, currentSK, employeeSK);
		} catch (Exception exception) {
			exception.printStackTrace();
			// The exception is rewrapped with the original message and cause.
			throw new Exception(exception.getMessage(), exception);
		}

	}

	/**
	 * Same save-then-workflow order as saveCoordinationItem, but using the DAO's
	 * saveForNotToDispatch.
	 */
	public static void saveForNotToDispatch(CoordinationItem coordinationItem, EntityManager entityManager,
			String employeeSK) throws Exception {
		try {

			Long currentSK = coordinationItem.getCoordinationItemsSK();

			getSendForDispatchDAO().saveForNotToDispatch(coordinationItem, entityManager);

			createWorkflow(entityManager, coordinationItem, currentSK, employeeSK);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new Exception();
		}

	}

	/**
	 * Same save-then-workflow order again, but using the DAO's saveForDispatchWithoutTo.
	 */
	public static void saveForDispatchWithoutTo(CoordinationItem coordinationItem, EntityManager entityManager,
			String employeeSK) throws Exception {

		try {

			Long currentSK = coordinationItem.getCoordinationItemsSK();

			getSendForDispatchDAO().saveForDispatchWithoutTo(coordinationItem, entityManager);

			createWorkflow(entityManager, coordinationItem, currentSK, employeeSK);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new Exception();
		}

	}

	/**
	 * A failure while building or submitting the request propagates to the public save method,
	 * which prints it and rethrows.
	 */
	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, Long currentSK,
			String employeeSK) throws Exception {
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, currentSK,
				employeeSK);
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);

	}

	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager,
			CoordinationItem coordinationItem, Long currentSK, String employeeSK) throws Exception {

		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("FILE_MOVEMENT");
		log.debug("currentSK in sendfordispatch: " + currentSK);
		workflowRequestVO.setDocumentSK(currentSK);
		// Only the first person-detail row is used: columns 0, 1 and 2 are parsed as the owner
		// party, department and role keys. A null column leaves that field unset, and a
		// non-numeric string throws NumberFormatException.
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager,
				Utilities.convertToLong(employeeSK));
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			}
		}
		log.debug("workflowRequestVO.setStatus(coordinationItem.getStatus()) in send for dispatch: "+coordinationItem.getStatus());
		// Status, company and creation details come from the saved item, and its creator is also
		// set as the acting user.
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		log.debug("coordinationItem.getDateModified() in send for dispatch: "+coordinationItem.getDateCreated());
		log.debug("coordinationItem.getUserModified() in send for dispatch: "+coordinationItem.getUserCreated());
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		return workflowRequestVO;
	}

}
