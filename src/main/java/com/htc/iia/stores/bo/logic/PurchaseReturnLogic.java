/*
 * Handles purchase return documents. search loads a header through the purchase return DAO and
 * sets two flags from the workflow notes and attachment lookups. savePurchaseReturn numbers a new
 * header, persists it, starts or records a workflow based on its status, saves the document
 * dependency, and then applies each detail row as a delete or a save. deletePurchaseReturn removes
 * the details first, then the dependency, then the header. Both the DAO and the workflow calls
 * share the caller's EntityManager.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.PurchaseReturnDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.PurchaseReturnDAOImpl;
import com.htc.iia.stores.helper.PurchaseReturnHelper;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

/**
 * This is the business logic class. The logic will be handled here.
 */
public class PurchaseReturnLogic {

    // Logger object initiation
    private static final Logger log = Logger.getInstance(PurchaseReturnLogic.class);

    /**
     * This method creates the PurchaseReturnDAO Object
     * @param entityManager
     * @return PurchaseReturnDAO
     */
    private static PurchaseReturnDAO getPurchaseReturnDAO(EntityManager entityManager) {
        PurchaseReturnDAO purchaseReturnDAO = PurchaseReturnDAOImpl.getInstance(entityManager);
        return purchaseReturnDAO;
    }

