/*
 * Keeps string constants for course details and a static map built once at class load, in which
 * every key except "RowTagName" (paired with "ROW") maps to an identical name.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name:CourseDetailsConstants
 */
public class CourseDetailsConstants {
     
	/**
	 * This is InformationService VO mapping for CourseDetails.
	 */
	public final static String COURSE_DETAILS_VO = "com.htc.iia.academic.vo.CourseDetailsVO";
	
	public final static String ROLE = "primaryRole";
	
	public final static String IS_ACADEMIC_ADMIN = "IsAcademicAdminSQL";
	
	private static HashMap<String, String> hMapCouseDetailsMapping = new HashMap<String, String>();
	
	static{
		hMapCouseDetailsMapping.put("RowTagName", "ROW");
		hMapCouseDetailsMapping.put("courseAttributeValueSK", "courseAttributeValueSK");
		hMapCouseDetailsMapping.put("batchSK", "batchSK");
		hMapCouseDetailsMapping.put("courseSK", "courseSK");
		hMapCouseDetailsMapping.put("usageType", "usageType");
		hMapCouseDetailsMapping.put("courseAttributeSK", "courseAttributeSK");
		hMapCouseDetailsMapping.put("courseAttriCode", "courseAttriCode");
		hMapCouseDetailsMapping.put("courseAttriDescription", "courseAttriDescription");
		hMapCouseDetailsMapping.put("courseCategorySK", "courseCategorySK");
		hMapCouseDetailsMapping.put("courseAttributeValueRemarks", "courseAttributeValueRemarks");
		hMapCouseDetailsMapping.put("value", "value");
	}

	/**
	 * Hands back the one shared map rather than a copy, so changes made through it are visible to
	 * every other caller for the life of the class.
	 */
	public static HashMap<String, String> getCourseDetailsMapping() {
		return hMapCouseDetailsMapping;
	}
	

}
