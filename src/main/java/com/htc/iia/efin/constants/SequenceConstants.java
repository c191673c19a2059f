/*
 * Names of database sequences, kept as string constants so callers pass the exact sequence name.
 * Most start with fin_, the address, phone and e-mail ones start with ad_, and one starts with
 * ims_.
 */
package com.htc.iia.efin.constants;

public class SequenceConstants {

	/**
	 * Each address, phone and e-mail sequence has a companion gen_entity sequence with a matching
	 * suffix.
	 */
	public static final String SEQ_FIN_ADDRESS = "ad_address_seq";

	public static final String SEQ_FIN_GEN_ENTITY_ADDRESS = "ad_gen_entity_address_seq";

	public static final String SEQ_FIN_PHONE = "ad_phone_seq";

	public static final String SEQ_FIN_GEN_ENTITY_PHONE = "ad_gen_entity_phone_seq";

	public static final String SEQ_FIN_EMAIL = "ad_email_seq";

	public static final String SEQ_FIN_GEN_ENTITY_EMAIL = "ad_gen_entity_email_seq";

	public static final String SEQ_FIN_CUSTOMER_SUPPLIERS = "fin_customer_suppliers_seq";

	public static final String SEQ_FIN_CUST_SUPP_ACCOUNTS = "fin_cust_supp_accounts_seq";

	public static final String SEQ_FIN_GL_TYPES = "fin_gl_types_seq";

	public static final String SEQ_FIN_GL_ACCOUNTS = "fin_gl_accounts_seq";

	public static final String SEQ_FIN_SUB_LEDGERS = "fin_sub_ledgers_seq";

	public static final String SEQ_FIN_BANK_ACCOUNTS = "fin_bank_accounts_seq";

	public static final String SEQ_FIN_BANK_DEPOSITS = "fin_bank_deposits_seq";

	public static final String SEQ_FIN_RECEIPT_DETAILS = "fin_receipt_details_seq";

	public static final String SEQ_FIN_RECEIPTS = "fin_receipts_seq";

	public static final String SEQ_FIN_BANK_STATEMENT_EB = "fin_bank_statement_seq";

	/**
	 * Private, so it can be reached only from inside this class. Its value is upper case and ends
	 * in _SQ, unlike the lower-case _seq names around it.
	 */
	private static final String SQ_FIN_BANK_RECONCILE_TRANS_EB = "TRANSACTIONS_SQ";

	public static final String SEQ_FIN_TRANSACTIONS = "fin_transactions_seq";

	public static final String SEQ_FIN_TRAN_SEQUENCES = "fin_tran_sequences_seq";

	public static final String SEQ_FIN_TRANTYPES_SEQ = "fin_trantypes_seq";

	public static final String SEQ_FIN_TRAN_ACCOUNTS = "fin_tran_accounts_seq";

	public static final String SEQ_FIN_BALANCES = "fin_balances_seq";

	public static final String SEQ_DISTRIBUTION_DETAILS = "fin_distribution_details_seq";

	/**
	 * SEQ_RPT_STRUCT and SEQ_GL_RPT_STRUCTURES name two separate sequences, one for report
	 * structures and one for GL report structures.
	 */
	public static final String SEQ_RPT_STRUCT = "fin_report_structures_seq";

	public static final String SEQ_GL_RPT_STRUCTURES = "fin_gl_report_structures_seq";

	public static final String SEQ_INSTRUMENT_PRINT_DEF = "fin_instrument_print_def_seq";

	public static final String SEQ_INSTUMENT_PRINT_LOG = "fin_instrument_print_log_seq";

	public static final String SEQ_TRAN_DEPENDENCY = "fin_tran_dependencies_seq";

	/**
	 * These two names end in _sq instead of _seq and lack the fin_ prefix, so they cannot be built
	 * from a shared prefix and suffix.
	 */
	public static final String SEQ_PROJECT = "projects_sq";

	public static final String SEQ_GL_ASSIGNMENT = "gl_assignment_sq";

	public static final String SEQ_GL_BUDGET_ASSIGN = "fin_gl_budget_assign_seq";

	public static final String SEQ_FIN_PERIOD = "fin_periods_seq";

	public static final String SEQ_BUDGET_TRANSFER = "fin_budget_transfer_seq";

	public static final String SEQ_BUDGET_USAGE = "fin_budget_usage_seq";

	public static final String SEQ_STOCK_BALANCE = "ims_stock_balance_seq";

}
