/*
 * Holds one report schema record as a mutable bean, including the user, password and connect
 * string stored for that schema. Company, server, database and schema keys are separate Long
 * fields, so the chain from company down to schema is kept by the caller setting matching values;
 * nothing here checks them. Every accessor simply reads or writes its field, so unset fields stay
 * null, and the Valuable company ID accessors keep no state.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * This class provide the report schema vo structure.
 */
public class RptSchemaVO implements Valuable{
	
	private Long companySK;
	private Long serverSK;
    /**
     * Must match the dataBaseSK of the related database record for the chain to line up; this
     * class does not enforce it.
     */
    private Long dataBaseSK;
    private Long schemaSK;
    private String schUser;
    /**
     * Kept as a plain String exactly as set and returned unchanged by getPassword.
     */
    private String password;
    /**
     * Connect string kept verbatim; it is not parsed or tested here.
     */
    private String connectString;
    /**
     * Stored as free text; no allowed values are checked in this class.
     */
    private String singleSchema;
    private String schOwner;
    private  Long sortOrder;
    private String activeFlag;
    private Timestamp activeDate;
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;
    
	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getCompanyID()
	 */
	public String getCompanyID() {
		// Null whatever companySK holds; the company is available only through getCompanySK.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setCompanyID(java.lang.String)
	 */
	public void setCompanyID(String company_id) {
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

	public Long getDataBaseSK() {
		return dataBaseSK;
	}

	public void setDataBaseSK(Long dataBaseSK) {
		this.dataBaseSK = dataBaseSK;
	}

	public Long getSchemaSK() {
		return schemaSK;
	}

	public void setSchemaSK(Long schemaSK) {
		this.schemaSK = schemaSK;
	}

	public String getSchUser() {
		return schUser;
	}

	public void setSchUser(String schUser) {
		this.schUser = schUser;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Stores the given value as is, including null or empty text.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getConnectString() {
		return connectString;
	}

	/**
	 * No format check is made; a malformed value is only found by whatever code later uses it.
	 */
	public void setConnectString(String connectString) {
		this.connectString = connectString;
	}

	public String getSingleSchema() {
		return singleSchema;
	}

	public void setSingleSchema(String singleSchema) {
		this.singleSchema = singleSchema;
	}

	public String getSchOwner() {
		return schOwner;
	}

	public void setSchOwner(String schOwner) {
		this.schOwner = schOwner;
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
