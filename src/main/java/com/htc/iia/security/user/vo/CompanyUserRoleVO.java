package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class CompanyUserRoleVO.
 */
public class CompanyUserRoleVO extends AbstractVO implements Serializable {
    
    /** The company sk. */
    private Long companySK;
    
    /** The company user role sk. */
    private Long companyUserRoleSK;
    
    /** The company role sk. */
    private Long companyRoleSK;
    
    /** The company user sk. */
    private Long companyUserSK;
    
    /** The active flag. */
    private String activeFlag;
    
    /** The active date. */
    private Timestamp activeDate;
    
    /** The mode. */
    private String mode;
    
    /**
     * Holds the company app role key alongside companyRoleSK; the two are separate fields and
     * nothing in this class keeps them in step.
     */
    private Long companyAppRoleSK;
    
    /**
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // Returns the stored mutable Timestamp, so a caller changing it changes this object too.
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
        this.activeFlag = activeFlag;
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
    
    /**
     * Gets the company user role sk.
     * 
     * @return the company user role sk
     */
    public Long getCompanyUserRoleSK() {
        return companyUserRoleSK;
    }
    
    /**
     * Sets the company user role sk.
     * 
     * @param companyUserRoleSK the new company user role sk
     */
    public void setCompanyUserRoleSK(Long companyUserRoleSK) {
        // Stored as given; a null key stays null rather than becoming zero.
        this.companyUserRoleSK = companyUserRoleSK;
    }
    
    /**
     * Gets the company user sk.
     * 
     * @return the company user sk
     */
    public Long getCompanyUserSK() {
        return companyUserSK;
    }
    
    /**
     * Sets the company user sk.
     * 
     * @param companyUserSK the new company user sk
     */
    public void setCompanyUserSK(Long companyUserSK) {
        // No check ties companyUserSK to companySK; each key is kept independently.
        this.companyUserSK = companyUserSK;
    }
    
    /**
     * Gets the mode.
     * 
     * @return the mode
     */
    public String getMode() {
        // Mode is a free String with no allowed values enforced here; it is null until setMode is
        // called.
        return mode;
    }
    
    /**
     * Sets the mode.
     * 
     * @param mode the new mode
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
	/**
	 * @return the companyAppRoleSK
	 */
	public Long getCompanyAppRoleSK() {
		// Declared after the other accessors but behaves the same way: a Long wrapper that reads
		// as null until set.
		return companyAppRoleSK;
	}
	/**
	 * @param companyAppRoleSK the companyAppRoleSK to set
	 */
	public void setCompanyAppRoleSK(Long companyAppRoleSK) {
		this.companyAppRoleSK = companyAppRoleSK;
	}

}
