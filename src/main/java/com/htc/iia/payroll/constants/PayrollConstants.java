/*
 * Holds the payroll module's shared strings (request command values, forward paths, session keys,
 * named-query and parameter names, status codes and messages) along with a few lookup maps and
 * lists that are built once when the class is first initialized. Java runs the static field
 * initializers and static blocks in the order they appear in the source. Each collection is
 * therefore created before the block that fills it, and the last block replaces the
 * tax-declaration map that an earlier block created empty. The getters and the public map fields
 * hand out the same instances every time, so a change made through any of them is seen by every
 * later reader.
 */
package com.htc.iia.payroll.constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so the class is used through its name, and loading it runs all the
 * static initializers below exactly once.
 */
public class PayrollConstants {

    /**
     * Has no initializer, so it stays null until initializeVariables runs from the static block
     * that also fills the pay header maps. initializeClassName then adds two entries mapping a
     * short entity name to a fully qualified class name.
     */
    public static HashMap<String, String> className;
    /**
     * A static final String set to a literal is a compile-time constant, so its value is copied
     * into each class that uses it when that class is compiled. A change here reaches other
     * classes only after they are rebuilt. CMD_FINDFORWARD and FORWARD_PATH_SUCCESS both hold
     * "success".
     */
    public static final String             CMD_FINDFORWARD      = "success";
    public static final String             CMD_DASH_BOARD       = "dashBoard";
    public static final String             CMD_PAYROLL_DASH_BOARD = "payroll_dashBoard";
    public static final String             LIST_NAME            = "listName";
    public static final String             LIST_PAY_SALARY = "paysalarylist";
    public static final String   CMD_LIST                = "list";
    /**
     * Holds the same text as LBL_MESSAGE, so attributes stored under either name share one key.
     */
    public static final String MESSAGE = "Message";
    public static final String MAIL_PAY_SLIP = "mailpayslips";
    /**
     * The command values mix lower case (find, submit, edit) with capitalised forms (Open, Save,
     * Delete, Clear, Approval, Calculate). A submitted value must match one exactly, case
     * included, because String.equals is case-sensitive.
     */
    public static final String FORM_PARAMVALUE_CMD_FIND = "find";
    public static final String FORM_PARAMVALUE_CMD_SUBMIT = "submit";
    public static final String FORM_PARAMVALUE_CMD_EDIT = "edit";
    public static final String EMPTY_STRING = "";
    public static final String FORM_PARAMVALUE_CMD_CREATE = "create";
    public static final String FORM_PARAMVALUE_CMD_UPDATE = "update";
    public static final String FORM_PARAMVALUE_CMD_OPEN = "Open";
    public static final String FORM_PARAMVALUE_CMD_TAXCALCULATION = "TaxCalculation";
    public static final String FORM_PARAMVALUE_CMD_TAX_Exemption = "taxExemption";
    public static final String FORM_PARAMVALUE_CMD_FROM_APPROVAL = "fromApproval";
    public static final String LBL_MESSAGE = "Message";
    /**
     * Message text rather than a lookup key, so it is shown to users as written.
     */
    public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
    //For PayDetailEarnings updating
    public static HashMap<String, String> payDetailEarningsHashMap;
    //For PayDetailDeduction updating
    public static HashMap<String, String> payDetailDeductionHashMap;

    public static final String LBL_MESSAGEVALUE = "MessageValue";
    public static final String FORWARD_PATH_UPDATE = "Update";
    public static final String LBL_TRANSCOMPLETED = "Transaction Completed Successfully";
    public static final String LBL_UNABLE_TO_COMPLETE = "Unable to complete the transaction.";
    public static final String SLAB = "slab";
    /**
     * Differs from CMD_DASH_BOARD only in the case of one letter ("dashboard" against
     * "dashBoard"), so a comparison with equals treats them as different commands.
     */
    public static final String CMD_VALUE_DASHBOARD = "dashboard";
    public static final String FIXED = "fixed";
    public static final String TAB_TO_BE_SELECTED = "TabToBeSelected";
    
    /**
     * The QUERY_PARAM_NAME constants hold identifiers such as InsertDataforPayAbstract rather than
     * SQL text, so the statements themselves are resolved by name elsewhere. Renaming a value here
     * has to be matched wherever that name is defined.
     */
    public static final String QUERY_PARAM_NAME_INSERT_PAYABSTRACT_SQL       = "InsertDataforPayAbstract";
    public static final String QUERY_PARAM_NAME_DELETE_PAYABSTRACT_SQL       = "DeletePayAbstractDetails";

    public static final String FORM_PARAMVALUE_CMD_SAVE = "Save";
    public static final String FORM_PARAMVALUE_CMD_DELETE = "Delete";
    public static final String FORM_PARAMVALUE_CMD_SEARCH = "search";
    public static final String FORM_PARAMVALUE_CMD_UPLOAD = "upload";
    public static final String FORM_PARAMVALUE_CMD_CLEAR = "Clear";
    public static final String FORWARD_PATH_SUCCESS = "success";
    public static final String FORM_PARAMVALUE_CMD_APPROVAL = "Approval";
    public static final String FORWARD_PATH_GENERATE_PAYSLIP = "generatepayslip";
    /**
     * Despite the name, its value is "stopRePayApproval", not "success".
     */
    public static final String FORWARD_PATH_SUCCESS_APPROVAL = "stopRePayApproval";
    public static final String FORWARD_PATH_GENERATE_PENSION = "generatepensionpayslip";
    public static final String FORWARD_PATH_SUBMIT_CANCEL_GENERATED_PAYSLIPS = "submitorcancelgeneratedpayslips";
    public static final String FORWARD_PATH_SUBMIT_CANCEL_GENERATED_PENSIONS = "submitorcancelgeneratedpensions";    
    public static final String COMMAND_CLOSE_PAYPERIODS="ClosePayperiods";
    public static final String FORM_PARAMVALUE_CMD_RECALCULATE = "recalculate";
    public static final String FORM_PARAMVALUE_CMD_CALCULATE = "Calculate";
    public static final String FORM_PARAMVALUE_CMD_OPEN_TDS_RPT = "openTDSReport";
    /**
     * Note the two session-id spellings: this one is "sessionID", while FIELD_NAME_SESSION_ID is
     * "session_id". They are not interchangeable.
     */
    public static final String SESSION_ID = "sessionID";
    public static final String QUERY_PARAM_CONSOLIDATED_PAYSLIP_QUERY = "payAbstractQuery";
    public static final String FIELD_NAME_SESSION_ID = "session_id";
    
    // Provides name of the query that fetches corresponding records for PayAbstractFields
    public static final String QUERY_PARAM_NAME_RPT_PAY_ABSTRACT_SQL         = "payAbstractForPayrollSQL";
    
