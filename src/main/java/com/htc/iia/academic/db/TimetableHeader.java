/*
 * Maps one row of bap_timetable_header, the timetable of a batch semester, as a JPA entity with
 * property access taken from the annotated getters. It carries batch, course and
 * course-batch-semester keys, an effective date range, a schedule type and audit columns. The list
 * of TimetableDetail slots travels with the object in memory but is transient. Each slot is
 * persisted through its own entity and tied back by its timetable_header_sk value.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A timetable of a batch semester.
 */
@Entity
@Table(name = "bap_timetable_header")
@SequenceGenerator(name = "TIMETABLEHEADER_SQ", sequenceName = "bap_timetable_header_sq", allocationSize = 1)
public class TimetableHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long timetableHeaderSK;

	private Timestamp activeDate;

	private String active_flag;

	private Long batchSK;

	private Long courseBatchSemSK;

	private Long courseSK;

	private String description;

	private Timestamp effectiveFromDate;

	private Timestamp effectiveToDate;

	private String scheduleType;

	private ArrayList<TimetableDetail> timetableDetail;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key is taken from bap_timetable_header_sq when the entity is persisted, and
	 * allocationSize 1 means one sequence call per insert. TimetableDetail stores this value to
	 * refer to the header.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TIMETABLEHEADER_SQ")
	@Column(name = "timetable_header_sk")
	public Long getTimetableHeaderSK() {
		return timetableHeaderSK;
	}

	public void setTimetableHeaderSK(Long timetableHeaderSK) {
		this.timetableHeaderSK = timetableHeaderSK;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	/**
	 * The property name follows the getter, so JPQL names it active_flag with the underscore. The
	 * values it holds are not checked here.
	 */
	@Column(name = "active_flag")
	public String getActive_flag() {
		return active_flag;
	}

	public void setActive_flag(String active_flag) {
		this.active_flag = active_flag;
	}

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "course_batch_sem_sk")
	public Long getCourseBatchSemSK() {
		return courseBatchSemSK;
	}

	public void setCourseBatchSemSK(Long courseBatchSemSK) {
		this.courseBatchSemSK = courseBatchSemSK;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The effective range is two independent nullable timestamps. This class does not check that
	 * the from date comes before the to date.
	 */
	@Column(name = "effective_from_date")
	public Timestamp getEffectiveFromDate() {
		return effectiveFromDate;
	}

	public void setEffectiveFromDate(Timestamp effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}

	@Column(name = "effective_to_date")
	public Timestamp getEffectiveToDate() {
		return effectiveToDate;
	}

	public void setEffectiveToDate(Timestamp effectiveToDate) {
		this.effectiveToDate = effectiveToDate;
	}

	@Column(name = "schedule_type")
	public String getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}

	/**
	 * Transient, so saving the header writes none of its slots, and loading one leaves this null.
	 * The getter hands back the stored list itself, so adding to or removing from it changes this
	 * object's list directly.
	 */
	@Transient
	public ArrayList<TimetableDetail> getTimetableDetail() {
		return timetableDetail;
	}

	public void setTimetableDetail(ArrayList<TimetableDetail> timetableDetail) {
		this.timetableDetail = timetableDetail;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * The audit columns are plain mapped fields with no callback filling them, so the caller sets
	 * creator, modifier and both timestamps.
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
