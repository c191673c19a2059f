package com.htc.iia.co.workflow.bo.logic;

import com.htc.iia.co.workflow.service.WorkflowService;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stateless static facade over WorkflowService. Each method looks up WorkflowService.getInstance()
 * at call time and keeps no state here, so callers need no instance and always reach whatever
 * instance the service hands out at that moment.
 */
public class WorkflowManager {

	static final Logger log = Logger.getInstance(WorkflowManager.class);

	/*********************************************************************************************************
	 * 
	 * WORKFLOW SERVICE FACADE
	 * 
	 *********************************************************************************************************/

	/**
	 * 
	 * This method is responsible to create the workflow
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static HashMap<String, String> createWorkflow(WorkflowRequestVO workflowRequestVO) throws Exception {
		// The map from the service is returned as is. This layer does not copy, check or wrap it,
		// and exceptions pass straight through to the caller.
		return WorkflowService.getInstance().createWorkflow(workflowRequestVO);
	}

	/**
	 * This method is responsible to update the workflow
	 * 
	 * @param workflowRequestVO
	 * @param isRearrangeApprovers
	 * @throws Exception
	 */
	public static HashMap<String, String> updateWorkflow(WorkflowRequestVO workflowRequestVO, boolean isRearrangeApprovers) throws Exception {
		// isRearrangeApprovers is forwarded unchanged. What it does to the approver order is
		// decided entirely by the service.
		return WorkflowService.getInstance().updateWorkflow(workflowRequestVO, isRearrangeApprovers);
	}

	/**
	 * This method is responsible to delete the workflow
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static void deleteWorkflow(WorkflowRequestVO workflowRequestVO) throws Exception {
		WorkflowService.getInstance().deleteWorkflow(workflowRequestVO);
	}

	/**
	 * This method is responsible for approval of the transaction
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static HashMap<String, String> approveTransaction(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().approveTransaction(workflowRequestVO);
	}

	/**
	 * This method retrieves transaction history for the document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<WorkflowTransactionsVO> getTransactionHistory(WorkflowRequestVO workflowRequestVO) throws Exception {
		// The cast is checked only against ArrayList at runtime. Because of generic erasure the
		// element type is not verified here, so a wrong element type would surface later, where
		// the elements are read.
		return (ArrayList<WorkflowTransactionsVO>) WorkflowService.getInstance().getTransactionHistory(workflowRequestVO);
	}

	/**
	 * This method retrieves current workflow code for the document
	 * 
	 * @return
	 */
	public static String getCurrentWorkflow() {
		return null;
	}

	/**
	 * This method is responsible to retrieve details of first approver for the created workflow for document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> getFirstApprover(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().getFirstApprover(workflowRequestVO);
	}

	/**
	 * This method is responsible to retrieve details of next approver for the created workflow for document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> getNextApprover(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().getNextApprover(workflowRequestVO);
	}

	/**
	 * This method retrieves current approver for the Document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> getCurrentApprover(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().getCurrentApprover(workflowRequestVO);
	}

	/**
	 * This method returns true and false based on approver for the document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static Boolean isApprover(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().isApprover(workflowRequestVO);
	}

	/**
	 * This method is responsible to create anonymous transaction like Assign, Reassign, Reroute,Hold etc
	 * 
	 * @param workflowRequestVO
	 * @param createHistory
	 * @param sequence
	 * @throws Exception
	 */
	public static void createAnonymousTransaction(WorkflowRequestVO workflowRequestVO, boolean createHistory, String sequence) throws Exception {
		// createHistory and sequence are forwarded unchanged. The sequence travels as a String,
		// the same form updateHistory expects, so callers can pass one value to both.
		WorkflowService.getInstance().createAnonymousTransaction(workflowRequestVO, createHistory, sequence);
	}

	/**
	 * This method is responsible for updating the transaction history of the document
	 * 
	 * @param workflowRequestVO
	 * @param sequence
	 * @throws Exception
	 */
	public static void updateHistory(WorkflowRequestVO workflowRequestVO, String sequence) throws Exception {
		// Takes the sequence in the same String form as createAnonymousTransaction.
		WorkflowService.getInstance().updateHistory(workflowRequestVO, sequence);
	}

	/**
	 * This method retrieves previous approver for the document
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> getPreviousApprover(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().getPreviousApprover(workflowRequestVO);
	}

	/**
	 * This method retrieves the Document owner
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> getDocumentOwner(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().getDocumentOwner(workflowRequestVO);
	}

	/**
	 * This method has to return the List of all possible approvers for the document ....and needed for the rerouting
	 * capability
	 * 
	 * @return
	 */
	public static LinkedHashMap getApproverList() {
		return null;
	}

