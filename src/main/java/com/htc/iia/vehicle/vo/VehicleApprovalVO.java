package com.htc.iia.vehicle.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * <p>
 * VehicleApprovalVO is a POJO class used to transfer data between data access
 * layer and business layer. It extends AbstractVO.
 * </p>
 * 
 * 
 */
public class VehicleApprovalVO extends AbstractVO {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Department of approver
	 */
	private Long departmentSK;

	/**
	 * Approver By
	 */
	private String approvedBy;

	/**
	 * Approver SK
	 */
	private Long approverSK;

	/**
	 * Reviewer By
	 */
	private String reviewedBy;

	/**
	 * Date of approvel
	 */
	private Timestamp approvedDate;

	/**
	 * Date of review
	 */
	private Timestamp reviewedDate;

	/**
	 * UserName attribute
	 */
	private String userName;

	/**
	 * Modified attribute
	 */
	private String userModified;

	/**
	 * ApproverPartySK attribute
	 */
	private Long approverPartySK;

	/**
	 * Role sk attribute of approver
	 */
	private Long approverRoleSK;

	/**
	 * company id attribute
	 */
	private String companyID;

	/**
	 * Document sub type sk attribute
	 */
	private Long documentSubTypeSK;

	/**
	 * Document type code
	 */
	private String documentTypeCode;

	/**
	 * Document sub type code
	 */
	private String documentSubTypeCode;

	/**
	 * Attribute of next approver
	 */
	private String nextApprover;

	/**
	 * Document type
	 */
	private String documenttype;

	/**
	 * Document header sk
	 */
	private Long documentHeaderSK;

	/**
	 * Document sk
	 */
	private Long documentSK;

	/**
	 * Remarks regarding vehicle approval
	 */
	private String remarks;

	/**
	 * Full name of approver
	 */
	private String approverFullName;

	/**
	 * Status of approval
	 */
	private String status;

	/**
	 * The fields from here on have no validation: nothing in this class checks that fromDate
	 * precedes toDate or that numberOfDays matches that range.
	 */
	private Long personSK;
	/**
	 * Double allows fractional day counts, such as 0.5.
	 */
	private Double numberOfDays;
	private Long leaveTypeSK;
	private Timestamp fromDate;
	private Timestamp toDate;

	/**
	 * roleSK and role are separate from approverRoleSK; nothing keeps them in step.
	 */
	private Long roleSK;
	private Long serialNumber;
	private String role;
	private String name;
	/**
	 * comments and remarks are separate fields, and toString prints both.
	 */
	private String comments;
	/**
	 * Held as a String, unlike the Timestamp dates above; no parsing or formatting happens in this
	 * class.
	 */
	private String completedOn;

	/**
	 * 
	 * Default constructor.
	 * 
	 */
	public VehicleApprovalVO() {

	}

	/**
	 * @return Returns the departmentSK.
	 */
	public Long getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK
	 *            The departmentSK to set.
	 */
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return Returns the approvedBy.
	 */
	public String getApprovedBy() {
		// approvedBy, approverSK, approverPartySK, approverRoleSK and approverFullName are
		// separate fields; setting one never fills or checks the others.
		return approvedBy;
	}

	/**
	 * @param approvedBy
	 *            The approvedBy to set.
	 */
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	/**
	 * @return Returns the reviewedBy.
	 */
	public String getReviewedBy() {
		return reviewedBy;
	}

	/**
	 * @return the approverFullName
	 */
	public String getApproverFullName() {
		return approverFullName;
	}

	/**
	 * @param approverFullName
	 *            the approverFullName to set
	 */
	public void setApproverFullName(String approverFullName) {
		this.approverFullName = approverFullName;
	}

	/**
	 * @param reviewedBy
	 *            The reviewedBy to set.
	 */
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	/**
	 * @return Returns the approvedDate.
	 */
	public Timestamp getApprovedDate() {
		// Returns the stored Timestamp itself, so a caller that changes it also changes this
		// object's approvedDate.
		return approvedDate;
	}

	/**
	 * @param approvedDate
	 *            The approvedDate to set.
	 */
	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	/**
	 * @return Returns the reviewedDate.
	 */
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	/**
	 * @param reviewedDate
	 *            The reviewedDate to set.
	 */
	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            The userName to set.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return Returns the userModified.
	 */
	@Override
	public String getUserModified() {
		// Overrides the AbstractVO accessor and reads this class's own userModified field, so the
		// value passed to setUserModified is the one returned here.
		return userModified;
	}

