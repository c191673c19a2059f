/*
 * Collects the fixed strings that the employee settlement code shares, along with four lookup maps
 * that are filled once, when the class loads. The strings fall into a few groups: form command
 * values, benefit, pension and status codes, formula texts, the parameter names those formulas
 * use, named query identifiers and user-facing messages. The formula texts and the
 * EXPRESSION_PARAM values are linked, because each parameter word in a formula is spelled exactly
 * like one of those constants. Each map pairs a source field name with a target name, and each has
 * a RowTagName entry set to ROW.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
  * This class provides constants for employee settlement.
  
 *
 */
public class EmployeeSettlementConstants {	  
	 
	/**
	 * This has the same value as FORMULA_BENEFITS, so comparing strings alone cannot tell the
	 * command apart from the formula key.
	 */
	public static final String FORM_PARAM_VALUE_CMD_BENEFITS = "benefits";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	/**
	 * These two are capitalised, unlike the lowercase command values around them, so a
	 * case-sensitive compare of "save" with SAVE_COMMUTATION returns false.
	 */
	public static final String SAVE_COMMUTATION = "Save";
	public static final String VALIDATE_COMMUTATION = "Validate";
	public static final String FORM_PARAM_VALUE_CMD_SAVE_PENSION = "savePension";
	public static final String FORM_PARAM_VALUE_CMD_SAVE_COMMUTATION_PENSION = "saveCommutationPension";
	public static final String FORM_PARAM_VALUE_CMD_APPROVAL_LIST = "commutationApprovalList";
	public static final String FORM_PARAM_VALUE_CMD_CALCULATE_COMMUTATION ="calculateCommutation";
	public static final String FORWARD_PATH_SUCCESS_APPROVAL = "commuationApproval";
	public static final String DYNAMIC_TABLE_ROW_MODE_ADD="add";
	public static final String COMMUTATION_STATUS_DRAFT = "Draft";
	public static final String COMMUTATION_STATUS_SUBMITTED = "Submitted";
	public static final String FORM_PARAM_VALUE_CMD_SAVE_COMMUTATION = "saveCommutation";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT_COMMUTATION = "submitCommutation";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH_COMMUTATION="searchCommutation";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_EMPLOYEE = "fetchEmployee";
	public static final String FORM_PARAM_VALUE_CMD_ADDITIONAL_SERVICE = "additionService";
	/**
	 * This has the same text as QUERY_PARAM_SUPERANNUATIOIN_SK, so the form parameter and the
	 * query parameter share one name.
	 */
	public static final String FORM_PARAM_VALUE_SUPERANNUATIOIN_SK = "superannuationSK";
	public static final String BENEFIT_TYPE_COMMUTATION = "COMMUTATION";
	/**
	 * These values equal PENSION_TYPE_RETIREMENT_PENSION_COMMUTED and
	 * PENSION_TYPE_RETIREMENT_PENSION_RESTORED, so either pair of names matches the same stored
	 * code.
	 */
	public static final String PENSION_TYPE_COMMUTED = "RTMT_COMM";
	public static final String PENSION_TYPE_RESTORED = "RTMT_REST";
	public static final String BENEFIT_TYPE_LEAVE_ENCASH = "LEAVE_ENCASH";
	public static final String BENEFIT_TYPE_DEATH_CUM_RETIREMENT_GRATUITY = "DCRG";
	public static final String BENEFIT_TYPE_PROVIDENT_FUND = "PFSUB";
	public static final String BENEFIT_TYPE_GRATUITY = "GRATUITY";
	public static final String FORM_COMMAND_PARAMETER_RETIREMENT_DATE = "retirementDate";
	public static final String FORM_COMMAND_PARAMETER_DATE_OF_JOINING = "dateOfJoining";
	/**
	 * The value is "dateofBirth" with a lowercase o, while REQ_PARAM_DATE_OF_BIRTH is
	 * "dateOfBirth"; the two are different keys under a case-sensitive lookup.
	 */
	public static final String FORM_COMMAND_PARAMETER_DATE_OF_BIRTH = "dateofBirth";
	public static final String BENEFIT_TYPE_SPECIAL_PROVIDENT_FUND = "SPLPF";
	public static final String BENEFIT_TYPE_SPECIAL_PROVIDENT_FUND_2000 = "SPF2K";
	/**
	 * BASIC here matches EARNINGS_AND_DEDUCTIONS_CATEGORY_BASIC, but DPAY is not equal to
	 * EARNINGS_DEDUCTIONS_DPAY ("DP"), so those two cannot be swapped.
	 */
	public static final String ED_TYPE_CODE_BASIC = "BASIC";
	public static final String ED_TYPE_CODE_DPAY = "DPAY";
	public static final String FORMULA_QUALIFYING_SERVICE = "qualifyingService";
	public static final String FORMULA_DEATH_CUM_RETIREMENT_GRATUITY = "deathCumRetirementGratuity";
	public static final String FORMULA_SERVICE_DETAILS = "serviceDetails";
	public static final String FORMULA_NET_QUALIFYING_SERVICE = "netQualifyingService";
	public static final String FORMULA_PENSION_BASIC = "pensionBasic";
	public static final String FORMULA_BENEFITS = "benefits";
	public static final String EMPLOYEE_STATUS = "INACTIVE";
	public static final String PENSION_TYPE_RETIREMENT_PENSION = "RTMT_FULL";
	public static final String PENSION_TYPE_RETIREMENT_PENSION_COMMUTED = "RTMT_COMM";
	public static final String PENSION_TYPE_RETIREMENT_PENSION_RESTORED = "RTMT_REST";
	public static final String PENSION_TYPE_FAMILY_PENSION_ENHANCED = "FAML_ENHD";
	public static final String PENSION_TYPE_FAMILY_PENSION_NORMAL = "FAML_NORM";
	/**
	 * With ordinary precedence, Emoulment 30000 and NetQualifyingService 60 give 0.5 * 30000 * 60
	 * / 60 = 15000.
	 */
	public static final String FORMULA_FOR_RETIREMENT_PENSION = "0.5 * Emoulment * NetQualifyingService/60";
	/**
	 * This is the full pension scaled by the share left after commutation; with the inputs above
	 * and CommutationPercentage 40 it gives 15000 * 60 / 100 = 9000.
	 */
	public static final String FORMULA_FOR_RETIREMENT_PENSION_COMMUTED = "(0.5 * Emoulment * NetQualifyingService/60) * (100 - CommutationPercentage)/100";
	/**
	 * The text is the same as FORMULA_FOR_RETIREMENT_PENSION, so a restored pension evaluates to
	 * the full pension amount.
	 */
	public static final String FORMULA_FOR_RETIREMENT_PENSION_RESTORED = "0.5 * Emoulment * NetQualifyingService/60";
	/**
	 * For example, benefitedPortion 5000 and purchaseValue 8 give 5000 * 8 * 12 = 480000.
	 */
	public static final String FORMULA_FOR_COMMUTED_AMOUNT = "benefitedPortion * purchaseValue * 12";
	/**
	 * With Emoulment 30000, the enhanced formula gives 15000 and the normal formula on the next
	 * line gives 9000.
	 */
	public static final String FORMULA_FOR_FAMILY_PENSION_ENHANCED = "Emoulment * 0.5";
	public static final String FORMULA_FOR_FAMILY_PENSION_NORMAL = "Emoulment * 0.3";
	/**
	 * Worked through: QualifyingService 360 and LOPDays 0 give ((30 * 365 - 0) / 365 * 12) / 6 =
	 * 60, and LOPDays 365 gives (29 * 12) / 6 = 58.
	 */
	public static final String FORMULA_FOR_NET_QUALIFYING_SERVICE = "((((QualifyingService/12) * 365) - LOPDays)/365 *12)/6";
	/**
	 * Each of the four terms is spelled like one of the EXPRESSION_PARAM constants below, so the
	 * sum uses only names that those constants supply.
	 */
	public static final String FORMULA_FOR_QUALIFYING_SERVICE = "AdditionalServices + VRWeightage + CurrentService + PastService";
	/**
	 * For example, LastBasicPayDrawn 20000, DA 5000 and NetQualifyingService 60 give 25000 * 60 /
	 * 4 = 375000.
	 */
	public static final String FORMULA_FOR_DEATH_CUM_RETIREMENT_GRATUITY = "(LastBasicPayDrawn + DA) * NetQualifyingService/4";
	/**
	 * This first additional-service formula is the literal "5" and has no parameters, so its
	 * result does not depend on the employee.
	 */
	public static final String FORMULA_FOR_ADDITIONAL_SERVICE_FORMULA1 = "5";
	/**
	 * The bracketed terms are date differences whose operand names match the
	 * FORMULA_PARAMETER_DATE constants just below, including the lowercase "of".
	 */
	public static final String FORMULA_FOR_ADDITIONAL_SERVICE_FORMULA2 = "[DateofJoining - DateofBirth] - 30";
	public static final String FORMULA_FOR_ADDITIONAL_SERVICE_FORMULA3 = "1/4*[DateofRetirement - DateofJoining]";
	public static final String FORMULA_PARAMETER_DATE_OF_JOINING = "DateofJoining";
	public static final String FORMULA_PARAMETER_DATE_OF_BIRTH = "DateofBirth";
	public static final String FORMULA_PARAMETER_DATE_OF_RETIREMENT = "DateofRetirement";
	/**
	 * Each value here matches, letter for letter and case for case, a word in the formula strings
	 * above (for instance "Emoulment" and "DA"), so a formula and its constant must be changed
	 * together.
	 */
	public static final String EXPRESSION_PARAM_QUALIFYING_SERVICE = "QualifyingService";
	public static final String EXPRESSION_PARAM_NET_QUALIFYING_SERVICE = "NetQualifyingService";
	public static final String EXPRESSION_PARAM_ADDITIONAL_SERVICE = "AdditionalServices";
	public static final String EXPRESSION_PARAM_VR_WEIGHTAGE = "VRWeightage";
	public static final String EXPRESSION_PARAM_CURRENT_SERVICE = "CurrentService";
	public static final String EXPRESSION_PARAM_PAST_SERVICE = "PastService";
	public static final String EXPRESSION_PARAM_LOP_DAYS = "LOPDays";
	public static final String EXPRESSION_PARAM_EMOLUMENT = "Emoulment";
	public static final String EXPRESSION_PARAM_COMMUTATION_PERCENTAGE = "CommutationPercentage";
	public static final String EXPRESSION_PARAM_LAST_BASIC_PAY_DRAWN = "LastBasicPayDrawn";
	public static final String EXPRESSION_PARAM_DEARNESS_ALLOWANCE = "DA";
	public static final String EXPRESSION_PARAM_BENEFITED_PORTION = "benefitedPortion";
	public static final String EXPRESSION_PARAM_PURCHASE_VALUE = "purchaseValue";
	/**
	 * YearsOfService does not appear in any formula string in this class.
	 */
	public static final String EXPRESSION_PARAM_YEARS_OF_SERVICE = "YearsOfService";
	public static final String SM_STATUS_PAID = "Paid";
	public static final String EMPLOYMENT_STATUS_RETIRED_TYPE = "RETIRED";
	public static final String EMPLOYMENT_STATUS_EXPIRED = "EXPIRED";
	/**
	 * Both of these hold "RESIGNED", so an employment status and a retirement status with this
	 * value compare equal.
	 */
	public static final String EMPLOYMENT_STATUS_RESIGNED_TYPE = "RESIGNED";
	public static final String RETIREMENT_STATUS_RESIGNED = "RESIGNED";
	public static final String RETIREMENT_STATUS_DIED_IN_SERVICE = "DIEDINSERVICE";
	public static final String NO_DUE_CERTIFICATE_SETTLEMENT = "SETTLEMENT";
	public static final String SM_STATUS_ACTIVE = "A";
	/**
	 * These values are query identifiers, not SQL text; each one names a statement that is looked
	 * up elsewhere.
	 */
	public static final String QUERY_LAST_BASIC_DRAWN = "FetchLastBasicPayDrawn";
	public static final String QUERY_AVERAGE_EMOLUMENTS = "FetchAverageEmoluments";
	public static final String QUERY_PAY_PERIODS = "getPayperiodsSQL";
	public static final String QUERY_COMMUTED_DATE= "FetchCommutedDate";
	public static final String QUERY_VALID_UPTO="FetchValidUpto";
	public static final String QUERY_LEAVE_ENCASHMENT = "fetchLeaveEncashment";
	public static final String QUERY_SUPERANNUATION_LEAVE_ENCASHMENT = "fetchSuperAnnuationLeaveEncashment";
	public static final String QUERY_DEARNESS_ALLOWANCE = "fetchDearnessAllowance";
	public static final String QUERY_BENEFIT_AMOUNT = "fetchBenefitAmount";
	public static final String QUERY_PAY_PERIOD_SK = "fetchPayPeriodSK";
	public static final String QUERY_PAST_SERVICES = "FetchPastExperience";
	public static final String COUNT_RETIREMENT_PENSION_FULL = "countEmployeePensionRetirementFull";
	public static final String QUERY_COMMUTATION_BENEFITS = "fetchCommutationBenefits";
	/**
	 * These four values are key names, while the constants from ENTITY_CODE down are candidate
	 * values for such keys.
	 */
	public static final String FORMULA_ENTITY_CODE = "entityCode";
	public static final String FORMULA_CLASSIFICATION_CODE = "classificationCode";
	public static final String FORMULA_CLASSIFICATION_VALUE_CODE = "classificationValueCode";
	public static final String FORMULA_PURPOSE_CODE = "purposeCode";
	public static final String ENTITY_CODE = "EMP_SETTLEMENT";
	public static final String CLASS_BENEFIT_TYPE = "BENEFIT_TYPE";
	public static final String CLASS_RTMT_TYPE = "RTMT_TYPE";
	public static final String CLASS_VALUE_SUPER_ANNUATION = "SUPER_ANNUATION";
	public static final String CLASS_VALUE_VOLUNTARY = "VOLUNTARY";
	public static final String CLASS_VALUE_COMPULSORY = "COMPULSORY";
	public static final String CLASS_VALUE_INVALID = "INVALID";
	public static final String CLASS_VALUE_DIED_IN_SERVICE="DIED_IN_SERVICE";
	public static final String CLASS_VALUE_COMMUTATION ="COMMUTATION";
	public static final String CLASS_VALUE_DCRG ="DCRG";
	public static final String CLASS_VALUE_GRATUITY ="GRATUITY"; 
	public static final String PARAM_GRATUITY_ELIGIBLE_YEARS = "GRATUITY_APP_AF";
	public static final String PURPOSE_RTMT_PFULL = "RTMT_PFULL";
	public static final String PURPOSE_RTMT_PCOMM = "RTMT_PCOMM";
	public static final String PURPOSE_RTMT_PREST = "RTMT_PREST";
	public static final String PURPOSE_FAML_PEN_ENHD = "FAML_PEN_ENHD";
	public static final String PURPOSE_FAML_PEN_NORM = "FAML_PEN_NORM";
	public static final String PURPOSE_PEN_QS ="PEN_QS";
	public static final String PURPOSE_PEN_NQS ="PEN_NQS";
	public static final String PURPOSE_PEN_AVG_EMOULM ="PEN_AVG_EMOULM";
	public static final String PURPOSE_ADSRV_MINADD ="ADSRV_MINADD";
	public static final String PURPOSE_ADSRV_XCDAGE ="ADSRV_XCDAGE";
	public static final String PURPOSE_ADSRV_FRACSR="ADSRV_FRACSR";
	public static final String PURPOSE_SUPERANU_BENEFIT = "SUPERANU_BENEFIT";
	public static final String QUERY_REGISTRATION_NUMBER="fetchRegistrationNumber";
	public static final String QUERY_EMPLOYEE_BENEFITS="fetchEmployeeBenefits";
	public static final String QUERY_EMPLOYMENT_STATUS="fetchEmploymentStatus";
	public static final String QUERY_EMPLOYEE_SALARY_PENSION="EmployeePension";
	public static final String QUERY_REGISTRATION_TYPE="fetchRegistrationType";
	public static final String QUERY_EMPLOYEE_SUPER_ANNUATION="fetchEmployeeSuperannuation";
	public static final String QUERY_FETCH_BENEFIT_TYPES="fetchBenefitTypes";
	public static final String QUERY_FETCH_LOAN_DETAILS="fetchLoanDetails";
	public static final String QUERY_FETCH_EMPLOYEE="findByEmployeeSK";
	public static final String QUERY_ACTUAl_PAYSLIP ="actualPayslipSql";
	public static final String QUERY_EMPLOYEE_BENEFIT_BASED_ON_RETIRMENET_TYPE = "fetchEmpBenefitBasedOnRetirementtypeSQL";
	public static final String QUERY_ENCASHABLE_LEAVE_TYPE= "encashableLeavetypeSQL";
	public static final String QUERY_EMPLOYEE_PENSION="fetchEmployeePensions";
	public static final String QUERY_EMPLOYEE_PENSION_DETAIL="getEmployeePension";
	public static final String QUERY_ENCASHABLE_AMOUNT="EncashableAmountSql";
	public static final String QUERY_RETIRED_EMPLOYEE_PENSION="fetchRetiredEmployeePension";
	public static final String QUERY_RETIRED_ACTIVE_PENSION="fetchRetiredActivePension";
	public static final String QUERY_EMPLOYEE_ACTIVE_PENSION="fetchActiveEmployeePension";
	public static final String COUNT_EMPLOYEE_FAMILY_PENSION="countEmployeeFamilyPension";
	public static final String QUERY_FETCH_EMPLOYEE_BENEFIT_BY_SUPERANNUATION="fetchEmployeeBenefitsBySuperannuation";
	public static final String QUERY_PARAM_SUPERANNUATIOIN_SK="superannuationSK";
	public static final String QUERY_PENSION_TYPE="fetchPensionType";
	/**
	 * This has the same text as FORM_PARAM_EMPLOYEE_SK, so the query parameter and the form
	 * parameter carry one name.
	 */
	public static final String QUERY_PARAM_EMPLOYEE_SK="employeeSK";
	public static final String QUERY_PARAM_PENSION_TYPE="employeePensionTypeId";
	public static final String FORM_PARAM_EMPLOYEE_SK="employeeSK";
	public static final String QUERY_PARAM_BUSINESS_PARTNER_TYPE="businessPartnerType";
	public static final String QUERY_PARAM_RETIREMENT_TYPE ="RetirementType";
	public static final String QUERY_PARAM_RETIREMENT_DATE ="RetirementDate";
	public static final String QUERY_PARAM_BENEFIT_TYPE ="BenefitType";
	public static final String QUERY_IS_DELETE = "isDelete";
	/**
	 * These are complete, user-facing sentences and are ready to show to the user as they are.
	 */
	public static final String EXCEPTION_MESSAGE_COMMUTATION = "Please select other pension type, there is no commuted portion paid.";
	public static final String EXCEPTION_MESSAGE_RESTORED ="Please select other pension type, there is no commuted pension to restore.";
	public static final String EXCEPTION_MESSAGE_EMPLOYEE_NOT_EXPIRED ="Please select the retirement pension. Employee not expired.";
	public static final String EXCEPTION_MESSAGE_EMPLOYEE_EXPIRED ="Please select family pension enhanced or normal. Employee expired.";
	public static final String EXCEPTION_MESSAGE_PENSION_TYPE_ENHANCED="Please select other pension type, the age limit is exceeded.";
	public static final String EXCEPTION_MESSAGE_PAY_PERIOD_NOT_FOUND="Pay period is not available for the given date of retirement.";
	/**
	 * The text holds a literal ? with two spaces on each side, so a caller that wants the code in
	 * the message has to substitute it.
	 */
	public static final String EXCEPTION_MESSAGE_PENSION_TYPE_NOT_DEFINED="Pension type with the code  ?  not defined";
	public static final String EXCEPTION_MESSAGE_DATE_OF_RETIREMENT_NOT_FOUND="Retirement date is not defined.";
	public static final String EXCEPTION_MESSAGE_DATE_OF_JOINING_NOT_FOUND="Date of joining is not defined.";
	public static final String EXCEPTION_MESSAGE_EMPLOYEE_DETAILS_NOT_FOUND="Employee details are not available.";
	public static final String EXCEPTION_MESSAGE_BENEFIT_TYPE_NOT_DEFINED="No benefit type defined for the selected retirement type ";
	public static final String EXCEPTION_MESSAGE_MAX_NQS="maxNQS is not defined";
	public static final String EXCEPTION_MESSAGE_COMMUTED_PERCENTAGE="Commuted percentage not defined";
	public static final String EXCEPTION_MESSAGE_PRECENTAGE_GREATER_THAN_COMMUATION_PERCENTAGE="Sum of commuted portion amount is less than or equal to 40 percentage of pension basic.";
	public static final String EXCEPTION_MESSAGE_NO_DUE_NOT_CLEARED="Please get the no due certificate from concerned department";
	public static final String EXCEPTION_MESSAGE_MORE_ACTIVE_PENSION="More than one active pension record found.";
	public static final String EXCEPTION_MESSAGE_CHILD_RECORD_FOUND="Child record found.";
	public static final String EXCEPTION_MESSAGE_DUPLICATE_LEAVE_RECORD_FOUND="Duplicate leave record found.";
	/**
	 * These two-letter values select the pay basis, either last basic drawn or average emoluments.
	 */
	public static final String FORM_PARAM_VALUE_LAST_BASIC_DRAWN="LB";
	public static final String FORM_PARAM_VALUE_AVERAGE_EMOLUMENTS="AE";
	/**
	 * These numbers are held as Strings, so callers must parse them before doing any arithmetic.
	 */
	public static final String COMMUTED_YEARS="15";
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_BASIC ="BASIC";
	public static final String EARNINGS_DEDUCTIONS_DPAY ="DP";
	public static final String ONE_DAY =  "1";
	public static final String SEVEN_YEARS = "7";
	/**
	 * The userCreated and dateCreated values match the keys of the same name in all four maps
	 * below.
	 */
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";
    public static final String DATE_CREATED = "dateCreated";
    public static final String USER_MODIFIED = "userModified";
    public static final String DATE_MODIFIED = "dateModified";
    public static final String RETIREMENT_TYPE_CHANGED = "changed";
    /**
     * Together with DYNAMIC_TABLE_ROW_MODE_ADD these give the row modes, and each map below passes
     * a "mode" field (commutationMode in the commutation map).
     */
    public static final String DYNAMIC_TABLE_ROW_MODE_CREATE="create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE="delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE="update";
	/**
	 * These values are project parameter codes, including SETL_RND_TO further down, and each is
	 * looked up by that code.
	 */
	public static final String PROJECT_PARAMETER_NET_QUALIFICATION_SERVICE="MAXNQS";
	public static final String PROJECT_PARAMETER_CUMMUTED_PERCENTAGE="COMMU_PERCENT";
	public static final String EMP_SUPERANNUATION_DELETE_MESSAGE="Deleted sucessfully";
	public static final String FORM_PARAM_VALUE_COMMUTATION = "commutation";
	public static final String FORM_PARAM_VALUE_COMMUTATION_APPROVAL ="commutationForApproval";
	public static final String CMD_FINDFORWARD_COMMUTATION ="commutation";
	public static final String CMD_FINDFORWARD_COMMUTATION_APPROVAL ="commutationForApproval";
	public static final String CMD_FINDFORWARD_ADDITIONAL_SERVICE ="additionalService";
	public static final String PROJECT_PARAMETER_ROUNDING_TO="SETL_RND_TO";
    /**
     * These three are not final, so any class can reassign them at runtime, and the change is seen
     * by every later reader.
     */
    public static String FORM_PARAM_VALUE_CHECK_ADMIN = "HR_ADMIN";
    public static String ADMIN_STATUS_TRUE = "TRUE";
    public static String ADMIN_STATUS_FALSE = "FALSE";
    /**
     * This has the same value as REQ_PARAM_PERSONSK, so both names refer to one request key.
     */
    public static final String EMPLOYEE_SETTLEMENT_SK="personSK";
	public static final String CMD_READONLY= "readOnly";
	public static final String FORWARD_PATH_VIEW= "view";
	public static final String REQ_PARAM_PERSONSK = "personSK";
    public static final String REQ_PARAM_BUSINESS_PARTNER_SK = "businessPartnerSK";
    public static final String REQ_PARAM_DATE_OF_JOIN = "dateOfJoin";
    public static final String REQ_PARAM_DATE_OF_BIRTH = "dateOfBirth";
    public static final String REQ_PARAM_RETIREMENT_DATE = "retirementDate";
    public static final String REQ_PARAM_RETIREMENT_TYPE_SK = "retirementTypeSK";
    public static final String REQ_PARAM_VOLUNTARY_RETIREMENT_WEIGHTAGE = "voluntaryRetirementWeightage";
    public static final String REQ_PARAM_ADDTIONAL_SERVICE = "additionalService";
    public static final String REQ_PARAM_SETTLEMENT_DETAILS = "settlementDetails";
	public static final String QUERY_REGISTRATION_NUMBER_FOR_PENSION="fetchRegistrationNumberForPension";
	public static final String SQL_NAME_GET_REGISTRATION_TYPE_SK="FetchRegistrationTypeSKSQL";
	public static final String REQ_PARAM_REGISTRATION_TYPE_ID= "RegistrationTypeID";
	/**
	 * These values are fully qualified class names in the com.htc.iia.hrms.db package, not table
	 * names.
	 */
	public static final String EMPLOYEE_BENEFIT_EB="com.htc.iia.hrms.db.EmployeeBenefit";
	public static final String EMPLOYEE_LEAVE_ENCASHMENT_EB="com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment";
	public static final String EMPLOYEE_PENSION_EB="com.htc.iia.hrms.db.EmployeePension";
	
	
	/**
	 * These private static maps are filled by the static block below when the class loads, so they
	 * are full before any getter can return them.
	 */
	private static HashMap<String,String> employeePensionMapParams=new HashMap<String, String>();	
	private static HashMap<String,String> commutationBenefitMapParams=new HashMap<String, String>();
    private static HashMap<String,String> benefitMapParams=new HashMap<String, String>();
    private static HashMap<String,String> leaveBalanceMapParams=new HashMap<String, String>();
    
