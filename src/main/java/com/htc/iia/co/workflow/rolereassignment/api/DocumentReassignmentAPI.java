/*
 * Picks and runs the reassignment logic for a transaction table. getInstance looks up a class name
 * for the table in RoleReassignmentConstants, creates a new instance reflectively through its
 * no-argument constructor, and returns that object's reassignDocument result using the caller's
 * EntityManager.
 */
package com.htc.iia.co.workflow.rolereassignment.api;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.constants.RoleReassignmentConstants;

import javax.persistence.EntityManager;

public class DocumentReassignmentAPI {

	private static DocumentReassignment _instance = null;

	protected DocumentReassignmentAPI() {

	}
	
	public static boolean getInstance(WorkflowObject workFlowObject, 
			String currentTransTableName,EntityManager entityManager) throws Exception {
		
		String logicClass =	RoleReassignmentConstants.getTableLogicClassMappings(currentTransTableName);			
		DocumentReassignment requestObj = (DocumentReassignment)Class.forName(logicClass).newInstance();
		return requestObj.reassignDocument(workFlowObject, entityManager);
	}
	
}
