/*
 * Saves, loads, closes, cancels, deletes and refloats tender request documents, and sends the
 * stage-by-stage notification mails for their evaluation. Every method is static and works through
 * the EntityManager the caller passes in, apart from fetchCommitteeDetails and
 * createWorkflowTransactionForRefloating, which take none. saveTenderRequest is the main path: it
 * numbers a new header, saves the header and its lines, starts or skips the workflow, spots a
 * changed due date (a refloat), snapshots tender history, saves the tender, copies suppliers from
 * the referenced indents, saves committees and inserts payment terms once. The tender's emailStage
 * is the shared state that ties saving and mailing together: a refloat resets it, and
 * sendMailBasedOnTenderSystem moves it forward after each notification round. Each mail sender
 * writes one EmailLog entry per recipient and records one anonymous workflow transaction for the
 * round.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.co.workflow.util.PurchaseMailManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.makereceipt.dao.impl.MakeReceiptDAOImpl;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderRequestDAO;
import com.htc.iia.purchase.dao.impl.IndentDAOImpl;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderRequestDAOImpl;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.helper.TenderRequestHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.db.TenderHistory;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.TenderRequestVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

/**
 * Has only static members, so callers never create an instance.
 */
public class TenderRequestLogic {
	/**
	 * Used only by saveTenderRequest and createWorkflow. The mail senders declare a local EmailLog
	 * that is also named log and hides this field inside those methods.
	 */
	private static Logger	log	=	Logger.getInstance(TenderRequestLogic.class);
	/**
	 * Looks up the DAO singleton on every call rather than caching it in a field. Each public
	 * method calls this helper once and keeps the result in a local.
	 */
	private static TenderRequestDAO getTenderRequestDAO(){
		return TenderRequestDAOImpl.getInstance();
	}
	
