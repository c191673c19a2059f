package com.htc.iia.payroll.constants;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is a constant class which will include all the 
 * constants used in income statement.
 */
public class IncomeStatementConstants implements Serializable {
	
	/**
	 * This variable holds the module name of Income statement
	 */
	public static final String INCOME_STATEMENT ="INCOME_STATEMENT";
	
	/**
	 * Initialised here, before the static block below runs, because Java runs static initialisers
	 * in textual order; moving this declaration below that block would leave the map null when the
	 * block's put calls run.
	 */
	private static HashMap<String, String> hMapTaxFileHeader = new HashMap<String, String>();
	
	/**
	 * Compile-time String constants like this one are copied into the classes that use them, so a
	 * changed value takes effect only after those classes are recompiled.
	 */
	public static final String CMD_FINDFORWARD = "success";
	
	
	public static final String CMD_SAVE = "save";
	
	/**
	 * CMD_OPEN is used to retrieve the Details based on the ID in payroll template 
	 */
	public static final String CMD_OPEN = "open";
	
	/**
	 * CMD_UPDATE is used to update the data.
	 */
	public static final String CMD_UPDATE = "update";
	
	/**
	 * CMD_SUBMIT is used to Submit the data.
	 */
	public static final String CMD_SUBMIT = "submit";
	
	/**
	 * CMD_LIST is used to populate to list the data.
	 */
	public static final String CMD_LIST = "list";
	
	/**
	 * CMD_NEW is used to create a new data.
	 */
	public static final String CMD_NEW = "new";
	
	/**
	 * CMD_VALIDATE is used to validate the values.
	 */
	public static final String CMD_VALIDATE = "validate";
	
	/**
	 * CMD_EMP_LOOKUP is used to get the details of employee.
	 */
	public static final String CMD_EMP_LOOKUP = "empLookUp";
	
	/**
	 * CMD_LOOKUP is used to get the details of fieldstation.
	 */
	public static final String CMD_LOOKUP = "lookUp";
	
	/**
	 * CMD_DELETE is used to delete a record.
	 */
	public static final String CMD_DELETE = "delete";
	
	/** Constant used to start the batch process. */
	
	public static final String CMD_BATCH_PROCESS = "processbatch";
	
	public static final String CMD_PROCESS_EMPLOYEE = "processemployee";
	
	/** Constant used to send mail. */
	
	public static final Object CMD_SEND_MAIL = "sendMail";
	
	/** Constant used to send mail to all. */
	
	public static final Object CMD_SEND_MAIL_TO_ALL = "sendMailToAll"; 
	
	/**
	 * Declared as Object rather than String, so it cannot be passed where a String is required
	 * without a cast; equals against a String still compares the text.
	 */
	public static final Object CMD_PROCESS_FIELDSTATION_WISE = "processFieldstation";
	
	public static final String CMD_REMOVE = "remove";
	
	public static final String CMD_CLEAR = "clear";
	
	public static final String CMD_CLOSE = "close";

	public static final String CMD_CREATE = "create";
	
	/**
	 * CMD_GENERATEREPORT is used to generate the report.
	 */
	public static final String CMD_GENERATEREPORT = "generateReport";

	
	/**
	 * CMD_QUERY is used to query the data.
	 */
	public static final String CMD_QUERY = "Query";
	
	/**
	 * CMD_EMP_QUERY is used to query the data.
	 */
	public static final String CMD_EMP_QUERY = "EmpQuery";

	
	/**
	 * This variable holds the submitted status of Income statement
	 */
	public static final String CHECK_STATUS = "submitted";
	
	/** Constant used for the message returned. */
	
	public static final String MESSAGE = "Message";
	
	/** Constant used for the message to be returned. */
	
	public static final String MESSAGE_VALUE = "MessageValue";
	
	/** Constant used for the "Transaction Completed" label */
	
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	
	/** Constant used for the "Transaction Error" label */
	
	public static final String TRANSACTION_ERROR = "Label.TransactionError";
	
