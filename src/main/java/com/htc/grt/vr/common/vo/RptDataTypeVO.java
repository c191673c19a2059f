/*
 * Carries one report data type record as a plain bean: the dataType text with its description and
 * title, a sort order, an active flag and date, and company and audit fields. Every setter stores
 * its argument as given and every getter returns it unchanged, so fields start null and nothing is
 * validated.
 */
package com.htc.grt.vr.common.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class RptDataTypeVO implements Valuable {

	private static final long serialVersionUID = 1L;

	private Timestamp activeDate;

	private String activeFlag;

	private String companyID;

	private Long companySK;

	private String dataType;

	private String dataTypeDesc;

	/**
	 * dataTypeSK is the Long key and dataType the text value; they are set separately and nothing
	 * here keeps them consistent with each other.
	 */
	private Long dataTypeSK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	/**
	 * Numeric sort order, so 9 comes before 10; unboxing an unset value throws
	 * NullPointerException.
	 */
	private Long sortOrder;

	private String title;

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

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataTypeDesc() {
		return dataTypeDesc;
	}

	public void setDataTypeDesc(String dataTypeDesc) {
		this.dataTypeDesc = dataTypeDesc;
	}

	public Long getDataTypeSK() {
		return dataTypeSK;
	}

	public void setDataTypeSK(Long dataTypeSK) {
		this.dataTypeSK = dataTypeSK;
	}

	/**
	 * Returns the stored Timestamp object; Timestamp is mutable, so a caller's change alters this
	 * bean as well.
	 */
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

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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
