/*
 * Names the dashboard groups, the query parameter keys and named queries for fetching HRMS
 * dashboard data, and the session attribute names for the fetched results.
 */
package com.htc.iia.hrms.constants;

public class HRMSDashboardConstants {
	
	public static final String GROUP_RECRUITMENT = "RECRUITMENT";
	
	public static final String GROUP_OTHERS = "OTHERS";

	public static final String GROUP_ACCOMMODATION = "ACCOMMODATION";
	
	public static final String GROUP_ASSESSMENT = "ASSESSMENT";
	
	public static final String GROUP_LEAVE = "LEAVE";
	
	public static final String GROUP_SEPARATION = "SEPARATION";
	
	public static final String MODULE_NAME                   = "HRMS";
	
	/**
	 * Same text as HRMSApprovalConstants.ROLE_SK, so both constants name one query parameter.
	 */
	public static final String QUERY_KEY_ROLE_SK             = "RoleSk";
	
	public static final String QUERY_KEY_PERSON_SK           =  "personSK";
	
	public static final String QUERY_KEY_COMPANY_ID          = "companyID";
	
	public static final String QUERY_KEY_ORGANIZATION_SK     = "OrganizationSK";
	
	public static final String QUERY_KEY_MODULE_NAME         = "ModuleName";
	
	public static final String QUERY_FETCH_DASHBOARD_DETAILS_SQL = "FetchHRMSDashboardSQL";
	
	public static final String QUERY_FETCH_VACATION_LEAVE_DASHBOARD_DETAILS_SQL = "DashboardVacationLeaveApprovalCountSQL";
	
	/**
	 * Two distinct session keys, so the general document map and the vacation leave count are
	 * stored apart and neither overwrites the other.
	 */
	public static final String SESSION_ATTRIBUTE_DOCUMENT_MAP    = "WORKFLOW_DOCUMENT_MAP";
	
	public static final String SESSION_ATTRIBUTE_DOCUMENT_VACATION_MAP = "VACATION_LEAVE_COUNT";
}
