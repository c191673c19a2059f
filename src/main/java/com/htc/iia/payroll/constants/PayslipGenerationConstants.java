/*
 * Holds the fixed strings used around payslip generation: user-facing error texts, earning and
 * deduction category and code values, names under the QUERY_ prefix with their parameter keys,
 * status words, tax declaration codes, document types and admin flags. Every member is a static
 * String with no behaviour, so nothing here holds state or depends on call order. Java string
 * equality is exact and case-sensitive, so any match against these values depends on their exact
 * text. Renaming a constant keeps its value intact, but editing a value changes what it matches.
 */
package com.htc.iia.payroll.constants;

/**
 * Only static members are declared, so the class is used through its name rather than through
 * instances.
 */
public class PayslipGenerationConstants {
	/**
	 * error Code for generate payslip and define corresponding message
	 */
	public static final String SALARY_NOT_DEFINED_EXCEPTION = "Please define salary for the employee.";
	/**
	 * This covers the ordinary tax year and the next line covers the professional tax year, so the
	 * two texts are told apart by which year lookup found nothing.
	 */
	public static final String NO_TAXYEAR_FOUND_FOR_SELECTED_PAYPERIOD = "The pay period selected is not with in tax year defined.";
	public static final String NO_RPOFTAXYEAR_FOUND_FOR_SELECTED_PAYPERIOD = "The pay period selected is not with in Professional tax year defined.";
	public static final String PAYSLIP_MANUAL_GENERATION = "Payslip has to be generated manually.";
	public static final String LIEN_PERIOD_WITH_IN_PAYPERIOD = "The period defined for the service type is with in the payperiod startdate and unable to calculate the eligible days.";
	/**
	 * These two messages pair with the ones for no tax year above: those cover zero matching years
	 * for a pay period, and these cover more than one.
	 */
	public static final String MORE_THEN_ONE_TAXYEAR_FOUND_FOR_SELECTED_PAYPERIOD = "More then one tax year found for the given payperiod.";
	public static final String MORE_THEN_ONE_PROFTAXYEAR_FOUND_FOR_SELECTED_PAYPERIOD = "More then one Professional tax year found for the given payperiod.";
	public static final String SYSTEM_SETUP_NOT_DEFINED = "System setup information is not defined.";
	/**
	 * Together with the next message, these texts bound eligible days from both sides: zero days,
	 * and more days than the pay period holds.
	 */
	public static final String ZERO_ELIGIBLE_DAYS_EXCEPTION = "Zero days to pay.";
	public static final String ELIGIBLE_DAYS_EXCEPTION = "Eligible days greater than payperiod days.";
	public static final String EMPLOYEE_INACTIVE_EXCEPTION = "please check whether the employee is active or not.";
	public static final String DATE_OF_JOINNING_NOT_DEFINED_EXCEPTION = "Date of Joining is not defined.";
	public static final String DATE_OF_SUPERANNUATION_NOT_DEFINED_EXCEPTION = "Date of Supperannuation is not defined.";
	public static final String PROF_TAX_FREQ_NOT_DEFINED = "Professional tax deduction frequency is not defined.";
	public static final String PROF_TAX_DED_MONTH = "Professional tax deduction months is not defined.";
	public static final String PROF_TAX_CATEGORY = "Only one Earning and deduction should have a catagory 'PROFTAX'.";
	public static final String TDS_CATEGORY_RETURN_MORE_THAN_ONE_EDTYPE_EXCEPTION = "Only one Earning and deduction should have a catagory 'INCOMETAX'.";
	public static final String TDS_NOT_DEFINED = "Earning and deduction type Tax Deduction at source is not defined.";
	public static final String PROF_TAX_NOT_DEFINED = "Earning and deduction type professional tax is not defined.";
	/**
	 * The wording covers zero as well as negative net pay, so a net pay of exactly 0 falls under
	 * this message too.
	 */
	public static final String NET_PAY_LESS_THEN_ZERO_EXCEPTION = "Net pay is less then or equal to zero.";
	public static final String HOME_RENT_LIMIT_NOT_DEFINED_EXCEPTION = "Home Rent limit is not defined.";
	public static final String NULL_GROSS_PAY_TOTAL_DEDUCTION_EXCEPTION = "Gross pay or total deduction is null.";
	public static final String LIEN_PERIOD_EXPIRED_EXCEPTION = "lienPeriod got expired.";
	public static final String SENIOR_CITIZEN_AGE_LIMIT_NOT_DEFINED_EXCEPTION = "Senior citizen age limit not defined.";
	public static final String MAXIMUM_ACTUAL_RENT_NOT_DEFINED_EXCEPTION = "Maximum actual rent not defined.";
	public static final String DATE_OF_BIRTH_NOT_DEFINED_EXCEPTION = "Date od birth not defined.";
	public static final String TAX_RULES_NOT_DEFINED_EXCEPTION = "Tax rules not defined.";
	public static final String EARNINGS_NOT_DEFINED_EXCEPTION = "Earning not defined.";
	public static final String SURCHARGE_RATE_EXCEPTION = "Surcharge rate not defined.";
	public static final String SURCHARGE_LIMIT_EXCEPTION = "Surcharge limit not defined.";
	/**
	 * The text carries a literal (!) where the code would go, so the message shows (!) unless
	 * something replaces that exact sequence.
	 */
	public static final String DUPLICATE_TAX_DECLRATION_EXCEPTION = "The tax Decleration type with code (!) was declared twice.";
	/**
	 * MAXIMUM_ACTUAL_RENT_NOT_DEFINED_EXCEPTION above covers the same condition with different
	 * text, so the user sees whichever of the two is raised.
	 */
	public static final String MAX_ACTUAL_RENT_NOT_DEFINED_EXCEPTION = "The tax parammeter maximun actual rent not defined.";
	public static final String EDTYPE_REGISTRATION_TYPE_MAPPING_EXCEPTION ="EarningsAndDeductions and RegistrationType mapping is not done.";
	public static final String HAS_UNAPPROVED_RECORD = "There are unapproved records in the selected payperiod. Please approve the records to proceed further.";
	/**
	 * Unlike the sentences above, this value is a single token with no spaces, so it reads as an
	 * identifier rather than as a message.
	 */
	public static final String PAYSLIP_GENERATION_EXCEPTION = "PayslipGenerationError";

