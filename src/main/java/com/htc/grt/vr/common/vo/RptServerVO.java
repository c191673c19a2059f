/*
 * Carries one report server record as a plain bean: name, description, type and version text, a
 * sort order, an active flag and date, and company and audit fields. Setters store their argument
 * as given and getters return it unchanged, with no checks, so every field starts null.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class RptServerVO implements Valuable {

	private static final long serialVersionUID = 1L;

	private Timestamp activeDate;

	private String activeFlag;

	private String companyID;

	private Long companySK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String serverDesc;

	private String serverName;

	/**
	 * Long key: null until set; compare with equals rather than ==, which on Long objects holds
	 * only from -128 to 127.
	 */
	private Long serverSK;

	private String serverType;

	/**
	 * serverVersion is text, so comparing two versions with compareTo goes by characters: "10.0"
	 * sorts before "9.0".
	 */
	private String serverVersion;

	/**
	 * Numeric sort order; unboxing an unset value throws NullPointerException.
	 */
	private Long sortOrder;

	private String userCreated;

	private String userModified;

	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Returns the stored mutable Timestamp, not a copy, so a caller's change alters this bean.
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getServerDesc() {
		return serverDesc;
	}

	public void setServerDesc(String serverDesc) {
		this.serverDesc = serverDesc;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public Long getServerSK() {
		return serverSK;
	}

	public void setServerSK(Long serverSK) {
		this.serverSK = serverSK;
	}

	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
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
