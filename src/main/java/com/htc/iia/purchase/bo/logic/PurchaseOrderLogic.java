/*
 * Holds the business rules for purchase orders. The read path loads an order through the sales
 * document DAO and adds derived values: totals, finance flags, the tender system, the budget list
 * name and justification and attachment flags. On save, the header is persisted by status, gets a
 * number when new, and has its budget assignments stored. Saving then starts or continues a
 * workflow, inserts payment terms once, and reloads the order through the read path. Other paths
 * close an order after checking its dependent documents, track advance payments against the
 * advance amount, and check order lines against available budget. All DAOs are obtained through
 * singleton accessors on each call, and the only static state is the logger.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderResponseDAO;
import com.htc.iia.purchase.dao.impl.IndentDAOImpl;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TemplateDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.helper.SalesDocumentHelper;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

public class PurchaseOrderLogic {
	/**
	 * Shared by every method in the class, static and instance alike.
	 */
	private static final Logger log = Logger.getInstance(PurchaseOrderLogic.class);

	/**
	 * Loads the order wrapper through the DAO, then enriches it in place. The steps are the
	 * security deposit type, the receipt and payment flags, totals from calculateValues, the
	 * tender system, the budget list name and the notes flags. The same wrapper object is
	 * returned.
	 */
	public static SalesDocumentWrapper fetchPurchaseOrderDetail(EntityManager entityManager, Long documentHeaderSK, String documentType) throws Exception{
		SalesDocumentWrapper wrapper = getSalesDocumentDAO().fetchPurchaseOrderDetail(entityManager, documentHeaderSK, documentType);
		  log.info("Fetching purchase order detail ..." + wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK());
		 // Only a non-null key greater than zero triggers the extra lookup; with null or zero the
		 // wrapper's deposit type is left as the DAO set it.
		 if(wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK()!=null && wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK()>0l ) {
		wrapper.setSecurityDepositType(getSalesDocumentDAO().fetchSecurityDepositType(entityManager, wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK()));
		 }
		
		setMakeReceiptMakePaymentFlag(wrapper);
		calculateValues(wrapper);
		fetchSystemForTender(wrapper);
		// If the order already has stored budget assignments, the list that reads those is used.
		// Otherwise a default list is chosen by order base: contract-based orders ("FRC") get the
		// contract default and all others get the plain default.
		ArrayList<DocumentBudgetAssignment> fetchedDocumentBudgetAssignments =  getSalesDocumentDAO().fetchDocumentBudgetAssignments(entityManager, wrapper.getDocumentHeader().getDocumentHeaderNumberSK());
		String listName = null;
		if(fetchedDocumentBudgetAssignments!=null && fetchedDocumentBudgetAssignments.size()>0){
			wrapper.setBudgetListName("FetchBudgetInfoForPurchaseOrderList");
		}else{
			if("FRC".equals(wrapper.getDocumentHeader().getOrderBase())){
				wrapper.setBudgetListName("FetchDefaultBudgetInfoForPurchaseOrderForContractList");
			}else{
				wrapper.setBudgetListName("FetchDefaultBudgetInfoForPurchaseOrderList");
			}
		}
		 // Notes or attachments filed under code "N_PO" mark justifications. The second check,
		 // under code "PO", marks attachments; both use the same header key.
		 if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "N_PO")){
		    	wrapper.setIsAnyJustificationsFound(true);
		   }else{
		    	wrapper.setIsAnyJustificationsFound(false);
		}
		   if(WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "PO")){
		    	wrapper.setIsAnyAttachementsFound(true);
		   }else{
		    	wrapper.setIsAnyAttachementsFound(false);
		}
		 
		return wrapper;
	}


/**
 * Moves an order's advance paid by a finance transaction amount. A cancellation subtracts with no
 * lower bound and clears the settled flag. A normal transaction is added, and it is saved only if
 * the new total stays within the advance amount. Example with advance 1000 and paid 600: 300 gives
 * 900, saved but not settled; 400 gives 1000 and sets settled; 500 gives 1100 and throws.
 */
