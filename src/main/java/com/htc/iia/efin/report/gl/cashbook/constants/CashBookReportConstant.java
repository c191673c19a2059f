/*
 * Supplies the shared string pieces for the cash book, bank book and bank transfer book reports:
 * SQL condition fragments that a caller appends to a query, keys naming stored queries and session
 * or report fields, form parameter names, and ordered lists of column names for each report
 * section. Each fragment starts with a space, and some end open (after like, >= or an opening
 * quote), so they only form valid SQL once the caller appends a value and, for the account head,
 * QUOTE. The column lists are filled once in the static initializer when the class loads and are
 * handed out as the same shared instances.
 */
package com.htc.iia.efin.report.gl.cashbook.constants;

import java.util.ArrayList;

/**
 * <p>Project Name: eFin.</p>
 * <p>Module: Cash Book</p>This class is for all declared string constants
 *
 */
public class CashBookReportConstant {
	/**
	 * Ends with like and no operand, so the caller must append a quoted MM/YYYY pattern; to_char
	 * turns the transaction date into that month and year text before the match.
	 */
	public static String FROM_DATE_CONDITION =" and to_char(transactions.transaction_date,'MM/YYYY') like";
	/**
	 * Ends with >= and needs a date value appended; paired with END_DATE_CONDITION_YEARLY, it
	 * bounds transactions between that value and the end_date of the joined periods table.
	 */
	public static String FROM_DATE_CONDITION_YEARLY = " and transactions.transaction_date >=";
	public static String END_DATE_CONDITION_YEARLY = " and transactions.transaction_date <= periods.end_date";
	/**
	 * Leaves the string literal open: append the remarks value and then QUOTE to close it.
	 */
	public static String ACCOUNT_HEAD_CONDITION = " and glAccounts.remarks ='";
	public static String QUOTE = "'";
	public static String PERIOD_START_DATE = "period.start_date" ;
	/**
	 * These hold key names, not SQL text.
	 */
	public static String QUERY_PARAM_NAME_FIRST_QUERY = "firstQuery";
	public static String QUERY_PARAM_NAME_DEBIT_QUERY = "debitQuery";
	public static String QUERY_PARAM_NAME_SECOND_QUERY = "secondQuery";
	public static String QUERY_PARAM_NAME_CREDIT_QUERY = "creditQuery";
	public static String SESSION_ID = "sessionID";
	public static String FORM_PARAM_NAME_START_DATE = "txtStartDate";
	public static String FORM_PARAM_NAME_END_DATE = "txtEndDate";
	public static String FORM_PARAM_NAME_GL_TYPE = "cmbGLType";
	public static String FORM_PARAM_NAME_MONTH = "cmbMonth";
	public static String FORM_PARAM_NAME_YEAR = "cmbYear";
	public static String FRONT_SLASH = "/";
	public static String FIELD_NAME_ST_DATE = "ST_DATE";
	/**
	 * These are lookup names for SQL statements, not the statements themselves.
	 */
	public static String QUERY_PARAM_NAME_RPT_CASHBOOK_SQL = "RPTCashBookReceiptPaymentSQL";
	public static String QUERY_PARAM_NAME_RPT_BANKTRANSFERBOOK_DEBIT_SQL = "RPTBankTransferBookDebitSQL";
	public static String QUERY_PARAM_NAME_RPT_BANKTRANSFERBOOK_CREDIT_SQL = "RPTBankTransferBookCreditSQL";
	public static String QUERY_PARAM_NAME_RPT_OPENING_BALANCE_SQL = "RPTOpeningBalanceSQL";
	public static String QUERY_PARAM_NAME_RECEIPTS_CHARGES_TOTAL_SQL = "MasterCashBookTotalReceiptsAndChargesSQL";
	public static String QUERY_PARAM_NAME_RPT_BANKBOOK_SQL = "RPTBankBookReceiptPaymentSQL";
	public static String QUERY_PARAM_NAME_RPT_MST_CASHBOOK_SQL = "RPTMstCashBookReceiptPaymentSQL";
	public static String QUERY_PARAM_NAME_DELETE_MST_CASHBOOK_SQL= "DeleteMasterCashBookDetails";
	public static String QUERY_PARAM_NAME_DELETE_BANKTRANSFERBOOK_SQL= "DeleteBankTransferBookDetails";
	public static String QUERY_PARAM_NAME_INSERT_BANKTRANSFERBOOK_SQL= "InsertBankTransferBookDetails";
	public static String QUERY_PARAM_NAME_INSERT_MST_CASHBOOK_SQL= "InsertMasterCashBookDetails";
	public static String DEFAULT_CONDITION = "defaultCondition";
	public static String DEFAULT_FIELDS = "defaultFields";
	public static String FIELD_NAME_SESSION_ID = "session_id";
	public static String FIELD_NAME_SESSION = "session";
	public static String FIELD_NAME_PERIOD_SK = "periodSK";
	public static String FIELD_NAME_CURRENCY_PREFIX = "CURRENCYPREFIX";
	public static String FIELD_NAME_REPORT_NAME = "report_name";
	public static String QUERY_PARAM_NAME_BANKTRANSFER = "RPTBankTransferSQL";
	public static String TEMP_TABLE_NAME = "tableName";
	public static String FROM_DATE = "FromDate";
	public static String QUERY_PARAM_NAME_DELETE_TEMPTABLE_SQL = "DeleteTempTableDetails";
	/**
	 * Column name lists, each filled once by the static block below when the class loads; list
	 * order is the order in which the names were added.
	 */
	private static ArrayList receiptFields = new ArrayList();
	private static ArrayList creditFields = new ArrayList();
	private static ArrayList debitFields = new ArrayList();
	private static ArrayList chargeFields = new ArrayList();	
	private static ArrayList cashBookReceiptFields = new ArrayList();	
	private static ArrayList cashBookChargeFields = new ArrayList();	
	private static ArrayList cashBookDefaultFields = new ArrayList();	
	private static ArrayList bankBookReceiptFields = new ArrayList();	
	private static ArrayList bankBookChargeFields = new ArrayList();
	
