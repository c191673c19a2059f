/*
 * Maps each row of bap_student_semester_header to a JPA entity with getter-level mapping and an id
 * drawn from bap_student_semester_header_sq. The StudentSemesterDetail list it holds is transient.
 * Persisting, merging or removing a header never touches the details, which point back only
 * through their own studSemHeaderSk column. Those details have to be saved on their own after the
 * header has its id.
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
 * The subjects a student selected for a course semester.
 */
@Entity
@Table(name = "bap_student_semester_header")
@SequenceGenerator(name = "STUDENTSEMESTERHEADER_SQ", sequenceName = "bap_student_semester_header_sq", allocationSize = 1)
public class StudentSemesterHeader implements Serializable {

	/**
	 * Fixed at 1 so serialized headers, list included, remain readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private Long studSemHeaderSk;

	private Timestamp activeDate;

	private String activeFlag;

	/**
	 * A plain key column like regulationHeaderSk. With no association, nothing here checks that it
	 * refers to an existing row.
	 */
	private Long courseSemSk;

	private Long regulationHeaderSk;

	/**
	 * The setter stores the caller's own ArrayList and does not copy it, so later changes to that
	 * list show through the getter. The list is null on every loaded header until code fills it.
	 */
	private ArrayList<StudentSemesterDetail> studentSemDetails;

	private Long studentSk;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null before persist. Each detail copies this value into its studSemHeaderSk to be found as
	 * belonging to this header.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTSEMESTERHEADER_SQ")
	@Column(name = "stud_sem_header_sk")
	public Long getStudSemHeaderSk() {
		return studSemHeaderSk;
	}

	public void setStudSemHeaderSk(Long studSemHeaderSk) {
		this.studSemHeaderSk = studSemHeaderSk;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSk() {
		return courseSemSk;
	}

	public void setCourseSemSk(Long courseSemSk) {
		this.courseSemSk = courseSemSk;
	}

	@Column(name = "regulation_header_sk")
	public Long getRegulationHeaderSk() {
		return regulationHeaderSk;
	}

	public void setRegulationHeaderSk(Long regulationHeaderSk) {
		this.regulationHeaderSk = regulationHeaderSk;
	}

	/**
	 * Transient keeps the list out of all SQL. Reloading a header drops it.
	 */
	@Transient
	public ArrayList<StudentSemesterDetail> getStudentSemDetails() {
		return studentSemDetails;
	}

	public void setStudentSemDetails(ArrayList<StudentSemesterDetail> studentSemDetails) {
		this.studentSemDetails = studentSemDetails;
	}

	@Column(name = "student_sk")
	public Long getStudentSk() {
		return studentSk;
	}

	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * Written as the caller sets it, null included. Nothing fills the audit values here.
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
