/*
 * Maps one row of bap_holiday: a date and its year, remarks, optional and weekend markers, the
 * owning site key, and company and audit columns. Mapping is through the annotated getters, and
 * keys come from a sequence read one value per insert. The class-level named query finds rows by
 * exact date.
 */
package com.htc.iia.components.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A holiday or weekend day of a site; isOptional and isWeekEnd are Y or N.
 */
@Entity
@Table(name = "bap_holiday")
@SequenceGenerator(name = "BAP_HOLIDAY_SQ", sequenceName = "bap_holiday_sq", allocationSize = 1)
@NamedQuery(name = "HoildaysBasedOnDateSQL", query = "select holiday from Holiday holiday where holiday.holidayDate = :holidayDate")
public class Holiday implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long holidaySK;
	/**
	 * holidayDate is a Timestamp, so HoildaysBasedOnDateSQL compares date and time together. A row
	 * stored with a nonzero time of day does not match a parameter set to midnight of the same
	 * day.
	 */
	private Timestamp holidayDate;
	/**
	 * holidayYear is its own column, and nothing in this class derives it from holidayDate.
	 * Callers must set both and keep them consistent.
	 */
	private Long holidayYear;
	private String remarks;
	/**
	 * Both markers are Strings rather than Booleans, so a value other than Y or N, or a null, is
	 * stored and returned unchanged.
	 */
	private String isOptional;
	private String isWeekEnd;
	/**
	 * The named query does not filter on siteSK. A date that is a holiday at several sites returns
	 * one row per site, and callers must narrow the result by site themselves.
	 */
	private Long siteSK;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * The provider assigns this key from bap_holiday_sq on persist.
	 */
	@Id
	@Column(name = "holiday_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_HOLIDAY_SQ")
	public Long getHolidaySK() {
		return holidaySK;
	}

	public void setHolidaySK(Long holidaySK) {
		this.holidaySK = holidaySK;
	}

	@Column(name = "holiday_date")
	public Timestamp getHolidayDate() {
		return holidayDate;
	}

	public void setHolidayDate(Timestamp holidayDate) {
		this.holidayDate = holidayDate;
	}

	@Column(name = "holiday_year")
	public Long getHolidayYear() {
		return holidayYear;
	}

	public void setHolidayYear(Long holidayYear) {
		this.holidayYear = holidayYear;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "is_optional")
	public String getIsOptional() {
		return isOptional;
	}

	public void setIsOptional(String isOptional) {
		this.isOptional = isOptional;
	}

	@Column(name = "is_week_end")
	public String getIsWeekEnd() {
		return isWeekEnd;
	}

	public void setIsWeekEnd(String isWeekEnd) {
		this.isWeekEnd = isWeekEnd;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

}
