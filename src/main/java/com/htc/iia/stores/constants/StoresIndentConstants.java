package com.htc.iia.stores.constants;

import java.util.HashMap;

/**
 * @description
 * 
 * This class holds the constants for StoresIndent 
 * 
 */
public class StoresIndentConstants {

	/**
	 * "StoresIndentHeaderSQL"
	 */
	public static final String STORES_INDENT_HEADER_SQL = "StoresIndentHeaderSQL";
	
	/**
	 * "StoresIndentDetailSQL"
	 */
	public static final String STORES_INDENT_DETAIL_SQL = "StoresIndentDetailSQL";
	
	// Map to hold the domain objects
	public static HashMap<String, String> className;
	
	// Map to hold the form bean name and domain object variable name
	public static HashMap<String, String> storesIndentHashMap;
	
	
	public static final String PARAM_INDENT_SK="indentSK";
	
	static {

		// Initialize the variables
		
		initializeClassName(); // To initialize the className map, which holds DO names

		// The two initialisers fill separate maps, so their order does not matter. Both finish
		// during class initialisation, before other code can read the fields.
		mapFormBeanAndDomainObject();// To initialize the storesIndentHashMap
	} 


	/*
	 * ************************************************************************** Function :
	 * StoresIndentConstants.initializeClassName() Task : To initialize the Hashmap className.
	 * ********************************************************************************
	 */
	private static void initializeClassName() {

		// className and storesIndentHashMap are public and non-final. They are assigned only here,
		// but any code can replace or alter them for all users.
		className = new HashMap<String, String>();

		className.put(
				"InventoryDocumentDetail",
				"com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");

	}

	/*
	 * ************************************************************************** Function :
	 * StoresIndentConstants.mapFormBeanAndDomainObject() Task : To map the form bean name and
	 * corresponsing database object variable name.
	 * ********************************************************************************
	 */
	private static void mapFormBeanAndDomainObject() {

		// Create the object
		storesIndentHashMap = new HashMap<String, String>();

		// To identify each row in grid
		storesIndentHashMap.put("RowTagName", "ROW");

		// Key is the form field name and value is the domain property. Most names are the same on
		// both sides.
		storesIndentHashMap.put("documentDetailSK", "documentDetailSK");

		storesIndentHashMap.put("documentHeaderSK", "documentHeaderSK");

		storesIndentHashMap.put("productUomSK", "productUomSK");

		storesIndentHashMap.put("quantity", "quantity");

		storesIndentHashMap.put("remarks", "remarks");

		// The form and the domain object use different names here: expectedDeliveryDate fills
		// deliveryDate.
		storesIndentHashMap.put("expectedDeliveryDate", "deliveryDate");
		
		storesIndentHashMap.put("mode", "mode");
		
		storesIndentHashMap.put("userCreated", "userCreated");
		
		storesIndentHashMap.put("dateCreated", "dateCreated");
		
	}
}
