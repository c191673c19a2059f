/*
 * Data access for stores inventory documents, stock balances per storage location, stock held by
 * employees, and finance postings. Nearly every method works through a JPA EntityManager that the
 * caller supplies and never begins or commits a transaction itself. Each method does one of three
 * things: finds an entity by key, runs a named query, or persists or merges depending on whether
 * the surrogate key is null, usually flushing at once so database errors are raised inside the
 * call. Stock rows are matched through the raw SQL "StorageTransactionSQL" run by QueryManager,
 * with a text clause built for organization unit and project. The matched row is then loaded as a
 * StorageTransaction and adjusted; when there is no match, a new row is created. The class holds
 * no state apart from a logger and its single shared instance.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.PartyAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.EmployeeStorageTransaction;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implements InventoryDocumentHeaderDAO statelessly, so one instance can serve any caller as long
 * as each call is given an EntityManager that is open.
 */
public class InventoryDocumentHeaderDAOImpl implements InventoryDocumentHeaderDAO {

    private static final Logger log = Logger
            .getInstance(InventoryDocumentHeaderDAOImpl.class);

    /**
     * Shared instance, created by getInstance on first use; the private constructor stops other
     * classes from making more.
     */
    private static InventoryDocumentHeaderDAOImpl inventoryDocumentHeaderDAOImpl;

    private InventoryDocumentHeaderDAOImpl() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static InventoryDocumentHeaderDAO getInstance() {
        if (inventoryDocumentHeaderDAOImpl == null) {
            inventoryDocumentHeaderDAOImpl = new InventoryDocumentHeaderDAOImpl();
        }
        return inventoryDocumentHeaderDAOImpl;
    }

    /**
     * Returns null without calling find when the key is null, because JPA's find throws
     * IllegalArgumentException for a null primary key.
     */
    @Override
    public InventoryDocumentHeader fetchInventoryDocumentHeader(
            EntityManager entityManager, Long documentHeaderSK) {
        InventoryDocumentHeader inventoryDocumentHeader = null;
        if (documentHeaderSK != null) {
            inventoryDocumentHeader = entityManager.find(
                    InventoryDocumentHeader.class, documentHeaderSK);
        }
        return inventoryDocumentHeader;
    }

    /**
     * Same null-key guard as fetchInventoryDocumentHeader, but loads the base DocumentHeader
     * entity for the same key.
     */
    @Override
    public DocumentHeader fetchDocumentHeader(EntityManager entityManager,
            Long documentHeaderSK) {
        DocumentHeader documentHeader = null;
        if (documentHeaderSK != null) {
            documentHeader = entityManager.find(DocumentHeader.class,
                    documentHeaderSK);
        }
        return documentHeader;
    }

    /**
     * Returns every InventoryDocumentDetail of the header via the named query
     * "fetchInventoryDocumentDetails"; getResultList gives an empty list, not null, when nothing
     * matches.
     */
    @Override
    public ArrayList<InventoryDocumentDetail> fetchInventoryDocumentDetail(
            EntityManager entityManager, Long documentHeaderSK) {
        ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = null;

        Query fetchDocumentDetailQuery = entityManager
                .createNamedQuery("fetchInventoryDocumentDetails");
        fetchDocumentDetailQuery.setParameter("documentHeaderSK",
                documentHeaderSK);
        inventoryDocumentDetails = (ArrayList<InventoryDocumentDetail>) fetchDocumentDetailQuery
                .getResultList();
        return inventoryDocumentDetails;
    }

    /**
     * Reads DocumentDetail rows rather than inventory details; the named query
     * "getDocumentDetailList" takes the key under the parameter name documentHeaderNumberSK.
     */
    @Override
    public ArrayList<DocumentDetail> fetchDocumentDetail(
            EntityManager entityManager, Long documentHeaderSK) {
        ArrayList<DocumentDetail> documentDetails = null;
        Query fetchDocumentDetailQuery = entityManager
                .createNamedQuery("getDocumentDetailList");
        fetchDocumentDetailQuery.setParameter("documentHeaderNumberSK",
                documentHeaderSK);
        documentDetails = (ArrayList<DocumentDetail>) fetchDocumentDetailQuery
                .getResultList();
        return documentDetails;
    }

