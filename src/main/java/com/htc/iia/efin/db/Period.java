/*
 * Maps one row of fin_periods, keyed from fin_periods_seq. Each row eagerly loads its PeriodType.
 * One named query finds periods by state code, and the other matches the period type's code
 * through that association plus the financial year. The transient user property is carried in
 * memory only.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_periods table: one accounting period of a financial year. currentPeriod holds
 * its state code ("CO" current, "FO" future, ...).
 */
@Entity
@Table(name = "fin_periods")
@SequenceGenerator(name = "SEQ_FIN_PERIOD", sequenceName = "fin_periods_seq", allocationSize = 1)
@NamedQueries({
		// PeriodByStatusSQL filters only on currentPeriod, so it returns matching rows of every
		// company and location. PeriodByCodeAndYearSQL reaches period.periodType.code, which joins
		// fin_period_types.
		@NamedQuery(name = "PeriodByStatusSQL", query = "select period from Period period where period.currentPeriod = :paramPeriodStatus"),
		@NamedQuery(name = "PeriodByCodeAndYearSQL", query = "select period from Period period where period.periodType.code = :paramPeriodTypeCode and period.financialYear = :financialYear") })
public class Period implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long periodSK;
	// Joined through period_type_sk, so the period type is loaded whenever a period is.
	private PeriodType periodType;
	private Long financialYear;
	private Timestamp startDate;
	private Timestamp endDate;
	// A short state code compared as a plain string by PeriodByStatusSQL, so the stored value must
	// match exactly.
	private String currentPeriod;
	// closed and preYearEndClosed are both stored through the SwitchType user type.
	private Boolean closed;
	private Boolean preYearEndClosed;
	private String locationID;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Not a column. It is null on every loaded Period until a caller sets it, and it is lost when
	// the entity is reloaded.
	private String user;

	// @Id on the getter gives the whole entity property access.
	@Id
	@Column(name = "period_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_PERIOD")
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	// EAGER: both named queries and any find also load the PeriodType of each period.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "period_type_sk")
	public PeriodType getPeriodType() {
		return periodType;
	}

	public void setPeriodType(PeriodType periodType) {
		this.periodType = periodType;
	}

	// Compared directly with :financialYear in PeriodByCodeAndYearSQL, so the bound value must be
	// a Long.
	@Column(name = "financial_year")
	public Long getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(Long financialYear) {
		this.financialYear = financialYear;
	}

	@Column(name = "start_date")
	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	@Column(name = "end_date")
	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	@Column(name = "current_period")
	public String getCurrentPeriod() {
		return currentPeriod;
	}

	public void setCurrentPeriod(String currentPeriod) {
		this.currentPeriod = currentPeriod;
	}

	// The SwitchType user type converts the column value to and from Boolean.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "closed")
	public Boolean getClosed() {
		return closed;
	}

	public void setClosed(Boolean closed) {
		this.closed = closed;
	}

	// Uses the same SwitchType conversion as closed.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "pre_year_end_closed")
	public Boolean getPreYearEndClosed() {
		return preYearEndClosed;
	}

	public void setPreYearEndClosed(Boolean preYearEndClosed) {
		this.preYearEndClosed = preYearEndClosed;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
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

	// @Transient keeps user out of inserts, updates and selects.
	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

}
