/*
 * Declares role reassignment data access. Each method takes the caller's EntityManager instead of
 * holding its own.
 */
package com.htc.iia.co.workflow.dao;

import com.htc.iia.co.workflow.db.WorkflowObject;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface RoleReassignmentDAO {

	boolean reassignRole(ArrayList transactionInfo,String newRole,EntityManager entityManager) throws Exception;
	String getTransactionTableName(WorkflowObject workflowObject,EntityManager entityManager) throws Exception;
	
}