    /**
     * Narrows the details to one header and product UOM pair and returns the first row, or null
     * when none match; any further matching rows are ignored.
     */
    @Override
    public InventoryDocumentDetail fetchInventoryDocumentDetail(
            EntityManager entityManager, Long documentHeaderSK,
            Long productUomSK) {
        Query fetchDocumentDetailQuery = entityManager
                .createNamedQuery("inventoryDocumentDetailSQL");
        fetchDocumentDetailQuery.setParameter("documentHeaderSK",
                documentHeaderSK);
        fetchDocumentDetailQuery.setParameter("productUOMSK", productUomSK);
        List<InventoryDocumentDetail> list = fetchDocumentDetailQuery
                .getResultList();
        if (!list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }

    }

    /**
     * For each inventory detail of the header, finds the stock row that matches the header's
     * location, storage location, organization unit and project plus the detail's product UOM and
     * company, then adjusts that row or creates one. documentCode selects the rule: STORESRECEIPT
     * adds the detail quantity, or subtracts it when the header is CANCELLED; PURCHASERETURN
     * removes only the part of the return that goes beyond the rejected quantity.
     */
    @Override
    public void updateStorageTransaction(EntityManager entityManager,
            Long documentHeaderSK, String documentCode) throws Exception {
        java.util.ArrayList storageTransactions = null;
        // The header must exist: find returns null for an unknown key, and the getter calls below
        // would then throw a NullPointerException.
        InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(
                InventoryDocumentHeader.class, documentHeaderSK);
        ArrayList<InventoryDocumentDetail> inventoryDocumentDetail = fetchInventoryDocumentDetail(
                entityManager, documentHeaderSK);
        Long locationSK = inventoryDocumentHeader.getLocationSK();
        Long storageLocationCodeSK = inventoryDocumentHeader
                .getStorageLocationCodeSK();
        Long organizationUnitSK = inventoryDocumentHeader
                .getOrganizationUnitSK();
        Long projectSK = inventoryDocumentHeader.getProjectSK();
        InventoryDocumentDetail detailList = null;
        BigDecimal actualQunatity = null;

        // Builds the organization and project conditions as text because a null value has to be
        // matched with "is null" rather than "= value". For example, organization unit 12 with a
        // null project gives "organization_unit_sk =12 and  project_sk is null ".
        StringBuffer optional = new StringBuffer();
        if (organizationUnitSK == null) {
            optional.append(" organization_unit_sk is null and ");
        } else {
            optional.append("organization_unit_sk =" + organizationUnitSK
                    + " and ");
        }
        if (projectSK == null) {
            optional.append(" project_sk is null ");
        } else {
            optional.append("project_sk =" + projectSK);
        }
        // One parameter map is reused across the whole loop: location, storage location and the
        // optional clause stay fixed, while product UOM and company are overwritten for each
        // detail.
        HashMap storageTransactionParams = new HashMap();
        storageTransactionParams.put("locationSK", locationSK);
        storageTransactionParams.put("storageLocationCodeSK",
                storageLocationCodeSK);
        storageTransactionParams.put("optional", optional);

        for (int count = 0; count < inventoryDocumentDetail.size(); count++) {
            StorageTransaction transaction = null;
            detailList = inventoryDocumentDetail.get(count);
            Long productUomSK = detailList.getProductUomSK();
            Long companyID = detailList.getCompanyID();
            // new BigDecimal(double) keeps the exact binary value of the Double, so a quantity
            // such as 0.1 becomes a long decimal expansion rather than exactly 0.1.
            actualQunatity = new BigDecimal(detailList.getQuantity()
                    .doubleValue());

            storageTransactionParams.put("productUOMSK", productUomSK);
            storageTransactionParams.put("companyID", companyID);

            // Each result row is a list of column values held as strings; only the first column of
            // the first row, the stock row key, is used.
            storageTransactions = QueryManager.executeQuery(
                    "StorageTransactionSQL", storageTransactionParams);
            if (storageTransactions != null && storageTransactions.size() > 0) {
                ArrayList storageTransaction = (ArrayList) storageTransactions
                        .get(0);
                if (!Utilities.isNull((String) storageTransaction.get(0))) {
                    Long.valueOf((String) storageTransaction.get(0));
                } 
                // The first column is parsed as the StorageTransaction key, and the managed entity
                // is loaded so that its quantity can be changed.
                Long storageTransactionSK = Long
                        .valueOf((String) storageTransaction.get(0));
                transaction = entityManager.find(StorageTransaction.class,
                        storageTransactionSK);
                BigDecimal transactionQuantity = transaction.getQuantity();
                BigDecimal quantityToUpdate = null;
                Double rejectedQuantity = null;
                Double returnQuantity = null;

                // Example: a stock quantity of 50 and a detail quantity of 10 give 60 for a normal
                // receipt and 40 when the header status is CANCELLED, which reverses the receipt.
                if ("STORESRECEIPT".equals(documentCode)) {
                    if (StoresProcessStatusEnum.CANCELLED.getCode().equals(
                            inventoryDocumentHeader.getStatus())) {
                        quantityToUpdate = transactionQuantity
                                .subtract(actualQunatity);
                    } else {
                        quantityToUpdate = transactionQuantity
                                .add(actualQunatity);
                    }
                } else if ("PURCHASERETURN".equals(documentCode)) {
                    // For a purchase return, systemQuantity is taken as the rejected amount,
                    // actualQuantity as the amount already returned and quantity as the amount
                    // being returned now; each null counts as zero.
                    rejectedQuantity = detailList.getSystemQuantity() == null ? new Double(
                            0.0) : detailList.getSystemQuantity();

                    Double returnedQuantity = detailList.getActualQuantity() == null ? new Double(
                            0.0) : detailList.getActualQuantity();

                    Double netQuantity = (rejectedQuantity - returnedQuantity);
                    returnQuantity = detailList.getQuantity() == null ? new Double(
                            0.0) : detailList.getQuantity();

                    // Example with rejected 5 and already returned 2 (net 3): returning 8 reduces
                    // stock by 8 − 5 = 3, while returning 4 leaves stock unchanged. When net is 0
                    // or less, say rejected 5 and returned 5, returning 3 subtracts the full 3.
                    if (netQuantity > 0) {
                        if (returnQuantity > rejectedQuantity) {
                            quantityToUpdate = new BigDecimal(returnQuantity
                                    - rejectedQuantity);
                            quantityToUpdate = transactionQuantity
                                    .subtract(quantityToUpdate);
                        } else {
                            quantityToUpdate = transactionQuantity;
                        }
                    } else {
                        quantityToUpdate = transactionQuantity
                                .subtract(new BigDecimal(returnQuantity));
                    }
                }
                transaction.setQuantity(quantityToUpdate);
                // The audit fields come from the header's modifying user and from today's date
                // with the time removed.
                transaction.setUserModified(inventoryDocumentHeader
                        .getUserModified());
                transaction
                        .setDateModified(Utilities.getCurrentDateWithoutTime());

                entityManager.merge(transaction);
                // Flushes after each stock row so the update is sent to the database before the
                // next detail is looked up.
                entityManager.flush();
            } else {
                // When no stock row matches, one is created holding the detail quantity unchanged,
                // whatever documentCode or status is given. saveStorageTransaction copies the
                // match fields from the header and persists the row without flushing.
                transaction = new StorageTransaction();
                transaction.setQuantity(actualQunatity);
                transaction.setProductUOMSK(productUomSK);
                saveStorageTransaction(entityManager, inventoryDocumentHeader,
                        transaction);
            }
        }
    }

