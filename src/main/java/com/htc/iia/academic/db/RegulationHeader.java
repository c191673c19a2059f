/*
 * Maps a row of edu_course_regulation_header, the header of a course regulation, holding its
 * course and course-type keys, code, semester count, durations, mode of study and audit columns.
 * The identifier annotation is on a getter, so only getters without @Transient are persisted. The
 * regulation detail and semester lists and the course code and description are in-memory only:
 * nothing here loads them, so they stay null until a caller sets them. Two named queries fetch one
 * header by key or all headers in key order.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * allocationSize 1 means each persisted header draws exactly one value from
 * edu_course_regulation_hdr_seq.
 */
@Entity
@Table(name = "edu_course_regulation_header")
@SequenceGenerator(name = "REGULATION_HEADER_SEQ", sequenceName = "edu_course_regulation_hdr_seq", allocationSize = 1)
@NamedQueries({
    // getRegulationHeaderDetails binds :regulationHeaderSK against the primary key, so it yields
    // at most one header; regulationUniqueCodeDetails returns every header ordered by key.
    @NamedQuery(name = "getRegulationHeaderDetails", query = "SELECT regulationHeader FROM RegulationHeader AS regulationHeader where regulationHeader.regulationHeaderSK =:regulationHeaderSK "),
    @NamedQuery(name = "regulationUniqueCodeDetails", query = "select regulationHeader from RegulationHeader regulationHeader order by regulationHeader.regulationHeaderSK ")
    
	})

public class RegulationHeader implements Serializable {
	private Long regulationHeaderSK;
	private Long courseSK;
	private Long courseTypeSK;
	private String regulationCode;
	private String regulationDescription;
	private Long nbrOfSemesters;
	private Long courseDuration;
	private Long coursExtdDuration;
	private String modeOfStudy;
	private String companyID;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	// Declared as ArrayList, so callers must supply that concrete type rather than any List.
	private ArrayList<RegulationDetail> regulationDetails;
	private ArrayList<CourseSemester> semesterDetails;
	private String courseDescription;
	private String courseCode;
	
	@Id
	@Column(name = "regulation_header_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "REGULATION_HEADER_SEQ")
	public Long getRegulationHeaderSK() {
		return regulationHeaderSK;
	}
	public void setRegulationHeaderSK(Long regulationHeaderSK) {
		this.regulationHeaderSK = regulationHeaderSK;
	}	
	
	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	
	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	@Column(name = "regulation_code")
	public String getRegulationCode() {
		return regulationCode;
	}

	public void setRegulationCode(String regulationCode) {
		this.regulationCode = regulationCode;
	}
	
	@Column(name = "regulation_description")
	public String getRegulationDescription() {
		return regulationDescription;
	}
	public void setRegulationDescription(String regulationDescription) {
		this.regulationDescription = regulationDescription;
	}
	@Column(name = "nbr_of_semesters")
	public Long getNbrOfSemesters() {
		return nbrOfSemesters;
	}
	public void setNbrOfSemesters(Long nbrOfSemesters) {
		this.nbrOfSemesters = nbrOfSemesters;
	}
	@Column(name = "course_duration")
	public Long getCourseDuration() {
		return courseDuration;
	}
	public void setCourseDuration(Long courseDuration) {
		this.courseDuration = courseDuration;
	}
	// Property name coursExtdDuration, spelled as in the getter, is what JPQL must use; the column
	// is course_extd_duration.
	@Column(name = "course_extd_duration")
	public Long getCoursExtdDuration() {
		return coursExtdDuration;
	}
	public void setCoursExtdDuration(Long coursExtdDuration) {
		this.coursExtdDuration = coursExtdDuration;
	}
	@Column(name = "mode_of_study")
	public String getModeOfStudy() {
		return modeOfStudy;
	}
	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}
	
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
	// Not mapped, so loading a header leaves this null; the setter stores the caller's list
	// itself, so later changes to that list show through here.
	@Transient
	public ArrayList<RegulationDetail> getRegulationDetails() {
		return regulationDetails;
	}
	public void setRegulationDetails(
			ArrayList<RegulationDetail> regulationDetails) {
		this.regulationDetails = regulationDetails;
	}

	// Same as the detail list: filled only by a caller, never by the provider.
	@Transient
	public ArrayList<CourseSemester> getSemesterDetails() {
		return semesterDetails;
	}
	public void setSemesterDetails(ArrayList<CourseSemester> semesterDetails) {
		this.semesterDetails = semesterDetails;
	}
	// Course code and description are not columns of this table; they hold course values only
	// while the object is in use.
	@Transient
	public String getCourseDescription() {
		return courseDescription;
	}
	public void setCourseDescription(String courseDescription) {
		this.courseDescription = courseDescription;
	}
	@Transient
	public String getCourseCode() {
		return courseCode;
	}
	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}
	



}
