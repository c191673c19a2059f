package com.htc.iia.security.user.vo;

import java.io.Serializable;

/**
 * The Class ApplicationRoleVO.
 */
public class ApplicationRoleVO implements Serializable {
    
    /** The company_app_role_sk. */
    private Long company_app_role_sk;
    
    /** The company_application_sk. */
    private Long company_application_sk;
    
    /** The company_role_sk. */
    private Long company_role_sk;
    
    /** The role_desc. */
    private String role_desc;
    
    /** The application_desc. */
    private String application_desc;
    
  

    /**
     * Gets the application_desc.
     * 
     * @return the application_desc
     */
    public String getApplication_desc() {
        // All five fields are Long or String wrappers that start as null, so any getter here can
        // return null until its setter runs; callers that unbox the Long values must check first.
        return application_desc;
    }
    
    /**
     * Sets the application_desc.
     * 
     * @param applicationDesc the new application_desc
     */
    public void setApplication_desc(String applicationDesc) {
        // The parameter is named differently from the underscore field, so the bare assignment
        // reaches the field without this; giving the parameter the field's exact name would turn
        // it into a self-assignment.
        application_desc = applicationDesc;
    }
    
    /**
     * Gets the company_app_role_sk.
     * 
     * @return the company_app_role_sk
     */
    public Long getCompany_app_role_sk() {
        return company_app_role_sk;
    }
    
    /**
     * Sets the company_app_role_sk.
     * 
     * @param companyAppRoleSk the new company_app_role_sk
     */
    public void setCompany_app_role_sk(Long companyAppRoleSk) {
        company_app_role_sk = companyAppRoleSk;
    }
    
    /**
     * Gets the company_application_sk.
     * 
     * @return the company_application_sk
     */
    public Long getCompany_application_sk() {
        return company_application_sk;
    }
    
    /**
     * Sets the company_application_sk.
     * 
     * @param companyApplicationSk the new company_application_sk
     */
    public void setCompany_application_sk(Long companyApplicationSk) {
        company_application_sk = companyApplicationSk;
    }
    
    /**
     * Gets the company_role_sk.
     * 
     * @return the company_role_sk
     */
    public Long getCompany_role_sk() {
        return company_role_sk;
    }
    
    /**
     * Sets the company_role_sk.
     * 
     * @param companyRoleSk the new company_role_sk
     */
    public void setCompany_role_sk(Long companyRoleSk) {
        // No check ties this key to company_app_role_sk; each key is stored independently.
        company_role_sk = companyRoleSk;
    }
    
    /**
     * Gets the role_desc.
     * 
     * @return the role_desc
     */
    public String getRole_desc() {
        return role_desc;
    }
    
    /**
     * Sets the role_desc.
     * 
     * @param roleDesc the new role_desc
     */
    public void setRole_desc(String roleDesc) {
        role_desc = roleDesc;
    }
    
}
