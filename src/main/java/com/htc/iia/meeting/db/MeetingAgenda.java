/*
 * Maps one agenda entry of a meeting to mtng_agenda, with mapping annotations on the getters so
 * the provider uses property access. Keys come from mtng_agenda_seq, one value per insert. The
 * named query lists every entry whose agenda_mtng_sk equals the agendaMeetingSK parameter. Two
 * transient properties, agendaMode and presenterName, ride along with the object but never reach
 * the table.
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
import javax.persistence.Transient;

/**
 * The query has no ORDER BY, so callers that need entries in agendaSortOrder sequence must sort
 * the result themselves.
 */
@Entity
@Table(name = "mtng_agenda")
@SequenceGenerator(name = "SEQ_MEETING_AGENDA", sequenceName = "mtng_agenda_seq", allocationSize = 1)
@NamedQuery(name = "meetingAgenda", query = "select meetingAgenda from MeetingAgenda as meetingAgenda"
        + " where meetingAgenda.agendaMeetingSK =:agendaMeetingSK ")

public class MeetingAgenda implements Serializable {

    /**
     * Surrogate key, null until persisted.
     */
    private Long agendaSK;
    /**
     * The meeting key is stored as a plain Long, not a mapped relation, so no JPA cascade or fetch
     * reaches agenda rows from the meeting.
     */
    private Long agendaMeetingSK;
    private Long participantSK;
    private String agendaSubject;
    /**
     * Duration is a required String column, and its format is not checked here.
     */
    private String agendaDuration;
    private String agendaDiscussion;
    /**
     * Sort order is a nullable Long, so several entries may share a value or have none; nothing
     * here enforces uniqueness.
     */
    private Long agendaSortOrder;
    private String agendaCompanyId;
    private Timestamp dateCreated;
    private String userCreated;
    private Timestamp dateModified;
    private String userModified;
    private String agendaMode;
    private String presenterName;

    /**
     * JPA requires this no-argument constructor.
     */
    public MeetingAgenda() {

    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_MEETING_AGENDA")
    @Column(name = "agenda_sk", nullable = false)
    public Long getAgendaSK() {
        return agendaSK;
    }

    public void setAgendaSK(Long agendaSK) {
        this.agendaSK = agendaSK;
    }

    @Column(name = "agenda_mtng_sk")
    public Long getAgendaMeetingSK() {
        return agendaMeetingSK;
    }

    public void setAgendaMeetingSK(Long agendaMeetingSK) {
        this.agendaMeetingSK = agendaMeetingSK;
    }

    @Column(name = "participant_sk")
    public Long getParticipantSK() {
        return participantSK;
    }

    public void setParticipantSK(Long participantSK) {
        this.participantSK = participantSK;
    }

    @Column(name = "agenda_subject", nullable = false)
    public String getAgendaSubject() {
        return agendaSubject;
    }

    public void setAgendaSubject(String agendaSubject) {
        this.agendaSubject = agendaSubject;
    }

    @Column(name = "agenda_duration", nullable = false)
    public String getAgendaDuration() {
        return agendaDuration;
    }

    public void setAgendaDuration(String agendaDuration) {
        this.agendaDuration = agendaDuration;
    }

    @Column(name = "agenda_discussion")
    public String getAgendaDiscussion() {
        return agendaDiscussion;
    }

    public void setAgendaDiscussion(String agendaDiscussion) {
        this.agendaDiscussion = agendaDiscussion;
    }

    @Column(name = "agenda_sort_order")
    public Long getAgendaSortOrder() {
        return agendaSortOrder;
    }

    public void setAgendaSortOrder(Long agendaSortOrder) {
        this.agendaSortOrder = agendaSortOrder;
    }

    /**
     * Company, creation date and creator are declared non-nullable and the entity does not set
     * them, so callers fill them before persisting.
     */
    @Column(name = "agenda_company_id", nullable = false)
    public String getAgendaCompanyId() {
        return agendaCompanyId;
    }

    public void setAgendaCompanyId(String agendaCompanyId) {
        this.agendaCompanyId = agendaCompanyId;
    }

    @Column(name = "agenda_date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "agenda_user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "agenda_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "agenda_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Transient
    public String getAgendaMode() {
        return agendaMode;
    }

    public void setAgendaMode(String agendaMode) {
        this.agendaMode = agendaMode;
    }

    @Transient
    public String getPresenterName() {
        return presenterName;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }
}