	/**
	 * Earnings and Deductions
	 */
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_INCOMETAX = "INCOMETAX";
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_PROFTAX = "PROFTAX";
	/**
	 * This holds the same text, BASIC, as EARNINGS_DEDUCTIONS_BASIC below, but the two are
	 * separate constants, one a category and one a code, so editing one leaves the other
	 * unchanged.
	 */
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_BASIC = "BASIC";

	/**
	 * Earnings and Deductions code Name
	 */
	public static final String EARNINGS_DEDUCTIONS_DPAY = "DP";
	public static final String EARNINGS_DEDUCTIONS_HRA = "HRA";
	public static final String EARNINGS_DEDUCTIONS_BASIC = "BASIC";
	
	/**
	 * Query names
	 */
	public static final String QUERY_TAXPAIDSQL = "taxpaidSQL"; 
	/**
	 * Query names mix case and suffixes (ActualPayDetailEql, taxpaidSQL, SalaryDetailSql), so each
	 * value must be kept exactly as written for a case-sensitive match.
	 */
	public static final String QUERY_ACTUALPAYDETAILSQL = "ActualPayDetailEql";
	public static final String QUERY_SALARYDETAIL_WITH_EMPLOYEEMENTSTATUS_AND_SERVICETYPE="salaryDetailwithEmployeementStatusandServiceType";
	public static final String QUERY_SALARYDETAIL_BASED_ON_PAYPERIOD="salaryDetailBasedOnPayperiod";
	public static final String QUERY_SALARYDETAIL_WITH_EMPLOYEEMENTSTATUS="salaryDetailwithEmployeementStatus";
	public static final String QUERY_SALARYDETAIL_WITH_SERVICETYPE="salaryDetailwithServiceType";
	public static final String QUERY_SALARY_DETAIL="SalaryDetailSql";
	public static final String QUERY_TAXYEAR_BASEDON_GIVEN_PAYPERIOD = "getTaxYearBasedonGivenPayPeriod";
	public static final String QUERY_PROFYEAR_BASEDON_GIVEN_PAYPERIOD = "getProfYearBasedonGivenPayPeriod";
	public static final String QUERY_SYSTEMSETUPSQL = "SystemSetupSQL";
	public static final String QUERY_LIEN_PERIOD_EXPIRY = "lienPeriodExpiryQuery";
	public static final String QUERY_INSTALLMANT_SQL = "InstallmentsSQL";
	public static final String QUERY_ACCOMADATION_CHARGES_SQL =	"accomadationChargesSql";
	public static final String QUERY_CLAIM_SQL ="employeeClaimSQL";
	public static final String QUERY_TAX_PARAM_SITE_SQL="taxParameterSiteSql";
	public static final String QUERY_TAX_PARAM_SQL="taxParameterSql";
	public static final String QUERY_EDTYPE_FROM_CATEGORY_SQL="edtypeFromCategorySql";
	public static final String QUERY_PROF_TAX_AMOUNT_SQL="taxAmountEql";
	public static final String QUERY_EMPLOYEE_TAX_DECLERATION="EmployeeTaxDeclerationSql";
	public static final String QUERY_EMPLOYEE_TAX_DECLERAED_AMOUNT_SQL="employeeTaxDecleredAmountSql";
	public static final String QUERY_TAX_RATE= "taxRateSQL";
	public static final String QUERY_NO_PAY_PERIOD= "numberOFpayPeriodSQL";
	public static final String QUERY_ARREAR_AMOUNT_SQL="arrearAmountSQL";
	public static final String QUERY_PAYPERIOD_COUNT_SQL="payperiodCountSql";
	public static final String QUERY_EMPLOYEE_SALARY="EmployeeSalary";
	public static final String QUERY_LEAVE_CONVERSION_SQL="leaveConversionSQL";
    public static final String QUERY_LOAN_DETAIL="loanDetailSQL";
    public static final String QUERY_TIME_BOUND_SERVICE_TYPE="timeBoundServiceTypeSql";
    public static final String QUERY_REGISTRATION_NUMBER="fetchRegistrationDetailsByBusinessPartnerSK";
    public static final String QUERY_EDTYPE_REGISTRATION_TYPE_SQL="edTypeRegistrationTypeSql";
    public static final String QUERY_PAY_DETAIL_SPLIT_SQL="paydetailSplitUpSql";
    public static final String QUERY_FETCH_FINANCE_TRANSACTION="fetchFinanceTransaction";
    public static final String QUERY_FETCH_TAX_DEC_TYPES="taxDeclarationTypeSQL";
    public static final String QUERY_FETCH_BAP_FINANCE_TRANSACTION="fetchBapFinanceTransaction";
	//Map Keys
	public static final String QUERY_PARAM_PERSONSK="personSK";
	public static final String QUERY_PARAM_PAYPERIODSK="payPeriodSK";
	public static final String QUERY_PARAM_STATUS="status";
	
