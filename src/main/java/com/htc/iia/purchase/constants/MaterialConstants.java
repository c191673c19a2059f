/*
 * Holds constants for material handling, such as command values, named-query names, parameter
 * names and a class name, plus two static maps built by two separate static blocks. materialMap is
 * private and reached through getMaterialMasterFormVoMapping; each of its 26 entries maps a key to
 * the identical string. supplierHashMap is public and renames most of its keys. Java runs the
 * field initializers and static blocks in textual order, so each map exists before the block that
 * fills it.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * MaterialConstants is a Class for defining materialMap
 */

public class MaterialConstants
{
    /**
     * Because every key equals its value, a lookup returns the same string it was given, and
     * HashMap.get returns null for any name not listed.
     */
    private static HashMap<String, String> materialMap = new HashMap<String, String>();

    /**
     * Runs after the field initializer above, because static initializers execute in the order
     * they appear; moving this block above the declaration would make every put fail on a null
     * field.
     */
    static
    {
    	
        materialMap.put("materialSK", "materialSK");
        materialMap.put("materialTypeSK", "materialTypeSK");
        materialMap.put("materialGroupSK", "materialGroupSK");
        materialMap.put("defaultUOMSK", "defaultUOMSK");
        materialMap.put("materialCode", "materialCode");
        materialMap.put("materialDescription", "materialDescription");
        materialMap.put("materialType", "materialType");
        materialMap.put("materialGroup", "materialGroup");
        materialMap.put("maintainStockFlag", "maintainStockFlag");
        materialMap.put("deleteFlag", "deleteFlag");
        materialMap.put("maintainStock", "maintainStock");
        materialMap.put("reOrderLevel", "reOrderLevel");
        materialMap.put("minimumStock", "minimumStock");
        materialMap.put("defaultUOM", "defaultUOM");
        materialMap.put("unitPrice", "unitPrice");
        materialMap.put("asset", "asset");                       
        materialMap.put("isAsset", "isAsset");                       
        materialMap.put("isImported", "isImported");                       
	    materialMap.put("analysisType","analysisType");
	    materialMap.put("materialStatus","materialStatus");                       
        materialMap.put("status", "status");
        materialMap.put("dateCreated", "dateCreated");
        materialMap.put("userCreated", "userCreated");
        materialMap.put("dateModified", "dateModified");
        materialMap.put("userModified", "userModified");
        materialMap.put("companyID", "companyID");
    }
    public static final String STATUS_ACTIVE                                       = "ACTIVE";
	public static final String ANALYSIS_TYPE_C                                               = "C";
    
    public static final String  FORM_PARAM_VALUE_CMD_PREFERRED_SUPPLIER = "preferredSupplier";

	public static final String  FORM_PARAM_VALUE_CMD_SAVE_SUPPLIER = "saveSupplier";             // Preffered Supplier Tab


	/** The named query to find Supplier*/
	public static final String  NAMED_QUERY__FIND_SUPPLIER = "findSupplier";


	   /*
     * Query name constants for GL code. This is used for creating the
     * query
     */

    public static final String  QUERY_NAME_DELETE_GL_CODE_SQL  =  "DeleteGLCode";
    public static final String  QUERY_NAME_UPDATE_GL_CODE_SQL  =  "UpdateGLCode";
    public static final String  QUERY_NAME_INSERT_GL_CODE_SQL = "InsertGLCode" ;
    public static final String  QUERY_NAME_GET_DESCRIPTIONSS_FOR_GL_CODE = "getDescriptionForGLCode";

    

	/*
	 * Constants for UOM
	 * */
	public static final String FORM_PARAM_NAME_PRODUCT_UOM_SK = "productUOMSK";

	public static final String FORM_PARAM_NAME_PRODUCT_SK = "productSK";
	/** The named query to find UOM*/
	public static final String  NAMED_QUERY__PRODUCT_UOM = "ProductUOM";

	public static final String	COMPANY_ID	                                             = "companyID";
	public static final String USER_MODIFIED                                    = "userModified";
	public static final String USER_CREATED                                     = "userCreated";
	public static final String DATE_CREATED                                     = "dateCreated";
	public static final String DATE_MODIFIED                                    = "dateModified";
	public static final String GENERAL_LEDGER_SK                                    = "generalLedgerSK";

	public static final String PRODUCT_SK                                        = "productSK";
	public static final String PRODUCT_CATEGORY_CODE_SK                          = "productCategoryCodeSK";
	public static final String PRODUCT_TYPE_SK                                   = "productTypeSk";

    public static final String MATERIAL_DELETED_SUCCESS = "Material deleted successfully";
    
    public static final String CLASS_NAME_CUSTOMER_PRODUCT_INFORMATION  	= "com.htc.iia.purchase.db.CustomerProductInformation";

	
	/**
	 * Declared before the second static block so the map exists when that block fills it; being
	 * public and non-final, it can also be replaced or altered by any class.
	 */
	public static HashMap<String, String> supplierHashMap = new HashMap<String, String>();
	
    static
    {
		// As in the other maps, the RowTagName entry shares this map with the field pairs, so code
		// iterating over all entries must skip it by key.
		supplierHashMap.put("RowTagName", "ROW");
		// The supplier keys map to customer-named values, for example supplierSK to customerSK,
		// supplierID to customerID and unitPrice to price; customerProductSk differs from its
		// value only in the case of the final letter, and a HashMap key lookup is case-sensitive.
		supplierHashMap.put("customerProductSk", "customerProductSK");
		supplierHashMap.put("supplierSK", "customerSK");
		supplierHashMap.put("supplierID", "customerID");
		supplierHashMap.put("supplierName", "customerName");
		supplierHashMap.put("unitPrice", "price");
		supplierHashMap.put("userCreated", "userCreated");
		supplierHashMap.put("dateCreated", "dateCreated");
		supplierHashMap.put("mode", "mode");
    	
    }
    public static HashMap<String, String> getMaterialMasterFormVoMapping()
    {
    	// Returns the live private map rather than a copy, so a caller's put or remove reaches
    	// every later caller.
    	return materialMap;
    }
    
}
