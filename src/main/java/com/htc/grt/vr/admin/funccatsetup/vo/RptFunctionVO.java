/*
 * Carries one report function row: its keys, code, description, type, aggregate flag, database
 * name, data type, sort order, activity state and audit fields, for the framework's value-object
 * contract. Each getter returns what its setter last stored, except the company ID pair, which is
 * stubbed. The keys are wrapper Longs, so an unset key is null rather than 0.
 */
package com.htc.grt.vr.admin.funccatsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptFunctionVO implements Valuable {

    /**
     * companySK, not the stubbed companyID, is where the owning company's key is kept.
     */
    private Long companySK;
    private Long functionSK;
    /**
     * Has the same name and Long type as the group key in RptFunctionGroupVO, so compare the two
     * with equals; == on two Long objects compares references, not values.
     */
    private Long functionGroupSK;
    private Long returnTypeSK;
    private String functionCode;
    private String functionDesc;
    private String functionType;
    /**
     * isAggregate and activeFlag are Strings, so any value is accepted; this class applies no
     * format to them.
     */
    private String isAggregate;
    private String funDatabase;
    private Long dataTypeSK;
    /**
     * Unboxing a null sortOrder, for example through longValue() in a comparator, throws
     * NullPointerException, so check for null before sorting.
     */
    private Long sortOrder;
    private String activeFlag;
    private Timestamp activeDate;
    /**
     * Unlike FuncCategoryVO, the audit dates and users here are real fields, so values set on them
     * are returned by the getters.
     */
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;
    /**
     * Always returns null, and the setter below ignores its input, so a company ID cannot be
     * stored on this object.
     */
    public String getCompanyID() {
        return null;
    }
    public void setCompanyID(String company_id) {
    }
    public Long getCompanySK() {
        return companySK;
    }
    public void setCompanySK(Long companySK) {
        this.companySK = companySK;
    }
    public Long getFunctionSK() {
        return functionSK;
    }
    public void setFunctionSK(Long functionSK) {
        this.functionSK = functionSK;
    }
    public Long getFunctionGroupSK() {
        return functionGroupSK;
    }
    public void setFunctionGroupSK(Long functionGroupSK) {
        this.functionGroupSK = functionGroupSK;
    }
    public Long getReturnTypeSK() {
        return returnTypeSK;
    }
    public void setReturnTypeSK(Long returnTypeSK) {
        this.returnTypeSK = returnTypeSK;
    }
    public String getFunctionCode() {
        return functionCode;
    }
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
    public String getFunctionDesc() {
        return functionDesc;
    }
    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }
    public String getFunctionType() {
        return functionType;
    }
    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }
    public String getIsAggregate() {
        return isAggregate;
    }
    public void setIsAggregate(String isAggregate) {
        this.isAggregate = isAggregate;
    }
    public String getFunDatabase() {
        return funDatabase;
    }
    public void setFunDatabase(String funDatabase) {
        this.funDatabase = funDatabase;
    }
    public Long getDataTypeSK() {
        return dataTypeSK;
    }
    public void setDataTypeSK(Long dataTypeSK) {
        this.dataTypeSK = dataTypeSK;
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
    public void setActiveDate(Timestamp activeDate) {
        this.activeDate = activeDate;
    }
    public Timestamp getDateCreated() {
        return dateCreated;
    }
    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }
    public Timestamp getDateModified() {
        return dateModified;
    }
    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }
    public String getUserCreated() {
        return userCreated;
    }
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }
    public String getUserModified() {
        return userModified;
    }
    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }



}
