/*
 * Builds the tail of a SQL where clause from a SearchTransactionCriteria. getDynamicQuery tests
 * each criterion in a fixed order and, for each one that is set, appends " and " plus a fragment
 * from SearchTransactionConstants onto a single StringBuffer, passing that buffer to the private
 * helpers. The result is empty when no criterion is set and otherwise starts with " and ", so it
 * can only follow an existing condition. Text values have '*' turned into the SQL wildcard '%' and
 * single quotes doubled, while amounts and the site value are quoted through toLiteral.
 */
package com.htc.iia.efin.gl.logic;

import com.htc.iia.efin.gl.constants.SearchTransactionConstants;
import com.htc.iia.efin.gl.vo.SearchTransactionCriteria;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

/**
 * Represents the logic operation of building the search query
 */
public class SearchTransactionLogic {

	final static Logger log = Logger.getInstance(SearchTransactionLogic.class);

	/**
	 * 
	 * This method is used to build the dynamic query based on the user inputed
	 * criteria
	 * 
	 * @param searchCriteria
	 * @return
	 */
	public String getDynamicQuery(
			SearchTransactionCriteria searchCriteria) {

		// Shared with every helper; each piece appended starts with its own " and ", so criteria
		// can be skipped in any combination.
		StringBuffer queryFormat = new StringBuffer();

		// Transaction Type
		if (!Utilities.isNull(searchCriteria.getTranType())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_TRANSACTION_DESCRIPTION, searchCriteria.getTranType());
		}

