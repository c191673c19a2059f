package com.htc.iia.academic.constants;

/**
 * Class Name: FeeAndAllowanceDefinitionConstants
 */
public class FeeAndAllowanceDefinitionConstants {

	public static final String SEQ_FEE_DETAILS = "edu_allowance_fee_detail_seq";
	public static final String SEQ_FEE_DEFINITION = "edu_allowance_fee_definition_seq";

	public static final String CMD_FETCH_BATCH = "fetchBatch";

	public static final String CMD_FETCH_SEMESTER = "fetchSemester";

	public static final String CMD_FETCH_FEE_CATEGORY = "fetchFeeCategory";

	public static final String PARAM_COURSESK = "courseSK";

	public static final String PARAM_COURSE_CATEGORYSK = "courseCategorySK";

	public static final String PARAM_PRSSK = "prsSK";

	public static final String PARAM_BATCH_SQL = "BatchDropDownSQL";

	/**
	 * PARAM_SEMESTER_SQL, further down in this class, names a different query,
	 * SemesterForLongTermSQL. The two constants are not interchangeable.
	 */
	public static final String PARAM_COURSE_SEMESTER_SQL = "SemesterDropDownSQL";

	public static final String PARAM_FEE_CATEGORY_SQL = "feeCategoryDropDownSQL";

	public static final String DOCUMENT_CODE_SHORT_TERM = "SHORT_TERM";

	public static final String DOCUMENT_CODE_EVENT = "EVENT";

	public static final String DOCUMENT_CODE_OTC = "OTC";

	public static final String DOCUMENT_CODE_MASTERS = "MASTERS";
	
	/**
	 * The value includes the dot. FeeCollectionConstants.PHD holds the same string, so keep both
	 * in step wherever codes from one class are checked against the other.
	 */
	public static final String DOCUMENT_CODE_PHD = "PH.D";

	public static final String DOCUMENT_CODE_SUBTYPE_FEE_DEFINITION = "FEE_DEFINITION";
	
	/**
	 * These screen names carry the same values as those in FeeDefinitionConstants. Changing one
	 * class without the other makes them disagree.
	 */
	public static final String SCREEN_NAME_FEE_DEFINITION = "FeeDefinition";
	
	public static final String SCREEN_NAME_ALLOWANCE_DEFINITION = "AllowanceDefinition";
	
	public static final String DOCUMENT_CODE_SUBTYPE_ALLOWANCE_DEFINITION = "ALLOWANCE_DEFINITION";

	/**
	 * The two commands differ in case: Save is capitalised and submit is not. String.equals only
	 * matches the exact spelling.
	 */
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "Save";

	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	
	public static final String DRAFT = "Draft";

	public static final String SUBMITTED = "Submitted";

	public static final String REJECTED = "Rejected";
	/*
	 * this constant is for storing the command 'fetchBatchDate'.
	 */
	public static final String CMD_FETCH_BATCH_DATE = "fetchBatchDate";
	/*
	 * this constant is for storing the SQL xml which fetches the BatchDate
	 */
	public static final String PARAM_BATCH_DATE_SQL = "FetchBatchDateSQL";
	/*
	 * this constant is for storing the SQL xml which fetches the Semester
	 */
	public static final String PARAM_SEMESTER_SQL = "SemesterForLongTermSQL";
	/*
	 * this constant is a parameter name passed to the BatchDate sql
	 */
	public static final String PARAM_BATCH_SK = "courseSK";
	/*
	 * this constant is for storing the document subtype code 'BATCH'
	 */
	public static final String DOCUMENT_SUBTYPE_CODE_BATCH = "BATCH";
}
