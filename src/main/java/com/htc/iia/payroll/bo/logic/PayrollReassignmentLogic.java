/*
 * Reassigns the workflow of an actual pay header. A sequence of 0 stamps the header as created by
 * SYSADMIN and recreates the workflow transaction through a class loaded by name, while any other
 * sequence recomputes the header's next assigned role. Both paths then stamp the modifying user
 * and time on the entity returned by find, with no merge call.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

/**
 * Reassigns the workflow of actual pay header records.
 *
 */
public class PayrollReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		// The header for this transaction key must exist, since its setters are called without a
		// null check.
		ActualPayHeader actualPayHeaderDB = entityManager.find(ActualPayHeader.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// sequence 0 means the document owner: recreate the workflow transaction
		if (sequence.equalsIgnoreCase("0")) {

			actualPayHeaderDB.setUserCreated("SYSADMIN");

			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction",
					WorkflowObject.class, EntityManager.class);

			Object[] params = { workFlowObject, entityManager };

			// Exceptions thrown inside createWorkflowTransaction arrive wrapped in
			// InvocationTargetException.
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
		}
		else {

			String nextAssignedRole = RoleReassignment.getNextAssignedRole(actualPayHeaderDB.getNextAssignedRole(),
					workFlowObject);

			actualPayHeaderDB.setNextAssignedRole(nextAssignedRole);
		}
		actualPayHeaderDB.setUserModified(workFlowObject.getUser());
		actualPayHeaderDB.setDateModified(Utilities.now());
		// Returns true on every path that completes; failures leave as exceptions.
		return true;

	}
}
