/*
 * Holds purchase-return strings (column names, a status, a number-generation code and query names)
 * and two lookup maps. The static block must create both maps in initializeVariables before the
 * other two calls fill them, because the fields have no initializer and would still be null.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class PurchaseReturnConstants {
	public static final String USER_MODIFIED="userModified";
	public static final String DATE_MODIFIED="dateModified";
	public static final String COMPANY_ID="companyID";
	public static final String STATUS_DRAFT = "Draft";
	public static final String NUMBER_GENERATION_CODE_PURCHASE_RETURN = "purchaseReturn";
	public static final String PURCHASE_RETURN_HEADER_SQL = "PurchaseReturnHeaderSQL";
	public static final String PURCHASE_RETURN_DETAIL_SQL = "PurchaseReturnDetailSQL";
	public static final String PURCHASE_RETURN_VENDOR_SQL = "VendorDetailsSQL";
	public static final String NAMED_QUERY_DOCUMENT_TYPE="InventoryDocumentType";
	public static HashMap<String, String> className;
	public static HashMap<String, String> purchaseReturnHashMap;
	static {
		initializeVariables();
		initializeClassName();
		initializePurchaseReturnHashMap();

	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		purchaseReturnHashMap = new HashMap<String, String>();
	};

	private static void initializeClassName() {
		className.put("purchaseReturnDetail", "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");
	}

	/**
	 * Quantities are renamed: rejectedQuantity to systemQuantity, qtyAlreadyReturned to
	 * actualQuantity, returnQuantity to quantity and maximumReturnedQuantity to reservedQuantity;
	 * hdngrnsk maps to referenceTypeNumberSK and documentDetailHeaderSk to documentHeaderSK.
	 */
	private static void initializePurchaseReturnHashMap() {
		purchaseReturnHashMap.put("RowTagName", "ROW");
		purchaseReturnHashMap.put("hdngrnsk", "referenceTypeNumberSK");
		purchaseReturnHashMap.put("productUOMSK", "productUomSK");
		purchaseReturnHashMap.put("rejectedQuantity", "systemQuantity");
		purchaseReturnHashMap.put("qtyAlreadyReturned", "actualQuantity");
		purchaseReturnHashMap.put("returnQuantity", "quantity");
		purchaseReturnHashMap.put("remarks", "remarks");
		purchaseReturnHashMap.put("userCreated","userCreated");
		purchaseReturnHashMap.put("dateCreated","dateCreated");
		purchaseReturnHashMap.put("documentDetailHeaderSk", "documentHeaderSK");
		purchaseReturnHashMap.put("documentDetailSk", "documentDetailSK");
		purchaseReturnHashMap.put("maximumReturnedQuantity", "reservedQuantity");
		purchaseReturnHashMap.put("mode", "mode");
		
	};


}
