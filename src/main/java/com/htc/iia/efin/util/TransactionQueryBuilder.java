/*
 * Builds extra SQL conditions for transaction searches from a SearchCriteria and returns them in a
 * map under SQLCriteria, beside the company ID under companyID. The general search appends date
 * bounds, an ap_ar_type IN list, a transaction type key and a site restriction, in that order. The
 * bill-passing search appends only date bounds, on a column chosen per document type. Text values
 * have their quotes doubled and keys are parsed as long before they go into the SQL.
 */
package com.htc.iia.efin.util;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

public class TransactionQueryBuilder {

	/**
	 * This creates the dynamic query for searching the transactions
	 * @param searchCriteria
	 */
	public static HashMap<String, String> buildDynamicQuery(SearchCriteria searchCriteria) {
		HashMap<String,String> queryParams = new HashMap<String,String>();
		StringBuffer sqlCriteria = new StringBuffer();
		// Order matters: appendDateCriteria leaves the in(' list open, and
		// appendTransactionTypeSQL must come next to fill and close it.
		appendDateCriteria(searchCriteria, sqlCriteria);
		appendTransactionTypeSQL(searchCriteria, sqlCriteria);
		appendTransactionTypeSK(searchCriteria, sqlCriteria);
		appendFieldStationRestriction(searchCriteria, sqlCriteria);

		queryParams.put("companyID",searchCriteria.getCompanyID());
		queryParams.put("SQLCriteria", sqlCriteria.toString());
		return queryParams;
	}

	public static HashMap<String, String> buildDynamicQueryForBillPassing(SearchCriteria searchCriteria,FinanceDocumentTypeEnum finDocumentTypeEnum) {
		HashMap<String,String> queryParams = new HashMap<String,String>();
		StringBuffer sqlCriteria = new StringBuffer();
		appendDateCriteriaForBillPassing(searchCriteria, sqlCriteria,finDocumentTypeEnum);
		queryParams.put("companyID",searchCriteria.getCompanyID());
		queryParams.put("SQLCriteria", sqlCriteria.toString());
		return queryParams;
	}


	// Append Transaction Type
	private static void appendTransactionTypeSQL(SearchCriteria searchCriteria, StringBuffer sqlCriteria) {

		// Values are joined with ',' and closed with '), so AR="AR", AP="AP" and an empty GL give
		// in('AR','AP').
		if ( !Utilities.isNull(searchCriteria.getChkAR()) ){
			sqlCriteria.append(escapeLiteral(searchCriteria.getChkAR()));
		}
		if ( !Utilities.isNull(searchCriteria.getChkAP())){
			sqlCriteria.append("','");
			sqlCriteria.append(escapeLiteral(searchCriteria.getChkAP()));
		}
		if( !Utilities.isNull(searchCriteria.getChkGL())){
			sqlCriteria.append("','");
			sqlCriteria.append(escapeLiteral(searchCriteria.getChkGL()));
		}

		sqlCriteria.append("')");
	}

	// Append Date Criteria
	private static void appendDateCriteria(SearchCriteria searchCriteria, StringBuffer sqlCriteria) {
		// Both bounds are inclusive, and to_date reads each date with the dd/mm/yyyy mask.
		sqlCriteria.append("and transactions.transaction_date >= to_date('" + Utilities.getDisplayDate(searchCriteria.getFromDate()) + "','dd/mm/yyyy')");
		sqlCriteria.append("and transactions.transaction_date <= to_date('" + Utilities.getDisplayDate(searchCriteria.getToDate()) + "','dd/mm/yyyy')");
		sqlCriteria.append("and transactions.ap_ar_type  in('");
	}

	private static void appendDateCriteriaForBillPassing(SearchCriteria searchCriteria, StringBuffer sqlCriteria,FinanceDocumentTypeEnum finDocumentTypeEnum) {
		// The document type picks the date column, so this filters on finTransactions.<column>
		// instead of transaction_date and adds no type list.
		String transactionDate = FinanceDocumentTypeMapping.getTranassctionDateColumnName(finDocumentTypeEnum);
		sqlCriteria.append("AND finTransactions.");
		sqlCriteria.append(transactionDate);
		sqlCriteria.append(">= to_date('");
		sqlCriteria.append(Utilities.getDisplayDate(searchCriteria.getFromDate()));
		sqlCriteria.append("','dd/mm/yyyy')");
		sqlCriteria.append("AND finTransactions.");
		sqlCriteria.append(transactionDate);
		sqlCriteria.append("<= to_date('");
		sqlCriteria.append(Utilities.getDisplayDate(searchCriteria.getToDate()));
		sqlCriteria.append("','dd/mm/yyyy')");
	}


	//Append tranSK  if transaction type combo is not null
	private static void appendTransactionTypeSK(SearchCriteria searchCriteria, StringBuffer sqlCriteria){
		String formName = searchCriteria.getFormName();
		String transactionTypeSK = searchCriteria.getCmbTranTypes();
		// Only the posting, approval and cancel forms add this filter. Posting compares against
		// the trantypes alias and the other two against transactions.
		if( !Utilities.isNull(transactionTypeSK) && "posting".equals(formName) ){
			sqlCriteria.append("and trantypes.tran_type_sk=");
			sqlCriteria.append(toKey(transactionTypeSK));
		}
		if( !Utilities.isNull(transactionTypeSK) && "approval".equals(formName) ){
			sqlCriteria.append("and transactions.tran_type_sk=");
			sqlCriteria.append(toKey(transactionTypeSK));
		}
		if( !Utilities.isNull(transactionTypeSK) && "cancel".equals(formName) ){
			sqlCriteria.append("and transactions.tran_type_sk=");
			sqlCriteria.append(toKey(transactionTypeSK));
		}
	}

	// Appends the Logged In Users' Field Station Restriction
	private static void appendFieldStationRestriction(SearchCriteria searchCriteria, StringBuffer sqlCriteria){
		String formName = searchCriteria.getFormName();
		String siteSK = searchCriteria.getFieldStation();
		// Rows with a null site_sk still match, so siteSK "7" gives (transactions.site_sk is null
		// or transactions.site_sk =7).
		if( !Utilities.isNull(siteSK) && ("posting".equals(formName) || "approval".equals(formName) ||"cancel".equals(formName))){
			sqlCriteria.append("and (transactions.site_sk is null or transactions.site_sk =");
			sqlCriteria.append(toKey(siteSK) + ")");
		}
	}

	/**
	 * Doubling each quote turns a'b into a''b, so the value stays inside its SQL string literal.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Trims and then parses, so " 42 " yields 42. A non-numeric value throws
	 * NumberFormatException, so only a number reaches the SQL.
	 */
	private static long toKey(String value) {
		return Long.parseLong(value.trim());
	}
}
