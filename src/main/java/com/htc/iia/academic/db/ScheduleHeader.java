/*
 * Maps one row of bap_schedule_header, a scheduled meeting defined by batch, course keys, a date
 * range and a meeting type. Detail rows in bap_schedule_details point back to it through their
 * scheduleHeaderSK value. This entity holds no collection of those rows, so loading a header does
 * not load its details and removing it does not remove them through JPA. As in the other entities
 * here, the mapping is on the getters.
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

/**
 * A meeting scheduled for the students of a batch.
 */
@Entity
@Table(name = "bap_schedule_header")
@SequenceGenerator(name = "SCHEDULEHEADER_SQ", sequenceName = "bap_schedule_header_sq", allocationSize = 1)
public class ScheduleHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long scheduleheaderSK;

	private Long batchSK;

	private Long courseCategorySK;

	private Long courseSK;

	private Long courseTypeSK;

	/**
	 * fromDate and toDate are independent columns, and nothing here requires fromDate to come
	 * before toDate.
	 */
	private Timestamp fromDate;

	/**
	 * The meeting type is stored both as text and as the key meetingTypeSK. The two are set
	 * separately, and nothing here keeps them in step.
	 */
	private String meetingType;

	private Long meetingTypeSK;

	/**
	 * A string identifier separate from the generated numeric key, with no uniqueness declared on
	 * it here.
	 */
	private String scheduleId;

	private Timestamp toDate;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	/**
	 * The modification columns are written only when the caller sets them, because the entity has
	 * no callback that fills them on update.
	 */
	private String userModified;

	private Timestamp dateModified;

	/**
	 * The property and column names use the lowercase h of scheduleheaderSK. The key is null until
	 * persist, when the SCHEDULEHEADER_SQ generator takes the next value of
	 * bap_schedule_header_sq, one per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SCHEDULEHEADER_SQ")
	@Column(name = "scheduleheader_sk")
	public Long getScheduleheaderSK() {
		return scheduleheaderSK;
	}

	public void setScheduleheaderSK(Long scheduleheaderSK) {
		this.scheduleheaderSK = scheduleheaderSK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "meeting_type")
	public String getMeetingType() {
		return meetingType;
	}

	public void setMeetingType(String meetingType) {
		this.meetingType = meetingType;
	}

	@Column(name = "meeting_type_sk")
	public Long getMeetingTypeSK() {
		return meetingTypeSK;
	}

	public void setMeetingTypeSK(Long meetingTypeSK) {
		this.meetingTypeSK = meetingTypeSK;
	}

	@Column(name = "schedule_id")
	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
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
