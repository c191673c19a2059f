/*
 * Names the dashboard's group codes, command values, query parameter keys, stored query names and
 * a session attribute key as string constants, with no logic of its own.
 */
package com.htc.iia.academic.constants;

/**
 * <p>Defines various constants related to Academic Dashboard Functionality. </p>  
 * 
 */
public class AcademicDashboardConstants {
    
    /**
     * Group codes for dashboard entries, all upper-case words.
     */
    public static final String GROUP_RECRUITMENT = "RECRUITMENT";
    public static final String GROUP_OTHERS = "OTHERS";
    public static final String GROUP_ACCOMMODATION= "ACCOMMODATION";
    public static final String GROUP_ASSESSMENT= "ASSESSMENT";
    public static final String GROUP_LEAVE = "LEAVE";
    public static final String GROUP_SEPARATION = "SEPARATION";
    
    public static final String MODULE_NAME = "HRMS";

    /**
     * Parameter keys for the dashboard queries; RoleSk and companyID are the same strings as
     * AcademicApprovalConstants.ROLE_SK and COMPANY_ID.
     */
    public static final String QUERY_KEY_ROLE_SK      = "RoleSk";
    public static final String QUERY_KEY_PERSON_SK    = "personSK";
    public static final String QUERY_KEY_COMPANY_ID   = "companyID";
    public static final String QUERY_KEY_ORGANIZATION_SK = "OrganizationSK";
    public static final String QUERY_KEY_MODULE_NAME  = "ModuleName";
    
    /**
     * A query name, not SQL text.
     */
    public static final String QUERY_FETCH_DASHBOARD_DETAILS_SQL = "FetchHRMSDashboardSQL";
    
    public static final String SESSION_ATTRIBUTE_DOCUMENT_MAP = "WORKFLOW_DOCUMENT_MAP";
    
    /**
     * Command values, all lower-case words; stc, master, phd, otc and event line up with the
     * course categories.
     */
    public static final String CMD_DASHBOARD = "dashboard";
    
    public static final String CMD_ACADEMIC_MODULE = "academicModule";
    
    public static final String CMD_ACADEMIC_STC = "stc";
    
    public static final String CMD_ACADEMIC_MASTER = "master";
    
    public static final String CMD_ACADEMIC_PHD = "phd";
    
    public static final String CMD_ACADEMIC_OTC = "otc";
    
    public static final String CMD_ACADEMIC_EVENT = "event";
    
    /**
     * Names of the count queries for approvals, one per approval kind.
     */
    public static final String QUERY_FEE_DEFINITION_APPROVAL_COUNT  = "FeeDefinitionDashboardApprovalListCountSQl";
    
    public static final String QUERY_ALLOWANCE_DEFINITION_APPROVAL_COUNT = 
		"AllowanceDefinitionDashboardApprovalListCountSQl";
    
    public static final String QUERY_ALLOWANCE_PAYMENT_APPROVAL_COUNT = 
		"AllowancePaymentDashboardApprovalCountSQl";
}
