/*
 * Maps a bap_candidate row that holds an application date, a category, exam clearance flags, a job
 * source and audit columns, linked one-to-one to an Employee through person_sk. Several properties
 * are transient and only carry related data in memory: the business partner, job vacancy,
 * experiences, publications and qualifications. They are neither stored nor loaded with the row
 * and must be filled separately. The named query finds a candidate by following the employee link
 * to its personSK.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class holds the Candidate data.
 */
@Entity
@Table(name = "bap_candidate")
@SequenceGenerator(name = "BAP_CANDIDATE_SQ", sequenceName = "bap_candidate_sq", allocationSize = 1)
@NamedQueries({
	// The path candidate.employee.personSK goes through the one-to-one link, so the parameter is
	// the personSK of the linked Employee. A candidate with no employee set is never returned.
	@NamedQuery(name = "fetchCandidateDetail", query = "select candidate from Candidate as candidate where candidate.employee.personSK = :personSK")
})
public class Candidate implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the candidateSK value */
	private Long candidateSK;

	/** Holds the applicationDate value */
	private Timestamp applicationDate;

	/** Holds the businessPartnerVO value */
	private BusinessPartnerVO businessPartnerVO;

	/** Holds the category value */
	private String category;

	/** Holds the clearedGATE value */
	private Boolean clearedGATE;

	/** Holds the clearedJEST value */
	private Boolean clearedJEST;

	/** Holds the clearedNET value */
	private Boolean clearedNET;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the employee value */
	private Employee employee;

	/** Holds the experiences value */
	private ArrayList<Experience> experiences;

	/** Holds the jobSourceTypeSK value */
	private Long jobSourceTypeSK;

	/** Holds the jobVacancy value */
	private JobVacancy jobVacancy;

	/** Holds the personPublications value */
	private ArrayList<PersonPublication> personPublications;

	/** Holds the qualifications value */
	private ArrayList<Qualification> qualifications;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the nocProduced value */
	private Boolean nocProduced;

	/** Holds the oldEmployeeID value */
	private String oldEmployeeID;

	/** Holds the userModified value */
	private String userModified;

	@Id
	@Column(name = "candidate_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_CANDIDATE_SQ")
	public Long getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}

	@Column(name = "application_date")
	public Timestamp getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Timestamp applicationDate) {
		this.applicationDate = applicationDate;
	}

	// Transient: the business partner value is not persisted, so after a load it is null until
	// code sets it.
	@Transient
	public BusinessPartnerVO getBusinessPartnerVO() {
		return businessPartnerVO;
	}

	public void setBusinessPartnerVO(BusinessPartnerVO businessPartnerVO) {
		this.businessPartnerVO = businessPartnerVO;
	}

	@Column(name = "category")
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	// SwitchType converts between this Boolean and the stored cleared_gate value. The other
	// clearance flags and nocProduced use the same type, so they share one stored format.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cleared_gate")
	public Boolean getClearedGATE() {
		return clearedGATE;
	}

	public void setClearedGATE(Boolean clearedGATE) {
		this.clearedGATE = clearedGATE;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cleared_jest")
	public Boolean getClearedJEST() {
		return clearedJEST;
	}

	public void setClearedJEST(Boolean clearedJEST) {
		this.clearedJEST = clearedJEST;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cleared_net")
	public Boolean getClearedNET() {
		return clearedNET;
	}

	public void setClearedNET(Boolean clearedNET) {
		this.clearedNET = clearedNET;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Persisting or merging a candidate also persists or merges its Employee. Removing the
	// candidate does not remove the Employee, because REMOVE is not in the cascade list. The
	// foreign key lives in this table's person_sk column.
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "person_sk")
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	// The transient lists are declared as ArrayList, so their setters accept only that class. They
	// are not saved with the candidate and come back null after a load.
	@Transient
	public ArrayList<Experience> getExperiences() {
		return experiences;
	}

	public void setExperiences(ArrayList<Experience> experiences) {
		this.experiences = experiences;
	}

	// Held as a raw key with no mapped relation, so the source type must be loaded separately when
	// needed.
	@Column(name = "job_source_type_sk")
	public Long getJobSourceTypeSK() {
		return jobSourceTypeSK;
	}

	public void setJobSourceTypeSK(Long jobSourceTypeSK) {
		this.jobSourceTypeSK = jobSourceTypeSK;
	}

	// Transient: the vacancy is held only in memory. This entity maps no vacancy key column, so
	// the link is not stored in this table.
	@Transient
	public JobVacancy getJobVacancy() {
		return jobVacancy;
	}

	public void setJobVacancy(JobVacancy jobVacancy) {
		this.jobVacancy = jobVacancy;
	}

	@Transient
	public ArrayList<PersonPublication> getPersonPublications() {
		return personPublications;
	}

	public void setPersonPublications(ArrayList<PersonPublication> personPublications) {
		this.personPublications = personPublications;
	}

	@Transient
	public ArrayList<Qualification> getQualifications() {
		return qualifications;
	}

	public void setQualifications(ArrayList<Qualification> qualifications) {
		this.qualifications = qualifications;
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

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Mapped with SwitchType like the clearance flags, so it is stored in the same format as those
	// flags.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "noc_produced")
	public Boolean getNocProduced() {
		return nocProduced;
	}

	public void setNocProduced(Boolean nocProduced) {
		this.nocProduced = nocProduced;
	}

	// Plain text column; nothing here ties it to another employee record.
	@Column(name = "old_employee_id")
	public String getOldEmployeeID() {
		return oldEmployeeID;
	}

	public void setOldEmployeeID(String oldEmployeeID) {
		this.oldEmployeeID = oldEmployeeID;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
