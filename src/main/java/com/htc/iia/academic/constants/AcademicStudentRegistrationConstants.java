/*
 * Supplies the student registration screens' request parameter names, forward names and screen
 * codes, plus two field mappings for registration values. Each course category has an editable
 * forward and a read-only forward, and PhD has an extra UOM pair. The two maps are filled by
 * separate static blocks that run in source order during class loading. The two getters hand them
 * out as shared instances.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * 
 * Constants used in academic student registration.
 * 
 */
public class AcademicStudentRegistrationConstants {

	public static final String PARAM_CATEGORY = "Category";

	/**
	 * Editable forward names, one per course category; the read-only variants come further down.
	 */
	public static final String FORWARD_PATH_SHORT_TERM = "shorttermstudent";

	public static final String FORWARD_PATH_LONG_TERM_PHD = "phdstudent";

	public static final String FORWARD_PATH_LONG_TERM_PHD_UOM = "UOMphdstudent";

	public static final String FORWARD_PATH_EVENT = "eventstudent";

	public static final String FORWARD_PATH_LONG_TERM_MASTER = "masterstudent";

	public static final String FORWARD_PATH_OTC = "otcstudent";

	public static final String PARAM_COMPANY_ID = "companyID";

	public static final String PARAM_COURSE_TYPE = "courseType";

	public static final String PARAM_QUERY_NAME = "QueryName";

	public static final String PARAM_SAVE = "save";

	public static final String PARAM_SUBMIT = "submit";

	public static final String PARAM_SEARCH = "search";
	
	public static final String PARAM_DELETE = "delete";

	public static final String PARAM_FETCH_COURSE_CODE = "fetchCourseCode";

	/**
	 * Screen codes. SHORT_TERM, OTC and EVENT match document type keys in
	 * AcademicApprovalConstants, whereas PHD and MASTER differ from the PH.D and MASTERS used
	 * there.
	 */
	public static final String SCREEN_NAME_SHORTTERM = "SHORT_TERM";

	public static final String SCREEN_NAME_OTC = "OTC";

	public static final String SCREEN_NAME_PHD = "PHD";

	public static final String SCREEN_NAME_MASTER = "MASTER";

	public static final String SCREEN_NAME_EVENT = "EVENT";

	public static final String ACADEMIC_PHOTO_PATH = "ACADEMIC_PHOTO";

	/**
	 * Message text rather than a key, unlike the surrounding constants.
	 */
	public static final String PHOTO_PATH_NOT_AVAILABLE = "Photo path not available";

	public static final String KEY_MESSAGE = "Message";
        
        public static final String SCREEN_PARAMETER = "screenParameter";
        
        public static final String READ_ONLY = "readOnly";
        
        public static final String CANDIDATE_SK = "candidateSK" ;
        
        /**
         * The read-only forwards mirror the editable ones above; for example shorttermstudent
         * pairs with shorttermreadonly.
         */
        public static final String FORWARD_SHORT_TERM_READ_ONLY =  "shorttermreadonly";
        
        public static final String FORWARD_OTC_READ_ONLY =  "otcreadonly";
        
        public static final String FORWARD_PHD_READ_ONLY =  "phdreadonly";
        
        public static final String FORWARD_UOM_PHD_READ_ONLY =  "uomphdreadonly";
        
        public static final String FORWARD_MASTERS_READ_ONLY =  "masterreadonly";
        
        public static final String FORWARD_EVENT_READ_ONLY =  "eventreadonly";
	
        /**
         * Usage type values matched as exact strings; the non-stipendiary one contains a hyphen.
         */
        public static final String USAGE_TYPE_STIPENDIARY = "STIPENDIARY";
        
        public static final String USAGE_TYPE_NON_STIPENDIARY = "NON-STIPENDIARY";

	/**
	 * Mapping returned by getdynamicFieldsMapping. It is created by its field initializer, so it
	 * exists before the first static block fills it.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	/**
	 * Assigned only inside the second static block, so it stays null until class initialization
	 * reaches that block.
	 */
	private static HashMap<String, String> hMapForDynamicTable ;
	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("value", "value");
		// The only entry whose two sides differ: registerMasterSK pairs with regMasterSK.
		hMapMapping.put("registerMasterSK", "regMasterSK");
		hMapMapping.put("regDetailsSK", "regDetailsSK");
		hMapMapping.put("userCreated", "userCreated");
		hMapMapping.put("dateCreated", "dateCreated");
	}
	
	static {
		
		hMapForDynamicTable = new HashMap<String, String>();
		// Adds valueSK, masterSK, rowCount and mode to the fields of the single-row map, and names
		// the detail key registerDetailsSK rather than regDetailsSK.
		hMapForDynamicTable.put("RowTagName", "ROW");
		hMapForDynamicTable.put("value", "value");
		hMapForDynamicTable.put("valueSK", "valueSK");
		hMapForDynamicTable.put("masterSK", "masterSK");
		hMapForDynamicTable.put("registerDetailsSK", "registerDetailsSK");
		hMapForDynamicTable.put("userCreated", "userCreated");
		hMapForDynamicTable.put("dateCreated", "dateCreated");
		hMapForDynamicTable.put("rowCount", "rowCount");
		hMapForDynamicTable.put("mode", "mode");
	}

	/**
	 * Returns the field mapping for the dynamic fields.
	 * 
	 * @return - dynamic field mapping.
	 */
	public static HashMap<String, String> getdynamicFieldsMapping() {

		// Returns the shared map itself, not a copy, so edits made by a caller persist for every
		// other caller.
		return hMapMapping;
	}
	
	/**
	 * Returns the dynamic-table mapping, also as a shared instance; it is set once class
	 * initialization has finished.
	 */
	public static HashMap<String, String> getdynamicFieldsMappingForDynamicTable() {

		return hMapForDynamicTable;
	}

}
