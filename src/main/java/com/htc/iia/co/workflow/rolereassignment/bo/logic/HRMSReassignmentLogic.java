/*
 * Implements DocumentReassignment by returning false on every call, without reading the workflow
 * object or using the EntityManager.
 */
package com.htc.iia.co.workflow.rolereassignment.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;

import javax.persistence.EntityManager;

public class HRMSReassignmentLogic implements DocumentReassignment {

	public boolean reassignDocument( WorkflowObject workFlowObject, EntityManager entityManager )
			throws Exception {
		return false;
	}

}
