package com.htc.iia.co.workflow.bo;

import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * <p>
 * This session bean is a facade for Workflow process that will define the various transactions for server side logic to be accessible from client.
 * </p>
 */
@Stateless
public class WorkflowSessionBean implements WorkflowSession,Serializable
{
	/**
	 * The container injects a transaction-scoped EntityManager for the postgresDataSource unit. It
	 * is the only field, so pooled instances keep no caller state. Every method hands it to
	 * WorkflowLogic so the work joins that call's container transaction.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * create workflow instance for particular type of document.</p>
	 * This will assign approvers for document by reading approval path defined in workflow role for the specified document type
	 */
	public HashMap createWorkflow(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		// Every method only delegates, and the behaviour lives in WorkflowLogic. By EJB default
		// each call runs in a REQUIRED transaction. A checked exception from WorkflowLogic does
		// not roll that transaction back by default, while a runtime exception does.
		return WorkflowLogic.createWorkflow(workflowRequestVO, entityManager);
	}

	/**
	 * update approver details</p>
	 * This will update approver for the document
	 */
	public HashMap updateWorkflow(WorkflowRequestVO workflowRequestVO,boolean isRearrangeApprovers)throws java.rmi.RemoteException,java.lang.Exception
	{
		// isRearrangeApprovers is passed through as given.
		return WorkflowLogic.updateWorkflow(workflowRequestVO, isRearrangeApprovers, entityManager);
	}

	/**
	 * delete workflow instance
	 */
	public void deleteWorkflow(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		WorkflowLogic.deleteWorkflow(workflowRequestVO, entityManager);
	}
	
	/**
	 * get document owner </p>
	 * This will provide document owner's details who is the owner of the specified document
	 */
	public HashMap getDocumentOwner(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getDocumentOwner(workflowRequestVO, entityManager);
	}

	/**
	 * get complete transaction history for specified document
	 */
	public List getTransactionHistory(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getTransactionHistory(workflowRequestVO, entityManager);
	}
	
	/**
	 * send mail for document owner
	 */
	public void sendMailToDocumentOwner(WorkflowRequestVO workflowRequestVO)throws Exception
	{
		// Argument order differs between WorkflowLogic methods. The mail, isApprover,
		// dynamic-object and document-subtype calls take entityManager first, and the others take
		// it last, so match each signature when editing.
		WorkflowLogic.sendMailToDocumentOwner(entityManager, workflowRequestVO);
	}
	
	/**
	 * approve current transaction for specific document </p>
	 * This will update workflow history and next approver will be assigned to the document
	 */
	public HashMap approveTransaction(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.approveTransaction(workflowRequestVO, entityManager);
	}

	/**
	 * The four approver lookups differ only in which WorkflowLogic method they call. Each returns
	 * the map that method builds.
	 */
	public HashMap getFirstApprover(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getFirstApprover(workflowRequestVO, entityManager);
	}

	public HashMap getNextApprover(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getNextApprover(workflowRequestVO, entityManager);
	}

	public HashMap getCurrentApprover(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getCurrentApprover(workflowRequestVO, entityManager);
	}

	public HashMap getPreviousApprover(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getPreviousApprover(workflowRequestVO, entityManager);
	}

	public Boolean isApprover(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.isApprover(entityManager, workflowRequestVO);
	}

	/**
	 * create a transaction with proper data for a document for which user want to create a history
	 */
	public void createAnonymousTransaction(WorkflowRequestVO workflowRequestVO,boolean createHistory,String sequence)throws java.rmi.RemoteException,java.lang.Exception
	{
		// createHistory and sequence go through unchanged.
		WorkflowLogic.createAnonymousTransaction(workflowRequestVO, createHistory, sequence, entityManager);
	}

	/**
	 * update workflow history for document
	 */
	public void updateHistory(WorkflowRequestVO workflowRequestVO,String sequence)throws java.rmi.RemoteException,java.lang.Exception
	{
		WorkflowLogic.updateHistory(workflowRequestVO, sequence, entityManager);
	}

	/**
	 * cancel a current transaction of document and closes the document
	 */
	public void cancelTransaction(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		WorkflowLogic.cancelTransaction(workflowRequestVO, entityManager);
	}

	public HashMap<String, String> createDefaultApproverTransaction(WorkflowRequestVO workflowRequestVO)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.createDefaultApproverTransaction(workflowRequestVO, entityManager);
	}

	/**
	 * roleTypeValue goes through as given. The returned list is raw, so callers cast its elements.
	 */
	public ArrayList getPersonDetails(String roleType,HashMap<String,String> roleTypeValue)throws java.rmi.RemoteException,java.lang.Exception
	{
		return WorkflowLogic.getPersonDetails(roleType, roleTypeValue, entityManager);
	}

	// To send Mail on submit
	public void sendMailForSubmit(WorkflowRequestVO workflowRequestVO, HashMap nextAssignedRoles) throws Exception
	{
		WorkflowLogic.sendMailForSubmit(entityManager, workflowRequestVO ,nextAssignedRoles);
	}

	// To send Mail on cancel
	public void sendMailForCancel(WorkflowRequestVO workflowRequestVO) throws Exception
	{
		WorkflowLogic.sendMailForCancel(entityManager, workflowRequestVO);
	}
	/*To send Mail to the previous approver
	 */
	public void sendMailToPreviousApprover(WorkflowRequestVO workflowRequestVO,HashMap nextAssignedRoles)throws Exception
	{
		WorkflowLogic.sendMailToPreviousApprover(entityManager, workflowRequestVO ,nextAssignedRoles);
	}
	
	
	/**
	 * workflowObjectRequired is a Boolean, and a null value passes through to WorkflowLogic
	 * unchanged.
	 */
	public void updateDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO,Boolean workflowObjectRequired)throws Exception
	{
		WorkflowLogic.updateDynamicWorkflowObject(entityManager, workflowRequestVO,workflowObjectRequired);
	}

	public void reassignDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO)throws Exception
	{
		WorkflowLogic.reassignDynamicWorkflowObject(entityManager, workflowRequestVO);
	}

	public String getDocumentSubTypeFromDocumentSK(Long documentSK)throws Exception
	{
		return WorkflowLogic.getDocumentSubTypeFromDocumentSK(entityManager, documentSK);
	}

}