    /**
     * Sets, rather than adjusts, the stock quantity for an explicit combination of location,
     * storage location, product UOM, organization unit, project and company. companyID arrives as
     * a string and is parsed with Long.valueOf when a row is created, so it must be numeric in
     * that case.
     */
    @Override
    public void updateStorageTransaction(EntityManager entityManager,
            Long locationSK, Long storageLocationCodeSK, Long productUOMSK,
            Long organizationUnitSK, Long projectSK, String companyID,
            Double quantity) throws Exception {
        StorageTransaction transaction = null;
        ArrayList<String> storageTransaction = fetchStorageTransaction(
                entityManager, locationSK, storageLocationCodeSK, productUOMSK,
                organizationUnitSK, projectSK, companyID);
        // A null result means no matching row exists; as in the document-based overload, a stock
        // row is then created with the given quantity.
        if (storageTransaction != null) {
            // Column 0 of the matched row is the StorageTransaction key, returned as a string by
            // fetchStorageTransaction.
            Long storageTransactionSK = Long.valueOf(storageTransaction.get(0));
            transaction = entityManager.find(StorageTransaction.class,
                    storageTransactionSK);
            // Replaces the stored quantity outright; no modified user or date is written on this
            // path.
            transaction.setQuantity(new BigDecimal(quantity));
            entityManager.merge(transaction);
            entityManager.flush();
        } else {
            transaction = new StorageTransaction();
            transaction.setQuantity(new BigDecimal(quantity));
            transaction.setProductUOMSK(productUOMSK);
            transaction.setCompanyID(Long.valueOf(companyID));
            transaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
            transaction.setStorageLocationCodeSK(storageLocationCodeSK);
            transaction.setLocationSK(locationSK);
            transaction.setProjectSK(projectSK);
            transaction.setOrganizationUnitSK(organizationUnitSK);
            // The new row is persisted without a flush, unlike the update branch, so the insert is
            // sent at the next flush or commit.
            entityManager.persist(transaction);
        }
    }

