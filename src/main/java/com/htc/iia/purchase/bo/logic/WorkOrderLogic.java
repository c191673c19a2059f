/*
 * Saves, numbers, deletes and loads work orders through the sales document DAO. save looks up the
 * classification code and the WO document type, and numbers the header only when it has no key.
 * Depending on the status, it then stores the header and budget rows, drops the budget rows of
 * deleted detail lines, creates the workflow, and reloads the order through
 * fetchPurchaseOrderDetail. Only the submitted path also updates amounts and inserts payment
 * terms. fetchPurchaseOrderDetail enriches the loaded wrapper with the security deposit type, the
 * budget list name and the notes and attachment flags.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class WorkOrderLogic
{

    private static final Logger     log = Logger.getInstance(WorkOrderLogic.class);

    /*---------------------------------------------------------------------------------
    Getting the DAO instance (SalesDocumentDAO)
    ---------------------------------------------------------------------------------*/
    private static SalesDocumentDAO getSalesDocumentDAO ()
    {
        return SalesDocumentDAOImpl.getInstance();
    }

    /**
     * Returns null without saving anything when the status is not submitted, draft or approved.
     * createWorkflow turns false only in the unchanged-Submitted case below, where it is passed to
     * IndentLogic.
     */
    public static SalesDocumentWrapper save (EntityManager entityManager, DocumentHeader documentHeader, String documentType) throws Exception
    {
        Boolean createWorkflow = true;
        Long loginPersonSK = documentHeader.getLoginPersonSK();
        String documentClassificationCode = SalesDocumentDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentClassificationSK());
        documentHeader.setDocumentClassificationCode(documentClassificationCode);
        // A work order is of document type WO, which its amendments, delete and the order reports read.
        documentHeader.setDocumentTypeSK(getSalesDocumentDAO().fetchDocumentType("WO", entityManager));
        // A null header key marks a new document, so only new documents get a generated number.
        // The key itself stays null here, so the next block runs only for documents that already
        // exist.
        if (documentHeader.getDocumentHeaderNumberSK() == null)
        {
            String generatedNumber = generateRequisitionNumber(entityManager, documentHeader.getDocumentDate(), documentHeader.getCompanyID(), documentClassificationCode);
            log.info("generatePurchaseOrderNumber====>" + generatedNumber);
            documentHeader.setDocumentNumber(generatedNumber);
        }
        if (documentHeader.getDocumentHeaderNumberSK() != null)
        {
            DocumentHeader documentHeaderBeforeSave = SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(entityManager, documentHeader.getDocumentHeaderNumberSK());
            System.out.println("condition------------" + documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode()));
            // The stored status and the incoming status are both Submitted: the material-update
            // workflow transaction is recorded without a new workflow. The previous next assigned
            // role is kept, so the re-save does not change who the document is waiting on.
            if (documentHeaderBeforeSave.getStatus().getCode().equals("Submitted") && documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode()))
            {
                createWorkflow = false;
                IndentLogic.createWorkflowTransactionForMaterialUpdation(entityManager, documentHeader, createWorkflow, loginPersonSK, "WORKORDER");
                documentHeader.setNextAssignedRole(documentHeaderBeforeSave.getNextAssignedRole());
            }
        }
        // The modifying user's key is what createWorkflow receives as the login person's business
        // partner key.
        String loginPersonBusinessPartnerSK = documentHeader.getUserModifiedSK();
        if (PurchaseProcessStatusEnum.SUBMITTED.equals(documentHeader.getStatus()))
        {
            ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = documentHeader.getBudgetDetails();
            // createWorkflow and the reload below read the header key after saveSalesHeader, so
            // they must stay after it.
            getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeader, documentType);
            getSalesDocumentDAO().saveDocumentBudgetAssignment(entityManager, documentBudgetAssignments);
            // Only detail lines in delete mode that already have a detail key lose their budget
            // assignment. A new line marked delete has a null key and is skipped.
            for (DocumentDetail documentDetail : documentHeader.getDocumentDetails())
            {
                if ("delete".equals(documentDetail.getMode()))
                {
                    if (documentDetail.getDocumentDetailNumberSK() != null)
                    {
                        getSalesDocumentDAO().deleteDocumentBudgetAssignment(entityManager, documentDetail.getDocumentHeaderNumberSK(), documentDetail.getDocumentDetailNumberSK());
                    }
                }
            }
            log.info("Invoking method to update unit price and amount.");
            // Amounts are updated only on submit; the draft and approved path skips this call.
            getSalesDocumentDAO().updateAmount(documentHeader, entityManager);
            PurchaseOrderLogic.createWorkflow(entityManager, documentHeader.getDocumentHeaderNumberSK(), "WORKORDER", loginPersonBusinessPartnerSK);
            SalesDocumentWrapper purchaseOrderInformation = fetchPurchaseOrderDetail(entityManager, documentHeader.getDocumentHeaderNumberSK(), documentType);
            String entityCode = null;
            // The classification picks the payment-terms template: WO_FOR_AMC gives
            // PAYMENT_TERMS_WO_AMC, WO_FOR_REPAIR gives PAYMENT_TERMS_WO_REPAIR, and any other
            // classification leaves entityCode null.
            if ("WO_FOR_AMC".equals(purchaseOrderInformation.getDocumentHeader().getDocumentClassificationCode()))
            {
                entityCode = "PAYMENT_TERMS_WO_AMC";
            }
            else if ("WO_FOR_REPAIR".equals(purchaseOrderInformation.getDocumentHeader().getDocumentClassificationCode()))
            {
                entityCode = "PAYMENT_TERMS_WO_REPAIR";
            }
            // Terms are inserted only when none exist yet for this entity code and header, so
            // submitting the same order twice does not add a second copy.
            if (!PurchaseOrderAmendmentDAOImpl.getInstance().isTermsAndConditionsInserted(entityCode, documentHeader.getDocumentHeaderNumberSK()))
            {
                // The raw map carries the company id as a string and the modifying user as the
                // creator of the terms row.
                HashMap otherParameters = new HashMap();
                otherParameters.put("companyID", String.valueOf(documentHeader.getCompanyID()));
                otherParameters.put("userCreated", documentHeader.getUserModified());
                String termsAndConditions = com.htc.iia.purchase.dao.impl.TemplateDAOImpl.getInstance(entityManager).fetchPaymentDetails(entityCode);
                com.htc.iia.purchase.dao.impl.TemplateDAOImpl.getInstance(entityManager).savePaymentTerms(documentHeader.getDocumentHeaderNumberSK(), entityCode, termsAndConditions, otherParameters);
            }
            PurchaseOrderLogic.calculateValues(purchaseOrderInformation);
            log.info("process done : Submitted");
            return purchaseOrderInformation;
        }
        else if (PurchaseProcessStatusEnum.DRAFT.equals(documentHeader.getStatus()) || PurchaseProcessStatusEnum.APPROVED.equals(documentHeader.getStatus()))
        {
            ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = documentHeader.getBudgetDetails();
            getSalesDocumentDAO().saveSalesHeader(entityManager, documentHeader, documentType);
            getSalesDocumentDAO().saveDocumentBudgetAssignment(entityManager, documentBudgetAssignments);
            for (DocumentDetail documentDetail : documentHeader.getDocumentDetails())
            {
                if ("delete".equals(documentDetail.getMode()))
                {
                    if (documentDetail.getDocumentDetailNumberSK() != null)
                    {
                        getSalesDocumentDAO().deleteDocumentBudgetAssignment(entityManager, documentDetail.getDocumentHeaderNumberSK(), documentDetail.getDocumentDetailNumberSK());
                    }
                }
            }
            PurchaseOrderLogic.createWorkflow(entityManager, documentHeader.getDocumentHeaderNumberSK(), "WORKORDER", loginPersonBusinessPartnerSK);
            SalesDocumentWrapper purchaseOrderInformation = fetchPurchaseOrderDetail(entityManager, documentHeader.getDocumentHeaderNumberSK(), documentType);
            PurchaseOrderLogic.calculateValues(purchaseOrderInformation);
            log.info("process done : Saved");
            return purchaseOrderInformation;
        }
        else
        {
            return null;
        }
    }

    /**
     * The generator is keyed by the classification code, the company and the document date. The
     * year comes from the current clock, not from the document date: an order dated in an earlier
     * year still gets the current year.
     */
    public static String generateRequisitionNumber (EntityManager entityManager, Timestamp documentDate, Long companyID, String documentClassificationCode) throws Exception
    {
        log.info("inside generateNumber");
        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        numberInfo.setNumberGenCode(documentClassificationCode);
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numberInfo.setDocumentDate(documentDate);
        numberInfo.setCompanyID(companyID);
        String generatedNumber = null;
        // Callers sharing the same EntityManager instance generate numbers one at a time. The
        // flush writes the generator's changes to the database before the lock is released.
        synchronized (entityManager)
        {
            generatedNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
            entityManager.flush();
        }
        return generatedNumber;
    }

    /**
     * The WO-type attribute values are removed before the order itself, which is deleted under the
     * WO_ORDER key.
     */
    public static void delete (EntityManager entityManager, Long documentHeaderSK) throws javax.ejb.EJBException, java.rmi.RemoteException, Exception
    {
        Long documentTypeSK = getSalesDocumentDAO().fetchDocumentType("WO", entityManager);
        TenderResponseLogic.deleteDocumentAttributeValueDetail(entityManager, documentHeaderSK, documentTypeSK);
        getSalesDocumentDAO().deletePurchaseOrder(entityManager, documentHeaderSK, "WO_ORDER");
    }

    public static SalesDocumentWrapper fetchPurchaseOrderDetail (EntityManager manager, Long documentHeaderSk, String documentType) throws Exception
    {
        SalesDocumentWrapper wrapper = SalesDocumentDAOImpl.getInstance().fetchPurchaseOrderDetail(manager, documentHeaderSk, documentType);
        log.info("Fetching purchase order detail ..." + wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK());
        // The security deposit type is loaded only for a positive key; a null or zero key leaves
        // it unset.
        if (null != wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK() && wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK() > 0)
        {
            wrapper.setSecurityDepositType(SalesDocumentDAOImpl.getInstance().fetchSecurityDepositType(manager, wrapper.getDocumentHeaderReferenceRef().getSecurityDepositTypeSK()));
        }
        PurchaseOrderLogic.setMakeReceiptMakePaymentFlag(wrapper);
        PurchaseOrderLogic.calculateValues(wrapper);
        PurchaseOrderLogic.fetchSystemForTender(wrapper);
        // Stored budget assignments select FetchBudgetInfoForWorkOrderList. With none stored, an
        // order base of FRC selects the contract default list, and any other order base selects
        // the plain default list.
        ArrayList<DocumentBudgetAssignment> fetchedDocumentBudgetAssignments = getSalesDocumentDAO().fetchDocumentBudgetAssignments(manager, wrapper.getDocumentHeader().getDocumentHeaderNumberSK());
        String listName = null;
        if (fetchedDocumentBudgetAssignments != null && fetchedDocumentBudgetAssignments.size() > 0)
        {
            wrapper.setBudgetListName("FetchBudgetInfoForWorkOrderList");
        }
        else if ("FRC".equals(wrapper.getDocumentHeader().getOrderBase()))
        {
            wrapper.setBudgetListName("FetchDefaultBudgetInfoForWorkOrderForContractList");
        }
        else
        {
            wrapper.setBudgetListName("FetchDefaultBudgetInfoForWorkOrderList");
        }
        // Notes stored under N_WO set the justifications flag, and items under WO set the
        // attachments flag; each flag is explicitly set false when nothing is found.
        if (WorkflowDAOImpl.getInstance(manager).isNotesOrAttachmentExists(documentHeaderSk, "N_WO"))
        {
            wrapper.setIsAnyJustificationsFound(true);
        }
        else
        {
            wrapper.setIsAnyJustificationsFound(false);
        }
        if (WorkflowDAOImpl.getInstance(manager).isNotesOrAttachmentExists(documentHeaderSk, "WO"))
        {
            wrapper.setIsAnyAttachementsFound(true);
        }
        else
        {
            wrapper.setIsAnyAttachementsFound(false);
        }
        return wrapper;
    }

    /**
     * Delegates directly to the DAO and returns its list for the given header key.
     */
    public static java.util.ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments (EntityManager entityManager, Long headerSK)
    {
        return getSalesDocumentDAO().fetchDocumentBudgetAssignments(entityManager, headerSK);
    }

}
