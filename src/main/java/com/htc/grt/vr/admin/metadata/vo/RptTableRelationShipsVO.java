/*
 * Holds one table relationship between a primary and a foreign table key, with a company key and
 * audit fields, as a plain value object. RptTableRelationshipsJavaBean fills it from query rows
 * column by column and reads it into the parameter map for insert and update. The bean also writes
 * a key back into it, so the object serves as both input and result.
 */
package com.htc.grt.vr.admin.metadata.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptTableRelationShipsVO implements Valuable {

	// Fields

	private Long companySK;

	/**
	 * RptTableRelationshipsJavaBean.create calls longValue() on this key and reads 0 as a new
	 * relationship, so a null key fails there. After create, it holds either the new sequence
	 * value or the key of an existing matching relation.
	 */
	private Long tableRelationShipSK;

	private Long tableSKPrimary;

	private Long tableSKForeign;

	/**
	 * Each save through RptTableRelationshipsJavaBean overwrites this field with the current time
	 * before it builds the parameters. A value set by the caller is therefore not kept.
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


	/** getCompanySK. */
	public Long getCompanySK() {
		return this.companySK;
	}

	/** setCompanySK. */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/** getTableRelationShipSK. */
	public Long getTableRelationShipSK() {
		return this.tableRelationShipSK;
	}

	/** setTableRelationShipSK. */
	public void setTableRelationShipSK(Long tableRelationShipSK) {
		this.tableRelationShipSK = tableRelationShipSK;
	}

	/** getTableSKPrimary. */
	public Long getTableSKPrimary() {
		return this.tableSKPrimary;
	}

	/** setTableSKPrimary. */
	public void setTableSKPrimary(Long tableSKPrimary) {
		this.tableSKPrimary = tableSKPrimary;
	}

	/** getTableSKForeign. */
	public Long getTableSKForeign() {
		return this.tableSKForeign;
	}

	/** setTableSKForeign. */
	public void setTableSKForeign(Long tableSKForeign) {
		this.tableSKForeign = tableSKForeign;
	}

	/** getDateCreated. */
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	/** setDateCreated. */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/** getUserCreated. */
	public String getUserCreated() {
		return this.userCreated;
	}

	/** setUserCreated. */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/** getDateModified. */
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	/** setDateModified. */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/** getUserModified. */
	public String getUserModified() {
		return this.userModified;
	}

	/** setUserModified. */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
}