    /**
     * Runs the same "StorageTransactionSQL" lookup as the document-based updateStorageTransaction,
     * with the same organization and project clause. Returns the first row's column values as
     * strings, or null when the query gives null or no rows.
     */
    @Override
    public ArrayList<String> fetchStorageTransaction(
            EntityManager entityManager, Long locationSK,
            Long storageLocationCodeSK, Long productUOMSK,
            Long organizationUnitSK, Long projectSK, String companyID)
            throws Exception {
        java.util.ArrayList storageTransactions = null;

        StringBuffer optional = new StringBuffer();
        if (organizationUnitSK == null) {
            optional.append(" organization_unit_sk is null and ");
        } else {
            optional.append("organization_unit_sk =" + organizationUnitSK
                    + " and ");
        }
        if (projectSK == null) {
            optional.append(" project_sk is null ");
        } else {
            optional.append("project_sk =" + projectSK);
        }
        HashMap storageTransactionParams = new HashMap();
        storageTransactionParams.put("locationSK", locationSK);
        storageTransactionParams.put("storageLocationCodeSK",
                storageLocationCodeSK);
        storageTransactionParams.put("optional", optional);
        storageTransactionParams.put("productUOMSK", productUOMSK);
        storageTransactionParams.put("companyID", companyID);

        storageTransactions = QueryManager.executeQuery(
                "StorageTransactionSQL", storageTransactionParams);
        ArrayList<String> storageTransaction = null;
        if (storageTransactions != null && storageTransactions.size() > 0) {
            storageTransaction = (ArrayList<String>) storageTransactions.get(0);
        }
        return storageTransaction;
    }

    /**
     * Loads one stock row by key; a null key returns null instead of calling find.
     */
    @Override
    public StorageTransaction fetchStorageTransaction(
            EntityManager entityManager, Long storageTransactionSK) {
        StorageTransaction storageTransaction = null;
        if (storageTransactionSK != null) {
            storageTransaction = entityManager.find(StorageTransaction.class,
                    storageTransactionSK);
        }
        return storageTransaction;
    }

    /**
     * Copies company, location, storage location, project and organization unit from the header
     * onto the new row, so a later lookup with the same header values finds it. The creating user
     * is taken from the header's userModified.
     */
    private void saveStorageTransaction(EntityManager entityManager,
            InventoryDocumentHeader inventoryDocumentHeader,
            StorageTransaction transaction) {
        transaction.setCompanyID(inventoryDocumentHeader.getCompanyID());
        transaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
        transaction.setUserCreated(inventoryDocumentHeader.getUserModified());
        transaction.setStorageLocationCodeSK(inventoryDocumentHeader
                .getStorageLocationCodeSK());
        transaction.setLocationSK(inventoryDocumentHeader.getLocationSK());
        transaction.setProjectSK(inventoryDocumentHeader.getProjectSK());
        transaction.setOrganizationUnitSK(inventoryDocumentHeader
                .getOrganizationUnitSK());
        entityManager.persist(transaction);
    }

    /**
     * A null key marks a new header, which is persisted; any other header is merged. The flush
     * sends the insert or update now, so constraint errors are raised by this call.
     */
    @Override
    public void saveInventoryDocumentHeader(EntityManager entityManager,
            InventoryDocumentHeader inventoryDocumentHeader) {
        if (inventoryDocumentHeader.getDocumentHeaderSK() == null) {

            entityManager.persist(inventoryDocumentHeader);
        } else {

            entityManager.merge(inventoryDocumentHeader);
        }
        entityManager.flush();
    }

    /**
     * Uses the same persist-or-merge rule for each detail, but flushes only once after the whole
     * list; an empty list only flushes.
     */
    @Override
    public void saveInventoryDocumentDetails(EntityManager entityManager,
            ArrayList<InventoryDocumentDetail> inventoryDocumentDetails) {
        for (InventoryDocumentDetail inventoryDocumentDetail : inventoryDocumentDetails) {
            if (inventoryDocumentDetail.getDocumentDetailSK() == null) {

                entityManager.persist(inventoryDocumentDetail);
            } else { 
 // Logs a fixed message only on the merge path, that is, for details that already have a key.
 log.info("inside else of"); entityManager.merge(inventoryDocumentDetail);
            }
        }
        entityManager.flush();

    }

