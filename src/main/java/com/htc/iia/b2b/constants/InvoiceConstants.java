/*
 * Invoice interface constants, plus a small fixed table that maps request transaction-type codes
 * to shorter codes.
 */
package com.htc.iia.b2b.constants;

import java.util.HashMap;

public class InvoiceConstants {
	public static final String TRAN_TYPE_PURCHASE = "Purchase";
	
	public static final String TRAN_TYPE_TENDER_REQUEST = "Tender Request";

	public static final String TRAN_TYPE_TENDER_ANALYSIS = "Tender Analysis";
	
	public static final String TRAN_TYPE_CONTINGENCY_PURCHASE = "Contingency Purchase";
	
	public static final String SOURCE_APPLICATION_PURCHASE = "Purchase";
	
	public static final String PARTY_TYPE_SUPPLIER = "SUPPLIER";
	
	public static final String DEP_TYPE_COE_ADV_SETTLEMENT = "Adv_Settlement";
	
	//Tags Specific to Invoice Interface.
	
	public static final String XML_TAGNAME_INVOICE_NUMBER = "invoicenumber";
	
	public static final String XML_TAGNAME_INVOICE_DATE = "invoicedate";
	
	public static final String XML_TAGNAME_TENDER_NUMBER = "tendernumber";
	
	public static final String CHECK_FOR_BANK_STATUS = "CheckForBankStatus";
	
	/**
	 * Filled only by the static block below and read only through getTranTypes, so the table does
	 * not change after class initialization.
	 */
	private static final HashMap<String,String> hMapTranTypes = new HashMap<String, String>();	
	
	static {
		hMapTranTypes.put("SDR","SD");		
		hMapTranTypes.put("EMDR","EMD");
	
	}
	
	/**
	 * Looks up the short code: SDR gives SD and EMDR gives EMD, while any other code, or null,
	 * gives null because neither key is in the map.
	 */
	public static String  getTranTypes(String tranType) {
		return hMapTranTypes.get(tranType);
	}
}
