/*
 * Maps a row of bap_bonus, which holds bonus settings scoped by site, organisation structure and
 * role over an effective date range, along with audit columns. Lookups go through three named
 * queries that differ only in which scope columns must be set and which must be null. A caller can
 * therefore ask for the site-wide row, the site-and-department row or the fully scoped row. Every
 * column is mapped on its getter, so the provider loads and saves state through these accessors.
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
 * This class holds the Bonus data.
 */
@Entity
@Table(name = "bap_bonus")
@SequenceGenerator(name = "BAP_BONUS_SQ", sequenceName = "bap_bonus_sq", allocationSize = 1)
@NamedQueries({
    // Each query matches effDateFrom and effDateTo exactly against strings parsed with to_date in
    // dd/mm/yyyy form. The caller therefore passes day-first text, not a Timestamp, and a stored
    // value with a time of day after midnight is not matched. Narrower scopes use is null rather
    // than a bound null, because comparing a column with a null parameter by = never matches. For
    // example, a site-wide row is found with fetchBonusBySite, never by passing null orgsStrucSK
    // and roleSK to fetchBonusByAll.
    @NamedQuery(name = "fetchBonusByAll", query = "select bonus from Bonus bonus"
        + " where bonus.siteSK =:siteSK" + " and bonus.orgsStrucSK =:orgsStrucSK"
        + " and bonus.roleSK =:roleSK" + " and bonus.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and bonus.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy')"),
    @NamedQuery(name = "fetchBonusBySite", query = "select bonus from Bonus bonus"
        + " where bonus.siteSK =:siteSK" + " and bonus.orgsStrucSK is null"
        + " and bonus.roleSK is null and bonus.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and bonus.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy')"),
    @NamedQuery(name = "fetchBonusBySiteDepartment", query = "select bonus from Bonus bonus"
        + " where bonus.siteSK =:siteSK" + " and bonus.orgsStrucSK =:orgsStrucSK"
        + " and bonus.roleSK is null and bonus.effDateFrom =  to_date(:effDateFrom, 'dd/mm/yyyy')"
        + " and bonus.effDateTo = to_date(:effDateTo, 'dd/mm/yyyy')"),
				})
public class Bonus implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the bonusSK value */
	private Long bonusSK;

	/** Holds the bonusCode value */
	private String bonusCode;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the costCeiling value */
	private Double costCeiling;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the effDateFrom value */
	private Timestamp effDateFrom;

	/** Holds the effDateTo value */
	private Timestamp effDateTo;

	/** Holds the grade value */
	private Long grade;

	/** Holds the natureOfJob value */
	private Long natureOfJob;

	/** Holds the orgsStrucSK value */
	private Long orgsStrucSK;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the roleSK value */
	private Long roleSK;

	/** Holds the serviceType value */
	private Long serviceType;

	/** Holds the siteSK value */
	private Long siteSK;

	/** Holds the status value */
	private String status;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the avgNoOfDays value */
	private Double avgNoOfDays;

	/** Holds the generatedBy value */
	private String generatedBy;

	/** Holds the payPeriodSK value */
	private Long payPeriodSK;

	/** Holds the userCreated value */
	private String userCreated;

	// Key values come one at a time from bap_bonus_sq (allocationSize 1) when the entity is
	// persisted.
	@Id
	@Column(name = "bonus_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_BONUS_SQ")
	public Long getBonusSK() {
		return bonusSK;
	}

	public void setBonusSK(Long bonusSK) {
		this.bonusSK = bonusSK;
	}

	@Column(name = "bonus_code")
	public String getBonusCode() {
		return bonusCode;
	}

	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "cost_ceiling")
	public Double getCostCeiling() {
		return costCeiling;
	}

	public void setCostCeiling(Double costCeiling) {
		this.costCeiling = costCeiling;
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

	// Together with effDateTo this bounds the period of the row. The fetch queries require both
	// ends to equal the requested dates rather than overlap them.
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

	@Column(name = "grade")
	public Long getGrade() {
		return grade;
	}

	public void setGrade(Long grade) {
		this.grade = grade;
	}

	@Column(name = "nature_of_job")
	public Long getNatureOfJob() {
		return natureOfJob;
	}

	public void setNatureOfJob(Long natureOfJob) {
		this.natureOfJob = natureOfJob;
	}

	// A null here marks a row not tied to one organisation structure, and fetchBonusBySite relies
	// on that null to pick site-wide rows.
	@Column(name = "orgs_struc_sk")
	public Long getOrgsStrucSK() {
		return orgsStrucSK;
	}

	public void setOrgsStrucSK(Long orgsStrucSK) {
		this.orgsStrucSK = orgsStrucSK;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// fetchBonusBySite and fetchBonusBySiteDepartment both require a null role, so rows meant for
	// those lookups must leave it unset.
	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "service_type")
	public Long getServiceType() {
		return serviceType;
	}

	public void setServiceType(Long serviceType) {
		this.serviceType = serviceType;
	}

	// Every fetch query binds siteSK with =, so a row with a null site is never returned by them.
	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "avg_no_of_days")
	public Double getAvgNoOfDays() {
		return avgNoOfDays;
	}

	public void setAvgNoOfDays(Double avgNoOfDays) {
		this.avgNoOfDays = avgNoOfDays;
	}

	@Column(name = "generated_by")
	public String getGeneratedBy() {
		return generatedBy;
	}

	public void setGeneratedBy(String generatedBy) {
		this.generatedBy = generatedBy;
	}

	// Plain key value with no mapped relation, so no join or cascade follows from it.
	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