    public static final String QUERY_FOR_BANKLOAN                            = "BankLoanQuerySQL";
    public static final String QUERY_FOR_PAYSCALE                            = "QueryforPayScaleinPayRoll";
    public static final String FROM_DATE                                     = "QueryforFromDateinPayRoll";
    public static final String QUERY_PARAM_TAX_DECLARATION_TYPE              = "taxDecTypeSK";
    
    public static final String QUERY_PARAM_NAME_INSERT_CPFOFFICE_SQL         = "InsertDataforCPFOffice";
    public static final String QUERY_PARAM_NAME_DELETE_CPFOFFICE_SQL         = "DeleteCPFOfficeDetails";
    
    /**
     * Query names for the CPF office report. The two field lists built further down (basic and
     * office columns) pair with these two queries by name only.
     */
    public static final String QUERY_PARAM_CPFOFFICE_BASIC_SQL               = "CPFOfficeContributionforBasicQuery";
    public static final String QUERY_PARAM_CPFOFFICE_OFFICE_SQL              = "CPFOfficeContributionforOfficeQuery";
    
    /**
     * Short selector values ("Basic", "Office") that sit beside the longer CPF office query names
     * above.
     */
    public static final String QUERY_PARAM_BASIC_QUERY                       = "Basic";
    public static final String QUERY_PARAM_OFFICE_QUERY                      = "Office";
    public static final String QUERY_PARAM_CONS_PAY_QUERY                    = "ConsolidatedPayAbstract";  

    public static final String QUERY_PARAM_CONS_PAY_QUERY_SQL                 = "ConsolidatedPayAbstractEDtypeQuery";
    public static final String QUERY_PARAM_CONS_PAY_ACCODE_QUERY             = "ConsolidatedPayAcctcode";
    public static final String QUERY_PARAM_CONS_PAY_ACCODE_QUERY_SQL           = "ConsolidatedPayAbstractAcctcodeQuery";
    public static final String QUERY_PARAM_CONS_PAY_SAN_STRENGTH_QUERY_SQL   = "ConsolidatedPaySanctionedStrengthQuery";
    
    public static final String QUERY_PARAM_CONS_PAY_INSERT_QUERY_SQL         = "InsertDataforConsPayAbstract";
    public static final String QUERY_PARAM_CONS_PAY_DELETE_QUERY_SQL         = "DeleteDataforConsPayAbstract";
   
    public static final String QUERY_PARAM_INSERT_PROFESSIONALTAX_SQL        = "InsertforProfessionalTax";
    public static final String QUERY_PARAM_FETCH_EMPLOYEE_TAX_DECLARATION_SQL = "EmployeeTaxDeclarationSQL";
    public static final String NAMED_QUERY_FETCH_EMPLOYEE_TAX_DECLARATION     ="TaxDeclarationSQL";
    
    /**
     * Unlike its neighbours this field is not final. It is therefore read at run time instead of
     * being copied into callers, and an assignment from any class changes it for all of them.
     */
    public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
    public static final String QUERY_PARAM_PERSONSK                           = "personSK";  
    /**
     * Single upper-case letter codes (M, F, S) for tax rule categories. The constant names differ
     * in case from one another, but the values do not.
     */
    public static final String TAX_RULES_CATEGORY_MALE                        = "M";
    public static final String Tax_RULES_CATEGORY_FEMALE                      = "F";
    public static final String Tax_Rules_Category_SENIORCITIZEN               = "S";
    public static final String QUERY_PARAM_NET_INCOME_SQL                     = "EmployeeNetIncomeSQL";
    public static final String QUERY_PARAM_TAX_RULES_SQL                      = "TDSTaxRulesSQL";
    
    
    public static final String CONTRACT_EMPLOYEE = "CON_EMP";
    public static final String FORM_PARAM_NAME_CMD = "cmd";
    public static final String FORM_PARAM_VALUE_CONTRACT = "contract";
    
    /**
     * Key constants under different prefixes can share a value. KEY_PAYROLL and SES_PAYROLL are
     * both "PAYROLL", so within any one map or session they address the same entry.
     */
    public static final String KEY_SINGLE_PAY_SLIP = "SINGLE_PAY_SLIP";
    public static final String TRANSACTION_TYPE_PAYSLIP_EFIN = "SPAY";
    public static final String TRANSACTION_TYPE_JV = "JV";
    public static final String TRAN_TYPE_PAYSLIP_EFIN = "Payslip";
    public static final String TRAN_TYPE_DA_ARREARS = "DA Arrears";
    public static final String TRAN_TYPE_CONTRACT_EFIN = "CONTEMPAY";
    public static final String INSTRUMENT_TYPE_PAYSLIP_EFIN = "OTH";
    public static final String KEY_PAYROLL = "PAYROLL";
    public static final String SES_PAYROLL = "PAYROLL";
    public static final String DASH_BOARD_SEARCH="DashBoardSearch";
    
  //Annual PF Updation
    public static final String QUERY_PARAM_INSERT_ANNUALPF=  "InsertDataforAnnualPF";
    public static final String QUERY_PARAM_DELETE_ANNUALPF=  "DeleteDataforAnnualPF";
    public static final String QUERY_PARAM_INSERT_EMP_BALANCE_ANNUALPF = "InsertDatainEmpBalanceforAnnualPF";
    public static final String QUERY_INSERT_EMP_CLOSING_BALANCE="UpdateEmpClosingBalanceforAnnualPF";
    
    /**
     * STOP_SALARY, KEY_STOP_SALARY and SES_STOP_SALARY all hold "STOP_SALARY". The same pattern
     * holds below for PAY_SALARY and CON_EMP_PAY under their KEY_ and SES_ names.
     */
    public static final String STOP_SALARY = "STOP_SALARY";    
    public static final String FORM_PARAM_VALUE_STOP = "stopsalary";
    public static final String FORM_PARAM_VALUE_PAY = "paysalary";
    /**
     * Unlike the later SM_STATUS values, which are upper case, this status is capitalised
     * ("Pending"). Exact matching has to respect that.
     */
    public static final String  SM_STATUS_PENDING                     = "Pending";    
    public static final String KEY_STOP_SALARY = "STOP_SALARY";
    public static final String KEY_PAY_SALARY = "PAY_SALARY";    
    public static final String KEY_CON_EMP_PAY = "CON_EMP_PAY";
    public static final String SES_STOP_SALARY = "STOP_SALARY";
    public static final String SES_PAY_SALARY = "PAY_SALARY";
    public static final String SES_CON_EMP_PAY = "CON_EMP_PAY"; 
    
    public static final String SES_SING_PAY_SLIP = "SinglePaySlip";
    
    /**
     * The embedded \n splits this message onto two lines when it is shown as plain text.
     */
    public static final String PAYROLL_LOGIN_ROLE_ERROR = "Current login person does not a have role to access payroll system \n Please Check with Adminstrator";
    
    public static final String TRAN_STATUS_CREATED = "CREATED";
    
