/*
 * Reassigns an employee settlement document in the workflow, where the document is the
 * superannuation record found by the workflow's transaction key. Depending on the sequence, it
 * starts a workflow transaction or moves the next assigned role, then updates the modifying user
 * and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.EmployeeSuperannuation;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class EmployeeSettlementReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		EmployeeSuperannuation employeeSuperannuationDB = entityManager.find(EmployeeSuperannuation.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// For sequence 0 the record's creator is set to IIA and RoleReassignmentLogic, loaded by
		// name, creates the workflow transaction through reflection; for any other sequence the
		// next assigned role is recomputed from the current one.
		if (sequence.equalsIgnoreCase("0")) {
			employeeSuperannuationDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] { WorkflowObject.class, EntityManager.class });
			Object[] params = new Object[] { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(employeeSuperannuationDB.getNextAssignedRole(), workFlowObject);
			employeeSuperannuationDB.setNextAssignedRole(nextAssignedRole);
		}
		// Both branches end here, and the method returns true in every case that does not throw; a
		// null from find for an unknown key throws on these calls.
		employeeSuperannuationDB.setUserModified(workFlowObject.getUser());
		employeeSuperannuationDB.setDateModified(Utilities.now());
		return true;
	}

}
