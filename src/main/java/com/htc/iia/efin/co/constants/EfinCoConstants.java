package com.htc.iia.efin.co.constants;

/** The Class EfinCoConstants. */
public class EfinCoConstants {

/** The Constant DEFAULT_VALUE_PO. */
public static final String DEFAULT_VALUE_PO = "PO";

/**
 * Value of the process argument to updateActualAmount that adds the amount to the budget's actual
 * amount. Any string other than this or PARAM_SUBTRACT leaves the actual amount unchanged, though
 * the assignment is still merged.
 */
public static final String CMD_ADD = "add";
/**
 * Value of the process argument to updateActualAmount that subtracts the amount. The match is
 * exact and case-sensitive, so "Subtract" changes nothing.
 */
public static final String PARAM_SUBTRACT = "subtract";


/**
 * The Constant NAMED_QUERY_GET_BUDGET_USAGE. Constant that denotes
 * named query get budget usage.
 */
public static final String NAMED_QUERY_GET_BUDGET_USAGE = "getBudgetUsage";

/** The Constant NAMED_QUERY_GL_BUDGET_ASSIGNMENT. */
public static final String NAMED_QUERY_GL_BUDGET_ASSIGNMENT = "getGLBudgetAssignment";

/** The Constant QUERY_PARAM_DOCUMENT_REFERENCE. */
public static final String QUERY_PARAM_DOCUMENT_REFERENCE = "documentReference";

/** The Constant QUERY_PARAM_GL_ACCOUNT_SK. */
public static final String QUERY_PARAM_GL_ACCOUNT_SK = "glAccountSK";

/** The Constant PARAMETER_BY_FINANCIAL_YEAR_SQL. */
public static final String PARAMETER_BY_FINANCIAL_YEAR_SQL = "ParameterByFinancialYearSQL";

/** The Constant QUERY_PARAM_FINANCIAL_YEAR. */
public static final String QUERY_PARAM_FINANCIAL_YEAR = "financialYear";

/** The Constant PERIOD_BY_FINANCIAL_YEAR_SQL. */
public static final String PERIOD_BY_FINANCIAL_YEAR_SQL = "PeriodByFinancialYearSQL";

/** The Constant QUERY_NAME_GET_PERIOD_TYPE. */
public static final String QUERY_NAME_GET_PERIOD_TYPE = "ActivePeriodTypesSQL";

/** The Constant QUERY_PARAM_COMPANY_ID. */
public static final String QUERY_PARAM_COMPANY_ID = "companyID";

/** The Constant PARAM_PERIOD_TYPE_YEARLY. */
public static final String PARAM_PERIOD_TYPE_YEARLY = "Y";

/** The Constant PARAM_PERIOD_TYPE_BUDGET. */
public static final String PARAM_PERIOD_TYPE_BUDGET = "BUDGET";

/** The Constant PARAM_PERIOD_TYPE_MONTHLY. */
public static final String PARAM_PERIOD_TYPE_MONTHLY = "M";

/** The Constant QUERY_NAME_FETCH_COMPANY_SK. */
public static final String QUERY_NAME_FETCH_COMPANY_SK = "CompanyIDSQL";

/** The Constant QUERY_PARAM_VALUE_COMPANY_ID. */
public static final String QUERY_PARAM_VALUE_COMPANY_ID = "CompanyID";

/** The Constant QUERY_PARAM_NAME_SYSDATE. */
public static final String QUERY_PARAM_NAME_SYSDATE = "SysDate";

/** The Constant QUERY_NAME_CURRENCY_PERIOD_SQL. */
public static final String QUERY_NAME_CURRENCY_PERIOD_SQL = "CurrentPeriodSQL";

/** The Constant QUERY_NAME_CURRENT_PERIOD_SQL. */
public static final String QUERY_NAME_CURRENT_PERIOD_SQL = "CurrentPeriodSQLForNumberGeneration";

/** The Constant PARAM_VALUE_FUTURE_OPENING. */
public static final String PARAM_VALUE_FUTURE_OPENING = "FO";

/** The Constant XML_TAGVALUE_ZERO. */
public static final String XML_TAGVALUE_ZERO = "0";

/** The Constant XML_TAGVALUE_ONE. */
public static final String XML_TAGVALUE_ONE = "1";

/** The Constant TRANSACTION_TYPE_RECEIPT. */
public static final String TRANSACTION_TYPE_RECEIPT = "GR";

/** The Constant TRAN_TYPE_TENDER_REQUEST. */
public static final String TRAN_TYPE_TENDER_REQUEST = "TDR_REQUEST";

/** The Constant TRAN_TYPE_TENDER_RESPONSE. */
public static final String TRAN_TYPE_TENDER_RESPONSE = "TDR_RES";

/** The Constant TRAN_TYPE_PURCHASE_ORDER. */
public static final String TRAN_TYPE_PURCHASE_ORDER = "PUR_ORDER";

/** The Constant TRAN_TYPE_WORK_ORDER. */
public static final String TRAN_TYPE_WORK_ORDER = "WORK_ORDER";

/** The Constant DEBIT_TYPE. */
public static final String DEBIT_TYPE = "DR";

/** The Constant CREDIT_TYPE. */
public static final String CREDIT_TYPE = "CR";

/** The Constant TAG_NAME_INTERFACE. */
public static final String TAG_NAME_INTERFACE = "interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.example/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.example/ias/b2b-metadata b2b-metadata.xsd'";


public static final String FETCH_PROJECT_PARAMETERS = "fetchProjectParameters";
}