	    public static final String USER_MODIFIED = "userModified";
	    public static final String USER_MODIFIED_SK = "userModifiedSK";
	    public static final String DATE_MODIFIED = "dateModified";
	    /**
	     * Assigned twice during class initialization. initializeVariables first creates it empty,
	     * then the last static block calls initializeEmpTaxDecHashMap, which replaces it with a
	     * new populated map. Only the populated map is visible once initialization finishes.
	     */
	    public static HashMap<String, String> empTaxDecHashMap;
	    public static final String SESSION_EMPLOYEE_TAX_DECLARATION = "employeeTaxDeclaration";
	    
	    

		/**
		 * The PROCESS_STATUS values are capitalised words, while the SM_STATUS values are upper
		 * case. Two of them differ only in separator: INFO_REQUIRED uses an underscore, while the
		 * owner variant uses spaces. Each must be matched exactly.
		 */
		public static final String PROCESS_STATUS_DRAFT ="Draft";
		public static final String PROCESS_STATUS_SUBMITTED  ="Submitted";
		public static final String  SM_STATUS_CANCELLED                   = "CANCELLED";
		public static final String  SM_STATUS_INFO_REQUIRED               = "INFO_REQUIRED";
		public static final String PROCESS_STATUS_APPROVED  ="Approved";
		public static final String  SM_STATUS_REJECTED  ="REJECTED";
		public static final String  SM_STATUS_INFO_REQUIRED_FROM_OWNER = "INFO REQUIRED FROM OWNER";

	    // Earnings and Deductions data fetching 
	    public static final String  QUERY_PARAM_EARNINGS_AND_DEDUCTIONS_QUERY            = "EarningsAndDeductionsQuery";
	    public static final String  QUERY_TO_GET_PAY_PERIOD_NAME                         = "PayPeriodNameQuery";
	    /**
	     * Parameter and query names for the earnings-and-deductions fetch. The insert query name
	     * pairs with the tentative start-date parameter, so both are bound to one statement.
	     */
	    public static final String  TENTATIVE_START_DATE_IN_TMP_EAR_DED_TENT_QUERY      = "tentStartDate";
	    public static final String  QUERY_PARAM_NAME_INSERT_EARNINGS_AND_DEDUCTIONS_SQL = "InsertDataforEarAndDedTent";    
	    /**
	     * COMPANY_ID is "companyID" and QUERY_PARAM_COMPANY_ID is "CompanyID". They differ only in
	     * case, so they name different keys.
	     */
	    public static final String  COMPANY_ID                                           = "companyID";
	    public static final String  QUERY_PARAM_COMPANY_ID                                = "CompanyID";

	    public static final String  USER_CREATED                                         = "userCreated";
	    public static final String  DATE_CREATED                                         = "dateCreated";
	    public static final String  PAY_TYPE_SK                                          = "PayTypeSK";
	    public static final String  PAY_HEADER                                           = "payHeader";
	    /**
	     * Despite its name, its value is "personSK", the same as QUERY_PARAM_PERSONSK.
	     */
	    public static final String  EMP_TAX_DEC_SK                                       = "personSK";
	    /**
	     * Pay period status codes: CO for current open, PC for previous closed, FO for future open
	     * and C for closed. Being short, they must match stored values exactly, and C is not a
	     * prefix test for the others.
	     */
	    public static final String  PAY_PERIOD_STATUS_CURRENT_OPEN                       = "CO";
		
	    public static final String  PAY_PERIOD_STATUS_PREV_CLOSED                        = "PC";
	    public static final String  PAY_PERIOD_STATUS_FURURE_OPEN                        = "FO";
	    public static final String  PAY_PERIOD_STATUS_CLOSED                             = "C";
	    public static final String  TAX_YEAR_SK                                          = "taxYearSK";
	    
	    /**
	     * In Java date patterns, dd is the two-digit day, MM the two-digit month (lower-case mm
	     * would mean minutes) and yyyy the four-digit year, separated by slashes.
	     */
	    public static final String DATEFORMAT = "dd/MM/yyyy";
	    
	    public static final String TRANSACTION_ERROR_LBL = "Label.TransactionError";
	    public static final String TRANSACTION_INFO_LBL = "Label.Info";
	    public static final String MISSING_COMMAND_EXCEPTION_MESSAGE = "Missing Command from request";

		/**
		 * Named queries for temporary and actual payslip data. The PARAM_ constants below are the
		 * parameter names bound to them. PARAM_TEMP_PAYPERIOD_SK's value, "paramPayPeriodSK",
		 * carries no Temp marker.
		 */
		public static final String TEMP_PAYSLIPDETAIL_SQL = "TemporaryPaySlipDetailSQL";

		public static final String ACTUAL_PAYSLIPDETAIL_SQL = "ActualPaySlipDetailSQL";
		public static final String TEMP_PAYHEADERDETAIL_SQL ="TemporaryPayHeaderDetailSQL";
		public static final String TEMP_PAYETAIL_SPLITUP_SQL ="TempPaydetailSplitUpSql";
		public static final String PARAM_TEMP_PAYHEADER_SK = "paramTempPayHeaderSK";

		public static final String PARAM_TEMP_PAYSLIP_SK ="paramTempPaySlipSK";
		public static final String PARAM_ACTUAL_PAYHEADER_SK ="paramActualPayHeaderSK";
		public static final String PARAM_TEMP_PAYPERIOD_SK = "paramPayPeriodSK";
		public static final String PARAM_TEMP_PERSON_SK = "paramPersonSK";

		/**
		 * Upper-case mode codes. MODE_CREATE and MODE_DELETE further down complete the set.
		 */
		public static final String MODE_UPDATE = "UPDATE";
		public static final String MODE_INSERT = "INSERT";

		/**
		 * Same values as FORWARD_PATH_GENERATE_PAYSLIP and FORWARD_PATH_GENERATE_PENSION, so one
		 * string serves as both command value and forward name. The constants are separate,
		 * though, so editing one does not change the other.
		 */
		public static final String FORM_PARAMVALUE_GENERATE_PAYSLIP = "generatepayslip";
		public static final String FORM_PARAMVALUE_GENERATE_PENSION = "generatepensionpayslip";
		public static final String FORM_PARAMVALUE_SUBMIT_GENERATED_PAYSLIPS = "submitgeneratedpayslips";
		public static final String FORM_PARAMVALUE_SUBMIT_GENERATED_PENSIONS = "submitgeneratedpensions";
		public static final String FORM_PARAMVALUE_CANCEL_GENERATED_PAYSLIPS = "cancelgeneratedpayslips";
		public static final String FORM_PARAMVALUE_CANCEL_GENERATED_PENSIONS = "cancelgeneratedpensions";

		public static final String FORM_PARAMVALUE_HDN_XML = "hdnGeneratePayslip";
		public static final String FORM_PARAMVALUE_SUBMIT_HDN_XML = "hdnGeneratedPayslips";

