/*
 * Reassigns a loan or advance workflow document. It loads the LoanDetails row keyed by the
 * workflow object's transaction key, then either creates a new workflow transaction or moves the
 * row's next assigned role along, and always records the modifying user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LoanDetails;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class LoansandAdvancesReassignmentLogic implements DocumentReassignment{

	public LoansandAdvancesReassignmentLogic(){
	}

	/**
	 * The suppression covers the unchecked getMethod call on the raw Class used for the reflective
	 * lookup.
	 */
	@SuppressWarnings("unchecked")
	public boolean reassignDocument(WorkflowObject workFlowObject,EntityManager entityManager)throws Exception{
		Class roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		LoanDetails loanDetailsDB = entityManager.find(LoanDetails.class,workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		// Sequence 0 reaches RoleReassignmentLogic.createWorkflowTransaction through reflection on
		// a new instance; other sequences only update nextAssignedRole.
		if(sequence.equalsIgnoreCase("0")){
			loanDetailsDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[]{WorkflowObject.class,EntityManager.class});
			Object[] params = {workFlowObject,entityManager};
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(),params);
		}else{
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(loanDetailsDB.getNextAssignedRole(), workFlowObject);
			loanDetailsDB.setNextAssignedRole(nextAssignedRole);
		}

		// If find returned null for the key, the earlier setter calls have already thrown.
		loanDetailsDB.setUserModified(workFlowObject.getUser());
		loanDetailsDB.setDateModified(Utilities.now());
		return true;
	}
}