	static{
		// Because HashMap keeps no insertion order, RowTagName being put first gives it no place
		// in iteration; callers fetch it by key.
		leaveBalanceMapParams.put("RowTagName", "ROW");
		leaveBalanceMapParams.put("leaveEncashmentSK","leaveEncashmentSK");
		leaveBalanceMapParams.put("leaveTypeSK", "leaveTypeSK");
		// Only two pairs in this map rename a field: finalEncashAmount becomes encashedAmount and
		// numOfDays becomes noOfDays; every other key maps to itself.
		leaveBalanceMapParams.put("finalEncashAmount", "encashedAmount");
		leaveBalanceMapParams.put("superAnnuationSK", "superAnnuationSK");
		leaveBalanceMapParams.put("numOfDays", "noOfDays");
		leaveBalanceMapParams.put("remarks", "remarks");
		leaveBalanceMapParams.put("userCreated", "userCreated");
		leaveBalanceMapParams.put("dateCreated", "dateCreated");
		leaveBalanceMapParams.put("mode", "mode");

		// Every entry in this map, RowTagName aside, maps a name to itself.
		benefitMapParams.put("RowTagName", "ROW");
		benefitMapParams.put("employeeBenefitSK", "employeeBenefitSK");
		benefitMapParams.put("benefitTypeSK", "benefitTypeSK");
		benefitMapParams.put("amount", "amount");
		benefitMapParams.put("dueDeduction", "dueDeduction");
		benefitMapParams.put("superannuationSK", "superannuationSK");
		benefitMapParams.put("userCreated", "userCreated");
		benefitMapParams.put("dateCreated", "dateCreated");
		benefitMapParams.put("mode", "mode");
		
		// The same key can map to a different target here than in benefitMapParams; for example,
		// dueDeduction becomes reducedPension instead of dueDeduction.
		commutationBenefitMapParams.put("RowTagName", "ROW");
		commutationBenefitMapParams.put("employeeBenefitSK", "employeeBenefitSK");
		commutationBenefitMapParams.put("benefitTypeSK", "benefitTypeSK");
		// commutationAmount becomes amount, which is the same target the benefit map reaches from
		// its own amount key.
		commutationBenefitMapParams.put("commutationAmount", "amount");
		commutationBenefitMapParams.put("dueDeduction", "reducedPension");
		commutationBenefitMapParams.put("superannuationSK", "superannuationSK");
		commutationBenefitMapParams.put("percentage", "percentage");
		commutationBenefitMapParams.put("benefitedPortion", "benefitedPortion");
		commutationBenefitMapParams.put("benefitedDate", "benefitedDate");
		commutationBenefitMapParams.put("paidDate", "paidDate");
		commutationBenefitMapParams.put("purchaseValue", "purchaseValue");
		commutationBenefitMapParams.put("remark", "remark");
		commutationBenefitMapParams.put("transactionSK", "transactionSK");
		commutationBenefitMapParams.put("status", "status");
		commutationBenefitMapParams.put("processStatus", "processStatus");
		commutationBenefitMapParams.put("userCreated", "userCreated");
		commutationBenefitMapParams.put("dateCreated", "dateCreated");
		// The mode key is named commutationMode here, so code that reads a plain "mode" key finds
		// nothing in this map.
		commutationBenefitMapParams.put("commutationMode", "mode");
		// pensionRefSK maps to pensionSK here but to employeePensionSKReference in the pension
		// map, so its target depends on which map is in use.
		commutationBenefitMapParams.put("pensionRefSK", "pensionSK");	
		commutationBenefitMapParams.put("commutationFlag", "checkCommutation");
		
		//columw tag names
		employeePensionMapParams.put("RowTagName", "ROW");		
		employeePensionMapParams.put("employeePensionSK", "employeePensionSK");
		employeePensionMapParams.put("superAnnuationSK", "superAnnuationSK");
		employeePensionMapParams.put("pensionTypeSK", "pensionTypeSK");
		employeePensionMapParams.put("dependentPersonSK", "dependentPersonSK");
		// pensionAmount becomes amount and pensionStatus becomes processStatus; the other keys
		// keep their names.
		employeePensionMapParams.put("pensionAmount", "amount");
		employeePensionMapParams.put("fromDate", "fromDate");
		employeePensionMapParams.put("toDate", "toDate");
		employeePensionMapParams.put("active", "active");
		employeePensionMapParams.put("pensionStatus", "processStatus");
		employeePensionMapParams.put("userCreated", "userCreated");	
		employeePensionMapParams.put("dateCreated", "dateCreated");	
		employeePensionMapParams.put("mode", "mode");	
		employeePensionMapParams.put("pensionRefSK", "employeePensionSKReference");
		
	}
	
	

	/**
	 * Get employee Pension Map Params 
	 * @return employeePensionMapParams
	 */
	public static HashMap<String, String> getEmployeePensionMapParams() {
		// This returns the static map itself rather than a copy, so a put by any caller changes
		// the map for every later caller.
		return employeePensionMapParams;
	}
	/**
	 * Get commuatation Benefit Map Params 
	 * @return commuatationBenefitMapParams
	 */	

	public static HashMap<String, String> getCommutationBenefitMapParams() {
		// Like the other getters, this hands out the shared instance, which is filled by the
		// static block.
		return commutationBenefitMapParams;
	}
	/**
	 * Get Benefit Map Params 
	 * @return benefitMapParams
	 */	


	public static HashMap<String, String> getBenefitMapParams() {
		// This returns the one shared benefit map; callers that need to change it should build
		// their own map instead.
		return benefitMapParams;
	}	
	
	
	/**
	 * Get Leave Balance Map Params 
	 * @return leaveBalanceMapParams
	 */	
	public static HashMap<String, String> getLeaveBalanceMapParams() {
		// This returns the shared leave map, so any change made by a caller is seen on every later
		// call.
		return leaveBalanceMapParams;
	}
	
}
