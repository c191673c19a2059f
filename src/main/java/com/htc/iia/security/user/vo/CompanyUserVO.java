package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class CompanyUserVO.
 */
public class CompanyUserVO extends AbstractVO implements Serializable {
    
    
    /** The mode. */
    private String mode;
    
    /** The company name. */
    private String companyName;
    
    
    
    /**
     * applicationName is declared further down the class; a method body may refer to a field
     * declared later, so this order compiles and behaves the same.
     */
    public String getApplicationName() {
		return applicationName;
	}

	/**
	 * Stored as given; null is allowed and stays null.
	 */
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	/** The company sk. */
    private Long companySK;
    
    /** The company user sk. */
    private Long companyUserSK;
    
    /** The party sk. */
    private Long partySK;
    
    /** The party sk ref. */
    private Long partySKREF;
    
    /** The active flag. */
    private String activeFlag;
    
    /** The active date. */
    private Timestamp activeDate;
    
    /** The application name. */
    private String applicationName;
    
    /** The company application role sk. */
    private Long companyApplicationRoleSK;
   
    
   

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
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // Returns the stored mutable Timestamp; edits by the caller change this object.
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
        this.companyUserSK = companyUserSK;
    }
    
    /**
     * Gets the party sk.
     * 
     * @return the party sk
     */
    public Long getPartySK() {
        return partySK;
    }
    
    /**
     * Sets the party sk.
     * 
     * @param partySK the new party sk
     */
    public void setPartySK(Long partySK) {
        this.partySK = partySK;
    }
    
    /**
     * Gets the party sk ref.
     * 
     * @return the party sk ref
     */
    public Long getPartySKREF() {
        // partySKREF is kept separately from partySK; setting one never changes the other.
        return partySKREF;
    }
    
    /**
     * Sets the party sk ref.
     * 
     * @param partySKREF the new party sk ref
     */
    public void setPartySKREF(Long partySKREF) {
        this.partySKREF = partySKREF;
    }
    
    /**
     * Gets the company name.
     * 
     * @return the company name
     */
    public String getCompanyName() {
        // companyName is kept separately from companySK; nothing here keeps the two consistent.
        return companyName;
    }
    
    /**
     * Sets the company name.
     * 
     * @param companyName the new company name
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    
    /**
     * Gets the mode.
     * 
     * @return the mode
     */
    public String getMode() {
        // Mode is an unchecked String that stays null until set.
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
     * Gets the company application role sk.
     * 
     * @return the companyApplicationRoleSK
     */
	public Long getCompanyApplicationRoleSK() {
		// This key is named companyApplicationRoleSK here, while CompanyUserRoleVO names its key
		// companyAppRoleSK, so a copy that matches property names will not carry this value
		// across.
		return companyApplicationRoleSK;
	}
	
	/**
     * Sets the company application role sk.
     * 
     * @param companyApplicationRoleSK the companyApplicationRoleSK to set
     */
	public void setCompanyApplicationRoleSK(Long companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}
    
	
}
