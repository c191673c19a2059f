/*
 * Carries one column-map row as a plain value object: boxed Long keys for the company, the map
 * itself, a table relationship, and a primary and a foreign column, plus created and modified
 * timestamps and user names. Each getter returns its field and each setter stores the given value
 * as is, with no checks, so every field stays null until it is set.
 */
package com.htc.grt.vr.admin.metadata.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptColumnMapVO implements Valuable {

	// Fields
	private Long companySK;
	/**
	 * Key of this column-map row. As a boxed Long it may be null, so code that calls longValue()
	 * on it must check for null first.
	 */
	private Long columnMapSK;
	private Long tableRelationshipSK;
	/**
	 * The primary and foreign column keys form a pair, in the same way that
	 * RptTableRelationShipsVO pairs a primary and a foreign table key. Nothing here checks that
	 * both are set or that they differ.
	 */
	private Long columnSKPrimary;
	private Long columnSKForeign;
	/**
	 * Timestamp is mutable and the setter keeps the caller's object, so a later change to that
	 * object also changes what this class returns.
	 */
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;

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


	/**
	 * getCompanySK.
	 */
	public Long getCompanySK() {
		return this.companySK;
	}

	/**
	 * setCompanySK.
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * get ColumnMapSK.
	 */
	public Long getColumnMapSK() {
		return this.columnMapSK;
	}

	/**
	 * setColumnMapSK.
	 */
	public void setColumnMapSK(Long columnMapSK) {
		this.columnMapSK = columnMapSK;
	}

	/**
	 * get TableRelationshipSK.
	 */
	public Long getTableRelationshipSK() {
		return this.tableRelationshipSK;
	}

	/**
	 *  setTableRelationshipSK.
	 */
	public void setTableRelationshipSK(Long tableRelationshipSK) {
		this.tableRelationshipSK = tableRelationshipSK;
	}

	/** 
	 * get ColumnSKPrimary.
	 */
	public Long getColumnSKPrimary() {
		return this.columnSKPrimary;
	}

	/** 
	 * setColumnSKPrimary.
	 */
	public void setColumnSKPrimary(Long columnSKPrimary) {
		this.columnSKPrimary = columnSKPrimary;
	}

	/** 
	 * get ColumnSKForeign.
	 */
	public Long getColumnSKForeign() {
		return this.columnSKForeign;
	}

	/** 
	 * setColumnSKForeign.
	 */
	public void setColumnSKForeign(Long columnSKForeign) {
		this.columnSKForeign = columnSKForeign;
	}

	/** 
	 * get DateCreated.
	 */
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	/** 
	 * setDateCreated.
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/** 
	 * get UserCreated.
	 */
	public String getUserCreated() {
		return this.userCreated;
	}

	/** 
	 * setUserCreated.
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/** 
	 * get DateModified.
	 */
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	/** 
	 * setDateModified.
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/** 
	 * get UserModified.
	 */
	public String getUserModified() {
		return this.userModified;
	}

	/** 
	 * setUserModified.
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}	
}
