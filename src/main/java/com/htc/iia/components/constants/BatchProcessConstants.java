/*
 * Holds the shared string values for batch processing: named query names and their bind parameter
 * names, process, status and period codes, error texts, and operation keys of the form
 * Module:Entity. Two lookup tables are built when the class loads. exceptionMapParams pairs each
 * operation key with the error text for a failed update and is read through
 * getExceptionDetailsMapping. The public batchProcessErrorLogs holds partial-failure messages. The
 * static blocks run in source order, each after its map field is created, so both tables are
 * filled before any other class can read them.
 */
package com.htc.iia.components.constants;

import java.util.HashMap;

/** 
 *  
 * @description The constants class for batchprocess package. 
 *              It consists of all constants about BatchProcess
 */
public class BatchProcessConstants {

	/**
	 * A named query is found by its exact name, so each NAMED_QUERY_FETCH_* value must match the
	 * declared query name character for character. The NAMED_QUERY_PARAM_* values are bind
	 * parameter names and are case sensitive in the same way.
	 */
	public static final String NAMED_QUERY_FETCH_PROCESS = "fetchProcess";

	public static final String NAMED_QUERY_PARAM_PROCESS_CODE = "processCode";

	/**
	 * This value starts with a capital letter. QUERY_PARAM_LOAN_PROCESS further down is objectRef,
	 * so the two are different parameter names.
	 */
	public static final String NAMED_QUERY_PARAM_OBJECT_REF = "ObjectRef";

	public static final String PARAM_FREQUENCY = "FREQUENCY";

	public static final String PARAM_EVENT = "EVENT";

	/**
	 * Frequency unit codes: D daily, Y yearly, M monthly. M also appears in
	 * TAX_RULES_CATEGORY_MALE and PERIOD_POSITION_MIDDLE, so compare a value only with constants
	 * from its own group.
	 */
	public static final String PARAM_FREQUENCY_UOM_DAILY = "D";

	public static final String PARAM_RESET_ON = "paramResetOn";

	public static final String PARAM_FREQUENCY_UOM_YEARLY = "Y";

	public static final String PARAM_FREQUENCY_UOM_MONTHLY = "M";

	/**
	 * The value is CompanyID, the same text as AgencyConstants.COMPANY_ID.
	 */
	public static final String QRY_FILTER_MAPPING_COMPANYID = "CompanyID";

	public static final String QUERY_NAME_FETCH_COMPANY_SK = "CompanyIDSQL";

	/**
	 * Lookup name of the remote batch process session bean. It must equal the name the bean is
	 * bound under, or the lookup fails.
	 */
	public static final String JNDI_BATCH_PROCESS_SESSION_BEAN = "ebap/BatchProcessSessionBean/remote";
	// Named query fetching the batch process
	public static final String NAMED_QUERY_FETCH_BATCH_PROCESS = "fetchBatchProcess";

	/**
	 * The name starts with a capital letter, unlike most named query names here, and has to be
	 * used exactly as written.
	 */
	public static final String NAMED_QUERY_FETCH_COORDINATION_ITEMS = "CoordinationItem";

	public static final String NAMED_QUERY_FETCH_DELEGATION = "fetchDelegation";

	public static final String NAMED_QUERY_PARAM_COORDINATION_ITEM_SK = "coordinationItemSK";

	// Fetch the NumberGenerationHeader details from the database
	public static final String NAMED_QUERY_FETCH_NUMBER_GENERATION_HEADER = "fetchNumberGenerationHeader";

	// Current date query parameter
	public static final String NAMED_QUERY_PARAM_CURRENT_DATE = "CurrentDate";

	// Getting the process dependencies of a process
	public static final String NAMED_QUERY_FETCH_DEPENDENCY_DETAILS = "fetchProcessDependency";

	// Named query used to fetch AutoNumberGenerationHistory records
	public static final String NAMED_QUERY_FETCH_NUMBER_GENERATION_HISTORY_DETAILS = "fetchNumberGenerationHistoryRecord";

