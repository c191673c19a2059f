/*
 * Shared string constants for the earnings and deductions screens: form, request and command
 * names, mode flags, named query and parameter names, user messages, and three fixed name tables
 * for fixed amount, formula and calculation slab rows. The tables are built once in the static
 * block and handed out by the three getters. Each getter returns the same map object every time,
 * so any change one caller makes is seen by every later caller.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class EarningsAndDeductionsConstants {

	public static final String EMPTY_STRING="";
	
	public static final String SEQUENCE_NUMBER_IN_CALCULATION="Sequence";

	/**
	 * Several constants differ only in letter case: "EDTypeSK" here, "edTypeSK" in EDTYPE_SK and
	 * "eDTypeSk" in EDTYPESK. String keys match case-sensitively, so each one works only where its
	 * own spelling is expected.
	 */
	public static final String ED_TYPE_SK="EDTypeSK";
	
	public static final String SEQUENCE_ALREADY_EXISTS="Sequence already exists.";
	
	public static final String SOURCE_XML = "sourceXML";

	public static final String SUCCESS = "success";
	
	public static final String CAlSLAB = "CALSLAB";
	
	public static final String EDTYPE = "EDTYPE";
	
	public static final String VALIDATE = "validate";
	
	public static final String BUTTON_NAME = "cmd";
	
	public static final String SAVE = "save";
	
	public static final String MODE_CREATE = "create";

	public static final String MODE_UPDATE = "update";
	
	/**
	 * Same literal "delete" that TaxParameterLogic tests against a saved site's mode.
	 */
	public static final String MODE_DELETE = "delete";
	
	public static final String YES = "Y";
	
	public static final String NO = "N";
	
	public static final String COMPANYID = "CompanyID";
	
	public static final String MSG_ED_TYPE_CODE_ALREADY_EXISTS="E/D type code already exists.";
	
	public static final String EARNINGSANDDEDUCION_FORM="edTypeForm";
	
	public static final String FORMULATEST_FORM="formulaTestForm";
	
	public static final String XMLS_TRING="xmlString";
	
	/**
	 * Fully qualified class names held as plain strings, which the compiler does not check against
	 * the classes.
	 */
	public static final String CALCULATIONSLABSTRUCTURE="com.htc.iia.co.db.EDCalculationSlabStructure";
	
	public static final String FIXEDAMOUNTFIELDSTATION="com.htc.iia.co.db.EarningsAndDeductionsFieldStation";
	
	public static final String CALCULATEAMOUNTDEFINITION="calculateAmountDefinition";
	
	public static final String AMOUNT_DEFINITION="amountDefinition";
	
	public static final String SAVE_AMOUNT_DEFINITION="saveAmountDetails";
	
	public static final String AMOUNT_DEFINED="amountDefined";
	
	public static final String CALCULATION_SLAB_BY_FIELD_STATION="calculationSlabByFieldStation";
	
	public static final String FIELD_STATION="fieldStation";
	
	public static final String ZERO="0";
	
	public static final String DATA_XML="dataXML";
	
	public static final String SLAB_DETAIL="slabDetail";
	
	public static final String CALCULATION_SLAB="calculationSlab";
	
	public static final String FIXED_AMOUNT="fixedAmount";
	
	public static final String NOT_PRESENT="not present";
	
	public static final String FORMULA="formula";
	
	public static final String EDTYPESK="eDTypeSk";
	
	public static final String MAXIMUM_AMOUNT="maximumAmount";
	
	public static final String EQUALS_SIGN="=";
	
	public static final Character SPACE = ' ';
	public static final Character PLUS_SIGN = '+';
	
	/**
	 * Three spellings of zero with different scale: "0", "0.000" and "0.00". new
	 * BigDecimal("0.000") has scale 3, so equals() against new BigDecimal("0") is false even
	 * though compareTo gives 0.
	 */
	public static final String BIGDECIMAL_ZERO = "0.000";
	
	public static final String FLOAT_ZERO = "0.00";
	
	public static final String EDTYPE_FORMULA_SQL="EDTypeFormulaSQL";
	
	public static final String COUNT_SEQUENCE_SQL = "getCountSequenceSQL";
	
	public static final String FIND_CALCULATION_SLAB_BY_BASE_ED_SK = "findByCalculationSlabStructureBaseEDTypeSK";
	
	public static final String COUNT_PAY_SCALE_PERIOD_SLAB_STRUCTURE = "ActiveCountPayScalePeriodCalculationSlabStructure";
	
	public static final String EDTYPE_SK = "edTypeSK";
	
	public static final String FIND_EDFIELDSTATION_BY_ED_TYPE_SK = "findByEDTypeSK";
	
	public static final String FIELD_STATION_SK = "siteSK";
	
	public static final String FIND_CALCULATION_SLAB_BY_REF_SITE_SK = "findCalculationSlabStructureByReferenceSiteSK";
	
	public static final String FIND_CALCULATION_SLAB_FOR_ALL_SITE = "findCalculationSlabStructureByNoReferenceSite";
	
	public static final String FIND_FORMULA_DATA_BY_EDTYPE_SK = "findFormulaByEDTypeSK";
	
	public static final String FIND_FIXED_AMOUNT_DATA_BY_EDTYPE_SK = "findFixedAmountByEDTypeSK";
	
	public static final String CHILD_RECORD_FOUND = "Unable to delete the record as child record exists.";
	
	/**
	 * User messages for slab validation: the ranges must be continuous without overlap, and the
	 * first From amount must be 0.
	 */
	public static final String SLAB_RANGE_NOT_CONTINOUS = "Please enter the slab ranges as continuous without overlap";
	public static final String SLAB_RANGE_START_WITH_ZERO = "Please enter the valid slab ranges. Range From amount should start with 0.";
	
	public static final String REFERENCE_EDTYPE_SK = "refEDTypeSK";
	
	public static final String REFERENCE_PAYSCALE_PERIOD_SK = "payscalePeriodSK";
	
	public static final String FIND_CALCULATION_SLAB_BY_NO_REFSITE_AND_NO_REFEDTYPESK = "findCalculationSlabByNoReferenceSiteAndNoReferenceEDTypeSK";
	
	/**
	 * Each table pairs a row name with a property name. Most pairs are identical, so only the
	 * differing ones change anything, such as "siteReference" to "siteReferenceTemp" and each
	 * status name to plain "status". The "RowTagName" entry is not a field pair; it names the row
	 * element "ROW".
	 */
	private static HashMap<String, String> fixedAmountMapParams;
	private static HashMap<String, String> formulaMapParams;
	private static HashMap<String, String> calSlabMapParams;
	
	static{
		// The fields are not final but are assigned only here, so the same three map objects last
		// for the life of the class.
		fixedAmountMapParams = new HashMap<String, String>();
		fixedAmountMapParams.put("RowTagName", "ROW");
		fixedAmountMapParams.put("payscalePeriodSK", "payscalePeriodSK");
		fixedAmountMapParams.put("payscalePeriod", "payscalePeriod");
		fixedAmountMapParams.put("siteReference", "siteReferenceTemp");
		fixedAmountMapParams.put("amount", "amount");
		fixedAmountMapParams.put("fixedAmountStatus", "status");
		fixedAmountMapParams.put("mode", "mode");
		fixedAmountMapParams.put("edTypeSiteSK", "edTypeSiteSK");
		fixedAmountMapParams.put("edTypeSK", "edTypeSK");
		fixedAmountMapParams.put("userCreated", "userCreated");
		fixedAmountMapParams.put("dateCreated", "dateCreated");
		
		formulaMapParams = new HashMap<String, String>();
		formulaMapParams.put("RowTagName", "ROW");
		// Formula rows use prefixed names for the period fields, such as
		// "formulaPayscalePeriodSK". They still map to the same "payscalePeriodSK" property as
		// fixed amount rows, so both row kinds fill the same property names.
		formulaMapParams.put("formulaPayscalePeriodSK", "payscalePeriodSK");
		formulaMapParams.put("formulaPayscalePeriod", "payscalePeriod");
		formulaMapParams.put("siteReference", "siteReferenceTemp");
		formulaMapParams.put("calculationFormula", "calculationFormula");
		formulaMapParams.put("maximumAmount", "maximumAmount");
		formulaMapParams.put("formulaAmountStatus", "status");
		formulaMapParams.put("mode", "mode");
		formulaMapParams.put("edTypeSiteSK", "edTypeSiteSK");
		formulaMapParams.put("edTypeSK", "edTypeSK");
		formulaMapParams.put("userCreated", "userCreated");
		formulaMapParams.put("dateCreated", "dateCreated");
		
		calSlabMapParams = new HashMap<String, String>();
		// Slab rows carry ranges, amount and percentage plus base and referenced E/D type keys,
		// and have no site or period entries.
		calSlabMapParams.put("RowTagName", "ROW");
		calSlabMapParams.put("slabSK", "slabSK");
		calSlabMapParams.put("rangeFrom", "rangeFrom");
		calSlabMapParams.put("rangeTo", "rangeTo");
		calSlabMapParams.put("amount", "amount");
		calSlabMapParams.put("percentage", "percentage");
		calSlabMapParams.put("calculationSlabStatus", "status");
		calSlabMapParams.put("mode", "mode");
		calSlabMapParams.put("baseEDTypeSK", "baseEDTypeSK");
		calSlabMapParams.put("referencedEDTypeSK", "referencedEDTypeSK");
		calSlabMapParams.put("userCreated", "userCreated");
		calSlabMapParams.put("dateCreated", "dateCreated");
	}
	
	/**
	 * Returns the live static map, not a copy; the same holds for the other two getters.
	 */
	public static HashMap<String, String> getFixedAmountXmlVoMapping() {
		return fixedAmountMapParams;
	}
	
	public static HashMap<String, String> getFormulaXmlVoMapping() {
		return formulaMapParams;
	}
	
	public static HashMap<String, String> getCalculationSlabXmlVoMapping() {
		return calSlabMapParams;
	}
	
}
