/*
 * Sends a map of workflow definition values to a remote session object found by a naming lookup.
 * The service itself is a lazily created single instance that holds no other state.
 */
package com.htc.iia.co.workflow.workflowdefinitions.copy.service;

import com.htc.iia.co.workflow.workflowdefinitions.copy.bo.WorkflowDefinitionSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;
import java.util.HashMap;

public class WorkflowDefinitionService {

	private static WorkflowDefinitionService instance = null;

	private WorkflowDefinitionService() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static WorkflowDefinitionService getInstance() {
		if (instance == null) {
			instance = new WorkflowDefinitionService();
		}
		return instance;
	}

	/**
	 * The session is looked up anew on every call and never cached; a failed lookup throws
	 * LookupException before any values are sent.
	 */
	public void createWorkflowDefinitions(HashMap<String,String> workflowDefValuesMap) throws RemoteException,
			Exception {
		getWorkflowDefinitionSession().createWorkflowDefinitions(workflowDefValuesMap);
	}

	private WorkflowDefinitionSession getWorkflowDefinitionSession()
			throws LookupException {
		WorkflowDefinitionSession session = (WorkflowDefinitionSession) ContextWrapper
				.lookup("ebap/WorkflowDefinitionSessionBean/remote");
		return session;
	}
}
