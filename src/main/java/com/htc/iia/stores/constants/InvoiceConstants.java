/*
 * Holds the invoice strings (entity class names, query names, number-generation codes, invoice
 * kinds, statuses and parameter names) and two lookup maps filled in the static block. Both maps
 * are created at their declarations, which come before the static block; because static
 * initializers run in textual order, the maps exist before the two fill methods put into them.
 * They are public and mutable, shared by every caller.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

public class InvoiceConstants {

	public static HashMap<String, String> documentDetailHashMap = new HashMap<String, String>();

	public static HashMap<String, String> servicesHashMap = new HashMap<String, String>();

	/**
	 * Starts with an upper-case D, unlike QUERY_PARAM_DOCUMENT_HEADER_SK; the two strings are not
	 * equal and cannot stand in for each other.
	 */
	public static final String INVOICE_DOCUMENT_HEADER_SK = "DocumentHeaderSK";

	public static final String DOCUMENT_TYPE_SK = "DocumentTypeSK";

	public static final String FORM_PARAM_VALUE_CMD_OTHERCOST = "otherCost";

	public static final String FORM_PARAM_VALUE_CMD_SAVE_OTHERCOST = "saveOtherCost";

	public static final String DOCUMENT_DETAILS_EB = "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail";

	public static final String INVOICE_HEADER_SQL = "InvoiceHeaderSQL";

	public static final String INVOICE_SERVICES_DETAIL_SQL = "InvoiceServicesDetailSQL";

	public static final String OTHER_COST_SQL = "OtherCostPriceSQL";

	public static final String INVOICE_MATERIAL_DETAILS_PURCHASE_ORDER_SQL = "InvoicePurchaseOrderDetailsSQL";

	public static final String ADHOC_MATERIAL_DETAILS_SQL = "MaterialDetailsSQLForAdhocbills";

	public static final String NUMBER_GEN_CODE_INVOICE = "invoice";

	public static final String NUMBER_GEN_CODE_ADHOC = "adhocbills";

	public static final String DOCUMENT_PRICE_EB = "com.htc.iia.purchase.stores.co.db.DocumentPrice";

	public static final String INVOICE_IS_FOR_PO_WO = "PO_WO";

	public static final String INVOICE_IS_FOR_SERVICES = "SERVICES";

	public static final String DOCUMENT_TYPE_PO = "PO";

	public static final String INVOICE_DOCUMENT_DEPENDENCY_TYPE = "GRN_INV";

	public static final String INVOICE_FINANCE_TRANSACTION_REFERENCE_SQL = "InvoiceTransactionReferenceSQL";

	public static final String OBJECT_INVOICE = "INVOICE";

	public static final String STATUS_OPEN = "OPEN";

	public static final String STATUS_CLOSED = "CLOSED";

	// constant for reference named query
	public static final String QUERY_INVOICED_PURCHASE_ORDER_DETAIL_SQL = "InvoicedPurchaseOrderDetailSQL";

	public static final String IS_ADHOC_TYPE_SQL = "isAdhocTypeSQL";
	
	public static final String QUERY_PARAM_COMPANY_ID="companyID";
	
	public static final String PROJECT_PARAMETER_ROUNDING_TO="INV_RD_TO";
	
	public static final String QUERY_PARAM_DOCUMENT_HEADER_SK= "documentHeaderSK";
	
	public static final String OTHER_COST = "OTHER_COST";
	

	static {

		initializeDocumentDetailHashMap();
		initializeServicesHashMap();
	}

	/**
	 * Most keys are renamed, for example qtyInvoiced to quantity, qtyReceived to actualQuantity
	 * and qtyRejected to reservedQuantity. goodsReceiptHeaderSK and goodsReceiptTypeSK both map to
	 * referenceTypeSK, so values are not unique and the map cannot be turned round into a
	 * one-to-one lookup.
	 */
	private static void initializeDocumentDetailHashMap() {
		documentDetailHashMap.put("RowTagName", "ROW");
		documentDetailHashMap.put("documentDetailSK", "documentDetailSK");
		documentDetailHashMap.put("documentPoRef", "referenceTypeNumberSK");
		documentDetailHashMap.put("documentDetailSKRef", "documentDetailSKReference");
		documentDetailHashMap.put("goodsReceiptHeaderSK", "referenceTypeSK");
		documentDetailHashMap.put("goodsReceiptTypeSK", "referenceTypeSK");
		documentDetailHashMap.put("goodsReceiptNo", "documentNumber");
		documentDetailHashMap.put("productUomSK", "productUomSK");
		documentDetailHashMap.put("dependencySK", "documentDependencySK");
		documentDetailHashMap.put("materialId", "materialCode");
		documentDetailHashMap.put("materialDesc", "itemSpecification");
		documentDetailHashMap.put("uom", "uom");
		documentDetailHashMap.put("qtyAlreadyInvoiced", "billedQuantity");
		documentDetailHashMap.put("qtyReceived", "actualQuantity");
		documentDetailHashMap.put("qtyRejected", "reservedQuantity");
		documentDetailHashMap.put("qtyInvoiced", "quantity");
		documentDetailHashMap.put("unitPrice", "unitPrice");
		documentDetailHashMap.put("foreignUnitPrice", "foreignUnitPrice");
		documentDetailHashMap.put("amount", "amount");
		documentDetailHashMap.put("mode", "mode");

	}

	/**
	 * RowTagName again gives ROW; headerNumSk maps to documentHeaderNumberSK and documentPriceSk
	 * to documentPriceSK, while the other six keys keep their names.
	 */
	private static void initializeServicesHashMap() {
		servicesHashMap.put("RowTagName", "ROW");
		servicesHashMap.put("headerNumSk", "documentHeaderNumberSK");
		servicesHashMap.put("documentPriceSk", "documentPriceSK");
		servicesHashMap.put("priceTypeSK", "priceTypeSK");
		servicesHashMap.put("amount", "amount");
		servicesHashMap.put("foreignAmount", "foreignAmount");
		servicesHashMap.put("remarks", "remarks");
		servicesHashMap.put("usageType", "usageType");
		servicesHashMap.put("mode", "mode");

	}

}
