/*
 * Holds tender analysis field names, a document detail class name and a command value, and fills
 * the public documentDetailHashMap while the class loads. The static block creates the map and
 * then adds its four entries.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * Constants class for the purchase module.
 */
public class TenderAnalysisConstants {
	
	public static final String COMPANY_ID = "companyID";

	public static final String USER_MODIFIED = "userModified";

	public static final String DATE_MODIFIED = "dateModified";

	public static final String USER_CREATED = "userCreated";

	public static final String DATE_CREATED = "dateCreated";
	
	public static final String HEADER_SK = "headerSK";
	
	public static final String APPROVAL_DATE = "approvalDate";
	
	public static final String DOCUMENT_DETAIL_EB = "com.htc.iia.purchase.stores.co.db.DocumentDetail";
	
	public static final String CMD_FETCH_INDENT = "fetchIndent";
	
	/**
	 * This field is public and non-final and starts out null; it is assigned only inside the
	 * static block.
	 */
	public static HashMap<String, String> documentDetailHashMap;
	
	 static{
		 // The order of these two calls matters: the second puts entries into the map the first
		 // one creates, so swapping them would make class loading fail with a
		 // NullPointerException.
		 initializeVariables();
		 initializeDocumentDetailHashMap();
	 }

	private static void initializeVariables() {
		documentDetailHashMap = new HashMap<String, String>();
	}

	private static void initializeDocumentDetailHashMap() {
		documentDetailHashMap.put("RowTagName", "ROW");
		documentDetailHashMap.put("documentDetailNumberSK", "documentDetailNumberSK");
		documentDetailHashMap.put("analysisRemarks", "analysisRemarks");
		documentDetailHashMap.put("analysisStatus", "analysisStatus");
	}
}
