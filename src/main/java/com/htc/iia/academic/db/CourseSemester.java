/*
 * Maps one row of bap_course_semester through JPA, placing a semester (semesterSK) within a course
 * (courseSK) and course type (courseTypeSK). semCode and detailList are @Transient: they are
 * neither stored nor loaded, so after a query they are null until a caller sets them. Of the two
 * named queries, courseSemester filters on both course and course type, while
 * courseSemesterByCourseSk filters on the course alone; both order by courseSemSK.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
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
 * A semester of a course. The semester code and the regulation details are filled in for display.
 */
@Entity
@Table(name = "bap_course_semester")
@SequenceGenerator(name = "COURSESEMESTER_SQ", sequenceName = "bap_course_semester_sq", allocationSize = 1)
@NamedQueries({
	@NamedQuery(name = "courseSemester", query = "select courseSemester from CourseSemester courseSemester where courseSemester.courseSK = :courseSK and courseSemester.courseTypeSK = :courseTypeSK order by courseSemester.courseSemSK"),
	@NamedQuery(name = "courseSemesterByCourseSk", query = "select courseSemester from CourseSemester courseSemester where courseSemester.courseSK = :courseSK order by courseSemester.courseSemSK")
})
public class CourseSemester implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long courseSemSK;

	private Long courseSK;

	private Long courseTypeSK;

	private Long semesterSK;

	private String semCode;

	private ArrayList<RegulationDetail> detailList;

	private String companyID;

	// Null until persist; allocationSize 1 draws one value from bap_course_semester_sq per insert.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COURSESEMESTER_SQ")
	@Column(name = "course_sem_sk")
	public Long getCourseSemSK() {
		return courseSemSK;
	}

	public void setCourseSemSK(Long courseSemSK) {
		this.courseSemSK = courseSemSK;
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

	@Column(name = "semester_sk")
	public Long getSemesterSK() {
		return semesterSK;
	}

	public void setSemesterSK(Long semesterSK) {
		this.semesterSK = semesterSK;
	}

	// Transient must sit on the getter because the mapping uses property access; placed on the
	// field it would be ignored and the provider would try to map semCode to a column.
	@Transient
	public String getSemCode() {
		return semCode;
	}

	public void setSemCode(String semCode) {
		this.semCode = semCode;
	}

	// Declared as ArrayList, not List, so the setter accepts only an ArrayList and callers holding
	// another List type must copy it first.
	@Transient
	public ArrayList<RegulationDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(ArrayList<RegulationDetail> detailList) {
		this.detailList = detailList;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
