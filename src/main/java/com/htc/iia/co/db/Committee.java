/*
 * Maps one committee row of pma_person_groups, which JPA reads and writes through the annotated
 * getters. A committee points by plain key to its purpose, type and project. The member list and
 * the committee-type list exist only in memory and are filled by whoever loads the committee. The
 * named query declared here, findMembersByCommiteeID, fetches those members: it selects the
 * CommitteeMember rows whose committeeSK matches the parameter, in committeeMemberSK order.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A committee (a group of persons formed for a purpose), mapped to pma_person_groups. status runs
 * from "Draft" to "Dispersed". Its members and the committee types of its purpose are loaded by the
 * caller and are not mapped here.
 */
@Entity
@Table(name = "pma_person_groups")
@SequenceGenerator(name = "SEQ_COMMITTEE", sequenceName = "person_groups_sq", allocationSize = 1)
@NamedQuery(name = "findMembersByCommiteeID", query = "select committeeMember from CommitteeMember committeeMember where "
		+ "committeeMember.committeeSK = :committeeSK order by committeeMember.committeeMemberSK")
public class Committee implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long committeeSK;

	private String committeeCode;

	private String description;

	private Long committeePurposeSK;

	private Long committeeTypeSK;

	private Long committeeProjectSK;

	private Timestamp validFrom;

	private Timestamp validTo;

	private String status;

	private Boolean active;

	private Timestamp activeDate;

	/**
	 * Starts as an empty list rather than null, so callers may add members at once;
	 * setCommitteeMembers(null) would undo that.
	 */
	private ArrayList<CommitteeMember> committeeMembers = new ArrayList<CommitteeMember>();

	private ArrayList<CommitteeType> committeeTypes = new ArrayList<CommitteeType>();

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Assigned from person_groups_sq on persist. The same value must then be copied into
	 * committeeSK of each CommitteeMember, since members link to the committee only through that
	 * column and the named query.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COMMITTEE")
	@Column(name = "committee_sk", nullable = false)
	public Long getCommitteeSK() {
		return committeeSK;
	}

	public void setCommitteeSK(Long committeeSK) {
		this.committeeSK = committeeSK;
	}

	@Column(name = "committee_code")
	public String getCommitteeCode() {
		return committeeCode;
	}

	public void setCommitteeCode(String committeeCode) {
		this.committeeCode = committeeCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * committeePurposeSK, committeeTypeSK and committeeProjectSK are plain Long columns, not JPA
	 * relations, so the mapping neither loads nor checks any referenced row.
	 */
	@Column(name = "committee_purpose_sk")
	public Long getCommitteePurposeSK() {
		return committeePurposeSK;
	}

	public void setCommitteePurposeSK(Long committeePurposeSK) {
		this.committeePurposeSK = committeePurposeSK;
	}

	@Column(name = "committee_type_sk")
	public Long getCommitteeTypeSK() {
		return committeeTypeSK;
	}

	public void setCommitteeTypeSK(Long committeeTypeSK) {
		this.committeeTypeSK = committeeTypeSK;
	}

	@Column(name = "committee_project_sk")
	public Long getCommitteeProjectSK() {
		return committeeProjectSK;
	}

	public void setCommitteeProjectSK(Long committeeProjectSK) {
		this.committeeProjectSK = committeeProjectSK;
	}

	/**
	 * validFrom and validTo are stored as given; nothing here checks that the from date precedes
	 * the to date.
	 */
	@Column(name = "valid_from")
	public Timestamp getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Timestamp validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "valid_to")
	public Timestamp getValidTo() {
		return validTo;
	}

	public void setValidTo(Timestamp validTo) {
		this.validTo = validTo;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * active is written to status_flag through the SwitchStatus user type. It is separate from the
	 * free-text status column, so the two can be set independently.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "status_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * active_date is a separate column; setActive does not change it, so the caller sets both.
	 */
	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Transient
	public ArrayList<CommitteeMember> getCommitteeMembers() {
		return committeeMembers;
	}

	public void setCommitteeMembers(ArrayList<CommitteeMember> committeeMembers) {
		this.committeeMembers = committeeMembers;
	}

	@Transient
	public ArrayList<CommitteeType> getCommitteeTypes() {
		return committeeTypes;
	}

	public void setCommitteeTypes(ArrayList<CommitteeType> committeeTypes) {
		this.committeeTypes = committeeTypes;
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
