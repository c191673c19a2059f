/*
 * Applies an approver's decision to a purchase order or work order amendment held in the temporary
 * document header tables, and adjusts budgets for amended quantities. updateApprovalProcessStatus
 * writes the decision onto the temp header, builds a workflow request for the notification mails,
 * and then branches on the status code. A final approval copies the amendment into the live
 * document through processApprovalLogic, re-saves its template texts, mails the owner and queues
 * an end-of-amendment message. A rejection or a hold sets the live document back to Active. Budget
 * updation totals the tender budget quantities for each product and derives a price difference. It
 * books that difference across budget assignment rows using one in-memory BudgetDetails list,
 * whose available amounts shrink as rows are used up; all database work goes through the
 * EntityManager passed in.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.co.dao.PurchaseIndentDAO;
import com.htc.iia.efin.co.dao.impl.PurchaseIndentDAOImpl;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.bo.logic.BudgetDetails;
import com.htc.iia.purchase.bo.logic.PurchaseOrderAmendmentLogic;
import com.htc.iia.purchase.bo.logic.PurchaseOrderLogic;
import com.htc.iia.purchase.bo.mdb.AmendmentEndProcessorQueueSender;
import com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.db.PurchaseTemplateHistory;
import com.htc.iia.purchase.db.Template;
import com.htc.iia.purchase.db.TemplateEntity;
import com.htc.iia.purchase.ib.AmendmentEndProcessingIB;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Has no instance state apart from the static logger, so one instance can handle any number of
 * documents.
 */
public class PurchaseOrderAmendmentApprovalLogic  implements PurchaseApprovable{
	private static final Logger log = Logger.getInstance(PurchaseOrderAmendmentApprovalLogic.class);

