/*
 * Holds the string constants for assessment initiation and fills two lookup maps once, when the
 * class loads. The constants are request keys, status values, user messages, query names and a
 * class name. getAssessmentInitiationXmlVoMapping returns a map from XML node names to DTO field
 * names, in which the "RowTagName" entry names the row element instead. getApproverLevelMapping
 * returns the approver level names, each mapped to itself. Both getters return one shared static
 * HashMap each, so a change made by any caller is seen by every later caller.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * This class holds the constants which will be used for assessment initiation
 * module.
 * 
 */
public class AssessmentInitiationConstants {

	/**
	 * The value is "SUPERVISOR", which is the same string as the SUPERVISOR key in
	 * approverLevelMapping.
	 */
	public static final String REPORTING_TO = "SUPERVISOR";
	
	public static final String HOD = "HOD";

	public static final String DIRECTOR = "DIRECTOR";

	public static final String PERSON_FEEDBACK_PERIOD_SK = "personFeedbackPeriodSK";

	public static final String PAY_PERIOD = "payPeriod";
	
	public static final String PAY_PERIOD_SK = "payPeriodSK";

	public static final String OBJECT_REFERENCE = "objectReference";

	public static final String GROUP_SK = "groupSK";

	public static final String COMPANY_ID = "companyID";

	public static final String USER_MODIFIED = "userModified";

	public static final String USER_CREATED = "userCreated";

	public static final String DATE_CREATED = "dateCreated";

	public static final String DATE_MODIFIED = "dateModified";

	public static final String ASSESSMENT_PERIOD = "assessmentPeriod";
	
	public static final String ASSESSMENT_PERIOD_SK = "assessmentPeriodSK";
	
	public static final String ASSESSMENT_FROM_DATE = "assessmentFromDate";
	
	public static final String ASSESSMENT_TO_DATE = "assessmentToDate";

	public static final String CMD_SEND_MAIL = "sendMail";

	public static final String ASSESSMENT_STATUS = "assessmentStatus";
	
	public static final String STATUS_SUCCCESS = "success";
	
	public static final String STATUS_FAILURE = "failure";
	
	public static final String MSG_SEND_MAIL_SUCCESS = "Mail sent successfully.";
	
	public static final String MSG_SEND_MAIL_FAILED = "Unable to send mail.";
	
	/**
	 * This MSG_NO_EMPLOYEE_FOUND will be used to hold the message if there is
	 * no employee
	 * 
	 */

	public static final String MSG_NO_EMPLOYEE_FOUND = "There is no employee assessed by the committee";

	/**
	 * Unlike the other constants, this holds a SQL WHERE clause fragment that limits
	 * Assessment_Initiation rows to status YET_TO_ASSESSED, so its quoting and spacing are part of
	 * the query text.
	 */
	public static final String ASSESSMENT_STATUS_VALUE = "where Assessment_Initiation.status  in ('YET_TO_ASSESSED')";
	
	public static final String PMA_PERSON_FB_PERIODS = "PMA_PERSON_FB_PERIODS";
	
	public static final String PMA_FEEDBACK_PERIODS = "PMA_FEEDBACK_PERIODS";
	
	public static final String APPROVER_SQL = "ApproverSQL";
	
	public static final String PROCESS_PREREQUISITE_SQL = "ProcessPrerequisiteSQL";
	
	public static final String PROCESS_TYPE_SQL = "ProcessTypesSQL";
	
	public static final String COMMITTEE_ASSIGNMENT_SQL = "CommitteeAssignmentSQL";
	
	/**
	 * A fully qualified class name kept as a plain string, so renaming or moving that class does
	 * not update it.
	 */
	public static final String ASSESSMENT_INITIATION_VO = "com.htc.iia.hrms.vo.AssessmentInitiationVO";
	
