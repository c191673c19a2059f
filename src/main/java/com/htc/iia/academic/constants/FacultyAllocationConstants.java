/*
 * Stores faculty allocation constants and a public static map, topicsAndFacultyMappingFields,
 * built once during class loading. The static block first creates the map and then fills it, so
 * the two helper calls must keep that order. Most keys map to the same name. The exceptions are
 * facultyID, facultyName and personSK, which map to personId, personName and prsSK, and
 * RowTagName, which maps to ROW.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Class Name:FacultyAllocationConstants
 */
public class FacultyAllocationConstants {

	public static final String FACULTY_GROUP_NAMED_QUERY = "topicsCoveredinCourse";

	public static final String MODE_UPDATE = "update";

	public static final String MODE_CREATE = "create";

	public static final String MODE_DELETE = "delete";
	

	public static final String PARAM_BATCHSK = "batchSK";
	
	public static final String PARAM_SEMESTER_SQL = "fetchFacultyAllocationSemesterSQL";
	
	public static final String CLASSNAME_FACULTY_ALLOCATION = "com.htc.iia.academic.db.FacultyAllocation";
	
	/**
	 * The field is public and not final, so any code can replace or modify it; it is null until
	 * the static block has run initializeVariables.
	 */
	public static HashMap<String, String> topicsAndFacultyMappingFields;
	
	public static final String JNDI_FACULTY_ALLOCATION_SESSION_SB = "ebap/FacultyAllocationSessionBean/remote";

	
	static {
		initializeVariables();
		initializePersonGroupFields();
		
	}
	
	private static void initializeVariables(){
		topicsAndFacultyMappingFields  = new HashMap<String, String>();
	}
	
	private static void initializePersonGroupFields(){
		topicsAndFacultyMappingFields.put("RowTagName", "ROW");
		topicsAndFacultyMappingFields.put("serialNumber","serialNumber");
		topicsAndFacultyMappingFields.put("isInternalPerson","isInternalPerson");
		topicsAndFacultyMappingFields.put("topics","topics");
		topicsAndFacultyMappingFields.put("facultyID","personId");
		topicsAndFacultyMappingFields.put("facultyName","personName");
		topicsAndFacultyMappingFields.put("deptName","deptName");
		topicsAndFacultyMappingFields.put("mode","mode");
		topicsAndFacultyMappingFields.put("companyID","companyID");
		topicsAndFacultyMappingFields.put("userCreated","userCreated");
		topicsAndFacultyMappingFields.put("dateCreated","dateCreated");
		topicsAndFacultyMappingFields.put("subjectSK","subjectSK");
		topicsAndFacultyMappingFields.put("personSK","prsSK");
		topicsAndFacultyMappingFields.put("deptSK","deptSK");
		topicsAndFacultyMappingFields.put("facultySubjectSK","facultySubjectSK");
	}
}
