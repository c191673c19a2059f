package com.htc.iia.stores.constants;

import java.util.HashMap;

/**
 * @description
 * 
 * This class holds the constants for Stores Inward
 * 
 */

public class StoresInwardConstants {

	
	// Map to hold the domain objects
	public static HashMap<String, String> className;
	
	// Map to hold the form bean name and domain object variable name
	public static HashMap<String, String> storesInwardHashMap;

	/**
	 * "STOCK_MVMNT"
	 */
	public static final String ISSUE_TYPE_STOCK = "STOCK_MVMNT";
	
	/**
	 * "PO_WO"
	 */
	public static final String ISSUE_TYPE_PO_WO = "PO_WO";
	
	
	/**
	 * "create"
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	
	/**
	 * These two modes are capitalised, unlike "create" above and the lower-case modes in
	 * StoresConstants. A comparison against them matches only "Delete" and "Update".
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "Delete";
		
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "Update";
	
	/**
	 * Value is "documentSK", the same as StoresConstants.PARAM_DOCUMENT_SK.
	 */
	public static final String PARAM_INWARD_SK="documentSK";
	
	public static final String EXCEPTION_MESSAGE_STORES_INWARD_QUANTITY_EXCEEDS="Sorry unable to submit the record. Please make sure that received quantity does not exceed goods issued quantity";
	
	static {

		// Initialize the variables
		
		initializeClassName(); // To initialize the className map, which holds DO names

		// The two initialisers fill separate maps, so their order does not matter. Both finish
		// before any other code can read the public fields.
		mapFormBeanAndDomainObject();// To initialize the storesInwardHashMap
	} 


	/*
	 * ************************************************************************** Function :
	 * StoresInwardConstants.initializeClassName() Task : To initialize the Hashmap className.
	 * ********************************************************************************
	 */
	private static void initializeClassName() {

		// Holds the same single entry as StoresIndentConstants.className, but as a separate map
		// instance.
		className = new HashMap<String, String>();

		className.put(
				"InventoryDocumentDetail",
				"com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");

	}

	/*
	 * ************************************************************************** Function :
	 * StoresInwardConstants.mapFormBeanAndDomainObject() Task : To map the form bean name and
	 * corresponsing database object variable name.
	 * ********************************************************************************
	 */
	private static void mapFormBeanAndDomainObject() {

		// Create the object
		storesInwardHashMap = new HashMap<String, String>();

		// To identify each row in grid
		storesInwardHashMap.put("RowTagName", "ROW");

		storesInwardHashMap.put("documentDetailSK", "documentDetailSK");

		storesInwardHashMap.put("documentHeaderSK", "documentHeaderSK");

		storesInwardHashMap.put("productUomSK", "productUomSK");

		// Form names differ from the properties here. For example, alreadyReceiptedQuantity fills
		// systemQuantity and receiptedQuantity fills quantity.
		storesInwardHashMap.put("alreadyReceiptedQuantity", "systemQuantity");

		storesInwardHashMap.put("receiptedQuantity", "quantity");
		
		storesInwardHashMap.put("remarks", "remarks");
		
		storesInwardHashMap.put("mode", "mode");
		
		storesInwardHashMap.put("userCreated", "userCreated");
		
		storesInwardHashMap.put("dateCreated", "dateCreated");
		
		
	}
}
