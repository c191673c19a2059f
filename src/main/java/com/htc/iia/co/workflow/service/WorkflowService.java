package com.htc.iia.co.workflow.service;

import com.htc.iia.co.workflow.bo.WorkflowSession;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is being used as a helper for acquiring Workflow SessionBean
 */
public class WorkflowService {

	private static WorkflowService instance;

	/**
	 * Do not let anyone create an instance of this class.
	 */
	private WorkflowService() {

	}

	/**
	 * This method is used to create an instance of this class for use the
	 * methods of the class.
	 * 
	 * @return Returns the instance of this class.
	 */
	public static WorkflowService getInstance() {
		// The instance is created lazily without locking, so a concurrent first call may build a
		// second instance. That is harmless since the class carries no other state.
		if (instance == null) {
			instance = new WorkflowService();
		}

		return instance;
	}

	/**
	 * This Method Created the Workflow Object and Start Transaction
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap
	 * @throws Exception
	 */
	public HashMap<String, String> createWorkflow(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		// Every method here only delegates. Arguments go to the session bean unchanged, and
		// exceptions from the bean propagate without wrapping or retry. The contents of the
		// returned maps are defined by the bean.
		return getWorkflowSession().createWorkflow(workflowRequestVO);
	}

	/**
	 * This Method Updated the Workflow Object and Start Transaction
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @param isRearrangeApprovers
	 *            boolean
	 * @return HashMap
	 * @throws Exception
	 */
	public HashMap<String, String> updateWorkflow(
			WorkflowRequestVO workflowRequestVO, boolean isRearrangeApprovers)
			throws Exception {

		return getWorkflowSession().updateWorkflow(workflowRequestVO,
				isRearrangeApprovers);
	}

	/**
	 * This Method De-activate the Workflow Object From Workflow Transaction
	 * History
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void deleteWorkflow(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		// Returns nothing, so success is signalled only by the absence of an exception; a caller
		// that swallows it cannot tell whether the delete happened.
		getWorkflowSession().deleteWorkflow(workflowRequestVO);
	}

	/**
	 * This Method Update the User Id For the Specified Workflow Object as
	 * Document Owner
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap of owner Person SK
	 * @throws Exception
	 */
	public HashMap<String, String> getDocumentOwner(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getDocumentOwner(workflowRequestVO);
	}

	/**
	 * This Method get the Workflow Transactions For The corresponding Object
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return List
	 * @throws Exception
	 */
	public List<WorkflowTransactionsVO> getTransactionHistory(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getTransactionHistory(workflowRequestVO);
	}

	/**
	 * This Method sets the Expiry date,Priority,UserId for Current Role of
	 * Workflow
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap of ApproverId and Action Name
	 * @throws Exception
	 */
	public HashMap<String, String> approveTransaction(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().approveTransaction(workflowRequestVO);
	}

	/**
	 * This Method sets the First Role For Workflow Object
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap of ApproverId and Action Name
	 * @throws Exception
	 */
	public HashMap<String, String> getFirstApprover(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getFirstApprover(workflowRequestVO);
	}

	/**
	 * This Method sets the Next Role For Workflow Object When Npass the Current
	 * Role
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap of ApproverId and Action Name
	 * @throws Exception
	 */
	public HashMap<String, String> getNextApprover(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getNextApprover(workflowRequestVO);
	}

	/**
	 * This Method get the Current Assigned Role and its Approved
	 * Person,Department,name For Workflow Object
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap
	 * @throws Exception
	 */
	public HashMap<String, String> getCurrentApprover(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getCurrentApprover(workflowRequestVO);
	}

	/**
	 * This Method get the Previous Assigned Role and its Approved
	 * Person,Department,name For Workflow Object
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return HashMap
	 * @throws Exception
	 */
	public HashMap<String, String> getPreviousApprover(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().getPreviousApprover(workflowRequestVO);
	}

	/**
	 * This Method get the Status of the Workflow Object If the User has
	 * Approved or not
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @return true or false
	 * @throws Exception
	 */
	public Boolean isApprover(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		// Returns the Boolean wrapper as received. Testing it directly in a condition throws
		// NullPointerException if the bean returns null.
		return getWorkflowSession().isApprover(workflowRequestVO);
	}

	/**
	 * This Method Create a Workflow Transactions Without Triggering the Mail
	 * Action
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @param createHistory
	 *            boolean
	 * @param sequence
	 *            String
	 * @throws Exception
	 */
	public void createAnonymousTransaction(
			WorkflowRequestVO workflowRequestVO, boolean createHistory,
			String sequence) throws Exception {

		// sequence is a String here, although RoleReassignmentVO holds sequence as Long.
		getWorkflowSession().createAnonymousTransaction(workflowRequestVO,
				createHistory, sequence);
	}

