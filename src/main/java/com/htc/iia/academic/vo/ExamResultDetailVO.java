/*
 * Holds one student's result for one subject: result detail key, student key, registration number,
 * name and mark.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class ExamResultDetailVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Exam Result Detail SK
	 */
	private Long examResultDetailSK;

	public Long getExamResultDetailSK() {
		return examResultDetailSK;
	}

	public void setExamResultDetailSK(Long examResultDetailSK) {
		this.examResultDetailSK = examResultDetailSK;
	}

	/**
	 * Student SK
	 */
	private Long studentSK;

	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	/**
	 * Registration Number
	 */
	private String regNumber;

	public String getRegNumber() {
		return regNumber;
	}

	public void setRegNumber(String regNumber) {
		this.regNumber = regNumber;
	}

	/**
	 * Subject
	 */
	private String subject;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	/**
	 * Student Name
	 */
	private String StudentName;

	public String getStudentName() {
		return StudentName;
	}

	public void setStudentName(String studentName) {
		// The field is named StudentName with a capital S, so this assignment needs no this
		// qualifier to tell it from the parameter studentName.
		StudentName = studentName;
	}
	
	/**
	 * Mark
	 */
	private Double mark;

	/**
	 * The mark is a boxed Double and may be null; unboxing a null mark to double throws
	 * NullPointerException.
	 */
	public Double getMark() {
		return mark;
	}

	public void setMark(Double mark) {
		this.mark = mark;
	}

}
