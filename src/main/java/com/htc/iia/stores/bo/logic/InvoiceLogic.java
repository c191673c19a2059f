/*
 * Saves, fetches, deletes and cancels invoices and adhoc bills, and drives the workflow
 * transactions and emails that go with them. On save, a new header first gets a generated number.
 * Then either the goods value is rebased on freshly saved other costs, or a re-save of an already
 * approved invoice rejects its finance transactions and resubmits it to the finance section. The
 * value is rounded, the header is persisted, and createWorkflow starts or records the workflow
 * step. Cancelling runs the DAO cancel and then cancelTransaction, which cancels the workflow,
 * marks the header CANCELLED and passes previously approved invoices to InvoiceApprovalLogic.
 * Every method is static and works through the EntityManager the caller passes in, and none of
 * them begins or commits a transaction itself.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.util.StoresMailManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.approval.logic.InvoiceApprovalLogic;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.InvoiceDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.InvoiceDAOImpl;
import com.htc.iia.stores.helper.AdhocBillsHelper;
import com.htc.iia.stores.helper.InvoiceHelper;
import com.htc.iia.stores.service.InvoiceService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Keeps no per-instance state; the logger is the only field, and each DAO is reached through its
 * getInstance accessor.
 */
public class InvoiceLogic
{
    private static final Logger log = Logger.getInstance(InvoiceLogic.class);

    //~ Methods ..............................................................................................................................

