/*
 * Holds the filter and result values for a candidate selection screen. These include course
 * category, type, course and batch keys, a candidate status, search text such as register number,
 * name, age and experience, and two XML payloads for student selection and admission orders. The
 * keys are Long, so Struts converts the posted text before calling those setters, while the
 * descriptive fields stay plain strings. Every property is a direct getter and setter pair with no
 * checks, so any unset value is null.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class CandidateSelectionForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Despite the txt prefix, this field holds a Long key rather than free text.
	 */
	private Long txtCourseCategory;
	private Long courseTypeSK;
	private Long courseSK;
	private String courseTypeDesc;
	private String course;
	private String regNumber;
	private String name;
	private String batch;
	private Long batchSK;
	private Long candidateStatusSK;
	/**
	 * Student selection rows arrive as one XML string and are stored unparsed.
	 */
	private String studentSelectionXML;
	/**
	 * Age and experience are kept as strings, so no numeric conversion or range check happens when
	 * they are bound.
	 */
	private String age;
	private String experience;
	/**
	 * Second XML payload, for admission orders, kept in its own property apart from
	 * studentSelectionXML.
	 */
	private String admissionOrderXML;
	private String batchStage;
	private String categoryCode;
	
	
	
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public String getAdmissionOrderXML() {
		return admissionOrderXML;
	}
	public void setAdmissionOrderXML(String admissionOrderXML) {
		this.admissionOrderXML = admissionOrderXML;
	}
	public Long getTxtCourseCategory() {
		return txtCourseCategory;
	}
	public void setTxtCourseCategory(Long txtCourseCategory) {
		this.txtCourseCategory = txtCourseCategory;
	}
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	public String getCourseTypeDesc() {
		return courseTypeDesc;
	}
	public void setCourseTypeDesc(String courseTypeDesc) {
		this.courseTypeDesc = courseTypeDesc;
	}
	public String getCourse() {
		return course;
	}
	public void setCourse(String course) {
		this.course = course;
	}
	public String getRegNumber() {
		return regNumber;
	}
	public void setRegNumber(String regNumber) {
		this.regNumber = regNumber;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBatch() {
		return batch;
	}
	public void setBatch(String batch) {
		this.batch = batch;
	}
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	public Long getCandidateStatusSK() {
		return candidateStatusSK;
	}
	public void setCandidateStatusSK(Long candidateStatusSK) {
		this.candidateStatusSK = candidateStatusSK;
	}
	public String getStudentSelectionXML() {
		return studentSelectionXML;
	}
	public void setStudentSelectionXML(String studentSelectionXML) {
		this.studentSelectionXML = studentSelectionXML;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getExperience() {
		return experience;
	}
	public void setExperience(String experience) {
		this.experience = experience;
	}
	public String getBatchStage() {
		return batchStage;
	}
	public void setBatchStage(String batchStage) {
		this.batchStage = batchStage;
	}
	
	
	
}