    /**
     * DocumentDetail uses getDocumentDetailNumberSK as its new-or-existing marker, then flushes
     * once for the batch.
     */
    @Override
    public void saveDocumentDetails(EntityManager entityManager,
            ArrayList<DocumentDetail> documentDetails) {
        for (DocumentDetail documentDetail : documentDetails) {
            if (documentDetail.getDocumentDetailNumberSK() == null) {

                entityManager.persist(documentDetail);
            } else {
                entityManager.merge(documentDetail);
            }
        }

        entityManager.flush();
    }

    /**
     * Stock rows without a storageTransactionSK are inserted and the rest are merged, with a
     * single flush at the end.
     */
    @Override
    public void saveStorageTransactions(EntityManager entityManager,
            ArrayList<StorageTransaction> storageTransactions) {
        for (StorageTransaction storageTransaction : storageTransactions) {
            if (storageTransaction.getStorageTransactionSK() == null) {

                entityManager.persist(storageTransaction);
            } else {
                entityManager.merge(storageTransaction);
            }
        }
        entityManager.flush();
    }

    /**
     * getSingleResult throws NoResultException when no type matches and NonUniqueResultException
     * when more than one does, so the dependency type name must map to exactly one row.
     */
    @Override
    public DocumentDependencyType fetchDocumentDependencyType(
            EntityManager entityManager, String documentType) {
        Query documentDependencyTypeQuery = entityManager
                .createNamedQuery("documentDependencyTypeSKByDocument");
        documentDependencyTypeQuery.setParameter("documentDependencyType",
                documentType);
        DocumentDependencyType documentDependencyType = (DocumentDependencyType) documentDependencyTypeQuery
                .getSingleResult();
        return documentDependencyType;
    }

    /**
     * Returns the first dependency for the header and dependency type, or null when there is none.
     */
    @Override
    public DocumentDependency fetchDocumentDependency(
            EntityManager entityManager, Long documentHeaderSK,
            Long documentDependencyTypeSK) {
        DocumentDependency documentDependency = null;
        Query documentDependencyQuery = entityManager
                .createNamedQuery("DocDependencyByHeaderAndDependencyType");
        documentDependencyQuery.setParameter("documentHeaderSK",
                documentHeaderSK);
        documentDependencyQuery.setParameter("documentDependencyTypeSK",
                documentDependencyTypeSK);
        ArrayList<DocumentDependency> documentDependencyDetail = (ArrayList<DocumentDependency>) documentDependencyQuery
                .getResultList();
        if (documentDependencyDetail != null
                && documentDependencyDetail.size() > 0) {
            documentDependency = documentDependencyDetail.get(0);
        }
        return documentDependency;
    }

    /**
     * Runs the raw SQL "GetDocumentClassificationCodeSQL" and returns the first column of the
     * first row. The result is null when there are no rows or when Utilities.isNull reports that
     * value as empty.
     */
    @Override
    public String fetchDocumentClassificationCode(Long documentClassificationSK)
            throws Exception {
        HashMap<String, Long> params = new HashMap();
        params.put("DocumentClassificationSK", documentClassificationSK);
        ArrayList documentClassificationsList = new ArrayList();
        documentClassificationsList = QueryManager.executeQuery(
                "GetDocumentClassificationCodeSQL", params);
        if (documentClassificationsList != null
                && documentClassificationsList.size() > 0) {
            ArrayList documentClassifications = (ArrayList) documentClassificationsList
                    .get(0);
            if (!Utilities.isNull((String) documentClassifications.get(0))) {
                return (String) documentClassifications.get(0);
            } 
        }
        return null;
    }

    /**
     * Unlike the string-returning overload, this lookup matches only location, storage location
     * and product UOM, through a JPA named query. It returns every matching entity whatever its
     * organization unit, project or company.
     */
    @Override
    public ArrayList<StorageTransaction> fetchStorageTransaction(
            EntityManager entityManager, Long fieldStationSK,
            Long storageLocationCodeSK, Long productUOMSK) {
        Query storageTransactionQuery = entityManager
                .createNamedQuery("FetchStorageTransactionSQL");
        storageTransactionQuery.setParameter("locationSK", fieldStationSK);
        storageTransactionQuery.setParameter("storageLocationCodeSK",
                storageLocationCodeSK);
        storageTransactionQuery.setParameter("productUOMSK", productUOMSK);
        ArrayList<StorageTransaction> storageTransactions = (ArrayList<StorageTransaction>) storageTransactionQuery
                .getResultList();
        return storageTransactions;
    }

