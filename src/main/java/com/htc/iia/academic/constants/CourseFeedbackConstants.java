package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name: CourseFeedbackConstants This class is used for storing all the
 * constants used in course feedback module.
 */
public class CourseFeedbackConstants {

	// this constant stores the string "Category"

	public static final String CATEGORY = "Category";
	/*
	 * this constant is for storing the string 'CourseType'.
	 */
	public static final String CATEGORY_TYPE = "CourseType";
	/*
	 * this constant is for storing the string 'categorySK'.
	 */
	public static final String CATEGORY_SK = "categorySK";

	/*
	 * this constant is for storing the SQL xml which fetches the feedback labels
	 */
	public static final String DYNAMIC_LABEL_QUERY = "CourseFeedbackLabelsSQL";

	/*
	 * request attribute name for the course feedback labels.
	 */
	public static final String FORM_REQUEST_ATTRIBUTE_COURSE_FEDDBACK_LABELS = "courseFeedbackLabels";

	/*
	 * command used to fetch the topics.
	 */
	public static final String FETCH_TOPICS = "fetchTopics";

	/*
	 * form parameter value identifying an academic admin.
	 */
	public static final String FORM_PARAM_VALUE_CHECK_ADMIN = "ACADEMIC_ADMIN";

	// this is used to Navigate to save.
	public static final String CMD_SAVE = "Save";
	// this is used to Navigate to search.
	public static final String CMD_SEARCH = "Search";
	// this is used to Navigate to validate.
	public static final String CMD_VALIDATE = "Validate";

	public static final String CLASSNAME_COURSE_FEEDBACK = "com.htc.iia.academic.db.CourseFeedback";

	/**
	 * Public and non-final, so any class can replace or edit this map and every reader sees the
	 * change. Several keys differ from their values, e.g. feedbackStatusFlag maps to status and
	 * controlType to type.
	 */
	public static HashMap<String, String> feedbackMappingFields;
	public static final String JNDI_COURSE_FEEDBACK_SESSION_SB = "ebap/CourseFeedbackSessionBean/remote";

	static {
		// Must run first. initializeFeedbackFields calls put on the map, which stays null until
		// initializeVariables creates it. Swapping the two calls throws NullPointerException,
		// which fails initialisation of this class.
		initializeVariables();
		initializeFeedbackFields();
	}

	private static void initializeVariables() {
		feedbackMappingFields = new HashMap<String, String>();
	}

	private static void initializeFeedbackFields() {
		feedbackMappingFields.put("RowTagName", "ROW");
		feedbackMappingFields.put("courseSK", "courseSK");
		feedbackMappingFields.put("courseTypeSK", "courseTypeSK");
		// The key is written coursecategorySK with a lower-case c, while the value is
		// courseCategorySK. Lookups are case-sensitive, so keys such as this one and
		// subfectremarks must be used exactly as written.
		feedbackMappingFields.put("coursecategorySK", "courseCategorySK");
		feedbackMappingFields.put("batchSK", "batchSK");
		feedbackMappingFields.put("studentSK", "studentSK");
		feedbackMappingFields.put("remarks", "remarks");
		feedbackMappingFields.put("feedbackStatusFlag", "status");
		feedbackMappingFields.put("companyID", "companyID");
		feedbackMappingFields.put("feedbackstrulistSK",
				"fb_Structure_SK_Ref");
		feedbackMappingFields.put("feedbackstrulistremark",
				"fb_Value");
		feedbackMappingFields.put("feedbackstrutextareaSK",
				"feedback_ref_SK_textarea");
		feedbackMappingFields.put("feedbackstrutextarearemark",
				"feedback_textarea_value");
		feedbackMappingFields.put("subjectSK", "subjectSK");
		feedbackMappingFields.put("subfectremarks", "sub_value");
		feedbackMappingFields.put("userCreated", "userCreated");
		feedbackMappingFields.put("dateCreated", "dateCreated");
		feedbackMappingFields.put("controlType", "type");
		feedbackMappingFields.put("feedbackStructureSK",
				"feedback_structure_SK");
	}
}
