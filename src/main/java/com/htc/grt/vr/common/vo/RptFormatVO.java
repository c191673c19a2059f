/*
 * Holds one report format record as a mutable bean, pairing a format string with a data type key
 * and a company key. Each field is read and written through its own accessor with no checks or
 * defaults, so unset fields are null. The Valuable company ID accessors hold nothing; the company
 * lives only in companySK.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * This class provide the ReportFormart VO structure.
 */
public class RptFormatVO implements Valuable{
	
	private Long formatSK;
	/**
	 * Links the format to a data type by its Long key; no lookup or check happens here.
	 */
	private Long dataTypeSK;
	private Long companySK;
	private Long sortOrder;
	/**
	 * Format text kept verbatim; it is not parsed or validated by this class.
	 */
	private String format;
	/**
	 * Kept as free text; nothing here limits it to set values or ensures only one default.
	 */
	private String frtDefault;
	private String activeFlag;
	private Timestamp activeDate;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private String userCreated;
	private String userModified;
	
	public Long getCompanySK() {
		return companySK;
	}
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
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
	public Long getFormatSK() {
		return formatSK;
	}
	public void setFormatSK(Long formatSK) {
		this.formatSK = formatSK;
	}
	public Long getDataTypeSK() {
		return dataTypeSK;
	}
	public void setDataTypeSK(Long dataTypeSK) {
		this.dataTypeSK = dataTypeSK;
	}
	
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getFrtDefault() {
		return frtDefault;
	}
	public void setFrtDefault(String frtDefault) {
		this.frtDefault = frtDefault;
	}
	
	/**
	 * Override makes the compiler check this against Valuable; it returns null regardless of
	 * companySK.
	 */
	@Override
	public String getCompanyID() {
		return null;
	}
	
	/**
	 * Discards its argument, leaving every field unchanged.
	 */
	@Override
	public void setCompanyID(String company_id) {
	}

}
