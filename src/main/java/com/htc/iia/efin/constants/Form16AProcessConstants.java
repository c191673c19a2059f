/*
 * Names for the Form 16A generation step: query parameter keys for a date range, party, person
 * name, pay period and tax year, the names of three stored queries, and two user-facing messages.
 */
package com.htc.iia.efin.constants;

public class Form16AProcessConstants {
	public static final String QUERY_PARAM_START_DATE = "startDate";

	public static final String QUERY_PARAM_END_DATE = "endDate";

	public static final String QUERY_PARAM_PARTY_SK = "partySK";

	public static final String QUERY_PARAM_PERSON_NAME = "personName";

	public static final String QUERY_PARAM_PAY_PERIOD_SK = "payPeriodSK";

	public static final String TRANSACTION_FAILURE_MESSAGE = "Unable to compelte the transaction.";

	public static final String PARAM_TAX_YEAR_SK = "taxYearSK";

	/**
	 * Each *_SQL constant holds a query name used as a lookup key, not SQL text.
	 */
	public static final String FETCH_PARTY_SK_FOR_FORM_16A_PROCESS_SQL = "FetchPartySKForForm16AProcessSQL";

	public static final String FETCH_COUNT_OF_HEADER_SK_FOR_GIVEN_PAY_Period_SQL = "FetchCountOfHeaderSkForGivenPayPeriodSQL";

	public static final String FETCH_FORM_16A_DEATILS_SQL = "FetchForm16ADetailsSQL";

	public static final String EXCEPTION_MESSAGE_FORM_ALREADY_GENERATED = "Form generation is already completed for the selected pay period.";
}
