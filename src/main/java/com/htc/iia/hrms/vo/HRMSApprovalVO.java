/*
 * Holds one approval step for a document: who approved or reviewed it and when, the approver's
 * party, role and department keys, document type codes, leave details such as type, days and date
 * range, and text for role, name, comments and status. It extends AbstractVO and overrides that
 * type's userModified and companyID accessors so those values are kept in fields declared here.
 * Apart from plain get/set pairs, the only behaviour is toString, which builds a multi-line
 * listing of most fields.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class HRMSApprovalVO extends AbstractVO {

	/**
	 * Matters only if AbstractVO makes this class Serializable; changing it would then stop
	 * instances serialized earlier from reading back.
	 */
	private static final long serialVersionUID = 4652561976826152070L;

	private Long departmentSK;

	private String approvedBy;

	private Long approverSK;

	private String reviewedBy;

	private Timestamp approvedDate;

	private Timestamp reviewedDate;

	private String userName;

	private String userModified;
	
	private Long approverPartySK;
	
	private Long approverRoleSK;
	
	private String companyID;

	private Long documentSubTypeSK;
	
	private String documentSubTypeCode;
	
	private String documentTypeCode;
	
	private String nextApprover;
	
	/**
	 * documenttype has a lower-case t throughout, so its accessors are getDocumenttype and
	 * setDocumenttype, which matters to anything that binds by JavaBeans property name.
	 */
	private String documenttype;
	
	private Long documentHeaderSK;
	
	private Long documentSK;
	
	private String remarks;
	
	private String status;
	
	private Long personSK;
	
	/**
	 * Double, so fractional values such as 0.5 fit; null means unset, and unboxing it to a double
	 * would throw NullPointerException.
	 */
	private Double numberOfDays;
	
	private Long leaveTypeSK;
	
	private Timestamp fromDate;
	
	private Timestamp toDate;
	
	private Long roleSK;
	
	private Long serialNumber;

	private String role;

	private String name;

	private String comments;

	/**
	 * A String, unlike approvedDate and reviewedDate, so no Timestamp conversion happens when it
	 * is set or read.
	 */
	private String completedOn;

	
	
	private String employeeName;
	
	private String processStatus;
	
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public String getReviewedBy() {
		return reviewedBy;
	}

	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Overrides the AbstractVO accessor; the value lives in this class's userModified field, so
	 * calls through an AbstractVO reference also read this field.
	 */
	@Override
	public String getUserModified() {
		return userModified;
	}

	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Long getApproverPartySK() {
		return approverPartySK;
	}

	public void setApproverPartySK(Long approverPartySK) {
		this.approverPartySK = approverPartySK;
	}

	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	@Override
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * Like the userModified pair, this override keeps companyID in the field declared here, and
	 * toString prints it under the label Company ID.
	 */
	@Override
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}

	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}

	public String getNextApprover() {
		return nextApprover;
	}

	public void setNextApprover(String nextApprover) {
		this.nextApprover = nextApprover;
	}

	public String getDocumenttype() {
		return documenttype;
	}

	public void setDocumenttype(String documenttype) {
		this.documenttype = documenttype;
	}

	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getDocumentSK() {
		return documentSK;
	}

	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	public Double getNumberOfDays() {
		return numberOfDays;
	}

	public void setNumberOfDays(Double numberOfDays) {
		this.numberOfDays = numberOfDays;
	}

	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}
	
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCompletedOn() {
		return completedOn;
	}

	public void setCompletedOn(String completedOn) {
		this.completedOn = completedOn;
	}
	public Long getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}

	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}
	
	
	/**
	 * Builds one line per field, each preceded by a newline, so the result starts with a line
	 * break; for example departmentSK 12 and approvedBy null give the lines " departmentSK = 12"
	 * and " approvedBy = null". Null fields print as the text null through string concatenation.
	 */
	@Override
	public String toString() {
		// StringBuffer is synchronized, but the buffer is local to this call, so only one thread
		// ever touches it.
		StringBuffer sb = new StringBuffer();
		sb.append("\n departmentSK = " + this.departmentSK);
		sb.append("\n approvedBy = " + this.approvedBy);
		sb.append("\n reviewedBy = " + this.reviewedBy);
		sb.append("\n approvedDate = " + this.approvedDate);
		sb.append("\n reviewedDate = " + this.reviewedDate);
		sb.append("\n userName = " + this.userName);
		sb.append("\n userModified = " + this.userModified);
		sb.append("\n approverPartySK = " + this.approverPartySK);
		sb.append("\n approverRoleSK = " + this.approverRoleSK);
		sb.append("\n Company ID = " + this.companyID);
		sb.append("\n documentSubTypeSK = " + this.documentSubTypeSK);
		sb.append("\n documentTypeCode = " + this.documentTypeCode);
		sb.append("\n nextApprover = " + this.nextApprover);
		sb.append("\n documenttype = " + this.documenttype);
		sb.append("\n documentHeaderSK = " + this.documentHeaderSK);
		sb.append("\n documentSK = " + this.documentSK);
		sb.append("\n remarks = " + this.remarks);
		sb.append("\n status = " + this.status);
		// fromDate and toDate print in java.sql.Timestamp form, yyyy-mm-dd hh:mm:ss.fffffffff.
		sb.append("\n fromDate = " + this.fromDate);
		sb.append("\n toDate = " + this.toDate);
		sb.append("\n roleSK = " + this.roleSK);
		sb.append("\n serialNumber = " + this.serialNumber);
		sb.append("\n role = " + this.role);
		sb.append("\n name = " + this.name);
		sb.append("\n comments = " + this.comments);
		sb.append("\n completedOn = " + this.completedOn);
		// approverSK, personSK, numberOfDays, leaveTypeSK, employeeName and processStatus are not
		// appended, so a field added to this class appears here only if a line is added for it.
		sb.append("\n documentSubTypeCode = " + this.documentSubTypeCode);
		return sb.toString();

	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * approverSK is separate from approverPartySK and approverRoleSK; each is set and read on its
	 * own, and none is derived from another.
	 */
	public Long getApproverSK() {
		return approverSK;
	}

	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}
	
	
}
