/*
 * Lists the JNDI names of the module's remote session beans as string constants, each following
 * the pattern ebap/<bean name>/remote.
 */
package com.htc.iia.claimsandbills.constants;

/**
 * This class contains the jndi constants used in claims and bills module
 * 
 */
public class ClaimsandbillsJNDIConstants {
    
    /**
     * Values are plain strings, so a misspelled name is not caught by the compiler and only shows
     * up when the name is looked up.
     */
    public static final String JNDI_CLAIMS_SESSION_BEAN =  "ebap/ClaimsSessionBean/remote";
    
    public static final String JNDI_CMS_ENROLLMENT_SESSION_BEAN =  "ebap/CMSEnrollmentSessionBean/remote";
    
    public static final String JNDI_REFERRALLETTER_SB =  "ebap/ReferralLetterSessionBean/remote";
    
    public static final String JNDI_CLAIMS_APPROVAL_SESSION_BEAN =  "ebap/ClaimsApprovalSessionBean/remote";
    
    public static final String JNDI_CLAIM_BATCH_PROCESS_SESSION_BEAN =  "ebap/ClaimProcessSessionBean/remote";
    
    public static final String JNDI_CLAIMS_DASHBOARD_SESSION_BEAN =  "ebap/ClaimsDashboardSessionBean/remote";

    public static final String JNDI_EMPLOYEE_ALLOWANCE_SESSION_BEAN = "ebap/EmployeeAllowanceSessionBean/remote";

}