		/**
		 * Fully qualified class names kept as plain strings, so the compiler does not check them.
		 * Renaming or moving those classes leaves these values stale.
		 */
		public static final String TEMP_PAYHEADER_EB = "com.htc.iia.payroll.db.TemporaryActualPayHeader";
		public static final String ACTUAL_PAYHEADER_EB = "com.htc.iia.payroll.db.ActualPayHeader";
		public static final String STATUS_GENERATED = "Generated";

		/**
		 * "PayPeriodSK" is also the value of QUERY_PARAM_PAYPERIOD_SK further down.
		 */
		public static final String PAY_PERIOD_SK = "PayPeriodSK";
		public static final String FILTER = "Filter";

		/**
		 * Request parameter names. They must equal the submitted field names exactly, because a
		 * mismatch returns no value rather than raising an error.
		 */
		public static final String REQUEST_PARAM_PAY_PERIOD_SK = "hdnPayPeriodSK";
		public static final String REQUEST_PARAM_FILTER = "hdnFilter";
		public static final String REQUEST_PARAM_COMPANY_ID = "hdnCompanyID";
		/**
		 * Document codes, one per payroll screen or process. The single-payslip, to-all, stop and
		 * pay salary, contract and pension variants each have a distinct upper-case value.
		 */
		public static final String DOCUMENT_CODE_CONTRACT_EMPLOYEE = "CONTRACTEMPLOYEE";

		public static final String DOCUMENT_CODE_SINGLE_PAYSLIP = "PAYSLIPSINGLE";
		public static final String DOCUMENT_CODE_PAYSLIP_TO_ALL = "PAYSLIPTOALL";
		public static final String DOCUMENT_CODE_STOP_SALARY = "STOPSALARY";

		public static final String DOCUMENT_CODE_PAY_SALARY = "PAYSALARY";
		public static final String DOCUMENT_CODE_PENSION_SINGLE_PAYSLIP = "PENSIONPAYSLIP";
		public static final String DOCUMENT_CODE_PENSION_TO_ALL = "PENSIONTOALL";

		public static final String NO_TAX_APPLICABLE = "No tax applicable for the selected employee.";
		public static final String TAX_APPLICABLE_SQL = "TaxApplicableSQL";

		public static final String TAX_DEDUCTION_SQL = "TaxDeductionPeriodSQL";
		public static final String CURRENT_PAY_PERIOD_FOR_ARREARS_SQL = "FetchCurrentPayPeriodForArrearSQL";
		public static final String ARREAR_TYPE_BONUS = "BONUS";

		public static final String SALARY_ARREAR_NUMBER_GENERATION_CODE = "salaryarrear";
		
		/**
		 * Returns the hash map contains XML tags to VO property mapping for
		 * Temporary Pay Header fields.
		 */
		public static HashMap<String, String> getTempPayHeaderXmlVoMapping() {
		// Returns the map built in the static block further down, the same instance on every call.
		// Entries a caller adds or removes are therefore seen by all later callers.
		return hMapTempPayHeaderSKTag;
	    }
	    
	    /**
		 * Returns the hash map contains XML tags to VO property mapping for
		 * Actual Pay Header fields.
		 */
	    public static HashMap<String, String> getActualPayHeaderXmlVoMapping() {
			// Returns the shared actual pay header map filled in the same static block as the
			// temporary one, with the same sharing as getTempPayHeaderXmlVoMapping.
			return hMapActualPayHeaderSKTag;
		}
		
		/**
		 * Created by its own initializer, which runs before the static block that follows because
		 * initializers execute in source order. The loan-advance map next to it has no initializer
		 * and is created inside that block.
		 */
		private static HashMap<String, String> hMapDeductionRPTHeadings = new HashMap<String, String>();
		private static HashMap<String, String> hMapLoanAdvanceRPTHeadings;
		
		// Report headings for deduction and loan advance fields
		static{
			// Keys are report headings and values are the same text in lower case, with acronyms
			// such as C.P.F, PLI and ODS1 left as they are. In "CTD\\RD" the doubled backslash in
			// the source is a single backslash in the string.
			hMapDeductionRPTHeadings.put("C.P.F Individual Contribution", "C.P.F individual contribution");
			hMapDeductionRPTHeadings.put("CTD\\RD Employee Number Wise",  "CTD\\RD employee number wise");
			hMapDeductionRPTHeadings.put("CTD\\RD Account Number Wise", "CTD\\RD account number wise");
			hMapDeductionRPTHeadings.put("PLI Account Number Wise", "PLI account number wise");
			hMapDeductionRPTHeadings.put("PLI Employee Number Wise","PLI employee number wise");
			hMapDeductionRPTHeadings.put("Housing Insurance", "housing insurance");
			hMapDeductionRPTHeadings.put("Housing Loan Recovery", "housing loan recovery");
			hMapDeductionRPTHeadings.put("ODS1 Other Recovery", "ODS1 other recovery");
			hMapDeductionRPTHeadings.put("ODS3 - Class VI Association Subscription", "ODS3 - class VI association subscription");
			hMapDeductionRPTHeadings.put("Special Provident Fund", "special provident fund");
			hMapDeductionRPTHeadings.put("Special Provident Fund 2000", "special provident fund 2000");
			hMapDeductionRPTHeadings.put("Health Fund", "health fund");
			hMapDeductionRPTHeadings.put("Co-optex", "co-optex");
			// ODS2 maps to itself, the one heading whose value equals its key.
			hMapDeductionRPTHeadings.put("ODS2", "ODS2");			

			// Must be created before the puts that follow. Moving it below them would leave the
			// field null and throw NullPointerException during class initialization.
			hMapLoanAdvanceRPTHeadings = new HashMap<String, String>();
			hMapLoanAdvanceRPTHeadings.put("Festival Advance", "festival advance");
			hMapLoanAdvanceRPTHeadings.put("Education Advance", "education advance");
			hMapLoanAdvanceRPTHeadings.put("Marriage Advance", "marriage advance");
			hMapLoanAdvanceRPTHeadings.put("Vehicle Advance", "vehicle advance");
			hMapLoanAdvanceRPTHeadings.put("Flood Advance", "flood advance");
			hMapLoanAdvanceRPTHeadings.put("Cycle Advance", "cycle advance");
			hMapLoanAdvanceRPTHeadings.put("Cycle/Education/Marriage Advance", "cycle/education/marriage advance");
			// "Housing Loan Recovery" also appears in the deduction headings map, so a heading
			// lookup across both maps finds it twice.
			hMapLoanAdvanceRPTHeadings.put("Housing Loan Recovery", "housing loan recovery");
		}
		
		/**
		 * Returns the shared deduction heading map itself, not a copy.
		 */
		public static HashMap<String, String> getDeductionRPTMapping() {
			return hMapDeductionRPTHeadings;
		}

		/**
		 * Returns the shared loan-advance heading map itself, not a copy.
		 */
		public static HashMap<String, String> getLoanAdvanceRPTMapping() {
			return hMapLoanAdvanceRPTHeadings;
		}
		
