/*
 * Holds the string names shared by the provident fund report code: keys of the report and query
 * parameter maps, names of queries passed to QueryManager.executeQuery, fixed IDs placed into
 * query text, and a table name. In the broadsheet logic, report values are read under keys such as
 * PERSON_SK and SITE_SK and copied into the query map under QUERY_PARAM_* and date keys.
 */
package com.htc.iia.payroll.report.controller.providentfund;

/**
 * Every member is a static final String, so the class is used only through its constants.
 */
public class ProvidentFundConstant
{
	/**
	 * The broadsheet logic reads the PF type under this key and passes it to the queries under
	 * QUERY_PARAM_NAME_ED_TYPE_CODE.
	 */
	public final static java.lang.String PF_TYPE = "pfType";
	public final static java.lang.String TAX_YEAR_SK = "taxYearSK";
	public final static java.lang.String TAX_YEAR_DESC = "taxYearDesc";
	public final static java.lang.String FROM_DATE = "fromDate";
	public final static java.lang.String TO_DATE ="toDate";
	public final static java.lang.String FROM_YEAR="fromYear";
	public final static java.lang.String TO_YEAR="toYear";
	public final static java.lang.String TABLE_NAME = "TABLE_NAME";
	/**
	 * Unlike most constants here, this is a value, a database table name, rather than a map key.
	 */
	public final static java.lang.String TABLE_NAME_CPF_LEDGER = "prl_emp_monthly_pf_tmp";
	public final static java.lang.String NOMINEE_NAME="NomineeName";
	public final static java.lang.String RELATIONSHIP="Relationship";
	public final static java.lang.String FIELD_STATION = "filedStation";
	
	public final static java.lang.String EMPLOYEE_NAME	="employeeName";	
	public final static java.lang.String REPORT_NAME = "reportName";
	
	public final static java.lang.String PF_BROADSHEET_REPORT = "PFBroadSheet";
	public final static java.lang.String REPORT_NAME_CPF_LEDGER = "CPFLEDGER";
	public final static java.lang.String SESSION_ID="sessionID";
	
	/**
	 * Query names are the first argument to QueryManager.executeQuery; the broadsheet logic runs
	 * AccountNumber, AdvanceWithdrawals, BalanceCommencement and Subscription.
	 */
	public final static java.lang.String QUERY_NAME_ACCOUNT_NUMBER="AccountNumber";
	public final static java.lang.String QUERY_NAME_ADVANCE_WITHDRAWALS="AdvanceWithdrawals";
	public final static java.lang.String QUERY_NAME_INSTITUTE_CONTRIBUTION="InstituteContribution";
	public final static java.lang.String QUERY_NAME_BALANCE_COMMENCEMENT="BalanceCommencement";
	public final static java.lang.String QUERY_NAME_SUBSCRIPTION="Subscription";
	public final static java.lang.String QUERY_NAME_INTEREST_RATE="InterestRate";
	public final static java.lang.String QUERY_NAME_NOMINEE_AND_RELATIONSHIP="NomineeAndRelationship";
	public static final java.lang.String QUERY_NAME_COUNT_NOMINEE = "CountNominee";
	public static final java.lang.String QUERY_NAME_NOMINEE_SQL = "NomineeSQL"; 
	
	/**
	 * Its value is a condition fragment or the empty string, e.g. "and prs.prs_sk =15"; the
	 * broadsheet logic removes it after the Subscription query and sets it again for each row.
	 */
	public final static java.lang.String QUERY_PARAM_PLACEHOLDER_VALUE = "placeHolderValue";	
	/**
	 * Holds a lont_id condition built from QUERY_PARAM_VALUE_CPF_WITHDRAW and
	 * QUERY_PARAM_VALUE_GPF_WITHDRAW, each in single quotes.
	 */
	public final static java.lang.String QUERY_PARAM_PLACEHOLDER_VALUE_FOR_LOANTYPE = "loanTypePlaceHolder";	
	public final static java.lang.String QUERY_PARAM_NAME_PAY_PERIOD_START_DATE="payPeriodStartDate";
	public final static java.lang.String QUERY_PARAM_NAME_PAY_PERIOD_END_DATE="payPeriodEndDate";
	public final static java.lang.String QUERY_PARAM_NAME_ED_TYPE_CODE="edTypeCode";
	
	public final static java.lang.String INTEREST_RATE_CPF="instRateForCPF";
	public final static java.lang.String INTEREST_RATE_CPF_OFF="instRateForCPFOFF";
	/**
	 * Differs from PERSONSK below only in the case of the final letter; map keys are
	 * case-sensitive, so the two name different entries.
	 */
	public final static java.lang.String PERSON_SK="personSK";
		
	public final static java.lang.String COMPANY_ID="companyID";
	public final static java.lang.String USER_CREATED="userCreated";
	public final static java.lang.String SITE_SK="siteSK";
	
	public final static java.lang.String QUERY_PARAM_VALUE_CPF_ADVANCE="CPF_ADVANCE";
	public final static java.lang.String QUERY_PARAM_VALUE_CPF="CPF";
	public final static java.lang.String QUERY_PARAM_VALUE_CPF_OFF="CPF_OFF";
	public final static java.lang.String QUERY_PARAM_VALUE_CPF_WITHDRAW="CPF_WITHDRAW";
	public final static java.lang.String QUERY_PARAM_VALUE_GPF_WITHDRAW="GPF_WITHDRAW";
	
	public final static java.lang.String REPORT_NAME_FUND_LEDGER="FUNDLEDGER";

	// Query names
	public static final java.lang.String QUERY_NAME_SANCTION_NUMBER="SanctionNumber";	
	public static final java.lang.String QUERY_NAME_SANCTION_DATE="SanctionDate";
	public static final java.lang.String QUERY_NAME_TOTAL_AMOUNT="TotalAmount";
	public static final java.lang.String QUERY_NAME_RECOVERY_MONTH="RecoveryMonth";
	public static final java.lang.String QUERY_NAME_RECOVERY_RATE="RecoveryRate";
	
	public static final java.lang.String LOND_SK = "londSK";
	public static final java.lang.String PERSONSK="personSk";
	
	/* Query name for the recovery month count */
	public static final java.lang.String QUERY_NAME_COUNT_RECOVERY_MONTHS="RecoveryMonthCount";
		
}
