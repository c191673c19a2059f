/*
 * Carries one student's provisional-registration record: an identifier, submission flags, dates,
 * remarks and audit fields, each with a plain getter and setter. It implements Serializable, so
 * instances can be written and read back by standard Java serialization. Nothing is computed or
 * checked, and each setter stores its argument unchanged.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProvisionalRegistrationVO implements Serializable{
	
	/**
	 * Fixed serialization version. If fields are added while it stays 1, older serialized copies
	 * can still be read, and the new fields come back as null.
	 */
	private static final long serialVersionUID = 1L;
	private Long studentSK;
	private String provRegNo;
	/**
	 * Both flags are strings, so their accepted values are set by callers, not by this class.
	 */
	private String isProvRegSubmit;
	private String isCertificateSubmit;
	/**
	 * Submission and response dates are text, while the modification date is a Timestamp. Callers
	 * must format and parse the string dates themselves.
	 */
	private String submittedDate;
	private String remarks;	
	private String confirmationNumber;
	private String	responseDate;
	private String studStage;
	private String userModified;
	private Timestamp dateModified;
	private String studStatus;
	
	
	public String getStudStatus() {
		return studStatus;
	}
	public void setStudStatus(String studStatus) {
		this.studStatus = studStatus;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	
	public Long getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}
	public String getProvRegNo() {
		return provRegNo;
	}
	public void setProvRegNo(String provRegNo) {
		this.provRegNo = provRegNo;
	}
	public String getIsProvRegSubmit() {
		return isProvRegSubmit;
	}
	public void setIsProvRegSubmit(String isProvRegSubmit) {
		this.isProvRegSubmit = isProvRegSubmit;
	}
	public String getIsCertificateSubmit() {
		return isCertificateSubmit;
	}
	public void setIsCertificateSubmit(String isCertificateSubmit) {
		this.isCertificateSubmit = isCertificateSubmit;
	}
	public String getSubmittedDate() {
		return submittedDate;
	}
	public void setSubmittedDate(String submittedDate) {
		this.submittedDate = submittedDate;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getConfirmationNumber() {
		return confirmationNumber;
	}
	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}
	public String getResponseDate() {
		return responseDate;
	}
	public void setResponseDate(String responseDate) {
		this.responseDate = responseDate;
	}
	public String getStudStage() {
		return studStage;
	}
	public void setStudStage(String studStage) {
		this.studStage = studStage;
	}
	
	
	
}
