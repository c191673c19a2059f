/*
 * Reads and writes goods receipt documents through a caller-supplied JPA EntityManager and through
 * named SQL run by QueryManager, as one shared instance with no per-call state. save persists a
 * new header or merges an existing one, keeps its PO_GRN document dependency pointing at the
 * header's purchase order key, then applies each detail row according to its mode. delete removes
 * detail rows, the dependency, the workflow and finally the header. The other methods read
 * headers, details and order rows, and set delivered quantities on the referenced document's
 * detail rows from the header's process status. No transaction is begun or committed here, so the
 * caller owns it.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.bo.logic.GoodsReceiptLogic;
import com.htc.iia.stores.dao.GoodsReceiptDAO;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class GoodsReceiptDAOImpl implements GoodsReceiptDAO {
    private static final Logger log = Logger.getInstance(GoodsReceiptDAOImpl.class);
    /**
     * Shared instance, built on the first getInstance call; the class keeps no other state, so
     * every caller works with the same object.
     */
    private static GoodsReceiptDAOImpl instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private GoodsReceiptDAOImpl() {
    }

    public static GoodsReceiptDAOImpl getInstance() {
        if (instance == null) {
            instance = new GoodsReceiptDAOImpl();
        }
        return instance;
    }

    /**
     * @param inventoryDocumentHeader
     * @param entityManager,
     * @return
     * @Description: save the goods receipt header, its document dependency and its details
     */
    @Override
    public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager)
            throws Exception {
        // The purchase order key is read before any persist or merge and becomes the dependency's
        // reference in both branches below.
        Long documentHeaderSKReference = inventoryDocumentHeader.getPurchaseOrderSK();
        // A non-null header key marks an existing header: it is merged, and its PO_GRN dependency,
        // if one exists, gets its reference reset to the current purchase order key; no new
        // dependency is created in this branch.
        if (inventoryDocumentHeader.getDocumentHeaderSK() != null) {
            entityManager.merge(inventoryDocumentHeader);
            // Flushing writes the merged header before the dependency query runs against the
            // database.
            entityManager.flush();

            DocumentDependency dependency = new DocumentDependency();
            Long documentHeaderSK = inventoryDocumentHeader.getDocumentHeaderSK();
            // A fresh empty dependency is passed in; the lookup hands it back unchanged when no
            // row matches, so a null dependency key below means no link exists.
            DocumentDependency dependencyDetail = fetchDocumentDependencyInformation(entityManager, dependency,
                    documentHeaderSK);
            if (dependencyDetail.getDocumentDependencySK() != null) {
                dependencyDetail.setDocumentHeaderSKReference(documentHeaderSKReference);
                entityManager.merge(dependencyDetail);
                entityManager.flush();
                log.info("------------------document dependency table has updated.");
            }
        } else {
            // New header: the reference is cleared, modification fields are nulled and the status
            // is forced to "Active"; the company and creation fields keep the values they already
            // hold.
            inventoryDocumentHeader.setDocumentHeaderSKReference(null);
            inventoryDocumentHeader.setCompanyID(inventoryDocumentHeader.getCompanyID());
            inventoryDocumentHeader.setUserCreated(inventoryDocumentHeader.getUserCreated());
            inventoryDocumentHeader.setDateCreated(inventoryDocumentHeader.getDateCreated());
            inventoryDocumentHeader.setUserModified(null);
            inventoryDocumentHeader.setDateModified(null);
            inventoryDocumentHeader.setStatus("Active");

            entityManager.persist(inventoryDocumentHeader);
            // Flushing inserts the header so its generated key is set before
            // saveDocumentDependency copies it into the new dependency.
            entityManager.flush();
            log.info("-------------------------header saved successfully-----------------");
            //---------------------------------------------------Document Dependency-------------------------
            DocumentDependency dependency = new DocumentDependency();
            // The dependency is new, so its key is null and saveDocumentDependency fills every
            // field; it does not persist, which is why persist follows here.
            getInstance().saveDocumentDependency(documentHeaderSKReference, inventoryDocumentHeader,
                    entityManager, dependency);
            entityManager.persist(dependency);
            entityManager.flush();
            log.info("-------------------------document dependency saved successfully-----------------");
        }
        //---------------------------------------------------Document Detail-----------------------------------------------
        ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = saveInventoryDocumentDetail(entityManager,
                inventoryDocumentHeader);
        // The returned list is the header's own list, so rows marked "delete" stay in it even
        // though their database rows are gone; the flush writes pending detail inserts and merges.
        inventoryDocumentHeader.setDocumentDetails(inventoryDocumentDetails);
        entityManager.flush();
        return inventoryDocumentHeader;
    }

    /*
    save the grid values
     */
    public ArrayList<InventoryDocumentDetail> saveInventoryDocumentDetail(EntityManager entityManager,
                                                                          InventoryDocumentHeader inventoryDocumentHeader)
            throws Exception {
        // The header's detail list must be a non-null ArrayList; any other list type fails this
        // cast.
        ArrayList<InventoryDocumentDetail> documentDetail = (ArrayList<InventoryDocumentDetail>) inventoryDocumentHeader
                .getDocumentDetails();
        if (documentDetail.size() > 0) {

            for (InventoryDocumentDetail details : documentDetail) {
                // Rows whose mode matches no branch, or whose key does not suit the branch (for
                // example "create" with key 15, or "delete" with key 0), are skipped unchanged.
                String mode = details.getMode();
                // A detail is created only when mode is "create" and its SK is null or 0, the
                // unsaved markers. It is then reset to null so the key is generated on persist.
                if ("create".equals(mode) && (details.getDocumentDetailSK() == null || details.getDocumentDetailSK() == 0)) {
                    details.setDocumentHeaderSK(inventoryDocumentHeader.getDocumentHeaderSK());
                    details.setDocumentDetailSK(null);
                    details.setCompanyID(details.getCompanyID());
                    details.setUserCreated(details.getUserCreated());
                    details.setDateCreated(details.getDateCreated());
                    details.setUserModified(null);
                    details.setDateModified(null);
                    entityManager.persist(details);
                } else if ("delete".equals(mode) && details.getDocumentDetailSK() != null && details.getDocumentDetailSK() != 0) {
                    // The managed row is loaded by key and removed, then flushed at once; if no
                    // row has that key, find returns null and remove throws
                    // IllegalArgumentException.
                    InventoryDocumentDetail deleteDocumentDetail = entityManager.find(InventoryDocumentDetail.class, details.getDocumentDetailSK());
                    entityManager.remove(deleteDocumentDetail);
                    entityManager.flush();
                } else if ("update".equals(mode)) {
                    // When the header's process status code is "Approval", actual quantity is
                    // copied from quantity before the merge; for any other status the row is
                    // merged as given. The header must have a process status.
                    if (inventoryDocumentHeader.getProcessStatus().getCode().equals("Approval")) {
                        details.setActualQuantity(details.getQuantity());
                    }
                    entityManager.merge(details);
                }
            }
        }
        return documentDetail;
    }

    /**
     * @param documentHeaderSK,
     * @param companyID,
     * @param entityManager,
     * @return list
     * @Description: fetching goods receipt details based on header sk and company id
     */
    @Override
    public ArrayList<InventoryDocumentDetail> fetchGoodsReceiptDetail(String documentHeaderSK,
                                                                      String companyID,
                                                                      EntityManager entityManager)
            throws Exception {
        // Keys must match the parameter names used by the named SQL.
        HashMap params = new HashMap();
        params.put("DocumentHeaderSK", documentHeaderSK);
        params.put("CompanyID", companyID);

        ArrayList<InventoryDocumentDetail> documentDetail = (ArrayList<InventoryDocumentDetail>) QueryManager
                .executeQuery("FetchGoodsReceiptDetailSQL", params);
        entityManager.flush();
        return documentDetail;
    }

    /**
     * @param documentHeaderSK,
     * @param companyID,
     * @param entityManager,
     * @return list
     * @Description: fetching goods receipt header based on header sk and company id
     */
    @Override
    public ArrayList<InventoryDocumentHeader> fetchGoodsReceiptHeader(String documentHeaderSK,
                                                                      String companyID,
                                                                      EntityManager entityManager)
            throws Exception {
        HashMap params = new HashMap();
        params.put("DocumentHeaderSK", documentHeaderSK);
        params.put("CompanyID", companyID);
        ArrayList<InventoryDocumentHeader> documentHeader = (ArrayList<InventoryDocumentHeader>) QueryManager
                .executeQuery("FetchGoodsReceiptHeaderSQL", params);
        entityManager.flush();
        return documentHeader;
    }

    /*
    save the SalesDocumentDetail delivered Quantity on approve...
     */
    @Override
    public void saveSalesDocumentDetail(InventoryDocumentHeader inventoryDocumentHeader, Long productUomSK,
                                        Double totalQuantity, BigDecimal unitPrice,
                                        EntityManager entityManager)
            throws Exception {
        // The header's PO_GRN dependency supplies the key of the referenced document whose detail
        // rows are updated.
        InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
        DocumentDependencyType documentDependencyType = inventoryDocumentHeaderDAO
                .fetchDocumentDependencyType(entityManager, "PO_GRN");
        DocumentDependency documentDependency = inventoryDocumentHeaderDAO
                .fetchDocumentDependency(entityManager, inventoryDocumentHeader.getDocumentHeaderSK(),
                        documentDependencyType.getDocumentDependencyTypeSK());

        HashMap<String, Comparable> params = new HashMap<>();
        params.put("DocumentHeaderSK", documentDependency.getDocumentHeaderSKReference());
        params.put("ProductUomSK", productUomSK);
        String documentDetailNumberSK = null;
        // Rows come back as lists of strings: column 0 is the detail key, column 1 the current
        // delivery quantity; a header and unit of measure can match several rows, and each is
        // updated.
        ArrayList salesDocumentDetails = QueryManager.executeQuery("FetchSalesDocumentDetailSQL", params);
        for (int i = 0; i < salesDocumentDetails.size(); i++) {
            ArrayList columns = (ArrayList) salesDocumentDetails.get(i);
            documentDetailNumberSK = (String) columns.get(0);
            String deliveryQuantity = (String) columns.get(1);

            Double quantity = 0.0;

            // "Approved" adds the receipt total to the delivered quantity, for example delivered
            // "10" with totalQuantity 4.0 gives 14.0; "Draft" or "Submitted" keeps the stored
            // value. Any other status leaves quantity at 0.0, so the delivery quantity is set to
            // zero.
            if (inventoryDocumentHeader.getProcessStatus().getCode().equalsIgnoreCase("Approved")) {
                quantity = Utilities.convertToDouble(deliveryQuantity) + totalQuantity;
                log.info("Delivered Quantity after approved------------------>" + quantity);
            } else if (inventoryDocumentHeader.getProcessStatus().getCode().equalsIgnoreCase("Draft") || inventoryDocumentHeader.getProcessStatus().getCode().equalsIgnoreCase("Submitted")) {
                quantity = Utilities.convertToDouble(deliveryQuantity);
                log.info("Delivered Quantity when DRAFT or SUBMIT------------------>" + quantity);
            }

            DocumentDetail documentDetail = entityManager.find(DocumentDetail.class, Utilities.convertToLong(documentDetailNumberSK));

            documentDetail.setDeliveryQuantity(Utilities.convertDoubleToLong(quantity));

            log.info("Delivered Quantity in sales header----------->" + documentDetail.getDeliveryQuantity());
            // Each row is merged and flushed on its own, so rows already updated are written
            // before a failure on a later row.
            entityManager.merge(documentDetail);
            entityManager.flush();
        }
    }

    @Override
    public void delete(Long documentHeaderSK, EntityManager entityManager) throws Exception {
        // Detail keys are fetched by SQL as strings and converted to Long before each find.
        HashMap<String, Comparable> params = new HashMap<>();
        params.put("DocumentHeaderSK", documentHeaderSK);
        ArrayList invDocumentDetail = QueryManager.executeQuery("FetchGoodsReceiptDocumentDetailSQL", params);
        for (int i = 0; i < invDocumentDetail.size(); i++) {
            ArrayList documentDetail = (ArrayList) invDocumentDetail.get(i);
            String documentDetailSK = (String) documentDetail.get(0);
            InventoryDocumentDetail inventoryDocumentDetail = entityManager.find(InventoryDocumentDetail.class
                    , Utilities.convertToLong(documentDetailSK));
            // Detail rows go first, then the dependency, then the header they refer to by
            // DocumentHeaderSK.
            entityManager.remove(inventoryDocumentDetail);
        }
        //----------------------------------------------------Document Dependency deletion----------------------------------------
        DocumentDependency dependency = new DocumentDependency();
        DocumentDependency dependencyDetail = fetchDocumentDependencyInformation(entityManager, dependency, documentHeaderSK);
        if (dependencyDetail.getDocumentDependencySK() != null) {
            entityManager.remove(dependencyDetail);
            entityManager.flush();
        }
        // The header must still exist, since the workflow request is built from it before it is
        // removed.
        InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
        WorkflowRequestVO workflowRequestVO = GoodsReceiptLogic.buildWorkflowRequestVO(inventoryDocumentHeader);
        // The code is set after the request is built, so "GOODSRECEIPT" is the one sent to
        // deleteWorkflow.
        workflowRequestVO.setCode("GOODSRECEIPT");
        WorkflowManager.deleteWorkflow(workflowRequestVO);
        // There is no flush after this, so the header and detail removals are written at the
        // caller's next flush or commit.
        entityManager.remove(inventoryDocumentHeader);
    }

    /**
     * Returns the first type row for "PO_GRN", or null when there is none; both callers here read
     * its key directly, so that row must exist.
     */
    public static DocumentDependencyType fetchDocumentDependencyType(EntityManager eManager) {
        DocumentDependencyType dependencyType = null;
        Query documentDependencyQuery = eManager.createNamedQuery("documentDependencyTypeSKByDocument");
        documentDependencyQuery.setParameter("documentDependencyType", "PO_GRN");
        ArrayList<DocumentDependencyType> dependency = (ArrayList<DocumentDependencyType>) documentDependencyQuery.getResultList();
        if (!dependency.isEmpty() && dependency.size() > 0) {
            dependencyType = dependency.get(0);
        }
        return dependencyType;
    }

    /*
    Fetching the PO_GRN document dependency by documentHeaderSK.
     */
    public DocumentDependency fetchDocumentDependencyInformation(EntityManager eManager, DocumentDependency dependency,
                                                                 Long documentHeaderSK) {
        // Matches on header key and the PO_GRN type key and takes the first result; with no match
        // the passed-in object comes back unchanged.
        Query documentDependencyQuery = eManager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
        DocumentDependencyType dependencyType = fetchDocumentDependencyType(eManager);
        Long dependencyTypeSK = dependencyType.getDocumentDependencyTypeSK();
        documentDependencyQuery.setParameter("documentHeaderSK", documentHeaderSK);
        documentDependencyQuery.setParameter("documentDependencyTypeSK", dependencyTypeSK);
        ArrayList<DocumentDependency> documentDependencyDetail = (ArrayList<DocumentDependency>) documentDependencyQuery
                .getResultList();
        if (!documentDependencyDetail.isEmpty() && documentDependencyDetail.size() > 0) {
            dependency = documentDependencyDetail.get(0);
        }
        return dependency;
    }

    @Override
    public void saveDocumentDependency(Long documentHeaderSKReference,
                                       InventoryDocumentHeader inventoryDocumentHeader,
                                       EntityManager entityManager, DocumentDependency dependency)
            throws Exception {
        // Only an unsaved dependency (null key) is filled, with audit fields and company copied
        // from the header; an existing one is left untouched.
        if (dependency.getDocumentDependencySK() == null) {
            dependency.setDateCreated(inventoryDocumentHeader.getDateCreated());
            dependency.setUserCreated(inventoryDocumentHeader.getUserCreated());
            dependency.setDateModified(inventoryDocumentHeader.getDateModified());
            dependency.setUserModified(inventoryDocumentHeader.getUserModified());
            dependency.setCompanyID(inventoryDocumentHeader.getCompanyID());
            dependency.setDocumentHeaderSK(inventoryDocumentHeader.getDocumentHeaderSK());
            dependency.setDocumentHeaderSKReference(documentHeaderSKReference);

            DocumentDependencyType dependencyType = fetchDocumentDependencyType(entityManager);
            dependency.setDocumentDependencyTypeSK(dependencyType.getDocumentDependencyTypeSK());
        }
    }

    /**
     * @Description: fetch PO or WO basic details
     */
    @Override
    public ArrayList fetchPoWoOtherDetails(Long documentHeaderNbrSK, EntityManager entityManager) throws Exception {
        // All columns of all rows go into one shared otherDetails list. Each row makes a new
        // fieldStationDetails and adds that same list, so the result is one list holding it: two
        // rows of three columns give a single inner list of six strings. With no rows the method
        // returns null.
        HashMap params = new HashMap();
        ArrayList list = new ArrayList();
        ArrayList otherDetails = new ArrayList();
        ArrayList fieldStationDetails = null;
        params.put("DocumentHeaderNbrSK", documentHeaderNbrSK);
        list = QueryManager.executeQuery("FetchPoWoOtherDetailsSQL", params);
        if (list != null && !list.equals("")) {
            for (int i = 0; i < list.size(); i++) {
                ArrayList temp = new ArrayList();
                fieldStationDetails = new ArrayList();
                temp = (ArrayList) list.get(i);
                for (int j = 0; j < temp.size(); j++) {
                    String value = "";
                    String emptyValue = "";
                    value = (temp.get(j) != null) ? (String) temp.get(j) : "";
                    // Null values, the text "null" in any case, empty strings and whatever
                    // Utilities.isNull flags are all stored as "".
                    if (!value.equalsIgnoreCase("null") && !Utilities.isNull(value) && value != null && !value.equalsIgnoreCase("")) {
                        otherDetails.add(value);
                    } else {
                        otherDetails.add(emptyValue);
                    }
                }
                fieldStationDetails.add(otherDetails);
            }
        }
        return fieldStationDetails;
    }

    /*
        @see GoodsReceiptDAO#fetchDefaultValuesForLoginUser(Long, ArrayList, EntityManager)
    */
    @Override
    public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
                                                                  EntityManager entityManager) {
        // The map holds "STORES_ADMIN" as "true" or "false"; if the parameter check throws, the
        // trace is printed and an empty map is returned.
        HashMap<String, String> defaultValuesMap = new HashMap<>();
        Boolean isStoresAdmin = false;

        try {
            isStoresAdmin = PurchaseProjectParameterLogic.containsParameter("STORES_ADMIN", roles,
                    entityManager);
            defaultValuesMap.put("STORES_ADMIN", isStoresAdmin.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValuesMap;
    }
}