	// Getting the Dependent Process for the current Process
	public static final String NAMED_QUERY_FETCH_DEPENDENT_PROCESS = "fetchDependency";

	// Getting the Earning and deduction type calculation slabs details
	public static final String NAMED_QUERY_FETCH_EDTYPE_CAL_SLABS = "fetchEDTypeCalculationSlabs";

	/**
	 * Bind parameter names. paramYear is a different name from PROCESS_QUERY_PARAM_YEAR (year)
	 * below, so use the one the target query declares.
	 */
	public static final String NAMED_QUERY_PARAM_PROCESS_SK = "processSK";

	public static final String NAMED_QUERY_PARAM_YEAR = "paramYear";

	public static final String NAMED_QUERY_PARAM_HEADER_SK = "paramHeaderSK";

	/**
	 * Uses upper-case OPEN, while STATUS_OPEN further down is Open. A case-sensitive comparison
	 * treats the two as different statuses.
	 */
	public static final String FEED_BACK_PERIODS_STATUS_OPEN = "OPEN";

	// Process Return Status
	public static final String SUCCESS = "SUCCESS";

	// Process Return Status
	public static final String BATCH_PROCESS_FAILED = "FAILED";

	// Process errors and returns errors
	public static final String ERROR = "ERROR";

	// Tax Rule Category
	public static final String TAX_RULES_CATEGORY_MALE = "M";

	/**
	 * Tax rule category codes, one letter each: M male, F female, A all, S senior citizen.
	 */
	public static final String TAX_RULES_CATEGORY_FEMALE = "F";

	public static final String TAX_RULES_CATEGORY_ALL = "A";

	public static final String TAX_RULES_CATEGORY_SENIOR_CITIZEN = "S";

	// Tax rule Tye
	public static final String TAX_RULES_TYPE_INCOMETAX = "I";

	public static final String TAX_RULES_TYPE_PROFESSIONALTAX = "P";

	/**
	 * Same text as BATCH_PROCESS_FAILED, so either constant matches a stored FAILED status.
	 */
	public static final String FAILED = "FAILED";

	// Error description

	public static final String ERROR_TEXT_CURRENT_FINANCIAL_PERIOD = "No record found for the current financial period.";

	public static final String QUERY_PARAM_LAST_EXCEUTED_DATE = "lastExecutedDate";

	/**
	 * Rollback levels: P partial, F full. ROLL_BACK further down also holds F, so it compares
	 * equal to ROLL_BACK_LEVEL_FULL.
	 */
	public static final String ROLL_BACK_LEVEL_PARTIAL = "P";

	public static final String ROLL_BACK_LEVEL_FULL = "F";

	/**
	 * BATCH_PROCESS
	 */
	public static final String CLAIMS = "CLAIMS";

	/**
	 * Batch process category codes, each a plain upper-case word. The Module:Entity keys below
	 * name single update operations instead.
	 */
	public static final String SECURITY = "SECURITY";

	public static final String LOAN = "LOAN";

	public static final String TMP_TABLE_PAY = "TMP_TABLE_PAYROLL";

	public static final String TMP_TABLE_PURCHASE = "TMP_TABLE_PURCHASE";

	public static final String SYSTEM_ALERTS = "SYSTEM_ALERT";

	/**
	 * Same text as BATCH_PROCESS_INACTIVE.
	 */
	public static final String STATUS_INACTIVE = "INACTIVE";

	public static final String SUPER_ANNUATIONS = "SUPER_ANNUATION";

	public static final String CLOSE_DOCUMENT = "CLOSE_DOCUMENT";

	public static final String NUMBER_GENERATION = "NUMBER_GENERATION";

	public static final String ACCOMMODATION = "ACCOMMODATION";

	public static final String CAREER_MANAGEMENT = "CAREER_MANAGEMENT";

	public static final String BATCH_PROCESS_CAREER_MANAGEMENT_ERROR = "Career Management Batch Process Execution Failed.";