    public static InventoryDocumentHeader save(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws Exception
    {
        // Holds the copy the DAO returns after saving; its key drives both createWorkflow and the
        // final re-fetch, and any exception is rethrown before the return line can use it.
        InventoryDocumentHeader tempDocumentHeader = null;

        try
        {
            // A null key marks a header never saved before, so only new headers get a number and
            // edits keep theirs; a non-blank project name selects the adhoc bill number series,
            // otherwise the invoice series is used.
            if (documentHeader.getDocumentHeaderSK() == null)
            {
                if (!(Utilities.isNull(documentHeader.getProjectName())))
                {
                    //Adhoc Bills generation..
                    documentHeader.setDocumentNumber(
                        generateAdhocNumber(
                            entityManager, documentHeader.getDocumentDate(),
                            documentHeader.getCompanyID()));
                }
                else
                {
                    //Invoice generation..
                    documentHeader.setDocumentNumber(
                        generateInvoiceNumber(
                            entityManager, documentHeader.getDocumentDate(),
                            documentHeader.getCompanyID()));
                }
            }

            // The other-cost rebase applies only to submitted headers for "PO_WO" whose base
            // currency flag is "N"; other submitted headers keep their goods value as sent.
            if (
                StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())
                    && ("PO_WO".equals(documentHeader.getInvoiceIsFor()))
                    && (documentHeader.getBaseCurrency().equals("N")))
            {
                // The DAO saves the header's other-cost lines and returns their new total.
                BigDecimal totalOtherCost = getInvoiceDAO().saveOtherCost(documentHeader, entityManager);

                // The goods value still includes the previous other cost, so that is subtracted
                // before the new total is added; e.g. goods value 1000 with old other cost 100 and
                // new total 150 gives 150 + (1000 - 100) = 1050.
                BigDecimal invoiceAmount =
                    (totalOtherCost).add(documentHeader.getGoodsValue().subtract(documentHeader.getTotalOtherCost()));
                // This runs after the line above has read the old total; swapping the two would
                // subtract the new total instead of the old one.
                documentHeader.setTotalOtherCost(totalOtherCost);

                documentHeader.setGoodsValue(invoiceAmount);
            }
            else if (StoresProcessStatusEnum.APPROVED.equals(documentHeader.getProcessStatus()))
            {
                // The stored copy is reloaded so its status can be compared with the incoming one;
                // only when both say APPROVED is this a re-save of an invoice that was already
                // approved, and a header just moving to APPROVED skips this block.
                InventoryDocumentHeader approvedInvoice =
                    InvoiceDAOImpl.getInstance()
                                  .fetchInvoiceByID(documentHeader.getDocumentHeaderSK(), entityManager);
                if (approvedInvoice.getProcessStatus().equals(documentHeader.getProcessStatus()))
                {
                    // Saving an already approved invoice: reject its finance transactions and resubmit for bill passing
                    System.out.println(
                        "inventoryDocumentHeader.getDocumentClassification()------------[" +
                        approvedInvoice.getDocumentClassification());

                    // Loads the finance transactions tied to this header through the named query
                    // "BapFinanceTransactionSQL" and marks each one REJECTED, so the old postings
                    // are not used once the invoice goes back for bill passing.
                    Query                      query                    =
                        entityManager.createNamedQuery("BapFinanceTransactionSQL");
                    query.setParameter("headerSK", documentHeader.getDocumentHeaderSK());
                    ArrayList<BapFinanceTransaction> bapFinanceTransactions = (ArrayList) query.getResultList();

                    for (BapFinanceTransaction bapFinanceTransaction : bapFinanceTransactions)
                    {
                        bapFinanceTransaction.setStatus("REJECTED");
                        entityManager.merge(bapFinanceTransaction);
                    }

                    // Round-trips the modified timestamp through Utilities' display-date form and
                    // back, so only what that form carries is kept.
                    documentHeader.setDateModified(
                        Utilities
                            .getTimeStamp(Utilities.getDisplayDate(documentHeader.getDateModified())));
                    // The classification comes from the stored copy and is set before the workflow
                    // request is built from this header.
                    documentHeader.setDocumentClassification(approvedInvoice.getDocumentClassification());

                    WorkflowRequestVO workflowRequestVO = InvoiceHelper.buildWorkflowRequestVO(documentHeader);
                    workflowRequestVO.setPublicRemarks("Invoice resubmitted for bill passing.");
                    // Records the resubmission as an anonymous workflow transaction with the
                    // remark set just above, before the finance mail is built from the same
                    // request.
                    WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

                    WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();

                    // The mail's user name is resolved from the owner's party key, while the
                    // recipient party comes from the "PARTY_SK" entry of the document-owner map
                    // built on the next lines.
                    String          user            =
                        WorkflowDAOImpl.getInstance(entityManager)
                                       .getPersonWithPartySK(workflowRequestVO.getOwnerPartySK());
                    workflowEmailIB.setUser(user);

                    HashMap hMapNextApprovers = WorkflowLogic.getDocumentOwner(workflowRequestVO, entityManager);

                    Long    partySK           = (Long) hMapNextApprovers.get("PARTY_SK");
                    workflowEmailIB.setPartySK(partySK);
                    workflowEmailIB.setStatus(workflowRequestVO.getStatus());

                    if (workflowRequestVO.getDocumentNumber() != null)
                    {
                        workflowEmailIB.setDocumentNumber(workflowRequestVO.getDocumentNumber());
                    }

                    workflowEmailIB.setCode(workflowRequestVO.getCode());

                    workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());

                    workflowEmailIB.setPublicRemarks("Invoice resubmitted for bill passing.");
                    workflowEmailIB.setAttachmentFilePath(workflowRequestVO.getAttachmentFilePath());

                    if (!Utilities.isNull(workflowRequestVO.getDocumentSubTypeCode()))
                    {
                        log.info(
                            "..........................  The sub document code is :" +
                            workflowRequestVO.getDocumentSubTypeCode());
                        workflowEmailIB.setDocumentSubTypeCode(workflowRequestVO.getDocumentSubTypeCode());
                    }

                    workflowEmailIB.setCompanyID(workflowRequestVO.getCompanyID());
                    // The mail action is "Approved" and goes to the owner person as recipient,
                    // with the resubmission remark as its public text.
                    workflowEmailIB.setAction("Approved");
                    workflowEmailIB.setRecipientPersonSK(workflowRequestVO.getOwnerPersonSK());
                    workflowEmailIB.setLoginPersonSK(workflowRequestVO.getLoginPersonSK());

                    StoresMailManager.getInstance().sendMailToFinanceSection(workflowEmailIB);
                    // After the mail, fresh finance transactions are saved for the header,
                    // following the REJECTED marking above.
                    InvoiceApprovalLogic.saveBapFinanceTransaction(entityManager, documentHeader);
                }
            }

            // Loads the rounding settings from the "INV_RD_TO" project parameter into the header
            // on every save, whatever the status; the rounding below reads the flag and step set
            // here.
            InvoiceDAOImpl.populateRoundingOffValues("INV_RD_TO", entityManager, documentHeader);

            // Rounding runs after any other-cost rebase, so the rebased amount is the one rounded;
            // the flag picks roundToForInvoice, otherwise ceilTo with the same step.
            if (documentHeader.getRoundOffFlag())
            {
                documentHeader.setGoodsValue(
                    Utilities.roundToForInvoice(documentHeader.getGoodsValue(), documentHeader.getRoundTo()));
            }
            else
            {
                documentHeader.setGoodsValue(
                    Utilities.ceilTo(documentHeader.getGoodsValue(), documentHeader.getRoundTo()));
            }

            // Captured before saving because createWorkflow reloads the header from the store and
            // needs the caller's modifier passed in explicitly.
            String userModifiedSK = documentHeader.getUserModifiedSK();

            // The workflow is created only after the header is persisted, since createWorkflow
            // fetches it by the saved key.
            tempDocumentHeader = getInvoiceDAO().save(documentHeader, entityManager);

            createWorkflow(entityManager, tempDocumentHeader.getDocumentHeaderSK(), userModifiedSK);
        }
        catch (EntityExistsException entityExistsException)
        {
            // A persistence EntityExistsException reaches the caller as
            // DuplicateRecordFoundException; any other exception is rethrown unchanged from the
            // next catch.
            entityExistsException.printStackTrace();
            throw new DuplicateRecordFoundException();
        }
        catch (Exception e)
        {
            System.out.println("eeeeeee");
            e.printStackTrace();
            throw e;
        }