	public static final String QUERY_INSTRUMENT_TYPE ="instrumentTypeSql";
	public static final String QUERY_PAYROLL_ACCOUNTS ="activePayrollAccounts";
	public static final String QUERY_PAYROLL_DA_ACCOUNTS ="PayrollDAAccounts";
	public static final String QUERY_PAYROLL_SALARY_ACCOUNTS ="salaryAccounts";
	public static final String QUERY_PAYROLL_SALARY_ACCOUNTS_FOR_SITE ="salaryAccountsForSite";
	
	/**
	 * This value is in mixed case, unlike OPEN and CLOSED below, so an exact comparison with
	 * INPROGRESS or inprogress does not match it.
	 */
	public static final String QUERY_PARAM_STATUS_INPROGRESS="Inprogress";
	public static final String QUERY_PARAM_STATUS_OPEN="OPEN";
	public static final String QUERY_PARAM_STATUS_CLOSED="CLOSED";
	
	/**
	 * Tax Declertion Type
	 */
	public static final String TAX_DECLERATION_HOME_LOAN_INTEREST = "HLI";
	public static final String TAX_DECLERATION_HOME_LOAN_PRINCIPAL = "HLP";
	public static final String TAX_DECLERATION_HOUSE_RENT_EXCEMPTION ="HRE";
	
