/*
 * Maps one row of bap_timetable_detail, a single slot of a timetable, as a JPA entity. Because the
 * mapping annotations sit on the getters, JPA uses property access. The slot points to its
 * timetable only through the plain timetable_header_sk column, with no JPA association. Detail
 * rows are therefore loaded and saved on their own, not through TimetableHeader, whose detail list
 * is not persisted. Subject code and description are carried in memory only, next to the stored
 * subject key.
 */
package com.htc.iia.academic.db;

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

/**
 * A slot of a timetable (TimetableHeader).
 */
@Entity
@Table(name = "bap_timetable_detail")
@SequenceGenerator(name = "TIMETABLEDETAIL_SQ", sequenceName = "bap_timetable_detail_sq", allocationSize = 1)
public class TimetableDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long timetableDetailSK;

	private String subjectCode;

	private String subjectDescription;

	private Long subjectSK;

	private Long timeSlotSK;

	private Long timetableHeaderSK;

	private Timestamp timetabledate;

	private String weekDay;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is drawn from bap_timetable_detail_sq when the entity is persisted. With
	 * allocationSize 1, each insert asks the sequence for exactly one value, so this mapping
	 * caches no block of ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TIMETABLEDETAIL_SQ")
	@Column(name = "timetable_detail_sk")
	public Long getTimetableDetailSK() {
		return timetableDetailSK;
	}

	public void setTimetableDetailSK(Long timetableDetailSK) {
		this.timetableDetailSK = timetableDetailSK;
	}

	/**
	 * Transient: never written to or read from the table, so it is null on any loaded row until a
	 * caller sets it.
	 */
	@Transient
	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	/**
	 * Transient like the subject code; only subjectSK is stored for the subject.
	 */
	@Transient
	public String getSubjectDescription() {
		return subjectDescription;
	}

	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}

	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
	}

	@Column(name = "time_slot_sk")
	public Long getTimeSlotSK() {
		return timeSlotSK;
	}

	public void setTimeSlotSK(Long timeSlotSK) {
		this.timeSlotSK = timeSlotSK;
	}

	/**
	 * A plain key value with no relationship mapping. It links the slot to its header by value
	 * only, so JPA does not cascade saves or deletes from a header to these rows.
	 */
	@Column(name = "timetable_header_sk")
	public Long getTimetableHeaderSK() {
		return timetableHeaderSK;
	}

	public void setTimetableHeaderSK(Long timetableHeaderSK) {
		this.timetableHeaderSK = timetableHeaderSK;
	}

	@Column(name = "timetabledate")
	public Timestamp getTimetabledate() {
		return timetabledate;
	}

	public void setTimetabledate(Timestamp timetabledate) {
		this.timetabledate = timetabledate;
	}

	@Column(name = "week_day")
	public String getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * The audit columns are ordinary fields and no lifecycle callback here fills them, so whoever
	 * saves the entity sets user and date values.
	 */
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