public static void updatePurchaseOrderForFinanceTransaction(EntityManager entityManager, Long documentSK, BigDecimal transctionAmount, Boolean cancelTransaction) throws Exception {
		DocumentHeader documentHeader =
		getSalesDocumentDAO().fetchPurchaseOrder(entityManager, documentSK);
		BigDecimal advanceAmount =
		documentHeader.getAdvanceAmount();
		// A null advance paid is treated as zero, so the first payment starts from nothing.
		BigDecimal advancePaid =
		documentHeader.getAdvancePaid() != null ? documentHeader.getAdvancePaid() :
		new BigDecimal(0);
		if(cancelTransaction){
		BigDecimal totalAmount = advancePaid.subtract(transctionAmount);
		documentHeader.setAdvancePaid(totalAmount);
		documentHeader.setSettled(new Boolean(false));
		getSalesDocumentDAO().updatePurchaseOrder(documentHeader,
		entityManager);
		}else{
		BigDecimal totalAmount = advancePaid.add(transctionAmount);
		// The upper-bound test compares doubles, while the settled test below compares the
		// BigDecimals themselves.
		if(totalAmount.doubleValue() <= advanceAmount.doubleValue()) {
		documentHeader.setAdvancePaid(totalAmount);
		// compareTo ignores scale, so 1000.00 against 1000.0 also marks the order settled.
		if(totalAmount.compareTo(advanceAmount) == 0)
		documentHeader.setSettled(new Boolean(true));
		getSalesDocumentDAO().updatePurchaseOrder(documentHeader, entityManager);
		}else{
		throw new Exception(" Unable to update purchase order. ");
 
}
}
}



    /**
     * Copies seven header fields into a map with snake_case keys for bill passing. Callers read
     * the values by these exact key strings, so renaming a key breaks them.
     */
    public HashMap<String,Object> fetchDocumentHeaderForContigencyPurchaseBillPassing(EntityManager entityManager, Long documentHeaderSK) throws Exception {
        DocumentHeader documentHeader = getSalesDocumentDAO().fetchDocumentHeader(entityManager, documentHeaderSK);

        HashMap<String, Object> queryResults = new HashMap<String, Object>();
        queryResults.put("voucher_reference",documentHeader.getVoucherReference());
        queryResults.put("party_sk",documentHeader.getPartySK());
        queryResults.put("document_nbr",documentHeader.getDocumentNumber());
        queryResults.put("document_date",documentHeader.getDocumentDate());
        queryResults.put("remarks",documentHeader.getRemarks());
        queryResults.put("currency_sk",documentHeader.getCurrencySK());
        queryResults.put("exchange_rate",documentHeader.getExchangeRate());


		return queryResults;
    }



	/**
	 * The DAO singleton is looked up on every call rather than cached in a field.
	 */
	private static SalesDocumentDAO getSalesDocumentDAO() {
		return SalesDocumentDAOImpl.getInstance();
	}


	/**
	 * Method for saving purchase order header.
	 *
	 * @param entityManager
	 * @param documentHeader
	 * @param documentType
	 * @return the saved purchase order details, or null for an unsupported status
	 * @throws Exception
	 */
	public static SalesDocumentWrapper save(EntityManager entityManager, DocumentHeader documentHeader, String documentType) throws Exception {
		// Stays true unless an already submitted order is saved again as submitted; that case
		// records a material update instead of starting a workflow.
		Boolean createWorkflow = true;
      Long loginPersonSK = documentHeader.getLoginPersonSK();
      // The classification code is stored on the header before any save. It is also the number
      // series code passed to generateRequisitionNumber.
      String documentClassificationCode = SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(
    		  documentHeader.getDocumentClassificationSK());
      documentHeader.setDocumentClassificationCode(documentClassificationCode);
      // A purchase order is of document type PO, which its amendments, delete and the order reports read.
      documentHeader.setDocumentTypeSK(getSalesDocumentDAO().fetchDocumentType("PO", entityManager));
      // A missing header key means a new order, so it gets a generated number before the header is
      // saved.
      if (documentHeader.getDocumentHeaderNumberSK() == null) {
         String generatedNumber = generateRequisitionNumber(entityManager, documentHeader.getDocumentDate(),
               documentHeader.getCompanyID(), documentClassificationCode);
         log.info("generatePurchaseOrderNumber====>" + generatedNumber);
         documentHeader.setDocumentNumber(generatedNumber);
      }

	  // For an existing order, the stored status is compared with the incoming one. If both are
	  // "Submitted", a material-update transaction is recorded on the running workflow. The stored
	  // next assigned role is then copied onto the incoming header, so the header save keeps it.
	  if(documentHeader.getDocumentHeaderNumberSK()!=null){
		  DocumentHeader documentHeaderBeforeSave = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(
				  entityManager, documentHeader.getDocumentHeaderNumberSK());
		  System.out.println("condition------------"+(documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())));
          if(documentHeaderBeforeSave.getStatus().getCode().equals("Submitted") && documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())){
        	  createWorkflow=false;
        	  IndentLogic.createWorkflowTransactionForMaterialUpdation(entityManager,documentHeader,createWorkflow,loginPersonSK, "PURCHASEORDER");
        	  documentHeader.setNextAssignedRole(documentHeaderBeforeSave.getNextAssignedRole());

		  }
	  }

      // The modifying user's key is passed on as the login person for createWorkflow.
      String loginPersonBusinessPartnerSK = documentHeader.getUserModifiedSK();
      // The submitted path saves the header and then the budget assignments. It removes
      // assignments for lines being deleted, updates amounts, starts the workflow if needed,
      // reloads the order and adds payment terms once.
      if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeader.getStatus())) {
         ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = documentHeader.getBudgetDetails();
         getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeader, documentType);
         getSalesDocumentDAO().saveDocumentBudgetAssignment(entityManager, documentBudgetAssignments);
         // A line marked "delete" with no detail key was never stored, so it has no assignment to
         // remove.
         for (DocumentDetail documentDetail : documentHeader.getDocumentDetails()) {
            if ("delete".equals(documentDetail.getMode()) && documentDetail.getDocumentDetailNumberSK() != null) {
               getSalesDocumentDAO().deleteDocumentBudgetAssignment(entityManager,
                     documentDetail.getDocumentHeaderNumberSK(), documentDetail.getDocumentDetailNumberSK());
            }
         }
         log.info("Invoking method to update unit price and amount.");
         // Runs after the header and its lines are saved, so the amount update works on persisted
         // rows.
         getSalesDocumentDAO().updateAmount(documentHeader, entityManager);
         if (createWorkflow)
            createWorkflow(entityManager, documentHeader.getDocumentHeaderNumberSK(), "PURCHASEORDER",
                  loginPersonBusinessPartnerSK);
         // Reloading gives the caller the stored state, including keys and the number assigned
         // during the save.
         SalesDocumentWrapper purchaseOrderInformation = fetchPurchaseOrderDetail(entityManager,
               documentHeader.getDocumentHeaderNumberSK(), documentType);
         // The terms template follows the classification code: "PO_IMP" uses import terms,
         // "PO_IND" uses the second set and "COMPUTERS" the computer terms. Any other code leaves
         // the entity code null, and that null is still passed to the check and the fetch below.
         String entityCode = null;
         if ("PO_IMP".equals(purchaseOrderInformation.getDocumentHeader().getDocumentClassificationCode())) {
            entityCode = "PAYMENT_TERMS_IMPORT_HTML";
         } else if ("PO_IND".equals(purchaseOrderInformation.getDocumentHeader().getDocumentClassificationCode())) {
            entityCode = "PAYMENT_TERMS_IND_HTML";
         } else if ("COMPUTERS".equals(purchaseOrderInformation.getDocumentHeader().getDocumentClassificationCode())) {
            entityCode = "PAYMENTTERMS_COMPUTERS";
         }
         // Terms are written only when none exist yet for this code and header, so submitting the
         // same order again does not add a second copy.
         if (!PurchaseOrderAmendmentDAOImpl.getInstance().isTermsAndConditionsInserted(entityCode,
               documentHeader.getDocumentHeaderNumberSK())) {
            HashMap otherParameters = new HashMap();
            otherParameters.put("companyID", String.valueOf(documentHeader.getCompanyID()));
            otherParameters.put("userCreated", documentHeader.getUserModified());
            String termsAndConditions = TemplateDAOImpl.getInstance(entityManager).fetchPaymentDetails(entityCode);
            TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(),
                  entityCode, termsAndConditions, otherParameters);
         }
         // Recomputes totals on the reloaded wrapper before returning it.
         calculateValues(purchaseOrderInformation);
         log.info("process done : Submitted");
         return purchaseOrderInformation;
      } else if (PurchaseProcessStatusEnum.DRAFT.equals(documentHeader.getStatus())
            || PurchaseProcessStatusEnum.APPROVED.equals(documentHeader.getStatus())) {
         // Draft and approved orders share this path. It skips the amount update and the payment
         // terms, but still saves budget assignments and may start a draft workflow.
         ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = documentHeader.getBudgetDetails();
         getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeader, documentType);
         getSalesDocumentDAO().saveDocumentBudgetAssignment(entityManager, documentBudgetAssignments);
         for (DocumentDetail documentDetail : documentHeader.getDocumentDetails()) {
            if ("delete".equals(documentDetail.getMode()) && documentDetail.getDocumentDetailNumberSK() != null) {
               getSalesDocumentDAO().deleteDocumentBudgetAssignment(entityManager,
                     documentDetail.getDocumentHeaderNumberSK(), documentDetail.getDocumentDetailNumberSK());
            }
         }
         if (createWorkflow)
            createWorkflow(entityManager, documentHeader.getDocumentHeaderNumberSK(), "PURCHASEORDER",
                  loginPersonBusinessPartnerSK);
         SalesDocumentWrapper purchaseOrderInformation = fetchPurchaseOrderDetail(entityManager,
               documentHeader.getDocumentHeaderNumberSK(), documentType);

         calculateValues(purchaseOrderInformation);
         log.info("process done : Saved");
         return purchaseOrderInformation;
      }
      // Any other status saves nothing and returns null, as the doc comment states.
      return null;
   }

	/**
	 * Resolves the "PO" document type key and deletes the order's attribute values for that type
	 * first. Only then is the order itself deleted under the "PUR_ORDER" code.
	 */
	public static void delete(EntityManager entityManager, Long documentHeaderSK) throws EJBException, RemoteException,
			Exception {
		Long documentTypeSK = getSalesDocumentDAO().fetchDocumentType("PO", entityManager);
		TenderResponseLogic.deleteDocumentAttributeValueDetail(entityManager, documentHeaderSK,documentTypeSK);
		getSalesDocumentDAO().deletePurchaseOrder(entityManager, documentHeaderSK,"PUR_ORDER");
	}

	/**
	 * @param entityManager
	 * @param documentDate
	 * @param companyID
	 * @param documentClassificationCode
	 * @return
	 * @throws Exception
	 */
	public static String generateRequisitionNumber(EntityManager entityManager, Timestamp documentDate, Long companyID,
			String documentClassificationCode) throws Exception {
		// Fills the number request from the classification code, the current year, the document
		// date and the company.
		log.info("Generating Number...");
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(documentClassificationCode);
		// The year comes from the current time, not from the document date, so a document dated in
		// a past year still draws from this year's sequence.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNumber = null;
		// Number generation is serialized only among callers sharing this EntityManager instance.
		// The flush writes the updated counter before the lock is released, so the next caller
		// reads the advanced value.
		synchronized (entityManager) {
			generatedNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			entityManager.flush();
		}
		log.info("generatedNo=====>"+generatedNumber);
		return generatedNumber;

	}

	/**
	 * @param documentHeaderNumberSK
	 * @param documentTypeSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK, Long documentTypeSK) throws Exception {
		return getSalesDocumentDAO().fetchOtherCostDetails(documentHeaderNumberSK, documentTypeSK);
	}

	/**
	 * @param entityManager
	 * @param documentPrice
	 * @return
	 * @throws Exception
	 */
	public static ArrayList saveOtherCostDetails(EntityManager entityManager, ArrayList<DocumentPrice> documentPrice)
			throws Exception {
		// Saves the rows, then re-reads the full list using the header and type keys of the first
		// row. An empty input queries with keys of zero.
		getSalesDocumentDAO().saveOtherCostDetails(entityManager, documentPrice);
		if (documentPrice.size() > 0) {
			return fetchOtherCostDetails(documentPrice.get(0).getDocumentHeaderNumberSK(), documentPrice.get(0)
					.getDocumentTypeSK());
		} else {
			return fetchOtherCostDetails(new Long(0), new Long(0));
		}
	}

	/**
	 * @param entityManager
	 * @param documentType
	 * @param documentHeaderSK
	 * @param companyID
	 * @param command
	 * @return
	 */
	public static String closeDocument(EntityManager entityManager, String documentType, Long documentHeaderSK,
			Long companyID, String command) throws Exception {
		// The checks run in a fixed order, and the first failure returns its code: "failuregrn"
		// for goods receipts, "failurepr" for purchase returns and "failureinv" for invoices. Once
		// all checks pass, both branches mail the workflow participants with status Closed before
		// closing.
		if (PurchaseOrderAmendmentDAOImpl.getInstance().isAllGRNApproved(entityManager, documentHeaderSK, companyID)) {
			if (PurchaseOrderAmendmentDAOImpl.getInstance().isAllPurchaseReturnApproved(entityManager, documentHeaderSK,
					companyID)) {
				if (PurchaseOrderAmendmentDAOImpl.getInstance().isAllInvoicesApproved(entityManager, documentHeaderSK)) {
					// When this check holds, the order is closed through closePurchaseOrder.
					// Otherwise the generic closeDocument is used with the document type and
					// command.
					if (PurchaseOrderAmendmentDAOImpl.getInstance().isAllInvoicesRejected(entityManager,
							documentHeaderSK)) {
						log.info(".................................... In if condition inpurchase order logic");

						DocumentHeader documentHeader = getSalesDocumentDAO().fetchDocumentHeader(entityManager,
								documentHeaderSK);
						WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
						WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
						DocumentType documentTyp = entityManager.find(DocumentType.class,
								documentHeader.getDocumentTypeSK());
						String documentCode = documentTyp.getDocumentType();
						// Maps the document type to its workflow code: "PO" becomes PURCHASEORDER
						// and "WO" becomes WORKORDER. Any other type leaves the code unset.
						if ("PO".equals(documentCode)) {
							workflowRequestVO.setCode("PURCHASEORDER");
						} else if ("WO".equals(documentCode)) {
							workflowRequestVO.setCode("WORKORDER");
						}
						String documentSubTypeCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(
								documentHeader.getDocumentClassificationSK());
						workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
						workflowRequestVO.setDocumentSubTypeCode(documentSubTypeCode);
						ArrayList<WorkflowTransactionsVO> workflowTransactionsVOList = WorkflowManager.getTransactionHistory(workflowRequestVO);
						// Builds a parenthesized, comma-separated list of party keys from the
						// transaction history, for example parties 5, 7 and 9 give "(5,7,9)". With
						// an empty history, only the opening parenthesis is written.
						StringBuffer partySkBuffer = new StringBuffer();
						partySkBuffer.append("(");
						for (int i = 0; i < workflowTransactionsVOList.size(); i++) {
							if (i == workflowTransactionsVOList.size() - 1) {
								partySkBuffer.append(workflowTransactionsVOList.get(i).getPartySK()).append(")");
							} else {
								partySkBuffer.append(workflowTransactionsVOList.get(i).getPartySK()).append(",");
							}
						}
						// the mail's user is the order's sales person, a business partner (its page's Raised by), not a party
						BusinessPartner salesPerson = documentHeader.getSalesPersonSK() == null ? null
								: entityManager.find(BusinessPartner.class, documentHeader.getSalesPersonSK());
						String user = salesPerson == null ? null : salesPerson.getName();
						workflowEmailIB.setModuleName("PURCHASE");
						workflowEmailIB.setAction("Closed");
						workflowEmailIB.setStatus("Closed");
						workflowEmailIB.setCode(workflowRequestVO.getCode());
						workflowEmailIB.setUser(user);
						workflowEmailIB.setDocumentSK(documentHeaderSK);
						// The party list is resolved to email addresses by the DAO, which takes
						// the buffer as built above.
						workflowEmailIB.setEmailIDList(getSalesDocumentDAO().getEmailId(entityManager, partySkBuffer));

						// The mail is queued before the close call, so it is sent regardless of
						// what the close returns.
						WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
						// Returns whatever result string the DAO's close produces.
						return SalesDocumentDAOImpl.getInstance().closePurchaseOrder(entityManager, documentHeaderSK);
					} else {
						// Builds the same Closed notification as the branch above; only the final
						// close call differs.
						log
								.info(".................................... In else condition inpurchase order logic");

						DocumentHeader documentHeader = getSalesDocumentDAO().fetchDocumentHeader(entityManager,
								documentHeaderSK);
						WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
						WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
						DocumentType documentTyp = entityManager.find(DocumentType.class,
								documentHeader.getDocumentTypeSK());
						String documentCode = documentTyp.getDocumentType();
						if ("PO".equals(documentCode)) {
							workflowRequestVO.setCode("PURCHASEORDER");
						} else if ("WO".equals(documentCode)) {
							workflowRequestVO.setCode("WORKORDER");
						}
						String documentSubTypeCode = IndentDAOImpl.getInstance().getDocumentClassificationCode(
								documentHeader.getDocumentClassificationSK());
						workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
						workflowRequestVO.setDocumentSubTypeCode(documentSubTypeCode);
						ArrayList<WorkflowTransactionsVO> workflowTransactionsVOList = WorkflowManager. getTransactionHistory(workflowRequestVO);
						StringBuffer partySkBuffer = new StringBuffer();
						partySkBuffer.append("(");
						for (int i = 0; i < workflowTransactionsVOList.size(); i++) {
							if (i == workflowTransactionsVOList.size() - 1) {
								partySkBuffer.append(workflowTransactionsVOList.get(i).getPartySK()).append(")");
							} else {
								partySkBuffer.append(workflowTransactionsVOList.get(i).getPartySK()).append(",");
							}
						}
						// the mail's user is the order's sales person, a business partner (its page's Raised by), not a party
						BusinessPartner salesPerson = documentHeader.getSalesPersonSK() == null ? null
								: entityManager.find(BusinessPartner.class, documentHeader.getSalesPersonSK());
						String user = salesPerson == null ? null : salesPerson.getName();
						workflowEmailIB.setModuleName("PURCHASE");
						workflowEmailIB.setAction("Closed");
						workflowEmailIB.setStatus("Closed");
						workflowEmailIB.setCode(workflowRequestVO.getCode());
						workflowEmailIB.setUser(user);
						workflowEmailIB.setDocumentSK(documentHeaderSK);
						workflowEmailIB.setEmailIDList(getSalesDocumentDAO().getEmailId(entityManager, partySkBuffer));

						WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
						// Closes through the generic DAO method, passing the caller's document
						// type and command.
						return getSalesDocumentDAO().closeDocument(entityManager, documentType, documentHeaderSK,
								command);
					}
				}else{
					return "failureinv";
				}
			} else {
				
				return "failurepr";
			}
		} else {
			
			return "failuregrn";
		}
	}
	/**
	 * @param purchaseOrderDetails
	 * @return
	 */
	public static SalesDocumentWrapper calculateValues(SalesDocumentWrapper purchaseOrderDetails) throws Exception{
		//calculate total order cost
		BigDecimal purchaseOrderValue = new BigDecimal(0);
		// The order value is the sum of the line net prices. For example, lines of 400 and 600
		// give 1000; with other cost +50 the net value is 1050, and with an advance of 200 the
		// balance is 850.
		for (DocumentDetail documentDetail : purchaseOrderDetails.getDocumentDetails()) {
			purchaseOrderValue = purchaseOrderValue.add(documentDetail.getNetPrice());
		}
		System.out.println("purchaseOrderValue--------"+purchaseOrderValue);
		purchaseOrderDetails.getDocumentHeader().setOrderValue(purchaseOrderValue);
		//calculate other cost and set it
		
		BigDecimal otherCost = new BigDecimal(0);
		// A failure while reading other costs is logged and treated as zero, so the totals are
		// still set.
		try {
			otherCost = getTotalOtherCost(purchaseOrderDetails.getDocumentHeader().getDocumentHeaderNumberSK(), purchaseOrderDetails.getDocumentHeader().getDocumentTypeSK());
		}catch(Exception exception) {
			log.info("Exception in other cost calculation");
			otherCost = new BigDecimal(0);
		}
		System.out.println("otherCost--------"+otherCost);
		purchaseOrderDetails.getDocumentHeader().setOtherCost(otherCost);
		
		System.out.println("otherCost-------233333333-"+otherCost);
		
		// The net value is the order value plus the signed other cost.
		purchaseOrderDetails.getDocumentHeader().setNetValue(purchaseOrderValue.add(otherCost));
		System.out.println("otherCost-----33333333333333333333---"+purchaseOrderDetails.getDocumentHeader().getNetValue());
		
		//calculate net value and balance value and populate in header
		BigDecimal netValue = purchaseOrderDetails.getDocumentHeader().getNetValue();
		// The advance is subtracted only when it is present and positive; otherwise the balance
		// equals the net value.
		if(purchaseOrderDetails.getDocumentHeader().getAdvanceAmount()!= null && purchaseOrderDetails.getDocumentHeader().getAdvanceAmount().doubleValue()> 0) {
		purchaseOrderDetails.getDocumentHeader().setBalanceAmount(
				netValue.subtract(purchaseOrderDetails.getDocumentHeader().getAdvanceAmount()));
		}else{
			purchaseOrderDetails.getDocumentHeader().setBalanceAmount(
					netValue.subtract(new BigDecimal(0)));
		}
		log.info("purchaseOrderValue : " + purchaseOrderValue);
		log.info("Net Value : " +purchaseOrderDetails.getDocumentHeader().getNetValue());
		log.info("Balance Amount : " +purchaseOrderDetails.getDocumentHeader().getAdvanceAmount());
		return purchaseOrderDetails;
	}
	/**
	 * @param headerSK
	 * @param documentTypeSK
	 * @return
	 */
	public static BigDecimal getTotalOtherCost(Long headerSK, Long documentTypeSK) throws Exception {
		// Each fetched row is a list of strings. Column 5 holds the cost, where a blank counts as
		// zero, and column 7 holds the sign code. For example, rows (100, A), (30, S) and (20, X)
		// total 70, because unknown codes are skipped.
		ArrayList totalOtherCost = getSalesDocumentDAO().fetchOtherCostDetails(headerSK, documentTypeSK);
		BigDecimal otherCost = new BigDecimal(0);
		BigDecimal total = new BigDecimal(0);
		try {
				if (totalOtherCost.size() > 0) {
					for (int i = 0; i < totalOtherCost.size(); i++) {
                        ArrayList otherCosts = (ArrayList) totalOtherCost.get(i);
                        String cost = (String) otherCosts.get(5);
                        if (Utilities.isNull(cost)) {
                        	otherCost = new BigDecimal(0);
                        } else {
                        	otherCost = new BigDecimal(cost);
                        }
                        // "A" adds the cost to the total, "S" subtracts it
                        if("A".equals(((String) otherCosts.get(7)))){
                        	total = total.add(otherCost);
                        }else if("S".equals(((String) otherCosts.get(7)))){
                        	total = total.subtract(otherCost);
                        }
                        
                    }
				}
		} catch (Exception e) {
			// Any failure while parsing a row is rethrown as a plain Exception that carries only
			// the message.
			throw new Exception(e.getMessage());
		}
		return total;
	}

	/**
	 * Checks whether the given roles contain the project parameter with the given code.
	 */
	public static Boolean isSalesDocumentEvaluator(String code, ArrayList<Role> value, EntityManager manager) {
		// Delegates unchanged to the project parameter lookup.
		return PurchaseProjectParameterLogic.containsParameter(code,value, manager);
	}
	
	/**
	 * Orders based on a tender ("RFT") read available budget from the referenced tender response
	 * for the order's products, and a null result fails. Contract orders ("FRC") always pass. The
	 * budget rows are then parsed, filled with the line values and checked per budget.
	 */
	public static boolean validateForBudget(DocumentHeader documentHeader) throws Exception{
		
			log.info("validateForBudget documentHeader.getDocumentHeaderNumberSK(): "+documentHeader.getDocumentHeaderNumberSK());
			Long responseSK = new Long(0);
			ArrayList availableBudget = null;
			String productUOMSK = getAllProductSK(documentHeader);
			log.info("validateForBudget productUOMSK: "+productUOMSK);
			if("RFT".equals(documentHeader.getOrderBase())){
				responseSK = documentHeader.getDocumentHeaderNumberSKReference();
				availableBudget = getSalesDocumentDAO().getAvailableBudgetForTender(responseSK,productUOMSK);
				if(availableBudget == null){
					return false;
				}
				} else if("FRC".equals(documentHeader.getOrderBase())){
					log.info("No budget validation for contract. ");
					return true;
				}
			
			// Builds the parsed budget rows, allocates the line values to them and checks each
			// budget in turn.
			ArrayList<BudgetDetails> budgetDetails = new ArrayList<BudgetDetails>();
			populateBudgetDetails(budgetDetails,availableBudget);
			calculateAvailableBudget(budgetDetails,documentHeader);
			if(!checkForBudgetAvailability(budgetDetails,getAllBudgetSK(budgetDetails))){
				return false;
			}
		
		return true;
	}
	
	/**
	 * Joins the positive product UOM keys with a quote-comma-quote separator so the result fits
	 * inside a quoted SQL IN list. For example, keys 11, 0 and 12 give "11','12". If no key is
	 * positive, the result is null.
	 */
	public static String getAllProductSK(DocumentHeader documentHeader) {
		ArrayList<DocumentDetail> documentDetailList = (ArrayList<DocumentDetail>) documentHeader.getDocumentDetails();
        String productUOMSK = null;
		for (DocumentDetail documentDetail : documentDetailList) {
			if(Utilities.isNull(productUOMSK)&&documentDetail.getProductUOMSK()>0){
				productUOMSK = documentDetail.getProductUOMSK().toString();
			}else if(documentDetail.getProductUOMSK()>0){
				productUOMSK = productUOMSK+"','"+documentDetail.getProductUOMSK();
			}
		}
		return productUOMSK;
	}
	/**
	 * Comma-joins the positive budget keys with duplicates kept, for example rows with budgets 3,
	 * 3 and 8 give "3,3,8".
	 */
	private static String getAllBudgetSK(ArrayList<BudgetDetails> budgetDetails) {
		String budgetSK = null;
		for (BudgetDetails budget : budgetDetails) {
			if(Utilities.isNull(budgetSK)&&budget.getBudgetSK().doubleValue()>0){
				budgetSK = budget.getBudgetSK().toString();
			}else if(budget.getBudgetSK().doubleValue()>0){
				budgetSK = budgetSK+","+budget.getBudgetSK().toString();
			}
		}
		return budgetSK;
	}

	
	/**
	 * Reads each row by position: 0 is the product UOM, 1 the budget key, 2 the code, 3 the
	 * quantity, 4 the total price, 5 the budget amount, 6 the available amount, 7 the can-exceed
	 * flag and 8 the assignment key. Blank numeric columns default to zero, and every row starts
	 * with a used amount of zero.
	 */
	public static void populateBudgetDetails(ArrayList<BudgetDetails> budgetDetails,ArrayList availableBudget) throws Exception{
		
			for (int i=0;i<availableBudget.size();i++) {
	            BudgetDetails details = new BudgetDetails();
				ArrayList budget = (ArrayList)availableBudget.get(i);
				log.info("starting...");
				String temp = (String) budget.get(0);
				details.setProductUOMSK(Utilities.convertToLong(temp));
				temp = (String) budget.get(1);
				details.setBudgetSK(Utilities.convertToLong(temp));
				details.setBudgetCode((String) budget.get(2));
				if(!Utilities.isNull((String) budget.get(3))){
				temp = (String) budget.get(3);
				details.setQuantity(new BigDecimal(temp));
				}else{
					details.setQuantity(new BigDecimal(0));
				}
				if(!Utilities.isNull((String) budget.get(4))){
				temp = (String) budget.get(4);
				details.setTotalPrice(new BigDecimal(temp));
				}else{
					details.setTotalPrice(new BigDecimal(0));
				}
				// The budget amount column is required; a blank value stops validation with this
				// message.
				if(Utilities.isNull((String) budget.get(5))){
					throw new Exception("Please make sure that budget is available");
				}
				temp = (String) budget.get(5);
				details.setBudgetAmount(new BigDecimal(temp));
				if(!Utilities.isNull((String) budget.get(6))){
				temp = (String) budget.get(6);
				details.setAvailableAmount(new BigDecimal(temp));
				}else{
					details.setAvailableAmount(new BigDecimal(0));
				}
				details.setCanExceed((String)budget.get(7));
				if(!Utilities.isNull((String) budget.get(8))){
				temp = (String) budget.get(8);
				details.setBudgetAssignSK(new Long(temp));
				}else{
					details.setBudgetAssignSK(new Long(0));
				}
				details.setUsedAmount(new BigDecimal(0));
				log.info("end");
				budgetDetails.add(details);
			}
	}
	
	
	/**
	 * Each line's value is its unit price times its quantity, and that value is handed to
	 * setBudgetDetails for the line's product.
	 */
	private static void calculateAvailableBudget(ArrayList<BudgetDetails> budgetDetails,
			DocumentHeader documentHeader) {
		ArrayList<DocumentDetail> documentDetailList = (ArrayList<DocumentDetail>) documentHeader.getDocumentDetails();
		BigDecimal total = new BigDecimal(0);
        for (DocumentDetail documentDetail : documentDetailList) {
        	 total = documentDetail.getUnitPrice().multiply(documentDetail.getQuantity());
        	setBudgetDetails(budgetDetails,new BigDecimal(documentDetail.getProductUOMSK().longValue()),total);
		}
	}
	/**
	 * Walks the budget rows for the same product in list order, giving each row up to its total
	 * price until the line value runs out. For example, a value of 500 against rows priced 300 and
	 * 400 sets used amounts of 300 and 200. Each call replaces the used amount of the rows it
	 * reaches, and any value left after the last row is dropped.
	 */
	public static void setBudgetDetails(ArrayList<BudgetDetails> budgetDetails, BigDecimal productUOMSK, BigDecimal total) {
		BigDecimal purchaseOrderValue = new BigDecimal(total.toString());
		for (BudgetDetails budget : budgetDetails) {
			if((productUOMSK.doubleValue())==budget.getProductUOMSK().doubleValue() && purchaseOrderValue.doubleValue()> 0){
				if (purchaseOrderValue.doubleValue() > budget.getTotalPrice().doubleValue()) {
					 budget.setUsedAmount(budget.getTotalPrice());
					 purchaseOrderValue = purchaseOrderValue.subtract(budget.getTotalPrice());
				} else { 
					 budget.setUsedAmount(purchaseOrderValue);
					 purchaseOrderValue = new BigDecimal(0);
				}
			}
		}
  }
	/**
	 * For each budget key, the used amounts of that budget's rows are summed in list order. The
	 * check fails as soon as the running sum exceeds a row's available amount and that row's flag
	 * is "N". For example, used amounts 200 and 150 against 300 available give 350 on the second
	 * row, so it returns false.
	 */
	private static boolean checkForBudgetAvailability(ArrayList<BudgetDetails> budgetDetails,String budgetSK) {
		String[] budgets = budgetSK.split(",");
		BigDecimal total = new BigDecimal(0);
		for (String budgetCodeSK : budgets) {
			total = new BigDecimal(0);
			for (BudgetDetails budget : budgetDetails) {
				log.debug("Budget SK : " +budgetCodeSK +":"+budget.getBudgetSK());
				// Keys are matched by parsing to double, so "3" and a stored 3 compare equal.
				if(Double.parseDouble(budgetCodeSK) == budget.getBudgetSK().doubleValue()){
					total = total.add(budget.getUsedAmount());
					log.debug("Can Exceed :"+budget.getCanExceed());
					log.debug("ProductUOMSK"+budget.getProductUOMSK());
					log.debug("Available Amount : "+budget.getAvailableAmount().doubleValue());
					log.debug("Used Amount : "+budget.getUsedAmount().doubleValue());
					log.debug("Total Amount : "+total);
	                   if((budget.getUsedAmount()!=null) && (total.doubleValue() > budget.getAvailableAmount().doubleValue() )&& (budget.getCanExceed().equals("N"))){
	                	   log.info("Budget Not available.");
	                	   return false;
	                	 }
				}
			}
		}
		log.info("Budget available for the purchase order.");
		return true;
	}

	/**
	 * Reloads the header and stamps the given login person as the modifier before building the
	 * workflow request.
	 */
	public static void createWorkflow(EntityManager entityManager, Long documentHeaderNumberSK, String documentCode,
			String loginPersonSK) throws Exception {
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		DocumentHeader documentHeader = salesDocumentDAO.getDocumentHeader(entityManager, documentHeaderNumberSK);
		documentHeader.setUserModifiedSK(loginPersonSK);
		WorkflowRequestVO workflowRequestVO = SalesDocumentHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		// A submitted order with no next role starts a workflow. The returned "ROLE_ID" is saved
		// as the next role, then the submit mail is sent. The next-role test keeps a second
		// workflow from starting on a later save.
		if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeader.getStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			salesDocumentDAO.saveSalesHeader(entityManager, documentHeader);
			log.info("documentHeader.setNextAssignedRole: " + (documentHeader.getNextAssignedRole()));
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} else if (PurchaseProcessStatusEnum.DRAFT.equals(documentHeader.getStatus())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * Fetches system details of the Tender Response document.
	 * @param purchaseOrderDetails
	 * @throws Exception
	 */
	public static void fetchSystemForTender(SalesDocumentWrapper purchaseOrderDetails) throws Exception { 
			// The response key starts at zero and stays zero for order bases other than "RFT" and
			// "FRC"; the system lookup below still runs with it.
			Long responseHeaderSK = new Long(0);
			if("RFT".equals(purchaseOrderDetails.getDocumentHeader().getOrderBase())){
				// Tender orders reference the tender response directly, and only they get a tender
				// type.
				responseHeaderSK = purchaseOrderDetails.getDocumentHeader().getDocumentHeaderNumberSKReference();
				log.info("Response sk for tender :"+responseHeaderSK);
				purchaseOrderDetails.setTenderType(getSalesDocumentDAO().fetchTenderType(responseHeaderSK));
			} else if("FRC".equals(purchaseOrderDetails.getDocumentHeader().getOrderBase())){
				// Contract orders take the key from the referenced document's own reference, not
				// from the order header.
				responseHeaderSK = purchaseOrderDetails.getDocumentHeaderRef().getDocumentHeaderNumberSKReference();
				log.info("Response sk for contract :"+responseHeaderSK);
			}
			String system = getSalesDocumentDAO().fetchSystemDetails(responseHeaderSK);
			purchaseOrderDetails.setSystem(system);
			}
	
	
	/**
	 * This method used to update the make receipt and make payment flag,
	 * @param wrapper
	 * @throws Exception
	 */
	
	public static void setMakeReceiptMakePaymentFlag(SalesDocumentWrapper wrapper) throws Exception{
		// Both flags are reset first, then set if any finance transaction has usage type "RECEIPT"
		// or "PAYMENT". Both can be true, and an empty list leaves both false.
		ArrayList<BapFinanceTransaction> bapList = wrapper.getFinanceTransactionDetails();
		wrapper.setMakeReceipt(false);
		wrapper.setMakePayment(false);
	for(BapFinanceTransaction bapTransaction : bapList){
		if(bapTransaction.getUsageType().equals("RECEIPT")){
			wrapper.setMakeReceipt(true);
		}
		
		if(bapTransaction.getUsageType().equals("PAYMENT")){
			wrapper.setMakePayment(true);
		}
	}
	}
	
	
	/**
	 * Delegates to the tender response DAO's purchase order query and returns its result as is.
	 */
	public static Collection<DocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager, Long tenderResponseHeaderSK,Long documentTypeSK,Long responseSK,Long documentClassificationSK) throws Exception{
		Collection<DocumentAttributeValue> documentAttributeValue = getTenderResponseDAO().fetchAdditionalInformationForPO(entityManager, tenderResponseHeaderSK, documentTypeSK, responseSK, documentClassificationSK);
		return documentAttributeValue;
	}
	private static TenderResponseDAO getTenderResponseDAO() {
		return TenderResponseDAOImpl.getInstance();
	}
}
