/*
 * Reassigns a pending career history document within its approval workflow. It loads the
 * CareerHistory row named by the workflow object's transaction key. At sequence 0 it restarts the
 * workflow by calling createWorkflowTransaction reflectively on RoleReassignmentLogic; at any
 * other sequence it replaces the record's next assigned role through RoleReassignment. In both
 * cases it then stamps the modifying user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.CareerHistory;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

/**
 * The {@link CareerManagementReassignmentLogic} class used to reassign the document to the next level when current role not able to approve the transaction
 * 
 *
 */
public class CareerManagementReassignmentLogic implements DocumentReassignment {

	/**
	 * Method to reassign the document
	 */
	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		// find returns a managed entity, so the field changes below reach the database when the
		// surrounding transaction commits; no merge is called here.
		CareerHistory careerHistoryDB = entityManager.find(CareerHistory.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		if (sequence.equalsIgnoreCase("0")) {
			careerHistoryDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", WorkflowObject.class, EntityManager.class);
			Object[] params = { workFlowObject, entityManager };
			// The class loaded by name must have an accessible no-argument constructor for
			// newInstance to succeed.
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(careerHistoryDB.getNextAssignedRole(), workFlowObject);
			careerHistoryDB.setNextAssignedRole(nextAssignedRole);
		}
		careerHistoryDB.setUserModified(workFlowObject.getUser());
		careerHistoryDB.setDateModified(Utilities.now());
		return true;
	}
}
