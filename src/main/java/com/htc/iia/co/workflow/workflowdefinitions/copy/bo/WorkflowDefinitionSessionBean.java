/*
 * Stateless bean that fulfils the remote WorkflowDefinitionSession contract by handing the map of
 * value objects and its injected entity manager to WorkflowDefinitionsLogic, which builds one
 * parameter map per value object and inserts each one.
 */
package com.htc.iia.co.workflow.workflowdefinitions.copy.bo;

import com.htc.iia.co.workflow.workflowdefinitions.copy.bo.logic.WorkflowDefinitionsLogic;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class Workflow Defintion bean.
 * 
 */
@Stateless
public class WorkflowDefinitionSessionBean implements WorkflowDefinitionSession,
		Serializable {

	private static final long serialVersionUID = -7214411867213889906L;
	/**
	 * The container injects a manager for the postgresDataSource unit; this class passes it along
	 * without using it.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Default constructor.
	 */
	public WorkflowDefinitionSessionBean() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.htc.iia.co.workflow.workflowdefinitions.copy.bo.WorkflowDefinitionSession#
	 * createWorkflowDefinitions(java.util.HashMap)
	 */
	@Override
	public void createWorkflowDefinitions(HashMap workflowDefValuesMap)
			throws RemoteException, Exception {
		// The logic reads only the "workflowDefVOList" entry of the map and does its inserts
		// through SQLUpdateManager, so the entity manager is passed only as an argument.
		WorkflowDefinitionsLogic.createWorkflowDefinitions(
				workflowDefValuesMap, entityManager);
	}

}