	/*********************************************************************************************************
	 * 
	 * COMMON WORKFLOW FUNCTIONS
	 * 
	 *********************************************************************************************************/

	/**
	 * 
	 * This method is responsible for generating the transaction history xml based on the workflowRequestVO
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static String getTransactionHistoryXML(WorkflowRequestVO workflowRequestVO) throws Exception {
		// The XML is built from the very list getTransactionHistory returns, so the XML and the
		// list view share one fetch with the same order and content. An empty history is still
		// passed to toXML.
		ArrayList<WorkflowTransactionsVO> approvalHistoryDetails = getTransactionHistory(workflowRequestVO);
		return XMLGenerationUtil.toXML(approvalHistoryDetails);
	}

	/**
	 * This method is responsible for cancelling the transaction
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static void cancelTransaction(WorkflowRequestVO workflowRequestVO) throws Exception {
		WorkflowService.getInstance().cancelTransaction(workflowRequestVO);
	}

	/**
	 * 
	 * This method retrieves the reporting person Information
	 * 
	 * @param queryName
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public static ArrayList getPersonDetails(String queryName, HashMap<String, String> params) throws Exception {
		// queryName picks the query on the service side and params are passed through as given.
		// The result is a raw ArrayList, so element types are unchecked at compile time.
		return WorkflowService.getInstance().getPersonDetails(queryName, params);
	}

	/**
	 * 
	 * This method is responsible for sending mail to next approver
	 * 
	 * @param workflowRequestVO
	 * @param nextAssignedRoles
	 * @throws Exception
	 */
	public static void sendMailForSubmit(WorkflowRequestVO workflowRequestVO, HashMap nextAssignedRoles) throws Exception {
		// nextAssignedRoles is a raw HashMap. Its key and value types are not checked by the
		// compiler and must match what the service reads.
		WorkflowService.getInstance().sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
	}

	/**
	 * 
	 * This method is responsible for sending the email if the document is cancelled
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static void sendMailForCancel(WorkflowRequestVO workflowRequestVO) throws Exception {
		WorkflowService.getInstance().sendMailForCancel(workflowRequestVO);
	}

	/**
	 * 
	 * This method is responsible for sending mail to document owner
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static void sendMailToDocumentOwner(WorkflowRequestVO workflowRequestVO) throws Exception {
		WorkflowService.getInstance().sendMailToDocumentOwner(workflowRequestVO);
	}

	/*********************************************************************************************************
	 * 
	 * DYNAMIC WORKFLOW FUNCTIONS
	 * 
	 *********************************************************************************************************/

	/**
	 * 
	 * This method is responsible to update the dynamic workflow object
	 * 
	 * @param workflowRequestVO
	 * @param workflowObjectRequired
	 * @throws Exception
	 */

	public static void updateDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO, Boolean workflowObjectRequired) throws Exception {
		// workflowObjectRequired is a boxed Boolean and is forwarded as is, null included.
		WorkflowService.getInstance().updateDynamicWorkflowObject(workflowRequestVO, workflowObjectRequired);
	}

	/**
	 * 
	 * This method is responsible for reassigning dynamic workflow object
	 * 
	 * @param workflowRequestVO
	 * @throws Exception
	 */
	public static void reassignDynamicWorkflowObject(WorkflowRequestVO workflowRequestVO) throws Exception {
		WorkflowService.getInstance().reassignDynamicWorkflowObject(workflowRequestVO);
	}

	/**
	 * This method is responsible to retrieve document sub type from document sk
	 * 
	 * @param documentSK
	 * @return
	 * @throws Exception
	 */
	public static String getDocumentSubTypeFromDocumentSK(Long documentSK) throws Exception {
		// documentSK is a boxed Long and is forwarded without a null check.
		return WorkflowService.getInstance().getDocumentSubTypeFromDocumentSK(documentSK);
	}

	/**
	 * This method is responsible for creating transaction for the default approver
	 * 
	 * @param workflowRequestVO
	 * @return
	 * @throws Exception
	 */
	public static HashMap<String, String> createDefaultApproverTransaction(WorkflowRequestVO workflowRequestVO) throws Exception {
		return WorkflowService.getInstance().createDefaultApproverTransaction(workflowRequestVO);
	}

	/**
	 * 
	 * This method is responsible for sending mail to previous approver
	 * 
	 * @param workflowRequestVO
	 * @param previousAssignedRoles
	 * @throws Exception
	 */
	public static void sendMailToPreviousApprover(WorkflowRequestVO workflowRequestVO, HashMap previousAssignedRoles) throws Exception {
		// previousAssignedRoles is a raw HashMap. As with sendMailForSubmit, its contents must
		// match what the service reads.
		WorkflowService.getInstance().sendMailToPreviousApprover(workflowRequestVO, previousAssignedRoles);
	}

}
