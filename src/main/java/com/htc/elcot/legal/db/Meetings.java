/*
 * Maps one row of public.pma_meetings to a serializable JPA entity and declares the named query
 * getMeetingsList, which returns the meetings of one joint-venture key in ascending mtgSk order.
 * The @Id on a getter selects property access, so columns are read and written through the
 * annotated getters and setters. Links to a project, a meeting type and a joint venture are bare
 * Long columns rather than JPA associations, so loading a meeting never fetches those rows and any
 * related row must be looked up separately by its key.
 */
package com.htc.elcot.legal.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="pma_meetings", schema="public")
@NamedQueries({
	// The parameter must be bound to a Long, and the path jointVenture is the property name taken
	// from getJointVenture, so renaming that getter breaks this query. A key with no meetings
	// yields an empty list, and rows whose joint venture is NULL never match because equality with
	// NULL is not true.
	@NamedQuery(name="getMeetingsList", query="SELECT meetingsList FROM Meetings AS meetingsList WHERE jointVenture = :paramJointVentureSK  order by meetingsList.mtgSk")
})
public class Meetings implements Serializable{
	
	private Long mtgSk;
	private Long mtgAvtSk;
	private Long projectId;
	private Long meetingTypes;
	private String mtgCompanyId;
	private Long mtgCblSk;
	private String mtgId;
	private String mtgDescription;
	private String mtgPurpose;
	private Timestamp mtgScheduledStartDate;
	private Double mtgEstimatedDuration;
	private Timestamp mtgActualStartDate;
	private String mtgRegular;
	private String mtgReservationFlag;
	private String mtgReviewed;
	private String mtgApproved;
	private String mtgStatus;
	private String mtgNotify;
	private String mtgOtherRequirement;
	private Timestamp mtgFollowUpDate;
	private Double mtgActualDuration;
	private String mtgPlace;
	private String mtgParticipants;
	private String mtgAgenda;
	private String mtgMinutesOfMeeting;
	private String mtgUserCreated;
	private String mtgUserModified;
	private Timestamp mtgDateModified;
	private String mtgTemplateFlag;
	private String mtgFilePath;
	private Timestamp mtgDateCreated;
	private Long jointVenture;
	private Timestamp mtgStartTime;
	private Timestamp mtgEndTime;
	
