/*
 * Applies one approver's decision to a tender response. It loads the response header, stamps the
 * new status, user and date on it, sends the workflow mail that fits the outcome, and saves the
 * header last. On final approval it also does two more things. It records the chain of document
 * stages taken from the stage assignment rows for the linked tender's bid system code. It also
 * copies the header, detail, attribute and price rows into history. Two static helpers copy into
 * history, one from the live tables and one from the temp tables, and all database work goes
 * through the EntityManager passed in.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderRequestDAO;
import com.htc.iia.purchase.dao.TenderResponseDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderRequestDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentAttributeValueHistory;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.db.DocumentStage;
import com.htc.iia.purchase.db.DocumentStageType;
import com.htc.iia.purchase.enums.PurchaseDocumentStatusEnum;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailHistory;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceHistory;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Approval handler for tender responses; keeps no per-call state, and each method gets its DAO
 * singletons when it needs them.
 */
public class TenderResponseApprovalLogic implements PurchaseApprovable
{
    /**
     * logger User logger, to log the information, exceptions and debug messages.
     */
    private static final Logger log = Logger.getInstance(TenderResponseApprovalLogic.class);
    
    /**
     * Picks one of four branches from the next approver and the status code. Final approval needs
     * an empty next approver and the APPROVED code. Routing needs a next approver and the
     * in-progress or info-required code. Rejected and draft match on the code alone. Any other
     * mix, such as APPROVED with a next approver still set, sends no mail and builds no stages,
     * but the header is still saved with the fields set before the branches.
     */
    @Override
    public void updateApprovalProcessStatus(EntityManager entityManager, PurchaseApprovalVO purchaseApprovalVO)
            throws Exception
    {
        log.debug("updateApprovalProcessStatus called in TenderResponseApprovalLogic");
        Long documentStageTypeSK = null;
        TenderResponseDAO tenderResponseDAO = TenderResponseDAOImpl.getInstance();
        DocumentHeader documentHeader = tenderResponseDAO.fetchTenderResponseHeader(entityManager,
                purchaseApprovalVO.getDocumentSK());
        documentHeader.setNextAssignedRole(purchaseApprovalVO.getNextApprover());
        // Both status fields come from the same code, so a code that fromCode cannot map reaches
        // the header before any branch runs.
        documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(purchaseApprovalVO.getStatus()));
        documentHeader.setProcessStatus(PurchaseProcessStatusEnum.fromCode(purchaseApprovalVO.getStatus()));
        // Default for every branch; only the rejected branch overwrites it.
        documentHeader.setDocumentStatus("Active");
        documentHeader.setUserModified(purchaseApprovalVO.getUser());
        // The approval's timestamp becomes the modification date. This date and the user above
        // must be set before createDocumentStage runs, because saveDocumentStage copies them into
        // each stage row as its creator and creation date.
        documentHeader.setDateModified(purchaseApprovalVO.getDateCreated());
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setCode("TENDERRESPONSE");
        workflowRequestVO.setDocumentSK(purchaseApprovalVO.getDocumentSK());
        workflowRequestVO.setDocumentNumber(purchaseApprovalVO.getDocumentNumber());
        workflowRequestVO.setStatus(purchaseApprovalVO.getStatus());
        workflowRequestVO.setUser(purchaseApprovalVO.getUser());
        workflowRequestVO.setOwnerPartySK(purchaseApprovalVO.getApproverPartySK());
        workflowRequestVO.setPublicRemarks(purchaseApprovalVO.getRemarks());
        workflowRequestVO.setLoginPersonSK(purchaseApprovalVO.getApproverSK());
        String personSK;
        // The owner is found from the header's creator ID, so the owner mails go to whoever
        // created the response, not to the approver.
        personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(documentHeader.getUserCreated());
        workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
        
