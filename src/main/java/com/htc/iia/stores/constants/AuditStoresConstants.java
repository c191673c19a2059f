/*
 * Holds the string names the audit-stores code shares (query names, query parameter names, status
 * values and messages) plus three lookup maps built once when the class is first initialized. The
 * static block creates the maps and then fills them, so the order of its four calls matters. The
 * maps are public, static and mutable, so every caller reads, and can change, the same instances.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class AuditStoresConstants {
	
	/**
	 * Keys are short names and values are fully qualified class names; only initializeClassName
	 * fills it.
	 */
	public static HashMap<String, String> className;
	public static HashMap<String, String> documentDetailHashMap;
	public static HashMap<String, String> adjustmentDetailHashMap;
	public static final String MESSAGE_NO_RECORD_FOUND="NORECORDFOUND";
	public static final String STATUS_ACTIVE = "Active";
	public static final String MESSAGE_RECORD_ALREADY_EXIST="Record already exist";
	public static final String AUDIT_STORES_NAMED_QUERY_FETCH_INVENTORY_DOCUMENT_DETAIL = "inventoryDocumentDetail";
	public static final String AUDIT_STORES_NAMED_QUERY_FETCH_DOCUMENT_TYPE_SK = "InventoryDocumentType";
	public static final String AUDIT_STORES_NAMED_QUERY_DELETE_DOCUMENT_DETAIL = "deleteAuditStores";
	public static final String AUDIT_STORES_QUERY_MANAGER_FETCH_DOCUMENT_HEADER = "FetchAuditStoresDocumentHeaderSQL";
	public static final String MESSAGE_UNABLE_TO_SAVE = "Unable to save the record";
	public static final String MESSAGE_AUDIT_STORES_DELETED = "audit stores deleted";
	public static final String NUMBER_GENERATION_CODE_AUDIT_STORES = "storesAudit";
	public static final String AUDIT_STORES_NAMED_QUERY_PARAMETER_DOCUMENT_TYPE = "documentType";
	public static final String AUDIT_STORES_NAMED_QUERY_PARAMETER_DOCUMENT_HEADER_SK = "documentHeaderSK";
	public static final String AUDIT_STORES_NAMED_QUERY_PARAMETER_DOCUMENT_DETAIL_SK = "documentDetailSK";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_ADJUSTMENTS = "Adjustments";
	public static final String AUDIT_STORES_QUERY_FETCH_ADJUSTMENT_MATERIALS="AdjustmentMaterials";
	public static final String QUERY_PARAM_STORE_TO_BE_AUDITED_SK="storeToBeAuditedSK";
	public static final String QUERY_PARAM_PRODUCT_UOM_SK="productUomSK";
	public static final String FORM_PARAM_VALUE_CMD_ADJUSTMENT_SAVE="AdjustmentSave";
	public static final String STATUS_DRAFT = "Draft";
	public static final String STATUS_SUBMITTED = "Submitted";
	public static final String ERROR_MESSAGE_ACTUAL_STOCK_IN_STORE="Error.";
	public static final String MESSAGE_ACTUAL_STOCK_IN_STORE="ActualStockInStoreNotEqual";
	public static final String NAMED_QUERY_ACTUAL_QUANTITY_SUM_SQL="AcualQuantitySumSql";
	public static final String MESSAGE_UNABLE_TO_DELETE="Unable to delete the audit details.";
	
	static {

		// Must run first: the three map fields have no initializer and stay null until here, so
		// any put before it would throw NullPointerException and fail class initialization.
		initializeVariables();
		initializeClassName();
		initializeDocumentDetailHashMap();
		initializeAdjustmentMaterialHashMap();
		
	}
	
	/**
	 * Each entry pairs a key with the name it maps to, and most pairs are identical; stockInStore
	 * maps to systemQuantity and actualStockInStore to actualQuantity. The RowTagName entry holds
	 * the row tag ROW rather than a name pair.
	 */
	private static void initializeDocumentDetailHashMap(){
		documentDetailHashMap.put("RowTagName", "ROW");
		documentDetailHashMap.put("documentDetailSK", "documentDetailSK");
		documentDetailHashMap.put("productUomSK", "productUomSK");
		documentDetailHashMap.put("stockInStore", "systemQuantity");
		documentDetailHashMap.put("actualStockInStore", "actualQuantity");
		documentDetailHashMap.put("txtRemarks", "remarks");
		documentDetailHashMap.put("mode","mode");
		documentDetailHashMap.put("userCreated","userCreated");
		documentDetailHashMap.put("dateCreated","dateCreated");
		
	
	}
	
	/**
	 * Same layout as the document-detail map, with RowTagName giving ROW; only
	 * storageTransactionTempSK differs from its value, mapping to storageTransactionTmpSK.
	 */
	private static void initializeAdjustmentMaterialHashMap(){
		
		adjustmentDetailHashMap.put("RowTagName", "ROW");
		adjustmentDetailHashMap.put("storageTransactionTempSK", "storageTransactionTmpSK");
		adjustmentDetailHashMap.put("productUomSK", "productUomSK");
		adjustmentDetailHashMap.put("storageLocationCodeSK", "storageLocationCodeSK");
		adjustmentDetailHashMap.put("projectSK","projectSK");
		adjustmentDetailHashMap.put("organizationUnitSK","organizationUnitSK");
		adjustmentDetailHashMap.put("actualQuantity","actualQuantity");
		adjustmentDetailHashMap.put("locationSK","locationSK");
		adjustmentDetailHashMap.put("documentDetailSK","documentDetailSK");
		adjustmentDetailHashMap.put("documentHeaderSK","documentHeaderSK");
		adjustmentDetailHashMap.put("userCreated","userCreated");
		adjustmentDetailHashMap.put("dateCreated","dateCreated");
		
	}
	
	
	// constants for variables
	private static void initializeVariables() {

		className = new HashMap<String, String>();
		documentDetailHashMap = new HashMap<String, String>();
		adjustmentDetailHashMap = new HashMap<String, String>();
	}
	
	// constants for domain-object database table mapping
	private static void initializeClassName() {
		
		// The two entries point at classes in different packages, so a lookup by key decides which
		// package is used.
		className.put("InventoryDocumentDetail", "com.htc.iia.stores.db.InventoryDocumentDetail");
		className.put("AdjustmentMaterialDetails", "com.htc.iia.purchase.stores.co.db.StorageTransactionTemp");
	}
}