    /**
     * This method performs search operation
     * @param entityManager
     * @param documentHeaderSK
     * @param companySK
     * @return InventoryHeaderVO
     */
    public static InventoryHeaderVO search(EntityManager entityManager, Long documentHeaderSK, Long companySK)
                    throws Exception {
        InventoryHeaderVO inventoryHeaderVO =
                        getPurchaseReturnDAO(entityManager).search(documentHeaderSK, companySK);
        // Each flag is set explicitly to true or false, so the returned VO never keeps a value
        // from the DAO for either flag. The notes key and the attachment key are checked in two
        // separate lookups.
        if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,
                        "PUR_RET_NOTES")) {
            inventoryHeaderVO.setIsAnyJustificationsFound(true);
        } else {
            inventoryHeaderVO.setIsAnyJustificationsFound(false);
        }
        if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(documentHeaderSK,
                        "PUR_RET_ATTACHMENT")) {
            inventoryHeaderVO.setIsAnyAttachementsFound(true);
        } else {
            inventoryHeaderVO.setIsAnyAttachementsFound(false);
        }
        return inventoryHeaderVO;
    }

    /**
     * This method saves the purchase return details
     * @param inventoryDocumentHeader
     * @param entityManager
     * @return InventoryDocumentHeader
     */
    public static InventoryDocumentHeader savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader,
                    EntityManager entityManager) throws EJBException, Exception {

        PurchaseReturnDAO purchaseReturnDAO = getPurchaseReturnDAO(entityManager);
        ArrayList<InventoryDocumentDetail> inventoryDetailList = inventoryDocumentHeader.getInventoryDocumentDetails();
        // Only a header with no key yet (a new document) gets a number; an update keeps its
        // existing number.
        if (inventoryDocumentHeader.getDocumentHeaderSK() == null) {
            inventoryDocumentHeader.setDocumentNumber(generateDocumentNumber(entityManager,
                            "purchaseReturn", inventoryDocumentHeader.getDocumentDate(),
                            inventoryDocumentHeader.getCompanyID()));
        }

        log.info("in logic before save purchase return");
        // The modifying user is read before the save and set again on the header the DAO returns,
        // because createWorkflow reads it from that object.
        String userModifiedSK = inventoryDocumentHeader.getUserModifiedSK();
        InventoryDocumentHeader documentHeader = purchaseReturnDAO.savePurchaseReturn(inventoryDocumentHeader);
        documentHeader.setUserModifiedSK(userModifiedSK);
        // Runs after the header save because createWorkflow re-fetches the header by its key, and
        // that row must already exist.
        createWorkflow(entityManager, documentHeader);

        purchaseReturnDAO.saveDocumentDependency(documentHeader);

        // A row in "delete" mode is deleted only when its key is greater than zero; one with a
        // null or zero key was never stored and is skipped. Any other mode, including null, is
        // saved under the header.
        for (InventoryDocumentDetail inventoryDocumentDetail : inventoryDetailList) {
            if ("delete".equals(inventoryDocumentDetail.getMode())) {
                if (inventoryDocumentDetail.getDocumentDetailSK() != null
                                && inventoryDocumentDetail.getDocumentDetailSK() > 0) {
                    purchaseReturnDAO.deleteMaterials(inventoryDocumentDetail);
                }
            } else {
                // The header key is taken from the object passed in, not from the instance the DAO
                // returned.
                inventoryDocumentDetail.setDocumentHeaderSK(inventoryDocumentHeader.getDocumentHeaderSK());
                purchaseReturnDAO.saveReturnMaterials(inventoryDocumentDetail);
            }
        }
        // Returns the caller's header object, not documentHeader.
        return inventoryDocumentHeader;

    }

    /**
     * This method deletes the record from db
     * @param entityManager
     * @param inventoryDocumentHeader
     */
    public static void deletePurchaseReturn(EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader)
                    throws Exception {

        ArrayList<InventoryDocumentDetail> inventoryDetailList = inventoryDocumentHeader.getInventoryDocumentDetails();
        PurchaseReturnDAO purchaseReturnDAO = getPurchaseReturnDAO(entityManager);
        // Every detail is deleted whatever its mode. Children go before the dependency and the
        // header so the parent is removed last.
        for (InventoryDocumentDetail inventoryDocumentDetail : inventoryDetailList) {
            purchaseReturnDAO.deleteMaterials(inventoryDocumentDetail);
        }
        purchaseReturnDAO.deleteDocumentDependency(inventoryDocumentHeader.getDocumentDependency());
        purchaseReturnDAO.deletePurchaseReturn(inventoryDocumentHeader);
    }

    /**
     * @param entityManager
     * @param numberGenerationCode
     * @param documentDate
     * @param companyID
     * @return String
     */
    private static String generateDocumentNumber(EntityManager entityManager, String numberGenerationCode,
                    Timestamp documentDate, Long companyID) throws Exception {

        NumberGeneratorIB numbervo = new NumberGeneratorIB();
        // The year comes from the current clock, not from documentDate. A return dated in one year
        // but saved early in the next gets the save year here, while the date field still carries
        // the document date.
        numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numbervo.setNumberGenCode(numberGenerationCode);
        numbervo.setDocumentDate(documentDate);
        numbervo.setCompanyID(companyID);
        return NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numbervo);

    }

    /**
     * This method creates the workflow to the purchase return
     * @param entityManager
     * @param documentHeader
     */
    private static void createWorkflow(EntityManager entityManager, InventoryDocumentHeader documentHeader)
                    throws Exception {
        // Read before documentHeader is replaced by the fetched copy below, which would otherwise
        // be the only source of this value.
        String usermodifiedSK = documentHeader.getUserModifiedSK();
        // The re-fetch gives the stored process status and next assigned role that decide which
        // workflow branch runs.
        documentHeader =
                        InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager,
                                        documentHeader.getDocumentHeaderSK());
        log.info("documentHeader.getDocumentHeaderSK(): " + documentHeader.getDocumentHeaderSK());
        log.info("documentHeader.getProcessStatus(): " + documentHeader.getProcessStatus());

        WorkflowRequestVO workflowRequestVO =
                        PurchaseReturnHelper.buildWorkflowRequestVO(documentHeader, usermodifiedSK);
        // The login person is the header's creator, while the modifying user is passed separately
        // to the request builder.
        workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());

        // A SUBMITTED header with no next role starts a workflow, records the returned ROLE_ID as
        // the next role and sends the submit mail. A DRAFT header with no next role only records a
        // transaction. Any other status, or a header that already has a next role, leads to no
        // workflow call.
        if (StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())
                        && Utilities.isNull(documentHeader.getNextAssignedRole())) {

            HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
            documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
        } else if (StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus())
                        && Utilities.isNull(documentHeader.getNextAssignedRole())) {
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
    }

}
