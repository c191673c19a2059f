/*
 * Holds the action names, request attribute names and SQL fragments that SearchTransactionLogic
 * joins into a where-clause string, plus a map pairing criteria names with input names. Most query
 * fragments stop partway through an expression, for example just after "like upper('", so the
 * caller must append the value and then CLOSING_BRACE or further closing parentheses in a set
 * order. The map is filled once in the static initializer, and the getter returns that same
 * instance to every caller. The fields under "Database query" are not final, so any code can
 * reassign them.
 */
package com.htc.iia.efin.gl.constants;

import java.util.HashMap;

/**
 * Constants that are used to add the user inputed search criteria into the 
 * dynamic query
 */
public class SearchTransactionConstants {
	
	// Action name constants
	public static final String CMD_FIND = "Find";
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String CMD_SEARCH = "Search";
	public static final String CMD_INITIAL ="initial" ;
	
	// Dynamic search query attribute name
	public static final String ATTRIBUTE_COMPANY_ID = "CompanyID";
	public static final String ATTRIBUTE_DYNAMIC_QUERY = "criteriaQuery";
	public static final String ATTRIBUTE_DYNAMIC_ORDER_BY_CLAUSE = "orderByClause";
	
	// Database query
	public static String DBQUERY_FOR_TRANSACTION_DESCRIPTION = "upper(trantypes.description)"+"like upper('";
	public static String DBQUERY_FOR_TRANSACTION_NO = "upper(trans.transaction_number)"+"like upper('";
	public static String DBQUERY_FOR_DOCUMENT_NO = "upper(trans.document_number)"+"like upper('";
	/**
	 * Bare column with no operator; the date and amount builders append the comparison and the
	 * value themselves.
	 */
	public static String DBQUERY_FOR_TRANSACTION_DATE = "trans.transaction_date";
	public static String DBQUERY_FOR_TRANSACTION_AMOUNT = "trans.amount";
	/**
	 * Compared with the criteria period in getDynamicQuery; DBQUERY_FOR_PERIOD writes 'CO' inline,
	 * so changing this field does not change that subquery.
	 */
	public static String CURRENT_PERIOD_CODE ="CO"; 
	public static String CLOSING_BRACE = "')";
	public static String AND_CONDITION = " and ";
	public static String DBQUERY_FOR_STATUS = "upper(trans.status)"+"like upper('";
	public static String DBQUERY_FOR_DOCUMENT_DATE = "trans.document_date";
	public static String DBQUERY_TO_DATE = "to_date('";
	public static String DBQUERY_DD_MM_YYYY ="','dd/mm/yyyy')";
	public static String DBQUERY_FOR_INSTRUMENT_DESCRIPTION = "upper(inst.description)"+"like upper('";
	public static String DBQUERY_FOR_INSTRUMENT_NUMBER = "upper(trans.instrument_number)"+"like upper('";
	/**
	 * Supplies its own leading " and " and leaves the parenthesis open; the caller appends the
	 * quoted site value and " )", so rows with no site match as well as rows for that site.
	 */
	public static String DBQUERY_FOR_FIELD_STATION = " and (trans.site_sk is null or trans.site_sk = ";
	/**
	 * Ends on the amount column inside an open "in (" subquery;
	 * appendQueryForInstrumentAmountRange appends the comparison and then one ")" to close it.
	 */
	public static String DBQUERY_FOR_INSTRUMENT_AMOUNT = "trans.transaction_sk in (select transaction_sk from fin_tran_accounts," +
			" fin_instrument_print_log where fin_tran_accounts.tran_account_sk =  fin_instrument_print_log.tran_account_sk and fin_instrument_print_log.amount ";
	
