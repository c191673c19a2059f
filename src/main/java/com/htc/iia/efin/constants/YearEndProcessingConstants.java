/*
 * Holds the string constants for the year-end and pre-year-end close: request parameter names with
 * their message-label keys, names of SQL queries and the parameter names bound into them, code
 * values, ready-made where-clause fragments, error message text and lookup names for message
 * queues. Every field is public static final with a literal value, so each is a compile-time
 * constant that referencing classes inline when they are compiled. Changing a value therefore
 * means recompiling those classes too, not only this one. The class holds no state and has no
 * methods.
 */
package com.htc.iia.efin.constants;

public class YearEndProcessingConstants {

	/**
	 * Parameter names are paired with label keys: each FORM_PARAM_NAME_* or error name is followed
	 * by a FORM_PARAM_VALUE_LBL_* constant of the form Label.*. For example, the year-end error
	 * name YearEndError is followed by the label key Label.YearEndError.
	 */
	public static final String FORM_PARAM_NAME_YEAR_END = "yearend";
	public static final String FORM_PARAM_VALUE_LBL_YEAR_END = "Label.YearEnd";
	public static final String FORM_PARAM_VALUE_LBL_PRE_YEAR_END = "Label.PreYearEnd";
	public static final String FORM_PARAM_NAME_FINANCIAL_YEAR = "hdntxtfinyear";
	public static final String FORM_PARAM_NAME_PERIOD_SK = "hdnperiodSK";
	/**
	 * The two command strings differ only by the pre prefix, and preyearendclose both contains and
	 * ends with yearendclose. Telling them apart therefore needs an exact equality check, not
	 * contains or endsWith.
	 */
	public static final String FORM_PARAM_COMMAND_YEAR_END_CLOSE = "yearendclose";
	public static final String FORM_PARAM_COMMAND_PRE_YEAR_END_CLOSE = "preyearendclose";
	public static final String FORM_PARAM_PRE_YEAR_END_ERROR = "PreYearEndError";
	public static final String FORM_PARAM_VALUE_LBL_PRE_YEAR_END_ERROR = "Label.PreYearEndError";
	public static final String FORM_PARAM_YEAR_END_EXECUTED_ERROR = "YearEndExecuteError";
	public static final String FORM_PARAM_VALUE_LBL_YEAR_END_EXECUTED_ERROR = "Label.YearEndExecuted";
	public static final String FORM_PARAM_DEPRECIATION_ERROR = "YearEndDepreciationError";
	public static final String FORM_PARAM_VALUE_LBL_DEPRECIATION_ERROR = "Label.YearEndDepreciationError";
	public static final String FORM_PARAM_YEAR_END_ERROR = "YearEndError";
	public static final String FORM_PARAM_VALUE_LBL_YEAR_END_ERROR = "Label.YearEndError";
	/**
	 * Name of the forward target used for the error page.
	 */
	public static final String FORWARD_PATH_ERROR = "error";

	/**
	 * Names under which SQL queries are looked up. The NAMED_QUERY_PARAM_* constants are the
	 * parameter names bound into those queries, so any change here must match the query
	 * definitions name for name.
	 */
	public static final String PERIOD_BY_STATUS_SQL = "PeriodByStatusSQL";
	public static final String TRAN_SEQUENCE_BY_FINANCIAL_YEAR_SQL = "TransactionSequenceByFinancialYearSQL";
	public static final String NAMED_QUERY_PARAM_FINANCIAL_YEAR = "paramFinancialYear";
	public static final String BALANCE_FOR_PERIOD_SQL = "BalanceForPeriodSKSQL";
	public static final String NAMED_QUERY_PARAM_PERIOD_SK = "paramPeriodSK";
	public static final String NAMED_QUERY_PARAM_NEXT_PERIOD_SK = "paramNextPeriodSK";
	public static final String NAMED_QUERY_PARAM_PERIOD_STATUS = "paramPeriodStatus";
	public static final String NAMED_QUERY_PARAM_GL_ACCOUNT_SK = "paramGLAccountSK";
	public static final String FUTURE_PERIOD_BUDGET_ASSIGNMENT_CREATION_SQL = "FuturePeriodBudgetAssignmentCreationSQL";
	public static final String GL_BUDGET_ASSIGNMENT_SQL_FOR_YEAR_END = "GLBudgetAssignmentForYearEndProcess";
	public static final String PERIOD_BY_CODE_AND_YEAR_SQL = "PeriodByCodeAndYearSQL";
	/**
	 * Unlike its neighbours this name has no param prefix. It has the same value, financialYear,
	 * as QUERY_PARAM_FINANCIAL_YEAR.
	 */
	public static final String NAMED_QUERY_FINANCIAL_YEAR = "financialYear";
	public static final String NAMED_QUERY_PERIOD_TYPE_CODE = "paramPeriodTypeCode";
	public static final String LEFT_OUT_BALANCES_SQL = "GLAccountForLeftOutBalanceSQL";

