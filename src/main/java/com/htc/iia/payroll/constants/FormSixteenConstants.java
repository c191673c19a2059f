/*
 * Supplies the Form 16 module's command names, query names, user-facing messages and three lookup
 * tables, all held in static members, so the class is used without creating an instance. The
 * static block fills the tables once, when the class is first loaded. One table maps tax-file
 * header fields to captions and another maps XML node names to form-structure properties. The
 * third maps a source type to a fully qualified processor class name, which
 * getImplementationForSource looks up. The getters return the map objects themselves, so every
 * caller shares one copy and sees any change made to it.
 */
package com.htc.iia.payroll.constants;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements Serializable although every member is static; static fields are not part of Java's
 * serialized form, so a serialized instance carries no state.
 */
public class FormSixteenConstants implements Serializable{
	
	
	private static final long serialVersionUID = 1412942209895360714L;
	
	public static final String FORM_SIXTEEN = "FORM_SIXTEEN";
	
	/**
	 * Maps header field names such as TxtFinYr to captions such as FinancialYear. It is filled in
	 * the static block and reachable only through getTaxFileHeaderFormToVoMapping.
	 */
	private static HashMap<String, String> hMapTaxFileHeader = new HashMap<String, String>();
	
	public static final String CMD_FINDFORWARD = "success";
	
	public static final String CMD_SAVE = "save";
	
	public static final String CMD_OPEN = "open";
	
	public static final String CMD_UPDATE = "update";
	
	public static final String CMD_SUBMIT = "submit";
	
	public static final String CMD_LIST = "list";
	
	public static final String CMD_NEW = "new";
	
	public static final String CMD_VALIDATE = "validate";
	
	public static final String CMD_EMP_LOOKUP = "empLookUp";
	
	public static final String CMD_LOOKUP = "lookUp";
	
	public static final String CMD_DELETE = "delete";	
	
	public static final String CMD_BATCH_PROCESS = "processbatch";
	
	public static final String CMD_REMOVE = "remove";
	
	public static final String CMD_CLEAR = "clear";
	
	public static final String CMD_CLOSE = "close";
	
	public static final String CMD_CREATE = "create";
	
	public static final String CMD_GENERATEREPORT = "generateReport";
	
	public static final String CMD_QUERY = "Query";
	
	public static final String CMD_EMP_QUERY = "EmpQuery";
	
	public static final String CHECK_STATUS="submitted";
	
	public static final String MESSAGE= "Message";
	
	public static final String MESSAGE_VALUE = "MessageValue";
	
	/**
	 * These two hold keys with a Label. prefix, while TRANSACTION_COMPLETED_SUCCESS_MESSAGE below
	 * holds the literal text itself.
	 */
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";  
	
	public static final String TRANSACTION_ERROR = "Label.TransactionError";  
	
	public static final String TRANSACTION_COMPLETED_SUCCESS_MESSAGE="Transaction Completed Successfully";  
	
	public static final String LABEL_INFO = "Label.Info";
	
	public static final String CMD_POPULATE_TEMPLATE_DETAILS =  "populateTemplateDetails";  
	
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_INCOMETAX = "INCOMETAX";
	
	/**
	 * STATUS_ED_TYPE has the same value as SOURCE_TYPE_ED_TYPE, so either works as a
	 * formSourceImpl key. STATUS_EMP_TAX_DECL ("EMP_TAX_DECL") differs from
	 * SOURCE_TAX_DECLARATION_TYPE ("EMP_TAX_DEC"), so passing it to getImplementationForSource
	 * throws.
	 */
	public static final String STATUS_EMP_TAX_DECL = "EMP_TAX_DECL";
	
	public static final String STATUS_ED_TYPE = "ED_TYPE";
	
	public static final String FETCH_PAYHEADER_DETAIL = "getActualPayheaders";
	
	/**
	 * Unlike most constants here, these five query names are not final, so an assignment anywhere
	 * changes the value for every later reader.
	 */
	public static String NAMED_QUERY_EMPLOYEE_SALARY_HEADER = "EmployeeSalaryHeader";
	
	public static String NAMED_QUERY_PAYPERIODS = "getPayperiodsEql";
	
	public static String NAMED_QUERY_MANUAL_ENTRY = "ManualEntrySQL";
	
	public static String NAMED_QUERY_FORM_EDTYPES = "formEDtypes";
	
	public static String NAMED_QUERY_FORM_EMP_DEC = "formEmployeeTaxDeclarations";
	
	
	public static final String FETCH_VALIDATE_PERSON = "fetchValidatePerson";
	
	public static final String FETCH_TEMPLATE_VALUES = "fetchTemplateValues";
	
