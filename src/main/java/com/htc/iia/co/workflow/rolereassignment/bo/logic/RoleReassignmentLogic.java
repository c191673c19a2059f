/*
 * Gives role reassignment three entry points. Two static methods pass the table-name lookup and
 * the bulk reassignment straight to the RoleReassignmentDAOImpl singleton and return its result.
 * An instance method records the reassignment as a workflow transaction. It copies fields from the
 * WorkflowObject into a new WorkflowRequestVO, sets the status RR_TRANSACTION_STATUS, and hands
 * the request to WorkflowLogic.createAnonymousTransaction.
 */
package com.htc.iia.co.workflow.rolereassignment.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.dao.impl.RoleReassignmentDAOImpl;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.constants.RoleReassignmentConstants;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class RoleReassignmentLogic {

	public static String getTransactionTableName( WorkflowObject workFlowObject, 
			EntityManager entityManager ) throws Exception {
		
		return RoleReassignmentDAOImpl.getInstance().getTransactionTableName( workFlowObject, entityManager );
	}
	
	/**
	 * The list is a raw ArrayList, so its element types are not checked here, and the caller must
	 * supply whatever the DAO expects.
	 */
	public static boolean reassignRole( ArrayList roleReassignmentVoList, String transTableName, 
			EntityManager entityManager ) throws Exception {
		
		return RoleReassignmentDAOImpl.getInstance().reassignRole( 
				roleReassignmentVoList, transTableName, entityManager );
	}

	/**
	 * The request object is filled before createAnonymousTransaction runs, so the copy step must
	 * come first. The true flag and the "-3" argument are passed through unchanged.
	 */
	public void createWorkflowTransaction( WorkflowObject workFlowObject, 
			EntityManager entityManager ) throws Exception {
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();		
		createWorkflowRequestVO( workflowRequestVO, workFlowObject );
				
		WorkflowLogic.createAnonymousTransaction( workflowRequestVO, true,
				"-3", entityManager );
	}
	
	private void createWorkflowRequestVO( WorkflowRequestVO workflowRequestVO,
			WorkflowObject workFlowObject ) throws Exception {

		workflowRequestVO.setCompanyID( workFlowObject.getCompanyID() );
		workflowRequestVO.setOwnerPartySK( workFlowObject.getPartySK() );
		workflowRequestVO.setStatus( RoleReassignmentConstants.RR_TRANSACTION_STATUS );			
		// The reason for reassignment becomes the public remarks, and the organization unit key
		// becomes the department key.
		workflowRequestVO.setPublicRemarks( workFlowObject.getReasonForReassignment() );
		workflowRequestVO.setRoleSK( workFlowObject.getRoleSK() );
		workflowRequestVO.setUser( workFlowObject.getUser() );
		workflowRequestVO.setDocumentTypeSK( workFlowObject.getDocumentTypeSK() );
		workflowRequestVO.setDocumentSubTypeSK( workFlowObject.getDocumentSubTypeSK() );
		workflowRequestVO.setDepartmentSK( workFlowObject.getOrganizationUnitSK() );
		// The workflow object's transaction key is stored as the request's document key.
		workflowRequestVO.setDocumentSK( workFlowObject.getTransactionSK() );
	}
}
