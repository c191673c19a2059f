package com.htc.iia.claimsandbills.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * Value object for document approval data, plus leave fields and approval-history fields in one
 * type. Every field is a nullable wrapper or String and starts null. Nothing here validates or
 * defaults a value, so fields unused by a given purpose simply stay null.
 */
public class ClaimsApprovalVO extends AbstractVO {
	/**
	 * Keep this value fixed. Changing it makes instances serialized with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 4652561976826152070L;

	private Long departmentSK;
	
	private String approvedBy;
	
	private Long approverSK;
	
	private String reviewedBy;
	
	/**
	 * Timestamps are stored by reference as given, not copied, so a caller that later mutates one
	 * also changes this object.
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
	
	/**
	 * Held separately from documentTypeCode. Setting one never updates the other, so callers must
	 * fill the one they read.
	 */
	private String documenttype;
	
	private Long documentHeaderSK;
	
	private Long documentSK;
	
	private String remarks;
	
	private String status;
	
	//Leave related fields
	private Long personSK;

	/**
	 * A Double, so fractional day counts can be held. Null means not set, and unboxing a null
	 * value throws NullPointerException.
	 */
	private Double numberOfDays;
		
	private Long leaveTypeSK;
	
	private Timestamp fromDate;
	
	private Timestamp toDate;
	
	//Flowchart approval history fields
	private Long roleSK;
	
	/**
	 * Long rather than long, so an unset serial number is null, not zero.
	 */
	private Long serialNumber;
	
	private String role;
	
	private String name;
	
	private String comments;
	
	/**
	 * Kept as text, unlike the Timestamp fields. This class applies no date format or parsing to
	 * it.
	 */
	private String completedOn;

	
	
	/**
	 * @return the departmentSK
	 */
	public Long getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK the departmentSK to set
	 */
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return the approvedBy
	 */
	public String getApprovedBy() {
		return approvedBy;
	}

	/**
	 * @param approvedBy the approvedBy to set
	 */
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	
	/**
	 * @return the reviewedBy
	 */
	public String getReviewedBy() {
		return reviewedBy;
	}

	/**
	 * @param reviewedBy the reviewedBy to set
	 */
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	/**
	 * @return the approvedDate
	 */
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	/**
	 * @param approvedDate the approvedDate to set
	 */
	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	/**
	 * @return the reviewedDate
	 */
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	/**
	 * @param reviewedDate the reviewedDate to set
	 */
	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * @return the userModified
	 */
	@Override
	public String getUserModified() {
		// Reads this class's own field, and setUserModified writes the same field, so both
		// overrides must change together.
		return userModified;
	}

	/**
	 * @param userModified the userModified to set
	 */
	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	/**
	 * @return the approverPartySK
	 */
	public Long getApproverPartySK() {
		return approverPartySK;
	}

	/**
	 * @param approverPartySK the approverPartySK to set
	 */
	public void setApproverPartySK(Long approverPartySK) {
		this.approverPartySK = approverPartySK;
	}
	