		// Period
		String period = searchCriteria.getPeriod();
		// Only the current-period code adds a filter, and any other period value adds nothing; the
		// value passed is empty because the fragment already carries its own literal.
		if (!Utilities.isNull(period) && SearchTransactionConstants.CURRENT_PERIOD_CODE.equals(period))
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_PERIOD, "");

		// Transaction No
		if (!Utilities.isNull(searchCriteria.getTranNO())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_TRANSACTION_NO, searchCriteria.getTranNO());
		}

		// Document No
		if (!Utilities.isNull(searchCriteria.getDocumentNO())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_DOCUMENT_NO, searchCriteria.getDocumentNO());
		}

		// Transaction Date Range
		if (!Utilities.isNull(searchCriteria.getTranDateFunction())) {
			// The function text picks the comparison; the between dates serve the "Between" case
			// and the before date serves the single-operator case.
			appendQueryForDateRange(queryFormat, searchCriteria.getTranDateFunction(), searchCriteria.getBtwnFromTranDate(), searchCriteria
					.getBtwnToTranDate(), searchCriteria.getBeforeTranDate(), SearchTransactionConstants.DBQUERY_FOR_TRANSACTION_DATE);
		}

		// Document Date Range
		if (!Utilities.isNull(searchCriteria.getDocumentDateFunction())) {
			appendQueryForDateRange(queryFormat, searchCriteria.getDocumentDateFunction(), searchCriteria.getBtwnFromDocumentDate(), searchCriteria
					.getBtwnToDocumentDate(), searchCriteria.getBeforeDocumentDate(), SearchTransactionConstants.DBQUERY_FOR_DOCUMENT_DATE);
		}

		// Amount Range
		if (!Utilities.isNull(searchCriteria.getAmountFunction())) {
			appendQueryForAmountRange(queryFormat, searchCriteria);
		}

		// Instrument type
		if (!Utilities.isNull(searchCriteria.getInstrumentType())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_INSTRUMENT_DESCRIPTION, searchCriteria.getInstrumentType());
		}

		// GL Account
		if (!Utilities.isNull(searchCriteria.getGlAccount())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_GLACCOUNT, searchCriteria.getGlAccount());
			// Closes the two "in(" subqueries the fragment opens, after appendQuery has already
			// closed "upper('...'".
			queryFormat.append("))");
		}

		// SL Account
		if (!Utilities.isNull(searchCriteria.getSlAccount())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_SLACCOUNT, searchCriteria.getSlAccount());
			queryFormat.append("))");
		}

		// Party
		if (!Utilities.isNull(searchCriteria.getParty()) || !Utilities.isNull(searchCriteria.getPartyCode())) {
			String partyName = "";
			String partyCode = "";
			if (!Utilities.isNull(searchCriteria.getParty())) {
				// Same escaping as appendQuery, so O'Brien* becomes O''Brien%.
				partyName = searchCriteria.getParty().replace('*', '%').replaceAll("'", "''");
			}
			if (!Utilities.isNull(searchCriteria.getPartyCode())) {
				partyCode = searchCriteria.getPartyCode().replace('*', '%').replaceAll("'", "''");
			}
			String strQuery = SearchTransactionConstants.DBQUERY_FOR_PARTY_NAME;
			// literal substitution so '$' or '\' in the user input is not read as a regex group reference
			queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(strQuery.replace("@param_party_name", "'" + partyName + "'").replace("@param_code", "'" + partyCode + "'"));
		}

		// Status
		if (!Utilities.isNull(searchCriteria.getStatus())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_STATUS, searchCriteria.getStatus());
		}

		// Instrument No
		if (!Utilities.isNull(searchCriteria.getInstrumentNumber())) {
			appendQuery(queryFormat, SearchTransactionConstants.DBQUERY_FOR_INSTRUMENT_NUMBER, searchCriteria.getInstrumentNumber());
		}

		// Instrument Amount Range
		if (!Utilities.isNull(searchCriteria.getInstrumentFunction())) {
			appendQueryForInstrumentAmountRange(queryFormat, searchCriteria);
		}

		// Site SK
		if (!Utilities.isNull(searchCriteria.getSiteSK())) {
			// Quoted through toLiteral, so a site value of 12 yields " and (trans.site_sk is null
			// or trans.site_sk = '12' )".
			queryFormat.append(SearchTransactionConstants.DBQUERY_FOR_FIELD_STATION + toLiteral(searchCriteria.getSiteSK()) + " )");
		}

		return queryFormat.toString();
	}

	/**
	 * Appends user inputed criteria to the Query That is used in searching
	 * 
	 * @param queryFormat
	 * @param condition
	 * @param value
	 */
	private void appendQuery(StringBuffer queryFormat, String condition, String value) {
		// Value must be non-null, which getDynamicQuery checks with isNull before each call. For
		// the document-number fragment, AB*'1 gives " and upper(trans.document_number)like
		// upper('AB%''1')".
		queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(condition).append(value.replace('*', '%').replaceAll("'", "''")).append(SearchTransactionConstants.CLOSING_BRACE);
	}

	/**
	 * Appends user inputed criteria to the Query That is used in searching
	 * 
	 * @param queryFormat
	 * @param dateFunction
	 * @param btwnStartDate
	 * @param btwnEndDate
	 * @param beforeDate
	 * @param condition
	 */
	private void appendQueryForDateRange(StringBuffer queryFormat, String dateFunction, String btwnStartDate, String btwnEndDate, String beforeDate, String condition) {
		// The column goes in first; each branch below then supplies the operator and a
		// to_date(...,'dd/mm/yyyy') value.
		queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(condition);

		// "Between" with a start date gives column>=start, adding " and column<=end" when an end
		// date is present; with only an end date the next branch gives column<=end. For start d1
		// and end d2 the result is " and trans.transaction_date>=to_date('d1','dd/mm/yyyy') and
		// trans.transaction_date<=to_date('d2','dd/mm/yyyy')".
		if (dateFunction.equalsIgnoreCase("Between") && !Utilities.isNull(btwnStartDate)) {
			queryFormat.append(">=").append(SearchTransactionConstants.DBQUERY_TO_DATE).append(escapeQuotes(btwnStartDate)).append(SearchTransactionConstants.DBQUERY_DD_MM_YYYY);

			if (!Utilities.isNull(btwnEndDate)) {
				queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(condition).append("<=").append(SearchTransactionConstants.DBQUERY_TO_DATE).append(escapeQuotes(btwnEndDate)).append(SearchTransactionConstants.DBQUERY_DD_MM_YYYY);
			}
		} else if (dateFunction.equalsIgnoreCase("Between") && !Utilities.isNull(btwnEndDate)) {
			queryFormat.append("<=").append(SearchTransactionConstants.DBQUERY_TO_DATE).append(escapeQuotes(btwnEndDate)).append(SearchTransactionConstants.DBQUERY_DD_MM_YYYY);
		} else {
			// Only these five operators are written into the SQL, and they are matched with
			// case-sensitive equals, unlike the case-insensitive "Between" test above.
			if (dateFunction.equals("=")) {
				queryFormat.append("=");
			} else if (dateFunction.equals(">")) {
				queryFormat.append(">");
			} else if (dateFunction.equals("<")) {
				queryFormat.append("<");
			} else if (dateFunction.equals("<=")) {
				queryFormat.append("<=");
			} else if (dateFunction.equals(">=")) {
				queryFormat.append(">=");
			}
			queryFormat.append(SearchTransactionConstants.DBQUERY_TO_DATE).append(escapeQuotes(beforeDate)).append(SearchTransactionConstants.DBQUERY_DD_MM_YYYY);
		}
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal; null is kept as is
	 */
	private String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Renders the value as a quoted SQL string literal
	 */
	private String toLiteral(Object value) {
		// String.valueOf turns a null into the text null, so a null value is rendered as 'null'
		// rather than SQL NULL.
		return "'" + escapeQuotes(String.valueOf(value)) + "'";
	}

	/**
	 * Mirrors the date builder: "Between" uses btwnFirstAmount and btwnSecondAmount, while the
	 * single operators compare against firstAmount. Between 10 and 20 gives " and
	 * trans.amount>='10' and trans.amount<='20'".
	 */
	private void appendQueryForAmountRange(StringBuffer queryFormat, SearchTransactionCriteria searchCriteria) {
		queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(SearchTransactionConstants.DBQUERY_FOR_TRANSACTION_AMOUNT);

		if (searchCriteria.getAmountFunction().equalsIgnoreCase("Between") && !Utilities.isNull(searchCriteria.getBtwnFirstAmount())) {
			queryFormat.append(">=").append(toLiteral(searchCriteria.getBtwnFirstAmount()));

			if (!Utilities.isNull(searchCriteria.getBtwnSecondAmount())) {
				queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(SearchTransactionConstants.DBQUERY_FOR_TRANSACTION_AMOUNT).append("<=").append(toLiteral(searchCriteria.getBtwnSecondAmount()));
			}
		} else if (searchCriteria.getAmountFunction().equalsIgnoreCase("Between") && !Utilities.isNull(searchCriteria.getBtwnSecondAmount())) {
			queryFormat.append("<=").append(toLiteral(searchCriteria.getBtwnSecondAmount()));
		} else {
			if (searchCriteria.getAmountFunction().equals("="))
				queryFormat.append("=").append(toLiteral(searchCriteria.getFirstAmount()));
			else if (searchCriteria.getAmountFunction().equals(">"))
				queryFormat.append(">").append(toLiteral(searchCriteria.getFirstAmount()));
			else if (searchCriteria.getAmountFunction().equals("<"))
				queryFormat.append("<").append(toLiteral(searchCriteria.getFirstAmount()));
			else if (searchCriteria.getAmountFunction().equals("<="))
				queryFormat.append("<=").append(toLiteral(searchCriteria.getFirstAmount()));
			else if (searchCriteria.getAmountFunction().equals(">="))
				queryFormat.append(">=").append(toLiteral(searchCriteria.getFirstAmount()));
		}
	}

	/**
	 * Same branch shape as the amount builder, but the comparison is written into the print-log
	 * subquery, with instrumentAmount1 as the lower or single value and instrumentAmount2 as the
	 * upper value. The function > with amount 50 ends as "...fin_instrument_print_log.amount
	 * >'50')".
	 */
	private void appendQueryForInstrumentAmountRange(StringBuffer queryFormat, SearchTransactionCriteria searchCriteria) {
		queryFormat.append(SearchTransactionConstants.AND_CONDITION).append(SearchTransactionConstants.DBQUERY_FOR_INSTRUMENT_AMOUNT);

		if (searchCriteria.getInstrumentFunction().equalsIgnoreCase("Between") && !Utilities.isNull(searchCriteria.getInstrumentAmount1())) {
			queryFormat.append(">=").append(toLiteral(searchCriteria.getInstrumentAmount1()));

			if (!Utilities.isNull(searchCriteria.getInstrumentAmount2())) {
				// The upper bound repeats the column inside the same subquery, so both bounds must
				// hold for the same print-log row.
				queryFormat.append("and fin_instrument_print_log.amount <=").append(toLiteral(searchCriteria.getInstrumentAmount2()));
			}
		} else if (searchCriteria.getInstrumentFunction().equalsIgnoreCase("Between") && !Utilities.isNull(searchCriteria.getInstrumentAmount2())) {
			queryFormat.append("<=").append(toLiteral(searchCriteria.getInstrumentAmount2()));
		} else {
			if (searchCriteria.getInstrumentFunction().equals("="))
				queryFormat.append("=").append(toLiteral(searchCriteria.getInstrumentAmount1()));
			else if (searchCriteria.getInstrumentFunction().equals(">"))
				queryFormat.append(">").append(toLiteral(searchCriteria.getInstrumentAmount1()));
			else if (searchCriteria.getInstrumentFunction().equals("<"))
				queryFormat.append("<").append(toLiteral(searchCriteria.getInstrumentAmount1()));
			else if (searchCriteria.getInstrumentFunction().equals("<="))
				queryFormat.append("<=").append(toLiteral(searchCriteria.getInstrumentAmount1()));
			else if (searchCriteria.getInstrumentFunction().equals(">="))
				queryFormat.append(">=").append(toLiteral(searchCriteria.getInstrumentAmount1()));
		}
		// Closes the "in (" subquery opened by DBQUERY_FOR_INSTRUMENT_AMOUNT; it runs after every
		// branch, so the clause stays balanced.
		queryFormat.append(")");
	}
}
