/*
 * Carries one approval step's data between layers as a mutable bean: department, approver,
 * reviewer and document keys, leave details such as person, leave type, day count and date range,
 * and display values like role, name, comments and completion text. Every field is a wrapper type
 * or String, so null marks a value that was never set. The class has no logic beyond its accessors
 * and a multi-line toString for logging. Its company and last-modifier values override the
 * AbstractVO accessors and are stored in fields declared here.
 */
package com.htc.iia.accommodation.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class AccommodationApprovalVO extends AbstractVO {
	/**
	 * Keys are Long rather than long, so an unset key stays null instead of defaulting to zero;
	 * code that unboxes them must check for null first.
	 */
	private Long departmentSK; 
	private String approvedBy;
	private Long approverSK;
	private String reviewedBy;
	/**
	 * Approval and review moments are java.sql.Timestamp values, while completedOn further down is
	 * plain text, so no date handling applies to it here.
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
	private String documentSubTypeCode;
	private String nextApprover;
	private String documenttype;
	private Long documentHeaderSK;
	private Long documentSK; 
	private String remarks; 
	private String status;
	private Long personSK;
	/**
	 * Double admits fractional day counts, for example 0.5 for half a day; the value is stored as
	 * given, with no rounding or range check.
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
	private String completedOn;
	private String loginID;
    
   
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
	 * Because this pair overrides AbstractVO, callers holding the object as an AbstractVO also
	 * read and write the userModified field declared in this class, through dynamic dispatch.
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
	/**
	 * Like the userModified pair, these override AbstractVO, so companyID is kept in this class's
	 * own field whichever static type the caller uses.
	 */
	@Override
	public String getCompanyID() {
		return companyID;
	}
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
	 * Appends one line per field, each starting with a newline, so the result begins with a line
	 * break; a null field prints as the text null through string concatenation. approverSK,
	 * documentSubTypeCode, personSK, numberOfDays, leaveTypeSK and loginID are not part of the
	 * output.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n departmentSK = "+this.departmentSK);
		sb.append("\n approvedBy = "+this.approvedBy);
		sb.append("\n reviewedBy = "+this.reviewedBy);		
		sb.append("\n approvedDate = "+this.approvedDate);
		sb.append("\n reviewedDate = "+this.reviewedDate);
		sb.append("\n userName = "+this.userName);
		sb.append("\n userModified = "+this.userModified);
		
		sb.append("\n approverPartySK = "+this.approverPartySK);	
		sb.append("\n approverRoleSK = "+this.approverRoleSK);	
		// This label reads "Company ID" rather than the field name used elsewhere, so a log search
		// for companyID will not find it.
		sb.append("\n Company ID = "+this.companyID);	
		sb.append("\n documentSubTypeSK = "+this.documentSubTypeSK);
		sb.append("\n documentTypeCode = "+this.documentTypeCode);
		sb.append("\n nextApprover = "+this.nextApprover);	
		
		sb.append("\n documenttype = "+this.documenttype);
		sb.append("\n documentHeaderSK = "+this.documentHeaderSK);
		// The value printed under the label documentTypeSK is the documentSK field; this class
		// declares no documentTypeSK field.
		sb.append("\n documentTypeSK = "+this.documentSK);

		sb.append("\n remarks = "+this.remarks);
		sb.append("\n status = "+this.status);
		// Timestamps print through Timestamp.toString, in the JDBC escape form of date, time and
		// fractional seconds.
		sb.append("\n fromDate = "+this.fromDate);
		sb.append("\n toDate = "+this.toDate);
		sb.append("\n roleSK = "+this.roleSK);
		sb.append("\n serialNumber = "+this.serialNumber);
		sb.append("\n role = "+this.role);
		sb.append("\n name = "+this.name);
		sb.append("\n comments = "+this.comments);
		sb.append("\n completedOn = "+this.completedOn);
		
		return sb.toString();
	}
	/**
	 * approverSK is set independently of approverPartySK and approverRoleSK; nothing here keeps
	 * the three consistent.
	 */
	public Long getApproverSK() {
		return approverSK;
	}
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}
	/**
	 * loginID is separate from userName and userModified; no value is derived from another.
	 */
	public String getLoginID() {
		return loginID;
	}
	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}
}
