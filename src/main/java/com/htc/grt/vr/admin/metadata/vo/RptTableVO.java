/*
 * Holds one report table's metadata as a plain value object: company, schema and table keys, name,
 * description and title, sort order, an active flag and date, audit fields, a reference date and a
 * base schema version string. The getters and setters only read and write the fields, with no
 * checks or copies. The constructor sets nothing, so every field starts null.
 */
package com.htc.grt.vr.admin.metadata.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptTableVO implements Valuable {

	private Long companySK;

	/**
	 * Schema key. It is held independently of tableSK and companySK, and no field is checked
	 * against another.
	 */
	private Long schemaSK;

	private Long tableSK;

	/**
	 * Stored exactly as given, with no trimming or case change, so two names that differ only in
	 * case or spacing stay distinct.
	 */
	private String tableName;

	private String tableDesc;

	private String title;

	/**
	 * Boxed Long, so null is possible and is distinct from 0. Code that orders tables by it must
	 * decide where nulls go.
	 */
	private Long sortOrder;

	private String activeFlag;

	private Timestamp activeDate;

	private Timestamp dateCreated;

	private String userCreated;

	private Timestamp dateModified;

	private String userModified;

	/**
	 * A Timestamp kept apart from dateCreated and dateModified, so setting the audit dates never
	 * touches it. The setter keeps the caller's mutable object rather than a copy.
	 */
	private Timestamp refDate;

	/**
	 * Held as a plain String. Nothing here parses it or checks its format.
	 */
	private String baseSchemaVer;

	/** Default Constructor */
	public RptTableVO() {
	}

	/**
	 * @return Returns the companyID.
	 */
	public String getCompanyID() {
		return null;
	}
	/**
	 * @param company_id The companyID to set.
	 */
	public void setCompanyID(String company_id) {
	}


	/** getCompanySK */
	public Long getCompanySK() {
		return this.companySK;
	}

	/** setCompanySK */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/** getSchemaSK */
	public Long getSchemaSK() {
		return this.schemaSK;
	}

	/** setSchemaSK */
	public void setSchemaSK(Long schemaSK) {
		this.schemaSK = schemaSK;
	}

	/** getTableSK */
	public Long getTableSK() {
		return this.tableSK;
	}

	/** setTableSK */
	public void setTableSK(Long tableSK) {
		this.tableSK = tableSK;
	}

	/** getTableName */
	public String getTableName() {
		return this.tableName;
	}

	/** setTableName */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/** getTableDesc */
	public String getTableDesc() {
		return this.tableDesc;
	}

	/** setTableDesc */
	public void setTableDesc(String tableDesc) {
		this.tableDesc = tableDesc;
	}

	/**getTitle */
	public String getTitle() {
		return this.title;
	}

	/** setTitle*/
	public void setTitle(String title) {
		this.title = title;
	}

	/** getSortOrder */
	public Long getSortOrder() {
		return this.sortOrder;
	}

	/** setSortOrder */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/** getActiveFlag */
	public String getActiveFlag() {
		return this.activeFlag;
	}

	/** setActiveFlag */
	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	/** getActiveDate */
	public Timestamp getActiveDate() {
		return this.activeDate;
	}

	/** setActiveDate */
	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	/** getDateCreated */
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	/** setDateCreated */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**getUserCreated */
	public String getUserCreated() {
		return this.userCreated;
	}

	/** setUserCreated */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/** getDateModified */
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	/** setDateModified */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/** getUserModified */
	public String getUserModified() {
		return this.userModified;
	}

	/** setUserModified */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return Returns the refDate.
	 */
	public Timestamp getRefDate() {
		return refDate;
	}

	/**
	 * @param refDate The refDate to set.
	 */
	public void setRefDate(Timestamp refDate) {
		this.refDate = refDate;
	}

	/**
	 * @return Returns the baseSchemaVer.
	 */
	public String getBaseSchemaVer() {
		return baseSchemaVer;
	}
	/**
	 * @param baseSchemaVer The baseSchemaVer to set.
	 */
	public void setBaseSchemaVer(String baseSchemaVer) {
		this.baseSchemaVer = baseSchemaVer;
	}

}
