/*
 * Maps one row of bap_schedule_details, linking a student to a schedule header through the plain
 * scheduleHeaderSK column rather than through a JPA relationship. The mapping annotations sit on
 * the getters, so the provider reads and writes state through the getter/setter pairs, and the
 * fields themselves carry no mapping. The named query scheduleDeatilsByID returns the rows for one
 * header, ordered by their generated key.
 */
package com.htc.iia.academic.db;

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
 * A student of a scheduled meeting (ScheduleHeader), with the supervisor, time and assessment.
 */
@Entity
@Table(name = "bap_schedule_details")
@SequenceGenerator(name = "SCHEDULEDETAILS_SQ", sequenceName = "bap_schedule_details_sq", allocationSize = 1)
@NamedQuery(name = "scheduleDeatilsByID", query = "select scheduleDetails from ScheduleDetails scheduleDetails where scheduleDetails.scheduleHeaderSK = :scheduleHeaderSK order by scheduleDetails.scheduleDetailSK")
public class ScheduleDetails implements Serializable {

	/**
	 * Fixed at 1 and not updated automatically when fields change, so older serialized copies
	 * still deserialize after a field is added.
	 */
	private static final long serialVersionUID = 1L;

	private Long scheduleDetailSK;

	private Timestamp assessedDate;

	private String attendance;

	private String performance;

	private Long prsSK;

	private Long scheduleHeaderSK;

	private Timestamp scheduledDate;

	private String scheduledTime;

	private String status;

	private Long studentSK;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	/**
	 * The id is null until the entity is persisted, when the provider draws it from
	 * bap_schedule_details_sq through the SCHEDULEDETAILS_SQ generator. Because allocationSize is
	 * 1, each insert takes one sequence value and no block of keys is held in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SCHEDULEDETAILS_SQ")
	@Column(name = "schedule_detail_sk")
	public Long getScheduleDetailSK() {
		return scheduleDetailSK;
	}

	public void setScheduleDetailSK(Long scheduleDetailSK) {
		this.scheduleDetailSK = scheduleDetailSK;
	}

	@Column(name = "assessed_date")
	public Timestamp getAssessedDate() {
		return assessedDate;
	}

	public void setAssessedDate(Timestamp assessedDate) {
		this.assessedDate = assessedDate;
	}

	@Column(name = "attendance")
	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	@Column(name = "performance")
	public String getPerformance() {
		return performance;
	}

	public void setPerformance(String performance) {
		this.performance = performance;
	}

	@Column(name = "prs_sk")
	public Long getPrsSK() {
		return prsSK;
	}

	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}

	/**
	 * Holds the header key as a raw number, and nothing here checks that the header exists. The
	 * named query filters on this property, so a row with a null value is never returned by it.
	 */
	@Column(name = "schedule_header_sk")
	public Long getScheduleHeaderSK() {
		return scheduleHeaderSK;
	}

	public void setScheduleHeaderSK(Long scheduleHeaderSK) {
		this.scheduleHeaderSK = scheduleHeaderSK;
	}

	@Column(name = "scheduled_date")
	public Timestamp getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Timestamp scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	/**
	 * The time is a free string kept apart from scheduledDate, so no format is enforced and the
	 * two are not combined here.
	 */
	@Column(name = "scheduled_time")
	public String getScheduledTime() {
		return scheduledTime;
	}

	public void setScheduledTime(String scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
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
}