	/**
	 * This message is also a value in batchProcessErrorLogs, where its key is the same text with a
	 * run of dots appended.
	 */
	public static final String BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_ERROR_NO_PAY_DETAIL_FOUND = "No paydetail found for the given promotion.";

	public static final String BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_BASIC_AMOUNT_EXCEEDS_MAXIMUM_AMOUNT = "Basic amount exceeds the maximum amount.";

	public static final String ERROR_MESSAGE_DEPENDENCY = "Dependent processes not executed.";

	/**
	 * Error severity types for a run: FATAL, PARTIAL and VALIDATION.
	 */
	public static final String BATCH_PROCESS_FATAL_ERROR = "FATAL";

	public static final String BATCH_PROCESS_PARTIAL = "PARTIAL";

	public static final String BATCH_PROCESS_VALIDATION = "VALIDATION";

	/**
	 * Operation keys are written as Module:Entity and serve as keys of exceptionMapParams.
	 * Claim:Claim here and Claims:Claims below are separate keys, each with its own message.
	 */
	public static final String BATCH_PROCESS_CLAIM = "Claim:Claim";

	public static final String BATCH_PROCESS_PERSON_ROLE = "CareerManagement:PersonRole";

	public static final String BATCH_PROCESS_EMPLOYEE = "SuperAnnuation:Employee";

	/**
	 * SuperAnnuation:EmployeeSalary is a different key from PayScalePeriod:EmployeeSalary
	 * (BATCH_PROCESS_EMPOYEE_SALARY). Both stay in exceptionMapParams without one overwriting the
	 * other, although their messages read the same.
	 */
	public static final String BATCH_PROCESS_EMP_SALARY = "SuperAnnuation:EmployeeSalary";

	public static final String BATCH_PROCESS_LOAN_DETAILS = "SuperAnnuation:LoanDetails";

	public static final String BATCH_PROCESS_BUSINESS_PARTNER = "SuperAnnuation:BusinessPartner";

	public static final String BATCH_PROCESS_E_D_TYPE_BALANCE = "SuperAnnuation:EDTypeBalance";

	public static final String BATCH_PROCESS_EMPLOYMENT_STATUS = "SuperAnnuation:EmploymentStatus";

	public static final String BATCH_PROCESS_PARTY = "SuperAnnuation:Party";

	public static final String BATCH_PROCESS_LOAN = "Loan:Loan";

	public static final String BATCH_PROCESS_SALARY_DETAIL = "PayScalePeriod:SalaryDetails";

	public static final String BATCH_PROCESS_PAY_TYPE = "PayScalePeriod:PayType";

	public static final String BATCH_PROCESS_CLAIMS = "Claims:Claims";

	public static final String BATCH_PROCESS_PAY_SCALE_PERIOD = "PayScalePeriod:PayScalePeriod";

	public static final String BATCH_PROCESS_EARNING_AND_DEDUCTION_FIELD_STATION = "PayScalePeriod:EarningAndDeductionsFieldStation";

	public static final String BATCH_PROCESS_EARNING_AND_DEDUCTION_CAL_SLABS = "PayScalePeriod:EarningAndDeductionsCalculationSlab";

	public static final String BATCH_PROCESS_FATEL_ERROR_TYPE = "Process cannot be executed due to Unexpected Error.";

	public static final String BATCH_PROCESS_EMPOYEE_SALARY = "PayScalePeriod:EmployeeSalary";

	/**
	 * Material stock updation operations: stock value, closing balance, opening balance and unit
	 * price. Each has its own message.
	 */
	public static final String BATCH_PROCESS_UPDATING_STOCK_VALUE = "MaterialStockUpdation:UpdateStockValue";

	public static final String BATCH_PROCESS_UPDATING_CLOSING_BALANCE = "MaterialStockUpdation:UpdateClosingStockBalance";

