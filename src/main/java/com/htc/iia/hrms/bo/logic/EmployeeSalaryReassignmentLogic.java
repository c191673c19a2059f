/*
 * Reassigns an employee salary document in the workflow. It loads the salary record by the
 * workflow's transaction key, then either starts a workflow transaction or moves the next assigned
 * role, and always records the modifying user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class EmployeeSalaryReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		EmployeeSalary employeeSalaryDB = entityManager.find(EmployeeSalary.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// Sequence 0 marks the record as created by IIA and reflectively calls
		// createWorkflowTransaction on a new RoleReassignmentLogic; every other sequence only
		// advances the stored next assigned role.
		if (sequence.equalsIgnoreCase("0")) {
			employeeSalaryDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] { WorkflowObject.class, EntityManager.class });
			Object[] params = new Object[] { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(employeeSalaryDB.getNextAssignedRole(), workFlowObject);
			employeeSalaryDB.setNextAssignedRole(nextAssignedRole);
		}
		// These setters act on the managed entity returned by find, so no explicit save is needed
		// here; a missing record leaves find returning null and throws.
		employeeSalaryDB.setUserModified(workFlowObject.getUser());
		employeeSalaryDB.setDateModified(Utilities.now());
		return true;
	}

}