	/**
	 * This Method updates the History of Workflow ,When approve without
	 * Triggering the Mail
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @param sequence
	 *            String
	 * @throws Exception
	 */
	public void updateHistory(WorkflowRequestVO workflowRequestVO,
			String sequence) throws Exception {
		getWorkflowSession().updateHistory(workflowRequestVO, sequence);
	}

	/**
	 * This method is used to acquire WorkflowSession
	 * 
	 * @return Returns WorkflowSession
	 */
	private WorkflowSession getWorkflowSession() throws LookupException {
		// A fresh JNDI lookup happens on every call and is never cached. Consecutive calls such as
		// createWorkflow followed by sendMailForSubmit go through separate lookups, and this class
		// keeps nothing between them. A failed lookup surfaces as LookupException.
		final WorkflowSession session = (WorkflowSession) ContextWrapper
				.lookup("ebap/WorkflowSessionBean/remote");
		return session;
	}

	/**
	 * This Method update the Workflow as Wthdrawn ,When Request is Withdrawn
	 * for Workflow
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void cancelTransaction(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		getWorkflowSession().cancelTransaction(workflowRequestVO);

	}

	/**
	 * This Method get the User Details against the user Id
	 * 
	 * @param queryName
	 *            String
	 * @param queryParams
	 *            HashMap
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList getPersonDetails(String queryName,
			HashMap<String, String> queryParams) throws Exception {
		// Raw ArrayList: element types are not checked at compile time, so callers must cast each
		// element themselves.
		return getWorkflowSession().getPersonDetails(queryName, queryParams);
	}

	/**
	 * This Method triggers mail for submitting
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @param nextAssignedRoles
	 *            HashMap
	 * @throws Exception
	 */
	public void sendMailForSubmit(WorkflowRequestVO workflowRequestVO,
			HashMap nextAssignedRoles) throws Exception {
		// nextAssignedRoles is a raw HashMap, so the compiler checks neither key nor value types.
		// It reaches the bean exactly as passed.
		getWorkflowSession()
				.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
	}

	/**
	 * This Method triggers mail for withdrawn.
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void sendMailForCancel(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		getWorkflowSession().sendMailForCancel(workflowRequestVO);
	}

	/**
	 * This Method triggers mail for ennded status of workflow transaction.
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void sendMailToDocumentOwner(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		getWorkflowSession().sendMailToDocumentOwner(workflowRequestVO);
	}

	/**
	 * This Method updates the Workflow object as dynamic.
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void updateDynamicWorkflowObject(
			WorkflowRequestVO workflowRequestVO, Boolean workflowObjectRequired)
			throws Exception {
		// workflowObjectRequired is a Boolean wrapper, so null is passed to the bean as is rather
		// than being read as false.
		getWorkflowSession().updateDynamicWorkflowObject(workflowRequestVO,workflowObjectRequired);
	}

	/**
	 * This Method for updating the reassign dynamic workflow object.
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public void reassignDynamicWorkflowObject(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		getWorkflowSession().reassignDynamicWorkflowObject(workflowRequestVO);
	}

	/**
	 * This method is used to obtain Document Sub Type from Document Sk.
	 * 
	 * @param documentSK
	 *            Long
	 * @return String
	 * @throws Exception
	 */
	public String getDocumentSubTypeFromDocumentSK(Long documentSK)
			throws Exception {
		// documentSK is boxed, and a null key is forwarded to the bean without any check here.
		return getWorkflowSession().getDocumentSubTypeFromDocumentSK(
				documentSK);
	}

	/**
	 * This method is responsible for Default Approver Transaction
	 * 
	 * @param workflowRequestVO
	 *            WorkflowRequestVO
	 * @throws Exception
	 */
	public HashMap<String, String> createDefaultApproverTransaction(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return getWorkflowSession().createDefaultApproverTransaction(
				workflowRequestVO);
	}
	
	/**
	 * Hands previousAssignedRoles to the session bean's sendMailToPreviousApprover. Like
	 * sendMailForSubmit it takes a raw HashMap that the compiler does not check, and it changes no
	 * state in this class.
	 */
	public void sendMailToPreviousApprover(WorkflowRequestVO workflowRequestVO, HashMap previousAssignedRoles) throws Exception {
		getWorkflowSession().sendMailToPreviousApprover(workflowRequestVO, previousAssignedRoles);
	}
}