	/**
	 * This assessmentInitiationMap will be used to to get the mapping between
	 * xml nodes and DTO variable.
	 * 
	 */
	private static HashMap<String,String> assessmentInitiationMap = new HashMap<String, String>();
	
	/**
	 * This approverLevelMapping holds the approver levels.
	 * 
	 */
	private static HashMap<String,String> approverLevelMapping = new HashMap<String, String>();

	/**
	 * This static block is used to initialize assessmentInitiationMap &
	 * approverLevelMapping
	 * 
	 */
	static {

		// This entry is not a field mapping; its value "ROW" names the XML element that wraps each
		// record.
		assessmentInitiationMap.put("RowTagName", "ROW");
		assessmentInitiationMap.put("personSK", "personSK");
		assessmentInitiationMap.put("personID", "personID");
		assessmentInitiationMap.put("personName", "personName");
		assessmentInitiationMap.put("basic", "basic");
		assessmentInitiationMap.put("reportingTo", "reportingTo");
		assessmentInitiationMap.put("headOfDepartment", "headOfDepartment");
		// Most keys map to an identical field name, but this one and a few others differ:
		// assessmentDate becomes nextAssessmentDate, remark becomes remarks, and
		// assessmentFromDate and assessmentToDate become fromDate and toDate. A rename on the XML
		// side or the DTO side must change only its own half of the pair.
		assessmentInitiationMap.put("assessmentDate", "nextAssessmentDate");
		assessmentInitiationMap.put("interviewRequired", "interviewRequired");
		assessmentInitiationMap.put("status", "status");
		assessmentInitiationMap.put("remark", "remarks");
		assessmentInitiationMap.put("personFeedbackPeriodSK",
				"personFeedbackPeriodSK");
		assessmentInitiationMap.put("period", "period");
		assessmentInitiationMap.put("assessmentFromDate", "fromDate");
		assessmentInitiationMap.put("assessmentToDate", "toDate");
		assessmentInitiationMap.put("HODPersonSK", "HODPersonSK");
		assessmentInitiationMap.put("reportingToPersonSK", "reportingToPersonSK");
		assessmentInitiationMap.put("assessmentCommitteeSK",
				"assessmentCommitteeSK");
		assessmentInitiationMap.put("assessmentCommittee", "assessmentCommittee");
		assessmentInitiationMap.put("payPeriodSK", "payPeriodSK");
		assessmentInitiationMap.put("feedbackPeriodTypeSK",
				"feedbackPeriodTypeSK");
		assessmentInitiationMap.put("directorSK", "directorSK");
		assessmentInitiationMap.put("dateCreated", "dateCreated");
		assessmentInitiationMap.put("userCreated", "userCreated");
		assessmentInitiationMap.put("dateModified", "dateModified");
		assessmentInitiationMap.put("userModified", "userModified");
		assessmentInitiationMap.put("companyID", "companyID");

		// Each approver level maps to itself. SUPERVISOR, HOD and DIRECTOR match the values of
		// constants above, while COMMITTEE has no constant in this class.
		approverLevelMapping.put("SUPERVISOR", "SUPERVISOR");
		approverLevelMapping.put("HOD", "HOD");
		approverLevelMapping.put("COMMITTEE", "COMMITTEE");
		approverLevelMapping.put("DIRECTOR", "DIRECTOR");

	}
	/**
	 * This method will be used to get the assessment Initiation map.
	 * 
	 * @return assessmentInitiationMap
	 */
	public static HashMap<String, String> getAssessmentInitiationXmlVoMapping() {
		// Returns the static map itself rather than a copy, so a put or remove by a caller alters
		// the mapping for every later caller.
		return assessmentInitiationMap;
	}
	
	/**
	 * This method will be used to get the approver level mapping.
	 * 
	 * @return approverLevelMapping
	 */
	public static HashMap<String, String> getApproverLevelMapping() {
		// Like the getter above, this hands out the shared instance filled by the static block.
		return approverLevelMapping;
	}

	
}