	/** Constant used for the "Transaction Completed SuccessFully" label */
	
	public static final String TRANSACTION_COMPLETED_SUCCESS_MESSAGE = "Transaction Completed Successfully";
	
	/** Constant used for the "Info" label */
	
	public static final String LABEL_INFO = "Label.Info";
	
	
	
	public static final String CMD_POPULATE_TEMPLATE_DETAILS = "populateTemplateDetails";
	
	public static final String EARNINGS_AND_DEDUCTIONS_CATEGORY_INCOMETAX="INCOMETAX";
	
	/**
	 * Differs from SOURCE_TAX_DECLARATION_TYPE, which is EMP_TAX_DEC without the L; the two are
	 * not interchangeable as lookup keys.
	 */
	public static final String STATUS_EMP_TAX_DECL = "EMP_TAX_DECL";

	/**
	 * Same text as SOURCE_TYPE_ED_TYPE, but changing one does not change the other.
	 */
	public static final String STATUS_ED_TYPE ="ED_TYPE";
	
	public static final String FETCH_PAYHEADER_DETAIL = "getActualPayheaders";
	
	/**
	 * Not final, so its value is read at run time and any assignment to it changes the query name
	 * for every later caller.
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

	public static final String FETCH_EMPLOYEE_TAX_DECLARTION ="formEmployeeTaxDeclarationSQL";

	public static final String FETCH_FORM_EDTYPE ="formEdtypeSQL";

	public static final String FETCH_FORM_STRUCTURES ="getFromStructureSQL";

    public static final String DUPLICATE_ED_TYPE_SK="fmed_fmed_uk";
	
	public static final String DUPLICATE_ED_TYPE="Please check the ED Type ,EdType cannot be repeated";

    public static final String GENERATE_PAYSLIP_EXCEPTION = "Please generate the Payslip for the month(s) that has not been generated.";

	public static final String TAX_NOT_APPLICABLE_EXCEPTION = "Tax is not applicable for the selected employee";
	
	public static final String BATCH_PROCESS_ALREADY_EXECUTED = "Batch process already executed  for the tax year selected.";

	public static final String TEMPLATE_NOT_DEFINED = "Template is not defined.";

	public static final String WRAPPER_CONSTANT = "formStructureWrapper";

	public static final String EXCEPTION = "Income Statement error";

	public static final String RECORD_EXIST = "Record Already Exists for this Employee";

	public static final String NOT_ALLOWED_TO_CHANGE = "You are not allowed to change the Income Statement values";

	/**
	 * Fully qualified class name held as text; renaming or moving that class needs this string
	 * changed too, as the compiler will not flag it.
	 */
	public static final String INCOME_STATEMENT_VO = "com.htc.iia.payroll.vo.IncomeStatementDetailsVO";
	
	 /**
	  * Declared before the static block so it already holds a map when the block's puts run.
	  * Public and mutable, so entries added elsewhere also reach getImplementationForSource.
	  */
	 public static HashMap<String, String> formSourceImpl=new HashMap<String, String>();
	
	public static final String SOURCE_TYPE_ED_TYPE ="ED_TYPE";
	
	public static final String SOURCE_TYPE_GROSS_PAY ="GROSS_PAY";

	public static final String SOURCE_TYPE_OTHER_INCOME ="OTHER_INCOME";

	public static final String SOURCE_TAX_DECLARATION_TYPE="EMP_TAX_DEC";
	
	public static final String SOURCE_INCOME_TAX = "INCOME_TAX";
	
	public static final String SOURCE_EDU_CESS = "EDUCATION_CESS";

	public static final String INSTALLMENTS = "INSTALLMENTS";

	public static final String INCOME_STATEMENT_DETAILS_EB = "com.htc.iia.payroll.db.IncomeStatementFormStructure";

	public static final String INCOME_STATEMENT_IB = "com.htc.iia.payroll.ib.IncomeStatementIB";
	