	/**
	 * Parameter names in this group carry no param prefix. QUERY_PARAM_QUERY_CRITERIA and
	 * QUERY_PARAM_DYNAMIC_WHERE both equal queryCriteria, so either constant names the same
	 * parameter.
	 */
	public static final String QUERY_PARAM_PERIOD_TYPE_SK = "periodTypeSK";
	public static final String QUERY_PARAM_PERIOD_CODE = "period";
	public static final String QUERY_PARAM_PERIOD_STATUS = "periodStatus";
	public static final String QUERY_PARAM_QUERY_CRITERIA = "queryCriteria";
	public static final String PERIODS_BY_CRITERIA_SQL = "PeriodsByCriteriaSQL";
	public static final String FUTURE_FINANCIAL_YEAR_SQL = "FutureFinancialYearSQL";
	public static final String RUNNING_FINANCIAL_YEAR_SQL = "RunningFinancialYearSQL";
	public static final String BALANCE_SK_FOR_YEAR_END_PROCESS_SQL = "BalanceSKByCriteriaSQL";
	public static final String STOCK_FROM_STORAGE_TRANSACTION_SQL = "StockFromStorageTransactionSQL";
	public static final String CLOSING_BALANCE_FOR_ASSEST_LIABILITIES_SQL = "ClosingBalanceForAssetAndLiabilitiesSQL";
	public static final String CUMULATIVE_BALANCE_FOR_YEAR_END_CLOSE_SQL = "CumulativeBalanceForYearEndCloseSQL";
	public static final String TRANSACTION_SEQUENCE_COUNT_SQL = "TransactionSequenceCountSQL";
	public static final String INCOME_EXPENSES_SQL = "IncomeAndExpensesSQL";
	public static final String STOCK_TAKING_VALUE_SQL = "StockTakingValueSQL";
	public static final String TRANSACTION_TYPE_SK_SQL = "TransactionTypeSKSQL";
	public static final String YEAR_END_GL_ACCOUNT_FROM_BALANCE_SQL = "YearEndGLAccountsFromBalances";
	public static final String YEAR_END_GL_ACCOUNT_SK_SQL = "YearEndGLAccountSKSQL";
	public static final String YEAR_END_UN_APPROVED_TRANSACTIONS_SQL = "YearEndUnApprovedTransactionsSQL";
	public static final String GL_BUDGET_OPENING_BALANCES_SQL = "GLBudgetOpeningBalanceSQL";
	public static final String BUDGET_PERIOD_BY_STATUS_SQL = "FinancialYearForBudgetSQL";
	public static final String PARTY_SK_BY_USER_ID_SQL = "FetchPartySKByUserIDSQL";
	public static final String PROCESSED_PRE_YEAR_END_SQL = "ProcessedPreYearEndSQL";
	public static final String TRANSACTION_STATUS_SQL = "TransactionStatusSQL";
	public static final String NEXT_FINANCIAL_PERIOD_CREATION_CHECK_SQL = "NextFinancialPeriodCreationCheckSQL";
	public static final String PERIOD_START_END_DATE_SQL = "PeriodStartAndEndDateSQL";
	public static final String DEPRECIATION_CALCULATION_SQL="DepreciationCalculationSQL";
	public static final String QUERY_PARAM_BALANCE_SK = "balanceSK";
	public static final String QUERY_PARAM_DYNAMIC_WHERE = "queryCriteria";
	public static final String QUERY_PARAM_PERIOD_SK = "periodSK";
	public static final String QUERY_PARAM_CURRENT_PERIOD_SK = "currentPeriodSK";
	public static final String QUERY_PARAM_FUTURE_PERIOD_SK = "futurePeriodSK";
	public static final String QUERY_PARAM_GL_ACCOUNT_SK = "glAccountSK";
	public static final String QUERY_PARAM_PARTY_SK = "partySK";
	public static final String QUERY_PARAM_SL_ACCOUNT_SK = "subLedgerSK";
	public static final String QUERY_PARAM_BANK_ACCOUNT_SK = "bankAccountSK";
	public static final String QUERY_PARAM_FINANCIAL_YEAR = "financialYear";
	public static final String QUERY_PARAM_LOCATION_ID = "locationID";
	public static final String QUERY_PARAM_ACCOUNT_TYPE = "accountType";

	/**
	 * Period type codes. The Y value is also written out inside QUERY_CRITERIA_PERIOD_TYPE_CODE_Y,
	 * so changing it here does not change that fragment.
	 */
	public static final String PERIOD_TYPE_CODE_YEARLY = "Y";
	public static final String PERIOD_TYPE_CODE_MONTHLY = "M";
	public static final String PERIOD_TYPE_CODE_BUDGET = "BUDGET";

