package com.htc.iia.academic.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.util.ArrayList;
import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

@Entity
@Table(name = "bap_course_semester")
@SequenceGenerator(name = "COURSESEMESTER_SQ", sequenceName = "bap_course_semester_sq", allocationSize = 1)
public class CourseSemester implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Long courseSemSK;

	private Long courseSemesterSK;

	private ArrayList<RegulationDetail> detailList;

	private String semCode;

	private Long semesterSK;

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSK() {
		return courseSemSK;
	}

	public void setCourseSemSK(Long courseSemSK) {
		this.courseSemSK = courseSemSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COURSESEMESTER_SQ")
	@Column(name = "course_semester_sk")
	public Long getCourseSemesterSK() {
		return courseSemesterSK;
	}

	public void setCourseSemesterSK(Long courseSemesterSK) {
		this.courseSemesterSK = courseSemesterSK;
	}

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, targetEntity = RegulationDetail.class)
	@JoinColumn(name = "course_semester_sk")
	public ArrayList<RegulationDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(ArrayList<RegulationDetail> detailList) {
		this.detailList = detailList;
	}

	@Column(name = "sem_code")
	public String getSemCode() {
		return semCode;
	}

	public void setSemCode(String semCode) {
		this.semCode = semCode;
	}

	@Column(name = "semester_sk")
	public Long getSemesterSK() {
		return semesterSK;
	}

	public void setSemesterSK(Long semesterSK) {
		this.semesterSK = semesterSK;
	}
}