	/**
	 * @return the approverRoleSK
	 */
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	/**
	 * @param approverRoleSK the approverRoleSK to set
	 */
	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}
	
	/**
	 * getCompanyID
	 * 
	 * @return CompanyID
	 */
	@Override
	public String getCompanyID() {
		// Same pattern as userModified: the override reads and writes only this class's companyID
		// field.
		return companyID;
	}

	/**
	 * setCompanyID
	 * 
	 * @param companyID
	 *            the companyID to set
	 */
	@Override
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 * getDocumentSubTypeSK
	 * 
	 * @return documentSubTypeSK
	 */
	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	/**
	 * setDocumentSubTypeSK
	 * 
	 * @param documentSubTypeSK
	 *            the documentSubTypeSK to set
	 */
	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}

	/**
	 * getDocumentTypeCode
	 * 
	 * @return documentTypeCode
	 */
	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	/**
	 * documentTypeCode
	 * 
	 * @param documentTypeCode
	 *            the documentTypeCode to set
	 */
	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}
	
	/**
	 * @return the nextApprover
	 */
	public String getNextApprover() {
		return nextApprover;
	}

	/**
	 * @param nextApprover the nextApprover to set
	 */
	public void setNextApprover(String nextApprover) {
		this.nextApprover = nextApprover;
	}
	
	public String getDocumenttype() {
		return documenttype;
	}

	public void setDocumenttype(String documenttype) {
		this.documenttype = documenttype;
	}
	
	/**
	 * @return the documentHeaderSK
	 */
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	/**
	 * @param  documentHeaderSK the  documentHeaderSK to set
	 */
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}
	
	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param  status the  status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	/**
	 * @return the documentSK
	 */
	public Long getDocumentSK() {
		return documentSK;
	}

	/**
	 * @param  documentSK the  documentSK to set
	 */
	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}
	
	
	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param  remarks the  remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return the personSK
	 */
	public Long getPersonSK() {
		return personSK;
	}

	/**
	 * @param  personSK the  personSK to set
	 */
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	/**
	 * @return the numberOfDays
	 */
	public Double getNumberOfDays() {
		return numberOfDays;
	}

	/**
	 * @param  numberOfDays the  numberOfDays to set
	 */
	public void setNumberOfDays(Double numberOfDays) {
		this.numberOfDays = numberOfDays;
	}


	/**
	 * @return the leaveTypeSK
	 */
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	/**
	 * @param  leaveTypeSK the  leaveTypeSK to set
	 */
	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	/**
	 * @return the fromDate
	 */
	public Timestamp getFromDate() {
		return fromDate;
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @return the toDate
	 */
	public Timestamp getToDate() {
		return toDate;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	/**
	 * @return the roleSK
	 */
	public Long getRoleSK() {
		return roleSK;
	}

	/**
	 * @param roleSK the roleSK to set
	 */
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	

	/**
	 * @return the role
	 */
	public String getRole() {
		return role;
	}

	/**
	 * @param role the role to set
	 */
	public void setRole(String role) {
		this.role = role;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the comments
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * @param comments the comments to set
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return the completedOn
	 */
	public String getCompletedOn() {
		return completedOn;
	}

	/**
	 * @param completedOn the completedOn to set
	 */
	public void setCompletedOn(String completedOn) {
		this.completedOn = completedOn;
	}

	/**
	 * @return the serialNumber
	 */
	public Long getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the documentSubTypeCode
	 */
	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}

	/**
	 * @param documentSubTypeCode the documentSubTypeCode to set
	 */
	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}

	/**
	 * Debug text with one field per line. Each entry starts with a newline, so the result begins
	 * with a line break. Not every field is listed, so this is no full dump of state.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n departmentSK = " + departmentSK);
		sb.append("\n approvedBy = " + approvedBy);
		sb.append("\n reviewedBy = " + reviewedBy);
		sb.append("\n approvedDate = " + approvedDate);
		sb.append("\n reviewedDate = " + reviewedDate);
		sb.append("\n userName = " + userName);
		sb.append("\n userModified = " + userModified);
		sb.append("\n approverPartySK = " + approverPartySK);
		sb.append("\n approverRoleSK = " + approverRoleSK);
		sb.append("\n Company ID = " + companyID);
		sb.append("\n documentSubTypeSK = " + documentSubTypeSK);
		sb.append("\n documentTypeCode = " + documentTypeCode);
		sb.append("\n nextApprover = " + nextApprover);
		sb.append("\n documenttype = " + documenttype);
		sb.append("\n documentHeaderSK = " + documentHeaderSK);
		sb.append("\n documentTypeSK = " + documentSK);
		sb.append("\n remarks = " + remarks);
		sb.append("\n status = " + status);
		sb.append("\n fromDate = " + fromDate);
		sb.append("\n toDate = " + toDate);
		sb.append("\n roleSK = " + roleSK);
		sb.append("\n serialNumber = " + serialNumber);
		sb.append("\n role = " + role);
		sb.append("\n name = " + name);
		sb.append("\n comments = " + comments);
		sb.append("\n completedOn = " + completedOn);
		return sb.toString();
	}

	/**
	 * @return the approverSK
	 */
	public Long getApproverSK() {
		return approverSK;
	}

	/**
	 * @param approverSK the approverSK to set
	 */
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}

}