        // The subtype is passed on only when the request carries one, so the workflow request
        // keeps its own default otherwise.
        if (!Utilities.isNull(purchaseApprovalVO.getDocumentSubTypeCode()))
        {
            workflowRequestVO.setDocumentSubTypeCode(purchaseApprovalVO.getDocumentSubTypeCode());
        }
        // Approved scenario
        if (Utilities.isNull(purchaseApprovalVO.getNextApprover()) // NO-SONAR
                && PurchaseProcessStatusEnum.APPROVED.getCode().equals(purchaseApprovalVO.getStatus()))
        {
            documentHeader.setApprovedDate(purchaseApprovalVO.getDateCreated());
            documentHeader.setApprovedBy(purchaseApprovalVO.getApproverFullName());
            documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
            documentHeader.setApprovedDate(purchaseApprovalVO.getDateCreated());
            // Builds the stage rows for this response and returns the stage it now sits at. The
            // header depends on the modified user and date set above.
            documentStageTypeSK = createDocumentStage(entityManager, documentHeader);
            documentHeader.setDocumentStageTypeSK(documentStageTypeSK);
            // A fresh history header carries the current remarks into the snapshot taken by
            // updatePurchaseHistory.
            DocumentHeaderHistory documentHeaderHistory = new DocumentHeaderHistory();
            documentHeaderHistory.setRemarks(documentHeader.getRemarks());
            updatePurchaseHistory(entityManager, documentHeader, documentHeaderHistory);

            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        } // Routed to next approver scenario
        else if (!Utilities.isNull(purchaseApprovalVO.getNextApprover()) // NO-SONAR
                && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(purchaseApprovalVO.getStatus())
                        || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(purchaseApprovalVO.getStatus())))
        {
            // The submit mail reads the target role from the ROLE_ID entry of this map.
            HashMap nextAssignedRoles = new HashMap();
            log.info("----------------- ----------- approvalVO.getNextApprover()" + purchaseApprovalVO.getNextApprover());// NO-SONAR
            nextAssignedRoles.put("ROLE_ID", purchaseApprovalVO.getNextApprover());
            WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
        } // Rejected scenario
        else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(purchaseApprovalVO.getStatus()))
        {
            // Rejection deactivates the response, replacing the Active value set before the
            // branches.
            documentHeader.setDocumentStatus("Inactive");
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        } // Revise scenario
        else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(purchaseApprovalVO.getStatus()))
        {
            // Only the mail status text changes. The header keeps the DRAFT status set from the
            // same code earlier.
            workflowRequestVO.setStatus("not approved as it needs information from the owner");
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        }
        // Save Tender Response Header
        tenderResponseDAO.saveTenderResponseHeader(documentHeader, entityManager);
    }
    
    /*
     * create document stage and Stage assignments on approval of document
     */
    private Long createDocumentStage(EntityManager entityManager, DocumentHeader documentHeader) throws Exception
    {
        
        Long documentStageTypeSK = null;
        TenderResponseDAO tenderResponseDAO = TenderResponseDAOImpl.getInstance();
        // The response header points to its tender request header through the number reference.
        // That request header is loaded through the response DAO.
        DocumentHeader tenderRequestDocumentHeader = tenderResponseDAO.fetchTenderResponseHeader(entityManager,
                documentHeader.getDocumentHeaderNumberSKReference());
        TenderRequestDAO tenderRequestDAO = TenderRequestDAOImpl.getInstance();
        // The tender row is keyed by the request header's number SK. Its status and
        // commercial-evaluation flag decide how the stage chain is walked.
        Tender tender = tenderRequestDAO.obtainTenderDetails(tenderRequestDocumentHeader.getDocumentHeaderNumberSK(),
                entityManager);
        // The bid system code chooses which set of stage assignment rows applies. The value SINGLE
        // also turns on the shortcut in defineDocumentStage.
        String systemCode = tenderResponseDAO.fetchBidSystemCode(entityManager, tender.getStatusSK());
        log.info("syscode" + systemCode);// NO-SONAR
        // Each element is a list of strings. Index 1 holds a stage type SK and index 2 holds the
        // SK of the stage after it, or null at the end of the chain.
        ArrayList<Object> documentStageAssignment = tenderResponseDAO.fetchDocumentStageAssignmentBySystem(
                entityManager, systemCode);
        log.info("documentStageAssignment" + XMLGenerationUtil.toXML(documentStageAssignment));// NO-SONAR
        documentStageTypeSK = defineDocumentStage(entityManager, documentHeader, documentStageAssignment, systemCode,
                tender.getIsCommercialEvaluationRequired());
        return documentStageTypeSK;
    }
    
    /*
     * save document stage
     */
    private Long defineDocumentStage(EntityManager entityManager, DocumentHeader documentHeader,
            ArrayList<Object> documentStageAssignments, String systemCode, Boolean isCommEvalRequired) throws Exception
    {
        // Walks the stage chain from the TENDER_RESPONSE stage type and saves one stage row per
        // stage with rising sequence numbers. It returns the stage the response moves into.
        // Example with rows A→B, B→C and C→null, not SINGLE: A is saved at 1 and the pointer
        // becomes B. Then B is saved at 2 and C at 3. C's null next stage switches the pointer to
        // the SELECTED stage. With rows A→B only, where B has no row, A is saved at 1, B at 2, and
        // B is returned.
        Long documentStageTypeSK = null;
        DocumentStageType documentStageType = null;
        ArrayList<String> documentStageAssignment = null;
        TenderResponseDAO tenderResponseDAO = TenderResponseDAOImpl.getInstance();
        documentStageType = tenderResponseDAO.fetchDocumentStageType(entityManager, "TENDER_RESPONSE");
        // Without a TENDER_RESPONSE stage type, no stages are saved and null is returned.
        if (documentStageType != null)
        {
            documentStageTypeSK = documentStageType.getDocumentStageTypeSk().longValue();
            documentStageAssignment = identifyNextStage(documentStageAssignments,
                    String.valueOf(documentStageType.getDocumentStageTypeSk()));
            // Sequence 1 marks the starting stage, which saveDocumentStage stores as COMPLETED.
            Long sequence = new Long(1);
            while (documentStageAssignment != null)
            {
                // identify the current stage SK and the next stage SK
                Long currentStageTypeSK = Long.valueOf(documentStageAssignment.get(Integer.parseInt("1")));
                Long nextStageTypeSK = null;
                // A null at index 2 means this row ends the chain, so nextStageTypeSK stays null
                // and the else branch below runs.
                if (documentStageAssignment.get(Integer.parseInt("2")) != null)
                {
                    nextStageTypeSK = Long.valueOf(documentStageAssignment.get(Integer.parseInt("2")));
                }
                // For sequence 1 in current stage
                if (sequence.equals(new Long(1)))
                {
                    documentStageTypeSK = nextStageTypeSK; // move pointer to next stage when sequence no is 1
                }
                // Saving the current stage with current stage sk;
                // --------------------------------------------
                // Insert into PRC_DOC_STAGE send doc header nbr sk and sequence nbr 1
                saveDocumentStage(entityManager, documentHeader, currentStageTypeSK, sequence);
                // --------------------------------------------
                // increase sequence number by 1 for identifying next stage
                sequence = sequence + 1;
                // Check if nextStageTypeSK is not null, next stage exist get the next stage for stage assignment
                if (nextStageTypeSK != null)
                {
                    // get the next stage assignments from framework values
                    documentStageAssignment = identifyNextStage(documentStageAssignments, String
                            .valueOf(nextStageTypeSK));
                    // if next stage exists in stage assignment
                    if (documentStageAssignment != null)
                    {
                        // If it is PD type of tender, then bidding stage directly moves to direct tender analysis stage
                        if (systemCode.equals("SINGLE") && !isCommEvalRequired)
                        {
                            // The skipped row's next stage becomes both the next stage and the
                            // returned pointer. The search then moves on to that stage's own row.
                            Long directAnalysisSK = Utilities.convertToLong(documentStageAssignment.get(Integer
                                    .parseInt("2")));
                            documentStageAssignment = identifyNextStage(documentStageAssignments, String
                                    .valueOf(documentStageAssignment.get(Integer.parseInt("2"))));
                            nextStageTypeSK = directAnalysisSK;
                            documentStageTypeSK = directAnalysisSK;
                        }
                        else if (systemCode.equals("SINGLE"))
                        {
                            System.out.println("inside direct tender stage assignment");// NO-SONAR
                        }
                    } // if next stage is null
                    // The next stage has no row of its own, so it is saved as the last stage at
                    // the current sequence, and the loop ends because the row is null.
                    if (documentStageAssignment == null)
                    {
                        // Insert into PRC_DOC_STAGE send doc header nbr sk and sequence nbr 2
                        saveDocumentStage(entityManager, documentHeader, nextStageTypeSK, sequence);
                    }
                } // if there is no next stage
                else
                {
                    System.out.println("inside direct tender stage assignment");// NO-SONAR
                    // Clearing the row ends the loop after this pass.
                    documentStageAssignment = null;
                    // fetch the Selected stage type
                    documentStageType = tenderResponseDAO.fetchDocumentStageType(entityManager, "SELECTED");
                    // set current stage sk as selected
                    if (documentStageType != null)
                    {
                        // Reaching the end of the chain overrides any earlier pointer with the
                        // SELECTED stage. If no SELECTED type exists, the last pointer is kept.
                        documentStageTypeSK = documentStageType.getDocumentStageTypeSk();
                    }
                }
            } // end of while
        }
        return documentStageTypeSK;
    }
    
    /**
     * Writes one stage row for the header. The creator and date are copied from the header's
     * modified fields. Only sequence 1 is marked COMPLETED, and every later stage starts as
     * YET_TO_START.
     */
    private void saveDocumentStage(EntityManager entityManager, DocumentHeader documentHeader,
            Long documentStageTypeSK, Long sequence) throws Exception
    {
        DocumentStage documentStage = new DocumentStage();
        documentStage.setDocumentStageTypeSk(documentStageTypeSK);
        documentStage.setDocumentHeaderNbrSk(documentHeader.getDocumentHeaderNumberSK());
        // The company ID is stored as text, whatever type the header holds.
        documentStage.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
        documentStage.setUserCreated(documentHeader.getUserModified());
        documentStage.setDateCreated(documentHeader.getDateModified());
        if (sequence.equals(new Long(1)))
        {
            documentStage.setStatus(PurchaseDocumentStatusEnum.COMPLETED);
        }
        else
        {
            documentStage.setStatus(PurchaseDocumentStatusEnum.YET_TO_START);
        }
        documentStage.setSequenceNumber(sequence);
        TenderResponseDAO tenderResponseDAO = TenderResponseDAOImpl.getInstance();
        // Save Document Stage
        tenderResponseDAO.saveDocumentStage(entityManager, documentStage);
    }
    
    /*
     * identify next stage if exists in the stage assignments
     */
    @SuppressWarnings({ "rawtypes", "unchecked" }) // NO-SONAR: Not converting List of Object to Generic List
    private ArrayList<String> identifyNextStage(ArrayList<Object> documentStageAssignments, String nextStageSK)
    {
        ArrayList<String> documentStageAssignment = null;
        // boolean to check if it is valid stage
        Boolean flag = false;
        // Linear scan that stops at the first row whose index 1 equals the given SK, so if SKs
        // repeat, the earliest row wins. An empty list, or no match, returns null. The match is a
        // string comparison, so both sides must use the same text form as String.valueOf of a
        // Long.
        for (int i = 0; i < documentStageAssignments.size(); i++)
        {
            // Each element must be a list with at least two entries, or the cast or the get below
            // fails.
            documentStageAssignment = (ArrayList) documentStageAssignments.get(i);
            if (documentStageAssignment.get(Integer.parseInt("1")).equals(nextStageSK))
            {
                flag = true;
                break;
            }
        }
        // if stage exist
        if (flag)
        {
            return documentStageAssignment;
        }
        return null;
    }
    
    /**
     * Takes a history snapshot from the live tables. The header history is filled and saved first.
     * The same object is then passed to every detail, attribute and price history save. A null
     * result from any fetch skips that group, and each row gets its own new history object.
     */
    public static void updatePurchaseHistory(EntityManager entityManager, DocumentHeader documentHeader,
            DocumentHeaderHistory documentHeaderHistory)
    {
        log.info("updatePurchaseHistory called");
        ArrayList<DocumentDetail> documentDetails; // NO-SONAR
        ArrayList<DocumentAttributeValue> documentAttributeValues; // NO-SONAR
        ArrayList<DocumentPrice> documentOtherCosts; // NO-SONAR
        SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
        // Saves the header history before any child rows, since every child history save below is
        // passed this same object.
        PurchaseAmendmentApprovalLogic.saveDocumentHeaderHistory(entityManager, documentHeader, documentHeaderHistory);
        // ----------Copying DocumentDetail Details-------------------------------------//
        documentDetails = salesDocumentDAO.getDocumentDetailForCP(entityManager, documentHeader
                .getDocumentHeaderNumberSK());
        // A null list from the DAO means there is nothing to copy for this group.
        if (documentDetails != null)
        {
            for (DocumentDetail documentDetail : documentDetails)
            {
                DocumentDetailHistory documentDetailHistory = new DocumentDetailHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentDetailHistory(entityManager, documentDetail,
                        documentHeaderHistory, documentDetailHistory);
            }
        }
        // ----------Copying DocumentAttributeValue Details-------------------------------------//
        documentAttributeValues = salesDocumentDAO.fetchDocumentAttributeValue(entityManager, documentHeader
                .getDocumentHeaderNumberSK());
        if (documentAttributeValues != null)
        {
            for (DocumentAttributeValue documentAttributeValue : documentAttributeValues)
            {
                DocumentAttributeValueHistory documentAttributeValueHistory = new DocumentAttributeValueHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentAttributeValueHistory(entityManager,
                        documentAttributeValue, documentHeaderHistory, documentAttributeValueHistory);
            }
        }
        // ----------Copying DocumentOtherCost Details-------------------------------------//
        documentOtherCosts = salesDocumentDAO.fetchDocumentPrice(entityManager, documentHeader
                .getDocumentHeaderNumberSK());
        if (documentOtherCosts != null)
        {
            for (DocumentPrice documentOtherCost : documentOtherCosts)
            {
                DocumentPriceHistory documentOtherCostHistory = new DocumentPriceHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentPriceHistory(entityManager, documentOtherCost,
                        documentHeaderHistory, documentOtherCostHistory);
            }
        }
        
    } // End of updatePurchaseHistory
    
    /**
     * Same snapshot as updatePurchaseHistory, but read from the temp tables, keyed by the temp
     * header's number SK. The price group comes from the temp delivery price rows.
     */
    public static void updatePurchaseHistoryFromTemp(EntityManager entityManager, DocumentHeaderTemp documentHeaderTemp,
            DocumentHeaderHistory documentHeaderHistory) throws Exception
    {
        log.info("updatePurchaseHistory called");
        ArrayList<DocumentDetailTemp> documentDetails; // NO-SONAR
        ArrayList<DocumentAttributeValueTemp> documentAttributeValues; // NO-SONAR
        ArrayList<DocumentPriceTemp> documentOtherCosts; // NO-SONAR
        SalesDocumentDAOImpl.getInstance();
        // Fills the header history from the temp header before any child rows, so the child saves
        // below receive it already populated.
        PurchaseAmendmentApprovalLogic.saveDocumentHeaderHistoryFromTemp(entityManager, documentHeaderTemp,
                documentHeaderHistory);
        // ----------Copying DocumentDetail Details-------------------------------------//
        documentDetails = SalesDocumentDAOImpl.getInstance().fetchDocumentDetailTemp(entityManager,
                documentHeaderTemp.getDocumentHeaderNumberSK());
        // Null lists are skipped here as in updatePurchaseHistory. Empty lists simply copy
        // nothing.
        if (documentDetails != null)
        {
            for (DocumentDetailTemp documentDetail : documentDetails)
            {
                DocumentDetailHistory documentDetailHistory = new DocumentDetailHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentDetailHistoryFromTemp(entityManager, documentDetail,
                        documentHeaderHistory, documentDetailHistory);
            }
        }
        // ----------Copying DocumentAttributeValue Details-------------------------------------//
        documentAttributeValues = SalesDocumentDAOImpl.getInstance().fetchDocumentAttributeValueTemp(entityManager,
                documentHeaderTemp.getDocumentHeaderNumberSK());
        if (documentAttributeValues != null)
        {
            for (DocumentAttributeValueTemp documentAttributeValue : documentAttributeValues)
            {
                DocumentAttributeValueHistory documentAttributeValueHistory = new DocumentAttributeValueHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentAttributeValueHistoryFromTemp(entityManager,
                        documentAttributeValue, documentHeaderHistory, documentAttributeValueHistory);
            }
        }
        // ----------Copying DocumentOtherCost Details-------------------------------------//
        documentOtherCosts = SalesDocumentDAOImpl.getInstance().fetchDeliveryPriceTemp(entityManager,
                documentHeaderTemp.getDocumentHeaderNumberSK());
        // Each temp price row gets its own new history object, passed with the shared header
        // history.
        if (documentOtherCosts != null)
        {
            for (DocumentPriceTemp documentOtherCost : documentOtherCosts)
            {
                DocumentPriceHistory documentOtherCostHistory = new DocumentPriceHistory();
                PurchaseAmendmentApprovalLogic.saveDocumentPriceHistoryFromTemp(entityManager, documentOtherCost,
                        documentHeaderHistory, documentOtherCostHistory);
            }
        }
        
    } // End of updatePurchaseHistoryFromTemp
    
}
