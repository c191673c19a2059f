package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in Faculty Allocation Module.
 *
 */
public class SubjectAllocationConstants {
    /**
     * This is a mapping field. we have initialized and used mapping
     * fields constant for assigning values to mapping object. so that we can get all row values in single string.
     */
	public static HashMap<String, String> topicsMappingFields;

    static{
        // initializeVariables creates topicsMappingFields before initializePersonGroupFields fills
        // it. Swapping the calls throws during class initialization.
        initializeVariables();
        initializePersonGroupFields();
    }
    private static void initializeVariables() {
    	topicsMappingFields = new HashMap<String, String>();
        }
    /**
     * This method fills topicsMappingFields, the only map in the class.
     */
    private static void initializePersonGroupFields(){
    	topicsMappingFields.put("RowTagName", "ROW");
    	topicsMappingFields.put("serialNumber", "serialNumber");
        topicsMappingFields.put("topicCategory", "topicCategory");
        topicsMappingFields.put("topicCode", "topicCode");
    	// topicName maps to topicDesc, and companyID maps to companyId with a lower-case d.
    	// Matching is case-sensitive.
    	topicsMappingFields.put("topicName", "topicDesc");
        topicsMappingFields.put("remarks", "remarks");
        // MODE_UPDATE, MODE_CREATE and MODE_DELETE below are lower-case, while
        // InstituteRegistrationConstants.UPDATE is UPDATE. The two do not match under
        // String.equals.
        topicsMappingFields.put("mode", "mode");
        topicsMappingFields.put("companyID", "companyId");
        topicsMappingFields.put("userCreated", "userCreated");
        topicsMappingFields.put("dateCreated", "dateCreated");
        topicsMappingFields.put("subjectSK", "subjectSK");
        topicsMappingFields.put("facultySubjectSK", "facultySubjectSK");
        topicsMappingFields.put("batchSK", "batchSK");
    }

    /**
     * MODE_UPDATE is a String Constant.
     */
    public static final String MODE_UPDATE = "update";

    /**
     * CMD_SEARCH is a String Constant.
     */
    public static final String CMD_SEARCH = "Search";
    /**
     * MODE_CREATE is a String Constant.
     */
    public static final String MODE_CREATE = "create";
    /**
     * MODE_DELETE is a String Constant.
     */
    public static final String MODE_DELETE = "delete";
    /**
     * Subject List is a String Constant.
     */
    public static final String SUBJECT_LIST = "SubjectList";
    /**
     * Course Subjects is a String Constant.
     */
    public static final String COURSE_SUBJECTS = "SaveCourseTopics";
      /**
     * Category is a String Constant.
     */
    public static final String CATEGORY = "Category";
    

    /**
     * categorySK is a separate key from CATEGORY, whose value is Category.
     */
    public static final String CATEGORYSK = "categorySK";
    /**
     * This is the TopicsAllocation session bean JNDI name.
     * This JNDI name is used to look up the TopicsAllocation session bean.
     */
    public static final String JNDI_TOPICS_ALLOCATION_SESSION_SB = "ebap/TopicsAllocationSessionBean/remote";

    /**
     * This is the Classname of our Entity bean.
     */
    public static final String CLASSNAME_FACULTY_ALLOCATION = "com.htc.iia.academic.db.FacultyAllocation";

}
