/*
 * Maps one row of pma_person_group_members, which links a person to a committee through the
 * committeeSK column alone, with no JPA relation to Committee. Three flags, internalFlag, active
 * and canApprove, go through custom Hibernate user types, so those types set their stored form
 * rather than the standard Boolean mapping. previousStatus and mode are carried with the object
 * but never stored.
 */
package com.htc.iia.co.db;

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
 * A member of a committee, mapped to pma_person_group_members: an employee (internalFlag, personSK)
 * or an outsider named here. previousStatus is the active flag the screen showed, so a save can
 * tell that it changed.
 */
@Entity
@Table(name = "pma_person_group_members")
@SequenceGenerator(name = "SEQ_COMMITTEE_MEMBER", sequenceName = "person_group_members_sq", allocationSize = 1)
public class CommitteeMember implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long committeeMemberSK;

	/**
	 * Must hold the committeeSK of the owning Committee. findMembersByCommiteeID finds members by
	 * this value, so a member with a wrong or null value is returned for no committee.
	 */
	private Long committeeSK;

	/**
	 * personSK and the name, designation and memberID columns are independent; the mapping does
	 * not keep them in step with any person record.
	 */
	private Long personSK;

	private Boolean internalFlag;

	private String memberID;

	private String name;

	private String designation;

	private String remarks;

	private Boolean active;

	private Boolean canApprove;

	private Timestamp activeDate;

	private Boolean previousStatus;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Assigned from person_group_members_sq when the member is persisted, with one sequence call
	 * per row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COMMITTEE_MEMBER")
	@Column(name = "committee_member_sk", nullable = false)
	public Long getCommitteeMemberSK() {
		return committeeMemberSK;
	}

	public void setCommitteeMemberSK(Long committeeMemberSK) {
		this.committeeMemberSK = committeeMemberSK;
	}

	@Column(name = "committee_sk")
	public Long getCommitteeSK() {
		return committeeSK;
	}

	public void setCommitteeSK(Long committeeSK) {
		this.committeeSK = committeeSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "internal_flag")
	public Boolean getInternalFlag() {
		return internalFlag;
	}

	public void setInternalFlag(Boolean internalFlag) {
		this.internalFlag = internalFlag;
	}

	@Column(name = "member_id")
	public String getMemberID() {
		return memberID;
	}

	public void setMemberID(String memberID) {
		this.memberID = memberID;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "designation")
	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * active and canApprove use different user types (SwitchStatus and SwitchType) on their
	 * columns. The two flags may therefore be stored in different forms, even though both are
	 * Boolean here.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "can_approve")
	public Boolean getCanApprove() {
		return canApprove;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	/**
	 * activeDate is independent of active; changing the flag leaves the date as it was.
	 */
	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Transient
	public Boolean getPreviousStatus() {
		return previousStatus;
	}

	public void setPreviousStatus(Boolean previousStatus) {
		this.previousStatus = previousStatus;
	}

	/**
	 * mode is transient too and holds only what the caller last set.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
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