    /**
     * Returns the first employee stock row for the employee, product and goods-issue header, or
     * null when none is found.
     */
    @Override
    public EmployeeStorageTransaction fetchEmployeeStorageTransaction(
            EntityManager entityManager, Long employeeSK, Long productUOMSK,
            String screenName, Long goodsIssueHeaderSK) {
        EmployeeStorageTransaction employeeStorageTransaction = null;
        Query employeeStorageTransactionQuery = entityManager
                .createNamedQuery("FetchEmployeeStorageTransactionSQL");
        employeeStorageTransactionQuery.setParameter("EmployeeSK", employeeSK);
        employeeStorageTransactionQuery.setParameter("productUOMSK",
                productUOMSK);
        // The screen object is always queried as GISS; screenName is not used.
        employeeStorageTransactionQuery.setParameter("SCREEN_OBJECT", "GISS");
        employeeStorageTransactionQuery.setParameter("OBJECT_REF",
                goodsIssueHeaderSK);
        ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = (ArrayList<EmployeeStorageTransaction>) employeeStorageTransactionQuery
                .getResultList();
        if (employeeStorageTransactions != null
                && employeeStorageTransactions.size() > 0) {
            employeeStorageTransaction = employeeStorageTransactions.get(0);
        }
        return employeeStorageTransaction;
    }
    
	/**
	 * Returns null instead of an empty list when nothing matches, so callers must check for null;
	 * updateGoodsIssuedQuantity does.
	 */
	@Override
	public ArrayList<EmployeeStorageTransaction> fetchGoodsIssuedTransactions(
			EntityManager entityManager, Long employeeSK, Long productUOMSK) {
		Query employeeStorageTransactionQuery = entityManager
	                .createNamedQuery("FetchGoodsIssueTransactionSQL");
		employeeStorageTransactionQuery.setParameter("EmployeeSK", employeeSK);
		employeeStorageTransactionQuery.setParameter("productUOMSK",
		                productUOMSK);

		ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = (ArrayList<EmployeeStorageTransaction>) employeeStorageTransactionQuery
                .getResultList();
		if (employeeStorageTransactions != null
                && employeeStorageTransactions.size() > 0) {
			return employeeStorageTransactions;
        }
		return null;
	}

    /**
     * Inserts when employeeStorageTransactionSK is null and merges otherwise, flushing so the
     * write happens inside the call.
     */
    @Override
    public void saveEmployeeStorageTransaction(EntityManager entityManager,
            EmployeeStorageTransaction employeeStorageTransaction) {
        if (employeeStorageTransaction.getEmployeeStorageTransactionSK() == null) {
            entityManager.persist(employeeStorageTransaction);
        } else {
            entityManager.merge(employeeStorageTransaction);
        }
        entityManager.flush();

    }

    /**
     * Loads a DocumentType by key, returning null for a null key rather than calling find.
     */
    @Override
    public DocumentType fetchDocumentType(EntityManager entityManager,
            Long documentTypeSK) {
        DocumentType documentType = null;
        if (documentTypeSK != null) {
            documentType = entityManager.find(DocumentType.class,
                    documentTypeSK);
        }
        return documentType;
    }