	/**
	 * Ends inside the quoted code 'Y; appendQuery is called with an empty value, so its "')"
	 * closes both that literal and the subquery.
	 */
	public static String DBQUERY_FOR_PERIOD = "trans.period_sk in (select period_sk from fin_periods periods, fin_period_types periodtypes where periods.current_period"+
	" = 'CO' and periods.period_type_sk = periodtypes.period_type_sk and upper(periodtypes.code) = 'Y";
	public static String DBQUERY_FOR_GLACCOUNT_DESCRIPTION = "description";
	/**
	 * Leaves two "in(" subqueries and one "upper('" open: appendQuery's CLOSING_BRACE closes the
	 * upper call, and getDynamicQuery then appends "))" for the two subqueries.
	 */
	public static String DBQUERY_FOR_GLACCOUNT = "trans.transaction_sk in(select transaction_sk from fin_tran_accounts" +
			" where gl_account_sk in (select gl_account_sk from fin_gl_accounts where upper(description)like upper('";
	public static String DBQUERY_FOR_SLACCOUNT = "trans.transaction_sk in(select transaction_sk from fin_tran_accounts" +
			" where sub_ledger_sk in (select sub_ledger_sk from fin_sub_ledgers where upper(description)like upper('";
	public static String DBQUERY_FOR_PARTY_NAME = "trans.transaction_sk in(select distinct(transaction_sk) from "+
														"fin_tran_accounts where party_sk in(select cast(business_partner_sk as varchar)"+ 
														" from bp_business_partner\twhere"+
														" trim(upper(name||', '||middle_name||', '||last_name)) like upper(@param_party_name)"+
														" or trim(upper(code)) like upper(@param_code))"+
 														" or trim(upper(party_name)) like upper(@param_party_name))";
	
	/*
	 * Setup the search column mappings in a map
	 */
	private static HashMap <String, String> columnMappings = new HashMap<String, String>();
	
	static {
		// HashMap.put overwrites, so a repeated key would silently replace the earlier entry.
		columnMappings.put ("tranType", "txtTransactionType");
		columnMappings.put ("period", "cmbPeriod");
		columnMappings.put ("tranNO", "txtTransactionNumber");
		columnMappings.put ("beforeTranDate", "txtTransactionStartDate");
		columnMappings.put ("afterTranDate", "txtTransactionEndDate");
		columnMappings.put ("documentNO", "txtDocumentNumber");
		columnMappings.put ("beforeDocumentDate", "txtDocumentStartDate");
		columnMappings.put ("afterDocumentDate", "txtDocumentEndDate");
		columnMappings.put ("documentDateFunction", "lstDocumentDateFunction");
		columnMappings.put ("tranDateFunction", "lstTranDateFunction");
		columnMappings.put ("instrumentType", "txtInstrumentType");
		columnMappings.put ("glAccount", "txtGLAccount");
		columnMappings.put ("slAccount", "txtSLAccount");
		columnMappings.put ("location", "txtLocation");
		columnMappings.put ("party", "txtPartyName");
		columnMappings.put ("partyCode", "txtPartyType");
		columnMappings.put ("status", "lstStatus");
		columnMappings.put ("amountFunction", "amountFunction");
		columnMappings.put ("firstAmount", "txtAmount1");
		columnMappings.put ("secondAmount", "txtAmount2");
		columnMappings.put ("partySK", "hdnPartySK");
		columnMappings.put ("sortColumn", "lstSortColumn");	
		columnMappings.put ("sortOrder", "lstSortOrder");
		columnMappings.put ("instrumentNumber" , "txtInstrumentNumber");
		columnMappings.put ("instrumentAmount1" , "txtInstrumentAmount1");
		columnMappings.put ("instrumentAmount2" , "txtInstrumentAmount2");
		columnMappings.put ("instrumentFunction" , "instrumentAmountFunction");
		columnMappings.put ("siteSK" , "siteSK");
	}
	
	/**
	 * Returns the shared static map itself, so a change made through it is seen by every later
	 * caller.
	 */
	public static HashMap <String, String> getSearchColumnMappings() {
		return columnMappings; 
	}
}
