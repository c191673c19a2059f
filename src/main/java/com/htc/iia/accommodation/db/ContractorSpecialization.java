/*
 * JPA entity for bap_contractor_specialization rows, each linking a business partner to a job
 * (code, name, job key) together with a company, serial number, mode and audit columns, keyed by
 * specializationSK. The named query findContractorSpecializationByBusinessPartnerSK loads all
 * specializations of one partner ordered by specializationSK, which follows the order in which the
 * sequence handed out ids. Mapping annotations sit on the getters, so the provider uses property
 * access and every getter/setter pair here is persisted.
 */
package com.htc.iia.accommodation.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_contractor_specialization")
@SequenceGenerator(name = "CONTRACTORSPECIALIZATION_SQ", sequenceName = "bap_contractor_specialization_sq", allocationSize = 1)
@NamedQuery(name = "findContractorSpecializationByBusinessPartnerSK", query = "select specialization from ContractorSpecialization specialization where specialization.businessPartnerSK = :businessPartnerSK order by specialization.specializationSK")
public class ContractorSpecialization implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long businessPartnerSK;

	private Long companyID;

	/**
	 * Unlike the String audit dates in ContractorExperience, these are java.sql.Timestamp values,
	 * so they carry both date and time and are bound as timestamps.
	 */
	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String jobCode;

	private String jobName;

	/**
	 * jobSK is held as a String here, while IndentDocumentDetail maps its job_sk as a Long, so
	 * code that moves job keys between the two must convert them.
	 */
	private String jobSK;

	private String mode;

	private String serialNumber;

	private Long specializationSK;

	private String userCreated;

	private String userModified;

	@Column(name = "business_partner_sk")
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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

	@Column(name = "job_code")
	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	@Column(name = "job_name")
	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	@Column(name = "job_sk")
	public String getJobSK() {
		return jobSK;
	}

	public void setJobSK(String jobSK) {
		this.jobSK = jobSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "serial_number")
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Filled from bap_contractor_specialization_sq on persist, one sequence value per insert
	 * because allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CONTRACTORSPECIALIZATION_SQ")
	@Column(name = "specialization_sk")
	public Long getSpecializationSK() {
		return specializationSK;
	}

	public void setSpecializationSK(Long specializationSK) {
		this.specializationSK = specializationSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
