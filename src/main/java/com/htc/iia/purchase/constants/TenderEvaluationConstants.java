/*
 * Holds the fixed keys, messages, entity class names and query names used around tender
 * evaluation, plus three string-to-string maps that pair field names for technical evaluation
 * lines, commercial evaluation lines and other-cost rows. The static initializer fills the maps
 * once when the class loads, and the three getters then hand them out. Each getter returns the map
 * object itself rather than a copy, so every caller reads, and can change, the same shared
 * instance.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class TenderEvaluationConstants
{
    public static final String COMPANY_ID = "companyID";

    public static final String USER_MODIFIED = "userModified";
    public static final String DATE_MODIFIED = "dateModified";
    public static final String USER_CREATED = "userCreated";
    public static final String DATE_CREATED = "dateCreated";
    public static final String DOCUMENT_HEADER_SK = "documentHeaderNumberSK";
    public static final String SESSION_EXPIRED = "Session expired";

    public static final String FORM_PARAMVALUE_HDN_XML = "technicalTenderEvaluationXML";
    public static final String FORM_PARAMVALUE_HDN_COMMERCIAL_XML = "commercialTenderEvaluationXML";

    public static final String STORES_RETURN_HEADER_SQL = "StoresReturnHeaderSQL";
    public static final String STORES_RETURN_DETAIL_SQL = "StoresReturnDetailSQL";

    public static final String ERROR_MESSAGE_FOR_SAVE = "Error occurred while saving the record";
    public static final String ERROR_MESSAGE_FOR_DELETE = "Error occurred while deleting the record";
    public static final String ERROR_MESSAGE_FOR_SEARCH = "Error occurred while searching the record";
    
    /**
     * These maps are created here, above the static block, because Java runs static initializers
     * in textual order; they must exist before the block's put calls run.
     */
    private static HashMap<String, String> tenderEvaluationMapParams  = new HashMap<String, String>();
    private static HashMap<String, String> commercialEvaluationMapParams  = new HashMap<String, String>();
    private static HashMap<String, String> otherCostMapParams  = new HashMap<String, String>();
    
    /**
     * Fully qualified entity class names, held as plain strings rather than class references.
     */
    public static final String DOCUMENT_DETAIL_EB = "com.htc.iia.purchase.stores.co.db.DocumentDetail";
    public static final String DOCUMENTPRICE_EB = "com.htc.iia.purchase.stores.co.db.DocumentPrice";

    public static String FORM_PARAM_VALUE_CHECK_ADMIN = "PUR_ADMIN";
    public static final String DEPENDENCY_TYPE_TECH_EVAL = "TEVAL_TRES";
    public static final String DEPENDENCY_TYPE_COMM_EVAL = "CEVAL_TRES";
    
    static
    {
        
        // Most pairs map a name to itself, but a few rename: materialCode gives productCode,
        // materialDescription gives itemSpecification and remarks gives technicalSpecification.
        // The RowTagName entry is not a field pair; it stores the value ROW under that key in the
        // same map, so a caller iterating the map meets it alongside the field pairs.
        tenderEvaluationMapParams.put("RowTagName", "ROW");
        tenderEvaluationMapParams.put("documentDetailNumberSK", "documentDetailNumberSK");
        tenderEvaluationMapParams.put("productUOMSK", "productUOMSK");
        tenderEvaluationMapParams.put("materialCode", "productCode");
        tenderEvaluationMapParams.put("materialDescription", "itemSpecification");
        tenderEvaluationMapParams.put("unitOfMeasurement", "unitOfMeasurement");
        tenderEvaluationMapParams.put("quantity", "quantity");
        tenderEvaluationMapParams.put("deliveryPeriod", "deliveryPeriod");
        tenderEvaluationMapParams.put("technicalRating", "technicalRating");
        tenderEvaluationMapParams.put("technicalStatus", "technicalStatus");
        tenderEvaluationMapParams.put("remarks", "technicalSpecification");
        tenderEvaluationMapParams.put("documentHeaderNumberSK", "documentHeaderNumberSK");
        tenderEvaluationMapParams.put("productTypeSK", "productTypeSK");
        tenderEvaluationMapParams.put("userCreated", "userCreated");
        tenderEvaluationMapParams.put("dateCreated", "dateCreated");
        tenderEvaluationMapParams.put("unitPrice", "unitPrice");
        tenderEvaluationMapParams.put("source", "source");
        tenderEvaluationMapParams.put("foreignUnitPrice", "foreignUnitPrice");
        tenderEvaluationMapParams.put("netPrice", "netPrice");
        tenderEvaluationMapParams.put("mode", "mode");
    
    
        // This map repeats the technical pairs and adds the commercial rating, status and remarks.
        // Here remarks gives commercialRemarks, and technical remarks come in under
        // technicalRemarks instead. So the same key remarks yields technicalSpecification from the
        // technical map but commercialRemarks from this one.
        commercialEvaluationMapParams.put("RowTagName", "ROW");
        commercialEvaluationMapParams.put("documentDetailNumberSK", "documentDetailNumberSK");
        commercialEvaluationMapParams.put("productUOMSK", "productUOMSK");
        commercialEvaluationMapParams.put("materialCode", "productCode");
        commercialEvaluationMapParams.put("materialDescription", "itemSpecification");
        commercialEvaluationMapParams.put("unitOfMeasurement", "unitOfMeasurement");
        commercialEvaluationMapParams.put("quantity", "quantity");
        commercialEvaluationMapParams.put("unitPrice", "unitPrice");
        commercialEvaluationMapParams.put("foreignUnitPrice", "foreignUnitPrice");
        commercialEvaluationMapParams.put("netPrice", "netPrice");
        commercialEvaluationMapParams.put("deliveryPeriod", "deliveryPeriod");
        commercialEvaluationMapParams.put("technicalRating", "technicalRating");
        commercialEvaluationMapParams.put("technicalStatus", "technicalStatus");
        commercialEvaluationMapParams.put("technicalRemarks", "technicalSpecification");
        commercialEvaluationMapParams.put("commercialRating", "commercialRating");
        commercialEvaluationMapParams.put("commercialStatus", "commercialStatus");
        commercialEvaluationMapParams.put("remarks", "commercialRemarks");
        commercialEvaluationMapParams.put("documentHeaderNumberSK", "documentHeaderNumberSK");
        commercialEvaluationMapParams.put("productTypeSK", "productTypeSK");
        commercialEvaluationMapParams.put("userCreated", "userCreated");
        commercialEvaluationMapParams.put("dateCreated", "dateCreated");
        commercialEvaluationMapParams.put("mode", "mode");
        commercialEvaluationMapParams.put("source", "source");
        
        // Every field pair here maps a name to itself; only RowTagName carries a different value.
        otherCostMapParams.put("RowTagName", "ROW");
        otherCostMapParams.put("documentPriceSK", "documentPriceSK");
        otherCostMapParams.put("priceTypeSK", "priceTypeSK");
        otherCostMapParams.put("priceTypeDescription", "priceTypeDescription");
        otherCostMapParams.put("amount", "amount");
        otherCostMapParams.put("netValue", "netValue");
        otherCostMapParams.put("documentHeaderNumberSK", "documentHeaderNumberSK");
        otherCostMapParams.put("userCreated", "userCreated");
        otherCostMapParams.put("dateCreated", "dateCreated");
        otherCostMapParams.put("mode", "mode");

    }
    
    /**
     * This method is used to get tender evaluation parameter mapping
     * @return tenderEvaluationMapParams
     */
    public static HashMap<String, String> getTenderEvaluationXMLMapping(){
        // Returns the shared static map, so a put or remove by one caller changes what all later
        // callers get.
        return tenderEvaluationMapParams;
    }
    
    /**
    * This method is used to get commercial evaluation parameter mapping
    * @return commercialEvaluationMapParams
    */
   public static HashMap<String, String> getCommercialEvaluationXMLMapping(){
       return commercialEvaluationMapParams;
   }
   
   /**
    * This method is used to get other cost
    * parameter mapping
    * @return otherCostMapParams
    */
   public static HashMap<String,String> getOtherCostXMLMapping()
   {
       return otherCostMapParams;
   }
}
