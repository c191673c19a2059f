/*
 * Implements the workflow reassignment hook for arrear pay headers. It loads the header named by
 * the workflow object's transaction key, rebuilds the workflow transaction or moves the next
 * assigned role depending on the sequence, and then stamps the modifying user and time on the
 * managed entity; it returns true on every path that completes.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class ArrearReassignmentLogic implements DocumentReassignment {
	public boolean reassignDocument(WorkflowObject workFlowObject,EntityManager entityManager) throws Exception {
		Class roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		ArrearPayHeader arrearPayHeaderDB = entityManager.find(ArrearPayHeader.class,workFlowObject.getTransactionSK());		
		String sequence = String.valueOf(workFlowObject.getSequence());  

		// A sequence of 0 sets the creator to "IIA" and recreates the workflow transaction through
		// the role reassignment class loaded by name; any other sequence only recomputes the next
		// role.
		if(sequence.equalsIgnoreCase("0")){
			arrearPayHeaderDB.setUserCreated("IIA");
			Method createWorkFlowTransaction =roleReassignmentLogic.getMethod("createWorkflowTransaction",
					new Class[]{WorkflowObject.class,EntityManager.class});
			Object[] params = new Object[]{workFlowObject,entityManager};
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(),params);
			
		}else{
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(arrearPayHeaderDB.getNextAssignedRole(),workFlowObject);
			arrearPayHeaderDB.setNextAssignedRole(nextAssignedRole);
		}
		arrearPayHeaderDB.setUserModified(workFlowObject.getUser());
		arrearPayHeaderDB.setDateModified(Utilities.now());
		return true;
	}
	
}
