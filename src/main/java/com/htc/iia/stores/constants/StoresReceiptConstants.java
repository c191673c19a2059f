/*
 * Holds the string keys that the stores receipt module passes around: names of stored SQL queries,
 * query parameter names, document type codes and row-mode markers for dynamic tables. It also
 * holds two lookup maps. A static initializer fills className, which maps a short entity name to a
 * fully qualified class name, and storesReceiptHashMap, which maps form field names to domain
 * property names. Both maps are built once, when the class is first loaded.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

/**
 * This class contains the constants for Stores Receipt module
 */
public class StoresReceiptConstants {
	public static final String STORES_RECEIPT_HEADER_SQL = "StoresReceiptHeaderSQL";
	public static final String STORES_RECEIPT_DETAIL_SQL = "StoresReceiptDetailSQL";
	public static final String STORES_RECEIPT_DETAILS_SQL = "StoresReceiptDetailsSQL";
	/**
	 * Holds a query name key like the SQL constants above it.
	 */
	public static String SQL_FETCH_STORAGE_TRANSACTION = "FetchStorageTransctionSQL";
	public static final String QUERY_PARAM_PRODUCT_UOM_SK = "ProductUomSK";
	public static final String REFERENCE_DOCUMENT_TYPE = "STR_RTN";
	public static final String QUERY_PARAM_STORAGE_LOCATION_CODE = "StorageLocationCode";
	/**
	 * The three mode values are not capitalised the same way, so any match against an incoming
	 * mode string must use exactly these spellings unless case is ignored.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "Delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "Update";
	public static final String STORES_RECEIPT = "STR_RTN_RECP";
	public static final String STORES_INWARD = "GPN_STR_RECPT";
	public static final String DOCUMENT_DEPENDENCY_TYPE_QUERY = "documentDependencyTypeSKByDocument";
	public static final String DOCUMENT_DEPENDENCY_DETAIL = "DocDependencyByDetailSKAndDependencyType";
	public static final String DOCUMENT_HEADERSK = "documentHeaderSK";
	public static final String DOCUMENT_DETAILSK = "documentDetailSK";
	public static final String DOCUMENT_DEPENDENCY_TYPE_SK = "documentDependencyTypeSK";
	public static HashMap<String, String> storesReceiptHashMap;
    static
    {
    	// Fills both maps before any other code can read them; the two calls do not depend on each
    	// other.
    	initializeClassName();
        mapFormBeanAndDomainObject();
    }
	/**
	 * Has no initializer, so the value assigned in the static block above stays in place; adding
	 * "= ..." here would overwrite it, because static initializers run in textual order.
	 */
	public static HashMap<String, String> className;
	private static void initializeClassName() {
    	className = new HashMap<String, String>();
    	// The value is a class name held as a plain string, so moving or renaming that class means
    	// changing this string as well.
    	className.put("InventoryDocumentDetail", "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");
	}
	private static void mapFormBeanAndDomainObject()
    {
		// Each key is a form field name and each value is the domain property it fills.
		storesReceiptHashMap = new HashMap<String, String>();
		//Form Bean parameter name is the value for Domain object value
		storesReceiptHashMap.put("RowTagName","ROW");
			//InventoryDocumentDetail
		storesReceiptHashMap.put("documentDetailSK","documentDetailSK");
		storesReceiptHashMap.put("documentHeaderSK","documentHeaderSK");
		// Here the form name and the domain property name differ, so renaming the property changes
		// only the value side.
		storesReceiptHashMap.put("documentDetailReferSK", "documentDetailSKReference");
		storesReceiptHashMap.put("productUomSK","productUomSK");
		storesReceiptHashMap.put("rejectedQuantity", "reservedQuantity");
		storesReceiptHashMap.put("quantity","quantity");
		storesReceiptHashMap.put("remarks","remarks");
		storesReceiptHashMap.put("mode", "mode");
		storesReceiptHashMap.put("userCreated", "userCreated");
		storesReceiptHashMap.put("dateCreated", "dateCreated");
	}
}
