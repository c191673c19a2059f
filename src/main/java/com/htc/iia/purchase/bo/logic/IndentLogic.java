/*
 * Indent documents are saved, read, cancelled and closed here through static calls to the indent
 * and sales document DAOs, and each step is tied to workflow transactions, all on an EntityManager
 * supplied by the caller. A save runs in a fixed order. New headers get a generated number, and a
 * resave of a Submitted indent is detected. Then the header, details and parties are persisted,
 * rows marked delete are dropped from the returned lists, and finally a workflow is started or
 * logged before the header is saved again. A read rebuilds an IndentVO from the header, details,
 * parties enriched with business partner data, budget amount and notes or attachment flags. Cancel
 * and close go to the DAO under the REQ_TENDER code and report their outcome in processMessage.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.approval.logic.IndentApprovalLogic;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.dao.IndentDAO;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.IndentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.helper.IndentHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.IndentVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds no instance state; every member is static and the only shared field is the logger.
 */
public class IndentLogic {
	private static Logger log = Logger.getInstance(IndentLogic.class);
	/**
	 * The input header is changed in place before it is persisted: it gets its classification
	 * code, any generated number and, on a submitted resave, the stored next assigned role. The
	 * returned IndentVO is a new object carrying the saved header, details and parties.
	 */
	public static IndentVO saveIndentDetails(IndentVO inputIndentVO,Boolean canExceed,EntityManager  entityManager)throws Exception {
		// Cleared below when a Submitted indent is saved again with an unchanged status, so the
		// workflow step at the end is skipped.
		Boolean createWorkflow = true;	
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		IndentVO indentVO =new IndentVO();
		IndentDAO indentDAO = getIndentDAO();
		
		
		indentVO.setNotValid("");
		DocumentHeader documentHeader = inputIndentVO.getDocumentHeader();
		Long loginPersonSK = documentHeader.getLoginPersonSK();
		ArrayList<DocumentDetail> documentDetails = inputIndentVO.getDocumentDetails();
		ArrayList<DocumentParty> documentPartyList = inputIndentVO.getDocumentPartyList();
		log.info("-----------------------documentPartyList in Logic "+documentPartyList);
		// The classification code feeds both the number generator key and the material update
		// transaction, so it is set on the header before anything is saved.
		String documentClassificationCode =SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
		documentHeader.setDocumentClassificationCode(documentClassificationCode);
		if (!indentVO.getNotValid().equals("notValid") || canExceed) {
			// A null or zero key marks a header that was never saved, and only such a header gets
			// a number; a classification code X gives the generator code REQ_X.
			if(documentHeader.getDocumentHeaderNumberSK()==null ||  documentHeader.getDocumentHeaderNumberSK()==0) {
				String generatedNumber = generateIndentNumber(entityManager,documentHeader.getDocumentDate(), documentHeader.getCompanyID(), documentClassificationCode);	
				documentHeader.setDocumentNumber(generatedNumber);
			
			}
			// An existing header is compared against its stored copy, which is read before
			// saveDocumentHeader overwrites it.
			if( documentHeader.getDocumentHeaderNumberSK()!=null && documentHeader.getDocumentHeaderNumberSK()!=0) {
				
				
			DocumentHeader documentHeaderBeforeSave = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(entityManager, documentHeader.getDocumentHeaderNumberSK());
			System.out.println("condition------------" + (documentHeaderBeforeSave.getStatus().getCode() 
					.equals(documentHeader.getStatus().getCode())));
			// The resave branch needs a stored status of exactly Submitted that also equals the
			// incoming status. A Draft header being submitted skips it and reaches createWorkflow
			// below.
			if (documentHeaderBeforeSave.getStatus().getCode()	
					.equals("Submitted")) {
			if (documentHeaderBeforeSave.getStatus().getCode() 	
					.equals(documentHeader.getStatus().getCode())) {
				// a submitted indent saved again keeps its workflow and only logs the update
				createWorkflow = false;
				createWorkflowTransactionForMaterialUpdation(entityManager,documentHeader,createWorkflow,loginPersonSK,"INDENT");
				// Carries over the stored next assigned role, because createWorkflow, which would
				// otherwise set it, is skipped for this save.
				documentHeader.setNextAssignedRole(documentHeaderBeforeSave.getNextAssignedRole());
				
			}
			}

			}
			// Details and parties are saved after the header because they are keyed by the saved
			// header's SK, which a new header only has after this call.
			DocumentHeader dmntHeader = indentDAO.saveDocumentHeader(documentHeader, entityManager);
			if(!Utilities.isNull(dmntHeader.getStatus().getCode()))
				indentVO.setStatus(dmntHeader.getStatus().getCode());
			
			ArrayList<DocumentDetail> dmntDetails = indentDAO.saveDocumentDetails(dmntHeader.getDocumentHeaderNumberSK(), documentDetails, entityManager);
			// Rows whose mode is delete are dropped from the returned list only. The i-- keeps the
			// index on the element that shifts into the removed slot. For [A(delete), B], removing
			// A at i=0 moves B to index 0, and i-- then i++ checks index 0 again.
			for(int i=0;i<dmntDetails.size();i++){
				DocumentDetail dmntDetail = dmntDetails.get(i);
				if("delete".equals(dmntDetail
						.getMode())){
					dmntDetails.remove(dmntDetail);
					i--;
				}
			}
			
			// Stays null when no parties were sent, so the returned VO then holds a null party
			// list rather than an empty one.
			ArrayList<DocumentParty> documentPartyLists = null;
			if (documentPartyList!=null && documentPartyList.size()>0) {
			 documentPartyLists = indentDAO.saveDocumentParties(dmntHeader.getDocumentHeaderNumberSK(), documentPartyList, entityManager);
				// Parties with a null or zero partySK keep no person code, name or supplier email.
				for(DocumentParty documentParty:documentPartyLists){
					if(documentParty.getPartySK()!=null && documentParty.getPartySK()!=0){
					BusinessPartner businessPartner = salesDocumentDAO.getRaisedby(entityManager,
							documentParty.getPartySK());
					documentParty.setPersonCode(businessPartner.getCode());
					documentParty.setPersonName(businessPartner.getFullName());
					documentParty.setSupplierEmail(businessPartner.getEmailId1());
					}
				}
				
				
				
				// Same delete-mode filtering and index correction as for the details, applied
				// after the enrichment above.
				for(int i=0;i<documentPartyLists.size();i++){
					DocumentParty documentParty = documentPartyLists.get(i);
					if("delete".equals(documentParty
							.getMode())){
						documentPartyLists.remove(documentParty);
						i--;
					}
				}
				
			}
			// Runs only after details and parties are saved. It saves the header a second time so
			// that any next assigned role it sets is persisted.
			if(createWorkflow){
				createWorkflow(entityManager, dmntHeader);
			}
			
			indentVO.setDocumentHeader(dmntHeader);
			// Codes and descriptions are looked up by the saved key, so this must follow the
			// header save.
			indentDAO.setCodeAndDescriptionForDocumentHeader(dmntHeader.getDocumentHeaderNumberSK(), indentVO, entityManager);
			indentVO.setDocumentDetails(dmntDetails);
			indentVO.setDocumentPartyList(documentPartyLists);
		}
		log.debug("************** Indent saved in logic *************");
		return indentVO;
	}

