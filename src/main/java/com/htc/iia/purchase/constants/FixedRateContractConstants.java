package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * This is the Constants class used for FRC
 *
 */
public class FixedRateContractConstants 
{
	public static HashMap<String, String> documentDetailParam;
	public static final String DOCUMENT_DETAIL                            = "com.htc.iia.purchase.stores.co.db.DocumentDetail";
	public static final String FORWARD_PATH_SUCCESS                       = "success";
	
	/**
	 * This value differs from DOCUMENT_HEADERSK only in case. String keys are case-sensitive, so
	 * the two constants do not match each other.
	 */
	public static final String DOCUMENT_HEADER_SK                         = "DocumentHeaderSK";
	public static final String FETCH_FIXED_RATE_CONTRACT_HEADER_SQL       = "fetchFixedRateContractHeaderSQL";
	public static final String FETCH_FIXED_RATE_CONTRACT_DETAIL_SQL       = "fetchFixedRateContractDetailSQL";
	
	public static final String FRC = "FRC";
	/**
	 * "Open" is capitalised here, while the contingency command is "open". An exact comparison
	 * treats them as different commands.
	 */
	public static final String CMD_OPEN = "Open";
	public static final String EMPTY_STRING = "";
	
	/* QUERY for getting the document dependency type SK. The value returned will be used for querying and getting the tender reference*/
	public static final String DOCUMENT_DEPENDENCY_TYPE_QUERY = "documentDependencyTypeSKByDocument";
	
	//document dependency type attribute name
	public static final String DOCUMENT_DEPENDENCY_TYPE = "documentDependencyType";
	
	/* FRC TENDER RESPONSE for document reference */
	public static final String FRC_TENDER_RESPONSE ="FRC_TDRRES";
	
	/* QUERY for getting tender dependency to get tender details for a Document Header SK */
	public static final String DOCUMENT_DEPENDENCY_DETAIL = "DocDependencyByDetailSKAndDependencyType";
	public static final String DOCUMENT_HEADERSK = "documentHeaderSK";
	public static final String DOCUMENT_DETAILSK = "documentDetailSK";
	
	//	 FRC code
	public static final String NUMBER_CODE_FOR_FRC = "fratecontract";
	public static final String DOCUMENT_DEPENDENCY_TYPE_SK = "documentDependencyTypeSK";
	public static final String INVALID_TO_DATE =  "invalid_to_date";
	/**
	 * This block is the only place the map is filled. It runs once, when the class is first
	 * initialized.
	 */
	static
	{
		documentDetailParam = new HashMap<String, String>();
		documentDetailParam.put("RowTagName", "ROW");
		documentDetailParam.put("documentDetailNumberSK", "documentDetailNumberSK");
		documentDetailParam.put("documentHeaderNumberSK", "documentHeaderNumberSK");
		documentDetailParam.put("documentNumberSKReference", "documentNumberSKReference");
		documentDetailParam.put("productUOMSK", "productUOMSK");
		// materialDescription maps to itemSpecification here, but to productDescription in the
		// contingency purchase map.
		documentDetailParam.put("materialDescription", "itemSpecification");
		documentDetailParam.put("productTypeSK", "productTypeSK");
		documentDetailParam.put("mode", "mode");
		documentDetailParam.put("unitPrice", "unitPrice");
		documentDetailParam.put("foreignUnitPrice", "foreignUnitPrice");
		documentDetailParam.put("remarks", "remarks");
		documentDetailParam.put("unitOfMeasurement", "unitOfMeasurement");
		documentDetailParam.put("userCreated", "userCreated");
		documentDetailParam.put("dateCreated", "dateCreated");
	}
	/**
	 * This returns the shared, public map itself, not a copy.
	 */
	public static HashMap<String, String> getDocumentDetailXMLMapping() 
	{
		return documentDetailParam;
	}
}