	/**
	 * Account type codes for income and expense accounts.
	 */
	public static final String ACCOUNT_TYPE_INCOME = "I";
	public static final String ACCOUNT_TYPE_EXPENSES = "E";

	/**
	 * Labels for the profit or loss result and the description text used with it.
	 */
	public static final String PL_TYPE_PROFIT = "Profit";
	public static final String PL_TYPE_LOSS = "Loss";
	public static final String PROFIT_LOSS_DESCRIPTION = "Profit/Loss";

	/**
	 * QUERY_PARAM_TRAN_TYPE_CODE is a parameter name, Code, while ACTR and JV are transaction type
	 * code values.
	 */
	public static final String TRAN_TYPE_CODE_ACTR = "ACTR";
	public static final String QUERY_PARAM_TRAN_TYPE_CODE = "Code";
	public static final String QUERY_PARAM_TRAN_TYPE_CODE_JV = "JV";

	/**
	 * Codes that identify GL accounts for the year-end process. They sit beside
	 * EXCEPTION_MESSAGE_YEAR_END_GL_ACCOUNT_MISSING below.
	 */
	public static final String YEAR_END_GL_CODE_YTDPLACCOUNT = "YTDPLACCOUNT";
	public static final String YEAR_END_GL_CODE_PLACCOUNT = "PLACCOUNT";
	public static final String YEAR_END_GL_CODE_PISTOCKACCOUNT = "PISTOCKACCOUNT";

	/**
	 * Period status codes. The same CO and FO values appear in YearlyBudgetConstants as
	 * BUDGET_CURRENT_PERIOD and BUDGET_FUTURE_PERIOD, so changing one pair leaves the other as it
	 * was.
	 */
	public static final String PERIOD_STATUS_FO = "FO";
	public static final String PERIOD_STATUS_CO = "CO";

	/**
	 * Each fragment starts with " AND ", so it must be appended after an existing WHERE condition.
	 * The code and SK fragments end at "= " and need the value appended:
	 * QUERY_CRITERIA_PERIOD_TYPE_CODE + "'M'" gives " AND periodTypes.code = 'M'", with the quotes
	 * supplied by the caller. The _Y variant already holds the quoted value.
	 */
	public static final String QUERY_CRITERIA_PERIOD_TYPE_CODE = " AND periodTypes.code = ";
	public static final String QUERY_CRITERIA_PERIOD_TYPE_CODE_Y = " AND periodTypes.code =  'Y'";
	public static final String QUERY_CRITERIA_PERIOD_TYPE_SK = " AND periodTypes.period_type_sk = ";
	public static final String PERIOD_STATUS_PC = "PC";

	/**
	 * Status value for an active transaction sequence.
	 */
	public static final String TRAN_SEQUENCE_STATUS_ACTIVE = "A";

	/**
	 * Message texts are plain strings. Any code that compares an exception message against one of
	 * them depends on the exact wording.
	 */
	public static final String EXCEPTION_MESSAGE_PRE_YEAR_END_ALREADY_EXECUTED = "Pre Year End Already Executed";
	public static final String EXCEPTION_MESSAGE_TRANSACTION_SEQUENCE_ALREADY_EXECUTED = "Transaction sequence is already created for this fianancial year.";
	public static final String EXCEPTION_MESSAGE_EXECUTE_PRE_YEAR_END_FIRST = "Execute Pre Year End First";
	public static final String EXCEPTION_MESSAGE_YEAR_END_GL_ACCOUNT_MISSING = "Year end GL account missing.";
	public static final String EXCEPTION_MESSAGE_YEAR_END_UN_APPROVED_TRANSACTION = "Unapproved/Unposted transaction(s) exsists for the selected period. Please approve/reject/post the transactions before running the year end process.";
	public static final String EXCEPTION_MESSAGE_ALL_TRANSACTION_POSTED = "All the transactions has to be posted for the selected year";
	public static final String EXCEPTION_MESSAGE_DEPRECIATION_NOT_CALCULATED = "Depreciation calculation is not done.";
	public static final String UNABLE_TO_PROCESS_THE_YEAR_END = "Unable to process the year end.";
	
	/**
	 * Lookup names for one connection factory and four queues: a general queue, an email queue and
	 * two budget email queues.
	 */
	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";
	public static final String QUEUE_CONTEXT_LOOKUP = "queue/myQueue";
	public static final String EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/emailQueue";
	public static final String BUDGET_TRANSFER_EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/budgetTransferEmailQueue";
	public static final String BUDGET_EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/yearlyBudgetEmailQueue";

}
