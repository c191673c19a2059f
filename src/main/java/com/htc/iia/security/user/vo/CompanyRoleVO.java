package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class CompanyRoleVO.
 */
public class CompanyRoleVO extends AbstractVO implements Serializable {
    
          
    /** The company sk. */
    private Long companySK;
    
    /** The company role sk. */
    private Long companyRoleSK;
    
    /** The party sk. */
    private Long partySK;
    
    /** The role sk. */
    private Long roleSK;
    
    /** The active date. */
    private Timestamp activeDate;
    
    /** The active flag. */
    private String activeFlag;
    
          
    
    /**
     * Gets the active flag.
     * 
     * @return the active flag
     */
    public String getActiveFlag() {
        // Unlike the Long keys, this flag is a String and the class does no conversion; whatever
        // string was set is returned, including null.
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
        // Null is accepted; the key stays null rather than zero until set.
        this.companySK = companySK;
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
        // partySK and roleSK are stored independently of companyRoleSK; no consistency check is
        // made between them.
        this.partySK = partySK;
    }
    
    /**
     * Gets the role sk.
     * 
     * @return the role sk
     */
    public Long getRoleSK() {
        return roleSK;
    }
    
    /**
     * Sets the role sk.
     * 
     * @param roleSK the new role sk
     */
    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }
    
    /**
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // The same mutable Timestamp instance that was set is returned, so edits by the caller
        // show up in this object.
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
    
	 
}
