package com.htc.iia.co.workflow.workflowdefinitions.copy.bo;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface to the Workflow Definitions.
 * 
 */
@Remote
public interface WorkflowDefinitionSession {
	/**
	 * Inserts the workflow definiton details to the database. The detail is
	 * taken from the hash map.
	 * 
	 * @param workflowDefValuesMap
	 * @throws RemoteException
	 * @throws Exception
	 */
	public void createWorkflowDefinitions(HashMap workflowDefValuesMap)
			throws RemoteException, Exception;

}
