package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the constants class. It will hold constants of all the value which
 * will be used in subject selection Module.
 *
 *
 */

public class SubjectSelectionConstants {

	/**
	 * This is the SQL Name that is used to check the student semester header.
	 */
	public static final String STUD_SEM_CHECK_SQL = "StudentSemesterHeaderCheckSQL";

	/**
	 * This is the SQL Name that is used to fetch the student semester header.
	 */
	public static final String STUD_SEM_HEADER_SQL = "StudentSemesterHeaderSQL";

	/**
	 * This is the SQL Name that is used to fetch the student semester details.
	 */
	public static final String STUD_SEM_DETAIL_SQL = "StudentSemesterDetailSQL";

	/**
	 * This is dynamic parameter Student SK. This is used to set the student SK
	 * in runtime.
	 */
	public static final String PARAM_STUDENT_SK = "studentSK";
	/**
	 * This is dynamic parameter student semester header SK. This is used to set
	 * the student semester header SK in runtime.
	 */
	public static final String PARAM_STUD_SEM_HEADER_SK = "studentSemesterHeaderSK";
	/**
	 * This is the com.htc.iia.academic.db.StudentSemesterDetail for populating
	 * and retrieving the data's from DB.
	 */
	public static final String SUBJECT_SELECTION_DETAILS_VO = "com.htc.iia.academic.db.StudentSemesterDetail";
	/**
	 * This is a mapping field. It is used in servlet for assigning values to
	 * mapping object. So that we can get all row values in single string.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	static {
		// hMapMapping is created by its declaration above before this block runs, because static
		// initializers run in textual order.
		hMapMapping.put("RowTagName", "ROW");
		// Every key maps to the identical name, so the lookup returns the key unchanged.
		// RowTagName is the only entry whose value differs.
		hMapMapping.put("studSemHeaderSk", "studSemHeaderSk");
		hMapMapping.put("studSemDetailSk", "studSemDetailSk");
		hMapMapping.put("subjectSk", "subjectSk");
		hMapMapping.put("paperTypeSk", "paperTypeSk");
		hMapMapping.put("regulationDetailSk", "regulationDetailSk");
		hMapMapping.put("companyId", "companyId");
		hMapMapping.put("userCreated", "userCreated");
		hMapMapping.put("dateCreated", "dateCreated");
		hMapMapping.put("subjectCode", "subjectCode");
		hMapMapping.put("subjectDescription", "subjectDescription");
		hMapMapping.put("paperType", "paperType");
		hMapMapping.put("selectedStatus", "selectedStatus");
		hMapMapping.put("activeFlag", "activeFlag");
		hMapMapping.put("activeDate", "activeDate");
		// isMandatory keeps its case here, while RegulationConstants maps ismandatory to
		// isMandatory.
		hMapMapping.put("isMandatory", "isMandatory");
	}

	/**
	 * This method is used to get the string parameters assigned to each fields.
	 *
	 * @return hMapMapping is hashmap used for assigning values to fields.
	 */
	public static HashMap<String, String> getSubjectSelectionMapping() {
		// Returns the shared private map, not a copy, so a put through it changes the mapping for
		// all callers.
		return hMapMapping;
	}
}
