/*
 * Holds fixed strings for certificate issuing and one shared static map, filled once when the
 * class loads. In that map each key is paired with a value of the same name, except "RowTagName",
 * which is paired with "ROW". getXMLMapping is the only way to read the map.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name: CertificateIssueConstants
 */

public class CertificateIssueConstants {
	
	public static final String LABEL_TRANSACTIONCOMPLETED = "Transaction completed successfully";	
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";	
	public static final String CMD_GENERATE_NUMBER = "GenerateNumber";
	

	public static final String NUMBER_GENERATION_CODE = "CERTIFICATE_REPORT";
	
	/**
	 * This is InformationService VO mapping for the Certificate Issue.
	 */	
	public static final String CERTIFICATE_ISSUE_VO = "com.htc.iia.academic.vo.CertificateIssueVO";
	
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
	
	static{
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("checkbox", "checkbox");
		hMapMapping.put("sk", "sk");
		hMapMapping.put("status", "status");
		hMapMapping.put("issuedby", "issuedby");
		hMapMapping.put("dat", "dat") ;
		hMapMapping.put("courseCertificateSk", "courseCertificateSk") ;
		hMapMapping.put("studCertSk", "studCertSk") ;	
		hMapMapping.put("remark", "remark") ;	
	}
	
	/**
	 * This is the exception Message for while generating the number.
	 */	
	public static final String EXCEPTION_MESSAGE_ON_GENERATING_NUMBER = "Exception while creating certificate number";
	
	/**
	 * Returns the single static instance, not a copy, so a put or remove by any caller changes the
	 * map that every later caller sees.
	 */
	public static HashMap<String, String> getXMLMapping() {
		return hMapMapping;
	}
	
	
}