		/**
		 * Declared after the getters that return them. Java allows this, and the values are
		 * assigned in the static block below.
		 */
		private static HashMap<String, String> hMapTempPayHeaderSKTag;
		private static HashMap<String, String> hMapActualPayHeaderSKTag;
	    
		/**
		 * Created by its initializer before the static block below runs, so that block can add to
		 * it directly.
		 */
		private static ArrayList<String> payAbstractsFields = new ArrayList<String>();
		
		static{
			hMapTempPayHeaderSKTag = new HashMap<String, String>();
			// Like the other XML maps here, this one carries a RowTagName entry with value ROW
			// next to its tag-to-property pairs. Iterating over the map yields that entry too.
			hMapTempPayHeaderSKTag.put("RowTagName", "ROW");
			// Maps the temporaryPayHeaderSK tag to a property with a different name,
			// actualPayHeaderTmpSK. The actual header map below maps its key to an identically
			// named property.
			hMapTempPayHeaderSKTag.put("temporaryPayHeaderSK", "actualPayHeaderTmpSK");
			hMapActualPayHeaderSKTag = new HashMap<String, String>();
			hMapActualPayHeaderSKTag.put("RowTagName", "ROW");
			hMapActualPayHeaderSKTag.put("actualPayHeaderSK", "actualPayHeaderSK");
			// initializeVariables must come first. The next three calls use put on className and
			// the pay detail maps, which are null until it creates them, so reordering would throw
			// NullPointerException.
			initializeVariables();
			initializeClassName();
			initializePayDetailEarningsHashMap();
			initializePayDetailDeductionsHashMap();
			// An ArrayList keeps insertion order, so the 46 codes added here come back from index
			// 0 (BASIC) to index 45 (CPF) in this exact sequence, with no duplicates.
			payAbstractsFields.add("BASIC");
			payAbstractsFields.add("DA");
			payAbstractsFields.add("HRA");
			payAbstractsFields.add("CCA");
			payAbstractsFields.add("LIC");
			payAbstractsFields.add("ITAX");
			payAbstractsFields.add("PTAX");
			payAbstractsFields.add("SOCIETY");
			payAbstractsFields.add("FLDADV");
			payAbstractsFields.add("CTDRD");
			payAbstractsFields.add("BANKLOAN1");
			payAbstractsFields.add("BANKLOAN2");
			payAbstractsFields.add("BANKLOAN3");
			payAbstractsFields.add("BANKLOAN4");
			payAbstractsFields.add("BANKLOAN5");
			payAbstractsFields.add("CYADV");
			payAbstractsFields.add("EDNADV");
			payAbstractsFields.add("FBF");
			payAbstractsFields.add("FESADV");
			payAbstractsFields.add("MEDALL");
			payAbstractsFields.add("MRGADV");
			payAbstractsFields.add("ODS1");
			payAbstractsFields.add("ODS2");
			payAbstractsFields.add("ODS3");
			payAbstractsFields.add("PFLOAN");
			payAbstractsFields.add("PFSUB");
			payAbstractsFields.add("PLI");
			payAbstractsFields.add("SPLPAY");
			payAbstractsFields.add("SPLPF");
			payAbstractsFields.add("SPF2K");
			payAbstractsFields.add("GIC");
			payAbstractsFields.add("HSLN");
			payAbstractsFields.add("HFUND");
			payAbstractsFields.add("PFDA");
			payAbstractsFields.add("ADA");
			payAbstractsFields.add("COOPTEX");
			payAbstractsFields.add("HFS");
			payAbstractsFields.add("VHLN");
			payAbstractsFields.add("INS5");
			payAbstractsFields.add("HSI");
			payAbstractsFields.add("SPLAL1");
			payAbstractsFields.add("SPLAL2");
			payAbstractsFields.add("SPLAL3");
			payAbstractsFields.add("INTRELIEF");
			payAbstractsFields.add("DPAY");	
			payAbstractsFields.add("CPF");	
			
		}
	    
		/**
		 * Returns the shared list, so index positions and any additions made by one caller are
		 * what every other caller sees.
		 */
		public static ArrayList<String> getPayAbstractFields() {
			return payAbstractsFields;
		}
		
		private static ArrayList<String> cpfOfficeBasicfields = new ArrayList<String>();
		private static ArrayList<String> cpfOfficeOfficefields = new ArrayList<String>();
		
		static{
			
			// Fourteen basic-report column names, kept in insertion order. The office list below
			// holds just one, office_e_amount.
			cpfOfficeBasicfields.add("basic_person_name");
			cpfOfficeBasicfields.add("basic_payperiod_name");
			cpfOfficeBasicfields.add("basic_person_id");
			cpfOfficeBasicfields.add("basic_person_designation");
			cpfOfficeBasicfields.add("basic_department");
			cpfOfficeBasicfields.add("basic_tax_year");
			cpfOfficeBasicfields.add("basic_e_amount");
			cpfOfficeBasicfields.add("prs_sk");
			cpfOfficeBasicfields.add("orgs_sk");
			cpfOfficeBasicfields.add("opr_sk"); 
			cpfOfficeBasicfields.add("ro_sk");
			cpfOfficeBasicfields.add("actual_payslip_sk");
			cpfOfficeBasicfields.add("pay_period_sk");
			cpfOfficeBasicfields.add("e_d_type_sk");
			
			cpfOfficeOfficefields.add("office_e_amount");

		}
		
		/**
		 * Returns the shared basic-field list itself.
		 */
		public static ArrayList<String> getcpfOfficeBasicFields() {
			return cpfOfficeBasicfields;
		}
		
		/**
		 * Returns the shared one-entry office-field list itself.
		 */
		public static ArrayList<String> getcpfOfficeOfficeFields() {
			return cpfOfficeOfficefields;
		}
		
		/**
		 * Assumes className is already non-null, which holds only because the static block calls
		 * initializeVariables before this method.
		 */
		private static void initializeClassName(){
			
		   	className.put("PayDetail", "com.htc.iia.payroll.db.PayDetail");
		   	className.put("EmployeeTaxDeclaration", "com.htc.iia.co.db.EmployeeTaxDeclaration");
		}

		/**
		 * Maps e-prefixed earnings tags (eTypeSk, eAmount, eMode and so on) to property names.
		 * payDetailSk and active keep their names.
		 */
		private static void initializePayDetailEarningsHashMap(){
			
			payDetailEarningsHashMap.put("RowTagName", "ROW");
		   	payDetailEarningsHashMap.put("payDetailSk", "payDetailSk");
		   	payDetailEarningsHashMap.put("eTypeSk", "edTypeSK");
		   	payDetailEarningsHashMap.put("eAmount", "amount");
		   	payDetailEarningsHashMap.put("eMode", "mode");
		   	payDetailEarningsHashMap.put("active", "active");
		   	payDetailEarningsHashMap.put("eUserCreated", "userCreated");
		   	payDetailEarningsHashMap.put("eDateCreated", "dateCreated");		   	
		} 

