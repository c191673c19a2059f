/*
 * Carries one report database record as a plain mutable bean: each field has its own getter and
 * setter, nothing is validated, defaulted or derived, and every field stays null until set. It
 * meets the framework Valuable contract, but the company is held only as the Long companySK, and
 * the String company ID accessors keep no state. The server and company links are Long key values,
 * and the audit fields record who created and last modified the record and when.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * This class provide the report data base vo structure.
 */
public class RptDataBaseVO implements Valuable 
{
    /**
     * Key of this record, stored as given; nothing here checks that it is set or unique.
     */
    private Long dataBaseSK;
    private Long companySK;
    private Long serverSK;
    private String dataBaseName;
    private String dataBaseDesc;
    /**
     * Ordering value kept as a nullable Long; no range or uniqueness is enforced here.
     */
    private Long sortOrder;
    /**
     * Flag kept as free text; no allowed values are checked here.
     */
    private String activeFlag;
    private Timestamp activeDate;
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;
    
    /**
     * Returns null whatever companySK holds, so the company can only be read through getCompanySK.
     */
    public String getCompanyID() {
        return null;
    }

    /**
     * Discards its argument; neither getCompanyID nor companySK changes.
     */
    public void setCompanyID(String company_id) {
    }

    public Long getDataBaseSK() {
        return dataBaseSK;
    }

    public void setDataBaseSK(Long dataBaseSK) {
        this.dataBaseSK = dataBaseSK;
    }

    public Long getCompanySK() {
        return companySK;
    }

    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }

    public Long getServerSK() {
        return serverSK;
    }

    public void setServerSK(Long serverSK) {
        this.serverSK = serverSK;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getDataBaseDesc() {
        return dataBaseDesc;
    }

    public void setDataBaseDesc(String dataBaseDesc) {
        this.dataBaseDesc = dataBaseDesc;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Timestamp getActiveDate() {
        return activeDate;
    }

    /**
     * Stores the caller's Timestamp object itself, so later changes to that object show through
     * getActiveDate.
     */
    public void setActiveDate(Timestamp activeDate) {
        this.activeDate = activeDate;
    }

    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }
}
