/*
 * Constants for the employee tax declaration screen, plus a class name table and two name tables,
 * one for exemption rows and one for other income rows. The static block fills everything at class
 * load: it must create the maps before putting entries into them, and it sets the three admin
 * strings last. The maps and admin strings are public and not final, so any code can reassign or
 * edit them after load.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

/**
 * This class consists of all constants used in Employee Tax Declaration Screen.
 */
public class EmployeeTaxDeclarationConstants {

	/**
	 * Created in initializeVariables. empTaxDecHashMap and otherIncomeHashMap are then replaced by
	 * new maps in their own initializers, so only className keeps its first instance.
	 */
	public static HashMap<String, String> className;
	public static HashMap<String, String> empTaxDecHashMap;
	public static HashMap<String, String> otherIncomeHashMap;
	
	public static final String MESSAGE_NO_RECORD_FOUND="NORECORDFOUND";
	public static final String MESSAGE_UNABLE_TO_SAVE="Unable to Save the record";
	public static final String MESSAGE_UNABLE_TO_LOAD_TAX_EXEMPTION="Unable to load the eligible tax declaration amount";
	
	public static final String EMP_TAX_DEC_SK="personSK";
	public static final String TAX_YEAR_SK="taxYearSK";
	public static final String TAX_YEAR_CODE="taxYearCode";
	
	/**
	 * Assigned in the static block rather than declared final. They are therefore not compile-time
	 * constants, and other classes read the current field value instead of an inlined one.
	 */
	public static String ADMIN_STATUS_TRUE;
	public static String ADMIN_STATUS_FALSE;
	public static String FORM_PARAM_VALUE_CHECK_ADMIN;
	/*Used to load the employee Tax Declaration details*/
	public static final String EMP_TAX_DECLARATION_NAMED_QUERY_FETCH_EMP_TAX_DECLARATION_DETAILS="emptaxdeclarationdetails";

	/*Used to load the system parameter current tax year*/
	public static final String CURRENT_TAX_YEAR="getCurrentTaxYear";	
	
	/**
	 * Parameter names bound in the named query, distinct from the request names "personSK" and
	 * "taxYearSK" above.
	 */
	public static final String EMP_TAX_DECLARATION_NAMED_QUERY_PARAMETER_PERSON_SK="prsSK";
	public static final String EMP_TAX_DECLARATION_NAMED_QUERY_PARAMETER_TAX_YEAR_SK="taxYrSK";
	
	public static final String TAX_DECLARATION_USAGE_TYPE_EXEMPTION="EXEMPTION";
	public static final String TAX_DECLARATION_USAGE_TYPE_OTHER_INCOME="OTHER_INCOME";
	
	public static final String PARAM_NAME_TAX_DECLARATION_USAGE_TYPE="usageType";
	public static final String PARAM_NAME_TAX_DECLARATION_DATE_FROM="dateFrom";
	public static final String PARAM_NAME_TAX_DECLARATION_DATE_TO="dateTo";
	public static final String PARAM_NAME_TAX_DECLARATION_PROOF="proof";
	
	/**
	 * Query used in reading the tax declaration type based on the given code. Get the sk for the code.
	 */
	public static final String QUERY_NAME_GET_EDT_TYPE_BY_CODE = "taxDeclarationTypeByCodeSQL";
	
	public static final String PARAM_NAME_EDT_TYPE_CODE = "paramtaxDeclarationTypeCode";
	
	/*Tax declaration type codes and descriptions for DA arrears and bonus*/
	public static final String TAX_DECLARATION_DAARREAR_DESCRIPTION="DA arrears";
	public static final String TAX_DECLARATION_DAARREAR_CODE="DAAREARS";
	public static final String TAX_DECLARATION_BONUS_CODE="BONUS";
	public static final String TAX_DECLARATION_BONUS_DESCRIPTION="Bonus";
	
	static{
		// initializeVariables must run first, because initializeClassName calls className.put and
		// would throw NullPointerException on a null map.
		initializeVariables();
		initializeClassName();
		initializeEmpTaxDecHashMap();
		initializeOtherIncomeHashMap();
		EmployeeTaxDeclarationConstants.ADMIN_STATUS_TRUE="TRUE";
		EmployeeTaxDeclarationConstants.ADMIN_STATUS_FALSE="FALSE";
		EmployeeTaxDeclarationConstants.FORM_PARAM_VALUE_CHECK_ADMIN="PAYROLL_ADMIN";
	}

	/*Method to Initialize different objects*/
	private static void initializeVariables(){
		className = new HashMap<String, String>();
		empTaxDecHashMap = new HashMap<String, String>();
		otherIncomeHashMap = new HashMap<String, String>();
	}
	
	private static void initializeClassName(){
	
		className.put("EmployeeTaxDeclaration", "com.htc.iia.co.db.EmployeeTaxDeclaration");
	}
	
	private static void initializeEmpTaxDecHashMap(){
		// Replaces the map made in initializeVariables, so any entry added before this call would
		// be lost.
		empTaxDecHashMap = new HashMap<String, String>();
		// "RowTagName" names the row element rather than pairing a field. "description" maps to
		// "typeDescription"; the other keys keep their own names.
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
		empTaxDecHashMap.put("maxLimit","maxLimit");
	}
	
	private static void initializeOtherIncomeHashMap(){
		otherIncomeHashMap = new HashMap<String, String>();
		otherIncomeHashMap.put("RowTagName", "ROW");
		// Keys carry an "otherIncome" prefix but map to the same property names as exemption rows,
		// such as "employeeTaxDeclarationSK", "amount" and "mode". They use "remarks" in place of
		// the date range and proof.
		otherIncomeHashMap.put("otherIncomeEmployeeTaxDeclarationSK", "employeeTaxDeclarationSK");
		otherIncomeHashMap.put("otherIncomeTypeCode", "typeCode");		
		otherIncomeHashMap.put("otherIncomeTaxDeclarationTypeSK", "taxDeclarationTypeSK");
		otherIncomeHashMap.put("otherIncomeDescription", "typeDescription");	
		otherIncomeHashMap.put("otherIncomeAmount", "amount");
		otherIncomeHashMap.put("otherIncomeRemarks", "remarks");			
		otherIncomeHashMap.put("otherIncomeMode", "mode");		
		otherIncomeHashMap.put("otherIncomeUserCreated", "userCreated");		
		otherIncomeHashMap.put("otherIncomeDateCreated", "dateCreated");
		otherIncomeHashMap.put("otherIncomeMaxLimit","maxLimit");
	}
}