	public static final String BATCH_PROCESS_UPDATING_OPENING_BALANCE = "MaterialStockUpdation:UpdateOpeningStockBalance";

	public static final String BATCH_PROCESS_UPDATING_UNIT_PRICE = "MaterialStockUpdation:UpdateMaterialUnitPrice";

	public static final String BATCH_PROCESS_SYSTEM_ALERT = "SystemAlert:SystemAlert";

	public static final String BATCH_PROCESS_ACCOMMODATION = "Accommodation:Accommodation";

	public static final String BATCH_PROCESS_ACCOMMODATION_ALLOCATION = "Accommodation:AccommodationAllocation";

	public static final String BATCH_PROCESS_ROOMS = "Accommodation:Rooms";

	/**
	 * Close document operations. Their messages say the document is being updated as closed.
	 */
	public static final String BATCH_PROCESS_CLOSE_CONTIGENCY_PURCHASE = "CloseDocument:CloseContigencyPurchase";

	public static final String BATCH_PROCESS_CLOSE_FIXED_RATE = "CloseDocument:CloseFixedRateContract";

	public static final String BATCH_PROCESS_CLOSE_INVOICE = "CloseDocument:CloseInvoice";

	public static final String BATCH_PROCESS_NUMBER_GENERATION = "NumberGeneration:NumberGeneration";

	public static final String PROCESS_CONTRIBUTION_IS_APPLICABLE_FLAG = "Y";

	public static final String BATCH_PROCESS_USER_CREATED = "ADMIN";

	public static final String BATCH_PROCESS_ACTIVE = "ACTIVE";

	/**
	 * Mixed-case statuses Closed and Open. They do not equal upper-case values such as OPEN in a
	 * case-sensitive comparison.
	 */
	public static final String STATUS_CLOSED = "Closed";

	public static final String STATUS_OPEN = "Open";

	public static final String BATCH_PROCESS_INACTIVE = "INACTIVE";

	public static final String BATCH_PROCESS_REMARKS = "BATCH PROCESS";

	public static final String BATCH_PROCESS_LAST_EXECUTED_VALUE_NOT_FOUND = "Last executed financial year not found.";

	/**
	 * Period status codes: FO future open, CO current open, PO previously open, PC previously
	 * closed.
	 */
	public static final String BATCH_PROCESS_FUTURE_OPEN = "FO";

	public static final String BATCH_PROCESS_CURRENT_OPEN = "CO";

	public static final String BATCH_PROCESS_PREVIOUSLY_OPEN = "PO";

	public static final String BATCH_PROCESS_PREVIOUSLY_CLOSED = "PC";

	/**
	 * Period position codes: F first, M middle, L last.
	 */
	public static final String PERIOD_POSITION_FIRST = "F";

	public static final String PERIOD_POSITION_MIDDLE = "M";

	public static final String PERIOD_POSITION_LAST = "L";

	//Named query fetch process execution details
	public static final String NAMED_QUERY_FETCH_PROCESS_EXECUTION = "fetchProcessExecutionForSK";

	//Rounding Text constant
	public static final String ROUND_TO = "SALARY_ROUND_TO";

	/**
	 * Stores the Exception details in the HashMap with Operation Name as key
	 * and Exception Description as Key value.
	 */
	private static HashMap<String, String> exceptionMapParams = new HashMap<String, String>();

	// Process Execution recovery status
	public static final String BATCH_PROCESS_RECOVERY_STATUS_YES = "Y";

	/**
	 * Recovery status flags: Y and N.
	 */
	public static final String BATCH_PROCESS_RECOVERY_STATUS_NO = "N";

	public static final String ROLL_BACK = "F";

	public static final String QUERY_NAME_FETCH_FINANCE_LOAN_PROCESS = "LoanProcessFinanceTransactionSQL";

	public static final String QUERY_PARAM_LOAN_PROCESS = "objectRef";
	
	public static final String QUERY_PARAM_PROCESS_EXECUTION_STATUS = "processExecutionStatus";
	
