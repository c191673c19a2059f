/*
 * Defines a fixed set of document type constants for purchase and stores records. Each constant
 * uses one short code as both its id and its description and hands both to the shared BaseEnum
 * parent. Callers turn a stored code back into a constant through fromCode, which passes the
 * lookup to the inherited getEnum with this class.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class DocumentTypesEnum extends BaseEnum {
	private static final long serialVersionUID = -4813914961348190723L;

	/**
	 * Private, so the constants declared below are the only instances; each one passes its code
	 * twice, as id and as description.
	 */
	private DocumentTypesEnum(final String id, final String description) {
		super(id, description);
	}

	/**
	 * Passes this class and the code to the inherited getEnum and casts the result to this type;
	 * what happens on an unknown or null code depends on getEnum.
	 */
	public static DocumentTypesEnum fromCode(final String code) {
		return (DocumentTypesEnum) getEnum(DocumentTypesEnum.class, code);
	}
	public static final DocumentTypesEnum REQUISITION = new DocumentTypesEnum("REQ", "REQ");
	public static final DocumentTypesEnum REQUEST_FOR_TENDER = new DocumentTypesEnum("RFT", "RFT");
	public static final DocumentTypesEnum TENDER_RESPONSE = new DocumentTypesEnum("TDR_RES", "TDR_RES");
	public static final DocumentTypesEnum CONTINGENCY_PURCHASE = new DocumentTypesEnum("CP", "CP");
	public static final DocumentTypesEnum PURCHASE_ORDER = new DocumentTypesEnum("PO", "PO");

	/*work order details*/
	public static final DocumentTypesEnum WORK_ORDER_REQUEST = new DocumentTypesEnum("WO_REQ", "WO_REQ");
	public static final DocumentTypesEnum WORK_ORDER_RESPONSE = new DocumentTypesEnum("WO_RES", "WO_RES");
	public static final DocumentTypesEnum WORK_ORDER = new DocumentTypesEnum("WO", "WO");

	/*GRN details*/
	public static final DocumentTypesEnum GOODS_RECEIPT = new DocumentTypesEnum("GRN", "GRN");
	public static final DocumentTypesEnum INDENT = new DocumentTypesEnum("IND", "IND");
	public static final DocumentTypesEnum GOODS_ISSUE = new DocumentTypesEnum("GISS", "GISS");
	/**
	 * The constant name and its code differ here: PURCHASE_RETURN carries "RN", so a search for
	 * the name's words will not turn up the code.
	 */
	public static final DocumentTypesEnum PURCHASE_RETURN = new DocumentTypesEnum("RN", "RN");

	/*Audit for stores details*/
	public static final DocumentTypesEnum AUDIT_STORES = new DocumentTypesEnum("ADT_STR", "ADT_STR");

	/*invoice details*/
	public static final DocumentTypesEnum INVOICE = new DocumentTypesEnum("INV", "INV");

	//adhoc bills
	public static final DocumentTypesEnum ADHOC_BILLS = new DocumentTypesEnum("ABL", "ABL");

	//fixed rate contract bills
	public static final DocumentTypesEnum FIXED_RATE_CONTRACT = new DocumentTypesEnum("FRC", "FRC");
	
	//Stores Return
	public static final DocumentTypesEnum STORES_RETURN = new DocumentTypesEnum("STR_RTN", "STR_RTN");
	
	public static final DocumentTypesEnum SAT_CERT = new DocumentTypesEnum("SAT_CERT", "SAT_CERT");
	
	public static final DocumentTypesEnum STORES_RECEIPT= new DocumentTypesEnum("STR_RECPT", "STR_RECPT");
	
	public static final DocumentTypesEnum GATE_PASS= new DocumentTypesEnum("GPN", "GPN");
}
