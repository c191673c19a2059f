/*
 * Holds one allowance payment as a mutable bean. It keeps keys for the course, course type, batch,
 * student, allowance fee definition and course batch semester, and the currency and payment type
 * codes. It also keeps the payment instrument's type, number and date with bank and branch,
 * remarks, and paired created and modified audit fields. The student registration number and name
 * travel alongside the student key. Every field starts null, and each setter stores its value as
 * given with no check, so validation has to happen outside this object.
 */
package com.htc.iia.academic.vo;

import java.sql.Timestamp;

public class AllowancePaymentVO {

	/**
	 * Keys are boxed Long values, and == between two of them holds only inside the cached range
	 * -128 to 127. Two keys of 1000 compared with == give false, so compare with equals. Unboxing
	 * a null key to long throws NullPointerException.
	 */
	private Long allowanceHeaderSK;
	private Long courseSK;
	private Long courseTypeSK;
	private Long batchSK;
	private Long studentSK;
	private Long allowanceFeeDefinitionSK;
	private Long courseBatchSemSK;
	private String currencyTypeCode;
	private String paymentTypeCode;
	private Long instrumentTypeSK;
	/**
	 * The instrument number is text, so leading zeros survive: "000123" stays six characters,
	 * where a numeric type would keep 123.
	 */
	private String instrumentnbr;
	private Timestamp instrumentDate;
	private String bankName;
	private String bankBranchName;
	private String remarks;
	private String companyID;
	private String userCreated;
	/**
	 * The created and modified audit pairs are set independently; nothing here fills either
	 * timestamp, and the Timestamp objects are shared with callers by reference.
	 */
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	public Long getAllowanceHeaderSK() {
		return allowanceHeaderSK;
	}
	public void setAllowanceHeaderSK(Long allowanceHeaderSK) {
		this.allowanceHeaderSK = allowanceHeaderSK;
	}
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	public Long getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}
	public Long getAllowanceFeeDefinitionSK() {
		return allowanceFeeDefinitionSK;
	}
	public void setAllowanceFeeDefinitionSK(Long allowanceFeeDefinitionSK) {
		this.allowanceFeeDefinitionSK = allowanceFeeDefinitionSK;
	}
	
	public String getCurrencyTypeCode() {
		return currencyTypeCode;
	}
	
	
	public Long getCourseBatchSemSK() {
		return courseBatchSemSK;
	}
	public void setCourseBatchSemSK(Long courseBatchSemSK) {
		this.courseBatchSemSK = courseBatchSemSK;
	}
	public void setCurrencyTypeCode(String currencyTypeCode) {
		this.currencyTypeCode = currencyTypeCode;
	}
	public String getPaymentTypeCode() {
		return paymentTypeCode;
	}
	public void setPaymentTypeCode(String paymentTypeCode) {
		this.paymentTypeCode = paymentTypeCode;
	}
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}
	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	public String getInstrumentnbr() {
		return instrumentnbr;
	}
	public void setInstrumentnbr(String instrumentnbr) {
		this.instrumentnbr = instrumentnbr;
	}
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}
	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankBranchName() {
		return bankBranchName;
	}
	public void setBankBranchName(String bankBranchName) {
		this.bankBranchName = bankBranchName;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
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
	public String getStudentRegistrationNumber() {
		return studentRegistrationNumber;
	}
	public void setStudentRegistrationNumber(String studentRegistrationNumber) {
		this.studentRegistrationNumber = studentRegistrationNumber;
	}
	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	/**
	 * These fields come after the accessors that use them; member order has no effect in Java.
	 */
	private String studentRegistrationNumber;
	private String studentName;	
}