    /**
     * Adjusts what an employee holds of a product for this header: GISS adds the quantity,
     * STORESRECEIPT subtracts it, and a CANCELLED header reverses both. Example: holding 10,
     * quantity 4 gives 14 for GISS and 6 for a cancelled GISS. A new row starts at −quantity for
     * STORESRECEIPT and +quantity for GISS, leaves the quantity unset for other codes, and ignores
     * the cancelled status.
     */
    @Override
    public void updateEmployeeStorageTransaction(EntityManager entityManager,
            InventoryDocumentHeader inventoryDocumentHeader, Long employeeSK,
            Long productUOMSK, Double quantity, String documentCode,
            String remarks, Timestamp documentDate) {

        // The header key is passed as the object reference, so each header keeps its own row per
        // employee and product.
        EmployeeStorageTransaction employeeStorageTransaction = fetchEmployeeStorageTransaction(
                entityManager, employeeSK, productUOMSK, documentCode,
                inventoryDocumentHeader.getDocumentHeaderSK());
        if (employeeStorageTransaction != null) {
            // A stored null quantity counts as zero before the adjustment is applied.
            Double storageQuantity = employeeStorageTransaction.getQuantity() == null ? new Double(
                    0.0) : employeeStorageTransaction.getQuantity();

            if (StoresProcessStatusEnum.CANCELLED.getCode().equals(
                    inventoryDocumentHeader.getStatus())) {
                if ("STORESRECEIPT".equals(documentCode)) {
                    storageQuantity = storageQuantity + quantity;
                } else if ("GISS".equals(documentCode)) {
                    storageQuantity = storageQuantity - quantity;
                }
            } else {
                if ("STORESRECEIPT".equals(documentCode)) {
                    storageQuantity = storageQuantity - quantity;
                } else if ("GISS".equals(documentCode)) {
                    storageQuantity = storageQuantity + quantity;
                }
            }
            employeeStorageTransaction.setQuantity(storageQuantity);
            // The modified date and user are copied from the header rather than taken from the
            // current clock.
            employeeStorageTransaction.setDateModified(inventoryDocumentHeader
                    .getDateModified());
            employeeStorageTransaction.setUserModified(inventoryDocumentHeader
                    .getUserModified());
        } else {
            employeeStorageTransaction = new EmployeeStorageTransaction();

            employeeStorageTransaction.setPersonSK(employeeSK);
            employeeStorageTransaction.setProductUOMSK(productUOMSK);
            if ("STORESRECEIPT".equals(documentCode)) {
                employeeStorageTransaction.setQuantity(new Double(0.0)
                        - quantity);
            } else if ("GISS".equals(documentCode)) {
                employeeStorageTransaction.setQuantity(quantity);
            }
            employeeStorageTransaction.setCompanyID(inventoryDocumentHeader.getCompanyID());
            employeeStorageTransaction.setDateCreated(inventoryDocumentHeader
                    .getDateModified());
            employeeStorageTransaction.setUserCreated(inventoryDocumentHeader
                    .getUserModified());
            employeeStorageTransaction.setRemarks(remarks);
            employeeStorageTransaction.setDocumentDate(documentDate);
            // Records documentCode as the screen name and the header key as the object reference,
            // which are the fields the lookup filters on.
            employeeStorageTransaction.setScreenName(documentCode);
            employeeStorageTransaction
                    .setObjectReference(inventoryDocumentHeader
                            .getDocumentHeaderSK());
        }
        // Both branches end in this save, which persists a new row or merges an existing one and
        // then flushes.
        saveEmployeeStorageTransaction(entityManager,
                employeeStorageTransaction);
    }

    @Override
    public PartyAccount fetchPartyAccount(EntityManager entityManager,
            Long partySK) {
        PartyAccount partyAccount = null;
        // partySK is bound in its String form, so the named query compares the party against a
        // text value.
        Query partyAccountQuery = entityManager
                .createNamedQuery("fetchPartyAccountByPartySK");
        partyAccountQuery.setParameter("partySK", String.valueOf(partySK));
        ArrayList<PartyAccount> partyAccounts = (ArrayList<PartyAccount>) partyAccountQuery
                .getResultList();

        if (partyAccounts != null && partyAccounts.size() > 0) {
            partyAccount = partyAccounts.get(0);
        }
        return partyAccount;
    }

    @Override
    public void saveBapFinanceTransaction(EntityManager entityManager,
            BapFinanceTransaction bapFinanceTransaction) {
        // Persists when getFtrnSk is null and merges otherwise, flushing straight away.
        if (bapFinanceTransaction.getFtrnSk() == null) {
            entityManager.persist(bapFinanceTransaction);
        } else {
            entityManager.merge(bapFinanceTransaction);
        }
        entityManager.flush();
    }

    @Override
    public BapFinanceTransaction fetchBapFinanceTransaction(
            EntityManager entityManager, Long headerSK, String documentCode) {
        BapFinanceTransaction bapFinanceTransaction = null;
        // Returns the first finance transaction for the header and screen name, or null when there
        // is none.
        Query bapFinanceTransactionQuery = entityManager
                .createNamedQuery("BapFinanceTransaction");
        bapFinanceTransactionQuery.setParameter("headerSK", headerSK);
        bapFinanceTransactionQuery.setParameter("screenName", documentCode);
        ArrayList<BapFinanceTransaction> bapFinanceTransactions = (ArrayList<BapFinanceTransaction>) bapFinanceTransactionQuery
                .getResultList();

        if (bapFinanceTransactions != null && bapFinanceTransactions.size() > 0) {
            bapFinanceTransaction = bapFinanceTransactions.get(0);
        }
        return bapFinanceTransaction;
    }

    @Override
    public ArrayList<Object> fetchTemporaryStorageTransaction(
            Long documentDetailSK, Long productUOMSK, Long companyID)
            throws Exception {
        ArrayList<Object> tempStorageTransactions = null;
        HashMap parameters = new HashMap();
        parameters.put("productUOMSK", productUOMSK);
        parameters.put("documentDetailSK", documentDetailSK);
        parameters.put("companyID", companyID); 
        // Returns the raw QueryManager rows for the detail, product UOM and company unchanged;
        // each row is a list of column values, not an entity.
        tempStorageTransactions = QueryManager.executeQuery(
                "FetchTemporaryStorageTransactionSQL", parameters);
        return tempStorageTransactions;
    }

