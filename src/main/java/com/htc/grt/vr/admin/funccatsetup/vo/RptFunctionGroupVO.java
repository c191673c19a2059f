package com.htc.grt.vr.admin.funccatsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Value object for a report function group. Unlike the LockableValuable objects in this package,
 * it stores its own created and modified dates and users.
 */
public class RptFunctionGroupVO implements Valuable {

    /**
     * The SK fields and sortOrder are Long wrappers, so they read null, not 0, until set. Unboxing
     * an unset one throws NullPointerException.
     */
    private Long companySK;
    private Long functionGroupSK;
    private String functionGroupCode;
    private String functionGroupDesc;
    private Long sortOrder;
    /**
     * activeFlag is a String, not a boolean. Nothing here restricts its value.
     */
    private String activeFlag;
    /**
     * activeDate is separate from dateCreated and dateModified. None of them is filled in by this
     * object.
     */
    private Timestamp activeDate;
    private Timestamp dateCreated;
    private Timestamp dateModified;
    private String userCreated;
    private String userModified;

    /**
     * Always null. setCompanyID below discards its argument, so only companySK holds a company
     * value here.
     */
    public String getCompanyID() {
        return null;
    }
    public void setCompanyID(String company_id) {
    }
    /**
     * @return the companySK
     */
    public Long getCompanySK() {
        return companySK;
    }
    /**
     * @param companySK the companySK to set
     */
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    /**
     * @return the functionGroupSK
     */
    public Long getFunctionGroupSK() {
        return functionGroupSK;
    }
    /**
     * @param functionGroupSK the functionGroupSK to set
     */
    public void setFunctionGroupSK(Long functionGroupSK) {
        this.functionGroupSK = functionGroupSK;
    }
    /**
     * @return the functionGroupCode
     */
    public String getFunctionGroupCode() {
        return functionGroupCode;
    }
    /**
     * @param functionGroupCode the functionGroupCode to set
     */
    public void setFunctionGroupCode(String functionGroupCode) {
        this.functionGroupCode = functionGroupCode;
    }
    /**
     * @return the functionGroupDesc
     */
    public String getFunctionGroupDesc() {
        return functionGroupDesc;
    }
    /**
     * @param functionGroupDesc the functionGroupDesc to set
     */
    public void setFunctionGroupDesc(String functionGroupDesc) {
        this.functionGroupDesc = functionGroupDesc;
    }
    /**
     * @return the sortOrder
     */
    public Long getSortOrder() {
        return sortOrder;
    }
    /**
     * @param sortOrder the sortOrder to set
     */
    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }
    /**
     * @return the activeFlag
     */
    public String getActiveFlag() {
        return activeFlag;
    }
    /**
     * @param activeFlag the activeFlag to set
     */
    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }
    /**
     * @return the activeDate
     */
    public Timestamp getActiveDate() {
        return activeDate;
    }
    /**
     * @param activeDate the activeDate to set
     */
    public void setActiveDate(Timestamp activeDate) {
        this.activeDate = activeDate;
    }
    /**
     * @return the dateCreated
     */
    public Timestamp getDateCreated() {
        return dateCreated;
    }
    /**
     * @param dateCreated the dateCreated to set
     */
    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }
    /**
     * @return the dateModified
     */
    public Timestamp getDateModified() {
        return dateModified;
    }
    /**
     * @param dateModified the dateModified to set
     */
    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }
    /**
     * @return the userCreated
     */
    public String getUserCreated() {
        return userCreated;
    }
    /**
     * @param userCreated the userCreated to set
     */
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }
    /**
     * @return the userModified
     */
    public String getUserModified() {
        return userModified;
    }
    /**
     * @param userModified the userModified to set
     */
    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }



}