		/**
		 * Uses d-prefixed tags but maps them to the same property names as the earnings map
		 * (edTypeSK, amount, mode, userCreated, dateCreated). Earnings and deduction rows
		 * therefore fill one set of properties.
		 */
		private static void initializePayDetailDeductionsHashMap(){
			
			payDetailDeductionHashMap.put("RowTagName", "ROW");
			payDetailDeductionHashMap.put("payDetailSk", "payDetailSk");
			payDetailDeductionHashMap.put("dTypeSk", "edTypeSK");
			payDetailDeductionHashMap.put("dAmount", "amount");
			payDetailDeductionHashMap.put("dMode", "mode");
			payDetailDeductionHashMap.put("active", "active");
			payDetailDeductionHashMap.put("dUserCreated", "userCreated");
			payDetailDeductionHashMap.put("dDateCreated", "dateCreated");		   	
		} 
		
		// variables initialization
	    private static void initializeVariables(){
			// Creates the four public maps. empTaxDecHashMap made here stays empty and is later
			// replaced by initializeEmpTaxDecHashMap.
			className = new HashMap<String, String>();			
			payDetailEarningsHashMap = new HashMap<String, String>();
			payDetailDeductionHashMap = new HashMap<String, String>();
			empTaxDecHashMap = new HashMap<String, String>();
			
		}

		   /** 
		    * Initialize all the attributes of VO (with the help of mapping in hashmap) for XML data
		    * of employeeTaxDeclaration.
		    */
	    private static void initializeEmpTaxDecHashMap() {
	    	// Builds a fresh map rather than adding to the existing one, so the empty map from
	    	// initializeVariables is dropped. Only the description tag is renamed, to
	    	// typeDescription. The other keys map to identically named properties.
	    	empTaxDecHashMap = new HashMap<String, String>();
	    	empTaxDecHashMap.put("RowTagName", "ROW");
	    	empTaxDecHashMap.put("employeeTaxDeclarationSK", "employeeTaxDeclarationSK");
	    	empTaxDecHashMap.put("taxDeclarationTypeSK", "taxDeclarationTypeSK");
	    	empTaxDecHashMap.put("typeCode", "typeCode");
	    	empTaxDecHashMap.put("description", "typeDescription");
	    	empTaxDecHashMap.put("dateFrom", "dateFrom");
	    	empTaxDecHashMap.put("dateTo", "dateTo");
	    	empTaxDecHashMap.put("amount", "amount");
	    	empTaxDecHashMap.put("proof", "proof");
	    	empTaxDecHashMap.put("mode", "mode");
	    	empTaxDecHashMap.put("userCreated", "userCreated");
	    	empTaxDecHashMap.put("dateCreated", "dateCreated");
		    
		}
	    
	    static {
		// Runs after the earlier static blocks because it comes later in the source. Its map is
		// therefore the one left in empTaxDecHashMap once initialization ends.
		initializeEmpTaxDecHashMap();
	    }
	    
	    /**
	     * Query and parameter names for looking up a financial period by year and period type
	     * code.
	     */
	    public static final String QUERY_NAME_FETCH_FINANCIAL_PERIOD        = "PeriodSQL";
	    public static final String QUERY_PARAM_FINANCIAL_YEAR        = "financialYear";
	    public static final String QUERY_PARAM_PERIOD_TYPE_CODE  = "code";

	    public static final String NAMED_QUERY_GET_PAY_PERIOD_TYPE = "getPayperiodType";

	    /**
	     * Named query constants specific to Pay periods
	     */

	    public static final String QUERY_PARAM_PAY_PERIOD_CODE ="PayPeriodTypecode";
	    /**
	     * MONTHLY and YEARLY are period type words, while PARAM_PAY_PERIOD_YEARLY is the
	     * one-letter code Y. They are separate values for separate uses.
	     */
	    public static final String PARAM_MONTHY_PAY_PERIOD = "MONTHLY";
	    public static final String PARAM_USER_CREATED = "ADMIN";
	    public static final String PARAM_PAY_PERIOD_YEARLY ="Y";
	    public static final String PARAM_YEARLY_PAY_PERIOD = "YEARLY";
	    public static final String QUERY_NAME_FETCH_COMPANY_SK = "CompanyIDSQL";
	    public static final String NAMED_QUERY_GET_ACTIVE_EMPLOYEE = "fetchActiveEmployee";
	    public static final String QUERY_NAME_APPROVAL_LIST_COUNTS = "ClaimsAndBillsApprovalListCountsSQL";
	    public static final String RECORD_COUNT = "RecordCount";

	    public static final String NAMED_QUERY_GET_EDTYPE_BALANCE = "fetchEDTypeBalance";
		public static final String QUERY_FINAL_PAYPERIOD="fetchFinalPayPeriod";

	    public static final String NAMED_QUERY_GET_CURRENT_AMOUNT = "fetchCurrentAmountSQL";

	    /**
	     * Shares "PayPeriodSK" with PAY_PERIOD_SK and "taxYearSK" with TAX_YEAR_SK (the next
	     * constant). QUERY_PARAM_START_DATE and QUERY_PARAM_YEARLY_PAY_PERIOD_STARTDATE are both
	     * "startDate".
	     */
	    public static final String QUERY_PARAM_PAYPERIOD_SK      = "PayPeriodSK";
	    public static final String QUERY_PARAM_TAX_YEAR_SK       = "taxYearSK";
	    public static final String QUERY_PARAM_EDTYPE_SK         = "edTypeSK";
	    public static final String QUERY_PARAM_START_DATE        = "startDate";
	    public static final String QUERY_PARAM_END_DATE          = "endDate";
	    public static final String QUERY_NAME_FETCH_INTEREST_RATE        = "fetchInterestRateSQL";


	    public static final String NAMED_QUERY_GET_EDTYPE_SUMMARY = "fetchEDTypeSummary";
	    public static final String NAMED_QUERY_GET_CURRENT_PAYPERIOD = "fetchPayPeriodSQL";


	    public static final String NAMED_QUERY_GET_CURRENT_TAX_YEAR_SK = "fetchTaxYearSQL";
	    public static final String QUERY_NAME_GET_NEXT_TAX_YEAR_SK = "fetchNextTaxYearSQL";
	    public static final String QUERY_GET_NEXT_PAYPERIOD="fetchNextPayPeriodSQL";
	    public static final String QUERY_GET_ED_TYPES = "fetchEDTypesSQL";
	    /**
	     * Variants of the ED type period balance query for different cases: retired or on leave,
	     * tax year, insertion and superannuation. Each is a separate named query, not a parameter
	     * of one query.
	     */
	    public static final String NAMED_QUERY_GET_EDTYPE_PERIOD_BALANCE = "fetchEDTypePeriodBalance";
	    public static final String NAMED_QUERY_GET_EDTYPE_PERIOD_BALANCE_FOR_RETIRED_PERSONS = "fetchEDTypePeriodBalanceForRetiredOrLeave";
	    public static final String NAMED_QUERY_GET_EDTYPE_PERIOD_BALANCE_FOR_TAXYEAR = "fetchEDTypePeriodBalanceForTaxYear";
	    public static final String NAMED_QUERY_GET_EDTYPE_PERIOD_BALANCE_FOR_INSERTION = "fetchEDTypePeriodBalanceForInsertion";

