/*
 * Maps each row of bap_participants to a JPA entity, one participant tied to a meeting by
 * meetingSK. Because @Id sits on a getter, the provider uses property access and reads and writes
 * every column through the getter and setter pair. New rows get participantSK from the
 * bap_participants_sq sequence when persisted. The participantsGroup named query loads all
 * participants of one meeting.
 */
package com.htc.iia.meeting.db;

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

/**
 * With allocationSize = 1 the provider takes one sequence value per insert rather than reserving a
 * block. The named query binds its parameter under the name meetingSK and filters on the property
 * meetingSK, whose name comes from getMeetingSK. Renaming that getter stops the query from
 * resolving.
 */
@Entity
@Table(name = "bap_participants")
@SequenceGenerator(name = "PARTICIPANTS_SQ", sequenceName = "bap_participants_sq", allocationSize = 1)
@NamedQuery(name = "participantsGroup", query = "select participants from Participants participants where participants.meetingSK = :meetingSK")
public class Participants implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyId;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String emailId;

	private String isInternal;

	private String isMandatory;

	/**
	 * Held as a plain Long column, not a relation. Loading a participant therefore never loads its
	 * meeting; the meeting has to be fetched by this id when needed.
	 */
	private Long meetingSK;

	private String mode;

	private Long participantGroupSK;

	private String participantName;

	private Long participantPersonSK;

	private Long participantSK;

	/**
	 * statusSK and participantStatus are two separate columns, and nothing in this class keeps
	 * them in step. Code that changes one decides for itself whether to change the other.
	 */
	private Long statusSK;

	private String userCreated;

	private String userModified;

	private Long participantRoleSK;

	private String participantStatus;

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

	@Column(name = "email_id")
	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	@Column(name = "is_internal")
	public String getIsInternal() {
		return isInternal;
	}

	public void setIsInternal(String isInternal) {
		this.isInternal = isInternal;
	}

	@Column(name = "is_mandatory")
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "meeting_sk")
	public Long getMeetingSK() {
		return meetingSK;
	}

	public void setMeetingSK(Long meetingSK) {
		this.meetingSK = meetingSK;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "participant_group_sk")
	public Long getParticipantGroupSK() {
		return participantGroupSK;
	}

	public void setParticipantGroupSK(Long participantGroupSK) {
		this.participantGroupSK = participantGroupSK;
	}

	@Column(name = "participant_name")
	public String getParticipantName() {
		return participantName;
	}

	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}

	@Column(name = "participant_person_sk")
	public Long getParticipantPersonSK() {
		return participantPersonSK;
	}

	public void setParticipantPersonSK(Long participantPersonSK) {
		this.participantPersonSK = participantPersonSK;
	}

	/**
	 * Stays null on a new object until persist assigns the next sequence value. If a value is set
	 * by hand before persist, Hibernate treats the object as detached and refuses to persist it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PARTICIPANTS_SQ")
	@Column(name = "participant_sk")
	public Long getParticipantSK() {
		return participantSK;
	}

	public void setParticipantSK(Long participantSK) {
		this.participantSK = participantSK;
	}

	@Column(name = "status_sk")
	public Long getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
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

	@Column(name = "participant_role_sk")
	public Long getParticipantRoleSK() {
		return participantRoleSK;
	}

	public void setParticipantRoleSK(Long participantRoleSK) {
		this.participantRoleSK = participantRoleSK;
	}

	@Column(name = "participant_status")
	public String getParticipantStatus() {
		return participantStatus;
	}

	public void setParticipantStatus(String participantStatus) {
		this.participantStatus = participantStatus;
	}
}