	/**
	 * These are single-letter codes, M and F, and any other letter or lower-case input matches
	 * neither.
	 */
	public static final String MALE = "M";
	public static final String FEMALE = "F";
	public static final String FINANCE_TRANSACTION_USAGE_TYPE = "RECEIPT";
	
	/**
	 * Tax Parameters and Values
	 */
	public static final String ROUND_TO = "PAYRL_ROUND_RS";
	
	/**
	 * Document Type
	 */
	public static final String DOCUMENT_TYPE_ACCOMDATION="EMP_ACCOMADATION";
	public static final String DOCUMENT_TYPE_LOAN="EMP_LOANS";
	public static final String DOCUMENT_TYPE_CLAIMS="EMP_CLAIMS";
	
	public static final String REMITTANCE_MAP="remittanceMap";
	public static final String QUERY_MAP="queryMap";
	
	/**
	 * This name differs from ROUND_TO above by one letter and holds a different value,
	 * SALARY_ROUND_TO instead of PAYRL_ROUND_RS, so choosing the wrong name selects a different
	 * key.
	 */
	public static final String ROUNT_TO = "SALARY_ROUND_TO";
	public static final String FORM_COMMAND_PARAM_REMITTANCE ="remittanceInfo";
	public static final String SLIP_NUMBER_CODE ="payslipsingle";
	public static final String RECOVERY = "RECOVERY";
	public static final String CONTINGENCY_PURCHASE_OBJECT ="CP";
	/**
	 * CONTINGENCY_PURCHASE_OBJECT is the short code CP, while this is the earning and deduction
	 * code, and the next line holds the error text for when that code is absent.
	 */
	public static final String CONTINGENCY_PURCHASE_EDTYPE = "CONT_PUR_RECOV";
	public static final String  CONTINGENCY_PURCHASE_EDTYPE_NOT_DEFINED = "EarningsAndDeductions associated with contingency purchase not defined.";
	
	public static final String QUERY_CONTINGENCY_PURCHASE_RECOVERY = "ContingencyPurchaseRecovery";
	public static final String QUERY_CONTINGENCY_EDTYPE = "edtypeBasedOnCodeSql";
	/**
	 * This holds the same value as QUERY_CONTINGENCY_EDTYPE on the line above, so either name
	 * yields the identical string.
	 */
	public static final String QUERY_EDTYPE = "edtypeBasedOnCodeSql";
	/**
	 * KODAI PT contains a space, which must be matched exactly, while OTHER_PT_EDTYPE below is the
	 * bare PT.
	 */
	public static final String KODAI_PT_EDTYPE = "KODAI PT";
	public static final String OTHER_PT_EDTYPE = "PT";
	public static final String TAX_DEC_TYPE_USAGE_TYPE_EXP = "EXEMPTION";
	public static final String  QUERY_OTHER_INCOME = "OtherIncomeSql";
	public static final String  PF_INTERVAL = "PF_INTERVAL";
	
	/**
	 * Payslip admin status and admin parameter.
	 */
	public static String FORM_PARAM_VALUE_PAYSLIP_ADMIN = "PAYSLIP_ADMIN";
	/**
	 * These are the strings TRUE and FALSE, not booleans, so checks against them compare text, and
	 * an exact equals with lower-case true fails.
	 */
	public static String ADMIN_STATUS_TRUE = "TRUE";
	public static String ADMIN_STATUS_FALSE = "FALSE";
	public static String  TAX_EXEMPTED_CODE = "TAX_EXEM_CODE";
	
}