	/**
	 * Applies one approval action to the amendment whose temp header is found by approvalVO's
	 * document SK. The next role, status, process status, modifier and modification date are set
	 * before any branching, so they change whatever the status is. Only the status codes tested
	 * below lead to further work. A code that matches no branch, such as APPROVED while a next
	 * approver is still set, changes the temp header and nothing else.
	 */
	public void updateApprovalProcessStatus(EntityManager entityManager,
			PurchaseApprovalVO approvalVO) throws Exception {
		System.out.println("inside approval process"+approvalVO.getStatus());
		PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();
		DocumentHeaderTemp documentHeaderTemp = purchaseOrderAmendmentDAO.findDocumentHeaderTemp(entityManager,approvalVO.getDocumentSK());
		documentHeaderTemp.setNextAssignedRole(approvalVO.getNextApprover());
		// The same status code is converted once for the status and once for the process status,
		// so the two always hold the same value here.
		documentHeaderTemp.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeaderTemp.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		// Rejection and hold overwrite this with Inactive further down.
		documentHeaderTemp.setDocumentStatus("Active");
		documentHeaderTemp.setUserModified(approvalVO.getUser());
		documentHeaderTemp.setDateModified(approvalVO.getDateCreated());
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		String documentCode = "";
		// The document type code picks the workflow code: PO gives PURCHASEORDERAMENDMENT, WO
		// gives WORKORDERAMENDMENT, and any other code leaves the workflow code unset. The type
		// row must exist for getDocumentType to be read.
		DocumentType documentType = entityManager.find(DocumentType.class, documentHeaderTemp.getDocumentTypeSK());
		documentCode = documentType.getDocumentType();
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The owner is the creator of the temp header: its person ID is turned into a person SK
		// and then into a Long, so the owner mail reaches whoever raised the amendment.
		String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(documentHeaderTemp.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		if("PO".equals(documentCode)){
			workflowRequestVO.setCode("PURCHASEORDERAMENDMENT");
		}
		else if("WO".equals(documentCode)){
			workflowRequestVO.setCode("WORKORDERAMENDMENT");
		}
		
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		// The subtype code is copied only when the approval carries one.
		if(!Utilities.isNull(approvalVO.getDocumentSubTypeCode())){
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		}
		
		// A final approval needs both an empty next approver and the APPROVED code. The approval
		// date and approver name are stamped on the temp header before processApprovalLogic runs.
		if (Utilities.isNull(approvalVO.getNextApprover()) && PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			documentHeaderTemp.setApprovedDate(approvalVO.getDateCreated());
			documentHeaderTemp.setApprovedBy(approvalVO.getApproverFullName());
			processApprovalLogic(entityManager, approvalVO, documentHeaderTemp);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			// The status sent is ACTIVE, which is the uppercased literal.
			sendAmendmentEndQueueMessage(documentHeaderTemp,"Active".toUpperCase(),"Approved");
			// This runs after processApprovalLogic has set the live document to Active, so for a
			// CANCELLED amendment the status left in the end is the CANCELLED code.
			if("CANCELLED".equals(documentHeaderTemp.getAmendmentType())){
				processCancelAmendment(entityManager,documentHeaderTemp);
			}
		}	
		else if (!Utilities.isNull(approvalVO.getNextApprover()) && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
				|| PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			// The mail for the next step is addressed by role: the map holds a single ROLE_ID
			// entry with the next approver.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		
		}		
		else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			// On rejection the temp amendment is marked Inactive, while the live document header
			// with the same header number SK goes back to Active.
			documentHeaderTemp.setDocumentStatus("Inactive");
			PurchaseOrderAmendmentLogic.updateDocumentStatus(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			sendAmendmentEndQueueMessage(documentHeaderTemp,"Inactive".toUpperCase(),"Rejected");
		}
		else if (PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
			// A hold does the same status changes as a rejection but sends no queue message.
			documentHeaderTemp.setDocumentStatus("Inactive");
			PurchaseOrderAmendmentLogic.updateDocumentStatus(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {		
			// For a draft, the status in the mail request is replaced by an explanatory sentence.
			// The temp header itself keeps the DRAFT code set above.
			workflowRequestVO.setStatus("not approved as it needs information from the owner"); 
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO); 
	 }
	
	}
	
	
	
	
	/**
	 * Applies an approved amendment to the live document. The four amend calls copy the header,
	 * the detail lines, the additional info and the other costs from the temp tables, keyed by the
	 * header number SK. The live status is then set to Active, and the live header is read only
	 * after these copies, so the template lookups below take their amendment number from it.
	 */
	public static void processApprovalLogic(EntityManager entityManager, PurchaseApprovalVO approvalVO,
			   DocumentHeaderTemp documentHeaderTemp) throws Exception{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		
		PurchaseAmendmentApprovalLogic.amendDocumentHeader(entityManager,documentHeaderTemp);
		PurchaseAmendmentApprovalLogic.amendDocumentDetail(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK());
		PurchaseAmendmentApprovalLogic.amendAdditionalInfoDetails(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK());
		PurchaseAmendmentApprovalLogic.amendOtherCostDetails(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK());
		PurchaseOrderAmendmentLogic.updateDocumentStatus(entityManager,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(entityManager, documentHeaderTemp.getDocumentHeaderNumberSK());
		DocumentHeaderHistory documentHeaderHistory = new DocumentHeaderHistory();
		// The query that follows reads the document type SK from this history object, so this call
		// must fill that field.
		PurchaseOrderApprovalLogic.updatePurchaseHistoryFromTemp(entityManager,
				documentHeaderTemp, documentHeaderHistory);
		Query documentTypeQuery = entityManager.createNamedQuery("getDocumentSKByDocumentCode");
		documentTypeQuery.setParameter("DocumentTypeSK", documentHeaderHistory.getDocumentTypeSK());
		// getSingleResult throws when the document type SK matches no row or more than one row.
		DocumentType documentType = (DocumentType) documentTypeQuery.getSingleResult();
		
		String documentClassificationCode = SalesDocumentDAOImpl
				.getInstance().fetchDocumentClassificationCode(
						documentHeaderTemp.getDocumentClassificationSK());

		HashMap otherParameters = new HashMap();
		// These parameters go with every template save below, with the temp header's last modifier
		// recorded as the creator.
		otherParameters.put("companyID", String.valueOf(documentHeaderTemp.getCompanyID()));
		otherParameters.put("userCreated", documentHeaderTemp.getUserModified());
		
		// Each save reads the text stored in template history for this header and amendment
		// number, and saves it back under the same entity code. A PO with classification COMPUTERS
		// saves PAYMENTTERMS_AMEND_COMPUTERS, any other PO saves POAMD_TERMCOND, and both then
		// save PO_AMENDMENT_DETAIL. A WO saves WO_AMENDMENT_DETAIL and WOAMD_TERMCOND. For PO
		// documents the classification code must not be null, since equals is called on it.
		if("PO".equals(documentType.getDocumentType())){
			if(documentClassificationCode.equals("COMPUTERS")){
				String templateContent =TemplateDAOImpl.getInstance(entityManager).
                fetchTemplateHistory("PAYMENTTERMS_AMEND_COMPUTERS",documentHeader.getDocumentHeaderNumberSK(),documentHeader.getAmendmentNumber());
                TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), "PAYMENTTERMS_AMEND_COMPUTERS", templateContent,otherParameters);
			}
			
			else{
																												
				String templateContent = TemplateDAOImpl.getInstance(entityManager).
                fetchTemplateHistory("POAMD_TERMCOND",documentHeader.getDocumentHeaderNumberSK(),documentHeader.getAmendmentNumber());
                TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), "POAMD_TERMCOND", templateContent,otherParameters);
                
			}
			String templateContent = TemplateDAOImpl.getInstance(entityManager).
            fetchTemplateHistory("PO_AMENDMENT_DETAIL",documentHeader.getDocumentHeaderNumberSK(),documentHeader.getAmendmentNumber());
            TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), "PO_AMENDMENT_DETAIL", templateContent,otherParameters);
		}
		else if("WO".equals(documentType.getDocumentType())){
			String templateContent = TemplateDAOImpl.getInstance(entityManager).
            fetchTemplateHistory("WO_AMENDMENT_DETAIL",documentHeader.getDocumentHeaderNumberSK(),documentHeader.getAmendmentNumber());
            TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), "WO_AMENDMENT_DETAIL", templateContent,otherParameters);
            
            String templateContentWO = TemplateDAOImpl.getInstance(entityManager).
            fetchTemplateHistory("WOAMD_TERMCOND",documentHeader.getDocumentHeaderNumberSK(),documentHeader.getAmendmentNumber());
            TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), "WOAMD_TERMCOND",templateContentWO,otherParameters);
            
		}
		
		// flushed, so that the named SQL below (on the same connection) reads the terms just saved
		entityManager.flush();
		// carry the amended terms and conditions over to the payment terms entity of the document classification
		String Entityname = "";
		String amendedtermnditionsHTML = null;
		System.out.println("approvalVO.getDocumenttype()------------"+approvalVO.getDocumenttype());
		// This choice goes by the approval list name in approvalVO, not by the document type code
		// used above. A list name that matches neither leaves the HTML null, and no payment terms
		// are copied.
		if("PurchaseOrderAmendmentApprovalList".equals(approvalVO.getDocumenttype())) {
			amendedtermnditionsHTML = TemplateDAOImpl.getInstance(entityManager).fetchAmendedPaymentTerms(documentHeaderTemp.getDocumentHeaderNumberSK(), "POAMD_TERMCOND",null);
			Entityname = "POAMD_TERMCOND";
		}
		else if("WorkOrderAmendmentApprovalList".equals(approvalVO.getDocumenttype()))
   		 {
			amendedtermnditionsHTML = TemplateDAOImpl.getInstance(entityManager).fetchAmendedPaymentTerms(documentHeaderTemp.getDocumentHeaderNumberSK(), "WOAMD_TERMCOND",null);
			Entityname = "WOAMD_TERMCOND";
		}
		if(amendedtermnditionsHTML != null){			
			HashMap otherParams = new HashMap();
			otherParams.put("companyID", String.valueOf(documentHeaderTemp.getCompanyID()));
			otherParams.put("userCreated",documentHeaderTemp.getUserModified());
			log.info("on approval-----------------------documentClassificationCode======================================"+documentClassificationCode);
			// Maps the classification to the target entity: for the PO list, PO_IMP gives
			// PAYMENT_TERMS_IMPORT_HTML and PO_IND gives PAYMENT_TERMS_IND_HTML; for the WO list,
			// WO_FOR_AMC and WO_FOR_REPAIR have their own entities. Any other classification,
			// COMPUTERS included, leaves Entity empty and skips the save.
			String Entity = "";
			if("PurchaseOrderAmendmentApprovalList".equals(approvalVO.getDocumenttype())){
				if("PO_IMP".equals(documentClassificationCode)){
					Entity = "PAYMENT_TERMS_IMPORT_HTML";
				}else if("PO_IND".equals(documentClassificationCode)){
					Entity = "PAYMENT_TERMS_IND_HTML";
				}
			}
			else if("WorkOrderAmendmentApprovalList".equals(approvalVO.getDocumenttype())){						
				if("WO_FOR_AMC".equals(documentClassificationCode)){
					Entity = "PAYMENT_TERMS_WO_AMC";
				}else if("WO_FOR_REPAIR".equals(documentClassificationCode)){
					Entity="PAYMENT_TERMS_WO_REPAIR"; 
				}
				
			}
			
			log.info("on approval-----------------------Entity======================================"+Entity);
			if(!"".equals(Entity)){
				TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeaderTemp.getDocumentHeaderNumberSK(), Entity, amendedtermnditionsHTML,otherParams);
			}
		}
		
		
		
	}
	
	
	
	
	/**
	 * Saves the current template text of one entity code for the temp header into
	 * PurchaseTemplateHistory, tagged with the temp header's amendment number. The entity code
	 * must match exactly one TemplateEntity. The template query runs once as a list to test for a
	 * row and again for the single row, so two matching templates raise an error instead of one
	 * being picked. When no template matches, nothing is persisted.
	 */
	public static void updatePurchaseTemplateHistory(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp, String entityName) throws Exception{
		
			Query templateEntityInformation = entityManager.createNamedQuery("templateEntityFetchQuery");
			templateEntityInformation.setParameter("paramEntityCode", entityName);
			try{
			TemplateEntity templateEntity = (TemplateEntity)templateEntityInformation.getSingleResult();
			System.out.println(XMLGenerationUtil.toXML(templateEntity));
			Query templateInformation = entityManager.createNamedQuery("templateFetchQuery");
			templateInformation.setParameter("paramHeaderSK", documentHeaderTemp.getDocumentHeaderNumberSK());
			templateInformation.setParameter("paramEntitySK", templateEntity.getEntitySK());
			ArrayList templateList=(ArrayList)templateInformation.getResultList();    
		      if(templateList.size()>0){
		    	  log.info("inside if");
		    	  Template template = (Template)templateInformation.getSingleResult();
		    	  System.out.println(XMLGenerationUtil.toXML(template));
		    	  PurchaseTemplateHistory purchaseTemplateHistory = new PurchaseTemplateHistory();
		    	  purchaseTemplateHistory.setEntitySK(template.getEntitySK());
		    	  purchaseTemplateHistory.setAmendmentNumber(documentHeaderTemp.getAmendmentNumber());
		    	  // The entityValSK was matched against the header number SK in the query, so the
		    	  // history row points at the same document header.
		    	  purchaseTemplateHistory.setDocumentHeaderSK(template.getEntityValSK());
		    	  purchaseTemplateHistory.setTemplateText(template.getTemplateText());
		    	  purchaseTemplateHistory.setCompanyID(template.getCompanyID());
		    	  purchaseTemplateHistory.setUserCreated(template.getUserCreated());
		    	  // The creator is copied from the template, but the creation date is the time of
		    	  // this snapshot.
		    	  purchaseTemplateHistory.setDateCreated(Utilities.now());
		    	  entityManager.persist(purchaseTemplateHistory);
		    	  
		          }
			}
			catch(Exception ex){
				// Any failure, including no TemplateEntity or several, reaches the caller as a
				// plain Exception that carries only the original message.
				throw new Exception(ex.getMessage());
			}
	   }
	
	/**
	 * Publishes an AMENDMENT_DONE message for the header number SK. The approval path passes
	 * ACTIVE with Approved, and the rejection path passes INACTIVE with Rejected.
	 */
	public static void sendAmendmentEndQueueMessage(DocumentHeaderTemp documentHeaderTemp,String status, String documentStatus) throws Exception{
		AmendmentEndProcessingIB amendmentEndProcessingIB =  new AmendmentEndProcessingIB();
		amendmentEndProcessingIB.setMessage("AMENDMENT_DONE");
		amendmentEndProcessingIB.setDocumentHeaderSK(documentHeaderTemp.getDocumentHeaderNumberSK());
		amendmentEndProcessingIB.setStatus(status);
		amendmentEndProcessingIB.setDocumentStatus(documentStatus);
		AmendmentEndProcessorQueueSender.sendQueueMessage(amendmentEndProcessingIB);
	}
	
	
	
	/**
	 * Marks the live document, found by the header number SK, with the CANCELLED status code.
	 */
	public void processCancelAmendment(EntityManager entityManager,	DocumentHeaderTemp documentHeaderTemp) throws Exception {
		PurchaseOrderAmendmentLogic.updateDocumentStatus(entityManager, documentHeaderTemp.getDocumentHeaderNumberSK(), PurchaseProcessStatusEnum.CANCELLED.getCode());
		
	}
	
	
	/**
	 * Only INCREASED amendments are checked against the budget. Every other amendment type, or
	 * none, returns true without any budget lookup.
	 */
	public static Boolean validateBudgetUpdation(EntityManager entityManager, Long documentSK) throws Exception{
		PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();
		DocumentHeaderTemp amendedDocumentHeader = purchaseOrderAmendmentDAO.findDocumentHeaderTemp(entityManager,documentSK);
		if("INCREASED".equals(amendedDocumentHeader.getAmendmentType())){
			return processBudgetValidation(entityManager, amendedDocumentHeader);
		}
		return true;
	}
	
	/**
	 * Loads the amended temp detail lines of the header and hands them with the header to the
	 * amendment logic, which gives the result.
	 */
	private static Boolean processBudgetValidation( EntityManager entityManager,DocumentHeaderTemp amendedDocumentHeader) throws Exception {
		log.info("processBudgetValidation called");
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		ArrayList<DocumentDetailTemp> amendedDocumentDetail = salesDocumentDAO.fetchDocumentDetailTemp(entityManager,amendedDocumentHeader.getDocumentHeaderNumberSK());
		return PurchaseOrderAmendmentLogic.processBudgetValidation(entityManager, amendedDocumentDetail, amendedDocumentHeader);
	}
	
	
	/**
	 * Budgets are only adjusted for orders based on a tender (order base RFT). The tender response
	 * SK comes from the header's reference SK, and the available budget is fetched for every
	 * product of the amended lines in one call. Any other order base, or a null budget result,
	 * leaves the budgets untouched.
	 */
	private void processBudgetUpdation(EntityManager entityManager,DocumentHeaderTemp amendedDocumentHeader) throws Exception{
		log.info("processBudgetUpdation called in app logic");
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		ArrayList<DocumentDetailTemp> amendedDocumentDetail = salesDocumentDAO.fetchDocumentDetailTemp(entityManager,amendedDocumentHeader.getDocumentHeaderNumberSK());
		ArrayList <DocumentDetail> purchaseOrderMaterialDetails = (ArrayList)TenderResponseDAOImpl.getInstance().
				fetchDocumentDetailByHeaderSK(entityManager,amendedDocumentHeader.getDocumentHeaderNumberSK());
		Long responseSK = new Long(0);
		ArrayList availableBudget = null;
		ArrayList<BudgetDetails> budgetDetails = null;
		String productUOMSK = PurchaseOrderAmendmentLogic.getAllProductSK(amendedDocumentDetail);
		if("RFT".equals(amendedDocumentHeader.getOrderBase())){
			responseSK = amendedDocumentHeader.getDocumentHeaderNumberSKReference();
			availableBudget = SalesDocumentDAOImpl.getInstance().getAvailableBudgetForTender(responseSK, productUOMSK);
			if(availableBudget != null){
				budgetDetails = new ArrayList<BudgetDetails>();
				PurchaseOrderLogic.populateBudgetDetails(budgetDetails,availableBudget);
				log.info("budget details-----------------------------------"+XMLGenerationUtil.toXML(availableBudget));
				processBudgetDetail(entityManager,amendedDocumentHeader, amendedDocumentDetail,budgetDetails);
			}
		}
		log.info("processBudgetUpdation ends in app logic");
	}
	
	/**
	 * For each amended line, the budget quantities of rows with the same product UOM are summed.
	 * That total is the quantity the difference is measured from. Example: rows of 10 and 5 give
	 * 15. An INCREASED line of 20 gives 5, and at a unit price of 100 that is 500 to add. A
	 * DECREASED line of 12 gives 3, or 300 to release. CANCELLED releases all 15. A null budget
	 * list skips every line.
	 */
	private void processBudgetDetail(EntityManager entityManager,DocumentHeaderTemp amendedDocumentHeader,ArrayList<DocumentDetailTemp> amendedDocumentDetails, 
			ArrayList<BudgetDetails> budgetDetails) throws Exception{
		log.info("processBudgetValidation called");
		BigDecimal amendedQuantity;
		BigDecimal  totalPOQuantity,amendedPrice;
		if(amendedDocumentDetails != null ){
			for(DocumentDetailTemp amendedDocumentDetail : amendedDocumentDetails){
				log.info("for each document detail the budget detail: "+XMLGenerationUtil.toXML(budgetDetails));
				if(budgetDetails != null ){
					totalPOQuantity = new BigDecimal(0);
					for(BudgetDetails budgetDetail : budgetDetails){
						if(amendedDocumentDetail.getProductUOMSK().longValue() == budgetDetail.getProductUOMSK().longValue()){
							totalPOQuantity = totalPOQuantity.add(budgetDetail.getQuantity());
						}
					}
					log.info("amendedDocumentDetail.getProductUOMSK(): "+amendedDocumentDetail.getProductUOMSK());
					log.info("totalPOQuantity: "+totalPOQuantity);
					amendedQuantity = new BigDecimal(0);
					if("INCREASED".equals(amendedDocumentHeader.getAmendmentType())){
						amendedQuantity = amendedDocumentDetail.getQuantity().subtract(totalPOQuantity);
					}
					else if("DECREASED".equals(amendedDocumentHeader.getAmendmentType())){
						amendedQuantity = totalPOQuantity.subtract(amendedDocumentDetail.getQuantity());
					}
					else if("CANCELLED".equals(amendedDocumentHeader.getAmendmentType())){
						amendedQuantity = totalPOQuantity;
					}
					
					log.info("amendedQuantity: "+amendedQuantity);
					amendedPrice = new BigDecimal(0);
					// A zero or negative quantity, such as an INCREASED line of 12 against 15,
					// gives a price of 0. Only a positive difference is priced.
					if(amendedQuantity.doubleValue() > 0){
						amendedPrice = amendedQuantity.multiply(amendedDocumentDetail.getUnitPrice());
					}
					log.info("amendedPrice: "+amendedPrice);
					if("INCREASED".equals(amendedDocumentHeader.getAmendmentType())){
						processBudgetForIncreasedQuantity(entityManager,amendedDocumentDetail,budgetDetails,amendedPrice);
					}
					else if("DECREASED".equals(amendedDocumentHeader.getAmendmentType())|| "CANCELLED".equals(amendedDocumentHeader.getAmendmentType())){
						processBudgetForDecreasedQuantity(entityManager,amendedDocumentDetail,budgetDetails,amendedPrice);
					}
				}
			}
		}
	}
	
	/**
	 * Spreads the added price over the matching budget rows in list order. A row with canExceed Y
	 * takes the whole remaining price without any check of its available amount. Otherwise a row
	 * that can cover the rest takes it and ends the loop. A row with a smaller positive balance is
	 * drained and the rest moves on. Example: price 500, row A with 200 available and row B with
	 * 400 available. A gets 200, leaving 300; B takes 300 and keeps 100. If the matching rows run
	 * out first, the remainder is not posted.
	 */
	private void processBudgetForIncreasedQuantity(EntityManager entityManager,DocumentDetailTemp amendedDocumentDetail,
			ArrayList<BudgetDetails> budgetDetails,BigDecimal amendedPrice){
		BigDecimal budgetAvailableAmount = new BigDecimal(0);
		for(BudgetDetails budgetDetail : budgetDetails){
			if(amendedDocumentDetail.getProductUOMSK().longValue() == budgetDetail.getProductUOMSK().longValue()){
				if("Y".equals(budgetDetail.getCanExceed())){
					updateBudgetAmount(entityManager, budgetDetail.getBudgetAssignSK(), amendedPrice,"add");
					break;
				}
				else if(amendedPrice.compareTo(budgetDetail.getAvailableAmount()) <= 0){
					budgetAvailableAmount = budgetDetail.getAvailableAmount().subtract(amendedPrice);
					updateBudgetAmount(entityManager, budgetDetail.getBudgetAssignSK(), amendedPrice,"add");
					// Every row of the same budget SK gets the reduced balance, so later rows and
					// later lines see what this line used up.
					resetBudgetDetail(budgetDetails, budgetDetail.getBudgetSK(), budgetAvailableAmount);
					break;
				}else if(amendedPrice.compareTo(budgetDetail.getAvailableAmount()) > 0 && budgetDetail.getAvailableAmount().doubleValue() > 0){
					amendedPrice = amendedPrice.subtract(budgetDetail.getAvailableAmount());
					updateBudgetAmount(entityManager, budgetDetail.getBudgetAssignSK(), budgetDetail.getAvailableAmount(),"add");
					resetBudgetDetail(budgetDetails, budgetDetail.getBudgetSK(), new BigDecimal(0));						
				}
			}
		}
	}

	/**
	 * Only the first budget row matching the product is reduced. The amount subtracted is the
	 * smaller of the price and the row's actual amount: with an actual amount of 250 and a price
	 * of 300, 250 is subtracted.
	 */
	private void processBudgetForDecreasedQuantity(EntityManager entityManager,
			DocumentDetailTemp amendedDocumentDetail,
			ArrayList<BudgetDetails> budgetDetails, BigDecimal amendedPrice) {
		PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();
		GLBudgetAssignment glBudgetAssignment;
		for(BudgetDetails budgetDetail : budgetDetails){
			if(amendedDocumentDetail.getProductUOMSK().longValue() == budgetDetail.getProductUOMSK().longValue()){
				glBudgetAssignment = purchaseOrderAmendmentDAO.fetchGLBudgetAssignment(entityManager, budgetDetail.getBudgetAssignSK());
				if(glBudgetAssignment.getActualAmount().compareTo(amendedPrice) >= 0){
					updateBudgetAmount(entityManager, budgetDetail.getBudgetAssignSK(), amendedPrice,"subtract");
				}
				else{
					updateBudgetAmount(entityManager, budgetDetail.getBudgetAssignSK(), glBudgetAssignment.getActualAmount(),"subtract");
				}
				break;
			}
		}
		
	}
	
	/**
	 * Delegates to the indent DAO, passing the budget assignment SK, the amount and the operation
	 * name, which is add or subtract.
	 */
	private void updateBudgetAmount(EntityManager entityManager,Long budgetAssignSK,BigDecimal amendedPrice,String process){
		log.info("processBudgetValidation called");
		PurchaseIndentDAO purchaseIndentDAO= PurchaseIndentDAOImpl.getInstance();
		purchaseIndentDAO.updateActualAmount(budgetAssignSK, amendedPrice, process,entityManager);
	}
	
	/**
	 * Changes only the in-memory list. Every row whose budget SK equals the given one is updated,
	 * and two null SKs also count as equal.
	 */
	private void resetBudgetDetail(ArrayList<BudgetDetails> budgetDetails,Long budgetSK,BigDecimal availableAmount){
		log.info("resetBudgetDetail called");
		for(BudgetDetails budgetDetail : budgetDetails){
			if(Objects.equals(budgetDetail.getBudgetSK(), budgetSK)){
				budgetDetail.setAvailableAmount(availableAmount);
			}
		}
	}

}
