/*
 * Updates an accommodation request when its workflow document is reassigned, with the same steps
 * as the allocation reassignment: find the request by transaction key, then either create the
 * workflow transaction reflectively at sequence 0 or derive the next role from the stored one,
 * then record who changed it and when.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.AccommodationRequest;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

/**
 * Reassigns accommodation request workflow documents.
 * 
 */
public class AccommodationRequestReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {

		Class DocumentReassignmentclass = Class
				.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");

		AccommodationRequest accommodationRequestDB = entityManager
				.find(AccommodationRequest.class, workFlowObject.getTransactionSK());
		String methodName = "createWorkflowTransaction";

		String sequence = String.valueOf(workFlowObject.getSequence());
		// Only a sequence whose text is "0" takes this branch, and here the creating user is
		// overwritten with the fixed value "IIA".
		if (sequence.equalsIgnoreCase("0")) {
			accommodationRequestDB.setUserCreated("IIA");

			Method createWorkFlowTransaction = DocumentReassignmentclass.getMethod(methodName, WorkflowObject.class,
					EntityManager.class);
			// create an array for the params, as they must be passed in as a single object array
			Object[] params = new Object[] { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke((DocumentReassignmentclass.newInstance()), params);
		} else {
			// The stored role and the workflow object together give the new role, and the result
			// replaces the old value.
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(accommodationRequestDB.getNextAssignedRole(),
					workFlowObject);
			accommodationRequestDB.setNextAssignedRole(nextAssignedRole);
		}

		accommodationRequestDB.setUserModified(workFlowObject.getUser());
		accommodationRequestDB.setDateModified(Utilities.now());
		return true;
	}

}
