/*
 * Persists and reads purchase indents through JPA: a document header, its detail lines, each
 * line's delivery schedules and the parties attached to the document. The save methods walk the
 * incoming lists and act on each item's mode string ("create", "update" or "delete").
 * saveDocumentDetails flushes each new or updated line before passing its schedules to
 * saveDeliverySchedule, so the line key can be copied onto them. Read methods fill display fields
 * such as product code, unit description and store description through further entity lookups.
 * Header descriptions, history rows and login defaults come from named SQL run through
 * QueryManager as rows of positional columns. Every method works in the EntityManager the caller
 * passes in, so the caller owns transaction boundaries.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.co.dao.PurchaseIndentDAO;
import com.htc.iia.efin.co.dao.impl.PurchaseIndentDAOImpl;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.IndentDAO;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.helper.IndentHelper;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.Product;
import com.htc.iia.purchase.stores.co.db.ProductUOM;
import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.purchase.stores.co.db.UnitOfMeasurement;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.purchase.vo.IndentVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Apart from the static logger and instance field, methods keep no state between calls; all
 * persistence goes through the EntityManager argument of each call.
 */
public class IndentDAOImpl implements IndentDAO {

    /**
     * The Logger.
     */
    private static Logger log = Logger.getInstance(IndentDAOImpl.class);

    /**
     * This IndentDAOImpl instance.
     */
    public static IndentDAOImpl indentDAOImpl;

    /**
     * Constructor to defeat instantiation.
     */
    private IndentDAOImpl() {

    }