	static{
		// Receipt and charge lists are parallel, with seven entries each: date, voucher number,
		// the receipt or charge value, cash, bank, transfer and remark in the same positions.
		// Debit has seven entries, and credit has only three, the credit side's account keys and
		// amount.
		receiptFields.add("receipt_date");
		receiptFields.add("receipt_voucher_no");
		receiptFields.add("receipt");
		receiptFields.add("receipt_cash");
		receiptFields.add("receipt_bank");
		receiptFields.add("receipt_transfer_in");
		receiptFields.add("receipt_remark");
		chargeFields.add("charge_date");
		chargeFields.add("charge_voucher_no");
		chargeFields.add("charge");
		chargeFields.add("charge_cash");
		chargeFields.add("charge_bank");
		chargeFields.add("charge_transfer_out");
		chargeFields.add("charge_remark");
		debitFields.add("transaction_date");
		debitFields.add("transaction_number");
		debitFields.add("remarks");
		debitFields.add("instrument_number");
		debitFields.add("debit_gl_account_sk");
		debitFields.add("debit_bank_account_sk");
		debitFields.add("debit_amount");
		creditFields.add("credit_gl_account_sk");
		creditFields.add("credit_bank_account_sk");
		creditFields.add("credit_amount");
		// The cash book lists keep only five columns each, dropping the bank and transfer ones.
		cashBookReceiptFields.add("receipt_date");
		cashBookReceiptFields.add("receipt_voucher_no");
		cashBookReceiptFields.add("receipt");
		cashBookReceiptFields.add("receipt_cash");
		cashBookReceiptFields.add("receipt_remark");
		cashBookChargeFields.add("charge_date");
		cashBookChargeFields.add("charge_voucher_no");
		cashBookChargeFields.add("charge");
		cashBookChargeFields.add("charge_cash");
		cashBookChargeFields.add("charge_remark");
		// The bank book lists add an account number column after the receipt or charge value; only
		// the receipt side adds narrations, so it has seven entries against six for charges.
		bankBookReceiptFields.add("receipt_date");
		bankBookReceiptFields.add("receipt_voucher_no");
		bankBookReceiptFields.add("receipt");
		bankBookReceiptFields.add("receipt_account_no");
		bankBookReceiptFields.add("receipt_cash");
		bankBookReceiptFields.add("receipt_remark");
		bankBookReceiptFields.add("narrations");
		bankBookChargeFields.add("charge_date");
		bankBookChargeFields.add("charge_voucher_no");
		bankBookChargeFields.add("charge");
		bankBookChargeFields.add("charge_account_no");
		bankBookChargeFields.add("charge_cash");
		bankBookChargeFields.add("charge_remark");
	}
	/**
	 * this method returns List of receipt Fields
	 */
	public static ArrayList getReceiptFields(){
		// Each getter returns the stored list itself, not a copy, so a caller that adds or removes
		// names changes the list for every later caller too.
		return receiptFields;
	}
	
	/**
	 * this method returns List of charge Fields
	 */
	public static ArrayList getChargeFields(){
		return chargeFields;
	}
	
	/**
	 * this method returns List of debit Fields
	 */
	public static ArrayList getDebitFields(){
		return debitFields;
	}
	
	/**
	 * this method returns List of credit Fields
	 */
	public static ArrayList getCreditFields(){
		return creditFields;
	}
	
	/**
	 * this method returns List of Cash Book receipt Fields
	 */
	public static ArrayList getCashBookReceiptFields(){
		return cashBookReceiptFields;
	}

	/**
	 * this method returns List of Cash Book charge Fields
	 */
	public static ArrayList getCashBookChargeFields(){
		return cashBookChargeFields;
	}

	/**
	 * this method returns List of Cash Book default Fields
	 */
	public static ArrayList getCashBookDefaultFields(){
		return cashBookDefaultFields;
	}
	
	/**
	 * this method returns List of bankbook receipt Fields
	 */
	public static ArrayList getBankBookReceiptsFields(){
	    return bankBookReceiptFields;
	}
	
	/**
	 * this method returns List of bankbook charge Fields
	 */
	public static ArrayList getBankBookChargesFields(){
		return bankBookChargeFields;
	}
}
