/*
 * Maps one row of the edu_exam_result_header table to a JPA entity whose key comes from
 * edu_exam_result_header_seq when it is persisted. Related records are referenced only by plain
 * Long key columns, with no relationship mappings, so loading a header loads nothing else. No
 * equals or hashCode is defined, so instances compare by identity.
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

@Entity
@Table(name="edu_exam_result_header")

@SequenceGenerator(name="EXAM_RESULT_HEADER_SEQ", sequenceName="edu_exam_result_header_seq", allocationSize=1)

public class ExamResultHeader implements Serializable {
	
	/**
	 * Null until persist assigns the next sequence value.
	 */
	private Long examResultHeaderSK;
	private Long batchCourseSemSK;
	private Long markTypeSK;
	private Long categorySK;
	private Long courseTypeSK;
	private Long batchSK;
	private Long courseSK;
	private String overallGrade;
	private String companyID;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private String userCreated;
	private String userModified;
	
	
	@Id
	@Column(name="exam_result_header_sk")
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="EXAM_RESULT_HEADER_SEQ")
	public Long getExamResultHeaderSK() {
		return examResultHeaderSK;
	}

	

	public void setExamResultHeaderSK(Long examResultHeaderSK) {
		this.examResultHeaderSK = examResultHeaderSK;
	}


	/**
	 * Property and column names differ here (batchCourseSemSK against course_batch_sem_sk), so
	 * JPQL uses the first and native SQL the second.
	 */
	@Column(name="course_batch_sem_sk")
	public Long getBatchCourseSemSK() {
		return batchCourseSemSK;
	}

	

	public void setBatchCourseSemSK(Long batchCourseSemSK) {
		this.batchCourseSemSK = batchCourseSemSK;
	}

	
	@Column(name="mark_type_sk")
	public Long getMarkTypeSK() {
		return markTypeSK;
	}



	public void setMarkTypeSK(Long markTypeSK) {
		this.markTypeSK = markTypeSK;
	}


	/**
	 * Likewise categorySK in JPQL maps to course_category_sk in SQL.
	 */
	@Column(name="course_category_sk")
	public Long getCategorySK() {
		return categorySK;
	}



	public void setCategorySK(Long categorySK) {
		this.categorySK = categorySK;
	}


	@Column(name="course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}



	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}


	@Column(name="batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}



	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}


	@Column(name="course_sk")
	public Long getCourseSK() {
		return courseSK;
	}



	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}


	/**
	 * The grade is free text; no allowed values are checked here, so whatever the caller sets is
	 * saved.
	 */
	@Column(name="exam_overall_grade")
	public String getOverallGrade() {
		return overallGrade;
	}



	public void setOverallGrade(String overallGrade) {
		this.overallGrade = overallGrade;
	}
	
	@Column(name="company_id")
	public String getCompanyID() {
		return companyID;
	}


	
	
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	
	@Column(name="user_created")
	public String getUserCreated() {
		return userCreated;
	}

	

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	
	/**
	 * Nothing in this class sets the audit fields; the saved values are whatever the caller
	 * assigned before the write.
	 */
	@Column(name="date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}



	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	
	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}

	

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}



	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	

}
