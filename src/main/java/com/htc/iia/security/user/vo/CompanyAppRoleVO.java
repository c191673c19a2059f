package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class CompanyAppRoleVO.
 */
public class CompanyAppRoleVO extends AbstractVO implements Serializable {
    
    
    /** The company sk. */
    private Long companySK;
    
    /** The company app role sk. */
    private Long companyAppRoleSK;
    
    /** The company application sk. */
    private Long companyApplicationSK;
    
    /** The company role sk. */
    private Long companyRoleSK;
    
    /** The active flag. */
    private String activeFlag;
    
    /** The active date. */
    private Timestamp activeDate;
    
    
    /**
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // Returns the stored Timestamp itself; because Timestamp is mutable, changing the returned
        // object changes this record's active date.
        return activeDate;
    }
    
    /**
     * Sets the active date.
     * 
     * @param activeDate the new active date
     */
    public void setActiveDate(Timestamp activeDate) {
        this.activeDate = activeDate;
    }
    
    /**
     * Gets the active flag.
     * 
     * @return the active flag
     */
    public String getActiveFlag() {
        return activeFlag;
    }
    
    /**
     * Sets the active flag.
     * 
     * @param activeFlag the new active flag
     */
    public void setActiveFlag(String activeFlag) {
        // No allowed values are enforced for the flag; it may be null until set.
        this.activeFlag = activeFlag;
    }
    
    /**
     * Gets the company application sk.
     * 
     * @return the company application sk
     */
    public Long getCompanyApplicationSK() {
        // companyApplicationSK and companyRoleSK are separate keys; nothing here checks that both
        // are set or that they belong to companySK.
        return companyApplicationSK;
    }
    
    /**
     * Sets the company application sk.
     * 
     * @param companyApplicationSK the new company application sk
     */
    public void setCompanyApplicationSK(Long companyApplicationSK) {
        this.companyApplicationSK = companyApplicationSK;
    }
    
    /**
     * Gets the company app role sk.
     * 
     * @return the company app role sk
     */
    public Long getCompanyAppRoleSK() {
        return companyAppRoleSK;
    }
    
    /**
     * Sets the company app role sk.
     * 
     * @param companyAppRoleSK the new company app role sk
     */
    public void setCompanyAppRoleSK(Long companyAppRoleSK) {
        // Stored as given; null is accepted, and unboxing it later throws NullPointerException.
        this.companyAppRoleSK = companyAppRoleSK;
    }
    
    /**
     * Gets the company role sk.
     * 
     * @return the company role sk
     */
    public Long getCompanyRoleSK() {
        return companyRoleSK;
    }
    
    /**
     * Sets the company role sk.
     * 
     * @param companyRoleSK the new company role sk
     */
    public void setCompanyRoleSK(Long companyRoleSK) {
        this.companyRoleSK = companyRoleSK;
    }
    
    /**
     * Gets the company sk.
     * 
     * @return the company sk
     */
    public Long getCompanySK() {
        // Each key here is a Long wrapper rather than a primitive long, so an unset key reads as
        // null instead of zero.
        return companySK;
    }
    
    /**
     * Sets the company sk.
     * 
     * @param companySK the new company sk
     */
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    
}
