/*
 * Reassigns a stores inventory document as part of workflow role reassignment. It loads the
 * document header using the workflow object's transaction key. At sequence 0 it starts a new
 * workflow transaction through reassignment logic loaded by reflection; at any other sequence it
 * moves the header's next assigned role on. In both cases it stamps the modifying user and time on
 * the entity returned by find, with no explicit save call here.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class StoresReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		// The reassignment logic class is looked up by name at run time, so a missing class fails
		// here with ClassNotFoundException before anything is changed.
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		// If no header exists for the transaction key, find returns null and the next call on the
		// header throws NullPointerException.
		InventoryDocumentHeader inventoryDocumentHeaderDB = entityManager.find(InventoryDocumentHeader.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());;
		if (sequence.equalsIgnoreCase("0")) {
			inventoryDocumentHeaderDB.setUserCreated("IIA");
			// The looked-up method must be public and take exactly a WorkflowObject and an
			// EntityManager.
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", WorkflowObject.class, EntityManager.class); 
			Object params[] = {workFlowObject,entityManager};
			// newInstance needs an accessible no-argument constructor; any exception thrown inside
			// the invoked method comes back wrapped in InvocationTargetException.
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		}else{
			// The new role is worked out from the header's current role and the workflow object.
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(inventoryDocumentHeaderDB.getNextAssignedRole(),
					workFlowObject);
			inventoryDocumentHeaderDB.setNextAssignedRole(nextAssignedRole);
		}
		inventoryDocumentHeaderDB.setUserModified(workFlowObject.getUser());
		inventoryDocumentHeaderDB.setDateModified(Utilities.now());
		return true;
	}
}