	public static final String FORM_TYPE_INCOME_STATEMENT = "INCOME_STMT";
	
	public static final String FORM_TYPE_FORM_SIXTEEN = "FORM_16";

	 /**
	   * This is used to construct XML from the properties of
	   * IncomeStatementDetailsVO
	   */
	   private static HashMap<String, String> formstructureXmlMapping;

	   private static HashMap<String, String> incomestatementXmlMapping;

	/**
	 * Runs once, when the class is first initialised; every getter below returns a map filled
	 * here.
	 */
	static
	   {
	    // Values are not uniform: some contain spaces, such as Employee Code, and some do not,
	    // such as FinancialYear, so each must be matched exactly as written.
	    hMapTaxFileHeader.put("TxtFinYr","FinancialYear");
	    hMapTaxFileHeader.put("TxtEmpCode","Employee Code");
	    hMapTaxFileHeader.put("TxtEmpName","Employee Name");
	    hMapTaxFileHeader.put("TxtDesignation","Designation");
        hMapTaxFileHeader.put("TxtFrom","FromDate");
        hMapTaxFileHeader.put("TxtTo","ToDate");
        hMapTaxFileHeader.put("TxtAssmtYr","AssessmentYear");
        incomestatementXmlMapping = new HashMap<String, String>();
		// RowTagName is the one entry whose value, ROW, differs from its key; every other entry in
		// this map maps a property name to itself.
		incomestatementXmlMapping.put("RowTagName", "ROW");
		incomestatementXmlMapping.put("employeeSk", "employeeSk");
		incomestatementXmlMapping.put("employeeID", "employeeID");
		incomestatementXmlMapping.put("formType", "formType");
		

	    // HashMap keeps no insertion order, so iterating this map does not yield the properties in
	    // the order they are put here.
	    formstructureXmlMapping = new HashMap<String, String>();
		
	     formstructureXmlMapping.put("RowTagName", "ROW");
	     formstructureXmlMapping.put("formStructureSK","formStructureSK");
	     formstructureXmlMapping.put("formStructureSKRef","formStructureSKRef");
	     formstructureXmlMapping.put("personSK","personSK");
	     formstructureXmlMapping.put("taxYearSK","taxYearSK");
	     formstructureXmlMapping.put("label","label");
	     formstructureXmlMapping.put("levelNumber","levelNumber");
	     formstructureXmlMapping.put("sequenceNumber","sequenceNumber");
	     formstructureXmlMapping.put("leafIndicator","leafIndicator");
	     formstructureXmlMapping.put("total","total");
	     formstructureXmlMapping.put("manualEntry","manualEntry");
	     formstructureXmlMapping.put("multipleRecords","multipleRecords");
	     formstructureXmlMapping.put("displayDefinition","displayDefinition");
	     formstructureXmlMapping.put("template","template");
	     formstructureXmlMapping.put("formula","formula");
	     formstructureXmlMapping.put("remarks","remarks");
	     formstructureXmlMapping.put("processStatus","processStatus");
	     formstructureXmlMapping.put("source","source");
	     formstructureXmlMapping.put("title1","title1");
	     formstructureXmlMapping.put("title2","title2");
	     formstructureXmlMapping.put("title3","title3");
	     formstructureXmlMapping.put("title","title");
	     formstructureXmlMapping.put("companyId","companyId");
	     formstructureXmlMapping.put("active","active");
	     formstructureXmlMapping.put("userCreated", "userCreated");
	     formstructureXmlMapping.put("dateCreated", "dateCreated");
	     formstructureXmlMapping.put("userModified", "userModified");
	     formstructureXmlMapping.put("dateModified", "dateModified");
	     formstructureXmlMapping.put("formStructureID", "formStructureID");
	     formstructureXmlMapping.put("description", "description");
	     formstructureXmlMapping.put("declaredAmount", "declaredAmount");
	     formstructureXmlMapping.put("amount", "amount");
	     formstructureXmlMapping.put("qualifyingAmount", "qualifyingAmount");
	     formstructureXmlMapping.put("identifier", "identifier");
	     formstructureXmlMapping.put("display", "display");
	     formstructureXmlMapping.put("exemptionFormula", "exemptionFormula");

		formSourceImpl.put(SOURCE_TYPE_ED_TYPE,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementEarningsAndDeductionsProcessor");

		formSourceImpl.put(SOURCE_TYPE_GROSS_PAY,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementGrossPayProcessor");

		formSourceImpl.put(SOURCE_TAX_DECLARATION_TYPE,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementEmployeeTaxDeclarationProcessor");

		// MANUAL_ENTRY and HEADING both resolve to the same dummy processor class.
		formSourceImpl.put("MANUAL_ENTRY","com.htc.iia.payroll.incomestatement.generation.IncomeStatementDummyProcessor");
		
		formSourceImpl.put("FORMULA","com.htc.iia.payroll.incomestatement.generation.IncomeStatementFormulaProcessor");
		
		formSourceImpl.put("HEADING","com.htc.iia.payroll.incomestatement.generation.IncomeStatementDummyProcessor");
		
		formSourceImpl.put(SOURCE_INCOME_TAX,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementIncomeTaxProcessor");
		
		formSourceImpl.put(SOURCE_EDU_CESS,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementEducationCessCalculationProcessor");
		
		formSourceImpl.put(SOURCE_TYPE_OTHER_INCOME,"com.htc.iia.payroll.incomestatement.generation.IncomeStatementOtherIncomeProcessor");

		// These keys are plain literals with no matching constant in this class, so callers must
		// spell them exactly, case included.
		formSourceImpl.put("BASIC_PAY", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementBasicPayProcessor");
		formSourceImpl.put("DA", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementDAProcessor");
		formSourceImpl.put("TDS", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementTDSProcessor");
		formSourceImpl.put("HRA", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementHRAProcessor");
		formSourceImpl.put("TA", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementTAProcessor");
		formSourceImpl.put("SP", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementSPProcessor");
		formSourceImpl.put("ARREAR_SALARY", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementArrearsSalaryProcessor");
		formSourceImpl.put("BONUS", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementBonusProcessor");
		formSourceImpl.put("PT", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementProfessionalTaxProcessor");
		formSourceImpl.put("DEDUCTION", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementDeductionProcessor");
		formSourceImpl.put("TA_EXEMPTION", "com.htc.iia.payroll.incomestatement.generation.IncomeStatementTAExemptionProcessor");
	   }

	   /**
	    * This method is used to get the tax file header
	    * form to VO mapping
	    * @return hMapTaxFileHeader
	    */
	   public static HashMap<String, String> getTaxFileHeaderFormToVoMapping()
	   {
	       // Returns the shared map itself; a put or remove by any caller is seen by every later
	       // caller.
	       return hMapTaxFileHeader;
	   }
	   	/**
	   	 * This method is used to get formstructure properties 
	   	 * @return formstructureXmlMapping
	   	 */
		public static HashMap<String, String> getFormStructureMapping() {
			// Same shared instance on every call, so changes made through it affect all users.
			return formstructureXmlMapping;

	    }
		/**
		 * This method is used to get incomestatement properties
		 * @return incomestatementXmlMapping
		 */
		public static HashMap<String, String> getIncomeStatementMapping() {
			return incomestatementXmlMapping;
		}
		
		/**
		 * Returns the processor class name registered for the given source.
		 * @param source
		 * @return processor class name
		 */
		public static String getImplementationForSource(String source)
		{
			// A null or unregistered source finds no entry, since no null key is ever stored, and
			// ends in IllegalArgumentException; the result is only a class name, not an instance.
			String implementation = formSourceImpl.get(source);
		    if ( implementation == null ) {
		        throw new IllegalArgumentException(" Invalid Source " + source );
		    }
		    return implementation;
		}
		
}
