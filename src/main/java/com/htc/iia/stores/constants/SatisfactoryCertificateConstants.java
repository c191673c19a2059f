/*
 * Holds satisfactory-certificate strings: action commands, query names and their parameter names,
 * document dependency type codes, transaction messages and one lookup map. The static block
 * creates the map in initializeVariables and then fills it in initializeInventoryDocumentDetail;
 * the map field has no initializer, so that order is required.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class SatisfactoryCertificateConstants {
	
	public static HashMap<String, String> inventoryDocumentDetailHashMap;
	
	public static final String COMPANYID = "companyID";
	
	public static final String REFERENCE_DOCUMENT_TYPE = "GRN";
	
	public static final String DOCUMENT_DETAIL_SK = "documentDetailSK";
	
	public static final String DOCUMENT_HEADER_SK = "documentHeaderSK";
	
	public static final String INVENTORY_DOCUMENT_DETAIL_CLASS_NAME="com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail";
	
	public static final String ACTION_SEARCH = "search";
	
	public static final String ACTION_CLEAR = "clear";
	
	public static final String ACTION_NEW = "new";
	
	public static final String ACTION_SAVE = "save";
	
	public static final String ACTION_DELETE = "delete";
	
	public static final String ACTION = "command";

	public static final String ACTION_FORWARD_SUCCESS = "success";
	
	public static final String ACTIVE = "Active";
	
	public static final String NUMBER_GENERATION_CODE ="SAT_CERT";

	public static final String DOCUMENT_DEPENDENCY_TYPE_QUERY_PARAM_VALUE ="GRN_SAT";
	
	public static final String PO_GRN_DOCUMENT_DEPENDENCY_TYPE_QUERY_PARAM_VALUE ="PO_GRN";
	
	public static final String DOCUMENT_DEPENDENCY_TYPE_QUERY_PARAM ="documentDependencyType";
	
	public static final String NAMED_QUERY_GET_DOCUMENT_DEPENDENCY_TYPE_SK ="documentDependencyTypeSKByDocument";
	
	public static final String NATIVE_QUERY_SATISFACTORY_CERTIFICATE_HEADER_SQL="SatisfactoryCertificateHeaderSQL";
	
	public static final String NATIVE_QUERY_SATISFACTORY_CERTIFICATE_DETAIL_SQL="SatisfactoryCertificateDetailSQL";
	
	public static final String NAMED_QUERY_FETCH_DOCUMENT_DEPENDENCY="DocDependencyByHeaderAndDependencyType";
	
	public static final String NAMED_QUERY_FETCH_DOCUMENT_DETAIL_LIST="getDocumentDetailList";
	
	public static final String DOCUMENT_HEADER_NUMBER_SK_QUERY_PARAM="documentHeaderNumberSK";
	
	public static final String DOCUMENT_DEPENDENCY_TYPE_SK_QUERY_PARAM="documentDependencyTypeSK";
	
	/**
	 * Same value as DOCUMENT_HEADER_SK, just as COMPANY_ID_QUERY_PARAM matches COMPANYID, so
	 * either name of each pair gives the same string.
	 */
	public static final String DOCUMENT_HEADER_SK_QUERY_PARAM="documentHeaderSK";
	
	public static final String COMPANY_ID_QUERY_PARAM="companyID";
	
	public static final String IRN_SK_QUERY_PARAM="IRNSK";
	
	public static final String GRN_SK_QUERY_PARAM="GRNSK";
	
	public static final String TRANSACTION_MESSAGE="message";
	
	public static final String TRANSACTION_SAVE_MESSAGE="success save";
	
	public static final String TRANSACTION_DELETE_MESSAGE="success delete";
	
	public static final String TRANSACTION_SEARCH_MESSAGE="success search";
	
	static {

		initializeVariables();
		initializeInventoryDocumentDetail();

	}

	// constants for variables
	private static void initializeVariables() {

		inventoryDocumentDetailHashMap = new HashMap<String, String>();
	}
	
	// constants for domain-object database table mapping

	public static void initializeInventoryDocumentDetail(){
		// The method is public, so it can be called again after class initialization; each call
		// puts the same twelve pairs, replacing equal values and leaving the map unchanged. Any
		// outside call first triggers class initialization, so the map already exists by then.
		inventoryDocumentDetailHashMap.put("RowTagName", "ROW");
		inventoryDocumentDetailHashMap.put("documentDetailSK", "documentDetailSK");
		inventoryDocumentDetailHashMap.put("productUomSK", "productUomSK");
		// materialDescription maps to itemSpecification and identificationNumber to assetNumber;
		// receivedQuantity keeps its own name.
		inventoryDocumentDetailHashMap.put("materialDescription", "itemSpecification");
		inventoryDocumentDetailHashMap.put("identificationNumber", "assetNumber");
		inventoryDocumentDetailHashMap.put("receivedQuantity", "receivedQuantity");
		// inspectedQuantity maps to quantity and acceptedQuantity to actualQuantity.
		inventoryDocumentDetailHashMap.put("inspectedQuantity", "quantity");
		inventoryDocumentDetailHashMap.put("acceptedQuantity", "actualQuantity");
		inventoryDocumentDetailHashMap.put("remarks", "remarks");
		inventoryDocumentDetailHashMap.put("userCreated", "userCreated");
		inventoryDocumentDetailHashMap.put("dateCreated","dateCreated");
		inventoryDocumentDetailHashMap.put("mode","mode");
		
	
	}

}
