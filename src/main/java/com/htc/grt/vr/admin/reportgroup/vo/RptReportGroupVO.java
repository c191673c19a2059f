/*
 * Carries one report group record as a plain bean: code, description, the externalFunction text, a
 * sort order, an active flag and date, and company and audit fields. Setters store their argument
 * as given and getters return it unchanged, with no checks or defaults, so every field starts
 * null.
 */
package com.htc.grt.vr.admin.reportgroup.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class RptReportGroupVO implements Valuable {

	private static final long serialVersionUID = 1L;

	private Timestamp activeDate;

	private String activeFlag;

	private String companyID;

	/**
	 * The key fields here end in "Sk" with a lower-case k, so their accessors are getCompanySk and
	 * getReportGroupSk; code that maps properties by name and expects companySK, as the other
	 * report VOs spell it, will not find them.
	 */
	private Long companySk;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String externalFunction;

	private String reportGroupCode;

	private String reportGroupDesc;

	private Long reportGroupSk;

	/**
	 * sortOrder is a Long, so it orders numerically, and unboxing an unset value throws
	 * NullPointerException.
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

	public Long getCompanySk() {
		return companySk;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Returns the stored mutable Timestamp, not a copy, so changes by the caller reach this bean.
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getExternalFunction() {
		return externalFunction;
	}

	public void setExternalFunction(String externalFunction) {
		this.externalFunction = externalFunction;
	}

	public String getReportGroupCode() {
		return reportGroupCode;
	}

	public void setReportGroupCode(String reportGroupCode) {
		this.reportGroupCode = reportGroupCode;
	}

	public String getReportGroupDesc() {
		return reportGroupDesc;
	}

	public void setReportGroupDesc(String reportGroupDesc) {
		this.reportGroupDesc = reportGroupDesc;
	}

	public Long getReportGroupSk() {
		return reportGroupSk;
	}

	public void setReportGroupSk(Long reportGroupSk) {
		this.reportGroupSk = reportGroupSk;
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
