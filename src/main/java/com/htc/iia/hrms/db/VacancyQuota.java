/*
 * Maps one row of bap_vacancy_quota to a JPA entity that assigns a number of vacancies to a
 * special quota within a vacancy, keyed by vacancySK and specialQuotaSK, with audit columns. Only
 * the keys are stored; the SpecialQuota object and mode are transient. The named query loads every
 * quota row for one vacancy.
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
import javax.persistence.Transient;

/**
 * This class holds the VacancyQuota data.
 */
@Entity
@Table(name = "bap_vacancy_quota")
@SequenceGenerator(name = "BAP_VACANCY_QUOTA_SQ", sequenceName = "bap_vacancy_quota_sq", allocationSize = 1)
@NamedQueries({
	// Matches on the vacancySK property, so all quota lines of a vacancy come back together, or an
	// empty list if it has none.
	@NamedQuery(name = "findQuotasByVacancyID", query = "select vacancyQuota from VacancyQuota as vacancyQuota where vacancyQuota.vacancySK = :vacancySK")
})
public class VacancyQuota implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the vacancyQuotaSK value */
	private Long vacancyQuotaSK;

	/** Holds the numberOfVacancy value */
	private Long numberOfVacancy;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the mode value */
	private String mode;

	/** Holds the specialQuotaSK value */
	private Long specialQuotaSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the vacancySK value */
	private Long vacancySK;

	/** Holds the specialQuota value */
	private SpecialQuota specialQuota;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	// Generated from bap_vacancy_quota_sq, one value per insert because allocationSize is 1.
	@Id
	@Column(name = "vacancy_quota_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_VACANCY_QUOTA_SQ")
	public Long getVacancyQuotaSK() {
		return vacancyQuotaSK;
	}

	public void setVacancyQuotaSK(Long vacancyQuotaSK) {
		this.vacancyQuotaSK = vacancyQuotaSK;
	}

	// A Long count of vacancies for this quota. The mapping sets no bound, so zero, negative or
	// null values are stored as given.
	@Column(name = "number_of_vacancy")
	public Long getNumberOfVacancy() {
		return numberOfVacancy;
	}

	public void setNumberOfVacancy(Long numberOfVacancy) {
		this.numberOfVacancy = numberOfVacancy;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "special_quota_sk")
	public Long getSpecialQuotaSK() {
		return specialQuotaSK;
	}

	public void setSpecialQuotaSK(Long specialQuotaSK) {
		this.specialQuotaSK = specialQuotaSK;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "vacancy_sk")
	public Long getVacancySK() {
		return vacancySK;
	}

	public void setVacancySK(Long vacancySK) {
		this.vacancySK = vacancySK;
	}

	// Transient and not tied to specialQuotaSK. The mapping never loads it, so it is null on a
	// read entity until set, and setting it leaves the stored key unchanged.
	@Transient
	public SpecialQuota getSpecialQuota() {
		return specialQuota;
	}

	public void setSpecialQuota(SpecialQuota specialQuota) {
		this.specialQuota = specialQuota;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