	public static final String UPDATE_TEMPLATE_VALUES = "updateTemplateValues";

	public static final String FORM_STRUCTURESK_EXIST = "FormStructureSkExist";
	
	public static final String REMOVE_EMP_TAX_DEC_VALUES = "RemoveEmpTaxDecValues";
	
	public static final String REMOVE_ED_TYPE_VALUES = "RemoveEDTypeValues";
	
	public static final String FETCH_EXIST_TEMPLATE_VALUES = "fetchExistTemplateValues";
	
	public static final String FETCH_USER_CREATED = "fetchUserCreated";
	
	public static final String FETCH_EMPLOYEE_TAX_DECLARTION = "formEmployeeTaxDeclarationSQL";
	
	public static final String FETCH_FORM_EDTYPE = "formEdtypeSQL";
	
	public static final String FETCH_FORM_STRUCTURES = "getFromStructureSQL";
		
	public static final String DUPLICATE_ED_TYPE_SK = "fmed_fmed_uk";
	
	public static final String DUPLICATE_ED_TYPE = "Please check the ED Type ,EdType cannot be repeated";

	public final static String GENERATE_PAYSLIP_EXCEPTION = "Please generate the Payslip for the month(s) that has not been generated.";	
	
	public final static String TAX_NOT_APPLICABLE_EXCEPTION ="Tax is not applicable for the selected employee";	
	
	public final static String BATCH_PROCESS_ALREADY_EXECUTED="Batch process already executed  for the tax year selected.";
	
	
	public final static String TEMPLATE_NOT_DEFINED ="Template is not defined.";
	
	
	
	
	
	
	
	public final static String WRAPPER_CONSTANT ="formStructureWrapper";

	public static final String EXCEPTION = "FORM sixteen error";
	
	public static final String RECORD_EXIST = "Record Already Exists for this Employee";
	
	public static final String NOT_ALLOWED_TO_CHANGE = "You are not allowed to change the Form 16 values";
	
	public static final String FORM_SIXTEEN_DETAIL_VO ="com.htc.iia.payroll.vo.FormSixteenDetailsVO";
	
	/**
	 * Source type to processor class name; public and mutable, so entries added or removed by any
	 * caller change what getImplementationForSource returns. Keys are case-sensitive.
	 */
	public static HashMap<String,String> formSourceImpl = new HashMap<String,String> ();
	
	public static final String SOURCE_TYPE_ED_TYPE = "ED_TYPE";
	
	public static final String SOURCE_TYPE_GROSS_PAY = "GROSS_PAY";
	
	public static final String SOURCE_TYPE_OTHER_INCOME ="OTHER_INCOME";
	
	public static final String SOURCE_TAX_DECLARATION_TYPE  = "EMP_TAX_DEC";
	
	public static final String SOURCE_INCOME_TAX = "INCOME_TAX";
	
	public static final String SOURCE_EDU_CESS = "EDUCATION_CESS";
	
	
	public static final String FORM_DETAILS_EB = "com.htc.iia.payroll.db.FormStructure";
	
	
	public static final String PARAM_FORM_TYPE_CODE_FORM_16 = "FORM_16";
	
	
	
	

	    // Mapping from xml file node to formstructure vo.
	    private static HashMap<String, String> formstructureXmlMapping = new HashMap<String, String>();

	    /**
	     * Returns the same map instance on every call rather than a copy, so a put by one caller
	     * is seen by all others.
	     */
	    public static HashMap<String, String> getTaxFileHeaderFormToVoMapping() {
				return hMapTaxFileHeader;
	    }	
	    
