/*
 * Holds the project-setup constants (command values, flags, query names, messages) and three
 * shared lookup maps that are filled once when the class is initialized. Java runs static
 * initializers in textual order: the field initializers create hMapProjectSetupMapping and
 * hMapProjectParams, the first static block creates and fills hMapExpenseDetails and then fills
 * the other two, and only after that is accountTypesForBudgetValidation created and filled by the
 * second block. The getters hand out those same map objects, and
 * isAccountTypeEligibleForBudgetValidation checks an account type against that list.
 */
package com.htc.iia.components.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectSetupConstants {

	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	/**
	 * The parameter name is "Cmd" with a capital C, unlike the "command" names in the other
	 * constants classes, and name lookups are case-sensitive.
	 */
	public static final String FORM_PARAMNAME_CMD = "Cmd";
	
	public static final String CREATE = "create";
	public static final String UPDATE = "update";
	/**
	 * DELETE is "Delete" with a capital D, so it is not equal to FORM_PARAM_VALUE_CMD_DELETE or
	 * DYNAMIC_TABLE_ROW_MODE_DELETE, which are "delete".
	 */
	public static final String DELETE = "Delete";
	public static final String DELETE_FLAG = "N";
	
	public static final String PROJECT_SK = "projectSK";
	public static final String PERSON_SK = "personSK";
	
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";	
	
	public static final String USAGE_TYPE = "PRJ";
	public static final String CONFIG_ITEM = "Config Item";
	public static final String DATE_CREATED = "dateCreated";
	
	public static final int LEVEL_NUMBER_CONTRACTOR = 4;
	
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
	public static final String ASSET = "Assets";
	public static final String LIABILITY = "Liabilities";
	
	public static final String RECEIPTS = "Receipts";
	/**
	 * INCOME below reuses "I" and EXPENDITURE reuses "E", so
	 * isAccountTypeEligibleForBudgetValidation, which lists INCOME, EXPENDITURE and
	 * BUDGET_ASSIGN_ASSETS, also accepts the receipts and charges codes, but not "L".
	 */
	public static final String BUDGET_ASSIGN_RECEIPTS = "I";
	public static final String BUDGET_ASSIGN_ASSETS = "A";
	public static final String BUDGET_ASSIGN_LIABILITY = "L";
	
	public static final String CHARGES = "Charges";
	public static final String BUDGET_ASSIGN_CHARGES = "E";
	
	public static final String PROJECT_CODE = "ProjectCode";
	public static final String DEPARTMENT_CODE = "DepartmentCode";
	public static final String RECEIPT_CODE = "ReceiptsCode";
	public static final String EXPENSE_CODE = "ExpenseCode";
	public static final String GL_TYPE_HEAD = "gLTypeHead";
	public static final String CODE = "code";
	/**
	 * "A" and "I" equal BUDGET_ASSIGN_ASSETS and INCOME too, so a stored letter can only be read
	 * together with the field it came from.
	 */
	public static final String ACTIVE_FLAG = "A";
	public static final String INACTIVE_FLAG = "I";
	public static final String INCOME = "I";
	public static final String EXPENDITURE = "E";
	public static final String YES_FLAG = "Y";
	public static final int LEVEL_NUMBER = 5;
	public static final String NO_FLAG = "N";
	
	/**
	 * FLAG, NO_FLAG and DELETE_FLAG all hold "N", so testing against any of them checks the same
	 * value.
	 */
	public static final String FLAG = "N";
	public static final String MESSAGE = "Message";
	/**
	 * These hold query names such as "SearchProjectSQL", not SQL text.
	 */
	public static final String PROJECT_INFO = "SearchProjectSQL";
	public static final String EXPENSE_HEAD = "SearchAccountsSQL";
	public static final String EXPENSEHEAD = "EXPENSEHEAD";
	public static final String TRANSACTION_COMPLETED = "Transaction completed successfully";
	public static final String TRANSACTION_DELETE_SUCCESS = "Transaction deleted successfully.";
	public static final String COMPANY_GL_TYPE_SK_SQL = "GetGLTypeSKSQL";
	public static final String GET_GL_TYPE_SK = "GetGLTreeSKSQL";
	public static final String GET_CONTROL_TYPE_SK = "getProjectControlTypeSK";
	
	public static final String FINANCIAL_YEAR_FOR_PROJECT = "FinancialYearForProjectSQL";
	/**
	 * Fully qualified class name kept as a plain string, as used with reflection such as
	 * Class.forName; renaming or moving that class does not update this literal.
	 */
	public static final String CLASSNAME_GLASSIGNMENT = "com.htc.iia.efin.db.GLAssignment";
	
	public static final String PROJECT_COMPLETED = "Completed";
	public static final String PROJECT_CANCELLED = "Cancelled";
	public static final String STATUS_APPROVED = "Approved";
	
	public static final String TRANSACTION_ERROR = "Label.TransactionError";
	
	/**
	 * Raw HashMap created by its field initializer, so it exists before the static block below
	 * fills it; final fixes the reference, not the contents.
	 */
	public final static HashMap hMapProjectSetupMapping = new HashMap();
	
	/**
	 * Not final and not initialized here: it stays null until initializeVariables runs from the
	 * static block, and as a public field any code may reassign it.
	 */
	public static HashMap<String,String> hMapExpenseDetails;

	public final static HashMap hMapProjectParams = new HashMap();
	
	public static final String GL_TYPE_REF="glTypeSKRef";
	public  static final String FETCH_SEQUENCE="FetchSequenceInfoSQL";
	public static final String GL_ASSIGNMENT_BY_PROJECT_SK_SQL = "GLAssignmentByProjectSKSQL";
	public static final String GL_BUDGET_ASSIGNMENT_BY_PROJECT_SK_SQL = "GLBudgetAssignByProjectSKSQL";
	public static final String GL_ACCOUNT_BY_GL_ACCOUNT_SK_SQL = "GLAccountsByGLAccountSKsSQL";
	public static final String GL_TYPE_BY_GL_TYPE_SK_SQL = "GLTypesByGLTypeSKsSQL";
	public static final String QUERY_PARAM_GL_TYPE_SK = "glTypeSK";
	public static final String QUERY_PARAM_GL_TYPE_REF_SK = "glTypeSKRef";
	public static final String QUERY_PARAM_PROJECT_SK = "projectSK";
	public static final String QUERY_PARAM_GL_ACCOUNT_SK = "glAccountSK";
	public static final String LEVELNUMBER = "level_number";
	public static final String GL_FK_TRAN = "gl_account_sk_fk";
	public static final String GL_FK_TRAN_ACC = "trac_gl_a_c_fk";
	
	
	public static final String DUPLICATE_PROJECT_CODE = "pj_pj_uk";
	public static final String MESSAGE_VALUE = "MessageValue";
	public static final String DUPLICATE_PROJECT = "Please enter a valid project code as the code already assigned to another project";
	public static final String DELETE_ACCOUNT = "Unable to delete the account as there are valid transactions";
	public static final String EXCEPTION_MESSAGE_CHILD_RECORD_EXSISTS = " Unable to delete the project. Child record exsists.";
	public static final String DUPLICATE_ACCOUNT_CODE = "gl_a_c_gl_a_c_uk";

	public static final String EXCEPTION = "Exception";
	public static final String DUPLICATE_TYPE = "Please enter a valid gl type as the gl type already exists";
	public static final String DUPLICATE_ACCOUNT = "Please enter a valid account code as the code already exists";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired.";
	
	
	/**
	 * initializeVariables must run first, because initializeProjectExpenseHashMap calls put on
	 * hMapExpenseDetails, which is null until then; swapping the two calls would throw
	 * NullPointerException during class initialization, surfacing as ExceptionInInitializerError.
	 */
	static
	{
		initializeVariables();
		initializeProjectExpenseHashMap();
	
	
	// Keys and values are field names; a put with a key already present replaces its value rather
	// than adding a second entry.
	hMapProjectSetupMapping.put("ProjectSK", "ProjectSK");
	hMapProjectSetupMapping.put("ProjectCode", "ProjectCode");
	hMapProjectSetupMapping.put("ProjectDescription","ProjectDescription");
	hMapProjectSetupMapping.put("StartDate","StartDate");
	hMapProjectSetupMapping.put("EndDate","EndDate");
	hMapProjectSetupMapping.put("Amount","Amount");
	hMapProjectSetupMapping.put("ProjectStatus","ProjectStatus");
	hMapProjectSetupMapping.put("CompanySK","CompanySK");
	hMapProjectSetupMapping.put("CompanyCode","CompanyCode");
	hMapProjectSetupMapping.put("CompanyDescription","CompanyDescription");
	hMapProjectSetupMapping.put("DepartmentSK","DepartmentSK");
	hMapProjectSetupMapping.put("DepartmentCode","DepartmentCode");
	hMapProjectSetupMapping.put("DepartmentDescription","DepartmentDescription");
	// This is the only entry whose value differs from its key: "GlTypeHead" maps to "GLTypeHead"
	// with an upper-case L.
	hMapProjectSetupMapping.put("GlTypeHead","GLTypeHead");
	hMapProjectSetupMapping.put("PersonSK","PersonSK");
	hMapProjectSetupMapping.put("PersonName","PersonName");
	hMapProjectSetupMapping.put("ReceiptsGLTypeSK","ReceiptsGLTypeSK");
	hMapProjectSetupMapping.put("ReceiptsGLAccountSK","ReceiptsGLAccountSK");
	hMapProjectSetupMapping.put("ReceiptCode","ReceiptCode");
	hMapProjectSetupMapping.put("ReceiptDescription","ReceiptDescription");
	hMapProjectSetupMapping.put("PeriodSK","PeriodSK");
	hMapProjectSetupMapping.put("User","User");
	hMapProjectSetupMapping.put("CompanyID","CompanyID");	
	
	// Position index to setter name
	hMapProjectParams.put("0","setProjectSK");
	// Keys are decimal strings, not Integers, so a lookup must pass String.valueOf(index); get(3)
	// with an int autoboxes to Integer and returns null, while get("3") returns "setStartDate".
	hMapProjectParams.put("1", "setProjectCode");
	hMapProjectParams.put("2","setProjectDescription");
	hMapProjectParams.put("3","setStartDate");
	hMapProjectParams.put("4","setEndDate");
	hMapProjectParams.put("5","setAmount");
	hMapProjectParams.put("6","setProjectStatus");
	hMapProjectParams.put("7","setCompanySK");
	hMapProjectParams.put("8","setCompanyCode");
	hMapProjectParams.put("9","setCompanyDescription");
	hMapProjectParams.put("10","setDepartmentSK");
	hMapProjectParams.put("11","setDepartmentCode");
	hMapProjectParams.put("12","setDepartmentDescription");	
	hMapProjectParams.put("13","setPersonSK");	
	hMapProjectParams.put("15","setPersonName");
	hMapProjectParams.put("16","setGLTypeHead");
		
	}

	/**
	 * Assigns a fresh empty map on every call, dropping any entries the field held; the static
	 * block calls it once, before the map is filled.
	 */
	private static void initializeVariables() {
		
		hMapExpenseDetails = new HashMap<String, String>();
	}

	/**
	 * Public, so it can be called again; put replaces the value of an existing key, so a repeat
	 * call leaves the same ten entries instead of adding duplicates. Keys are used as spelled:
	 * "RecievedAmount" maps to "ReceivedAmount", and "ExpenseAllocatedAmount" maps to
	 * "AllocatedAmount".
	 */
	public static void initializeProjectExpenseHashMap(){
		
		
		hMapExpenseDetails.put("RowTagName", "ROW");
		hMapExpenseDetails.put("GlAssignmentSK", "GlAssignmentSk");
		hMapExpenseDetails.put("GlAccountSK", "GlAccountSk");
		hMapExpenseDetails.put("ExpenseCode", "ExpenseCode");
		hMapExpenseDetails.put("ExpenseDescription", "ExpenseDescription");
		hMapExpenseDetails.put("AccountType", "AccountType");
		hMapExpenseDetails.put("ExpenseAllocatedAmount", "AllocatedAmount");
		hMapExpenseDetails.put("RecievedAmount", "ReceivedAmount");
		hMapExpenseDetails.put("ActualAmount", "ActualAmount");
		hMapExpenseDetails.put("Mode", "Mode");
	}
	
	/**
	 * Returns the shared static map itself, not a copy, so a put or remove by any caller is seen
	 * by every later caller.
	 */
	public static HashMap getProjectSetupMapping()
	{
		return hMapProjectSetupMapping;
	}
	
	/**
	 * Returns whatever map the public field holds at call time, the same live object every caller
	 * shares.
	 */
	public static HashMap getExpenseDetails()
	{
		return hMapExpenseDetails;
	}
	
	/**
	 * Also returns the live shared map rather than a copy.
	 */
	public static HashMap getProjectParams(){
		
		return hMapProjectParams;
	}
	
    /**
     * Created only when initialization reaches this declaration, after the first static block; the
     * block below fills it and has to come after this line.
     */
    private static ArrayList<String> accountTypesForBudgetValidation = new ArrayList<String>();	
	
	static{
		accountTypesForBudgetValidation.add(EXPENDITURE);
		accountTypesForBudgetValidation.add(INCOME);
		accountTypesForBudgetValidation.add(BUDGET_ASSIGN_ASSETS);		
	}
	
	/**
	 * Uses ArrayList.contains, which compares with String.equals, so only "E", "I" or "A" give
	 * true: "E" gives true, "L" (BUDGET_ASSIGN_LIABILITY) and lower-case "e" give false, and null
	 * gives false because the list holds no null element.
	 */
	public static boolean isAccountTypeEligibleForBudgetValidation(String accountType){
		if(accountTypesForBudgetValidation.contains(accountType)){
			return true;
		}
		else{
			return false;
		}
		
	}
	
}