	/**
	 * Order matters throughout this method. The header is saved first so that details, tender,
	 * parties, committees and payment terms can all be linked to its SK. The stored tender is read
	 * before the incoming tender is saved, so a changed due date can still be detected. Supplier
	 * rows copied from indents are added to the VO's supplier list before that list is saved. The
	 * VO comes back with the saved header set on it.
	 */
	public static TenderRequestVO saveTenderRequest(TenderRequestVO tenderRequestVO,EntityManager entityManager) throws Exception{
		// Starts true. It is cleared only when a document that is already Submitted is saved again
		// as Submitted. In that case a material-updation transaction is recorded instead of a new
		// workflow.
		Boolean createWorkflow = true;
		Long indentHeaderSK=null;
		DocumentHeader documentHeader = tenderRequestVO.getDocumentHeader();
		Long loginPersonSK = documentHeader.getLoginPersonSK();
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		// A number is generated only for a header that has no SK yet, that is, a new document. It
		// is set on the header before the first save.
		if(documentHeader.getDocumentHeaderNumberSK()==null)
			TenderRequestLogic.generateRequisitionNumber(entityManager, documentHeader);
		System.out.println("---------->"+documentHeader.getDocumentClassificationSK());
		// The classification code is looked up again on every save, so it always matches the
		// header's current classification SK.
		String documentClassificationCode = SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
		documentHeader.setDocumentClassificationCode(documentClassificationCode);
		if(documentHeader.getDocumentHeaderNumberSK()!=null){
		// For an existing document, the stored header is reloaded to compare its old status with
		// the incoming one. Stored "Submitted" and incoming "Submitted" clears the workflow flag.
		// Stored "Draft" and incoming "Submitted" leaves the flag true, so createWorkflow starts
		// the approval.
		DocumentHeader documentHeaderBeforeSave = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(entityManager,documentHeader.getDocumentHeaderNumberSK());
			System.out.println("condition------------"+(documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())));
		if(documentHeaderBeforeSave.getStatus().getCode().equals("Submitted") && documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())){
			createWorkflow = false;	
			IndentLogic.createWorkflowTransactionForMaterialUpdation(entityManager, documentHeader, createWorkflow, loginPersonSK, "TENDERREQUEST");
			// Copies the role already assigned by the running workflow onto the incoming header,
			// so the save below keeps it instead of writing whatever role the request carried.
			documentHeader.setNextAssignedRole(documentHeaderBeforeSave.getNextAssignedRole());
			}
		}
		// Later steps read the header SK back from this same object after this call, so they get
		// the value the save leaves on it.
		tenderRequestDAO.saveDocumentHeader(documentHeader,entityManager);
		// The cast requires the header's detail collection to really be an ArrayList; any other
		// List type fails here with ClassCastException.
		ArrayList<DocumentDetail>	 documentDetailList = (ArrayList<DocumentDetail>) documentHeader.getDocumentDetails();
		// Lines are saved only while the tender is not an approved record. Saving an approved
		// tender (a refloat edit) leaves its lines as they are.
		if(!documentHeader.getTender().getIsApprovedRecord())
		tenderRequestDAO.saveDocumentDetail(entityManager, documentDetailList, documentHeader.getDocumentHeaderNumberSK());
		// Only the workflow call depends on the flag. Everything from the tender handling onward
		// runs whatever the flag holds.
		if(createWorkflow)
			TenderRequestLogic.createWorkflow(entityManager, documentHeader);
			Tender tender = documentHeader.getTender();
			// Refloat detection applies only to an already stored, approved tender.
			if(tender.getTenderSK()!=null&&tender.getIsApprovedRecord()){
				// The incoming tender is not saved until further down, so find still returns the
				// persisted due date to compare against.
				Tender existingTender= entityManager.find(Tender.class, tender.getTenderSK());
			if(existingTender.getDueDate()!=null){
				// A non-zero comparison means the due date moved. This records a "Refloated"
				// transaction and resets the email stage so notifications restart from the first
				// stage of the tender system.
				if(Utilities.compareTimestamps(existingTender.getDueDate(), tender.getDueDate())!=0){
						WorkflowRequestVO workflowRequestVO = tenderRequestVO.getWorkflowForAnonymousTransaction();
						TenderRequestLogic.createWorkflowTransactionForRefloating(workflowRequestVO);
				// Stage by system: DIRECT, or SINGLE without commercial evaluation, goes to
				// "Analysis"; DOUBLE goes to "Technical"; SINGLE with commercial evaluation goes
				// to "Commercial". Any other system keeps its stage. The stage is set through the
				// VO's header, the same path that supplies the tender saved below.
				if("DIRECT".equals(tenderRequestVO.getTenderSystem())||("SINGLE".equals(tenderRequestVO.getTenderSystem())&&tenderRequestVO.getIsCommercialEvaluationRequired().equals("N"))){
						tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Analysis");
				}else if("DOUBLE".equals(tenderRequestVO.getTenderSystem())){
						tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Technical");
				}else if("SINGLE".equals(tenderRequestVO.getTenderSystem())&&tenderRequestVO.getIsCommercialEvaluationRequired().equals("Y")){
						tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Commercial");
				}
				}
			}
			else if(existingTender.getDueDate()==null&&tender.getDueDate()!=null){
						WorkflowRequestVO workflowRequestVO = tenderRequestVO.getWorkflowForAnonymousTransaction();
						TenderRequestLogic.createWorkflowTransactionForRefloating(workflowRequestVO);
						if("DIRECT".equals(tenderRequestVO.getTenderSystem())||("SINGLE".equals(tenderRequestVO.getTenderSystem())&&tenderRequestVO.getIsCommercialEvaluationRequired().equals("N"))){
								tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Analysis");
						}else if("DOUBLE".equals(tenderRequestVO.getTenderSystem())){
								tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Technical");
						}else if("SINGLE".equals(tenderRequestVO.getTenderSystem())&&tenderRequestVO.getIsCommercialEvaluationRequired().equals("Y")){
								tenderRequestVO.getDocumentHeader().getTender().setEmailStage("Commercial");
						}
			}
			}
			// The history snapshot is taken before saveTender overwrites the stored row, so it
			// captures the values from before this save.
			if(tender!=null&&tender.getIsApprovedRecord()){
				log.info("----------------------is approved is true");
				updateTenderHistory(documentHeader,tender,entityManager);
			}
			// Needed for a new document, whose header SK becomes available on the header only
			// after the header save.
			tender.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderNumberSK());
			tenderRequestDAO.saveTender(tender,entityManager);
			// copy the preferred suppliers of each referenced indent to this tender request
			if(documentDetailList.size()>0){
				for(DocumentDetail documentDetail :documentDetailList){
				indentHeaderSK = documentDetail.getDocumentDependency().getDocumentHeaderSKReference();
				ArrayList<DocumentParty> prefferedSupplierListFromIndent = SalesDocumentDAOImpl.getInstance().getDocumentParties(indentHeaderSK, entityManager);
				if(prefferedSupplierListFromIndent.size()>0){
					ArrayList<DocumentParty> suppliers= new ArrayList<DocumentParty>();
					for (DocumentParty party : prefferedSupplierListFromIndent) {
						DocumentParty preferredSupplier= new DocumentParty();
						preferredSupplier.setPartySK(party.getPartySK());
						preferredSupplier.setUserCreated(documentHeader.getUserCreated());
						preferredSupplier.setDateCreated(Utilities.now());
						preferredSupplier.setUserModified(documentHeader.getUserCreated());
						preferredSupplier.setDateModified(Utilities.now());
						preferredSupplier.setDocumentHeaderSk(documentHeader.getDocumentHeaderNumberSK());
						preferredSupplier.setCompanyID(documentHeader.getCompanyID());
						preferredSupplier.setMode("create");
						preferredSupplier.setSource("INDENT");
						XMLGenerationUtil.toXML(preferredSupplier);
						suppliers.add(preferredSupplier);
					}
					// Appends to the suppliers already sent by the client, or starts the list when
					// the client sent none.
					if(tenderRequestVO.getSuppliers()!=null)	
					tenderRequestVO.getSuppliers().addAll(suppliers);
					else
						tenderRequestVO.setSuppliers(suppliers);
				}
			}
			} 
			// A party whose mode is "delete" is removed. Any other mode, including null, is
			// re-linked to this header and saved.
			if (tenderRequestVO.getSuppliers() != null) {
				for (DocumentParty party : tenderRequestVO.getSuppliers()) {
					if("delete".equals(party.getMode())){
						tenderRequestDAO.deleteDocumentParty(party,entityManager);
						}else{
							party.setDocumentHeaderSk(documentHeader.getDocumentHeaderNumberSK());
							tenderRequestDAO.saveDocumentParty(party, entityManager);
					}
				}
			}
		
		//Deleting the party for the document if indent is deleted
					HashMap<Long,Long> partySK= new HashMap<Long, Long>();
					for(DocumentDetail documentDetail:documentDetailList){
						if(!"delete".equals(documentDetail.getMode())){
					ArrayList<DocumentParty> prefferedSuppliers = SalesDocumentDAOImpl.getInstance().getDocumentParties(documentDetail.getDocumentDependency().getDocumentHeaderSKReference(), entityManager);
							for(DocumentParty supplier :prefferedSuppliers){
						partySK.put(supplier.getPartySK(), supplier.getPartySK());
							}
						}
					}
					for (DocumentDetail documentDetail : documentDetailList) {
						if("delete".equals(documentDetail.getMode())){
						Long indentSK = documentDetail.getDocumentDependency().getDocumentHeaderSKReference();
						ArrayList<DocumentParty> prefferedSuppliers = SalesDocumentDAOImpl.getInstance().getDocumentParties(indentSK, entityManager);
						for(DocumentParty documentParty :prefferedSuppliers){
							// Finds this tender request's party row for the supplier from the
							// deleted indent. getSingleResult requires exactly one match and
							// throws otherwise.
							Query result=entityManager.createNamedQuery("documentPartyFetchSql");
							result.setParameter("paramDocumentHeaderSK",documentDetail.getDocumentHeaderNumberSK());
							result.setParameter("paramPartySK", documentParty.getPartySK());
							DocumentParty documentPartyToBeDeleted = (DocumentParty)result.getSingleResult();
							if(!partySK.containsKey(documentPartyToBeDeleted.getPartySK())){
							entityManager.remove(documentPartyToBeDeleted);
							}
							}
						}
					}
					
			// Only entries with a positive person-group SK are processed; null or non-positive
			// ones are skipped. Saved entries take their created user and date from the modified
			// fields and are linked to this header as the object reference.
			if(tenderRequestVO.getCommiteeList()!=null){
				for(CommitteeAssignment committeeAssignment:tenderRequestVO.getCommiteeList()){
				if(committeeAssignment.getPersonGroupsSK()!=null){
				if(committeeAssignment.getPersonGroupsSK()>0){
				if("delete".equals(committeeAssignment.getMode())){
					tenderRequestDAO.deleteCommitee(committeeAssignment,entityManager);
					}else{
						committeeAssignment.setUserCreated(committeeAssignment.getUserModified());
						committeeAssignment.setDateCreated(committeeAssignment.getDateModified());
						committeeAssignment.setObjectReference(documentHeader.getDocumentHeaderNumberSK());
						tenderRequestDAO.saveCommitee(committeeAssignment, entityManager);
						}
					}
			}
			}
			}
			tenderRequestVO.setDocumentHeader(documentHeader);
			// Payment terms are inserted only on submit, and only once per header. The
			// inserted-check keeps a later re-save of a submitted document from adding a second
			// copy.
			if(documentHeader.getStatus().getCode().equals(PurchaseProcessStatusEnum.SUBMITTED.getCode())){
				String entityCode = "PAYMENT_TERMS_TDR_HTML";
				if(!PurchaseOrderAmendmentDAOImpl.getInstance().isTermsAndConditionsInserted(entityCode,
						documentHeader.getDocumentHeaderNumberSK())){
//				fetch Payment Details
					HashMap otherParameters = new HashMap();
					// The created-by value sent with the terms prefers the header's modifying user
					// and falls back to its creator.
					otherParameters.put("companyID",
							String.valueOf(documentHeader.getCompanyID()));
					if (!Utilities.isNull(documentHeader.getUserModified()))
						otherParameters
								.put("userCreated", documentHeader.getUserModified());
					else
						otherParameters
								.put("userCreated", documentHeader.getUserCreated());
					// The terms text comes from the template stored under the entity code and is
					// saved against this header.
					String termsAndConditions = TemplateDAOImpl.getInstance(entityManager).fetchPaymentDetails(entityCode);
//				savePaymentTerms
					TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), entityCode, termsAndConditions, otherParameters);
		}
	}
        if (documentHeader.getStatus().getCode()
                        .equals("Submitted")) {
        }
	return tenderRequestVO;
	}
	/**
	 * Builds the VO for showing one tender request. It loads the header, lines and tender, then
	 * resolves display names for the parties, contacts, suppliers and committees, and sets flags
	 * for receipts, justifications and attachments.
	 */
	public static TenderRequestVO fetchTenderRequestDetails(Long documentHeaderNumberSK,EntityManager entityManager) throws Exception{
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		TenderRequestVO tenderRequestVO = new TenderRequestVO();
		DocumentHeader documentHeader = tenderRequestDAO.obtainDocumentHeader(documentHeaderNumberSK,entityManager);	
		ArrayList<DocumentDetail> documentDetails = tenderRequestDAO.obtainDocumentDetail(documentHeaderNumberSK,entityManager);
		tenderRequestVO.setDocumentDetails(documentDetails);
		BusinessPartner businessPartner =null;
		Tender tender = TenderRequestLogic.obtainTenderDetails(documentHeaderNumberSK,entityManager);
		// The tender is attached to the header first because the contact-person lookups below read
		// their SKs from it.
		documentHeader.setTender(tender);
		// The party SK names the issuer, and the sales person SK names the contact person. Each
		// lookup runs only when its SK is set; an SK that names no business partner leaves the names empty.
		if(documentHeader.getPartySK()!=null){
		businessPartner = salesDocumentDAO.getRaisedby(entityManager,documentHeader.getPartySK());
		if(businessPartner!=null){
		tenderRequestVO.setIssuedBy(businessPartner.getFullName());
		tenderRequestVO.setIssuedBySk(businessPartner.getBusinessPartnerSK());
		}
		}
		if(documentHeader.getSalesPersonSK()!=null){
		businessPartner = salesDocumentDAO.getRaisedby(entityManager,documentHeader.getSalesPersonSK());
		if(businessPartner!=null){
			tenderRequestVO.setContactPerson(businessPartner.getFullName());
			tenderRequestVO.setContactPersonSk(businessPartner.getBusinessPartnerSK());
			tenderRequestVO.setContactPersonPhoneNo(businessPartner.getAddress1Phone1());
		}
		}
		// The commercial and technical contact names are resolved through the same
		// business-partner lookup. The stored contact numbers are kept only when they are not
		// empty.
		if(documentHeader.getTender().getCommercialContactPersonSK()!=null){
		businessPartner = salesDocumentDAO.getRaisedby(entityManager,documentHeader.getTender().getCommercialContactPersonSK());
		documentHeader.getTender().setCommercialContactPersonSK(documentHeader.getTender().getCommercialContactPersonSK());
		documentHeader.getTender().setCommercialContactPersonName(businessPartner.getFullName());
		if(!Utilities.isNull(documentHeader.getTender().getCommercialContactPersonNo()))
		documentHeader.getTender().setCommercialContactPersonNo(documentHeader.getTender().getCommercialContactPersonNo());
		}
		if(documentHeader.getTender().getTechnicalContactPersonSK()!=null){
		businessPartner = salesDocumentDAO.getRaisedby(entityManager,documentHeader.getTender().getTechnicalContactPersonSK());
		documentHeader.getTender().setTechnicalContactPersonSK(documentHeader.getTender().getTechnicalContactPersonSK());
		documentHeader.getTender().setTechnicalContactPersonName(businessPartner.getFullName());
		if(!Utilities.isNull(documentHeader.getTender().getTechnicalContactPersonNo()))
		documentHeader.getTender().setTechnicalContactPersonNo(documentHeader.getTender().getTechnicalContactPersonNo());
		}

		String documentClassificationCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
		documentHeader.setDocumentClassificationCode(documentClassificationCode);	
		tenderRequestVO.setDocumentHeader(documentHeader);
		// Each supplier party gets its partner's code, name and first email. A party whose SK
		// resolves to no partner is returned without them.
		ArrayList<DocumentParty> prefferedSupplierList= salesDocumentDAO.getDocumentParties(documentHeaderNumberSK,entityManager);
		if(prefferedSupplierList!=null){	
			for (DocumentParty documentParty : prefferedSupplierList) {
				businessPartner = salesDocumentDAO.getRaisedby(entityManager,documentParty.getPartySK());
				if (businessPartner != null) {
					documentParty.setPersonCode(businessPartner.getCode());
					documentParty.setPersonName(businessPartner.getFullName());
					documentParty.setSupplierEmail(businessPartner.getEmailId1());
				}
			}
			tenderRequestVO.setSuppliers(prefferedSupplierList);
		}
		// Each assignment's committee code and name come from a separate lookup by its assignment
		// SK.
		ArrayList<CommitteeAssignment> commiteeList = tenderRequestDAO.obtainCommiteeAssignmentList(documentHeaderNumberSK, entityManager);
		if(commiteeList!=null){
			for(CommitteeAssignment committeeAssignment:commiteeList){
			CommitteeAssignment assignment = tenderRequestDAO.obtainCommiteeName(committeeAssignment.getCommitteeAssignmentSK(), entityManager);
			committeeAssignment.setCommiteeCode(assignment.getCommiteeCode());
			committeeAssignment.setCommiteeName(assignment.getCommiteeName());
			}
			tenderRequestVO.setCommiteeList(commiteeList);
		}
		
		// Defaults to true. It is cleared only for an Approved document that already has at least
		// one finance transaction. Example: Approved with two transactions gives false; Draft with
		// any count stays true.
		tenderRequestVO.setReceipt(true);
	
		if("Approved".equals(documentHeader.getStatus().getCode())){
			ArrayList<BapFinanceTransaction> financeTransactionList = MakeReceiptDAOImpl.getInstance().fetchFinanceTransactionDetails(entityManager, documentHeaderNumberSK);
			if(financeTransactionList!=null&&financeTransactionList.size()>0)
				tenderRequestVO.setReceipt(false);
		}
		// The two flags come from the same workflow existence check, called with the two codes
		// passed.
		if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeader.getDocumentHeaderNumberSK(), "N_RFT"))
			tenderRequestVO.setIsAnyJustificationsFound(true);
		else
			tenderRequestVO.setIsAnyJustificationsFound(false);
		if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeader.getDocumentHeaderNumberSK(), "A_RFT_HDR"))
			tenderRequestVO.setIsAnyAttachementsFound(true);
		else
			tenderRequestVO.setIsAnyAttachementsFound(false);
			return tenderRequestVO;
	}
	/**
	 * Builds a header holding only the SK and lets the DAO set the CLOSED status. The result is
	 * "success" only if the returned header's code is "Closed". No workflow call is made here.
	 */
	public static TenderRequestVO closeDocument(EntityManager entityManager,
			Long documentHeaderNumberSK) throws Exception {
		//update the header status in the DB to closed
		DocumentHeader documentHeader = new DocumentHeader();
		documentHeader.setDocumentHeaderNumberSK(documentHeaderNumberSK);
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		documentHeader=tenderRequestDAO.updateCloseDocumentStatus(documentHeader, PurchaseProcessStatusEnum.CLOSED, "Closed", entityManager);
		TenderRequestVO tenderRequestVO = new TenderRequestVO();
		tenderRequestVO.setDocumentHeader(documentHeader);
		if(documentHeader.getStatus().getCode().equals("Closed")){
			tenderRequestVO.setProcessMessage("success");
		}else{
			tenderRequestVO.setProcessMessage("failure");
		}
		return tenderRequestVO;
	}
	/**
	 * The message stays "failure" unless the status update really returns "Cancelled". Only then
	 * is the workflow transaction cancelled, so a failed status update leaves the workflow alone.
	 */
	public static TenderRequestVO cancelDocument(EntityManager entityManager,
			DocumentHeader documentHeader) throws Exception {
		// update the document header to cancel
		// the workflow should be canceled alongside
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		documentHeader=tenderRequestDAO.updateStatus(documentHeader, PurchaseProcessStatusEnum.CANCELLED, "Cancelled", entityManager);
		TenderRequestVO tenderRequestVO = new TenderRequestVO();
		tenderRequestVO.setProcessMessage("failure");
		tenderRequestVO.setDocumentHeader(documentHeader);
		if(documentHeader.getStatus().getCode().equals("Cancelled")){
			cancelTransaction(entityManager, documentHeader);
	         tenderRequestVO.setProcessMessage("success");
	            }
		return tenderRequestVO;
	}
	/* refloat the tender document
	 * 
	 * */
	public static void updateRecord(Tender tender,EntityManager entityManager) throws Exception {
		Tender anotherTender= obtainTenderDetails(tender.getDocumentHeaderNumberSK(),entityManager);
		anotherTender.setDueDate(tender.getDueDate());
		anotherTender.setDueTime(tender.getDueTime());
		anotherTender.setSubmissionPlace(tender.getSubmissionPlace());
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		tenderRequestDAO.saveTender(anotherTender,entityManager);

	}
	/**
	 * Reads the tender for a header through the DAO; used by fetch, refloat update and delete.
	 */
	private static Tender obtainTenderDetails(Long documentHeaderNumberSK,EntityManager entityManager) throws Exception{
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		return tenderRequestDAO.obtainTenderDetails(documentHeaderNumberSK,entityManager);	
	}
	/**
	 * The generator code is "RFT_" followed by the classification code. Example: classification
	 * "GEN" uses generator "RFT_GEN". The year comes from the current time, not from the document
	 * date, which is passed separately.
	 */
	public static void generateRequisitionNumber(EntityManager entityManager, DocumentHeader documentHeader) throws Exception{
		try{
			String documentClassificationCode = SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
			NumberGeneratorIB numberInfo = new NumberGeneratorIB();
			numberInfo.setNumberGenCode("RFT_"+documentClassificationCode);
			numberInfo.setYear(BigDecimal.valueOf(Utilities.getYear(Utilities.now())));
			numberInfo.setDocumentDate(documentHeader.getDocumentDate());
			numberInfo.setCompanyID(documentHeader.getCompanyID());		
				// Locking the EntityManager only serializes threads that share this instance. The
				// flush writes the generator's update before the lock is released.
				synchronized (entityManager){ 
					String numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
					entityManager.flush();
					documentHeader.setDocumentNumber(numberGenCode);
				}
	}catch(EntityNotFoundException e){
		throw new Exception("Number generation entity with codeRFTis not defined.");
	}
	}
	/* 
	 * Based on the Document Header the corresponding document is deleted completely
	 * */
	public static void deleteTenderRequest(EntityManager entityManager,Long documentSK) throws Exception {
		//Delete document parties
		ArrayList<DocumentParty> parties = SalesDocumentDAOImpl.getInstance().getDocumentParties(documentSK, entityManager);
		TenderRequestDAO tenderRequestDAO = TenderRequestLogic.getTenderRequestDAO();
		SalesDocumentDAOImpl.getInstance().deleteDocumentParty(parties, entityManager);
		ArrayList<DocumentDependency> dependencies = tenderRequestDAO.obtainDocumentDependency(documentSK, entityManager);
		SalesDocumentDAOImpl.getInstance().deleteDocumentDependency(dependencies, entityManager);
		tenderRequestDAO.deleteDocumentDetail(documentSK, entityManager);
		ArrayList<CommitteeAssignment> committeeList = tenderRequestDAO.obtainCommiteeAssignmentList(documentSK, entityManager);
		for(CommitteeAssignment committeeAssignment:committeeList){
			tenderRequestDAO.deleteCommitee(committeeAssignment, entityManager);
			}
		Tender tender = TenderRequestLogic.obtainTenderDetails(documentSK, entityManager);
		tenderRequestDAO.deleteTender(tender,entityManager);
		// The header is read again after its children are gone, because it is needed both to build
		// the workflow request and for the final delete.
		DocumentHeader  documentHeader = tenderRequestDAO.obtainDocumentHeader(documentSK, entityManager);
		WorkflowRequestVO workflowRequestVO = TenderRequestHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setCode("TENDERREQUEST");
		WorkflowManager.deleteWorkflow(workflowRequestVO);
		SalesDocumentDAOImpl.getInstance().deleteSalesHeader(documentHeader, entityManager);
	}
	/**
	 * Acts only while the header has no assigned role, so saving an in-flight document again
	 * starts no second workflow. Submitted starts the workflow. Draft records an anonymous
	 * transaction with "-1". Any other status does nothing.
	 */
	private static void createWorkflow(EntityManager entityManager,DocumentHeader documentHeader) throws Exception{
		log.debug("createWorkflow called");
		WorkflowRequestVO workflowRequestVO = TenderRequestHelper.buildWorkflowRequestVO(documentHeader);
		String loginPerson = documentHeader.getUserCreated();
		workflowRequestVO.setLoginPerson(loginPerson);
		if(PurchaseProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getStatus().getCode())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
			HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
            // The workflow's first role comes back under "ROLE_ID". The header was already saved,
            // so it is saved again to store that role before the submit mail goes out.
            documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            TenderRequestDAOImpl.getInstance().saveDocumentHeader(documentHeader, entityManager);
            WorkflowManager.sendMailForSubmit(workflowRequestVO,workflowDetails);
		}else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(documentHeader.getStatus().getCode())&&Utilities.isNull(documentHeader.getNextAssignedRole())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
	}
	/**
	 * Cancels the running TENDERREQUEST transaction for this document first. It then records a
	 * separate anonymous transaction built from the header with status Cancelled.
	 */
	private static void cancelTransaction(EntityManager entityManager,
			DocumentHeader documentHeader) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("TENDERREQUEST");
		WorkflowManager.cancelTransaction(workflowRequestVO);
		workflowRequestVO=TenderRequestHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus((PurchaseProcessStatusEnum.CANCELLED.getCode()));
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-1");
	}
        
        /**
         * Picks the mail round from the tender system and the requested notification. It sends
         * that round, then merges the tender with the next email stage. Flow for DOUBLE: TECHNICAL
         * to Commercial, COMMERCIAL to Analysis, ANALYSIS to NotificationsOver. SINGLE with
         * commercial evaluation skips TECHNICAL. The committee booleans passed in are overwritten
         * by the committee lookup before use.
         */
        public static String sendMailBasedOnTenderSystem(WorkflowRequestVO workflowRequestVO, EntityManager entityManager, Company companyDetails,String tenderSystem ,String isCEVALRequired,Boolean isCommercialCommitteeAssigned,Boolean isTechnicalCommitteeAssigned,String notification) throws Exception {
            Tender tender = TenderRequestDAOImpl.getInstance().obtainTenderDetails(workflowRequestVO.getDocumentSK(), entityManager);
            System.out.println("SYTEM"+tenderSystem);
            System.out.println("isCEVALRequired"+isCEVALRequired);
            // DIRECT, or SINGLE without commercial evaluation, has a single round: the indentors
            // are mailed and the stage ends at NotificationsOver. The notification argument is
            // ignored on this branch.
            if("DIRECT".equals(tenderSystem)||("SINGLE".equals(tenderSystem)&&isCEVALRequired.equals("N"))){
                String  message = sendMailToIndentor(workflowRequestVO,entityManager,companyDetails);
                if(tender!=null){
                    tender.setEmailStage("NotificationsOver");
                    entityManager.merge(tender);
                }
                return message;
            }else if("DOUBLE".equals(tenderSystem)){
                if(notification.equals("TECHNICAL")){
                    // Only the first committee row is used; its second column is the evaluation
                    // type. When no committee is found, the mail goes to the indentors instead.
                    // The type passed then is unused because the indentor branch does not read it.
                    ArrayList committeeDetails = TenderRequestLogic.fetchCommitteeDetails("BAP_TENDER_TEVAL",workflowRequestVO.getDocumentSK());
                    String evaluationType="";
                    if(committeeDetails!=null&&committeeDetails.size()>0){
                        ArrayList committeeDetail =(ArrayList)committeeDetails.get(0);
                        evaluationType=(String)committeeDetail.get(1);
                        isTechnicalCommitteeAssigned=true;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,evaluationType,"BAP_TENDER_TEVAL",isTechnicalCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Commercial");
                            entityManager.merge(tender);
                        }
                        return message;
                    }else{
                        isTechnicalCommitteeAssigned=false;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,"BAP_TENDER_TEVAL","BAP_TENDER_TEVAL",isTechnicalCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Commercial");
                            entityManager.merge(tender);
                        }
                        return message;
                    }
                }else if(notification.equals("COMMERCIAL")){
                    // With no commercial committee, sendMailToEvaluationCommittee sends this round
                    // to the purchase department group addresses.
                    ArrayList committeeDetails = TenderRequestLogic.fetchCommitteeDetails("BAP_TENDER_CEVAL",workflowRequestVO.getDocumentSK());
                    String evaluationType="";
                    if(committeeDetails!=null&&committeeDetails.size()>0){
                        ArrayList committeeDetail =(ArrayList)committeeDetails.get(0);
                        evaluationType=(String)committeeDetail.get(1);
                        isCommercialCommitteeAssigned=true;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,evaluationType,"BAP_TENDER_CEVAL",isCommercialCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Analysis");
                            entityManager.merge(tender);
                        }
                        return message;
                    }else{
                        isCommercialCommitteeAssigned=false;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,"COMMERCIAL_EVAL","BAP_TENDER_CEVAL",isCommercialCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Analysis");
                            entityManager.merge(tender);
                        }
                        return message;
                    }
                }else if(notification.equals("ANALYSIS")){
                    // The analysis round mails the purchase group with the indentors copied, and
                    // ends the notification sequence.
                    String message=sendMailToPurchaseSectionForAnalysis(workflowRequestVO,entityManager,companyDetails);
                    if(tender!=null){
                        tender.setEmailStage("NotificationsOver");
                        entityManager.merge(tender);
                    }
                    return message;
                }else{
                    // An unknown notification throws before any mail is sent or any stage changes.
                    throw new Exception("Unable to send mail.");
                }
            }else if("SINGLE".equals(tenderSystem)&&isCEVALRequired.equals("Y")){
                if(notification.equals("COMMERCIAL")){
                    ArrayList committeeDetails = TenderRequestLogic.fetchCommitteeDetails("BAP_TENDER_CEVAL",workflowRequestVO.getDocumentSK());
                    String evaluationType="";
                    if(committeeDetails!=null&&committeeDetails.size()>0){
                        ArrayList committeeDetail =(ArrayList)committeeDetails.get(0);
                        evaluationType=(String)committeeDetail.get(1);
                        isCommercialCommitteeAssigned=true;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,evaluationType,"BAP_TENDER_CEVAL",isCommercialCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Analysis");
                            entityManager.merge(tender);
                        }
                        return message;
                    }else{
                        isCommercialCommitteeAssigned=false;
                        String message = sendMailToEvaluationCommittee(workflowRequestVO,entityManager,companyDetails,"COMMERCIAL_EVAL","BAP_TENDER_CEVAL",isCommercialCommitteeAssigned);
                        if(tender!=null){
                            tender.setEmailStage("Analysis");
                            entityManager.merge(tender);
                        }
                        return message;
                    }
                }else if(notification.equals("ANALYSIS")){
                    String message=sendMailToPurchaseSectionForAnalysis(workflowRequestVO, entityManager, companyDetails);
                    if(tender!=null){
                        tender.setEmailStage("NotificationsOver");
                        entityManager.merge(tender);
                    }
                    return message;
                }else{
                    throw new Exception("Unable to send mail.");
                }
            }else{
                throw new Exception("Unable to send mail.");
            }
        }
        
        /**
         * The flag decides who receives the mail. COMMITTEE reads members by evaluation type,
         * object ID and header SK. INDENTORS is used for technical evaluation without a committee.
         * PURCHASESECTION is used for commercial evaluation without a committee. One mail and one
         * log entry are produced per recipient row, then one workflow transaction for the round,
         * and the transaction history XML is returned.
         */
        public static String sendMailToEvaluationCommittee(WorkflowRequestVO workflowRequestVO, EntityManager entityManager, Company companyDetails,String evaluationType ,String objectType,Boolean isCommitteeAssigned) throws Exception {
            DocumentHeader documentHeader=SalesDocumentDAOImpl.getInstance().getDocumentHeader(entityManager, workflowRequestVO.getDocumentSK());
            String flag = "",mailID="",recipientName="",recipientNames="",recipientPersonSK="",personSK="";
            EmailLog log = new EmailLog();
            log.setRemarks("");
            ArrayList mailIDs=null;
            System.out.println("objectType"+objectType);
            System.out.println("isCommitteeAssigned"+isCommitteeAssigned);
            // For any other object type, no branch sets the recipient list, so it stays null.
            if("BAP_TENDER_TEVAL".equals(objectType)||"BAP_TENDER_CEVAL".equals(objectType)){
                if (isCommitteeAssigned) {
                    flag = "COMMITTEE";
                    HashMap queryParams = new HashMap();
                    queryParams.put("evaluationType", evaluationType);
                    queryParams.put("evaluationObjectID", objectType);
                    queryParams.put("headerSK", workflowRequestVO.getDocumentSK());
                    mailIDs = QueryManager.executeQuery("FetchEvaluationCommitteeMembers", queryParams);
                } else if (!isCommitteeAssigned && "BAP_TENDER_TEVAL".equals(objectType)) {
                    flag = "INDENTORS";
                    System.out.println("inside indentors");
                    HashMap queryParams = new HashMap();
                    queryParams.put("tenderRequestSK", documentHeader.getDocumentHeaderNumberSK());
                    mailIDs = QueryManager.executeQuery("FetchIndentors", queryParams);
                }else if(!isCommitteeAssigned &&"BAP_TENDER_CEVAL".equals(objectType)){
                        flag = "PURCHASESECTION";
                        System.out.println("inside PURCHASE SECTION");
                        HashMap queryParams = new HashMap();
                        queryParams.put("partySK", workflowRequestVO.getOwnerPartySK());
                        // Each group address is wrapped in a one-element list so these rows have
                        // the same shape as query rows, whose first column is the address.
                        String[]purchaseGroupMailIDs = PurchaseMailManager.getInstance().getGroupMailIDsToRecipient("PURCHASE", "PURCHASE_DEPARTMENT", String.valueOf(companyDetails.getCompanySK()));
                        mailIDs= new ArrayList();
			if (purchaseGroupMailIDs != null && purchaseGroupMailIDs.length > 0) {
				for(String purchaseGroupMailID : purchaseGroupMailIDs){
                                    ArrayList mailIDList = new ArrayList();
                                    mailIDList.add(purchaseGroupMailID);
                                    mailIDs.add(mailIDList);
				}
		    }

                }
            }
            try {
                System.out.println("mailIDs.size()"+mailIDs.size());
                HashMap<String, Object> emailParams = null;
                HashMap<String, Object> emailContent = null;
                // Rows with more than one column also carry a name and a person SK; group-address
                // rows have only the address. Names are joined with a comma after every row except
                // the last. Example: two named rows N1 and N2 give "N1,N2".
                for (int i = 0; i < mailIDs.size(); i++) {
                        ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                        mailID = (String) mailIdList.get(0);
                        if (mailIdList.size() > 1) {
                                recipientName = (String) mailIdList.get(1);
                                System.out.println("receipient name" + recipientName);
                                recipientNames += recipientName;
                                if (i < mailIDs.size() - 1) {
                                                recipientNames += ",";
                                }
                                recipientPersonSK = (String) mailIdList.get(2);
                        }
                        // The alert details are filled, and attached to the mail, only for
                        // committee or indentor recipients. Group addresses get a plain mail.
                        SystemAlertIB systemAlertIB = new SystemAlertIB();
                        if (flag.equals("INDENTORS")||flag == "COMMITTEE") {
                                systemAlertIB.setEmailID(mailID);
                                systemAlertIB.setRecipientName(recipientName);
                                systemAlertIB.setRecipientPersonSK(recipientPersonSK);
                        }
                        personSK = String.valueOf(workflowRequestVO.getOwnerPersonSK()); 
                        emailParams = new HashMap<String, Object>();
                        emailContent = new HashMap<String, Object>();
                        Recipient recipient = new Recipient();
                        recipient.addRecipient(mailID);
                        emailContent.put("MAIL.RECIPIENT", recipient);
                        emailParams.put("@paramUrl", MailUtility.getUrl());
                        emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                        // Commercial rounds use the commercial-committee template and wording.
                        // Technical rounds use the general committee template with technical
                        // wording.
                        if("BAP_TENDER_CEVAL".equals(objectType)){
                                emailParams.put("@evaluationType","commercial");
                                emailParams.put("@screenName","commercial evaluation");
                                log.setEmailProcess("Mail sent to Comm committee.");
                        }
                        else if("BAP_TENDER_TEVAL".equals(objectType)){
                                emailParams.put("@evaluationType","technical");
                                emailParams.put("@screenName","technical evaluation");
                                log.setEmailProcess("Mail sent to Tech committee.");
                        }
                        emailParams.put("@paramUser", workflowRequestVO.getUser());
                        MessageText message = new MessageText();
                        message.setMessageType("html");
                        String strMessage="";
                        if (flag.equals("INDENTORS")||flag == "COMMITTEE") {
                                emailContent.put("RaisedPersonSK", personSK);
                                emailContent.put("SystemAlertIBs", systemAlertIB);
                        }
                        if("BAP_TENDER_CEVAL".equals(objectType)){
                                      emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_TO_INFORM_COMMERCIAL_COMMITTEE"));
                                      strMessage =MailUtility.parseMailData(emailParams, "MESSAGE","MAIL_TO_INFORM_COMMERCIAL_COMMITTEE");    
                              }
                                else{
                                  emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_TO_INFORM_COMMITTEE"));
                                       strMessage =MailUtility.parseMailData(emailParams, "MESSAGE","MAIL_TO_INFORM_COMMITTEE");
                                       }
                        
                        message.setMessage(strMessage);
                        emailContent.put("MAIL.BODY", message);
                        MailManagerFactory.sendMail(emailContent);
                        String subject = (String) emailContent.get("MAIL.SUBJECT");
                        // One EmailLog object is reused for every recipient; its fields are
                        // overwritten before each logMail call.
                        log.setEmailId(mailID);
                        log.setDateCreated(Utilities.now());
                        log.setEmailDocumentNumber(documentHeader.getDocumentNumber());
                        log.setEmailReciepientName(recipientName);
                        log.setEmailSubject(subject);
                        log.setRemarks("Group Mail");
                        PurchaseMailManager.getInstance().logMail(log);

                }
                // One transaction is recorded for the whole round: status and code "-6" for
                // commercial, "-5" for technical. The public remark names the recipients according
                // to the flag.
                if("BAP_TENDER_CEVAL".equals(objectType)){
                      workflowRequestVO.setStatus("Mail sent to Comm committee.");
                      if (flag.equals("COMMITTEE")){
                            workflowRequestVO.setPublicRemarks("Mail has been sent to commercial evaluation committee members " + recipientNames);
                      }else if(flag.equals("INDENTORS")){
                            workflowRequestVO.setPublicRemarks("Mail has been sent to the indentor " + recipientNames);
                      }else if(flag.equals("PURCHASESECTION")){
                          workflowRequestVO.setPublicRemarks("Mail sent to Purchase Section." + recipientNames);
                      }
                      workflowRequestVO.setDateCreated(Utilities.now());
                      WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-6");
                }else if("BAP_TENDER_TEVAL".equals(objectType)){
                    workflowRequestVO.setStatus("Mail sent to Tech committee.");
                      if (flag.equals("COMMITTEE")){
                            workflowRequestVO.setPublicRemarks("Mail has been sent to technical evaluation committee members " + recipientNames);
                      }else if(flag.equals("INDENTORS")){
                            workflowRequestVO.setPublicRemarks("Mail has been sent to the indentor " + recipientNames);
                      }else if(flag.equals("PURCHASESECTION")){
                          workflowRequestVO.setPublicRemarks("Mail sent to Purchase Section." + recipientNames);
                      }
                      workflowRequestVO.setDateCreated(Utilities.now());
                      WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-5");
                }
                // The caller receives the document's transaction history as XML with the approval
                // prolog removed.
                String responseXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
                responseXML = Utilities.removeApprovalProlog(responseXML);
                return responseXML;
                
            } catch (Exception ex) {
                ex.printStackTrace(); 
            }return "";
        }
        
        /**
         * Each indentor row must have three columns: address, name and person SK. Each indentor
         * gets a separate mail with every purchase group address in CC. Unlike the committee
         * sender, failures here propagate to the caller.
         */
        public static String sendMailToIndentor(WorkflowRequestVO workflowRequestVO, EntityManager entityManager, Company companyDetails) throws Exception {
            DocumentHeader documentHeader=SalesDocumentDAOImpl.getInstance().getDocumentHeader(entityManager, workflowRequestVO.getDocumentSK());
            HashMap queryParams = new HashMap();
            queryParams.put("tenderRequestSK", documentHeader.getDocumentHeaderNumberSK());
            String mailID="",recipientName="",recipientNames="",personSK="";
            EmailLog log = new EmailLog();
            log.setRemarks("");
            ArrayList mailIDs = QueryManager.executeQuery("FetchIndentors", queryParams);
            ArrayList purchaseSectionMailIDs=null;
            String[]purchaseGroupMailIDs = PurchaseMailManager.getInstance().getGroupMailIDsToRecipient("PURCHASE", "PURCHASE_DEPARTMENT", String.valueOf(companyDetails.getCompanySK()));
			// Group addresses are wrapped into one-element rows so the CC loop reads each address
			// from column 0.
			purchaseSectionMailIDs= new ArrayList();
			if (purchaseGroupMailIDs != null && purchaseGroupMailIDs.length > 0) {
				for(String purchaseGroupMailID : purchaseGroupMailIDs){
                                    ArrayList mailIDList = new ArrayList();
                                    mailIDList.add(purchaseGroupMailID);
                                    purchaseSectionMailIDs.add(mailIDList);
				}
			}

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                String reciepientPersonSK = (String) mailIdList.get(2);
                System.out.println("receipient name" + recipientName);
                // The log text uses the names collected so far. Example with two indentors: the
                // first entry reads "Mail sent to indentor.N1," and the second "Mail sent to
                // indentor.N1,N2".
                recipientNames += recipientName;
                if (i < mailIDs.size() - 1) {
                    recipientNames += ",";
                }
                personSK = String.valueOf(workflowRequestVO.getOwnerPersonSK());
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(reciepientPersonSK);
                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
		for (int k = 0; k < purchaseSectionMailIDs.size(); k++) {
                ArrayList purchaseSectionMailID = (ArrayList) purchaseSectionMailIDs.get(k);
                recipient.addCCRecipient((String)purchaseSectionMailID.get(0));        
		}
                emailContent.put("MAIL.RECIPIENT", recipient);
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                System.out.println("workflowRequestVO.getUser()"+workflowRequestVO.getUser());
                emailParams.put("@paramUser", workflowRequestVO.getUser());
                MessageText message = new MessageText();
                message.setMessageType("html");
                emailContent.put("RaisedPersonSK", personSK);
                emailContent.put("SystemAlertIBs", systemAlertIB);
                emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_TO_INFORM_INDENTOR"));
                String strMessage= MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_TO_INFORM_INDENTOR");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                MailManagerFactory.sendMail(emailContent);
                String subject = (String) emailContent.get("MAIL.SUBJECT");
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentHeader.getDocumentNumber());
                log.setEmailProcess("Mail sent to indentor."+recipientNames);
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                PurchaseMailManager.getInstance().logMail(log);
            }
            workflowRequestVO.setStatus("Mail sent to indentor.");
            workflowRequestVO.setPublicRemarks("Mail has been sent to the indentor " + recipientNames);
            workflowRequestVO.setDateCreated(Utilities.now());
            // Recorded once after the loop, with code "-4". It is recorded even when no indentor
            // rows were found.
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-4");
            String responseXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
            responseXML = Utilities.removeApprovalProlog(responseXML);
            return responseXML;
        }
        
        /**
         * Sends one mail per purchase department group address, with every indentor in CC, then
         * records one transaction with code "-7". With no group addresses, no mail goes out but
         * the transaction is still recorded.
         */
        public static String sendMailToPurchaseSectionForAnalysis(WorkflowRequestVO workflowRequestVO, EntityManager entityManager, Company companyDetails) throws Exception {
            DocumentHeader documentHeader=SalesDocumentDAOImpl.getInstance().getDocumentHeader(entityManager, workflowRequestVO.getDocumentSK());
            HashMap queryParams = new HashMap();
            queryParams.put("partySK", workflowRequestVO.getOwnerPartySK());
            String mailID="",recipientName="",personSK="";
            EmailLog log = new EmailLog();
            log.setRemarks("");
            String[]purchaseGroupMailIDs = PurchaseMailManager.getInstance().getGroupMailIDsToRecipient("PURCHASE", "PURCHASE_DEPARTMENT", String.valueOf(companyDetails.getCompanySK()));
            ArrayList mailIDs= new ArrayList();
            if (purchaseGroupMailIDs != null && purchaseGroupMailIDs.length > 0) {
                    for(String purchaseGroupMailID : purchaseGroupMailIDs){
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(purchaseGroupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);
                personSK = String.valueOf(workflowRequestVO.getOwnerPersonSK());
                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                System.out.println("inside indentors");
                ArrayList indentorMailIDS = new ArrayList();
                HashMap queryParam = new HashMap();
                queryParam.put("tenderRequestSK", documentHeader.getDocumentHeaderNumberSK());
                // The indentor query runs again for each group address, so every mail gets the
                // same CC list.
                indentorMailIDS = QueryManager.executeQuery("FetchIndentors", queryParam);
                for (int k = 0; k < indentorMailIDS.size(); k++) {
					ArrayList indentorMailID = (ArrayList) indentorMailIDS.get(k);
                    recipient.addCCRecipient((String)indentorMailID.get(0));        
				}
                emailContent.put("MAIL.RECIPIENT", recipient);
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                System.out.println("workflowRequestVO.getUser()"+workflowRequestVO.getUser());
                emailParams.put("@paramUser", workflowRequestVO.getUser());
                MessageText message = new MessageText();
                message.setMessageType("html");
                emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_TO_INFORM_PURCHASE_SECTION"));
                String strMessage= MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_TO_INFORM_PURCHASE_SECTION");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                MailManagerFactory.sendMail(emailContent);
                String subject = (String) emailContent.get("MAIL.SUBJECT");
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentHeader.getDocumentNumber());
                log.setEmailProcess("Mail sent to Purchase Section.");
                // recipientName is never assigned in this method, so every log entry carries an
                // empty recipient name.
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                PurchaseMailManager.getInstance().logMail(log);
            }
            workflowRequestVO.setStatus("Mail sent to Purchase Section.");
            workflowRequestVO.setPublicRemarks("Mail sent to Purchase Section.");
            workflowRequestVO.setDateCreated(Utilities.now());
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-7");
            String responseXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
            responseXML = Utilities.removeApprovalProlog(responseXML);
            return responseXML;
        }
	/**
	 * Returns the raw query rows for one evaluation object and tender request. Callers read row 0,
	 * column 1 as the evaluation type.
	 */
	public static ArrayList fetchCommitteeDetails(String evaluationObjectID,Long headerSK) throws Exception{
            HashMap queryParameters = new HashMap();
            queryParameters.put("evaluationObjectID", evaluationObjectID);
            queryParameters.put("tenderRequestSK", headerSK);
            ArrayList resultList = QueryManager.executeQuery("FetchCommitteeCodeAndObjectID", queryParameters);
            return resultList;  
	}
	/**
	 * Writes a snapshot only while this header has no history rows, so it keeps the values from
	 * the first approved save and later saves add nothing. The copy is taken from the tender
	 * loaded by find, not from the incoming object, so it holds the stored values from before this
	 * save.
	 */
	public static void updateTenderHistory(DocumentHeader documentHeader,Tender tender,EntityManager entityManager){
		Query tenderHistoryQuery=entityManager.createNamedQuery("tenderHistorySQL");
		tenderHistoryQuery.setParameter("paramDocumentHeaderSK",documentHeader.getDocumentHeaderNumberSK());
		ArrayList<TenderHistory> tenderHist = (ArrayList)tenderHistoryQuery.getResultList();
		if(tenderHist.isEmpty()){
		Tender existingTender= entityManager.find(Tender.class, tender.getTenderSK());
		TenderHistory tenderHistory= new TenderHistory();
		tenderHistory.setTenderSK(existingTender.getTenderSK());
		tenderHistory.setDocumentHeaderNumberSK(existingTender.getDocumentHeaderNumberSK());
		tenderHistory.setDocumentAvailablePlace(existingTender.getDocumentAvailablePlace());
		tenderHistory.setOpeningPlace(existingTender.getOpeningPlace());
		tenderHistory.setSubmissionPlace(existingTender.getSubmissionPlace());
		tenderHistory.setSubmissionDate(existingTender.getSubmissionDate());
		tenderHistory.setSubmissionTime(existingTender.getSubmissionTime());
		tenderHistory.setOpeningDate(existingTender.getOpeningDate());
		tenderHistory.setOpeningTime(existingTender.getOpeningTime());
		tenderHistory.setDueDate(existingTender.getDueDate());
		tenderHistory.setDocumentCost(existingTender.getDocumentCost());
		tenderHistory.setExecutionPlace(existingTender.getExecutionPlace());
		tenderHistory.setEarnestMoneyDeposit(existingTender.getEarnestMoneyDeposit());
		tenderHistory.setUserCreated(existingTender.getUserCreated());
		tenderHistory.setDateCreated(existingTender.getDateCreated());
		tenderHistory.setUserModifed(existingTender.getUserModifed());
		tenderHistory.setDateModified(existingTender.getDateModified());
		tenderHistory.setDueTime(existingTender.getDueTime());
		tenderHistory.setStatusSK(existingTender.getStatusSK());
		tenderHistory.setTechnicalEvaluationStartDate(existingTender.getTechnicalEvaluationStartDate());
		tenderHistory.setTechnicalEvaluationStartTime(existingTender.getTechnicalEvaluationStartTime());
		tenderHistory.setCommercialEvaluationStartDate(existingTender.getCommercialEvaluationStartDate());
		tenderHistory.setCommercialEvaluationStartTime(existingTender.getCommercialEvaluationStartTime());
		tenderHistory.setIsApprovedRecord(existingTender.getIsApprovedRecord());
		entityManager.persist(tenderHistory);
		}
	}
	 /**
	  * Changes the passed VO in place: status "Refloated", a fixed remark and the current time. It
	  * then records an anonymous transaction with "-12".
	  */
	 private static void createWorkflowTransactionForRefloating(WorkflowRequestVO workflowRequestVO) throws Exception {
	        workflowRequestVO.setStatus("Refloated");
	        workflowRequestVO.setPublicRemarks("Refloated submission close date");
	        workflowRequestVO.setDateCreated(Utilities.now());
	        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-12"); 
	    }
}