	public static final String QUERY_PARAM_PROCESS_OBJECT = "objectName";
	
	/**
	 * Process codes that a process record is looked up by.
	 */
	public static final String PROCESS_CODE_ED_TYPE_PERIOD_BALANACE="ED_PERIOD_BAL";
	
	public static final String PROCESS_CODE_PAY_PERIOD="PAY_PERIOD";
	
	public static final String PROCESS_CODE_WEEKEND_DAYS="WEEKEND_DAYS";
	
	/**
	 * The process code and the project parameter code share the text WEEKEND_DAYS, the code that
	 * ERROR_PROJECT_PARAMETER_NOT_DEFINED asks the user to define.
	 */
	public static final String QUERY_PARAM_CODE_WEEKEND_DAYS="WEEKEND_DAYS";
	
	public static final String PROCESS_REMARKS_WEEKEND="Weekend";
	
	/**
	 * Name of the weekend days query. The three constants after it are its bind parameters:
	 * startDate, days and year.
	 */
	public static final String PROCESS_QUERY_NAME_GET_WEEKEND_DAYS="BatchProcessWeekendDaysSQL";
	
	public static final String PROCESS_QUERY_PARAM_START_DATE="startDate";
	
	public static final String PROCESS_QUERY_PARAM_DAY="days";
	
	public static final String PROCESS_QUERY_PARAM_YEAR="year";
	
	public static final String PARAM_SAVE_STATUS="Y";
	
	/**
	 * Holds TMP_TABLE_PAY, the same text as the constant name TMP_TABLE_PAY above, whose own value
	 * is TMP_TABLE_PAYROLL. Choose between them by value.
	 */
	public static final String PROCESS_CODE_CLEAN_TEMPORARY_TABLE_PAYROLL="TMP_TABLE_PAY";
	
	public static final String  NAMED_QUERY_FETCH_FAILED_PROCESS_EXECUTION = "FetchFailedProcess";
	
	/**
	 * Paired values INCLUDES and EXCLUDES.
	 */
	public static final String INCLUDES                                                     = "INCLUDES";
	
    public static final String EXCLUDES		                                                = "EXCLUDES";
    
    public static final String BATCH_PRCS_ADM="BATCH_PRCS_ADM";
    
    /**
     * Paired values Increased and Decreased.
     */
    public static final String INCREASED="Increased";
    
    public static final String DECREASED="Decreased";
    
    /**
     * Text shown when the WEEKEND_DAYS project parameter is missing. It begins with a space as
     * written.
     */
    public static final String ERROR_PROJECT_PARAMETER_NOT_DEFINED=" No Project parameter for week end days defined. Define a project parameter with code WEEKEND_DAYS";
	
	/**
	 * Initializing the Exception parameter details
	 */
	static {
		// Career ManagementBatch process exceptions
		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_PERSON_ROLE,
				"Error occured when updating the Person Role details.");

