/*
 * Holds the names of three database sequences as string constants, each beginning with "bap_".
 */
package com.htc.iia.purchase.constants;

public class SequenceConstants {
	public static final String SEQ_MM_PRODUCT = "bap_product_seq";

	public static final String SEQ_MM_PRODUCT_UOM = "bap_product_uom_seq";

	public static final String SEQ_MM_CUSTOMER_PRODUCT_INFO = "bap_customer_product_info_seq";

}
