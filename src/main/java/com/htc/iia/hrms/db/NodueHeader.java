/*
 * Maps the header of a nodue request to bap_nodue_header: the person or student it concerns, its
 * purpose, requested date, last day of service and overall status, plus audit columns. Its details
 * are not mapped as a relation. They sit in a transient list that is null after a load and must be
 * filled separately, for instance with NodueDetail's findNodueDetailsByHeaderSK query using this
 * header's key.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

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
 * This class holds the NodueHeader data.
 */
@Entity
@Table(name = "bap_nodue_header")
@SequenceGenerator(name = "BAP_NODUE_HEADER_SQ", sequenceName = "bap_nodue_header_sq", allocationSize = 1)
public class NodueHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the nodueHeaderSK value */
	private Long nodueHeaderSK;

	/** Holds the nodueDetails value */
	private ArrayList<NodueDetail> nodueDetails;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the lastDayOfService value */
	private Timestamp lastDayOfService;

	/** Holds the objectReference value */
	private Long objectReference;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the purposeSK value */
	private Long purposeSK;

	/** Holds the requestedDate value */
	private Timestamp requestedDate;

	/** Holds the status value */
	private HRMSNodueStatusEnum status;

	/** Holds the studentSK value */
	private Long studentSK;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/**
	 * Filled from bap_nodue_header_sq on insert, one sequence value each time. Details can only be
	 * linked after that, since they store this value in their own nodueHeaderSK column.
	 */
	@Id
	@Column(name = "nodue_header_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_NODUE_HEADER_SQ")
	public Long getNodueHeaderSK() {
		return nodueHeaderSK;
	}

	public void setNodueHeaderSK(Long nodueHeaderSK) {
		this.nodueHeaderSK = nodueHeaderSK;
	}

	/**
	 * Transient and typed as ArrayList, not List. Because it is not persisted, saving the header
	 * neither saves nor deletes the details in it. A query result list must be copied into an
	 * ArrayList before it can be set here.
	 */
	@Transient
	public ArrayList<NodueDetail> getNodueDetails() {
		return nodueDetails;
	}

	public void setNodueDetails(ArrayList<NodueDetail> nodueDetails) {
		this.nodueDetails = nodueDetails;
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

	@Column(name = "last_day_of_service")
	public Timestamp getLastDayOfService() {
		return lastDayOfService;
	}

	public void setLastDayOfService(Timestamp lastDayOfService) {
		this.lastDayOfService = lastDayOfService;
	}

	@Column(name = "object_reference")
	public Long getObjectReference() {
		return objectReference;
	}

	public void setObjectReference(Long objectReference) {
		this.objectReference = objectReference;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "purpose_sk")
	public Long getPurposeSK() {
		return purposeSK;
	}

	public void setPurposeSK(Long purposeSK) {
		this.purposeSK = purposeSK;
	}

	@Column(name = "requested_date")
	public Timestamp getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Timestamp requestedDate) {
		this.requestedDate = requestedDate;
	}

	/**
	 * Same converted enum as NodueDetail.processStatus. The header status is stored in its own
	 * column, and nothing in this class derives it from the details.
	 */
	@Type(type = "com.htc.iia.hrms.usertype.HRMSNodueStatusType")
	@Column(name = "status")
	public HRMSNodueStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HRMSNodueStatusEnum status) {
		this.status = status;
	}

	/**
	 * Held beside personSK; neither this class nor its mapping requires that either one be set.
	 */
	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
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
