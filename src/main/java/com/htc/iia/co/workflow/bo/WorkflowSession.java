/*
 * Declares the remote EJB contract for the workflow operations: creating, updating and deleting a
 * document's workflow, looking up its owner and approvers, approving or cancelling transactions,
 * writing history, and sending mail. Most methods take a WorkflowRequestVO. The stateless
 * WorkflowSessionBean implements it by passing each call, with its own EntityManager, to a static
 * WorkflowLogic method. The interface itself keeps no state and sets no order of calls.
 */
package com.htc.iia.co.workflow.bo;

import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Remote;

/**
 * As a remote interface, its arguments and results are serialized for remote callers, so changes
 * the bean makes to a passed WorkflowRequestVO are not seen by the caller.
 */
@Remote
public interface WorkflowSession	{

	public java.util.HashMap<String, String> createWorkflow(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	/**
	 * isRearrangeApprovers is passed unchanged to WorkflowLogic.updateWorkflow.
	 */
	public java.util.HashMap<String, String> updateWorkflow(WorkflowRequestVO workflowRequestVO, boolean isRearrangeApprovers) throws java.rmi.RemoteException, java.lang.Exception;

	public void deleteWorkflow(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> getDocumentOwner(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public List<WorkflowTransactionsVO> getTransactionHistory(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> approveTransaction(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> getFirstApprover(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> getNextApprover(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> getCurrentApprover(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> getPreviousApprover(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public Boolean isApprover(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	/**
	 * createHistory and sequence are handed to WorkflowLogic unchanged.
	 */
	public void createAnonymousTransaction(WorkflowRequestVO workflowRequestVO, boolean createHistory, String sequence) throws java.rmi.RemoteException, java.lang.Exception;

	public java.util.HashMap<String, String> createDefaultApproverTransaction(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	public void updateHistory( WorkflowRequestVO workflowRequestVO, String sequence) throws java.rmi.RemoteException, java.lang.Exception;

	public void cancelTransaction(WorkflowRequestVO workflowRequestVO) throws java.rmi.RemoteException, java.lang.Exception;

	/**
	 * Returns a raw ArrayList, so callers must cast its elements.
	 */
	public java.util.ArrayList getPersonDetails(String roleType, HashMap<String, String> roleTypeValue) throws java.rmi.RemoteException, java.lang.Exception;

	/**
	 * Declares only Exception, which still covers RemoteException because it is a subclass.
	 */
	public void sendMailForSubmit(WorkflowRequestVO workflowRequestVO, HashMap nextAssignedRoles) throws Exception;

	public void sendMailForCancel(WorkflowRequestVO workflowRequestVO) throws Exception;

	public void sendMailToDocumentOwner(WorkflowRequestVO workflowRequestVO) throws Exception;

	/**
	 * workflowObjectRequired is a boxed Boolean, so a null value reaches WorkflowLogic unchanged.
	 */
	public void updateDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO, Boolean workflowObjectRequired) throws Exception;

	public void reassignDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO) throws Exception;

	public String getDocumentSubTypeFromDocumentSK(Long documentSK) throws Exception;

	public void sendMailToPreviousApprover(WorkflowRequestVO workflowRequestVO, HashMap nextAssignedRoles) throws Exception;
}