	    public static final String NAMED_QUERY_GET_EDTYPE_BALANCE_FOR_TAXYEAR = "fetchEDTypeBalanceForTaxYear";
	    public static final String QUERY_NAME_CURRENCY_PERIOD_SQL        = "CurrentPeriodSQL";
	    public static final String QUERY_PARAM_NAME_SYSDATE              = "SysDate";
	    public static final String NAMED_QUERY_GET_TAX_YEAR = "fetchTaxYearByStartDate";

	    public static final String QUERY_PARAM_TAX_YEAR_START_DATE = "nextStartDate";

	    public static final String NAMED_QUERY_GET_PAY_PERIOD = "fetchPayPeriodByPeriodName";
	    public static final String QUERY_PARAM_PERIOD_NAME = "periodName";
	    public static final String NAMED_QUERY_GET_YEARLY_PAY_PERIOD = "fetchYearlyPayPeriod";
	    public static final String QUERY_PARAM_YEARLY_PAY_PERIOD_STARTDATE = "startDate";

	    public static final String NAMED_QUERY_GET_EDTYPE_CURRENT_BALANCE = "fetchEDTypeCurrentAmountSQL";

	    public static final String QUERY_NAME_FETCH_PF_REFUND_AMOUNT = "fetchEDTypeRefundAmountSQL";
	    public static final String NAMED_QUERY_FUTURE_REFUND_AMOUNT = "fetchFutureRefundsSQL";
	    public static final String QUERY_NAME_FETCH_PF_ADVANCE_AMOUNT = "fetchEDTypeAdvanceAmountSQL";
	    public static final String QUERY_NAME_FETCH_PF_WITHDRAWL_AMOUNT = "fetchEDTypeWithDrawlAmountSQL";

	    public static final String NAMED_QUERY_FETCH_NEXT_FINANCIAL_YEAR = "fetchNextFinancialYear";
	    public static final String NAMED_QUERY_FETCH_ACTUAL_PAY_SLIP = "fetchActualPaySlipSQL";
	    public static final String NAMED_QUERY_FETCH_BALANCE_DEFINITION = "fetchEDTypeBalanceDefinition";

	    public static final String NAMED_QUERY_GET_EDTYPE_PERIOD_BALANCE_SUPPER_ANNUATION = "fetchEDTypePeriodBalanceForSuperAnnuation";
	    public static final String NAMED_QUERY_FETCH_PROJECT_PARAMETERS = "ProjectParameters";
		public static final String NAMED_QUERY_FETCH_TAX_RULES = "fetchTaxRules";
		public static final String QUERY_NAME_FINANCIAL_MONTH_STARTDATE = "fetchStartDateSQL";
		public static final String FETCH_PROJECT_PARAMETERS = "fetchProjectParameters";

		/**
		 * Failure messages for the pay period and ED type period balance batch processes, stored
		 * as text rather than lookup keys.
		 */
		public static final String BATCH_PROCESS_TRANSACTION_ERROR_PAY_PERIOD = "PayPeriod Batch process execution Failed";
		public static final String BATCH_PROCESS_TRANSACTION_ERROR_EDTYPE_PERIOD_BALANCE = "EDTypePeriodBalance Batch process execution Failed";
		public static final String NAMED_QUERY_FETCH_CURRENT_PAY_PERIOD = "fetchCurrentPayPeriod";
	    public static final String NAMED_QUERY_FETCH_FIRST_PAY_PERIOD = "fetchFirstPayPeriod";
	    public static final String NAMED_QUERY_FETCH_PAY_PERIOD_PERIOD_BALANCE = "FetchPayPeriodsForPeriodBalance";

	    public static final String QUERY_FETCH_EMPLOYEE_PROVIDENTFUND_ACCOUNT = "fetchEmployeeForPeriodBalance";
	    public static final String NAMED_QUERY_FETCH_E_D_TYPE_AMOUNT = "fetchEDTypeAmountFromPaySlip";
	    /**
	     * Position codes L and F, and interest basis codes Y and M. Y is also the value of
	     * PARAM_PAY_PERIOD_YEARLY and PARAM_FREQUENCY_UOM_YEARLY, and M of
	     * PARAM_FREQUENCY_UOM_MONTHLY.
	     */
	    public static final String BATCH_PROCESS_PAY_PERIOD_POSITION_LAST = "L";
	    public static final String BATCH_PROCESS_PAY_PERIOD_POSITION_FIRST = "F";
		public static final String PROCESS_PF_INTEREST_BASEDON_YEARLY = "Y";
	    public static final String PROCESS_PF_INTEREST_BASEDON_MONTHLY = "M";

	    public static final String FETCH_PF_INTEREST_BASEDON_PROJECT_PARAMETERS = "fetchPFInterestBasedOn";
	    public static final String QUERY_NAME_FETCH_YEARLY_INTEREST_RATE = "fetchYearlyInterestRate";
	    public static final String QUERY_PARAM_CURRENT_DATE      = "currentDate";
	    public static final String NAMED_QUERY_FETCH_ARREAR_AMOUNT = "fetchArrearAmountForPeriodBalance";

	    public static final String NAMED_QUERY_FETCH_RETIREMENT_PAYPERIOD = "fetchRtmtPayPeriod";
	    public static final String NAMED_QUERY_FETCH_EMPLOYEE_PROVIDENTFUND_BALANCE = "fetchEmployeePFBalance";
	    public static final String NAMED_QUERY_FETCH_EMPLOYEE_LAST_PROVIDENTFUND_BALANCE = "fetchEmployeeLastPFBalance";
	    public static final String NAMED_QUERY_FETCH_PAY_PERIOD_PERIODS_SETTLEMENT = "FetchPayPeriodsForSettlement";
	    public static final String QUERY_FETCH_PF_AMOUNT_FROM_SALARY = "fetchEDTypeAmountFromSalary";
	    public static final String NAMED_QUERY_FETCH_EMPLOYEE_LAST_PF_BALANCE = "fetchEmployeePFBalanceForSettlement";


	    /* Screen Name in the dashboard*/

	    public static final String SCREEN_NAME_DASHBOARD = "Payroll System";

	    /**
	     * Display titles for dashboard screens, used as visible text rather than keys.
	     */
	    public static final String SCREEN_NAME_PAYSLIPTOALL = "Payslip To All";
	    public static final String SCREEN_NAME_PAYDEDUCTION = "Pay Deduction";
	    public static final String SCREEN_NAME_PAYSLIPGENERATION = "Single Pay Slip Generation";
	    public static final String SCREEN_NAME_REPAYSALARY = "Stop/Re-Pay Salary";
	    public static final String SCREEN_NAME_PENSIONTOALL = "Pension To All";
	    public static final String SCREEN_NAME_PENSIONSINGLEPAYSLIP = "Pension Single Payslip";
	    
