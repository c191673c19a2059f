/*
 * Maps bap_employee_increment rows that record increments for a person: the increment date, count,
 * year and pay period, a postponed flag, process data such as process status and next assigned
 * role, and audit columns. The person and pay period are held as raw keys rather than relations.
 * hdnMode is a transient value carried only in memory. Columns are mapped on the getters, so JPA
 * uses property access and calls these accessors when loading and saving.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class holds the EmployeeIncrement data.
 */
@Entity
@Table(name = "bap_employee_increment")
@SequenceGenerator(name = "BAP_EMPLOYEE_INCREMENT_SQ", sequenceName = "bap_employee_increment_sq", allocationSize = 1)
public class EmployeeIncrement implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the personIncrementSK value */
	private Long personIncrementSK;

	/** Holds the postponed value */
	private Boolean postponed;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the hdnMode value */
	private String hdnMode;

	/** Holds the incrementDate value */
	private Timestamp incrementDate;

	/** Holds the nextAssignedRole value */
	private String nextAssignedRole;

	/** Holds the numberOfIncrement value */
	private Long numberOfIncrement;

	/** Holds the payPeriodSK value */
	private Long payPeriodSK;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the processStatus value */
	private HRMSProcessStatusEnum processStatus;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the source value */
	private String source;

	/** Holds the status value */
	private String status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the year value */
	private Long year;

	/**
	 * The key is drawn from bap_employee_increment_sq, one value per insert, so it is null until
	 * the entity is persisted.
	 */
	@Id
	@Column(name = "person_increment_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_EMPLOYEE_INCREMENT_SQ")
	public Long getPersonIncrementSK() {
		return personIncrementSK;
	}

	public void setPersonIncrementSK(Long personIncrementSK) {
		this.personIncrementSK = personIncrementSK;
	}

	/**
	 * SwitchType converts this Boolean to and from the stored postponed value instead of using a
	 * default boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "postponed")
	public Boolean getPostponed() {
		return postponed;
	}

	public void setPostponed(Boolean postponed) {
		this.postponed = postponed;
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

	/**
	 * Transient: hdnMode is never written to the table and is null on every loaded instance until
	 * set.
	 */
	@Transient
	public String getHdnMode() {
		return hdnMode;
	}

	public void setHdnMode(String hdnMode) {
		this.hdnMode = hdnMode;
	}

	@Column(name = "increment_date")
	public Timestamp getIncrementDate() {
		return incrementDate;
	}

	public void setIncrementDate(Timestamp incrementDate) {
		this.incrementDate = incrementDate;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * Count of increments held as a Long; no range or sign check is made here.
	 */
	@Column(name = "number_of_increment")
	public Long getNumberOfIncrement() {
		return numberOfIncrement;
	}

	public void setNumberOfIncrement(Long numberOfIncrement) {
		this.numberOfIncrement = numberOfIncrement;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	/**
	 * Raw person key with no relation mapped, so no join or cascade happens and the person must be
	 * fetched by this value.
	 */
	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	/**
	 * HRMSProcessStatusType, from the co.usertype package, converts the enum to and from
	 * process_status. The plain status column is separate and is stored as the text given.
	 */
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "source")
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * A free String column, independent of processStatus; nothing here keeps the two in step.
	 */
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

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * The year is stored as a Long alongside incrementDate, and nothing here checks that the two
	 * agree.
	 */
	@Column(name = "year")
	public Long getYear() {
		return year;
	}

	public void setYear(Long year) {
		this.year = year;
	}
}
