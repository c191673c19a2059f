/*
 * Applies workflow reassignment to a financial transaction. Sequence 0 marks the transaction as
 * created by "IIA" and reflectively calls createWorkflowTransaction on a new
 * RoleReassignmentLogic. Any other sequence derives the next assigned role from the one stored on
 * the transaction. It then stamps the modifying user and time, and always reports success.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class EfinReassignmentLogic implements DocumentReassignment{
	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class roleReassignmentLogic = (Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic"));
		Transaction transactionDB = entityManager.find(Transaction.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		
		if (sequence.equalsIgnoreCase("0")) {
			transactionDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] {WorkflowObject.class, EntityManager.class});
			Object[] params = {workFlowObject, entityManager};
			// newInstance needs a public no-argument constructor, and exceptions thrown by the
			// invoked method arrive wrapped in InvocationTargetException.
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole( transactionDB.getNextAssignedRole(), workFlowObject);
			transactionDB.setNextAssignedRole(nextAssignedRole);
		}
		
		// Nothing is saved explicitly; the changes rely on entityManager tracking the found
		// transaction.
		transactionDB.setUserModified(workFlowObject.getUser());
		transactionDB.setDateModified(Utilities.now());
		
		return true;
	}
}
