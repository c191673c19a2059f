/*
 * Holds the stores return query name keys and two lookup maps. A static initializer fills
 * className, which maps an entity name to a fully qualified class name, and storesReturnHashMap,
 * which maps form field names to domain property names. Both maps are built once, at class load.
 * Unlike the receipt map, the return map carries assetNumber and has no reference-detail entry.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class StoresReturnConstants {
	public static final String STORES_RETURN_HEADER_SQL = "StoresReturnHeaderSQL";
	public static final String STORES_RETURN_DETAIL_SQL = "StoresReturnDetailSQL";
	/**
	 * Declared without an initializer, so the static block below decides its value.
	 */
	public static HashMap<String, String> className;
    static
    {
    	initializeClassName();
        mapFormBeanAndDomainObject();
    }
    //name of the polymorphic class must also be initialized
    private static void initializeClassName() {
    	className = new HashMap<String, String>();
    	className.put("InventoryDocumentDetail", "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");
	}
    /**
     * Declared after the static block but without an initializer, so the map assigned during class
     * loading is kept.
     */
    public static HashMap<String, String> storesReturnHashMap;
    private static void mapFormBeanAndDomainObject()
    {
    	storesReturnHashMap = new HashMap<String, String>();
    	//Form Bean parameter name is the value for Domain object value		
    	storesReturnHashMap.put("RowTagName","ROW");
    	//InventoryDocumentDetail
    	storesReturnHashMap.put("documentDetailSK","documentDetailSK");
    	storesReturnHashMap.put("documentHeaderSK","documentHeaderSK");
    	storesReturnHashMap.put("productUomSK","productUomSK");
    	storesReturnHashMap.put("quantity","quantity");
    	// Appears only in the return mapping, not in the stores receipt one.
    	storesReturnHashMap.put("assetNumber","assetNumber");
    	storesReturnHashMap.put("remarks","remarks");
    	storesReturnHashMap.put("mode", "mode");
    	storesReturnHashMap.put("userCreated", "userCreated");
		storesReturnHashMap.put("dateCreated", "dateCreated");
    }
}
