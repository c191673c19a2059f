/*
 * Maps a row of bap_promotional_arrear, which holds a person key, an effective date range, pay
 * period, site and arrear pay header keys, a code and a text status. The named query finds the
 * record for one person and one exact date range, and it converts the range from text inside the
 * database. Hibernate loads and saves values through the getter and setter pairs, because the
 * mapping annotations sit on the getters.
 */
package com.htc.iia.hrms.db;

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

/**
 * This class holds the PromotionalArrear data.
 */
@Entity
@Table(name = "bap_promotional_arrear")
@SequenceGenerator(name = "BAP_PROMOTIONAL_ARREAR_SQ", sequenceName = "bap_promotional_arrear_sq", allocationSize = 1)
@NamedQueries({
	// effDateFrom and effDateTo are bound as strings and turned into dates by the database's
	// to_date, using a day/month/four-digit-year pattern. Text in another layout either fails or
	// converts to a different day. The comparison is equality, so a row is returned only when its
	// stored timestamps equal the converted values, which carry no time of day.
	@NamedQuery(name = "fetchPromoArrear", query = "select promotionalArrear from PromotionalArrear as promotionalArrear where promotionalArrear.prsSK = :prsSK and promotionalArrear.effDateFrom = to_date(:effDateFrom,'dd/mm/yyyy') and promotionalArrear.effDateTo = to_date(:effDateTo,'dd/mm/yyyy')")
})
public class PromotionalArrear implements Serializable {

	// An explicit serial version lets the class gain fields without breaking the deserialization
	// of earlier streams.
	private static final long serialVersionUID = 1L;

	/** Holds the promoArrearSK value */
	private Long promoArrearSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the arrearPayHeaderSK value */
	private Long arrearPayHeaderSK;

	/** Holds the generatedBy value */
	private String generatedBy;

	/** Holds the payPeriodSK value */
	private Long payPeriodSK;

	/** Holds the promoArrearCode value */
	private String promoArrearCode;

	/** Holds the siteSK value */
	private Long siteSK;

	/** Holds the status value */
	private String status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the effDateFrom value */
	private Timestamp effDateFrom;

	/** Holds the effDateTo value */
	private Timestamp effDateTo;

	/** Holds the prsSK value */
	private Long prsSK;

	// Ids come from bap_promotional_arrear_sq. With allocationSize 1, Hibernate asks the database
	// for a new value on every insert instead of reserving a block in memory.
	@Id
	@Column(name = "promo_arrear_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PROMOTIONAL_ARREAR_SQ")
	public Long getPromoArrearSK() {
		return promoArrearSK;
	}

	public void setPromoArrearSK(Long promoArrearSK) {
		this.promoArrearSK = promoArrearSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "arrear_pay_header_sk")
	public Long getArrearPayHeaderSK() {
		return arrearPayHeaderSK;
	}

	public void setArrearPayHeaderSK(Long arrearPayHeaderSK) {
		this.arrearPayHeaderSK = arrearPayHeaderSK;
	}

	@Column(name = "generated_by")
	public String getGeneratedBy() {
		return generatedBy;
	}

	public void setGeneratedBy(String generatedBy) {
		this.generatedBy = generatedBy;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "promo_arrear_code")
	public String getPromoArrearCode() {
		return promoArrearCode;
	}

	public void setPromoArrearCode(String promoArrearCode) {
		this.promoArrearCode = promoArrearCode;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	// Unlike the enum-typed statuses of the approver and prerequisite entities, this status is
	// plain text, so any string is accepted as given.
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	// A time part stored here keeps the row from matching fetchPromoArrear, which compares against
	// whole-day values.
	@Column(name = "eff_date_from")
	public Timestamp getEffDateFrom() {
		return effDateFrom;
	}

	public void setEffDateFrom(Timestamp effDateFrom) {
		this.effDateFrom = effDateFrom;
	}

	@Column(name = "eff_date_to")
	public Timestamp getEffDateTo() {
		return effDateTo;
	}

	public void setEffDateTo(Timestamp effDateTo) {
		this.effDateTo = effDateTo;
	}

	@Column(name = "prs_sk")
	public Long getPrsSK() {
		return prsSK;
	}

	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}
}
