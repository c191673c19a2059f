/*
 * Holds string constants for job vacancies and quotaHashMap, a public table of vacancy quota field
 * names that is filled once when the class loads.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class JobVacancyConstants {
	/**
	 * Fully qualified name of the VacancyQuota class, kept as a string.
	 */
	public final static String VACANCY_QUOTA_EB = "com.htc.iia.hrms.db.VacancyQuota";
	public final static String COMPANY_ID = "companyID";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String VACANCY_SK = "vacancySK";
	public static final String FORM_PARAM_VALUE_CMD_OPEN = "Open";
	public static final String FORM_PARAM_VALUE_CMD_LOAD = "load";
	public static final String APPROVAL_SUBMISSION_REMARK_OPEN = "Submitted for open status." ;
	public static final String APPROVAL_SUBMISSION_REMARK_CLOSED = "Submitted for closed status." ;
	public final static String NUMBER_GEN_CODE_JOB_VACANCY = "jobvacancy";
	public static final String JOBVACANCYXML="jobVacancyXML";
	public static final String FORWARD_PATH_READONLY = "readonly";
	/**
	 * Created at declaration and filled by the static block below. RowTagName maps to ROW and each
	 * other entry maps a name to itself. Because the map is public and mutable, any change to it
	 * is seen by every reader.
	 */
	public static HashMap<String,String> quotaHashMap = new HashMap<String, String>();
	
	static
	{
		quotaHashMap.put("RowTagName", "ROW");
		quotaHashMap.put("numberOfVacancy", "numberOfVacancy");
		quotaHashMap.put("vacancyQuotaSK", "vacancyQuotaSK");
		quotaHashMap.put("specialQuotaSK", "specialQuotaSK");
		quotaHashMap.put("userCreated", "userCreated");
		quotaHashMap.put("dateCreated", "dateCreated");
		quotaHashMap.put("mode", "mode");
	}
}