	// mtg_sk has no @GeneratedValue, so the key must be set before persist; merging an entity
	// whose key already exists updates that row rather than inserting a new one.
	@Id
	@Column(name="mtg_sk")
	public Long getMtgSk() {
		return mtgSk;
	}
	public void setMtgSk(Long mtgSk) {
		this.mtgSk = mtgSk;
	}
	@Column(name="mtg_avt_sk")
	public Long getMtgAvtSk() {
		return mtgAvtSk;
	}
	public void setMtgAvtSk(Long mtgAvtSk) {
		this.mtgAvtSk = mtgAvtSk;
	}
	// The property name projectId differs from its column mtg_pj_sk; JPQL must use projectId while
	// native SQL uses the column name.
	@Column(name="mtg_pj_sk")
	public Long getProjectId() {
		return projectId;
	}
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}
	// Holds a raw key, not a MeetingTypes object: with no @ManyToOne the stored number is exposed
	// as-is, and no join, fetch or cascade happens.
	@Column(name="mtg_mtt_sk")
	public Long getMeetingTypes() {
		return meetingTypes;
	}
	public void setMeetingTypes(Long meetingTypes) {
		this.meetingTypes = meetingTypes;
	}
	@Column(name="mtg_company_id",length=15)
	public String getMtgCompanyId() {
		return mtgCompanyId;
	}
	public void setMtgCompanyId(String mtgCompanyId) {
		this.mtgCompanyId = mtgCompanyId;
	}
	@Column(name="mtg_cbl_sk")
	public Long getMtgCblSk() {
		return mtgCblSk;
	}
	public void setMtgCblSk(Long mtgCblSk) {
		this.mtgCblSk = mtgCblSk;
	}
	@Column(name="mtg_id",length=15)
	public String getMtgId() {
		return mtgId;
	}
	public void setMtgId(String mtgId) {
		this.mtgId = mtgId;
	}
	@Column(name="mtg_description",length=2000)
	public String getMtgDescription() {
		return mtgDescription;
	}
	public void setMtgDescription(String mtgDescription) {
		this.mtgDescription = mtgDescription;
	}
	@Column(name="mtg_purpose",length=2000)
	public String getMtgPurpose() {
		return mtgPurpose;
	}
	public void setMtgPurpose(String mtgPurpose) {
		this.mtgPurpose = mtgPurpose;
	}
	@Column(name="mtg_scheduled_start_date")
	public Timestamp getMtgScheduledStartDate() {
		return mtgScheduledStartDate;
	}
	public void setMtgScheduledStartDate(Timestamp mtgScheduledStartDate) {
		this.mtgScheduledStartDate = mtgScheduledStartDate;
	}
	// Estimated and actual durations are nullable Doubles whose unit is not fixed here; nothing
	// ties either value to the start and end timestamps.
	@Column(name="mtg_estimated_duration")
	public Double getMtgEstimatedDuration() {
		return mtgEstimatedDuration;
	}
	public void setMtgEstimatedDuration(Double mtgEstimatedDuration) {
		this.mtgEstimatedDuration = mtgEstimatedDuration;
	}
	@Column(name="mtg_actual_start_date")
	public Timestamp getMtgActualStartDate() {
		return mtgActualStartDate;
	}
	public void setMtgActualStartDate(Timestamp mtgActualStartDate) {
		this.mtgActualStartDate = mtgActualStartDate;
	}
	// The length-1 flag columns (regular, reservation, reviewed, approved, notify, template) are
	// Strings; the length only affects generated schema, and no set of letters is enforced in this
	// class.
	@Column(name="mtg_regular",length=1)
	public String getMtgRegular() {
		return mtgRegular;
	}
	public void setMtgRegular(String mtgRegular) {
		this.mtgRegular = mtgRegular;
	}
	@Column(name="mtg_reservation_flag",length=1)
	public String getMtgReservationFlag() {
		return mtgReservationFlag;
	}
	public void setMtgReservationFlag(String mtgReservationFlag) {
		this.mtgReservationFlag = mtgReservationFlag;
	}
	@Column(name="mtg_reviewed",length=1)
	public String getMtgReviewed() {
		return mtgReviewed;
	}
	public void setMtgReviewed(String mtgReviewed) {
		this.mtgReviewed = mtgReviewed;
	}
	@Column(name="mtg_approved",length=1)
	public String getMtgApproved() {
		return mtgApproved;
	}
	public void setMtgApproved(String mtgApproved) {
		this.mtgApproved = mtgApproved;
	}
	// Status allows 15 characters; longer values are not checked here, so the limit is enforced
	// only by the database column.
	@Column(name="mtg_status",length=15)
	public String getMtgStatus() {
		return mtgStatus;
	}
	public void setMtgStatus(String mtgStatus) {
		this.mtgStatus = mtgStatus;
	}
	@Column(name="mtg_notify",length=1)
	public String getMtgNotify() {
		return mtgNotify;
	}
	public void setMtgNotify(String mtgNotify) {
		this.mtgNotify = mtgNotify;
	}
	@Column(name="mtg_other_requirement",length=60)
	public String getMtgOtherRequirement() {
		return mtgOtherRequirement;
	}
	public void setMtgOtherRequirement(String mtgOtherRequirement) {
		this.mtgOtherRequirement = mtgOtherRequirement;
	}
	@Column(name="mtg_follow_up_date")
	public Timestamp getMtgFollowUpDate() {
		return mtgFollowUpDate;
	}
	public void setMtgFollowUpDate(Timestamp mtgFollowUpDate) {
		this.mtgFollowUpDate = mtgFollowUpDate;
	}
	@Column(name="mtg_actual_duration")
	public Double getMtgActualDuration() {
		return mtgActualDuration;
	}
	public void setMtgActualDuration(Double mtgActualDuration) {
		this.mtgActualDuration = mtgActualDuration;
	}
	@Column(name="mtg_place",length=255)
	public String getMtgPlace() {
		return mtgPlace;
	}
	public void setMtgPlace(String mtgPlace) {
		this.mtgPlace = mtgPlace;
	}
	// Participants, agenda and minutes are each a single free-text column capped at 2000
	// characters, so multiple entries share one string and there is no child table.
	@Column(name="mtg_participants",length=2000)
	public String getMtgParticipants() {
		return mtgParticipants;
	}
	public void setMtgParticipants(String mtgParticipants) {
		this.mtgParticipants = mtgParticipants;
	}
	@Column(name="mtg_agenda",length=2000)
	public String getMtgAgenda() {
		return mtgAgenda;
	}
	public void setMtgAgenda(String mtgAgenda) {
		this.mtgAgenda = mtgAgenda;
	}
	@Column(name="mtg_minutes_of_meeting",length=2000)
	public String getMtgMinutesOfMeeting() {
		return mtgMinutesOfMeeting;
	}
	public void setMtgMinutesOfMeeting(String mtgMinutesOfMeeting) {
		this.mtgMinutesOfMeeting = mtgMinutesOfMeeting;
	}
	@Column(name="mtg_user_created",length=60)
	public String getMtgUserCreated() {
		return mtgUserCreated;
	}
	public void setMtgUserCreated(String mtgUserCreated) {
		this.mtgUserCreated = mtgUserCreated;
	}
	@Column(name="mtg_user_modified",length=60)
	public String getMtgUserModified() {
		return mtgUserModified;
	}
	public void setMtgUserModified(String mtgUserModified) {
		this.mtgUserModified = mtgUserModified;
	}
	@Column(name="mtg_date_modified")
	public Timestamp getMtgDateModified() {
		return mtgDateModified;
	}
	public void setMtgDateModified(Timestamp mtgDateModified) {
		this.mtgDateModified = mtgDateModified;
	}
	@Column(name="mtg_template_flag",length=1)
	public String getMtgTemplateFlag() {
		return mtgTemplateFlag;
	}
	public void setMtgTemplateFlag(String mtgTemplateFlag) {
		this.mtgTemplateFlag = mtgTemplateFlag;
	}
	@Column(name="mtg_file_path",length=500)
	public String getMtgFilePath() {
		return mtgFilePath;
	}
	public void setMtgFilePath(String mtgFilePath) {
		this.mtgFilePath = mtgFilePath;
	}
	@Column(name="mtg_date_created")
	public Timestamp getMtgDateCreated() {
		return mtgDateCreated;
	}
	public void setMtgDateCreated(Timestamp mtgDateCreated) {
		this.mtgDateCreated = mtgDateCreated;
	}
	// Boxed Long so a row without a joint venture reads as null; such rows are never returned by
	// getMeetingsList.
	@Column(name="mtg_joint_venture_sk")
	public Long getJointVenture() {
		return jointVenture;
	}
	public void setJointVenture(Long jointVenture) {
		this.jointVenture = jointVenture;
	}
	// Start and end times are kept apart from the scheduled and actual start dates, and no
	// ordering between any of them is checked.
	@Column(name="mtg_start_time")
	public Timestamp getMtgStartTime() {
		return mtgStartTime;
	}
	public void setMtgStartTime(Timestamp mtgStartTime) {
		this.mtgStartTime = mtgStartTime;
	}
	@Column(name="mtg_end_time")
	public Timestamp getMtgEndTime() {
		return mtgEndTime;
	}
	public void setMtgEndTime(Timestamp mtgEndTime) {
		this.mtgEndTime = mtgEndTime;
	}
	
	
	

}