	    /**
	     * Delete query names for temporary payslip data and housekeeping tables. The fetch names
	     * below cover the same form structure, coordination items and delegations tables.
	     */
	    public static final String ACTUAL_PAY_SPLIT_UP_TMP_DELETE_SQL = "ActualPaySplitUpTmpDeleteSQL";
	    public static final String ACTUAL_PAYSLIP_TMP_DELETE_SQL = "ActualPayslipTmpDeleteSQL";
	    public static final String ACTUAL_PAY_HEADER_TMP_DELETE_SQL = "ActualPayHeaderTmpDeleteSQL";
	    public static final String PROCESS_EXECUTION_DELETE_SQL = "ProcessExecutionDeleteSQL";
	    public static final String FORM_STRUCTURE_DELETE_SQL = "FormStructureDeleteSQL";
	    public static final String QUERY_NAME_DELEGATIONS_DELETE_SQL = "DelegationsDeleteSQL";
	    public static final String QUERY_NAME_COORDINATION_ITEMS_DELETE_SQL = "CoordinationItemsDeleteSQL";
	    public static final String QUERY_NAME_TABLE_INFORMATION_SQL = "TableInformationSQL";
	    public static final String QUERY_NAME_HOLIDAYS_DELETE_SQL = "HolidaysDeleteSQL";
	    public static final String QUERY_NAME_FETCH_FORM_STRUCTURE_SQL = "formStructureSQL";
	    public static final String QUERY_NAME_FETCH_COORDINATION_ITEMS_SQL = "coordinationItemsSQL";
	    public static final String QUERY_NAME_FETCH_DELEGATIONS_SQL = "delegationsSQL";

	    public static final String FORM16_DATA_PATH = "FRM16_DATA_PATH";
	    public static final String SYSTEM_ALERT_DATA_PATH = "COORDINATION_ITEMS_DATA_PATH";

	    public static final String NOTES_ENTITY_PATH_SQL = "NotesEntityPathSQL";
	    public static final String QUERY_PARAM_NOTES_ENTITY = "NotesEntity";
	    
	    public static final String      NUMERIC                  = "numeric";
	    public static final String      CMD_CALCULATE            = "calculate";
	    public static final String ED_TA = "TA";
	    public static final String CMD_DELETE_PAYSLIP ="Delete";
	    /**
	     * Each backup file name prefix pairs with the table name on the following line:
	     * form_structure_data_ with prl_form_structure, delegations_ with pma_delegations, and
	     * coordination_items_ with pma_coordination_items.
	     */
	    public static final String BACKUP_FILE_NAME_FORM_STRUCTURE = "form_structure_data_";
	    public static final String BACKUP_TABLE_NAME_FORM_STRUCTURE = "prl_form_structure";
	    public static final String BACKUP_FILE_NAME_DELEGATIONS = "delegations_";
	    public static final String BACKUP_TABLE_NAME_DELEGATIONS = "pma_delegations";
	    public static final String BACKUP_FILE_NAME_COORDINATION_ITEMS = "coordination_items_";
	    public static final String BACKUP_TABLE_NAME_COORDINATION_ITEMS = "pma_coordination_items";
	    public static final String QUERY_PARAM_TABLE_NAME = "tableName";
	    public static final String QUERY_NAME_FETCH_EMPLOYEE_TAX_DECLERATION = "fetchEmployeeTaxDeclerationSQL";
	    public static final String NAMED_QUERY_NAME_FETCH_EMPLOYEE_TAX_DECLERATION_LAST_YEAR = "fetchEmployeeTaxDeclerationLastYear";
	    public static final String QUERY_PARAM_FREQUENCY_UOM = "Frequency";
	    public static final String QUERY_PARAM_PROCESS_EXPIRY_YEAR = "ProcessExpiryYear";
	    public static final String QUERY_DELETE_PROCESS_EXECUTION_SQL = "DeleteProcessExecutionSQL";
	    public static final String QUERY_DELETE_EMAIL_LOG_SQL = "DeleteEmailLogSQL";
	    /**
	     * One-letter frequency units D, Y and M. They are compared as strings, so a lower-case
	     * value would not match.
	     */
	    public static final String PARAM_FREQUENCY_UOM_DAILY = "D";
	    public static final String PARAM_FREQUENCY_UOM_YEARLY = "Y";
	    public static final String PARAM_FREQUENCY_UOM_MONTHLY = "M";
	    /**
	     * Provident fund remark texts, written in upper case with spaces.
	     */
	    public static final String PROVIDENT_FUND_REMARKS_FINAL_SETTLEMENT = "FINAL SETTLEMENT";
	    public static final String PROVIDENT_FUND_REMARKS_PART_FINAL_WITHDRAWAL = "PART FINAL WITHDRAWAL";
	    public static final String PROVIDENT_FUND_REMARKS_NO_WITHDRAWAL = "NO WITHDRAWAL";
	    public static final String QUERY_NAME_FETCH_PROVIDENT_FUND_AMOUNT = "fetchEmployeeProvidentFundSQL";
	    public static final String NAMED_QUERY_EMPLOYEE_TAX_DECLERATION_SQL = "EmployeeTaxDeclerationSQL";
	    /**
	     * A lookup name for the payroll email queue, kept as a plain string, so a mismatch appears
	     * only at lookup time.
	     */
	    public static final String PAYROLL_EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/payrollEmailQueue";
	    
	    /**
	     * FORM_PARAM_VALUE_SITE_SK and QUERY_PARAM_SITE_SK share "siteSK", one used as a form
	     * value and one as a query parameter.
	     */
	    public static final String  FORM_PARAM_VALUE_SITE_SK             = "siteSK";
	    public static final String  CMD_FETCH_DEPT                       = "FETCH_DEPT";
	    public static final String  QUERY_PARAM_SITE_SK                  = "siteSK";
	    public static final String  QUERY_NAME_FETCH_DEPARTMENT_SQL      = "PayslipDepartmentSQL";
	    public static final String  MODE_CREATE             = "CREATE";
	    public static final String  MODE_DELETE             = "DELETE";
	    
	    /**
	     * TDS variant of TAX_DEDUCTION_SQL, kept under a separate query name.
	     */
	    public static final String TAX_DEDUCTION_SQL_FOR_TDS        = "TaxDeductionPeriodSQLForTDS";
	    public static final String COMPLETE_TAX_EXCEMPTION_TYPES = "getTaxExceptionTypes";
	    // Tax per month calculation
	    public static final String TAX_PER_MONTH_SQL = "TaxPerMonthSQL";
	    
	    public static final String PARENT_TAX_DEC_TYPES = "ParentTaxDecTypesSQL";
	    /**
	     * Flag value "PTNotApplicable", matched as an exact string.
	     */
	    public static final String PT_NOT_APPLICABLE = "PTNotApplicable";
}
