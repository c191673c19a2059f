/*
 * Stateless EJB that implements the remote contract by passing each call, together with its
 * container-injected EntityManager, to the static methods of RoleReassignmentLogic.
 */
package com.htc.iia.co.workflow.rolereassignment.bo;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RoleReassignmentSessionBean implements RoleReassignmentSession,Serializable {

	/**
	 * The container injects a persistence context for the postgresDataSource unit. A stateless
	 * bean uses container-managed transactions by default, so the logic's database work joins the
	 * transaction of each call.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	/**
	 * @method: reassignRole
	 * @param- roleReassignmentVoList
	 * @param- currentTransTableName
	 * @return:boolean
	 * @throws: Exception
	 */
	public boolean reassignRole(ArrayList roleReassignmentVoList,String currentTransTableName) throws Exception {
		boolean isReassigned = RoleReassignmentLogic.reassignRole(roleReassignmentVoList, currentTransTableName, entityManager);
		return isReassigned;
	}

	public String getTransactionTableName(WorkflowObject workFlowObject) throws Exception {
		
		return RoleReassignmentLogic.getTransactionTableName(workFlowObject, entityManager);
	}
	
}
