package com.htc.iia.efin.helper;

import com.htc.iia.efin.constants.LetterOfCreditConstants;
import com.htc.iia.efin.form.LetterOfCreditCriteria;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;

/**
 * Builds the WHERE fragments for the letter of credit search from the criteria the user entered.
 */
public class LetterOfCreditHelper {

    /** The log. */
    static final Logger log = Logger
	    .getInstance(LetterOfCreditHelper.class);

    /**
     * This method is to generate dynamic search query based on user entered
     * query conditions.
     * 
     * @param searchCriteria
     *                contains user entered values.
     * @return dynamically generated query for finding letters of credit
     */
    public String getDynamicQuery(LetterOfCreditCriteria searchCriteria) {
	// The result is empty when no criterion is set. Otherwise each condition starts with
	// AND_CONDITION, in this order: supplier, transaction date, amount, status.
	StringBuffer queryFormat = new StringBuffer();
	if (!Utilities.isNull(searchCriteria.getSupplierSK())) {
	    appendQuery(queryFormat, LetterOfCreditConstants.DBQUERY_FOR_SUPPLIER_SK, searchCriteria.getSupplierSK());
	}
	if (!Utilities.isNull(searchCriteria.getTranDateFunction())) {
	    appendQueryForDateRange(queryFormat,
		    searchCriteria.getTranDateFunction(), searchCriteria
			    .getBtwnFromTranDate(), searchCriteria
			    .getBtwnToTranDate(), searchCriteria
			    .getBeforeTranDate(),
			    LetterOfCreditConstants.DBQUERY_FOR_TRANSACTION_DATE);
	}
	if (!Utilities.isNull(searchCriteria.getAmountFunction())) {
	    appendQueryForAmountRange(queryFormat, searchCriteria);
	}
	if (!Utilities.isNull(searchCriteria.getStatus())) {
	    appendQuery(queryFormat, LetterOfCreditConstants.DBQUERY_FOR_STATUS, searchCriteria
		    .getStatus());
	}
	return queryFormat.toString();
    }

    /**
     * This method is to append fragments of query based on available form
     * values.
     * 
     * @param queryFormat
     *                the query format
     * @param condition
     *                the condition
     * @param value
     *                the value
     */
    private void appendQuery(StringBuffer queryFormat, String condition, String value) {
	// A '*' typed by the user becomes the SQL '%' wildcard, and single quotes are doubled so the
	// value stays inside its quoted literal. For example, O'Br* becomes O''Br%. CLOSING_BRACE
	// closes whatever the condition constant opened.
	queryFormat.append(LetterOfCreditConstants.AND_CONDITION).append(condition).append(
		value.replace('*', '%').replaceAll("'", "''")).append(LetterOfCreditConstants.CLOSING_BRACE);
    }

