/*
 * Maps prl_tax_year rows, each a span from startDate to endDate for one tax type, with a code, a
 * label, a current-period marker, an active flag and audit columns. The named queries find the
 * current income tax year, the income tax year that starts on a given display date, and the active
 * income or professional tax year that contains a pay period, found by joining PayPeriod on dates.
 * TaxRules rows refer to a year by tax_year_sk, and their queries filter on taxYearSK.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.payroll.enums.TaxTypeEnum;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A tax year (income tax or professional tax) mapped to prl_tax_year. currentPeriod marks the
 * year the batch process treats as current ("CO"), the previous one ("PC") and the next one ("FO").
 */
@Entity
@Table(name = "prl_tax_year")
@SequenceGenerator(name = "SEQ_TAX_YEAR", sequenceName = "tax_year_sq", allocationSize = 1)
@NamedQueries({
		// The income tax year marked current by the pay period batch process.
		@NamedQuery(name = "getCurrentTaxYear", query = "select taxYear from TaxYear taxYear where taxYear.currentPeriod = 'CO' and taxYear.taxType = 'I' order by taxYear.startDate desc"),
		// nextStartDate is a display date (dd/MM/yyyy).
		@NamedQuery(name = "fetchTaxYearByStartDate", query = "select taxYear from TaxYear taxYear where taxYear.taxType = 'I' and taxYear.startDate = to_date(:nextStartDate, 'DD/MM/YYYY')"),
		// The active income tax year (type I) and the professional tax year (type P) that hold the pay period.
		@NamedQuery(name = "getTaxYearBasedonGivenPayPeriod", query = "select taxYear from TaxYear taxYear, PayPeriod payPeriod where payPeriod.payPeriodSK = :parampayPeriodSK and taxYear.taxType = 'I' and taxYear.active = :paramActive and payPeriod.startDate >= taxYear.startDate and payPeriod.endDate <= taxYear.endDate"),
		@NamedQuery(name = "getProfYearBasedonGivenPayPeriod", query = "select taxYear from TaxYear taxYear, PayPeriod payPeriod where payPeriod.payPeriodSK = :parampayPeriodSK and taxYear.taxType = 'P' and taxYear.active = :paramActive and payPeriod.startDate >= taxYear.startDate and payPeriod.endDate <= taxYear.endDate") })
public class TaxYear implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long taxYearSK;
	// The queries compare this column with the literals 'I' and 'P', so those are the codes the
	// TaxType user type has to store for income tax and professional tax.
	private TaxTypeEnum taxType;
	private String code;
	// A String label column, unrelated to the TaxRules.taxYear association of the same name.
	private String taxYear;
	private String description;
	// fetchTaxYearByStartDate compares startDate with to_date(:nextStartDate, 'DD/MM/YYYY'), which
	// the database evaluates to a date at midnight. A startDate stored with a time of day does not
	// match.
	private Timestamp startDate;
	// The pay period queries treat both ends as inclusive, since they use >= and <=. A pay period
	// counts only if it lies wholly inside the year, so a period that runs from the last days of
	// one year into the next matches neither year.
	private Timestamp endDate;
	// getCurrentTaxYear reads this field. When more than one income tax year carries 'CO', the one
	// with the latest startDate comes first, so a caller that takes the first result gets the
	// newest one. If no year carries 'CO', the list is empty.
	private String currentPeriod;
	// The two pay period queries return only years whose active equals paramActive.
	// getCurrentTaxYear and fetchTaxYearByStartDate ignore active, so they can return an inactive
	// year.
	private Boolean active;
	private Timestamp statusDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public TaxYear() {
	}

	@Id
	@Column(name = "tax_year_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TAX_YEAR")
	public Long getTaxYearSK() {
		return taxYearSK;
	}

	// Leave this null on a new year so that persist draws a key from tax_year_sq, one value per
	// insert.
	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	@Type(type = "com.htc.iia.payroll.usertype.TaxType")
	@Column(name = "tax_type")
	public TaxTypeEnum getTaxType() {
		return taxType;
	}

	public void setTaxType(TaxTypeEnum taxType) {
		this.taxType = taxType;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "tax_year")
	public String getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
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
