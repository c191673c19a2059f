/*
 * Gathers the string keys for the HRMS dashboard: group labels, query parameter names, named query
 * identifiers, a session attribute name and a command value; it holds no logic.
 */
package com.htc.iia.accommodation.constants;

/**
 * AccommodationDashboardConstants <br>
 */
public class AccommodationDashboardConstants 
{
public static final String GROUP_RECRUITMENT = "RECRUITMENT";
	
	public static final String GROUP_OTHERS = "OTHERS";
	
	public static final String GROUP_ACCOMMODATION = "ACCOMMODATION";

	public static final String GROUP_ASSESSMENT = "ASSESSMENT";
	
	public static final String GROUP_LEAVE = "LEAVE";

	public static final String GROUP_SEPARATION = "SEPARATION";
	
	public static final String MODULE_NAME = "HRMS";

	/**
	 * Query keys are matched as exact strings, so "RoleSk" and "companyID" must keep their case;
	 * the same two strings also appear in AccommodationApprovalConstants.
	 */
	public static final String QUERY_KEY_ROLE_SK = "RoleSk";

	public static final String QUERY_KEY_PERSON_SK = "personSK";

	public static final String QUERY_KEY_COMPANY_ID = "companyID";

	public static final String QUERY_KEY_ORGANIZATION_SK = "OrganizationSK";

	public static final String QUERY_KEY_MODULE_NAME = "ModuleName";

	public static final String QUERY_FETCH_DASHBOARD_DETAILS_SQL = "FetchHRMSDashboardSQL";
	
	public static final String SESSION_ATTRIBUTE_DOCUMENT_MAP = "WORKFLOW_DOCUMENT_MAP";
	
	public static final String CMD_DASHBOARD = "dashboard";
	
	/**
	 * Identifiers of the two count queries; they are looked up by exact name, including case.
	 */
	public static final String QUERY_FEE_DEFINITION_APPROVAL_COUNT = "FeeDefinitionDashboardApprovalListCountSQl";
	
	public static final String QUERY_ALLOWANCE_DEFINITION_APPROVAL_COUNT = "AllowanceDefinitionDashboardApprovalListCountSQl";
}
