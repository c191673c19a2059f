/*
 * Maps one row of bap_vacancy_candidate to a JPA entity that links a person key to an applied
 * vacancy key. Each row also carries marks, a process status, a reporting date, a waiting list
 * number, a company ID and audit columns. Annotations on the getters make the provider use
 * property access for every column. The process status goes through a custom Hibernate user type
 * instead of default enum handling. The named query returns every candidate row for a person,
 * which can be several rows when the person has more than one entry.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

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
 * This class holds the VacancyCandidate data.
 */
@Entity
@Table(name = "bap_vacancy_candidate")
@SequenceGenerator(name = "BAP_VACANCY_CANDIDATE_SQ", sequenceName = "bap_vacancy_candidate_sq", allocationSize = 1)
@NamedQueries({
	// Binds :personSK to the personSK property. A person with no rows gives an empty list, and
	// nothing in the mapping limits a person to one row.
	@NamedQuery(name = "fetchVacancyDetail", query = "select vacancyCandidate from VacancyCandidate as vacancyCandidate where vacancyCandidate.personSK = :personSK")
})
public class VacancyCandidate implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the personVacancySK value */
	private Long personVacancySK;

	/** Holds the appliedVacancySK value */
	private Long appliedVacancySK;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the marks value */
	private Double marks;

	/** Holds the processStatus value */
	private HRMSProcessStatusEnum processStatus;

	/** Holds the reportingDate value */
	private Timestamp reportingDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the waitingListNumber value */
	private Long waitingListNumber;

	// The getter and setter both use a lowercase letter right after get and set, which is what
	// pairs them as one property. Renaming only one of them would leave the id without a matching
	// accessor. Keys come from bap_vacancy_candidate_sq, one per insert.
	@Id
	@Column(name = "person_vacancy_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_VACANCY_CANDIDATE_SQ")
	public Long getpersonVacancySK() {
		return personVacancySK;
	}

	public void setpersonVacancySK(Long personVacancySK) {
		this.personVacancySK = personVacancySK;
	}

	@Column(name = "applied_vacancy_sk")
	public Long getAppliedVacancySK() {
		return appliedVacancySK;
	}

	public void setAppliedVacancySK(Long appliedVacancySK) {
		this.appliedVacancySK = appliedVacancySK;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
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

	// Double holds fractional marks. A null value is stored as a null column and stays distinct
	// from 0.0.
	@Column(name = "marks")
	public Double getMarks() {
		return marks;
	}

	public void setMarks(Double marks) {
		this.marks = marks;
	}

	// The named HRMSProcessStatusType class converts between the enum and the process_status
	// column. The stored form is therefore decided by that type, not by the default JPA enum
	// mapping.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "reporting_date")
	public Timestamp getReportingDate() {
		return reportingDate;
	}

	public void setReportingDate(Timestamp reportingDate) {
		this.reportingDate = reportingDate;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	// Stored as a nullable Long, so a candidate row can exist without a waiting list position.
	@Column(name = "waiting_list_number")
	public Long getWaitingListNumber() {
		return waitingListNumber;
	}

	public void setWaitingListNumber(Long waitingListNumber) {
		this.waitingListNumber = waitingListNumber;
	}
}
