/*
 * Reassigns an employee increment document in the workflow by loading it by the workflow's
 * transaction key. It then either starts a workflow transaction or moves the next assigned role,
 * and afterwards stamps who changed it and when.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class EmployeeIncrementReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		EmployeeIncrement employeeIncrementDB = entityManager.find(EmployeeIncrement.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// At sequence 0 the record is marked as created by IIA, and a workflow transaction is
		// created through RoleReassignmentLogic, which is loaded by name and invoked reflectively
		// on a new instance; any other sequence only recomputes the next assigned role.
		if (sequence.equalsIgnoreCase("0")) {
			employeeIncrementDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] { WorkflowObject.class, EntityManager.class });
			Object[] params = new Object[] { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(employeeIncrementDB.getNextAssignedRole(), workFlowObject);
			employeeIncrementDB.setNextAssignedRole(nextAssignedRole);
		}
		// The entity came from find, so these changes are tracked by the EntityManager; an unknown
		// transaction key makes find return null and these calls throw.
		employeeIncrementDB.setUserModified(workFlowObject.getUser());
		employeeIncrementDB.setDateModified(Utilities.now());
		return true;
	}

}