	/**
	 * Each call fetches IndentDAOImpl.getInstance() again; nothing is cached in this class.
	 */
	private static IndentDAO getIndentDAO() {
		IndentDAO indentDAO = IndentDAOImpl.getInstance();
		log.debug("Got IndentDAO instance.");
		return indentDAO;
	}

	/**
	 * The year is taken from the current time, not from documentDate; both values, with the
	 * company, are handed to the number generator under the code REQ_ plus the classification
	 * code.
	 */
	public static String generateIndentNumber(EntityManager entityManager,Timestamp documentDate, Long companyID,String documentClassificationCode)
			throws Exception {
		log.debug("inside number generation");
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("REQ_"+documentClassificationCode);
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = "";
		// the counter is generated and persisted under a lock on the entity manager
		synchronized (entityManager) {
			generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			// The flush runs inside the lock, so the generator's pending changes are written
			// before another thread locking the same manager can draw a number.
			entityManager.flush();
		}
		log.debug("generatedNo=====>" + generatedNo);
		return generatedNo;
	}

	/**
	 * Expects a header to exist for the key, since its status is read without a null check.
	 */
	public static IndentVO fetchIndentDetails(Long documentHeaderNumberSK, EntityManager entityManager) throws Exception {
		IndentVO indentVO = new IndentVO();
		IndentDAO indentDAO = getIndentDAO();
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = indentDAO.getDocumentHeader(documentHeaderNumberSK, entityManager);
		indentDAO.setCodeAndDescriptionForDocumentHeader(documentHeaderNumberSK, indentVO, entityManager);
		if(!Utilities.isNull(documentHeader.getStatus().getCode()))
			indentVO.setStatus(documentHeader.getStatus().getCode());
		// The budget amount is only looked up when the header has a budget code; otherwise the VO
		// keeps its default.
		if(documentHeader.getBudgetCodeSK()!=null) {
		indentVO.setAvailableBudgetAmount(indentDAO.getBudgetAmount( documentHeader, entityManager));
		}
		
		ArrayList<DocumentDetail> dmntDetails = indentDAO.getDocumentDetails(documentHeader.getDocumentHeaderNumberSK(), entityManager);
		ArrayList<DocumentParty> documentPartyList = indentDAO.getDocumentParties(documentHeader.getDocumentHeaderNumberSK(), entityManager);
		// Same enrichment as in saveIndentDetails: parties with a non-zero partySK get the
		// business partner's code, full name and first email.
		for(DocumentParty documentParty:documentPartyList){
			if(documentParty.getPartySK()!=null && documentParty.getPartySK()!=0){
			BusinessPartner businessPartner = salesDocumentDAO.getRaisedby(entityManager,
					documentParty.getPartySK());
			documentParty.setPersonCode(businessPartner.getCode());
			documentParty.setPersonName(businessPartner.getFullName());
			documentParty.setSupplierEmail(businessPartner.getEmailId1());
			}
		}
		indentVO.setDocumentHeader(documentHeader);
		indentVO.setDocumentDetails(dmntDetails);
		indentVO.setDocumentPartyList(documentPartyList);
		// Notes under N_REQ set the justification flag, and notes or attachments under A_REQ_HDR
		// set the attachment flag below.
		boolean isNotesOrAttachmentExists = WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeader.getDocumentHeaderNumberSK(),"N_REQ");
		if(isNotesOrAttachmentExists)
			indentVO.setIsAnyJustificationsFound(true);
		else
			indentVO.setIsAnyJustificationsFound(false);
		
