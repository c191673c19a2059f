/*
 * Declares a single operation that reassigns a workflow object's document using the given
 * EntityManager and reports the outcome as a boolean.
 */
package com.htc.iia.co.workflow.rolereassignment.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;

import javax.persistence.EntityManager;

public interface DocumentReassignment {
		
	public abstract boolean reassignDocument( WorkflowObject workFlowObject, EntityManager entityManager ) throws Exception;
}
