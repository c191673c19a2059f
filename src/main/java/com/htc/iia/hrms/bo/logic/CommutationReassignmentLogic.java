/*
 * Reassigns a pending commutation benefit within its approval workflow. It loads the
 * EmployeeBenefit row named by the workflow object's transaction key. At sequence 0 it restarts
 * the workflow through a reflective call to RoleReassignmentLogic.createWorkflowTransaction;
 * otherwise it replaces the next assigned role via RoleReassignment. It then stamps the modifying
 * user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.EmployeeBenefit;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

/**
 * The CommutationReassignmentLogic class used to reassign the document to the next level when current role not able to approve the transaction
 *
 */
public class CommutationReassignmentLogic implements DocumentReassignment {

	/**
	 * Method for reassign document based on workflowObject
	 * @param workFlowObject
	 * @param entityManager
	 * @return
	 */
	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager)throws Exception {
		Class<?> roleReassignmentLogic  = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic"); 
		// The entity returned by find is managed, so the updates below are persisted on commit
		// without an explicit merge.
		EmployeeBenefit employeeBenefitDB = entityManager.find(EmployeeBenefit.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// String.valueOf turns the sequence into text, so only a value rendering exactly as "0"
		// selects the restart branch.
		if(sequence.equalsIgnoreCase("0")){
			employeeBenefitDB.setUserCreated("IIA");
			Method createWorkFlowTransaction  = roleReassignmentLogic.getMethod("createWorkflowTransaction",  WorkflowObject.class, EntityManager.class ); 
			Object [] params = { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params );
		}else{
			// The role is computed from the record's current role and the workflow object.
			String nextAssignedRole =RoleReassignment.getNextAssignedRole(employeeBenefitDB.getNextAssignedRole(), workFlowObject);
			employeeBenefitDB.setNextAssignedRole(nextAssignedRole);
		}
		employeeBenefitDB.setUserModified(workFlowObject.getUser());
		employeeBenefitDB.setDateModified(Utilities.now());
		return true;
	}

}
