/*
 * Holds the gate-pass strings for statuses, commands, query names, parameter names and messages,
 * and builds two lookup maps in its static block. Each map is created inside its own initializer
 * method, so neither call depends on the other, but neither map exists until class initialization
 * has run them.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class GatePassConstants {
	
	public static final String STATUS_DRAFT = "Draft";
	public static final String STATUS_SUBMITTED = "Submitted";
	public static final String CMD_SUBMIT = "Submit";
	public static final String CMD_SEARCH_MATERIALS = "SearchMaterials";
	public static final String GATE_PASS_HEADER_SQL = "GPNHeaderSQL";
	public static HashMap<String, String> className;
	public static final String GATE_PASS_DETAIL_SQL = "GPNMaterialDetailsSQL";
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String NO_RECORD_FOUND="No record found";
	public static HashMap<String, String> materialsMapParams;
	public static final String SESSION_EXPIRED = "Session expired";
	public static final String ERROR_MESSAGE_FOR_SEARCH = "Error occurred while searching the record";
	public static final String ERROR_MESSAGE_FOR_SAVE = "Error occurred while saving the record";
	public static final String ERROR_MESSAGE_FOR_CANCEL = "Error occurred while canceling the record";
	public static final String ERROR_MESSAGE_FOR_DELETE = "Error occurred while deleting the record";
	/**
	 * Holds the same value as
	 * AuditStoresConstants.AUDIT_STORES_NAMED_QUERY_DELETE_DOCUMENT_DETAIL, so both constants
	 * resolve to one query name.
	 */
	public static final String GATE_PASS_NAMED_QUERY_DOCUMENT_DETAIL_SQL = "deleteAuditStores";
	public static final String QUERY_PARAMETER_DOCUMENT_HEADER_SK = "documentHeaderSK";
	public static final String NAMED_QUERY_FETCH_SUBMITTED_RECORDS = "fetchSubmittedRecords";
	
	static {

		initializeClassName();
		mapFormBeanAndDomainObject();
	}

	// constants for domain-object database table mapping
	private static void initializeClassName() {

		className = new HashMap<String, String>();
		className.put("InventoryDocumentDetail", "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail");
	}

	/**
	 * RowTagName gives the row tag ROW; of the other ten pairs, four differ:
	 * documentDetailNumberSK to documentDetailSK, documentHeaderNumberSK to documentHeaderSK,
	 * productUOMSK to productUomSK and indentor to indenter.
	 */
	private static void mapFormBeanAndDomainObject() {

		materialsMapParams = new HashMap<String, String>();
		materialsMapParams.put("RowTagName", "ROW");
		materialsMapParams.put("documentDetailNumberSK", "documentDetailSK");
		materialsMapParams.put("documentHeaderNumberSK", "documentHeaderSK");
		materialsMapParams.put("productUOMSK", "productUomSK");
		materialsMapParams.put("quantity", "quantity");
		materialsMapParams.put("assetNumber", "assetNumber");
		materialsMapParams.put("indentor", "indenter");
		materialsMapParams.put("remarks", "remarks");
		materialsMapParams.put("mode", "mode");
		materialsMapParams.put("userCreated","userCreated");
		materialsMapParams.put("dateCreated","dateCreated");
	}
}