	    public static HashMap<String, String> getFormStructureMapping(){
	    	
	    	return formstructureXmlMapping;
	    }	    

/**
 * Static initializers run in textual order, so this block runs after the three map fields above
 * are created. Placing it before those declarations would make the puts hit null fields and fail
 * class loading.
 */
static
{
hMapTaxFileHeader.put("TxtFinYr", "FinancialYear");
hMapTaxFileHeader.put("TxtEmpCode", "Employee Code");
hMapTaxFileHeader.put("TxtEmpName", "Employee Name");
hMapTaxFileHeader.put("TxtDesignation", "Designation");
hMapTaxFileHeader.put("TxtFrom", "FromDate");
hMapTaxFileHeader.put("TxtTo", "ToDate");
hMapTaxFileHeader.put("TxtAssmtYr", "AssessmentYear");
	    
 // RowTagName is not a property name; its value names the element that wraps each record ("ROW").
 // Every other entry maps a node name to the same property name.
 formstructureXmlMapping.put( "RowTagName", "ROW");          
 formstructureXmlMapping.put("formStructureSK", "formStructureSK");
 formstructureXmlMapping.put( "formStructureSKRef", "formStructureSKRef");              
 formstructureXmlMapping.put( "personSK", "personSK");
 formstructureXmlMapping.put( "taxYearSK", "taxYearSK");
 formstructureXmlMapping.put( "label", "label");
 formstructureXmlMapping.put( "levelNumber", "levelNumber");
 formstructureXmlMapping.put( "sequenceNumber", "sequenceNumber");
 formstructureXmlMapping.put( "leafIndicator", "leafIndicator");
 formstructureXmlMapping.put( "total", "total");
 formstructureXmlMapping.put( "manualEntry", "manualEntry");
 formstructureXmlMapping.put( "multipleRecords", "multipleRecords");
 formstructureXmlMapping.put( "displayDefinition", "displayDefinition");
 formstructureXmlMapping.put( "template", "template");
 formstructureXmlMapping.put( "formula", "formula");
 formstructureXmlMapping.put( "remarks", "remarks");
 formstructureXmlMapping.put( "processStatus", "processStatus");
 formstructureXmlMapping.put( "source", "source");
 formstructureXmlMapping.put( "title1", "title1");
 formstructureXmlMapping.put( "title2", "title2");
 formstructureXmlMapping.put( "title3", "title3");
 formstructureXmlMapping.put( "title", "title");                
 formstructureXmlMapping.put( "companyId", "companyId");
 formstructureXmlMapping.put( "active", "active");
 formstructureXmlMapping.put( "userCreated", "userCreated");
 formstructureXmlMapping.put( "dateCreated", "dateCreated");
 formstructureXmlMapping.put( "userModified", "userModified");
 formstructureXmlMapping.put( "dateModified", "dateModified");
 formstructureXmlMapping.put( "formStructureID", "formStructureID");
 formstructureXmlMapping.put( "description", "description");
 formstructureXmlMapping.put( "declaredAmount", "declaredAmount");
 formstructureXmlMapping.put( "amount", "amount");
 formstructureXmlMapping.put( "qualifyingAmount", "qualifyingAmount");
 formstructureXmlMapping.put( "identifier", "identifier");
 formstructureXmlMapping.put( "display", "display");
 formstructureXmlMapping.put( "exemptionFormula", "exemptionFormula");

 
 
 
 formSourceImpl.put(SOURCE_TYPE_ED_TYPE,"com.htc.iia.payroll.form16.generation.EarningsAndDeductionsProcessor");
 formSourceImpl.put(SOURCE_TYPE_GROSS_PAY,"com.htc.iia.payroll.form16.generation.GrossPayProcessor");
 formSourceImpl.put(SOURCE_TAX_DECLARATION_TYPE,"com.htc.iia.payroll.form16.generation.EmployeeTaxDeclarationProcessor");
 // MANUAL_ENTRY and HEADING share one processor class and, like FORMULA, EXEMPTION, DEDUCTION and
 // TDS, have no named constant for their key.
 formSourceImpl.put("MANUAL_ENTRY","com.htc.iia.payroll.form16.generation.DummyProcessor");
 formSourceImpl.put("FORMULA","com.htc.iia.payroll.form16.generation.FormulaProcessor");
 formSourceImpl.put("HEADING","com.htc.iia.payroll.form16.generation.DummyProcessor");
 formSourceImpl.put(SOURCE_INCOME_TAX,"com.htc.iia.payroll.form16.generation.IncomeTaxProcessor");
 formSourceImpl.put(SOURCE_EDU_CESS,"com.htc.iia.payroll.form16.generation.EducationCessCalculationProcessor");
 formSourceImpl.put(SOURCE_TYPE_OTHER_INCOME,"com.htc.iia.payroll.form16.generation.FormSixteenOtherIncomeProcessor");
 formSourceImpl.put("EXEMPTION","com.htc.iia.payroll.form16.generation.FormSixteenExemptionProcessor");
 // The only entry whose class lies in the incomestatement.generation package rather than
 // form16.generation.
 formSourceImpl.put("DEDUCTION","com.htc.iia.payroll.incomestatement.generation.IncomeStatementDeductionProcessor");
 formSourceImpl.put("TDS","com.htc.iia.payroll.form16.generation.FormSixteenTDSProcessor");
 
}

/**
 * A plain map lookup that never returns null. For example, "GROSS_PAY" yields the
 * GrossPayProcessor class name, while "gross_pay" or null finds no entry and throws
 * IllegalArgumentException with the message " Invalid Source null" in the null case.
 */
public static String getImplementationForSource(String source)
{
	String implementation = null;
	implementation = formSourceImpl.get(source);
	if (implementation == null)
		throw new IllegalArgumentException(" Invalid Source "+source);
	return implementation;
}


}
