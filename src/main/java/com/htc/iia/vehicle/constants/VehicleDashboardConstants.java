/*
 * Holds the strings for the vehicle dashboard: group names, the module name VEHICLE, the parameter
 * keys for the dashboard SQL, the SQL name itself and a session attribute name.
 */
package com.htc.iia.vehicle.constants;

public class VehicleDashboardConstants {
	public static final String GROUP_RECRUITMENT = "RECRUITMENT";

	public static final String GROUP_OTHERS = "OTHERS";

	public static final String GROUP_ACCOMMODATION = "ACCOMMODATION";

	public static final String GROUP_ASSESSMENT = "ASSESSMENT";

	public static final String GROUP_LEAVE = "LEAVE";

	public static final String GROUP_MAINTENANCE="SEPARATION";
	
	public static final String MODULE_NAME="VEHICLE";
	
	/**
	 * The parameter keys are kept with their exact mixed casing, such as RoleSk and companyID.
	 */
	public static final String QUERY_KEY_ROLE_SK = "RoleSk";
	
	public static final String QUERY_KEY_PERSON_SK = "personSK";
	
	public static final String QUERY_KEY_COMPANY_ID = "companyID";
	
	public static final String QUERY_KEY_ORGANIZATION_SK = "OrganizationSK";
	
	public static final String QUERY_KEY_MODULE_NAME = "ModuleName";
	
	public static final String QUERY_FETCH_DASHBOARD_DETAILS_SQL = "FetchHRMSDashboardSQL";
	
	public static final String SESSION_ATTRIBUTE_DOCUMENT_MAP = "WORKFLOW_DOCUMENT_MAP";
}
