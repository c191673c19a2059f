/*
 * Moves a claim along a workflow reassignment. It loads the claim by the workflow object's
 * transaction key. When the sequence is 0, it marks the claim as created by IIA and calls
 * createWorkflowTransaction on RoleReassignmentLogic, loaded and invoked by reflection. Otherwise
 * it stores the next role computed by RoleReassignment. In both cases it stamps the modifying user
 * and time on the claim entity without calling merge or persist.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class BillsAndClaimsReassignmentLogic implements DocumentReassignment 
{
@Override
public boolean reassignDocument(WorkflowObject workFlowObject,EntityManager entityManager ) throws Exception
{
	Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
	// EntityManager.find returns null for an unknown key, and the first setter below would then
	// throw.
	Claim claimDB = entityManager.find(Claim.class, workFlowObject.getTransactionSK());
	String sequence = String.valueOf(workFlowObject.getSequence());
	if(sequence.equalsIgnoreCase("0"))
	{
		claimDB.setUserCreated("IIA");
		Method createWorkFlowTransaction =  roleReassignmentLogic.getMethod("createWorkflowTransaction",new Class[] { WorkflowObject.class, EntityManager.class });
			 Object[] params = new Object[]{ workFlowObject, entityManager};
			 // A fresh instance is made through its no-argument constructor; reflection failures
			 // and invocation errors propagate to the caller.
			 createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(), params);
			 
	}
	else
	{
		String nextAssignedRole = RoleReassignment.getNextAssignedRole(claimDB.getNextAssignedRole(),workFlowObject);
		claimDB.setNextAssignedRole(nextAssignedRole);
	}
	claimDB.setUserModified(workFlowObject.getUser());
	claimDB.setDateModified(Utilities.now());
	
	// Returns true on every path that completes; failures leave by exception instead.
	return true;
}
}
