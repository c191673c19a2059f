/*
 * Holds the goods-issue strings: a number-generation code, status values, an entity class name,
 * named-query names and their parameter names, issue types and document dependency codes. One
 * private map, filled in the static block, is reached only through getMaterialXmlVoMapping.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class GoodsIssueConstants {

	/**
	 * Same value as QUERY_PARAM_NAME_DOCUMENT_HEADERSK, so either constant yields the same
	 * parameter name.
	 */
	public static final String DOCUMENT_HEADER_SK = "documentHeaderSK";

	public static final String COMPANYID = "companyID";

	public static final String NUMBER_GENERATION_CODE = "goodsissue";

	/**
	 * Upper case, unlike STATUS_ACTIVE; String.equals is case-sensitive, so the two values never
	 * match each other.
	 */
	public static final String ACTIVE = "ACTIVE";

	public static final String STATUS_ACTIVE = "Active";

	public static final String EXCEPTION_MESSAGE = "No command from the request";

	public static final String SUBMITTED = "Submitted";

	// constant for class names
	public static final String CLASSNAME_MATERIAL_DETAIL = "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail";

	// constants for named queries
	public static final String QUERY_NAME_HEADER_DETAILS = "GoodsIssueHeaderSQL";

	public static final String QUERY_NAME_MATERIAL_DETAILS = "GoodsIssueMaterialSQL";

	public static final String QUERY_NAME_MATERIAL_DETAILS_FOR_STORES_INDENT = "GoodsIssueMaterialSQLForStoresIndent";

	// constants for named query parameter

	public static final String QUERY_PARAM_NAME_DOCUMENT_HEADERSK = "documentHeaderSK";

	public static final String NAMED_QUERY_FETCH_DOCUMENT_TYPE_SK = "InventoryDocumentType";

	public static final String NAMED_QUERY_PARAMETER_DOCUMENT_TYPE = "documentType";

	public static final String REFERENCE_DOCUMENT_TYPE = "IND";

	public static final String ISSUE_TYPE_STORES = "STORE_INDENT";

	public static final String ISSUE_TYPE_STOCK = "STOCK_MVMNT";
	
	public static final String ISSUE_TYPE_PO_WO = "PO_WO";

	public static final String DEPENDENCY_TYPE_STORES = "IND_GISS";
	
	public static final String DOCUMENT_TYPE_PO = "PO";
	
	public static final String DOCUMENT_TYPE_WO = "WO";
	
	public static final String DEPENDENCY_TYPE_PO = "PO_WO_GISS";

	public static final String CLASSIFICATION_sk = "classificationSK";

	public static final String QUERY_PARAM_NAME_RECEIVEDBY = "receivedBy";

	public static final String QUERY_PARAM_NAME_DOCUMENT_NUMBER = "documentNumber";

	public static final String QUERY_PARAM_NAME_PARAMETER = "parameter";

	public static final String QUERY_PARAM_NAME_REQUESTED_QUANTITY = "requestedQuantity";

	public static final String QUERY_PARAM_NAME_ALREADY_ISSUED_QUANTITY = "alreadyIssuedQuantity";
	
	public static final String DOCUMENT_HEADER_REFERENCE_SK = "documentHeaderReferenceSK";

	public static final String ISSUE_TYPE_DESCRIPTION = "issueTypeDescription";

	public static final String QUERY_PARAM_NAME_FROM_CLAUSE_PARAMETER = "fromClauseParamter";

	public static final String QUERY_PARAM_NAME_FROM_STORE_SK = "fromStoreSK";

	public static final String QUERY_PARAM_NAME_FROM_FIELDSTATION_SK = "fromFieldStationSK";
	
	public static final String QUERY_PARAM_NAME_PROJECTSK = "projectSK";
	
	public static final String QUERY_NAME_HEADER_DETAILS_FOR_WO = "GoodsIssueHeaderSQLForWO";
	
	public static final String QUERY_PARAM_NAME_DEPARTMENT_SK = "departmentSK";
	
	public static final String QUERY_NAME_DOCUMENT_TYPE="DocumentTypeSQLForGoodsIssue";
	
	/**
	 * Initialized at its declaration, which sits above the static block; Java runs static
	 * initializers in textual order, so the map exists before the puts below run. Moving the block
	 * above this line would make them throw NullPointerException.
	 */
	private static HashMap<String, String> materialDetailMapParams = new HashMap<String, String>();
	static {

		// Apart from RowTagName giving ROW, documentDetailSk and productUomSk map to their
		// upper-case-K forms and issuedQuantity maps to quantity; the rest keep their names.
		materialDetailMapParams.put("RowTagName", "ROW");
		materialDetailMapParams.put("documentDetailSk", "documentDetailSK");
		materialDetailMapParams.put("productUomSk", "productUomSK");
		materialDetailMapParams.put("issuedQuantity", "quantity");
		materialDetailMapParams.put("remarks", "remarks");
		materialDetailMapParams.put("mode", "mode");
		materialDetailMapParams.put("userCreated","userCreated");
		materialDetailMapParams.put("dateCreated","dateCreated");
	}

	/**
	 * Returns the private map itself, not a copy, so a change made by one caller is seen by every
	 * later caller.
	 */
	public static HashMap<String, String> getMaterialXmlVoMapping() {
		return materialDetailMapParams;
	}

}
