/*
 * Gathers the form parameter names, command values, entity class names, query names, query
 * parameter keys and messages used for tender responses. It also holds three field-name maps: one
 * for response line items, one for other costs or taxes, and one for additional-information rows.
 * The static initializer fills the maps once at class load. The three getters return those same
 * map instances, so all callers share them.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class TenderResponseConstants{


    public static final String FORM_PARAMVALUE_HDN_XML = "tenderResponseXML";
    /**
     * The maps are declared above the static block so that they exist before it fills them.
     */
    private static HashMap<String, String>  tenderResponseMapParams  = new HashMap<String, String>();
    private static HashMap<String, String>  otherCostMapParams  = new HashMap<String, String>();
    private static HashMap<String, String>  additionalInfoMapParams  = new HashMap<String, String>();
    /**
     * Command values. FETCH_ADDITIONAL_INFO_READONLY ("additionalInfoReadOnly") and
     * FETCH_READONLY_ADDITIONAL_INFO ("readOnlyAdditionalInfo") are different strings, so they are
     * not interchangeable.
     */
    public static final String FORM_PARAM_VALUE_CMD_SAVE = "Save";
    public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "Submit";
    public static final String FORM_PARAM_VALUE_CMD_DELETE = "Delete";
    public static final String FORM_PARAM_VALUE_CMD_OTHERCOST = "otherCost";
    public static final String FORM_PARAM_VALUE_CMD_OTHERCOST_READONLY = "otherCostReadOnly";
    public static final String FORM_PARAM_VALUE_CMD_SAVE_OTHERCOST = "saveOtherCost";
    public static final String FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO = "additionalInfo";
    public static final String FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO_READONLY = "additionalInfoReadOnly";
    public static final String FORM_PARAM_VALUE_CMD_FETCH_READONLY_ADDITIONAL_INFO = "readOnlyAdditionalInfo";
    public static final String FORM_PARAM_VALUE_CMD_SAVE_ADDITIONAL_INFO = "saveAdditionalInfo";
    public static final String FORM_PARAM_VALUE_CMD_SEARCH_TENDER_MATERIALS = "searchTenderMaterials";	
    public static final String DOCUMENTPRICE_EB = "com.htc.iia.purchase.stores.co.db.DocumentPrice";
    public static final String DOCUMENT_ATTRIBUTE_VALUE_EB = "com.htc.iia.purchase.db.DocumentAttributeValue";
    public static final String MESSAGE_UNABLE_TO_DELETE = "Unable to delete the record as child record exits.";
    /**
     * Names of queries, given as strings ending in SQL. The QUERY_PARAM constants below are the
     * parameter keys and values named for them.
     */
    public static final String QUERY_FETCH_BID_SYSTEM_CODE = "FetchStatusCodeByStatusSKSQL";
    public static final String QUERY_FETCH_DOCUMENT_STAGE_ASSIGNMENT = "FetchDocumentStageAssignmentBySystemSQL";
    public static final String QUERY_FETCH_TENDER_RESPONSE_DOC_STAGE = "FetchTenderResponseFirstDocumentStageSQL";
    public static final String QUERY_PARAM_STATUS_SK = "statusSK";
    public static final String QUERY_PARAM_STATUS_CODE = "statusCode";
    public static final String QUERY_PARAM_STAGE_TYPE = "documentStageType";
    public static final String QUERY_PARAM_VALUE_STAGE_TYPE_TENDER_RESPONSE = "TENDER_RESPONSE";
    public static final String QUERY_PARAM_VALUE_STAGE_TYPE_SELECTED = "SELECTED";
    /**
     * The stage list indexes are strings ("1" and "2"), not ints, so numeric use requires parsing
     * them first.
     */
    public static final String CURRENT_DOCUMENT_STAGE_LIST_INDEX = "1";
    public static final String NEXT_DOCUMENT_STAGE_LIST_INDEX = "2";
    public static final String SYSTEM_CODE_SINGLE = "SINGLE";
  
    public static final String DOCUMENT_DETAIL_EB = "com.htc.iia.purchase.stores.co.db.DocumentDetail";

    static
    {
    
        // Unlike the evaluation maps, this one has no materialCode entry. Here remarks maps to
        // itself, whereas in TenderEvaluationConstants remarks gives technicalSpecification or
        // commercialRemarks.
        tenderResponseMapParams.put("RowTagName", "ROW");
        tenderResponseMapParams.put("documentDetailNumberSK", "documentDetailNumberSK");
        tenderResponseMapParams.put("productUOMSK", "productUOMSK");
        tenderResponseMapParams.put("materialDescription", "itemSpecification");
        tenderResponseMapParams.put("quantity", "quantity");
        tenderResponseMapParams.put("unitOfMeasurement", "unitOfMeasurement");
        tenderResponseMapParams.put("unitPrice", "unitPrice");
        tenderResponseMapParams.put("foreignUnitPrice", "foreignUnitPrice");
        tenderResponseMapParams.put("netPrice", "netPrice");
        tenderResponseMapParams.put("technicalSpecification", "technicalSpecification");
    	tenderResponseMapParams.put("deliveryPeriod", "deliveryPeriod");
        tenderResponseMapParams.put("remarks", "remarks");
        tenderResponseMapParams.put("documentHeaderNumberSK", "documentHeaderNumberSK");
        tenderResponseMapParams.put("productTypeSK", "productTypeSK");
        tenderResponseMapParams.put("userCreated", "userCreated");
        tenderResponseMapParams.put("dateCreated", "dateCreated");
        tenderResponseMapParams.put("mode", "mode");
        
        // Two pairs cross over. The key amount gives foreignAmount, and netValue gives amount, so
        // the name amount appears on both sides with different partners. In
        // TenderEvaluationConstants' other-cost map, by contrast, amount gives amount and netValue
        // gives netValue. This map also adds percentage, remarks, documentTypeSK and usageType.
        otherCostMapParams.put("RowTagName", "ROW");
        otherCostMapParams.put("documentPriceSK", "documentPriceSK");
        otherCostMapParams.put("priceTypeSK", "priceTypeSK");
        otherCostMapParams.put("priceTypeDescription", "priceTypeDescription");
        otherCostMapParams.put("percentage", "percentage");
        otherCostMapParams.put("amount", "foreignAmount");
        otherCostMapParams.put("netValue", "amount");
        otherCostMapParams.put("remarks", "remarks");
        otherCostMapParams.put("documentHeaderNumberSK", "documentHeaderNumberSK");
        otherCostMapParams.put("userCreated", "userCreated");
        otherCostMapParams.put("dateCreated", "dateCreated");
        otherCostMapParams.put("mode", "mode");
        otherCostMapParams.put("documentTypeSK", "documentTypeSK");
        otherCostMapParams.put("usageType", "usageType");
        
      //Additional Information XML mapping
        additionalInfoMapParams.put("RowTagName", "ROW");
        // The key documentAttributeSk ends in lowercase k, unlike the SK suffix elsewhere, and map
        // keys are case-sensitive, so lookups must use this exact spelling. The header key here is
        // documentHeaderSK, not the documentHeaderNumberSK used by the other maps.
        additionalInfoMapParams.put("documentAttributeValueSK", "documentAttributeValueSK");
        additionalInfoMapParams.put("documentAttributeSk", "documentAttributeSk");
        additionalInfoMapParams.put("attributeDescription", "attributeDescription");
        additionalInfoMapParams.put("value", "value");
        additionalInfoMapParams.put("documentHeaderSK", "documentHeaderSK");
        additionalInfoMapParams.put("userCreated", "userCreated");
        additionalInfoMapParams.put("dateCreated", "dateCreated");
        additionalInfoMapParams.put("mode", "mode");
        
    }
    
   
    
    
    public static HashMap<String, String> getTenderResponseXMLMapping()
    {
        // Returns the shared static map itself, not a copy.
        return tenderResponseMapParams;
    }
    
    /**
     * This method is used for fetching the parameter mapping of 
     * Other Cost/Taxes
     * @return HashMap
     */
    public static HashMap<String, String> getOtherCostXMLMapping()
    {
        return otherCostMapParams;
    }
    
    /**
     *  This method is used for fetching the parameter mapping of 
     * AdditionalInfo
     * @return HashMap
     */
    public static HashMap<String, String> getAdditionalInfoXMLMapping()
    {
        return additionalInfoMapParams;
    }  

}
