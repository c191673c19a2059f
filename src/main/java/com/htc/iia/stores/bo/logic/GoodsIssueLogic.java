/*
 * Handles goods issue documents: numbering and saving, loading with note and attachment flags,
 * deleting, role checks and cancelling. Save numbers a new header, persists it and hands the
 * stored header to createWorkflow, which opens a workflow or draft transaction by process status.
 * Cancelling first runs two pending-record queries and goes ahead only when both report none. It
 * then closes the existing workflow transaction and records a cancelled one; for an approved
 * issue, it also passes the header to the approval logic. The methods take the caller's
 * EntityManager, except the two checks, which run named queries through QueryManager.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.bo.approval.logic.GoodsIssueApprovalLogic;
import com.htc.iia.stores.dao.GoodsIssueDAO;
import com.htc.iia.stores.dao.impl.GoodsIssueDAOImpl;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.helper.GoodsIssueHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class GoodsIssueLogic {

	/**
	 * Returns the DAO singleton; the EntityManager is passed into each DAO call rather than bound
	 * here.
	 */
	private static GoodsIssueDAO getGoodsIssueDAO() {
		return GoodsIssueDAOImpl.getInstance();
	}
	
	/*
	 * Save Goods Issue information, generating a document number for new records
	 * 
	 */
	public static InventoryDocumentHeader save(
			InventoryDocumentHeader documentHeader, EntityManager entityManager)
			throws Exception {
	  
	
        // Both null and 0 mean a new record; for example, SK 0 gets a generated number, while SK
        // 42 keeps the number it already has.
        if (documentHeader.getDocumentHeaderSK() == null || documentHeader.getDocumentHeaderSK() == 0) {
            String generatedNumber = generateGoodsIssueNumber(entityManager,documentHeader.getDocumentDate(), documentHeader.getCompanyID());
            documentHeader.setDocumentNumber(generatedNumber);
        }

		// The DAO's returned header replaces the argument, so createWorkflow reads the SK assigned
		// by the save.
		documentHeader = getGoodsIssueDAO().save(documentHeader,entityManager);
		
		createWorkflow(entityManager,documentHeader);
		
		// Returns the header from the DAO without the note and attachment flags; only fetchDetails
		// sets those.
		return documentHeader;
	}
	
	/*
	 * Fetches Goods Issue information
	 * 
	 */
	public static InventoryDocumentHeader fetchDetails(Long documentHeaderSK,EntityManager entityManager) throws Exception {
		
		 // After the DAO load, both flags are set every time from lookups by the same SK: the
		 // first code drives the justifications flag, the second the attachments flag.
		 InventoryDocumentHeader inventoryDocumentHeader= getGoodsIssueDAO().fetchDetails(documentHeaderSK,entityManager);
	
		 if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"N_GISS")){
	    		inventoryDocumentHeader.setIsAnyJustificationsFound(true);
	    	}else{
	    		inventoryDocumentHeader.setIsAnyJustificationsFound(false);
	    	}
		    
		    if( WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,"A_GISS")){
		    	inventoryDocumentHeader.setIsAnyAttachementsFound(true);
		    }else{
		    	inventoryDocumentHeader.setIsAnyAttachementsFound(false);
		    }
		    
		    return inventoryDocumentHeader;

	}

	/*
	 * Delete Goods Issue
	 * 
	 */
	public static void delete(Long documentHeaderSK,EntityManager entityManager) throws Exception {
		// Delegates to the DAO; no pending-record check or workflow cancellation runs here, unlike
		// cancelDocument.
		getGoodsIssueDAO().delete(documentHeaderSK,entityManager);

	}

	/*
	 * Generate Goods Issue Document Number
	 * 
	 */
	public static String generateGoodsIssueNumber(EntityManager entityManager,Timestamp documentDate, Long companyID) throws Exception {

		// The goodsissue code selects the number series; the year comes from the current clock,
		// while documentDate is passed separately.
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("goodsissue");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,numberInfo);
		return generatedNo;
	}
	
	/*
	 * Method verifies role of Logged in use is with in configured roles in given
	 * Configuration by <code>code</code> and <code>roles</code>
	 * 
	 * @param code, should be reference of parameter name
	 * @param roles, to check whether  logged in user with in these roles
	 */

	public static Boolean isRoleExists(String code, ArrayList<Role> roles,EntityManager entityManager)
	{

		// The answer comes entirely from the project parameter check for the given code and roles.
		return PurchaseProjectParameterLogic.containsParameter(code,roles,entityManager);

	}
	
	private static void createWorkflow(EntityManager entityManager,InventoryDocumentHeader documentHeader)throws Exception{
		
		// Reloads by SK so the status and next role come from the stored record. Work is done only
		// when no next role is assigned yet: SUBMITTED creates the workflow, records its ROLE_ID
		// and sends the submit mail, while DRAFT records a transaction.
		documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,documentHeader.getDocumentHeaderSK());
		WorkflowRequestVO workflowRequestVO =GoodsIssueHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		
		// Note: create transaction only for submit & draft
		if(StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
			HashMap<String,String> workflowDetails =WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO,workflowDetails);
		}else if(StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}
	
	
	/*
     * Cancel the Goods Issue
     */
 public static InventoryDocumentHeader cancelDocument(Long documentHeaderSK,EntityManager entityManager) throws Exception {

	 
	 // Both checks return true when nothing is pending, so cancelling needs both to be true. The
	 // gate pass check runs first and fails with its own message; the stores inward check runs
	 // only after it passes.
	 if (isPendingGatePassExists(documentHeaderSK)) {
         if (isChildRecordExists(documentHeaderSK)) {
        	 cancelTransaction(entityManager,documentHeaderSK);
        	 // Returns a fresh load, flags included, reflecting the cancellation.
        	 return  fetchDetails(documentHeaderSK,entityManager);
         } else {
             throw new Exception("Sorry the document cannot be cancelled. Please make sure that no pending stores inward record exists for the selected goods issue.");
         }
     } else {
         throw new Exception("Sorry the document cannot be cancelled. Please make sure that no pending gatepass exists for the selected goods issue.");
     }  
	

    }

	 private static void cancelTransaction(EntityManager entityManager,Long documentHeaderSK) throws Exception {
		  InventoryDocumentHeader documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,documentHeaderSK);
		  String issueTypeDescription = GoodsIssueDAOImpl.getInstance().getIssueTypeDescription(documentHeader.getDocumentFor(),documentHeader.getCompanyID(),entityManager);
		 if (issueTypeDescription.equals("STOCK_MVMNT")) {
	    	 
         } else if (issueTypeDescription.equals("PO_WO")) {
         }
		 
	
	        // The cancel request carries only the SK and the GOODSISSUE code.
	        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK().longValue());
	        workflowRequestVO.setCode("GOODSISSUE");
	        // The status code is set on the reloaded header before the workflow calls; the process
	        // status is set further down.
	        documentHeader.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
	        WorkflowManager.cancelTransaction(workflowRequestVO);
	         
	        // The second request is built from the reloaded header and then given the cancelled
	        // status code before it is recorded.
	        workflowRequestVO = GoodsIssueHelper.buildWorkflowRequestVO(documentHeader);
	        workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
	
	        // creating transaction for cancelled
	        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	        
	        // For an approved issue, the process status becomes CANCELLED first, so
	        // processCancelledGoodsIssue receives a header already cancelled. For any other
	        // status, only the process status changes.
	        if(StoresProcessStatusEnum.APPROVED.equals(documentHeader.getProcessStatus())) {
	            documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
	            GoodsIssueApprovalLogic.processCancelledGoodsIssue(entityManager, documentHeader);
	        }else {
	            documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
	        }
	 }
	 
	 // Returns true when no pending stores inward record exists for the document
	 public static boolean isChildRecordExists(Long documentHeaderSK) throws Exception {

	        // The flag starts true, and only a count above zero in the first column of the first
	        // row turns it false. For example, "3" gives false, while "0" or no rows gives true.
	        // The count arrives as a String, so a non-numeric value makes Long.valueOf throw
	        // NumberFormatException.
	        boolean flag = true;
	        ArrayList arrRecordList = null;
	        HashMap hMapParameters = new HashMap();

	        hMapParameters.put("documentSK", documentHeaderSK);

	        arrRecordList = QueryManager.executeQuery("FetchPendingStoresInward", hMapParameters);
	        if ((arrRecordList != null) && (arrRecordList.size() > 0)) {
	            Long childCount = Long.valueOf((String) ((ArrayList) arrRecordList.get(0)).get(0));
	            if (childCount > 0) {
	                flag = false;
	            }
	        }

	        return flag;

	    }

	 
	 // Returns true when no pending gatepass exists for the document
	 public static boolean isPendingGatePassExists(Long documentHeaderSK) throws Exception {

	        // Same rule as the stores inward check, applied to the pending gate pass query: for
	        // example, "2" gives false, while "0" or an empty result gives true.
	        boolean flag = true;
	        ArrayList arrRecordList = null;
	        HashMap hMapParameters = new HashMap();

	        hMapParameters.put("documentSK", documentHeaderSK);

	        arrRecordList = QueryManager.executeQuery("FetchPendingGatePass", hMapParameters);
	        if ((arrRecordList != null) && (arrRecordList.size() > 0)) {
	            Long childCount = Long.valueOf((String) ((ArrayList) arrRecordList.get(0)).get(0));
	            if (childCount > 0) {
	                flag = false;
	            }
	        }

	        return flag;

	    }

}
