/*
 * Reassigns a document stored as a DocumentHeader entity during workflow role reassignment. For
 * sequence 0 it sets the creator and creates the workflow record by calling
 * RoleReassignmentLogic.createWorkflowTransaction through reflection. For any other sequence it
 * stores the next assigned role computed by RoleReassignment. It then records the modifying user
 * and time on the found entity and returns true.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class PurchaseReassignmentLogic implements DocumentReassignment {
    @Override
    public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
    	Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		// find returns null when no header has this key, so the document must already exist.
		DocumentHeader documentHeaderDB= entityManager.find(DocumentHeader.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// Only sequence 0 starts a new workflow transaction. Later sequences only move the next
		// assigned role.
		if (sequence.equalsIgnoreCase("0")) {
			documentHeaderDB.setUserCreated("IIA");
			// Lookup needs the exact (WorkflowObject, EntityManager) signature, and the call goes
			// to a new instance made with the no-argument constructor.
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[] {WorkflowObject.class , EntityManager.class});
			Object[] parms = new Object[]{workFlowObject, entityManager};
			//Calling Workflow Object Function for creating Workflow record for the document
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), parms);
		} else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(documentHeaderDB.getNextAssignedRole(), workFlowObject);
			documentHeaderDB.setNextAssignedRole(nextAssignedRole);
		}
		documentHeaderDB.setUserModified(workFlowObject.getUser());
		documentHeaderDB.setDateModified(Utilities.now());
        return true;
    }
}
