/*
 * Holds four sequence-name strings, three with the ims_ prefix and one with bap_, each ending in
 * _seq.
 */
package com.htc.iia.stores.constants;

public class SequenceConstants {
	
	public static final String SEQ_INV_DOCUMENT_HEADER = "ims_document_header_seq";
	
	public static final String SEQ_INV_DOCUMENT_DETAIL = "ims_document_detail_seq";
	
	public static final String SEQ_STORAGE_TRANSACTION = "ims_storage_transaction_seq";
	
	public static final String SEQ_TENDER = "bap_tender_seq";

}
