/*
 * Maps bap_person_group rows to a JPA entity. Each row ties one personSK to a groupId and carries
 * the group's description, status and status date, so a group is the set of rows that share a
 * groupId. With @Id on a getter the provider uses property access, and the queries name properties
 * as the getters spell them. New rows get personGroupSK from bap_person_group_sq, one value per
 * insert.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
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
import java.sql.Timestamp;

@Entity
@Table(name = "bap_person_group")
@SequenceGenerator(name = "PERSONGROUP_SQ", sequenceName = "bap_person_group_sq", allocationSize = 1)
@NamedQueries({
		// meetingGroups returns every row of a group whatever its status. getActivePersons adds
		// groupStatus = :active, where active is a parameter name and not a literal, so the caller
		// binds the status text to match. Both queries bind the group id under the exact name
		// GroupId.
		@NamedQuery(name = "meetingGroups", query = "select personGroup from PersonGroup personGroup where personGroup.groupId = :GroupId"),
		@NamedQuery(name = "getActivePersons", query = "select personGroup from PersonGroup personGroup where personGroup.groupId = :GroupId and personGroup.groupStatus = :active") })
public class PersonGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyId;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String groupDescription;

	private String groupId;

	// Stored on each row, so getActivePersons filters rows one by one. A group whose rows carry
	// different statuses comes back only in part.
	private String groupStatus;

	private Timestamp groupStatusDate;

	private String isInternal;

	private String mode;

	private Long personGroupSK;

	// A String here, while Participants keeps participantPersonSK as a Long. Comparing the two
	// needs a conversion first.
	private String personSK;

	// Text, while groupStatusDate is a Timestamp. They are separate columns, and nothing here
	// converts between them.
	private String statusDate;

	private String userCreated;

	private String userModified;

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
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

	@Column(name = "group_description")
	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	@Column(name = "group_id")
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Column(name = "group_status")
	public String getGroupStatus() {
		return groupStatus;
	}

	public void setGroupStatus(String groupStatus) {
		this.groupStatus = groupStatus;
	}

	@Column(name = "group_status_date")
	public Timestamp getGroupStatusDate() {
		return groupStatusDate;
	}

	public void setGroupStatusDate(Timestamp groupStatusDate) {
		this.groupStatusDate = groupStatusDate;
	}

	@Column(name = "is_internal")
	public String getIsInternal() {
		return isInternal;
	}

	public void setIsInternal(String isInternal) {
		this.isInternal = isInternal;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PERSONGROUP_SQ")
	@Column(name = "person_group_sk")
	public Long getPersonGroupSK() {
		return personGroupSK;
	}

	public void setPersonGroupSK(Long personGroupSK) {
		this.personGroupSK = personGroupSK;
	}

	@Column(name = "person_sk")
	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	@Column(name = "status_date")
	public String getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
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
