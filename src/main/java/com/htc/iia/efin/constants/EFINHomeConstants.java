package com.htc.iia.efin.constants;

/**
 * This is the summary class for Home i.e landing page of EFIN module which contains 
 * the list of all the main function of EFIN such as Receipts, Payments, Bank Reconciliation etc.
 */

public class EFINHomeConstants {

	
	

	/**
	 * This is the request parameter name for the module key sent with the home form.
	 */
	public static final String FORM_PARAM_NAME_MODULE_SK = "moduleSK";

	/**
	 * This is a variable for receiving the command that is passed while
	 * submitting the HomeForm.
	 */
	public static final String FORM_PARAM_NAME_CMD = "Cmd";
	

	/**
	 * This is a variable for holding the value sent by the jsp when the Home
	 * link for a particular module is clicked. This value is received by the
	 * EFINHomeAction and then Navigational logic is applied.
	 */
	public static final String FORM_PARAM_VALUE_DASHBOARD = "dashboard";
	
	/**
	 * This is an alternative Cmd value to FORM_PARAM_VALUE_DASHBOARD, and it has to match the text
	 * the page sends exactly, underscore included.
	 */
	public static final String FORM_PARAM_VALUE_DASHBOARD_NORMAL = "normal_dashboard";

	/**
	 * This is a third dashboard command value, kept distinct from the other two so the action can
	 * tell the entry points apart.
	 */
	public static final String FORM_PARAM_VALUE_DASHBOARD_FROM_HOME = "dashboard_from_home";
	
	/**
	 * This is a variable for forwarding to success page.
	 */
	public static final String FORWARD_PATH_HOME = "home";
	

	/**
	 * This is a variable the holds the name of parameter named 'CompanyID' used
	 * to identify a particular record uniquely, in the process of building the
	 * EFIN Home Page.
	 */
	public static final String QUERY_PARAM_NAME_COMPANY_ID = "CompanyID";
	
	/**
	 * These are session attribute keys. Anything stored under them stays for the whole session
	 * unless it is removed, and every reader has to use the same key.
	 */
	public static final String SESSION_ATTRIBUTE_NAME_RECEIPTS = "receipts";
	public static final String SESSION_ATTRIBUTE_NAME_CHARGES = "charges";


	/**
	 * This is a variable for holding the error occurred in the EFIN HomePage
	 * while forwarding the error to jsp.
	 */
	public static final String ATTRIBUTE_NAME_ERROR_PARAM = "errorParam";


	/**
	 * This is a variable for displaying period not defined contant message.
	 */
	public static final String ERROR_MSG_PERIOD_NOT_DEFINED = "Period Not Defined";


	/**
	 * This is a variable for map the error page url's.
	 */
	public static final String ERROR_PAGE = "errorPage";


	/**
	 * This variable holds the name of query named 'BaseCurrencySQL' used to
	 * fetch the base currency to be displayed in the EFIN Home Page. 
	 */
	public static final String QUERY_NAME_BASE_CURRENCY_SQL = "BaseCurrencySQL";

	/**
	 * This variable holds the name of query named 'CurrentPeriodSQL' used to
	 * fetch the current period to be displayed in the EFIN Home Page.
	 */
	public static final String QUERY_NAME_CURRENT_PERIOD_SQL = "CurrentPeriodSQL";

	/**
	 * This variable holds the name of query named 'PreviousPeriodSQL' used to
	 * fetch the Previous period to be displayed in the EFIN Home Page.
	 */
	public static final String QUERY_NAME_PREVIOUS_PERIOD_SQL = "PreviousPeriodSQL";

	/**
	 * This variable holds the name of query named 'CompanyParametersSQL' used
	 * to fetch the Comapny Parameters to be displayed in the EFIN Home Page.
	 */
	public static final String QUERY_NAME_COMPANY_PARAMETER_SQL = "CompanyParametersSQL";
	
	/**
	 * This variable holds the value of Open Brace.
	 */
	public static final String OPEN_BRACE = "(";

	/**
	 * This variable holds the value of Close Brace.
	 */
	public static final String CLOSE_BRACE = ")";

	/**
	 * This variable holds an empty string.
	 */
	public static final String DOUBLE_QUOTES = "";

	/**
	 * This is a variable the holds the name of parameter named 'RoleID' used to
	 * identify a particular role in the process of building the EFIN Home Page.
	 */
	public static final String QUERY_PARAM_NAME_ROLE_ID = "roleID";
	/**
	 * This is a variable the holds the name of parameter named 'DrCrType' used to
	 * identify a particular Dr Cr Type in the process of building the EFIN Home Page.
	 */

	public static final String QUERY_PARAM_NAME_DRCR_TYPE = "drcrType";
	
	/**
	 * This is a variable the holds the name of query named 'ReceiptAndChargeSQL' used to
	 * fetch all the receipts and charges to be displayed in the EFIN Home Page.
	 */

	public static final String RECEIPTS_AND_CHARGES_SQL = "ReceiptAndChargeSQL";
	
	/**
	 * This is a variable the holds the name of parameter named 'FinancialYear' used to
	 * identify a particular year for which Receipt and Charges is to be brought into
	 * the EFIN Home Page.
	 */
	
	public static final String QUERY_PARAM_NAME_FINANCIAL_YEAR = "FinancialYear";
	
	/**
	 * This is a variable the holds the name of parameter named 'SysDate'.
	 */
	
	public static final String QUERY_PARAM_NAME_SYSDATE = "SysDate";
	

	/**
	 * This is a variable the holds the format to display the Year.
	 */
	
	public static final String YEAR_FORMAT = "yyyy";
	
	/**
	 * This variable holds the name of query named 'SiteParametersSQL' used
	 * to fetch the Site Parameters to be displayed in the EFIN Home Page.
	 */
	public static final String QUERY_NAME_SITE_PARAMETER_SQL = "SiteParametersSQL";
	
	/**
	 * This is a query name only, and like the other QUERY_NAME values it has to match the name the
	 * query is registered under.
	 */
	public static final String QUERY_NAME_SITE_GLACCOUNTS_ACCESS_SQL = "SiteGLAccountAccessSQL";
	
	/**
	 * This variable holds the name of parameter named 'fromDate'.
	 */
	public static final String QUERY_PARAM_NAME_FROM_DATE = "fromDate";
	
}
