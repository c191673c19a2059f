/*
 * Reassigns a leave workflow document. It loads the Leave row keyed by the workflow object's
 * transaction key, then either starts a new workflow transaction or advances the row's next
 * assigned role, and finally stamps who changed it and when.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class LeaveReassignmentLogic implements DocumentReassignment{
	public LeaveReassignmentLogic(){
	}

	public boolean reassignDocument(WorkflowObject workFlowObject,EntityManager entityManager)throws Exception{
		Class roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		Leave leaveDB = entityManager.find(Leave.class,workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// Sequence 0 has RoleReassignmentLogic.createWorkflowTransaction create the transaction,
		// called reflectively on a fresh instance with the same workflow object and entity
		// manager. Any other sequence only recomputes the role.
		if(sequence.equalsIgnoreCase("0")){
			leaveDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[]{WorkflowObject.class,EntityManager.class});
			Object[] params = {workFlowObject,entityManager};
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(),params);
		}else{
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(leaveDB.getNextAssignedRole(), workFlowObject);
			leaveDB.setNextAssignedRole(nextAssignedRole);
		}

		// Changes go onto the entity returned by find, so they are written when the persistence
		// context flushes; no merge is called.
		leaveDB.setUserModified(workFlowObject.getUser());
		leaveDB.setDateModified(Utilities.now());
		return true;
	}
}