    /**
     * This method is to append fragments of query based on available form
     * values where the form fields have some range (From and To fields). It can
     * also handle only one field. (e.g. "Before" field)
     * 
     * @param queryFormat
     *                the query format
     * @param dateFunction
     *                the date function
     * @param btwnStartDate
     *                the btwn start date
     * @param btwnEndDate
     *                the btwn end date
     * @param beforeDate
     *                the before date
     * @param condition
     *                the condition
     */
    private void appendQueryForDateRange(StringBuffer queryFormat,
	    String dateFunction, String btwnStartDate, String btwnEndDate,
	    String beforeDate, String condition) {
	int start = queryFormat.length();
	queryFormat.append(LetterOfCreditConstants.AND_CONDITION).append(condition);
	// "Between" is matched ignoring case, but the other operators must match exactly. "Between"
	// with an empty start date is bounded by the end date alone, and a condition without its date
	// is left out.
	if ((dateFunction.equalsIgnoreCase("Between"))
		&& (!Utilities.isNull(btwnStartDate))) {
	    queryFormat.append(">=").append(LetterOfCreditConstants.DBQUERY_TO_DATE).append(
		    escapeLiteral(btwnStartDate)).append(LetterOfCreditConstants.DBQUERY_DD_MM_YYYY);
	    // Without an end date the range stays open-ended, and only the >= bound is written.
	    if (!Utilities.isNull(btwnEndDate)) {
		queryFormat.append(LetterOfCreditConstants.AND_CONDITION).append(condition).append(
			"<=").append(LetterOfCreditConstants.DBQUERY_TO_DATE).append(escapeLiteral(btwnEndDate))
			.append(LetterOfCreditConstants.DBQUERY_DD_MM_YYYY);
	    }
	} else if ((dateFunction.equalsIgnoreCase("Between"))
		&& (!Utilities.isNull(btwnEndDate))) {
	    queryFormat.append("<=").append(LetterOfCreditConstants.DBQUERY_TO_DATE).append(escapeLiteral(btwnEndDate))
		    .append(LetterOfCreditConstants.DBQUERY_DD_MM_YYYY);
	} else {
	    if (Utilities.isNull(beforeDate)) {
		queryFormat.setLength(start);
		return;
	    }
	    // The operator is copied only from this fixed set, never from the raw input.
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
	    } else {
		queryFormat.setLength(start);
		return;
	    }
	    queryFormat.append(LetterOfCreditConstants.DBQUERY_TO_DATE).append(escapeLiteral(beforeDate))
		    .append(LetterOfCreditConstants.DBQUERY_DD_MM_YYYY);
	}
    }

    /**
     * Doubles single quotes for use inside an SQL literal. Null passes through unchanged.
     */
    private static String escapeLiteral(String value) {
	return value == null ? null : value.replace("'", "''");
    }

    /**
     * Parsing through BigDecimal lets only a number reach the query, written in plain notation.
     * For example, " 1E+3 " becomes 1000. An empty or non-numeric value throws
     * NumberFormatException.
     */
    private static String toAmount(String value) {
	return new BigDecimal(value.trim()).toPlainString();
    }

    /**
     * This method is to append fragments of query based on available form
     * values where the form amount fields have some range (From and To fields).
     * It can also handle only one field.
     * 
     * @param queryFormat
     *                the query format
     * @param searchCriteria
     *                the search criteria
     */
    private void appendQueryForAmountRange(StringBuffer queryFormat,
	    LetterOfCreditCriteria searchCriteria) {
	int start = queryFormat.length();
	queryFormat.append(LetterOfCreditConstants.AND_CONDITION).append(LetterOfCreditConstants.DBQUERY_FOR_TRANSACTION_AMOUNT);
	// Same shape as the date range. Every single-value operator needs amountFrom, and <= and >=
	// are accepted here as well.
	if ((searchCriteria.getAmountFunction().equalsIgnoreCase("Between"))
		&& (!Utilities.isNull(searchCriteria.getBtwnFirstAmount()))) {
	    queryFormat.append(">=").append(toAmount(searchCriteria.getBtwnFirstAmount()));
	    // Without a second amount only the lower bound is written.
	    if (!Utilities.isNull(searchCriteria.getBtwnSecondAmount())) {
		queryFormat.append(LetterOfCreditConstants.AND_CONDITION).append(LetterOfCreditConstants.DBQUERY_FOR_TRANSACTION_AMOUNT)
			.append("<=").append(
				toAmount(searchCriteria.getBtwnSecondAmount()));
	    }
	} else if ((searchCriteria.getAmountFunction().equalsIgnoreCase("Between"))
		&& (!Utilities.isNull(searchCriteria.getBtwnSecondAmount()))) {
	    queryFormat.append("<=").append(toAmount(searchCriteria.getBtwnSecondAmount()));
	} else if ((searchCriteria.getAmountFunction().equals("="))
		&& (!(Utilities.isNull(searchCriteria.getAmountFrom())))) {
	    queryFormat.append("=").append(toAmount(searchCriteria.getAmountFrom()));
	} else if ((searchCriteria.getAmountFunction().equals(">"))
		&& (!(Utilities.isNull(searchCriteria.getAmountFrom())))) {
	    queryFormat.append(">").append(toAmount(searchCriteria.getAmountFrom()));
	} else if ((searchCriteria.getAmountFunction().equals("<"))
		&& (!(Utilities.isNull(searchCriteria.getAmountFrom())))) {
	    queryFormat.append("<").append(toAmount(searchCriteria.getAmountFrom()));
	} else if ((searchCriteria.getAmountFunction().equals("<="))
		&& (!(Utilities.isNull(searchCriteria.getAmountFrom())))) {
	    queryFormat.append("<=").append(toAmount(searchCriteria.getAmountFrom()));
	} else if ((searchCriteria.getAmountFunction().equals(">="))
		&& (!(Utilities.isNull(searchCriteria.getAmountFrom())))) {
	    queryFormat.append(">=").append(toAmount(searchCriteria.getAmountFrom()));
	} else {
	    queryFormat.setLength(start);
	}
    }

}
