package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The Class ApplicationVO.
 */
public class ApplicationVO extends AbstractVO implements Serializable {
    
    
    /** The company sk. */
    private Long companySK;
    
    /** The application sk. */
    private Long applicationSK;
    
    /** The application code. */
    private String applicationCode;
    
    /** The application desc. */
    private String applicationDesc;
    
    /** The executable name. */
    private String executableName;
    
    /** The sort order. */
    private Double sortOrder;
    
    /** The active flag. */
    private String activeFlag;
    
    /** The active date. */
    private Timestamp activeDate;
    
    /** The entity lov query. */
    private String entityLovQuery;
    
    
    /**
     * Gets the active date.
     * 
     * @return the active date
     */
    public Timestamp getActiveDate() {
        // Timestamp is mutable and the getter returns the stored instance, so a caller that calls
        // setTime on the result changes this object's active date as well.
        return activeDate;
    }
    
    /**
     * Sets the active date.
     * 
     * @param activeDate the new active date
     */
    public void setActiveDate(Timestamp activeDate) {
        // The reference is kept as given, so the caller's Timestamp and this field stay the same
        // object; null is accepted and leaves no active date.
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
        // The flag is a free String with no allowed values enforced here, so comparisons should
        // handle null.
        this.activeFlag = activeFlag;
    }
    
    /**
     * Gets the application code.
     * 
     * @return the application code
     */
    public String getApplicationCode() {
        return applicationCode;
    }
    
    /**
     * Sets the application code.
     * 
     * @param applicationCode the new application code
     */
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }
    
    /**
     * Gets the application desc.
     * 
     * @return the application desc
     */
    public String getApplicationDesc() {
        return applicationDesc;
    }
    
    /**
     * Sets the application desc.
     * 
     * @param applicationDesc the new application desc
     */
    public void setApplicationDesc(String applicationDesc) {
        this.applicationDesc = applicationDesc;
    }
    
    /**
     * Gets the application sk.
     * 
     * @return the application sk
     */
    public Long getApplicationSK() {
        return applicationSK;
    }
    
    /**
     * Sets the application sk.
     * 
     * @param applicationSK the new application sk
     */
    public void setApplicationSK(Long applicationSK) {
        // applicationSK and companySK are independent wrappers; setting one never changes the
        // other.
        this.applicationSK = applicationSK;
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
     * Gets the entity lov query.
     * 
     * @return the entity lov query
     */
    public String getEntityLovQuery() {
        return entityLovQuery;
    }
    
    /**
     * Sets the entity lov query.
     * 
     * @param entityLovQuery the new entity lov query
     */
    public void setEntityLovQuery(String entityLovQuery) {
        // The query text is stored verbatim, with no checks or trimming.
        this.entityLovQuery = entityLovQuery;
    }
    
    /**
     * Gets the executable name.
     * 
     * @return the executable name
     */
    public String getExecutableName() {
        return executableName;
    }
    
    /**
     * Sets the executable name.
     * 
     * @param executableName the new executable name
     */
    public void setExecutableName(String executableName) {
        this.executableName = executableName;
    }
    
    /**
     * Gets the sort order.
     * 
     * @return the sort order
     */
    public Double getSortOrder() {
        // Sort order is a Double wrapper, so it is null until set; comparing or unboxing it
        // without a null check throws NullPointerException.
        return sortOrder;
    }
    
    /**
     * Sets the sort order.
     * 
     * @param sortOrder the new sort order
     */
    public void setSortOrder(Double sortOrder) {
        this.sortOrder = sortOrder;
    }
    
}
