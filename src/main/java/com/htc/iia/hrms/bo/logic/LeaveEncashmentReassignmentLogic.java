/*
 * Reassigns a leave encashment document in a workflow, working on the header loaded by the
 * workflow's transaction key. A sequence of zero sets the header's creator and creates a workflow
 * transaction. Any other sequence replaces the header's next assigned role. Both paths then stamp
 * the modifying user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class LeaveEncashmentReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject,
			EntityManager entityManager) throws Exception {
		// Nothing changes this flag, so the method returns true whenever no exception is thrown.
		boolean flag = true;
		Class<?> logic = Class
				.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		LeaveEncashHeader leaveEncashHeaderObj = entityManager.find(
				LeaveEncashHeader.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// Sequence 0 becomes "0" and takes the creation path, while sequence 1 becomes "1" and
		// updates the role.
		if (sequence.equalsIgnoreCase("0")) {
			leaveEncashHeaderObj.setUserCreated("IIA");
			// The workflow transaction is created through RoleReassignmentLogic, loaded reflectively
			Method createWorkFlowTransaction = logic.getMethod(
					"createWorkflowTransaction", WorkflowObject.class,
					EntityManager.class);
			Object[] parmas = { workFlowObject, entityManager };
			// Exceptions thrown inside the invoked method come back wrapped in
			// InvocationTargetException and propagate from here.
			createWorkFlowTransaction.invoke(logic.newInstance(), parmas);
		} else {
			String nxtAssgndRole = RoleReassignment.getNextAssignedRole(
					leaveEncashHeaderObj.getNextAssignedRole(),workFlowObject);
			leaveEncashHeaderObj.setNextAssignedRole(nxtAssgndRole);
		}
		// Runs after either branch.
		leaveEncashHeaderObj.setUserModified(workFlowObject.getUser());
		leaveEncashHeaderObj.setDateModified(Utilities.now());
		return flag;
	}

}