    /**
     * Returns an IndentDAOImpl instance.
     * @return the IndentDAOImpl instance
     */
    public static IndentDAOImpl getInstance() {
        if (indentDAOImpl == null) {
            return new IndentDAOImpl();
        }
        log.debug("Got IndentDAOImpl instance.");
        return indentDAOImpl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DocumentHeader saveDocumentHeader(DocumentHeader documentHeader, EntityManager entityManager) {
        // A null header key marks a new header to insert; any other value is treated as an
        // existing row and merged.
        Long documentHeaderSK = documentHeader.getDocumentHeaderNumberSK();
        if (documentHeaderSK == null) {
            // New headers get the document type whose code is "REQ"; getSingleResult throws if the
            // named query finds no row or more than one.
            Query documentTypeQuery = entityManager.createNamedQuery("getDocumentTypeSKByDocument");
            documentTypeQuery.setParameter("documentType", "REQ");
            DocumentType documentType = (DocumentType) documentTypeQuery.getSingleResult();
            documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
            // Process status is copied from status on both insert and update, so callers only need
            // to set status.
            documentHeader.setProcessStatus(documentHeader.getStatus());
            entityManager.persist(documentHeader);
            // Flushing writes the insert at once, so database errors surface here rather than at
            // commit.
            entityManager.flush();
            log.debug("*********** Saved DocumentHeader ***************");
        } else {
            documentHeader.setProcessStatus(documentHeader.getStatus());
            entityManager.merge(documentHeader);
            entityManager.flush();
            log.debug("************ Updated DocumentHeader **************");
        }
        // The classification code is a display field resolved by separate SQL after the save; it
        // stays null when no classification row matches.
        documentHeader.setDocumentClassificationCode(getDocumentClassificationCode(documentHeader
                .getDocumentClassificationSK()));
        return documentHeader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<DocumentDetail> saveDocumentDetails(Long documentHeaderSK,
            ArrayList<DocumentDetail> documentDetails, EntityManager entityManager) {
        // The same list is returned with its items changed in place. Items whose mode matches no
        // branch, and "create" items with a non-zero key, are passed over untouched.
        ArrayList<DocumentDetail> documentDetailsList = documentDetails;
        for (DocumentDetail documentDetail : documentDetailsList) {
            String mode = documentDetail.getMode();
            // A new line is recognised by mode "create" together with key 0; the key is then set
            // to null so persist treats the row as new.
            if ("create".equals(mode) && documentDetail.getDocumentDetailNumberSK() == 0) {
                documentDetail.setDocumentHeaderNumberSK(documentHeaderSK);
                documentDetail.setDocumentDetailNumberSK(null);
                // The caller sends the acting user and time in the modified fields. For a new row
                // they move to the created fields and the modified fields are cleared.
                documentDetail.setUserCreated(documentDetail.getUserModified());
                documentDetail.setDateCreated(documentDetail.getDateModified());
                documentDetail.setUserModified(null);
                documentDetail.setDateModified(null);
                // Status values and the product and unit keys are set before persist so they are
                // part of the insert.
                loadDefaultValuesForDocumentDetails(documentDetail, entityManager);
                entityManager.persist(documentDetail);
                // The flush writes the line so its key is set before saveDeliverySchedule copies
                // it onto each schedule.
                entityManager.flush();
                // Product code, description and unit description are display fields filled after
                // the row is written.
                setProductCodeAndDescription(documentDetail, entityManager);

                ArrayList<DeliverySchedule> deliverySchedules=documentDetail.getDeliverySchedules();
                // With the line in "create" mode, saveDeliverySchedule inserts only schedules that
                // are themselves marked create.
                saveDeliverySchedule(documentDetail,deliverySchedules,mode,entityManager);
                log.debug("************** Saved DocumentDetail ******************");
            } else if ("delete".equals(mode) && documentDetail.getDocumentDetailNumberSK() > 0) {
                DocumentDetail tempDocumentDetail =
                        entityManager.find(DocumentDetail.class, documentDetail.getDocumentDetailNumberSK());
                ArrayList<DeliverySchedule> deliverySchedules=documentDetail.getDeliverySchedules();
                // Schedules are handled before the line is removed, so rows pointing at the line
                // are gone first.
                saveDeliverySchedule(documentDetail,deliverySchedules,mode,entityManager);
                entityManager.remove(tempDocumentDetail);
                entityManager.flush();
                log.debug("**************** DocumentDetail removed. *****************");
            } else if ("update".equals(mode)) {
                documentDetail.setDocumentHeaderNumberSK(documentHeaderSK);
                loadDefaultValuesForDocumentDetails(documentDetail, entityManager);
                entityManager.merge(documentDetail);
                entityManager.flush();
                setProductCodeAndDescription(documentDetail, entityManager);

                ArrayList<DeliverySchedule> deliverySchedules=documentDetail.getDeliverySchedules();
                // With the line in "update" mode, each schedule's own mode decides whether it is
                // inserted, merged or removed.
                saveDeliverySchedule(documentDetail,deliverySchedules,mode,entityManager);
                log.debug("**************** Updated DocumentDetail *********************");
            }
        }
        return documentDetailsList;
    }

    /**
     * To save the delivery schedules.
     * @param documentDetail the document detail
     * @param deliverySchedules the delivery schedules
     * @param mode the mode
     * @param entityManager the entity manager
     * @return the array list
     */
    public ArrayList<DeliverySchedule> saveDeliverySchedule(DocumentDetail documentDetail,
            ArrayList<DeliverySchedule> deliverySchedules, String mode, EntityManager entityManager) {
    	// deliverySchedules must not be null, since its size is read before any branch.
    	log.info("............ DeliverySchedule size is" + deliverySchedules.size());
		log.info("............In saveDeliverySchedule the detail mode is is" + mode);
        // The line's mode picks the branch once. Inside the loops the same variable is reused for
        // each schedule's own mode, which does not change the branch already taken.
        String deliveryMode = mode;
        if ("create".equals(deliveryMode)) {
            for (DeliverySchedule deliverySchedule : deliverySchedules) {
            	deliveryMode = deliverySchedule.getMode();
        		log.info("............In saveDeliverySchedule the delivery mode is is" + deliveryMode);

                // Under a new line, a schedule is inserted only if it is marked create, has key 0,
                // and its delivery date's String.valueOf text is not empty; the others are skipped
                // without a message.
                if ("create".equals(deliveryMode) && deliverySchedule.getDeliveryScheduleSK() == 0 && !String.valueOf(deliverySchedule.getDeliveryDate()).equals("")) {
                	// The ProductUOM and line key are copied from the parent line, so the schedule
                	// always refers to the same product and unit as its line.
                	deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setDeliveryScheduleSK(null);
                    deliverySchedule.setUserCreated(deliverySchedule.getUserModified());
                    deliverySchedule.setDateCreated(deliverySchedule.getDateModified());
                    deliverySchedule.setUserModified(null);
                    deliverySchedule.setDateModified(null);
                    // Billing, delivery and schedule status are set to "A" before every insert
                    // here.
                    setDefaultValuesForDeliverySchedule(deliverySchedule);
                    entityManager.persist(deliverySchedule);
                    // The store description is a display field, set after persist and only when a
                    // storage location was chosen.
                    if (deliverySchedule.getStorageLocationSK() != null) {
                        String storageCode = getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                        deliverySchedule.setStoresCode(storageCode);
                    }
                    log.debug("********* Delivery Schedule persisted *********************");
                }
            }
        } else if ("update".equals(deliveryMode)) {
            for (DeliverySchedule deliverySchedule : deliverySchedules) {
            	deliveryMode = deliverySchedule.getMode();
        		log.info("............In saveDeliverySchedule the delivery mode is is" + deliveryMode);
                // Under an updated line, a schedule marked create is inserted without the key-0
                // and date checks used in the create branch.
                if ("create".equals(deliveryMode)) {
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    deliverySchedule.setDeliveryScheduleSK(null);
                    deliverySchedule.setUserCreated(deliverySchedule.getUserModified());
                    deliverySchedule.setDateCreated(deliverySchedule.getDateModified());
                    deliverySchedule.setUserModified(null);
                    deliverySchedule.setDateModified(null);
                    setDefaultValuesForDeliverySchedule(deliverySchedule);
                    entityManager.persist(deliverySchedule);
                    if (deliverySchedule.getStorageLocationSK() != null) {
                        String storageCode = getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                        deliverySchedule.setStoresCode(storageCode);
                    }
                    log.debug("****************** Saved DeliverySchedule ******************");
                } else if ("update".equals(deliveryMode)) {
                    deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
                    deliverySchedule.setProductUOM(documentDetail.getProductUOMSK());
                    // Updating also resets the three statuses to "A", overwriting whatever values
                    // the schedule carried.
                    setDefaultValuesForDeliverySchedule(deliverySchedule);
                    entityManager.merge(deliverySchedule);
                    if (deliverySchedule.getStorageLocationSK() != null) {
                        String storageCode = getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                        deliverySchedule.setStoresCode(storageCode);
                    }
                    log.debug("Updated DeliverySchedule.");
                } else if ("delete".equals(deliveryMode)) {
                	 log.info("............... Before removing the deliveryScedule Sk is "+ deliverySchedule.getDeliveryScheduleSK());
                    // A null or zero key means the schedule was never stored, so there is nothing
                    // to remove. It still leaves the returned list in the loop below.
                    if(deliverySchedule.getDeliveryScheduleSK()!= null && deliverySchedule.getDeliveryScheduleSK()!= 0) {
                    	log.info("............... Entered in If condition ................");
                    DeliverySchedule tempDeliverySchedule = entityManager.find(DeliverySchedule.class, deliverySchedule.getDeliveryScheduleSK());
                    entityManager.remove(tempDeliverySchedule);
                    entityManager.flush();
                    log.info("............... SuccessFully Removed the DeliverySchedule ................");
                    }
                    log.debug("************ DocumentDetail removed **************");
                }
            }
        } else if ("delete".equals(deliveryMode)) {
            // When the whole line is deleted, every schedule with a stored key is removed,
            // whatever its own mode.
            for (DeliverySchedule deliverySchedule : deliverySchedules) {
                if(deliverySchedule.getDeliveryScheduleSK()!= null && deliverySchedule.getDeliveryScheduleSK()!= 0) {
                DeliverySchedule tempDeliverySchedule =
                        entityManager.find(DeliverySchedule.class, deliverySchedule.getDeliveryScheduleSK());
                entityManager.remove(tempDeliverySchedule);
                entityManager.flush();
                }
                log.debug("************ DocumentDetail removed **************");
            }
        }
        log.debug("**************Saved DeliverySchedule ********************");
        // Schedules marked delete are dropped from the returned list. Decrementing i after a
        // removal stops the next element, which shifts into slot i, from being skipped. For
        // example, with [A delete, B create], i=0 removes A, i drops to -1 and then rises to 0, so
        // B is still checked.
        for (int i = 0; i < deliverySchedules.size(); i++) {
            DeliverySchedule deliverySchedule = deliverySchedules.get(i);
            if ("delete".equals(deliverySchedule.getMode())) {
                deliverySchedules.remove(deliverySchedule);
                i--;
            }
        }
        return deliverySchedules;
    }

    /**
     * To get the storage code.
     * @param entityManager the entity manager
     * @param storageLocationSK the storage location SK
     * @return the storage code
     */
    private String getStorageCode(EntityManager entityManager, Long storageLocationSK) {
        // The location's description, not a code field, becomes the schedule's stores code.
        StorageLocation storageLocation = entityManager.find(StorageLocation.class, storageLocationSK);
        String storesCode = storageLocation.getDescription();
        return storesCode;
    }

    /**
     * To set the default values for the delivery schedule.
     * @param deliverySchedule the deliverySchedule
     */
    public void setDefaultValuesForDeliverySchedule(DeliverySchedule deliverySchedule) {
        // All three statuses start as "A". These calls run on both insert and update of a
        // schedule.
        deliverySchedule.setBillingStatus("A");
        deliverySchedule.setDeliveryStatus("A");
        deliverySchedule.setScheduleStatus("A");
    }

    /**
     * To load the default values for document details.
     * @param documentDetail the document detail
     * @param entityManager the entity manager
     */
    public void loadDefaultValuesForDocumentDetails(DocumentDetail documentDetail, EntityManager entityManager) {
        
        // Every saved or updated line is reset to incomplete, with status and delivery status
        // "Saved".
        documentDetail.setComplete(false);
        documentDetail.setStatus("Saved");
        documentDetail.setDeliveryStatus("Saved");
        // The product and unit keys are derived from the chosen ProductUOM row, so callers only
        // need to set the ProductUOM key. For example, a ProductUOM linking product 12 to unit 3
        // gives product type 12 and UOM code 3.
        ProductUOM productUOM = entityManager.find(ProductUOM.class, documentDetail.getProductUOMSK());
        documentDetail.setProductTypeSK(productUOM.getProductSK());
        documentDetail.setUomCodeSK(productUOM.getUnitOfMeasurementSK());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodeAndDescriptionForDocumentHeader(Long documentHeaderSK, IndentVO indentVO,
            EntityManager entityManager) {
        try {
            // The map key must match the parameter name used by the named SQL
            // "GetDescriptionsForIndent".
            HashMap<String, Long> params = new HashMap<String, Long>();
            params.put("DocumenHeaderSK", documentHeaderSK);
            ArrayList documentHeaderDesciptionsList =
                    QueryManager.executeQuery("GetDescriptionsForIndent", params);
            // Only the first row is read. By position: 0 requester, 2 department code, 3
            // department description, 4 project code, 5 project description, 6 budget code, 7
            // budget description, 8 can-exceed flag; column 1 is not read. A field is set only
            // when Utilities.isNull does not flag its column, so the VO's existing value is kept
            // otherwise.
            if (documentHeaderDesciptionsList != null && documentHeaderDesciptionsList.size() > 0) {
                ArrayList documentHeaderDesciptions = (ArrayList) documentHeaderDesciptionsList.get(0);
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(0))) {
                    indentVO.setRequester((String) documentHeaderDesciptions.get(0));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(2))) {
                    indentVO.setDepartmentCode((String) documentHeaderDesciptions.get(2));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(3))) {
                    indentVO.setDepartmentDescription((String) documentHeaderDesciptions.get(3));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(4))) {
                    indentVO.setProjectCode((String) documentHeaderDesciptions.get(4));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(5))) {
                    indentVO.setProjectDescription((String) documentHeaderDesciptions.get(5));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(6))) {
                    indentVO.setBudgetCode((String) documentHeaderDesciptions.get(6));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(7))) {
                    indentVO.setBudgetDescription((String) documentHeaderDesciptions.get(7));
                }
                if (!Utilities.isNull((String) documentHeaderDesciptions.get(8))) {
                    indentVO.setCanExceed((String) documentHeaderDesciptions.get(8));
                }
            }
        } catch (Exception e) {
            // Any failure, including a row with fewer than nine columns, is logged and printed but
            // not rethrown, so indentVO may be left partly filled.
            log.debug(" *************** Exception occured in setCodeAndDescriptionForDocumentHeader method *********");
            e.printStackTrace();
        }
    }

    /**
     * To set the product code and the product description for document detail.
     * @param documentDetail the document detail
     * @param entityManager the entity manager
     */
    public void setProductCodeAndDescription(DocumentDetail documentDetail, EntityManager entityManager) {
        // Three lookups run in a chain: ProductUOM gives the product and unit keys, Product gives
        // the ID and description, and the unit's description fills the UOM code field.
        ProductUOM productUOM = entityManager.find(ProductUOM.class, documentDetail.getProductUOMSK());
        Product product = entityManager.find(Product.class, productUOM.getProductSK());
        documentDetail.setProductCode(product.getProductID());
        documentDetail.setProductDescription(product.getProductDescription());
        UnitOfMeasurement unitOfMeasurement =
                entityManager.find(UnitOfMeasurement.class, productUOM.getUnitOfMeasurementSK());
        documentDetail.setUOMCode(unitOfMeasurement.getDescription());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DocumentHeader getDocumentHeader(Long documentHeaderNumberSK, EntityManager entityManager) {
        // The header is loaded by key, and its classification code is then resolved as in
        // saveDocumentHeader.
        DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, documentHeaderNumberSK);
        documentHeader.setDocumentClassificationCode(getDocumentClassificationCode(documentHeader
                .getDocumentClassificationSK()));
        log.info("........... In  getDocumentHeader document header ............");
        return documentHeader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<DocumentDetail> getDocumentDetails(Long documentHeaderNumberSK, EntityManager entityManager) {
        // Lines come from the named query getDocumentDetailList. Each line is then given its
        // display fields and its schedules, so the caller receives the whole tree.
        Query documentDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
        documentDetailQuery.setParameter("documentHeaderNumberSK", documentHeaderNumberSK);
        ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) documentDetailQuery.getResultList();
        for (DocumentDetail documentDetail : documentDetails) {
            setProductCodeAndDescription(documentDetail, entityManager);
            ArrayList<DeliverySchedule> deliverySchedules = getDeliverySchedules(documentDetail
                    .getDocumentDetailNumberSK(), entityManager);
            for (DeliverySchedule deliverySchedule : deliverySchedules) {
                // Store descriptions are filled here because getDeliverySchedules returns
                // schedules without them.
                if (deliverySchedule.getStorageLocationSK() != null) {
                    String storageCode = getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                    deliverySchedule.setStoresCode(storageCode);
                }
            }
            documentDetail.setDeliverySchedules(deliverySchedules);
        }
        log.debug("************ The size of the  DocumentDetail is " + documentDetails.size());
        return documentDetails;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<DeliverySchedule> getDeliverySchedules(Long documentDetailNumberSK, EntityManager entityManager) {
        // Schedules are loaded as stored, without the store description that getDocumentDetails
        // adds.
        Query deliveryScheduleQuery = entityManager.createNamedQuery("getDeliveryScheduleList");
        deliveryScheduleQuery.setParameter("documentDetailSK", documentDetailNumberSK);
        ArrayList<DeliverySchedule> deliverySchedules =
                (ArrayList<DeliverySchedule>) deliveryScheduleQuery.getResultList();
        log.debug("************ The size of the  DeliverySchedule is " + deliverySchedules.size());
        return deliverySchedules;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDocument(Long documentNumberSk, EntityManager entityManager) throws Exception {
        // Removal order is each line's schedules, then the line, then the workflow, then the
        // header. The header is loaded first because the workflow request is built from it.
        Query documentDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
        DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, documentNumberSk);
        documentDetailQuery.setParameter("documentHeaderNumberSK", documentNumberSk);
        ArrayList<DocumentDetail> documentDetails = (ArrayList<DocumentDetail>) documentDetailQuery.getResultList();
        for (DocumentDetail documentDetail : documentDetails) {
            ArrayList<DeliverySchedule> deliverySchedules = getDeliverySchedules(documentDetail
                    .getDocumentDetailNumberSK(), entityManager);
            for (DeliverySchedule deliverySchedule : deliverySchedules) {
                // Query results belong to this EntityManager, so they can be removed directly
                // without a find.
                entityManager.remove(deliverySchedule);
            }
            entityManager.remove(documentDetail);
        }
        // The workflow record is deleted under code "INDENT". If deleteWorkflow throws, the header
        // is not removed, and the caller's transaction decides what happens to the removals before
        // it.
        WorkflowRequestVO workflowRequestVO = IndentHelper.buildWorkflowRequestVO(documentHeader);
        workflowRequestVO.setCode("INDENT");
        WorkflowManager.deleteWorkflow(workflowRequestVO);
        // There is no flush here; the deletes reach the database when the caller's transaction
        // flushes or commits.
        entityManager.remove(documentHeader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal getBudgetAmount(DocumentHeader documentHeader, EntityManager entityManager) {
        // The budget assignment key is looked up from the header's budget code through
        // PurchaseIndentDAO.
        PurchaseIndentDAO purchaseIndentDAO = getPurchaseIndentDAO();
        Long budgetAssignSK = purchaseIndentDAO.getBudgetAssignSK(documentHeader.getBudgetCodeSK(), entityManager);
        GLBudgetAssignment glBudgetAssignment = entityManager.find(GLBudgetAssignment.class, budgetAssignSK);
        // A null actual amount is treated as zero.
        if (glBudgetAssignment.getActualAmount() == null) {
            glBudgetAssignment.setActualAmount(new BigDecimal(0));
        }
        BigDecimal balanceBudget;
        // The revised amount is used when it is present and positive; otherwise the original
        // budget is used. For example, revised 5000 and actual 1200 give 3800, while revised null
        // or 0 with budget 4000 and actual 1500 gives 2500. The result is negative when actual
        // exceeds the base.
        if (glBudgetAssignment.getRevisedAmount() != null && !(glBudgetAssignment.getRevisedAmount().doubleValue() <= 0)) {
            balanceBudget = glBudgetAssignment.getRevisedAmount().subtract(glBudgetAssignment.getActualAmount());
        } else {
            balanceBudget = glBudgetAssignment.getBudgetAmount().subtract(glBudgetAssignment.getActualAmount());
        }
        log.debug("*********** The available amount is  :" + balanceBudget);

        return balanceBudget;
    }

    /**
     * To get the default values.
     * @param entityManager the entity manager
     * @return the hash map
     */
    @Override
    public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
            EntityManager entityManager) {
        HashMap<String, String> defaultValuesMap = new HashMap<String, String>();
        // Return the Field Station, Department, Department Code, Department Description & Business partner values

        try {
            HashMap<String, Long> params = new HashMap<String, Long>();
            params.put("EmployeeSK", employeeSK);
            ArrayList employeeList = QueryManager.executeQuery("fetchEmployeeSQL", params);
            // Only the first row is read. Columns 0 to 4 map to fieldStationSk, departmentSK,
            // departmentCode, departmentDescription and businessPartnerSK, and a null column
            // becomes "". These keys are added only when the query returns a non-empty first row.
            if (employeeList != null && employeeList.size() > 0) {
                ArrayList employeeArray = (ArrayList) employeeList.get(0);
                if (employeeArray != null && employeeArray.size() > 0) {
                    if (employeeArray.get(0) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("fieldStationSk", (String) employeeArray.get(0));
                    } else {
                        defaultValuesMap.put("fieldStationSk", "");
                    }

                    if (employeeArray.get(1) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentSK", (String) employeeArray.get(1));
                    } else {
                        defaultValuesMap.put("departmentSK", "");
                    }

                    if (employeeArray.get(2) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentCode", (String) employeeArray.get(2));
                    } else {
                        defaultValuesMap.put("departmentCode", "");
                    }

                    if (employeeArray.get(3) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentDescription", (String) employeeArray.get(3));
                    } else {
                        defaultValuesMap.put("departmentDescription", "");
                    }

                    if (employeeArray.get(4) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("businessPartnerSK", (String) employeeArray.get(4));
                    } else {
                        defaultValuesMap.put("businessPartnerSK", "");
                    }
                }
            }
        } catch (Exception e) {
            // Query errors are printed and swallowed. The map may then hold none of the five
            // employee keys, but the admin flag below is still added.
            e.printStackTrace();
        }
        Boolean isPurchaseAdmin = false;
        // PURCHASE_ADMIN holds "true" or "false", as
        // PurchaseProjectParameterLogic.containsParameter reports for these roles.
        isPurchaseAdmin =
                PurchaseProjectParameterLogic.containsParameter("PURCHASE_ADMIN", roles, entityManager);
        defaultValuesMap.put("PURCHASE_ADMIN", isPurchaseAdmin.toString());
        log.debug("Is Purchase Admin :::::>" + isPurchaseAdmin);
        return defaultValuesMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean closeDocument(Long documentNumberSk, String documentDepencyType, EntityManager entityManager) {
        int numberOfClosedDocuments = 0;
        // getClosedRecords, with the dependency type and this document as reference, returns the
        // headers that depend on this one.
        Query documentheaderQuery = entityManager.createNamedQuery("getClosedRecords");
        documentheaderQuery.setParameter("documentDependencyType", documentDepencyType);
        documentheaderQuery.setParameter("documentHeaderSKReference", documentNumberSk);
        ArrayList<DocumentHeader> documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
        // With no dependent documents the header is closed at once. The found entity is managed,
        // so the changes are written when the caller's transaction flushes or commits.
        if (documentHeaders.size() == 0) {
        	DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, documentNumberSk);
        	documentHeader.setStatus(PurchaseProcessStatusEnum.CLOSED);
        	documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
            documentHeader.setDocumentStatus("Closed");
            return true;
        }
        // A header closes only if every dependent has document status "Closed". For example, 3
        // dependents with 2 closed gives 2 against 3, so the method returns false and changes
        // nothing.
        for (DocumentHeader documentHeader : documentHeaders) {
            if (documentHeader.getDocumentStatus().equals("Closed")) {
                numberOfClosedDocuments++;
            }
        }
        if (numberOfClosedDocuments == documentHeaders.size()) {
        	DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, documentNumberSk);
        	documentHeader.setStatus(PurchaseProcessStatusEnum.CLOSED);
        	documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
            documentHeader.setDocumentStatus("Closed");
            entityManager.persist(documentHeader);
            
            return true;
        } else {
            return false;
        }

    }

    /**
     * To get the PurchaseIndentDAO instance.
     * @return the PurchaseIndentDAO instance
     */
    private static PurchaseIndentDAO getPurchaseIndentDAO() {
        PurchaseIndentDAO purchaseIndentDAO = PurchaseIndentDAOImpl.getInstance();
        log.debug("Got PurchaseIndentDAO instance.");
        return purchaseIndentDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean cancelDocument(DocumentHeader documentHeader, String documentDepencyType,
            EntityManager entityManager) {
        ArrayList<DocumentHeader> documentHeaders = new ArrayList<DocumentHeader>();
        // Only an approved indent is checked for dependents; any dependent header of the given
        // type blocks the cancel, and the method returns false with no change.
        if ("Approved".equals(documentHeader.getStatus().getCode())) {
            log.debug("********The Status in cancelDocument Is Approved    *********");
            Query documentheaderQuery = entityManager.createNamedQuery("getClosedRecords");
            documentheaderQuery.setParameter("documentDependencyType", documentDepencyType);
            documentheaderQuery.setParameter("documentHeaderSKReference", documentHeader.getDocumentHeaderNumberSK());
            documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
            if (documentHeaders.size() > 0) {
                log.debug("******** For this indent Tender Request Has Raised *********");
                return false;
            }
            documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
            documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
            documentHeader.setDocumentStatus("Cancelled");
            entityManager.merge(documentHeader);
            log.debug("******** For this indent Tender Request Has Not Raised *********");
        } else {
            // Any status other than "Approved" is cancelled directly, with the same three status
            // fields set as above.
            documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
            documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
            documentHeader.setDocumentStatus("Cancelled");
            entityManager.merge(documentHeader);
            log.debug("******** Cancelled the Document successfully in implementation class *********");
        }
        return true;
    }

    /**
     * To create the budget usage.
     * @param documentHeader the document header
     * @param entityManager the entity manager
     */
    @Override
    public void createBudgetUsage(DocumentHeader documentHeader, EntityManager entityManager) {
        // Budget usage is recorded only when the status code is "Submitted"; any other status does
        // nothing.
        if ("Submitted".equals(documentHeader.getStatus().getCode())) {
            String userCreated = "";
            PurchaseIndentDAO purchaseIndentDAO = getPurchaseIndentDAO();
            // The usage is attributed to the last modifier, or to the creator when
            // Utilities.isNull flags the modifier.
            if (Utilities.isNull(documentHeader.getUserModified())) {
                userCreated = documentHeader.getUserCreated();
            } else {
                userCreated = documentHeader.getUserModified();
            }
            // The header's budget assignment, net value and key go to PurchaseIndentDAO, with the
            // company ID passed as text through String.valueOf.
            purchaseIndentDAO.createBudgetUsage(documentHeader.getBudgetAssignSK(), documentHeader.getNetValue(),
                    documentHeader.getDocumentHeaderNumberSK(), String.valueOf(documentHeader.getCompanyID()),
                    userCreated, entityManager);
        }

    }

    /**
     * To get the document classification code.
     * @param documentClassificationSK the document classification SK
     * @return the document classification code
     */
    @Override
    public String getDocumentClassificationCode(Long documentClassificationSK) {
        HashMap<String, Long> params = new HashMap<String, Long>();
        params.put("DocumentClassificationSK", documentClassificationSK);
        ArrayList documentClassificationsList = new ArrayList<String>();
        try {
            // A query error is printed and leaves the empty list, so the method then returns null.
            documentClassificationsList =
                    QueryManager.executeQuery("GetDocumentClassificationCodeSQL", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first column of the first row is the code; null is returned when there is no row or
        // Utilities.isNull flags that column.
        if (documentClassificationsList != null && documentClassificationsList.size() > 0) {
            ArrayList documentClassifications = (ArrayList) documentClassificationsList.get(0);
            if (!Utilities.isNull((String) documentClassifications.get(0))) {
                return (String) documentClassifications.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * To get the GLAccount.
     * @param glAccountSK the glAccount SK
     * @param manager the entity manager
     * @return the GLAccount
     */
    @Override
    public GLAccount fetchGLAccount(Long glAccountSK, EntityManager manager) {
        // JPA find returns null when no account has this key.
        return manager.find(GLAccount.class, glAccountSK);
    }

    /**
     * This method returns the list of indent history.
     * @param documentHeaderSK the document header SK
     * @param manager the entity manager
     * @return IndentHistory VO
     */
    @Override
    public ArrayList<IndentVO> getIndentHistory(Long documentHeaderSK, EntityManager manager) {
        ArrayList<IndentVO> indentVOList = new ArrayList<IndentVO>();
        HashMap<String, Long> params = new HashMap<String, Long>();
        params.put("documentSK", documentHeaderSK);
        ArrayList documentHistoryLists = new ArrayList<String>();
        try {
            documentHistoryLists = QueryManager.executeQuery("getIndentHistorySQL", params);
            if (documentHistoryLists != null && documentHistoryLists.size() > 0) {
                // One IndentVO is built per history row, in query order.
                for (int i = 0; i < documentHistoryLists.size(); i++) {
                    IndentVO indentVO = new IndentVO();
                    ArrayList documentHistoryList = (ArrayList) documentHistoryLists.get(i);
                    // Every column of every row is printed to standard output before it is mapped.
                    for (int columnIndex = 0; columnIndex < documentHistoryList.size(); columnIndex++) {
                        System.out.println("&&&&&&&&&&&&&&&&&&&&& : " + documentHistoryList.get(columnIndex));
                    }
                    // By position: 0 document type, 1 reference, 2 header key as text, 3 category,
                    // 4 action, 5 status, 6 performed by, 8 role, 9 date, 10 remarks; column 7 is
                    // not read. A row with fewer than 11 columns throws inside the try.
                    if (!Utilities.isNull((String) documentHistoryList.get(0))) {
                        indentVO.setDocumentType((String) documentHistoryList.get(0));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(1))) {
                        indentVO.setReference((String) documentHistoryList.get(1));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(2))) {
                        indentVO.setDocumentHeaderNbrSk((String) documentHistoryList.get(2));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(3))) {
                        indentVO.setDocumentCategory((String) documentHistoryList.get(3));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(4))) {
                        indentVO.setAction((String) documentHistoryList.get(4));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(5))) {
                        indentVO.setStatus((String) documentHistoryList.get(5));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(6))) {
                        indentVO.setActionPerformedBy((String) documentHistoryList.get(6));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(8))) {
                        indentVO.setRole((String) documentHistoryList.get(8));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(9))) {
                        indentVO.setDate((String) documentHistoryList.get(9));
                    }
                    if (!Utilities.isNull((String) documentHistoryList.get(10))) {
                        indentVO.setRemarks((String) documentHistoryList.get(10));
                    }
                    indentVOList.add(indentVO);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, and the rows already mapped are returned, so the result
            // can be partial or empty.
            e.printStackTrace();
        }
        return indentVOList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ArrayList<DocumentParty> saveDocumentParties(Long documentHeaderSK,
            ArrayList<DocumentParty> documentparties, EntityManager entityManager) {
        // The same list is returned with each party changed in place. Parties whose mode matches
        // no branch are left as they are, apart from their source.
        ArrayList<DocumentParty> documentpartyList = documentparties;
        for (DocumentParty documentParty : documentpartyList) {
            String mode = documentParty.getMode();
            // Every party gets source "INDENT" before its mode is checked, whichever branch it
            // takes.
            documentParty.setSource("INDENT");
            // A new party is recognised by mode "create" together with key 0; the key is nulled so
            // persist treats it as a new row.
            if ("create".equals(mode) && documentParty.getDocumentPartySK() == 0) {
            	log.info("Before Saving the DocumentParty the headerSK is " +documentHeaderSK);
            	log.info("Before Saving the Date Created is " +documentParty.getDateModified());
            	log.info("Before Saving the User Created is " +documentParty.getUserModified());
            	
            	documentParty.setDocumentHeaderSk(documentHeaderSK);
                documentParty.setDocumentPartySK(null);
                // The caller's modified user and time become the created values for a new row, and
                // the modified fields are cleared.
                documentParty.setDateCreated(documentParty.getDateModified());
                documentParty.setUserCreated(documentParty.getUserModified());
                documentParty.setUserModified(null);
                documentParty.setDateModified(null);
                entityManager.persist(documentParty);
                entityManager.flush();    
                log.info("************** Saved DocumentParty ******************");
                } else if ("delete".equals(mode) && documentParty.getDocumentPartySK() > 0) {
                    DocumentParty tempDocumentParty =
                            entityManager.find(DocumentParty.class, documentParty.getDocumentPartySK());
                    entityManager.remove(tempDocumentParty);
                    entityManager.flush();
                    log.info("**************** DocumentParty removed. *****************");
                } else if ("update".equals(mode)) {
                	log.info("Before Merging the DocumentParty the headerSK is " +documentHeaderSK);
                    documentParty.setDocumentHeaderSk(documentHeaderSK);
                    entityManager.merge(documentParty);
                    entityManager.flush();
                    log.info("**************** DocumentParty Merged. *****************");
                }
            }
            
            return documentpartyList;
        }
	
    /**
     * {@inheritDoc}
     */
	@Override
	public ArrayList<DocumentParty> getDocumentParties(Long documentHeaderNumberSK, EntityManager entityManager) {		
		// The named query documentPartySql returns the parties of one header.
		Query query = entityManager.createNamedQuery("documentPartySql");
		query.setParameter("paramDocumentHeaderSK", documentHeaderNumberSK);
		
		return (ArrayList<DocumentParty>) query.getResultList();
	}


	/**
	 * Removes each party of the header one by one, flushing after each removal; when the header
	 * has no parties nothing happens.
	 */
	@Override
	public void deleteDocumentParty(Long documentHeaderNumberSK, EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("documentPartySql");
		query.setParameter("paramDocumentHeaderSK", documentHeaderNumberSK);
		ArrayList<DocumentParty> documentPartyList = (ArrayList<DocumentParty>) query.getResultList();
		for (DocumentParty documentParty : documentPartyList) {
			entityManager.remove(documentParty);
			log.info("Deleted the document party");
			entityManager.flush();
		}
		
	}
	
}
