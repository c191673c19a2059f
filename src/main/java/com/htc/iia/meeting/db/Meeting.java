/*
 * Maps a meeting row in the meeting table, with property access set by the @Id on getMeetingSK, so
 * the provider goes through the getters and setters. Related records such as type, project, room,
 * arranged-by and status are held only as numeric keys, not as JPA associations, so loading a
 * meeting fetches nothing else. The named query returns the meeting whose mtng_sk equals the
 * meetingSK parameter. That is at most one row, because the column is the primary key.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With allocationSize = 1 the provider asks the database for a fresh meeting_seq value on every
 * insert rather than caching a block of keys.
 */
@Entity
@Table(name = "meeting")
@SequenceGenerator(name = "SEQ_MEETING", sequenceName = "meeting_seq", allocationSize = 1)
@NamedQuery(name = "meeting", query = "select meeting from Meeting as meeting where meeting.meetingSK =:meetingSK ")
public class Meeting implements Serializable {

    /**
     * Surrogate primary key, null until persisted.
     */
    private Long meetingSK;
    private Long meetingTypeSK;
    private Long meetingProjectSK;
    private Long roomSK;
    private Long meetingArrangedBySK;
    /**
     * This is separate from meetingSK: a non-nullable String column for which nothing here
     * generates a value, so the caller must supply it before persisting.
     */
    private String meetingID;
    private String meetingPurpose;
    /**
     * A String flag, not a boolean, and this class checks none of its values.
     */
    private String isInternal;
    private String meetingVenueDetails;
    /**
     * The meeting date is a Timestamp, while start time, end time and duration are separate
     * Strings. Nothing here derives one from another or checks that the end follows the start.
     */
    private Timestamp meetingDate;
    private String meetingStartTime;
    private String meetingEndTime;
    private String meetingDuration;
    private Long meetingStatusSK;
    private String meetingCompanyID;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;

    /**
     * JPA needs this no-argument constructor.
     */
    public Meeting() {

    }
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_MEETING")
    @Column(name = "mtng_sk", nullable = false)
    public Long getMeetingSK() {
        return meetingSK;
    }

    /**
     * The setters take final parameters, which only stops reassignment inside the method and has
     * no effect on callers.
     */
    public void setMeetingSK(final Long meetingSK) {
        this.meetingSK = meetingSK;
    }

    /**
     * The type key is declared non-nullable, while the project, room, arranged-by and status keys
     * may stay null.
     */
    @Column(name = "mtng_mtng_type_sk", nullable = false)
    public Long getMeetingTypeSK() {
        return meetingTypeSK;
    }

    public void setMeetingTypeSK(final Long meetingTypeSK) {
        this.meetingTypeSK = meetingTypeSK;
    }

    @Column(name = "mtng_project_sk")
    public Long getMeetingProjectSK() {
        return meetingProjectSK;
    }

    public void setMeetingProjectSK(final Long meetingProjectSK) {
        this.meetingProjectSK = meetingProjectSK;
    }

    @Column(name = "room_sk")
    public Long getRoomSK() {
        return roomSK;
    }

    public void setRoomSK(final Long roomSK) {
        this.roomSK = roomSK;
    }

    @Column(name = "mtng_arranged_by_sk")
    public Long getMeetingArrangedBySK() {
        return meetingArrangedBySK;
    }

    public void setMeetingArrangedBySK(final Long meetingArrangedBySK) {
        this.meetingArrangedBySK = meetingArrangedBySK;
    }

    @Column(name = "mtng_id", nullable = false)
    public String getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(final String meetingID) {
        this.meetingID = meetingID;
    }

    @Column(name = "mtng_purpose", nullable = false)
    public String getMeetingPurpose() {
        return meetingPurpose;
    }

    public void setMeetingPurpose(final String meetingPurpose) {
        this.meetingPurpose = meetingPurpose;
    }

    @Column(name = "mtng_is_internal", nullable = false)
    public String getIsInternal() {
        return isInternal;
    }

    public void setIsInternal(final String isInternal) {
        this.isInternal = isInternal;
    }

    @Column(name = "mtng_venue_details")
    public String getMeetingVenueDetails() {
        return meetingVenueDetails;
    }

    public void setMeetingVenueDetails(final String meetingVenueDetails) {
        this.meetingVenueDetails = meetingVenueDetails;
    }

    @Column(name = "mtng_date", nullable = false)
    public Timestamp getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(final Timestamp meetingDate) {
        this.meetingDate = meetingDate;
    }

    @Column(name = "mtng_start_time")
    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(final String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    @Column(name = "mtng_end_time")
    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(final String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    @Column(name = "mtng_duration")
    public String getMeetingDuration() {
        return meetingDuration;
    }

    public void setMeetingDuration(final String meetingDuration) {
        this.meetingDuration = meetingDuration;
    }

    @Column(name = "mtng_status_sk")
    public Long getMeetingStatusSK() {
        return meetingStatusSK;
    }

    public void setMeetingStatusSK(final Long meetingStatusSK) {
        this.meetingStatusSK = meetingStatusSK;
    }

    /**
     * Company, creator and creation date are declared non-nullable and the entity does not fill
     * them, so each must be set before the first persist.
     */
    @Column(name = "mtng_company_id", nullable = false)
    public String getMeetingCompanyID() {
        return meetingCompanyID;
    }

    public void setMeetingCompanyID(final String meetingCompanyID) {
        this.meetingCompanyID = meetingCompanyID;
    }

    @Column(name = "mtng_user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(final String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "mtng_date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(final Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "mtng_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(final String userModified) {
        this.userModified = userModified;
    }

    /**
     * The modification fields are nullable, and the entity does not update them on change, so
     * callers set them on each update.
     */
    @Column(name = "mtng_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(final Timestamp dateModified) {
        this.dateModified = dateModified;
    }

}