		boolean isNotesOrAttachmentsExists = WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeader.getDocumentHeaderNumberSK(),"A_REQ_HDR");
		if(isNotesOrAttachmentsExists)
			indentVO.setIsAnyAttachementsFound(true);
		else
			indentVO.setIsAnyAttachementsFound(false);
		
		
		log.debug("Fetched the Indent details in logic class");
		return indentVO;
	}

	/**
	 * Party rows for the key are removed before the document with the same key.
	 */
	public static void deleteDocument(Long documentNumberSk, EntityManager entityManager) throws Exception {
		IndentDAO indentDAO = getIndentDAO();
		indentDAO.deleteDocumentParty(documentNumberSk, entityManager);
		indentDAO.deleteDocument(documentNumberSk, entityManager);
		
		log.debug("Deleted the Indent details in logic class");
	}
	
	/**
	 * Only the SK of the passed header is used; the header itself is reloaded from the DAO.
	 */
	public static IndentVO cancelDocument(DocumentHeader documentHeader, EntityManager entityManager)
			throws Exception {
		IndentDAO indentDAO = getIndentDAO();
		documentHeader = indentDAO.getDocumentHeader(documentHeader.getDocumentHeaderNumberSK(), entityManager);
		// Status before cancelling, kept so cancelTransaction can tell whether an approved indent
		// was cancelled.
		String status = documentHeader.getStatus().getCode();
		boolean isCancel = indentDAO.cancelDocument(documentHeader,"REQ_TENDER", entityManager);
		// Reloaded again so the returned header reflects the DAO's cancel. processMessage carries
		// the result as the text true or false.
		documentHeader = indentDAO.getDocumentHeader(documentHeader.getDocumentHeaderNumberSK(), entityManager);
		IndentVO indentVO=new IndentVO();
		indentVO.setProcessMessage(String.valueOf(isCancel));
		indentVO.setDocumentHeader(documentHeader);
		if (isCancel) {
			// Workflow records are written only when the DAO reports that the cancel succeeded.
			cancelTransaction(entityManager, documentHeader, status);
		}
		log.debug("cancelDocument in logic class");
		return indentVO;
	}
	/**
	 * Unlike cancel, no workflow transaction is written here. processMessage is success or
	 * failure, and the header is reloaded in both cases.
	 */
	public static IndentVO closeDocument(Long documentNumberSk, EntityManager entityManager) {
		IndentDAO indentDAO = getIndentDAO();
		log.debug("Closed the Indent  in logic class");
		IndentVO indentVO=new IndentVO();
		if(indentDAO.closeDocument(documentNumberSk, "REQ_TENDER", entityManager))
			indentVO.setProcessMessage("success");
		else {
			indentVO.setProcessMessage("failure");
			
		}
		DocumentHeader documentHeader = indentDAO.getDocumentHeader(documentNumberSk,entityManager);
		indentVO.setDocumentHeader(documentHeader);
		return indentVO;
	}
	

	
	public static HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> roles, EntityManager entityManager) {
		IndentDAO indentDAO = getIndentDAO();
		log.debug("******** Fetched employee field station ************");
		return indentDAO.fetchDefaultValuesForLoginUser(employeeSK, roles, entityManager);
	}
	
	/**
	 * Acts only when no next assigned role is set. A Submitted header starts a workflow, stores
	 * its ROLE_ID as next assigned role and sends the submit mail; a Draft header gets an
	 * anonymous transaction. Any other status, or an already assigned role, only resaves the
	 * header.
	 */
	private static void createWorkflow(EntityManager entityManager,DocumentHeader documentHeader) throws Exception{
		
		log.info("createWorkflow called");
		WorkflowRequestVO workflowRequestVO = IndentHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		if (PurchaseProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getStatus().getCode()) && Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}
		else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(documentHeader.getStatus().getCode()) && Utilities.isNull(documentHeader.getNextAssignedRole())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		// Second header save, needed to persist the next assigned role set above.
		IndentDAOImpl.getInstance().saveDocumentHeader(documentHeader, entityManager);
	}
	
	
	/**
	 * loginPersonSK and the header's net value must be non-null, because both are dereferenced
	 * while the request is built.
	 */
	public static void createWorkflowTransactionForMaterialUpdation(EntityManager entityManager, DocumentHeader documentHeader,
			Boolean createWorkflow,Long loginPersonSK,String documentCode) throws Exception {
		log.info("createWorkflow called"+loginPersonSK);
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// The person query is keyed by the login person. Its first row supplies owner party,
		// department, role and person in that column order, each read as a String.
		hashMap.put("personSK", loginPersonSK.toString());
		ArrayList personDetails = QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS,
				hashMap);
		// With no rows, the request goes out without owner, department, role or person.
		if (personDetails.size() > 0) {
				
			ArrayList columns = (ArrayList) personDetails.get(0);
			if(columns.get(0)!=null)
				workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			if(columns.get(1)!=null)
				workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			if(columns.get(2)!=null)
				workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
		}
	
		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
		workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
		workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
		workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
		workflowRequestVO.setUser(documentHeader.getUserCreated());
		// Purchase order and work order codes get a message that also mentions UOM. Every other
		// code, such as INDENT from saveIndentDetails, gets the description-only message.
		if(documentCode.equals("PURCHASEORDER") || documentCode.equals("WORKORDER")){
			workflowRequestVO.setStatus("Material description or UOM updated.");
		}else{
			workflowRequestVO.setStatus("Material description updated.");	
		}
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}
	
	/**
	 * Cancels the INDENT workflow for the document, then records a CANCELLED entry built from the
	 * reloaded header. status is the code from before cancelling, and only APPROVED also updates
	 * the cancelled process status.
	 */
	private static void cancelTransaction(EntityManager entityManager, DocumentHeader documentHeader,
			String status) throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("INDENT");
		WorkflowManager.cancelTransaction(workflowRequestVO);
		// A new request is built because the one just used carries only the document key and code.
		workflowRequestVO = IndentHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");	
		if (PurchaseProcessStatusEnum.APPROVED.getCode().equals(status)) {
			IndentApprovalLogic.updateCancelledProcessStatus(entityManager, documentHeader);
		}

	}
	/**
	 * Passes straight through to the DAO's history query.
	 */
	public static ArrayList<IndentVO> getIndentHistory(Long documentHeaderSK, EntityManager manager) {
		log.info("........................ In indent logic before callig the getIndentHistory  ...............");
		return getIndentDAO().getIndentHistory(documentHeaderSK,manager);
	}
}