    @Override
    public void deleteBapFinanceTransaction(EntityManager entityManager,
            BapFinanceTransaction bapFinanceTransaction) {
        // Only an entity with a key is removed, and an unsaved one is ignored. JPA's remove also
        // needs an instance managed by this EntityManager, so pass one loaded through it.
        if (bapFinanceTransaction.getFtrnSk() != null) {
            entityManager.remove(bapFinanceTransaction);
            entityManager.flush();
        }
    }

    @Override
    public ArrayList<DocumentDependency> fetchDocumentDependencyByDocumentHeaderReference(
            EntityManager entityManager, Long documentHeaderSKReference,
            Long documentTypeSK, Long companyID) {
        ArrayList<DocumentDependency> documentDependency = null;
        // The documentTypeSK argument is bound to the query parameter documentDependencyTypeSK.
        // All dependencies that refer to the given header within the company are returned.
        Query fetchdocumentDependencyQuery = entityManager
                .createNamedQuery("fetchDocumentHeaderByDocumentHeaderReference");
        fetchdocumentDependencyQuery.setParameter(
                "documentHeaderSKReference", documentHeaderSKReference);
        fetchdocumentDependencyQuery.setParameter("documentDependencyTypeSK",
                documentTypeSK);
        fetchdocumentDependencyQuery.setParameter("companyID", companyID);
        documentDependency = (ArrayList<DocumentDependency>) fetchdocumentDependencyQuery
                .getResultList();
        return documentDependency;
    }

	@Override
	public void updateGoodsIssuedQuantity(EntityManager entityManager,
			InventoryDocumentHeader inventoryDocumentHeader, Long employeeSK,
			Long productUOMSK, Double quantity, String status) {
		
		
		// Applies a stores return against the employee's goods-issued rows. No save or merge is
		// called here: the rows returned by an entity query are managed by this EntityManager, so
		// the changes are written at its next flush or commit. status must be non-null because
		// equals is called on it.
		ArrayList<EmployeeStorageTransaction> employeeStorageTransactions = fetchGoodsIssuedTransactions(entityManager, employeeSK, productUOMSK);
		if (employeeStorageTransactions != null
	            && employeeStorageTransactions.size() > 0) {
			Double storesReturnQuantity = quantity;
			// APPROVED consumes the returned quantity across the rows in query order. Each row
			// smaller than the remainder is zeroed; the first row that covers the remainder is
			// reduced by it and the loop stops. Example: rows 3, 5, 4 with a return of 6 become 0,
			// 2, 4.
			if (status.equals(StoresProcessStatusEnum.APPROVED.getCode())) {
				for (EmployeeStorageTransaction employeeStorageTransaction : employeeStorageTransactions) {
					// Compares the remainder with the row's quantity: greater means the row is
					// used up and the loop continues, equal zeroes the row and stops, and less
					// reduces the row and stops.
					if (storesReturnQuantity.compareTo(employeeStorageTransaction
							.getQuantity()) > 0) {
						storesReturnQuantity = storesReturnQuantity
								- employeeStorageTransaction.getQuantity();
						employeeStorageTransaction.setQuantity(new Double(0.0));
					} else if (storesReturnQuantity
							.compareTo(employeeStorageTransaction.getQuantity()) == 0) {
						employeeStorageTransaction.setQuantity(new Double(0.0));
						break;
					} else if (storesReturnQuantity
							.compareTo(employeeStorageTransaction.getQuantity()) < 0) {
						employeeStorageTransaction.setQuantity(employeeStorageTransaction
								.getQuantity() - storesReturnQuantity);
						break;
					}

				}
			} else if (status
					.equals(StoresProcessStatusEnum.CANCELLED.getCode())) {
				// CANCELLED adds the whole returned quantity back to the first row only, whatever
				// amounts were taken from other rows.
				Iterator iterator = employeeStorageTransactions.iterator();
				if (iterator.hasNext()) {
					EmployeeStorageTransaction employeeStorageTransaction = (EmployeeStorageTransaction) iterator
							.next();
					employeeStorageTransaction
							.setQuantity(employeeStorageTransaction.getQuantity()
									+ storesReturnQuantity);
				}
			}
		}
		
		
		
	}
}
