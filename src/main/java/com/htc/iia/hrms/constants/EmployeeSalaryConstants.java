/*
 * Holds the string keys, command names, message texts, query names and parameter names used in
 * employee salary and pension handling, plus six lookup maps built once when the class is
 * initialized. A static initializer first creates every map and then fills each one, so the maps
 * are filled before any code outside the class can read them. The earnings and deductions maps
 * pair differently spelled keys with one shared set of value names, and the pay detail maps add
 * heading and flag entries to that set. Fields marked final are compile-time constants; the rest
 * are public static fields that any code may reassign.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class EmployeeSalaryConstants {
	/**
	 * Same text as QUERY_PARAM_COMPANY_ID below, but they are separate fields, so changing one
	 * does not change the other.
	 */
	public static final String COMPANY_ID = "companyID";
	
	public static final String	USER_CREATED			=	"userCreated";
	
	public static final String	DATE_CREATED			=	"dateCreated";
	
	public static final String	USER_MODIFIED			=	"userModified";
	
	public static final String DATE_MODIFIED			= "dateModified";
	
	public static final String  SALARY_COMPONENT_SK		= "salaryComponentSK";
	
	public static final String ACTIVE = "active";
	
	
	public static final String PENSION = "pension";
	 
	public static final String PENSION_SK = "pensionSK";
	
	public static final String SCREEN_NAME = "screenName";
	public static final String SCREEN_NAME_SETTLEMENT = "settlement";
	/**
	 * Not final, unlike the fields around it, so callers read the current value at run time and
	 * any code can reassign it; final Strings are copied into callers at compile time instead.
	 */
	public static String DEPARTMENT_SK = "departmentSK";
	public static String SITE_REF_SK = "siteReference";
	
	public static final String PAY_TYPE_SK = "payTypeSK";
	
	public static final String PERSON_SK = "personSK";
	
	public static final String EMPLOYEE_SALARY_SK = "employeeSalarySK";
	
	public static final String EMPLOYMENT_STATUS_SK = "employmentStatusSK";
	
	public static final String SERVICE_TYPE_SK = "serviceTypeSK";
	
	/**
	 * The constant names say effective from and to, but the stored keys are the shorter dateFrom
	 * and dateTo.
	 */
	public static final String DATE_EFFECTIVE_FROM = "dateFrom";
	
	public static final String DATE_EFFECTIVE_TO = "dateTo";
		
	//Command names
	public static final String CMD_CREATE = "Create";
	
	public static final String CMD_FETCH_SALARY = "FetchSalary";
	
	public static final String CMD_SUBMIT = "Submit";
	
	public static final String CMD_FETCH_ED_MANDATORY = "FetchED";
	
	public static final String CMD_RECALCULATE = "recalculate";
	
	public final static String CMD_CALCULATE = "calculate";
	
	public static final String CMD_FETCH_PENSION = "FetchPensionDetails";
	
	public static final String CMD_FETCH_PENSION_FOR_APPROVAL ="FetchPensionForApproval";
	
	public static final String  CMD_PENSION_TYPE = "PensionType";
	
	//Message constants
	public static final String MESSAGE_EMPLOYEE_DELETED = "EMPLOYEEDELETED";
	
	public static final String MESSAGE_RECORD_FOUND = "RECORD(S) FOUND"; 
	
	public static final String MESSAGE_POPULATE_HEADER = "POPULATE_HEADER";
	
	public static final String MESSAGE_RECALCULATED = "RECALCULATED"; 
	
	public static final String MESSAGE_RECALCULATION_ERROR = "RECALCULATION_ERROR"; 
	
	//Form paramter value for check admin functionality
	public static String FORM_PARAM_VALUE_CHECK_ADMIN = "PAYROLL_ADMIN";
	
	// Form paramter value for Salary admin functionality
	public static String FORM_PARAM_VALUE_SALARY_ADMIN = "SALARY_ADMIN";
	/**
	 * Shorter codes for the earnings and deductions sides of salary admin, kept beside the full
	 * SALARY_ADMIN value.
	 */
	public static String FORM_PARAM_VALUE_SALARY_ADMIN_EARNINGS = "SAL_ADM_ERNS";
	public static String FORM_PARAM_VALUE_SALARY_ADMIN_DEDUCTIONS = "SAL_ADM_DEDT";
	
	public static String FORM_PARAM_VALUE_PENSION_ADMIN = "PENSION_ADMIN";
	
	//Admin status
	public static String ADMIN_STATUS_TRUE = "TRUE";
	
	public static String ADMIN_STATUS_FALSE = "FALSE";
	
	// Named query specific constants
	public static String NAMED_QUERY_SALARY_DETAIL = "salaryDetail";
	
	public static String NAMED_QUERY_DELETE_LOG_CONTENT = "DeleteSalaryLog";
	public static String NAMED_QUERY_DELETE_EMPLOYEE_LOG_CONTENT = "DeleteEmployeeSalaryLog";
	
	public static String NAMED_QUERY_SALARY_DETAIL_APPROVAL = "salaryDetailForApproval";
	   
    public static String NAMED_QUERY_PENSION_DETAIL = "PensionDetail";
	
	public static String NAMED_QUERY_PAY_DETAIL_FOR_EMPLOYEE = "PayDetailForEmployee";
	
	public static String NAMED_QUERY_PAY_DETAIL_FOR_ALL_FIELDSTATION= "PayDetailForEmployeeForAllFieldStation";
	
	public static String NAMED_QUERY_PAY_DETAIL_WITHOUT_GRADE= "PayDetailForEmployeeWithoutGrade";
	
	public static String NAMED_QUERY_PAY_HEADER = "PayHeader";
	
	public static String NAMED_QUERY_ED_TYPE = "edType";
	
	public static String ED_TYPE_E = "E";
	
	public static String ED_TYPE_D = "D";
	
	public static String NAMED_QUERY_EMPLOYEE_SALARY_HEADER = "EmployeeSalaryHeader";
	
	public static String NAMED_QUERY_DELETE_SALARY_DETAIL = "DeleteSalaryDetail";
	
	public static String NAMED_QUERY_EMPLOYEE_SALARY = "EmployeeSalary";
	
	public static String NAMED_QUERY_EMPLOYEE_PENSION = "EmployeePension";
	
	public static String NAMED_QUERY_EMPLOYEE_SALARY_COMPONENT_DETAILS = "EmployeeSalaryComponentDetails";
	
	public static String NAMED_QUERY_EMPLOYEE_DETAILS = "EmployeeDetails";  
	
	public static String NAMED_QUERY_EMPLOYEE_PAY_TYPE_DETAILS = "EmployeePayTypeDetails";  

	public static String NAMED_QUERY_EMPLOYEE_PENSION_HEADER = "EmployeePensionHeader";
	
	/**
	 * Starts as null and stays null until initializeVariables runs in the static block; the same
	 * holds for the five maps below.
	 */
	public static HashMap<String, String> className = null;

	public static HashMap<String, String> earningsHashMap = null;
	
	public static HashMap<String, String> deductionsHashMap = null;
	
	public static HashMap<String, String> payDetailEarningsHashMap = null;
	
	public static HashMap<String, String> payDetailDeductionHashMap = null;
	
	public static HashMap<String, String> employeeSalaryHashMap = null;
	
	public static String QUERY_EMPLOYEE_DETAILS = "HRMSEmployeeDetailsSQL";

	public static String QUERY_EMP_DETAILS = "HRMSEmpDetailsSQL";
	
	public static String QUERY_ACTUAL_DETAILS = "HRMSEmployeeActualDetailsSQL";
	
	/**
	 * Query parameter names; several repeat values of fields above, such as personSK and
	 * companyID, but they remain independent fields.
	 */
	public static final String QUERY_PARAM_PERSON_SK = "personSK";
	public static final String QUERY_PARAM_DEPT_SK = "deptSK";
	public static final String QUERY_PARAM_EMPLOYEE_SALARY_SK = "employeeSalarySK";
	public static final String QUERY_PARAM_PAY_HEADER_SK = "payHeaderSK";
	public static final String QUERY_PARAM_COMPANY_ID = "companyID";
	public static final String QUERY_PARAM_TYPE = "type";
	public static final String QUERY_PARAM_SITE_SK = "siteSK"; 
	public static final String QUERY_PARAM_DESIGNATION_SK = "designationSK";
	public static final String QUERY_PARAM_PENSION = "pension";
	public static final String QUERY_PARAM_PENSION_SK = "pensionSK";
	public static final String QUERY_PARAM_IS_PENSION = "isPension";
	public static final String QUERY_PARAM_GRADE_SK = "gradeSK";
	public static final String QUERY_PARAM_EMPLOYEE_PENSION_SK = "employeePensionSK"; 
	
	public static final String QUERY_PARAM_STATUS = "status"; 
	
	public static final String QUERY_PARAM_PENSION_STATUS = "pensionStatus";

	public static String QUERY_PENSION_DETAILS = "EmployeePensionSQL";

	public static String QUERY_PENSION_HEADER_DETAILS = "EmployeePensionHeaderSQL";
	
	public static String QUERY_EMPLOYEE_PENSION_HEADER = "PensionHeaderSQL";
	
	public static String QUERY_ACTIVE_SALARY_DETAILS = "EmployeeActiveSalaryDetails";
	
	public static final String STATUS_ACTIVE = "ACTIVE"; 
	
	public static final String MESSAGE_UNABLE_TO_FETCH = "UNABLE_TO_FETCH"; 
	
	public static final String	MESSAGE_UNABLE_TO_RECALCULATE = "Unable to perform recalculate.";
	public static final String	MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	
	public static final String MESSAGE_UNABLE_TO_FETCH_PENSION_TYPE = "Unable to fetch the pension type."; 
	
	static {
		initializeVariables();
		initializeClassName();
		initializeEarningsHashMap();
		initializeDeductionsHashMap();
		initializeEmployeeSalaryHashMap();
		initializePayDetailEarningsHashMap();
		initializePayDetailDeductionsHashMap();
	}
	
	/**
	 * Creates all six maps as empty HashMaps; calling it again would replace them with fresh empty
	 * maps and drop the entries already loaded.
	 */
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		
		earningsHashMap = new HashMap<String, String>();
		
		deductionsHashMap = new HashMap<String, String>();
		
		payDetailEarningsHashMap = new HashMap<String, String>();
		
		payDetailDeductionHashMap = new HashMap<String, String>();
		
		employeeSalaryHashMap = new HashMap<String, String>();
	}
	
	/**
	 * The first key is the non-final NAMED_QUERY_SALARY_DETAIL, read during class initialization;
	 * it is declared above the static block, which is why it already holds salaryDetail rather
	 * than null. The other two keys are literals with no matching constant in this class.
	 */
	private static void initializeClassName() {
		className.put(NAMED_QUERY_SALARY_DETAIL, "com.htc.iia.co.db.SalaryDetail");		
		
		className.put("payDetail", "com.htc.iia.co.db.PayDetail");	
		
		className.put("employeeSalary", "com.htc.iia.co.db.EmployeeSalary");	
		
	}
	
	/**
	 * Maps each key to a lower-camel value name, often spelled differently, for example EDType to
	 * edTypeCode; RowTagName carries ROW rather than a field name. Keys are case-sensitive, so
	 * SalaryComponentSk here and DSalaryComponentSK in the deductions map must be matched exactly.
	 */
	private static void initializeEarningsHashMap() {
		earningsHashMap.put("RowTagName", "ROW");
		
		earningsHashMap.put("SalaryComponentSk", "salaryComponentSK");
		
		earningsHashMap.put("EDTypeSk", "edTypeSK");
		
		earningsHashMap.put("EDType", "edTypeCode");
		
		earningsHashMap.put("amount", "amount");
		
		earningsHashMap.put("mode", "mode");
		
		earningsHashMap.put("userCreated", "userCreated");
		
		earningsHashMap.put("dateCreated", "dateCreated");
	}
	
	/**
	 * Holds the same eight values as the earnings map, but every key other than RowTagName starts
	 * with D, for example DAmount to amount, so an earnings key looked up here returns null.
	 */
	private static void initializeDeductionsHashMap() {
		deductionsHashMap.put("RowTagName", "ROW");
		
		deductionsHashMap.put("DSalaryComponentSK", "salaryComponentSK");
		
		deductionsHashMap.put("DTypeSk", "edTypeSK");
		
		deductionsHashMap.put("DType", "edTypeCode");
		
		deductionsHashMap.put("DAmount", "amount");
		
		deductionsHashMap.put("DMode", "mode");
		
		deductionsHashMap.put("DUserCreated", "userCreated");
		
		deductionsHashMap.put("DDateCreated", "dateCreated");
	}
	
	
	/**
	 * Extends the earnings mapping to thirteen entries with heading and four flags; the flag keys
	 * drop or reword their prefix, for example isCalculated to calculated and mandatoryToAll to
	 * mandatory.
	 */
	private static void initializePayDetailEarningsHashMap() {
		payDetailEarningsHashMap.put("RowTagName", "ROW");
		
		payDetailEarningsHashMap.put("SalaryComponentSk", "salaryComponentSK");
		
		payDetailEarningsHashMap.put("EDTypeSk", "edTypeSK");
		
		payDetailEarningsHashMap.put("EDType", "edTypeCode");
		
		payDetailEarningsHashMap.put("heading", "heading");
		
		payDetailEarningsHashMap.put("amount", "amount");
		
		payDetailEarningsHashMap.put("isCalculated", "calculated");
		
		payDetailEarningsHashMap.put("mandatoryToAll", "mandatory");
		
		payDetailEarningsHashMap.put("isSlab", "slab");
		
		payDetailEarningsHashMap.put("mode", "mode");
		
		payDetailEarningsHashMap.put("userCreated", "userCreated");
		
		payDetailEarningsHashMap.put("dateCreated", "dateCreated");	
		
		payDetailEarningsHashMap.put("isAdjustable", "adjustable");	
	}
	
	/**
	 * Mirrors the pay detail earnings map value for value; deduction keys use the D prefix or the
	 * ForDeduction suffix, for example isSlabForDeduction to slab.
	 */
	private static void initializePayDetailDeductionsHashMap() {
		payDetailDeductionHashMap.put("RowTagName", "ROW");
		
		payDetailDeductionHashMap.put("DSalaryComponentSK", "salaryComponentSK");
		
		payDetailDeductionHashMap.put("DTypeSk", "edTypeSK");
		
		payDetailDeductionHashMap.put("DType", "edTypeCode");
		
		payDetailDeductionHashMap.put("DHeading", "heading");
		
		payDetailDeductionHashMap.put("DAmount", "amount");
		
		payDetailDeductionHashMap.put("isCalculatedForDeduction", "calculated");
		
		payDetailDeductionHashMap.put("mandatoryToAllForDeduction", "mandatory");
		
		payDetailDeductionHashMap.put("isSlabForDeduction", "slab");
		
		payDetailDeductionHashMap.put("DMode", "mode");
		
		payDetailDeductionHashMap.put("DUserCreated", "userCreated");
		
		payDetailDeductionHashMap.put("DDateCreated", "dateCreated");	
		
		payDetailDeductionHashMap.put("isAdjustableForDeduction", "adjustable");
	}
	
	/**
	 * Only two entries: the row tag, and employeeSK, which maps to recalculateEmployeeSK rather
	 * than a name matching its key.
	 */
	private static void initializeEmployeeSalaryHashMap() {
		employeeSalaryHashMap.put("RowTagName", "ROW");
		
		employeeSalaryHashMap.put("employeeSK", "recalculateEmployeeSK");
		
	}
	
	
	

	
	
	/**
	 * Full sentences meant as message text, unlike the upper-case keys under the message constants
	 * above.
	 */
	public static final String DOCUMENT_TYPE_NOT_DEFINED					=	"Workflow document type not defined";

	public static final String APPROVER_NOT_DEFINED							=	"No approvers found for the given criteria.";
	   
	/**
	 * Non-final and declared after the static block, so it is assigned only once that block has
	 * finished; none of the initialize methods read it.
	 */
	public static String QUERY_EMPLOYEE_PENSION_TYPE_ACTIVE = "ActiveEmployeePensionTypeSQL";
	public static String QUERY_EMPLOYEE_PENSION_TYPE = "EmployeePensionTypeSQL";
	
	public static String FORWARD_PATH_PENSION_APPROVAL = "PensionForApproval";	
	 public static String FORWARD_PATH_SALARY_APPROVAL = "SalaryForApproval";	
	    
	 public static final String CMD_FETCH_SALARY_FOR_APPROVAL = "FetchSalaryForApproval";
	 public static String QUERY_PAY_DETAILS ="PayDetailSQL"; 
	 public static String QUERY_PAY_DETAILS_WITHOUT_SITE ="PayDetailSQLWithoutSite"; 
	   
	  public static final String PAY_DETAIL_DEFINED_MORE_THAN_ONCE = "Pay detail is defined more than once for the given criteria. Please select a new pay band.";
	  
	  public static final String ROUND_TO ="SALARY_ROUND_TO";
	  
	  public static final String ED_TA ="TA";
	  
	  public static String FORM_PARAM_VALUE_PAYSLIP_ADMIN = "PAYSLIP_ADMIN";
	  
	  public static String CMD_RECALCULATE_ACTIVE_SALARIES = "RecalculateAllActiveSalaries";
	  
	  public static final String MESSAGE_RECALCULATE_ACTIVE_SALARIES = "MESSAGE_RECALCULATE_ACTIVE_SALARIES";
	  
	  public static String QUERY_ACTIVE_EMPLOYEE_SALARY_DETAILS = "ActiveEmployeeSalaryDetailsSQL";
	  
	  public static String VALUE_EMPLOYEE_SALARY_RECALCULATION = "Employee Salary";
	  
	  /**
	   * Initialized from SCREEN_NAME, a final constant, so it starts as screenName; it is not
	   * final itself, so reassigning it later leaves SCREEN_NAME unchanged.
	   */
	  public static String QUERY_PARAM_SCREEN_NAME = SCREEN_NAME;
}
