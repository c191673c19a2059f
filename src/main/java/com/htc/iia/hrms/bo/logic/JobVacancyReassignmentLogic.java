/*
 * Reassigns a job vacancy within a workflow. It loads the vacancy whose key is the workflow
 * object's transaction SK. Sequence 0 passes the workflow object to the role-reassignment logic;
 * any other sequence rewrites the vacancy's next assigned role. Either way, the modifying user and
 * time are stamped. Nothing is saved explicitly here: the edits are made on the entity returned by
 * entityManager.find.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.JobVacancy;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class JobVacancyReassignmentLogic implements DocumentReassignment
{
	/**
	 * Reassign implementation for the document
	 * @param workFlowObject
	 * @param entityManager
	 * @return boolean
	 */
	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager)throws Exception
	{
		// The role-reassignment class is looked up by name at run time, so renaming it or changing
		// its method's signature only fails when this branch runs.
		Class<?> roleReassignmentLogic = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		
		JobVacancy jobVacancyDB = entityManager.find(JobVacancy.class, workFlowObject.getTransactionSK());
		
		String sequence = String.valueOf(workFlowObject.getSequence());
		
		// The sequence is compared as text, so any value whose string form is "0" takes this
		// branch.
		if (sequence.equalsIgnoreCase("0"))
		{
			//Set document creator as IIA
			jobVacancyDB.setUserCreated("IIA");
			
			Method createWorkFlowTransaction = roleReassignmentLogic.getMethod("createWorkflowTransaction", new Class[]{WorkflowObject.class, EntityManager.class});
			
			//Object Array
			Object[] params = {workFlowObject,entityManager};
			
			//Calling the createWorkflowTransaction method created in RoleReassignmentLogic
			createWorkFlowTransaction.invoke(roleReassignmentLogic.newInstance(),params);
			
		}
		else
		{
			//Setting the nextAssignedRole field for reassignment
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(jobVacancyDB.getNextAssignedRole(), workFlowObject);
			// The new role is derived by RoleReassignment from the vacancy's current role and the
			// workflow object.
			jobVacancyDB.setNextAssignedRole(nextAssignedRole);
		}
		
		//Updating the audit fields
		jobVacancyDB.setUserModified(workFlowObject.getUser());
		jobVacancyDB.setDateModified(Utilities.now());
		
		return true;
	}
}
