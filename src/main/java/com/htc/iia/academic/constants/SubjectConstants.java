package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * This is the Constants file for Subject.
 * 
 */

public class SubjectConstants {

	/**
	 * This is the SQL Name that is used to fetch batch details. 
	 */
	public static final String PARAM_BATCH_DATE_SQL = "BatchDropDownForDateSQL";

	/**
	 * This is the SQL Name that is used to fetch all the mark types.
	 */
	public static final String PARAM_MARK_SQL = "MarkTypeDropDownSQL";

	/**
	 * This is the com.htc.iia.academic.db.SubjectSplitUpDetails for populating and retrieving the data's from DB.
	 */
	 public static final String SUBJECT_VO = "com.htc.iia.academic.db.SubjectSplitUpDetails";
	 
	 
	/**
	 * This is a mapping field. It is used in servlet for assigning values to
	 * mapping object. So that we can get all row values in single string.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	static {
		// The map is created by its declaration above before this block runs, because static
		// initializers run in textual order. A use of it before that declaration would not
		// compile.
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("subjectSplitUpSk", "subjectSplitUpSk");
		hMapMapping.put("subjectSk", "subjectSk");
		hMapMapping.put("markTypeSk", "markTypeSk");
		hMapMapping.put("maximumMarks", "maximumMarks");
		hMapMapping.put("companyId", "companyId");
		hMapMapping.put("userCreated", "userCreated");
		hMapMapping.put("dateCreated", "dateCreated");
	}

	/**
	 * This method is used to get the string parameters assigned to each fields.
	 * 
	 * @return hMapMapping is hashmap used for assigning values to fields.
	 */
	public static HashMap<String, String> getSubjectMapping() {
		// Returns the private map itself, not a copy, so a caller's change is seen by every later
		// caller.
		return hMapMapping;
	}
}
