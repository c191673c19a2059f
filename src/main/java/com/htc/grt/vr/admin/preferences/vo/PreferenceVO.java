/*
 * Carries one preference record between layers as a plain bean with no logic: each setter stores
 * its argument as given and each getter returns it unchanged, so every field starts null and
 * nothing is checked, trimmed or defaulted. Unlike the report VOs in the sibling packages,
 * companySK and sortOrder are Strings here, so copying values between this class and those needs
 * an explicit conversion.
 */
package com.htc.grt.vr.admin.preferences.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class PreferenceVO implements Valuable {

	/**
	 * Read only by Java serialization; changing it makes instances written with the old value fail
	 * to read back.
	 */
	private static final long serialVersionUID = 1L;

	private Timestamp activeDate;

	private String activeFlag;

	private String companyID;

	private String companySK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String preferenceCode;

	/**
	 * A Long wrapper, so null means no key has been set; compare two keys with equals, because ==
	 * on Long objects matches only within the cached range -128 to 127 and fails for a key such as
	 * 1000.
	 */
	private Long preferenceSK;

	private String preferenceValue;

	/**
	 * Held as text, so sorting by it orders by characters: "10" comes before "9" unless the value
	 * is converted to a number first.
	 */
	private String sortOrder;

	private String title;

	private String userCreated;

	private String userModified;

	/**
	 * Returns the stored Timestamp itself; Timestamp is mutable, so a caller that changes it also
	 * changes this bean, and the same holds for dateCreated and dateModified.
	 */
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

	public String getCompanySK() {
		return companySK;
	}

	public void setCompanySK(String companySK) {
		this.companySK = companySK;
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

	public String getPreferenceCode() {
		return preferenceCode;
	}

	public void setPreferenceCode(String preferenceCode) {
		this.preferenceCode = preferenceCode;
	}

	public Long getPreferenceSK() {
		return preferenceSK;
	}

	public void setPreferenceSK(Long preferenceSK) {
		this.preferenceSK = preferenceSK;
	}

	public String getPreferenceValue() {
		return preferenceValue;
	}

	public void setPreferenceValue(String preferenceValue) {
		this.preferenceValue = preferenceValue;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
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
