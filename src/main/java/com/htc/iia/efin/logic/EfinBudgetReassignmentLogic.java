/*
 * Moves a budget assignment record through workflow reassignment. At sequence 0 it marks the
 * record as created by "IIA" and starts a workflow transaction through RoleReassignmentLogic,
 * which is loaded by name and called reflectively. At any later sequence it recomputes the next
 * assigned role from the stored one. In both cases the modifying user and time are stamped and
 * true is returned.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class EfinBudgetReassignmentLogic implements DocumentReassignment{
	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		// Loaded by name, so a missing class surfaces as ClassNotFoundException when this method
		// runs.
		Class roleReassignmentLogic = (Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic"));
		GLBudgetAssignment glBudgetAssignDB = entityManager.find(GLBudgetAssignment.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		
		if (sequence.equalsIgnoreCase("0")) {
			glBudgetAssignDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] {WorkflowObject.class, EntityManager.class});
			Object[] params = {workFlowObject, entityManager};
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole( glBudgetAssignDB.getNextAssignedRole(), workFlowObject);
			glBudgetAssignDB.setNextAssignedRole(nextAssignedRole);
		}
		
		// There is no explicit save; these changes reach the database through the entity that
		// entityManager found.
		glBudgetAssignDB.setUserModified(workFlowObject.getUser());
		glBudgetAssignDB.setDateModified(Utilities.now());
		
		
		return true;
	}

}