        // Re-fetched after createWorkflow so the result carries anything the workflow step saved,
        // such as the next assigned role.
        return getInvoiceDAO().fetchInvoiceByID(tempDocumentHeader.getDocumentHeaderSK(), entityManager);
    }

    /**
     * Fetches the invoice by its ID and flags whether notes or attachments exist for it.
     *
     * @param   documentHeaderSK  DOCUMENT_HEADER_SK
     * @param   entityManager     EntityManager
     *
     * @return  InventoryDocumentHeader
     *
     * @throws  Exception  If there is any issues in fetching the invoice
     */
    public static InventoryDocumentHeader fetchInvoiceByID(Long documentHeaderSK, EntityManager entityManager)
        throws Exception
    {
        InventoryDocumentHeader inventoryDocumentHeader =
            getInvoiceDAO().fetchInvoiceByID(documentHeaderSK, entityManager);
        // Notes and attachments are checked under the code "N_INVOICE"; the flag is set in both
        // branches, so it always reflects this check rather than any earlier value.
        if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK, "N_INVOICE"))
        {
            inventoryDocumentHeader.setIsAnyJustificationsFound(true);
        }
        else
        {
            inventoryDocumentHeader.setIsAnyJustificationsFound(false);
        }

        return inventoryDocumentHeader;
    }

    /**
     * Logic for deleteInvoice.
     *
     * @param   documentHeaderSK  DOCUMENT_HEADER_SK
     * @param   entityManager     EntityManager
     *
     * @throws  Exception  If there is any issues in getting by
     *                     deleteInvoice
     */
    public static void delete(Long documentHeaderSK, EntityManager entityManager)
        throws Exception
    {
        try
        {
            getInvoiceDAO().delete(documentHeaderSK, entityManager);
        }
        catch (EntityExistsException entityExistsException)
        {
            // The DAO signals a blocked delete with EntityExistsException, which is reported here
            // as ChildRecordFoundException; other exceptions pass through.
            throw new ChildRecordFoundException();
        }
    }

    /**
     * Generate Invoice number.
     *
     * @param   entityManager   EntityManager
     * @param   documentDate    Document date
     * @param   companyID       Company ID
     *
     * @return  Generated invoice number
     *
     * @throws  Exception  If there is any issues in getting by
     *                     generateInvoiceNumber
     */
    private static String generateInvoiceNumber(
        EntityManager entityManager, Timestamp documentDate, Long companyID)
        throws Exception
    {
        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        numberInfo.setNumberGenCode("invoice");
        // The year comes from the current clock, not from the document date, which is passed
        // separately; a header dated in an earlier year but saved now is numbered under the
        // current year.
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numberInfo.setDocumentDate(documentDate);
        numberInfo.setCompanyID(companyID);

        // The "invoice" generator code and company select the series within the number generator.
        String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
        log.debug("generatedNo=====>" + generatedNo);
        return generatedNo;
    }

    /**
     * Generate Adhoc Bill number.
     *
     * @param   entityManager   EntityManager
     * @param   documentDate    Document date
     * @param   companyID       Company ID
     *
     * @return  Generated adhoc bill number
     *
     * @throws  Exception  If there is any issues in getting by
     *                     generateAdhocNumber
     */
    private static String generateAdhocNumber(EntityManager entityManager, Timestamp documentDate, Long companyID)
        throws Exception
    {
        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        // Same steps as generateInvoiceNumber, but draws from the "adhocbills" series.
        numberInfo.setNumberGenCode("adhocbills");
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numberInfo.setDocumentDate(documentDate);
        numberInfo.setCompanyID(companyID);

        String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
        log.debug("ADHOC generatedNo=====>" + generatedNo);
        return generatedNo;
    }

    /**
     * Cancel the invoice.
     *
     * @param   documentHeaderSK  DOCUMENT_HEADER_SK
     * @param   loginPersonSK     Login Person SK
     * @param   entityManager     EntityManager
     *
     * @return  InventoryDocumentHeader
     *
     * @throws  Exception  If there is any issues in getting by
     *                     cancelInvoice
     */
    public static InventoryDocumentHeader cancelDocument(
        Long documentHeaderSK, String loginPersonSK, EntityManager entityManager)
        throws Exception
    {
        InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
        // The DAO cancel runs first, and the header is fetched afterwards. The cancel message holds
        // "true" or "false". The workflow is cancelled only when the DAO reports success, and then
        // the header answered carries the Cancelled status that cancelTransaction saves.
        boolean                 isCancel       = getInvoiceDAO().cancelDocument(documentHeaderSK, entityManager);
        // Fetched through fetchInvoiceByID after the cancel, so the result also carries the
        // notes-or-attachments flag and the state the DAO left.
        documentHeader = fetchInvoiceByID(documentHeaderSK, entityManager);
        documentHeader.setCancelMessage(String.valueOf(isCancel));

        if (isCancel)
        {
            cancelTransaction(entityManager, documentHeaderSK, loginPersonSK);
            documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
        }

        return documentHeader;
    }

    /**
     * Every invoice DAO call in this class goes through this accessor to the shared InvoiceDAOImpl
     * instance.
     */
    private static InvoiceDAO getInvoiceDAO()
    {
        return InvoiceDAOImpl.getInstance();
    }

    /**
     * Reloads the saved header, sets its classification from the document-for value, and builds
     * the workflow request with the adhoc or invoice helper depending on the document type.
     */
    private static void createWorkflow(EntityManager entityManager, Long documentHeaderSK, String userModifiedSK)
        throws Exception
    {
        InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();

        InventoryDocumentHeader    documentHeader             =
            inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentHeaderSK);
        documentHeader.setUserModifiedSK(userModifiedSK);

        String documentClassificationCode =
            inventoryDocumentHeaderDAO.fetchDocumentClassificationCode(documentHeader.getDocumentFor());
        documentHeader.setDocumentClassification(documentClassificationCode);

        WorkflowRequestVO workflowRequestVO = null;
        if (isAdhocBills(documentHeader.getDocumentTypeSK()))
        {
            workflowRequestVO = AdhocBillsHelper.buildWorkflowRequestVO(documentHeader);
        }
        else
        {
            workflowRequestVO = InvoiceHelper.buildWorkflowRequestVO(documentHeader);
        }

        // The login person on the request is the header's creator.
        workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());

        // A submitted header with no next assigned role starts a real workflow, so a re-save of a
        // header that already has a role does not start a second one; a draft with no role only
        // gets an anonymous transaction, and any other case does nothing.
        if (
            StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())
                && Utilities.isNull(documentHeader.getNextAssignedRole()))
        {
            HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
            // The role returned under "ROLE_ID" is stored and saved before the submit mail goes
            // out, so the final re-fetch in save sees it.
            documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));

            inventoryDocumentHeaderDAO.saveInventoryDocumentHeader(entityManager, documentHeader);

            WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
        }
        else if (
            StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())
                && Utilities.isNull(documentHeader.getNextAssignedRole()))
        {
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
    }

    /**
     * Cancels the workflow under code "ADHOCBILLS" or "INVOICE" plus the classification, then
     * records a cancelled anonymous transaction and saves the header as CANCELLED.
     */
    public static void cancelTransaction(EntityManager entityManager, Long documentHeaderSK, String loginPersonSK)
        throws Exception
    {
        InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();

        InventoryDocumentHeader    documentHeader             =
            inventoryDocumentHeaderDAO.fetchInventoryDocumentHeader(entityManager, documentHeaderSK);

        String documentClassificationCode =
            inventoryDocumentHeaderDAO.fetchDocumentClassificationCode(documentHeader.getDocumentFor());
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
        if (isAdhocBills(documentHeader.getDocumentTypeSK()))
        {
            workflowRequestVO.setCode("ADHOCBILLS");
        }
        else
        {
            workflowRequestVO.setCode("INVOICE");
        }

        workflowRequestVO.setDocumentSubTypeCode(documentClassificationCode);
        // This first request carries only the key, code and subtype, which is what the workflow
        // cancel is given.
        WorkflowManager.cancelTransaction(workflowRequestVO);

        documentHeader.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
        documentHeader.setUserModifiedSK(loginPersonSK);
        documentHeader.setDocumentClassification(documentClassificationCode);

        // The status before cancelling is kept here because the header is overwritten next, and
        // the final approved check needs the old value.
        StoresProcessStatusEnum processStatus = documentHeader.getProcessStatus();
        documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);

        // After the status change the request is rebuilt from the updated header, so the anonymous
        // transaction reflects the cancelled state.
        if (InvoiceService.getInstance().isAdhocBills(documentHeader.getDocumentTypeSK()))
        {
            workflowRequestVO = AdhocBillsHelper.buildWorkflowRequestVO(documentHeader);
        }
        else
        {
            workflowRequestVO = InvoiceHelper.buildWorkflowRequestVO(documentHeader);
        }

        // The request status is set to the cancelled code whatever the helper put there.
        workflowRequestVO.setStatus(StoresProcessStatusEnum.CANCELLED.getCode());
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

        inventoryDocumentHeaderDAO.saveInventoryDocumentHeader(entityManager, documentHeader);

        // Only an invoice that was APPROVED before this cancel goes through
        // processCancelForApprovedInvoice.
        if (StoresProcessStatusEnum.APPROVED.equals(processStatus))
        {
            InvoiceApprovalLogic.processCancelForApprovedInvoice(entityManager, documentHeader);
        }
    } //cancelTransaction

    /**
     * Records a rejection on the invoice's workflow and mails its creator; when no invoice is
     * found for the key, nothing happens.
     */
    public static void sendMailForBillRejection(
        EntityManager entityManager, Long documentHeaderSK, String loginPartySK, String remarks)
        throws Exception
    {
        System.out.println("inside logic" + loginPartySK);

        InventoryDocumentHeader inventoryDocumentHeader =
            InvoiceDAOImpl.getInstance().fetchInvoiceByID(documentHeaderSK, entityManager);

        if (inventoryDocumentHeader != null)
        {
            System.out.println("compnaqy iod" + inventoryDocumentHeader.getCompanyID());

            String                   personSK        = "";
            String                   partySK         = "";
            String                   loginPersonSK   = "";

            HashMap<String, String>  hMapParams      = new HashMap<String, String>();
            // Looks up the creator's party: column 0 of the first row gives the person key and
            // column 3 the party key; an empty result leaves both as empty strings.
            hMapParams.put("partyID", inventoryDocumentHeader.getUserCreated());

            ArrayList<?> partyDetails = QueryManager.executeQuery("FetchPartyNameByIDSQL", hMapParams);

            if (partyDetails.size() > 0)
            {
                ArrayList<?> partyNames = (ArrayList) partyDetails.get(0);
                personSK = (String) partyNames.get(0);
                partySK  = (String) partyNames.get(3);
            }

            System.out.println("partySK--------------" + partySK + "personSK--------------------------" + personSK);

            HashMap<String, String> params = new HashMap<String, String>();
            // Resolves the rejecting user's person key from the login party through
            // "FetchPersonSK", column 0 of the first row, or keeps the empty string when nothing
            // matches.
            params.put("partySK", loginPartySK);

            ArrayList<?> personDetails = QueryManager.executeQuery("FetchPersonSK", params);

            if (personDetails.size() > 0)
            {
                System.out.println("personDetails.get(0)" + personDetails.get(0));

                ArrayList<?> personDetail = (ArrayList) personDetails.get(0);
                loginPersonSK = (String) personDetail.get(0);
            }

            System.out.println("partySK--------------" + loginPartySK + "personSK--------------------------" + loginPersonSK);

            inventoryDocumentHeader.setUserModifiedSK(loginPersonSK);

            WorkflowRequestVO workflowRequestVO = InvoiceHelper.buildWorkflowRequestVO(inventoryDocumentHeader);
            workflowRequestVO.setPublicRemarks(remarks);
            // The workflow owner is set to the rejecting party, and the company ID is passed as a
            // string.
            workflowRequestVO.setOwnerPartySK(Utilities.convertToLong(loginPartySK));
            workflowRequestVO.setCompanyID(String.valueOf(inventoryDocumentHeader.getCompanyID()));
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

            WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
            // The mail goes to the creator's party and person found above, with action "Rejected"
            // and the rejecting person as sender.
            workflowEmailIB.setPartySK(Utilities.convertToLong(partySK));
            workflowEmailIB.setStatus(workflowRequestVO.getStatus());
            workflowEmailIB.setUser(workflowRequestVO.getUser());
            workflowEmailIB.setDocumentNumber(inventoryDocumentHeader.getDocumentNumber());
            workflowEmailIB.setCode("INVOICE");
            workflowEmailIB.setDocumentSK(inventoryDocumentHeader.getDocumentHeaderSK());
            workflowEmailIB.setPublicRemarks(remarks);
            System.out.println(
                "inventoryDocumentHeader.getDocumentClassification()------------[" +
                inventoryDocumentHeader.getDocumentClassification());
            workflowEmailIB.setDocumentSubTypeCode(inventoryDocumentHeader.getDocumentClassification());
            workflowEmailIB.setCompanyID(String.valueOf(inventoryDocumentHeader.getCompanyID()));
            workflowEmailIB.setAction("Rejected");
            workflowEmailIB.setRecipientPersonSK(Utilities.convertToLong(personSK));
            workflowEmailIB.setLoginPersonSK(Utilities.convertToLong(loginPersonSK));

            StoresMailManager.getInstance().sendMailForBillRejection(workflowEmailIB);
        }
    }

    /**
     * Update Total Other Cost of the document header.
     *
     * @param   documentHeaderSK  DOCUMENT_HEADER_SK
     * @param   totalOtherCost    Total Other Cost
     * @param   userModified      Modified User
     * @param   entityManager     EntityManager
     *
     * @throws  Exception
     */
    public static void updateTotalOtherCost(
        Long documentHeaderSK, BigDecimal totalOtherCost, String userModified, EntityManager entityManager)
        throws Exception
    {
        InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
        // Loads the stored header and changes only the other-cost total, modifier and modified
        // time; the goods value is saved as it stands.
        documentHeader =
            InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager, documentHeaderSK);
        documentHeader.setTotalOtherCost(totalOtherCost);
        documentHeader.setUserModified(userModified);
        documentHeader.setDateModified(Utilities.now());

        InventoryDocumentHeaderDAOImpl.getInstance().saveInventoryDocumentHeader(entityManager, documentHeader);
    }

    /**
     * check Document Type is for Adhoc bill
     *
     * @param   docTypeSK  Document Type SK
     *
     * @return  True if the Document Type is for Adhoc bill
     *
     * @throws  Exception
     */
    public static boolean isAdhocBills(Long docTypeSK)
        throws Exception
    {
        // Decides from the document type alone by delegating to the DAO; the workflow and cancel
        // paths use this to choose between adhoc and invoice handling.
        return getInvoiceDAO().isAdhocBills(docTypeSK);
    }

    /** Method to round off the invoice amount
      * 
      * @param BigDecimal amount
      * @param EntityManager entityManager
      * @returns BigDecimal of round off amount
      * @throws Exception
      */
     public static BigDecimal roundOffInvoiceAmount(BigDecimal amount, EntityManager entityManager) throws Exception
     {
      // Reads "INV_RD_TO": user-defined field 1 holds the rounding step and user-defined field 6
      // the mode, "RoundTo" or "CeilTo".
      ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("INV_RD_TO", entityManager);
      System.out.println("projectParameter--------------"+XMLGenerationUtil.toXML(projectParameter));
      String roundTo = projectParameter.getUserDefined1();
      System.out.println("projectParameter"+projectParameter.getUserDefined6().equals("RoundTo"));
         if (projectParameter.getUserDefined6().equals("RoundTo")) {
                   return Utilities.roundToForInvoice(amount, new BigDecimal(roundTo));
             } 
             else if (projectParameter.getUserDefined6().equals("CeilTo"))
             {
              return Utilities.ceilTo(amount, new BigDecimal(roundTo));
             }
     
      // Any mode other than the two above leaves the amount unchanged.
      return amount;
     } 
}