		// Super annuation

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_BUSINESS_PARTNER,
				"Error occured when updating the BusinessPartner details.");

		// Each put uses a different operation key. HashMap.put replaces the value of an existing
		// key, so reusing a key would silently overwrite the earlier message.
		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_EMPLOYMENT_STATUS,
				"Error occured when updating the EmploymentStatus details.");

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_E_D_TYPE_BALANCE,
				"Error occured when updating the EDTypeBalance details.");

		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_PARTY,
				"Error occured when updating the Party details.");

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_LOAN_DETAILS,
				"Error occured when updating the LoanDetail details.");
		// The key is SuperAnnuation:EmployeeSalary. The PayScalePeriod entry further down uses the
		// same message under its own key.
		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_EMP_SALARY,
				"Error occured when updating the EmployeeSalary details.");

		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_EMPLOYEE,
				"Error occured when updating the Employee details.");
		// Claims

		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_CLAIM,
				"Error occured when updating the Claims details.");

		// Loan
		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_LOAN,
				"Error occured when updating the Loan details.");

		// Pay Scale
		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_SALARY_DETAIL,
						"Error occured when updating the SalaryDetail details.");

		// The pay scale entries share the PayScalePeriod prefix but differ in the part after the
		// colon.
		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_PAY_TYPE,
				"Error occured when updating the PayType details.");

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_PAY_SCALE_PERIOD,
				"Error occured when updating the PayScalePeriod details.");

		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_EARNING_AND_DEDUCTION_FIELD_STATION,
						"Error occured when updating the EarningAndDeductionsFieldStation details.");

		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_EARNING_AND_DEDUCTION_CAL_SLABS,
						"Error occured when updating the EarningAndDeductionsCalculation slab details.");

		// Key PayScalePeriod:EmployeeSalary, which is separate from the SuperAnnuation entry
		// above.
		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_EMPOYEE_SALARY,
				"Error occured when updating the EmployeeSalary details.");

		// Material Stock Updation

		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_UPDATING_STOCK_VALUE,
						"Error occured when updating the StockValue details.");

		// Closing and opening balance entries have separate keys and messages.
		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_UPDATING_CLOSING_BALANCE,
						"Error occured when updating the ClosingStockBalance details.");

		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_UPDATING_OPENING_BALANCE,
						"Error occured when updating the OpeningStockBalance details.");

		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_UPDATING_UNIT_PRICE,
						"Error occured when updating the MaterialUnitPrice details.");

		// System Alert

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_SYSTEM_ALERT,
				"Error occured when updating the SystemAlert details.");

		// claims
		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_CLAIMS,
				"Error occured while updating the Claims details.");

		// Accommodation details
		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_ACCOMMODATION,
				"Error occured when updating the Accommodation details.");

		// Accommodation allocation and rooms are keyed separately from the main accommodation
		// entry.
		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_ACCOMMODATION_ALLOCATION,
						"Error occured when updating the AccommodationAllocation details.");

		exceptionMapParams.put(BatchProcessConstants.BATCH_PROCESS_ROOMS,
				"Error occured when updating the Rooms details.");
		// Close Document
		exceptionMapParams
				.put(BatchProcessConstants.BATCH_PROCESS_CLOSE_CONTIGENCY_PURCHASE,
						"Error occured while updating the ContigencyPurchase document as closed.");

		// Close document messages use "while updating ... as closed" instead of the "when
		// updating" wording.
		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_CLOSE_FIXED_RATE,
				"Error occured while updating the FixedRateContract document as closed.");

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_CLOSE_INVOICE,
				"Error occured while updating the Invoice document as closed.");

		// Number generation

		exceptionMapParams.put(
				BatchProcessConstants.BATCH_PROCESS_NUMBER_GENERATION,
				"Error occured when updating the AutoGenerationNumber details.");

	}

	// Batch Process Errors
	public static HashMap<String, String> batchProcessErrorLogs = new HashMap<String, String>();
	static {
		// The key is the message with dots appended, and the value is the bare message. Looking up
		// the bare message text therefore finds nothing for this entry.
		batchProcessErrorLogs
				.put(BatchProcessConstants.BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_ERROR_NO_PAY_DETAIL_FOUND
						+ ".........",
						BatchProcessConstants.BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_ERROR_NO_PAY_DETAIL_FOUND);

		// Here the key and the value are the same message text.
		batchProcessErrorLogs
				.put(BatchProcessConstants.BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_BASIC_AMOUNT_EXCEEDS_MAXIMUM_AMOUNT,
						BatchProcessConstants.BATCH_PROCESS_CAREER_MANAGEMENT_PARTIAL_BASIC_AMOUNT_EXCEEDS_MAXIMUM_AMOUNT);

	}

	/*
	 * Returns the Exception Details for the Operations
	 */
	public static HashMap<String, String> getExceptionDetailsMapping() {

		// Returns the shared static map itself, not a copy. get with an operation key that has no
		// entry returns null.
		return exceptionMapParams;
	}
}
