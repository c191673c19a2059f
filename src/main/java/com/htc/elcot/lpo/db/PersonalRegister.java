/*
 * Maps one row of the bap_personal_register table as a JPA entity. The provider reads and writes
 * each column through the annotated getters and the plain setters, and assigns the key from a
 * database sequence on insert. Its columns record a request and its approval, each side with its
 * own Prs, Orgs and Role SK values, dates and remarks, plus status, process status and review
 * dates. One property, notesSKList, is held only in memory and never stored.
 */
package com.htc.elcot.lpo.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * allocationSize 1 makes the provider take a fresh value from bap_personal_register_sq for every
 * row it inserts, instead of reserving a block of numbers in memory.
 */
@Entity
@Table(name = "bap_personal_register")
@SequenceGenerator(name = "PERSONALREGISTER_SQ", sequenceName = "bap_personal_register_sq", allocationSize = 1)
public class PersonalRegister implements Serializable {

	/**
	 * Serializable instances can be written out and read back. The fixed value keeps copies
	 * written before a compatible change readable.
	 */
	private static final long serialVersionUID = 1L;

	private Timestamp actualDate;

	private Timestamp approvedDate;

	private Long approverOrgsSK;

	private Long approverPrsSK;

	private String approverRemarks;

	private Long approverRoleSK;

	private Timestamp dateCreated;

	private String description;

	private Timestamp expDate;

	private Timestamp nextReviewDate;

	/**
	 * Unlike every other field, this one has no column. Whatever list a caller sets is lost when
	 * the row is loaded again, and on a loaded row it starts out null.
	 */
	private ArrayList<String> notesSKList;

	private Long personalRegisterSK;

	private String processStatus;

	private Timestamp requestedDate;

	private Timestamp requestedFromDate;

	private Long requestedOrgsSK;

	private Long requestedPrsSK;

	private Long requestedRoleSK;

	private Timestamp requestedToDate;

	private String rereviewRequired;

	/**
	 * status and processStatus are separate columns, and nothing in this class ties one to the
	 * other.
	 */
	private String status;

	private String userCreated;

	@Column(name = "actual_date")
	public Timestamp getActualDate() {
		return actualDate;
	}

	public void setActualDate(Timestamp actualDate) {
		this.actualDate = actualDate;
	}

	@Column(name = "approved_date")
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	@Column(name = "approver_orgs_sk")
	public Long getApproverOrgsSK() {
		return approverOrgsSK;
	}

	public void setApproverOrgsSK(Long approverOrgsSK) {
		this.approverOrgsSK = approverOrgsSK;
	}

	@Column(name = "approver_prs_sk")
	public Long getApproverPrsSK() {
		return approverPrsSK;
	}

	public void setApproverPrsSK(Long approverPrsSK) {
		this.approverPrsSK = approverPrsSK;
	}

	@Column(name = "approver_remarks")
	public String getApproverRemarks() {
		return approverRemarks;
	}

	public void setApproverRemarks(String approverRemarks) {
		this.approverRemarks = approverRemarks;
	}

	@Column(name = "approver_role_sk")
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "exp_date")
	public Timestamp getExpDate() {
		return expDate;
	}

	public void setExpDate(Timestamp expDate) {
		this.expDate = expDate;
	}

	@Column(name = "next_review_date")
	public Timestamp getNextReviewDate() {
		return nextReviewDate;
	}

	public void setNextReviewDate(Timestamp nextReviewDate) {
		this.nextReviewDate = nextReviewDate;
	}

	@Transient
	public ArrayList<String> getNotesSKList() {
		return notesSKList;
	}

	public void setNotesSKList(ArrayList<String> notesSKList) {
		this.notesSKList = notesSKList;
	}

	/**
	 * A new instance leaves this null. The provider fills it from PERSONALREGISTER_SQ when the
	 * entity is persisted, so the key can be read only after that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PERSONALREGISTER_SQ")
	@Column(name = "personal_register_sk")
	public Long getPersonalRegisterSK() {
		return personalRegisterSK;
	}

	public void setPersonalRegisterSK(Long personalRegisterSK) {
		this.personalRegisterSK = personalRegisterSK;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "requested_date")
	public Timestamp getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Timestamp requestedDate) {
		this.requestedDate = requestedDate;
	}

	@Column(name = "requested_from_date")
	public Timestamp getRequestedFromDate() {
		return requestedFromDate;
	}

	public void setRequestedFromDate(Timestamp requestedFromDate) {
		this.requestedFromDate = requestedFromDate;
	}

	@Column(name = "requested_orgs_sk")
	public Long getRequestedOrgsSK() {
		return requestedOrgsSK;
	}

	public void setRequestedOrgsSK(Long requestedOrgsSK) {
		this.requestedOrgsSK = requestedOrgsSK;
	}

	@Column(name = "requested_prs_sk")
	public Long getRequestedPrsSK() {
		return requestedPrsSK;
	}

	public void setRequestedPrsSK(Long requestedPrsSK) {
		this.requestedPrsSK = requestedPrsSK;
	}

	@Column(name = "requested_role_sk")
	public Long getRequestedRoleSK() {
		return requestedRoleSK;
	}

	public void setRequestedRoleSK(Long requestedRoleSK) {
		this.requestedRoleSK = requestedRoleSK;
	}

	@Column(name = "requested_to_date")
	public Timestamp getRequestedToDate() {
		return requestedToDate;
	}

	public void setRequestedToDate(Timestamp requestedToDate) {
		this.requestedToDate = requestedToDate;
	}

	@Column(name = "rereview_required")
	public String getRereviewRequired() {
		return rereviewRequired;
	}

	public void setRereviewRequired(String rereviewRequired) {
		this.rereviewRequired = rereviewRequired;
	}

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
}