	/**
	 * @param userModified
	 *            The userModified to set.
	 */
	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return Returns the approverPartySK.
	 */
	public Long getApproverPartySK() {
		return approverPartySK;
	}

	/**
	 * @param approverPartySK
	 *            The approverPartySK to set.
	 */
	public void setApproverPartySK(Long approverPartySK) {
		this.approverPartySK = approverPartySK;
	}

	/**
	 * @return Returns the approverRoleSK.
	 */
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	/**
	 * @param approverRoleSK
	 *            The approverRoleSK to set.
	 */
	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	/**
	 * @return the companyID
	 */
	@Override
	public String getCompanyID() {
		// Overrides the AbstractVO accessor; the value lives in this class's companyID field,
		// spelled with a capital D, which toString labels Company ID.
		return companyID;
	}

	/**
	 * @param companyID
	 *            the companyID to set
	 */
	@Override
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return Returns the documentSubTypeSK.
	 */
	public Long getDocumentSubTypeSK() {
		return documentSubTypeSK;
	}

	/**
	 * @param documentSubTypeSK
	 *            The documentSubTypeSK to set.
	 */
	public void setDocumentSubTypeSK(Long documentSubTypeSK) {
		this.documentSubTypeSK = documentSubTypeSK;
	}

	/**
	 * @return Returns the documentTypeCode.
	 */
	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	/**
	 * @param documentTypeCode
	 *            The documentTypeCode to set.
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
	 * @param nextApprover
	 *            the nextApprover to set
	 */
	public void setNextApprover(String nextApprover) {
		this.nextApprover = nextApprover;
	}

	/**
	 * @return the documenttype
	 */
	public String getDocumenttype() {
		return documenttype;
	}

	/**
	 * @param documenttype
	 *            the documenttype to set
	 */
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
	 * @param documentHeaderSK
	 *            the documentHeaderSK to set
	 */
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		// Status is free text here; this class enforces no set of allowed values.
		return status;
	}

	/**
	 * @param status
	 *            the status to set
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
	 * @param documentSK
	 *            the documentSK to set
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
	 * @param remarks
	 *            the remarks to set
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
	 * @param personSK
	 *            the personSK to set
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
	 * @param numberOfDays
	 *            the numberOfDays to set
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
	 * @param leaveTypeSK
	 *            the leaveTypeSK to set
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
	 * @param fromDate
	 *            the fromDate to set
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
	 * @param toDate
	 *            the toDate to set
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
	 * @param roleSK
	 *            the roleSK to set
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
	 * @param role
	 *            the role to set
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
	 * @param name
	 *            the name to set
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
	 * @param comments
	 *            the comments to set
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
	 * @param completedOn
	 *            the completedOn to set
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
	 * @param serialNumber
	 *            the serialNumber to set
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
	 * @param documentSubTypeCode
	 *            the documentSubTypeCode to set
	 */
	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}

	/**
	 * <p>
	 * This method is used to handle the string representation of this class.
	 * </p>
	 */
	@Override
	public String toString() {
		// Every entry begins with a newline, so the output starts with a line break; null fields
		// print as the text null instead of failing.
		StringBuffer sb = new StringBuffer();
		// Only the fields appended below are printed; approverSK, approverFullName,
		// documentSubTypeCode, personSK, numberOfDays and leaveTypeSK never appear, so add a line
		// here for any field that should show.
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
		sb.append("\n documentTypeSK = " + this.documentSK);
		sb.append("\n remarks = " + this.remarks);
		sb.append("\n status = " + this.status);
		sb.append("\n fromDate = " + this.fromDate);
		sb.append("\n toDate = " + this.toDate);
		sb.append("\n roleSK = " + this.roleSK);
		sb.append("\n serialNumber = " + this.serialNumber);
		sb.append("\n role = " + this.role);
		sb.append("\n name = " + this.name);
		sb.append("\n comments = " + this.comments);
		sb.append("\n completedOn = " + this.completedOn);
		return sb.toString();
	}

	/**
	 * @return the approverSK
	 */
	public Long getApproverSK() {
		return approverSK;
	}

	/**
	 * @param approverSK
	 *            the approverSK to set
	 */
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}

}
