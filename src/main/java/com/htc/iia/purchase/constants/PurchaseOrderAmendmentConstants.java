/*
 * Collects the names used by the purchase order amendment screens: commands, forward paths,
 * named-query identifiers, query parameter keys, document type codes and amendment types. The
 * static block creates three public maps and then fills className and documentPriceTempMapping.
 * The initializers must run in the block's order, because initializeVariables creates the maps
 * that the later calls write into. The maps are public, non-final and mutable, so any code can
 * replace or change them after the class loads.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class PurchaseOrderAmendmentConstants 
{
	public static final String PURCHASE_ORDER_AMENDMENT_VO = "AmendmentIB";
	public static final String USER_CREATED = "userCreated";
	/**
	 * Holds the same text as AMENDMENT_TYPE_INCREASED further down.
	 */
	public static final String INCREASED = "INCREASED";
	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	public static final String QUERY_PARAM_DOCUMENT_HEADER_NUMBER_SK = "DocumentHeaderNumberSK";
	public static final String QUERY_PARAM_DOCUMENT_TYPE = "documentType";
	public static final String QUERY_PARAM_DOCUMENT_DETAIL_NUMBER_SK = "DocumentDetailNumberSK";
	public static String QUERY_DOCUMENT_HEADER_DETAILS = "PurchaseOrderAmendmentHeaderDetailsSQL";
	public static String QUERY_DOCUMENT_HEADER_DETAILS_FOR_LINK = "PurchaseOrderAmendmentHeaderDetailsSQLForLink";
	/**
	 * The CMD constants below pair with the FORWARD_PATH constants: OtherCost with otherCost,
	 * DeliverySchedule with deliverySchedule.
	 */
	public static final String CMD_OTHER_COST = "OtherCost";
	public static final String CMD_OTHER_COST_FOR_LINK = "OtherCostForLink";
	public static final String CMD_SAVE_OTHER_COST = "SaveOtherCost";
	/**
	 * These three values tell kinds of other-cost request apart; the underAmendment and default
	 * kinds each have a matching QUERY_NAME constant below.
	 */
	public static final String UNDER_AMENDMENT_OTHER_COST = "underAmendment";
	public static final String DEFAULT_OTHER_COST = "default";
	public static final String HEADER_OTHER_COST = "header";
	public static final String CMD_DELIVERY_SCHEDULE = "DeliverySchedule";
	public static final String FORWARD_PATH_OTHER_COST = "otherCost";
	public static final String FORWARD_PATH_ADDITIONAL_INFO = "additionalInfo";
	public static final String FORWARD_PATH_DELIVERY_SCHEDULE = "deliverySchedule";
	public static final String OTHER_COST = "OTHER_COST";
	public static final String QUERY_NAME_OTHER_COST = "PurchaseOrderAmendmentOtherCostSQL";
	public static final String QUERY_NAME_OTHER_COST_FOR_LINK = "PurchaseOrderAmendmentOtherCostSQLForLink";
	public static final String QUERY_NAME_DEFAULT_OTHER_COST = "PurchaseOrderDefaultAmendmentOtherCostSQL";
	public static final String QUERY_NAME_UNDER_AMENDMENT_OTHER_COST = "PurchaseOrderUnderAmendmentOtherCostSQL";
	public static final String QUERY_NAME_DELIVERY_SCHEDULE = "PurchaseOrderAmendmentDeliveryScheduleSQL";
	public static final String QUERY_NAME_DELIVERY_SCHEDULE_FOR_LINK = "PurchaseOrderAmendedDeliveryScheduleSQLForLink";

	/*****
	 * RowTagName attribute User Defined parameter Constants Start
	 ******/
	public static final String PARAM_AMENDMENT_NUMBER = "amendmentNumber";
	/**
	 * Holds documentTypeSK, unlike QUERY_PARAM_DOCUMENT_TYPE, which holds documentType.
	 */
	public static final String PARAM_DOCUMENT_TYPE = "documentTypeSK";
	public static final String PARAM_DOCUMENT_CLASSIFICATION = "documentClassificationCode";
	/*****
	 * RowTagName attribute User Defined parameter Constants End
	 ******/

	public static final String DOCUMENT_TYPE_FOR_TENDERRESPONSE = "TDR_RES";
	public static final String DOCUMENT_TYPE_FOR_PURCHASEORDER = "PO";
	public static final String DOCUMENT_TYPE_FOR_WORKORDER = "WO";

	/*****
	 * AmendmentType Constants Start
	 ******/
	public static final String AMENDMENT_TYPE_CANCELLED = "CANCELLED";
	public static final String AMENDMENT_TYPE_INCREASED = "INCREASED";
	public static final String AMENDMENT_TYPE_DECREASED = "DECREASED";
	public static final String QUERY_NAME_TENDER_RESPONSE_AMENDMENT = "TenderResponseAmendmentHeaderDetailsSQL";
	public static final String QUERY_NAME_TENDER_RESPONSE_AMENDMENT_FOR_LINK = "TenderResponseAmendmentHeaderDetailsSQLForLink";
	/*****
	 * AmendmentType Constants End
	 ******/


	
	public static HashMap<String, String> documentPriceTempMapping;
	public static HashMap<String, String> documentAttributeValueTempMapping;
	public static HashMap<String, String> className;
	 static {
		initializeVariables();
		initializeClassName();
		initializeOtherCostHashMap();
		initializeAdditionalInfoHashMap();
	}

	/**
	 * Must run first, since every other initializer writes into these maps.
	 */
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		documentPriceTempMapping = new HashMap<String, String>();
		documentAttributeValueTempMapping = new HashMap<String, String>();
	}
	
	/**
	 * The two classes sit in different packages, so each key must map to its full class name.
	 */
	private static void initializeClassName(){
		className.put("DocumentPriceTemp", "com.htc.iia.purchase.stores.co.db.DocumentPriceTemp");
		className.put("DocumentAttributeValueTemp", "com.htc.iia.purchase.db.DocumentAttributeValueTemp");
	}

	/**
	 * Fields ending in To map to the current name and those ending in From map to an old-prefixed
	 * name, e.g. amountTo to amount and amountFrom to oldAmount; the rest map to themselves.
	 */
	private static void initializeOtherCostHashMap() {
		documentPriceTempMapping.put("RowTagName", "ROW");
		documentPriceTempMapping.put("documentHeaderSK", "documentHeaderNumberSK");
		documentPriceTempMapping.put("priceTypeSK", "priceTypeSK");
		documentPriceTempMapping.put("foreignAmountTo", "foreignAmount");
		documentPriceTempMapping.put("amountTo", "amount");
		documentPriceTempMapping.put("foreignAmountFrom", "oldForeignAmount");
		documentPriceTempMapping.put("amountFrom", "oldAmount");
		documentPriceTempMapping.put("remarksTo", "remarks");
		documentPriceTempMapping.put("remarksFrom", "oldRemarks");
		documentPriceTempMapping.put("documentPriceSK", "documentPriceSK");
		documentPriceTempMapping.put("mode", "mode");
		documentPriceTempMapping.put("userCreated", "userCreated");
		documentPriceTempMapping.put("dateCreated", "dateCreated");
		documentPriceTempMapping.put("documentPriceTempSK","documentPriceTempSK");
		documentPriceTempMapping.put("usageType","usageType");
		documentPriceTempMapping.put("documentTypeSK", "documentTypeSK");
	}

	private static void initializeAdditionalInfoHashMap() {
		documentPriceTempMapping.put("RowTagName", "ROW");
		documentPriceTempMapping.put("documentAttributeValueSK","documentAttributeValueSK");
		documentPriceTempMapping.put("documentAttributeSK","documentAttributeSk");
		// newValue maps to value while oldValue keeps its name, mirroring the To and From pairs of
		// the other-cost entries.
		documentPriceTempMapping.put("newValue","value");
		documentPriceTempMapping.put("oldValue","oldValue");
		documentPriceTempMapping.put("headerSK", "documentHeaderSK");
		documentPriceTempMapping.put("userCreated", "userCreated");
		documentPriceTempMapping.put("dateCreated", "dateCreated");
		documentPriceTempMapping.put("documentAttributeValueTempSK","documentAttributeValueTempSK");
	}
	
	/**
	 * Returns the shared map itself rather than a copy, so a caller's changes reach every later
	 * caller.
	 */
	public static HashMap<String, String> getDocumentPriceTempMapping() {
		return documentPriceTempMapping;
	}

}
