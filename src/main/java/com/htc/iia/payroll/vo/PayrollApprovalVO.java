/*
 * Carries the data of one approval step for a document. That data covers document and header keys,
 * department, type and subtype, and who approved or reviewed it and when. It also holds the
 * approver's party, role and person keys, the next approver, status, remarks, comments and a
 * serial number. The class contains only private fields with matching getters and setters, and has
 * no validation, defaults or derived values. Every field starts as null until set, and no call
 * order is required between accessors.
 */
package com.htc.iia.payroll.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class PayrollApprovalVO extends AbstractVO{

	/**
	 * Set to 0L explicitly so serialization does not compute its own identifier. Altering it
	 * breaks reading instances serialized with the current value.
	 */
	private static final long serialVersionUID = 0L;
	private Long documentSK;
	private String documenttype; 
	private Long documentHeaderSK;
	private Long departmentSK;
	private String approvedBy;
	private String reviewedBy;
	/**
	 * approvedDate and reviewedDate are Timestamps, whereas completedOn is kept as a String. A
	 * caller moving a value between them must convert it itself.
	 */
	private Timestamp approvedDate;
	private Timestamp reviewedDate;
	private String userName;
	private String userModified;
	private Long approverPartySK;
	private Long approverRoleSK;
	private String companyID;
	private Long documentSubTypeSK;
	private String documentTypeCode;
	private String nextApprover;
	private String remarks;
	private String status;
	private Long personSK;
	private Long roleSK;
	/**
	 * A wrapper Long like the other keys, so an unset serial number is null rather than zero.
	 * Unboxing it before it is set throws NullPointerException.
	 */
	private Long serialNumber;
	private String role;
	private String name;
	private String comments;
	private String completedOn;
	private Long approverSK;
	
	
	public Long getDocumentSK() {
		return documentSK;
	}
	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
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

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getUserModified() {
		return userModified;
	}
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
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public Long getDepartmentSK() {
		return departmentSK;
	}
	/**
	 * Stores the argument into departmentSK despite the differently spelled parameter name. No
	 * range or null check is applied.
	 */
	public void setDepartmentSK(Long deparmentSK) {
		this.departmentSK = deparmentSK;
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
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	public Long getRoleSK() {
		return roleSK;
	}
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	public Long getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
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
	public Long getApproverSK() {
		return approverSK;
	}
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}
	/**
	 * Returns the stored Timestamp reference itself. Because Timestamp is mutable, changing the
	 * returned object changes the value this object holds.
	 */
	public Timestamp getApprovedDate() {
		return approvedDate;
	}
	/**
	 * Stores the caller's Timestamp reference without copying it. Later changes the caller makes
	 * to that object show up here.
	 */
	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}
	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	
	
}
