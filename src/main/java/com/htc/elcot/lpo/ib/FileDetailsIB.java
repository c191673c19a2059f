/*
 * Holds the details of one file as a Serializable bean whose properties are all Strings: its
 * reference, type and type description, department, subject, initiation date and isLOT value.
 */
package com.htc.elcot.lpo.ib;

import java.io.Serializable;

public class FileDetailsIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String department;

	private String fileReference;

	private String fileType;

	private String fileTypeDesc;

	/**
	 * A String, so the date is kept in whatever text form the setter received. Sorting these
	 * values compares text, not dates.
	 */
	private String initiationDate;

	private String isLOT;

	private String subject;

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getFileReference() {
		return fileReference;
	}

	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileTypeDesc() {
		return fileTypeDesc;
	}

	public void setFileTypeDesc(String fileTypeDesc) {
		this.fileTypeDesc = fileTypeDesc;
	}

	public String getInitiationDate() {
		return initiationDate;
	}

	public void setInitiationDate(String initiationDate) {
		this.initiationDate = initiationDate;
	}

	/**
	 * The getter is named getIsLOT, so the bean property is isLOT, and an expression must use
	 * isLOT to reach it.
	 */
	public String getIsLOT() {
		return isLOT;
	}

	public void setIsLOT(String isLOT) {
		this.isLOT = isLOT;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
