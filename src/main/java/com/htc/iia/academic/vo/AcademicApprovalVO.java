package com.htc.iia.academic.vo;

import com.htc.iia.framework.AbstractVO;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * The Class AcademicApprovalVO.
 */
public class AcademicApprovalVO
    extends AbstractVO 
{
	/**
	 * Keep this value fixed so serialized instances stay readable; change it only when old
	 * serialized forms should be rejected. No setter in this class checks its input, and every
	 * field may be null.
	 */
	private static final long serialVersionUID = 4652561976826152070L;
	
	private Long 		 	departmentSK; 				/** The department sk. */
	private String 			approvedBy;					/** The approved by. */
	private Long			approverSK;					/** The approver sk. */
	private String 			reviewedBy;					/** The reviewed by. */
	/**
	 * The Timestamp fields keep the caller's object itself. Timestamp is mutable, so later changes
	 * the caller makes to it show through here.
	 */
	private Timestamp 		approvedDate;				/** The approved date. */
	private Timestamp 		reviewedDate;				/** The reviewed date. */
	private String 			userName;					/** The user name. */
	private String 			userModified;				/** The user modified. */
	private Long			approverPartySK;			/** The approver party sk. */
	private Long 			approverRoleSK;				/** The approver role sk. */
	private String 		 	companyID; 					/** The company id. */
	private Long		 	documentSubTypeSK; 			/** The document sub type sk. */
	private String 			documentTypeCode; 			/** The document type code. */
	private String 			documentSubTypeCode;		/** The document sub type code. */
	private String 			nextApprover; 				/** The next approver. */
	private String 			documenttype; 				/** The documenttype. */  
	private Long			documentHeaderSK;			/** The document header sk. */
	private Long			documentSK;					/** The document sk. */
	private String		    remarks;					/** The remarks. */
	private String 			status;						/** The status. */
	private Long			personSK;					/** The person sk. */
	/**
	 * A Double, so fractional counts such as 0.5 days can be held.
	 */
	private Double			numberOfDays;				/** The number of days. */
	private Long 			leaveTypeSK;				/** The leave type sk. */
	private Timestamp 		fromDate;					/** The from date. */
	private Timestamp 		toDate;						/** The to date. */
	private Long 			roleSK;						/** The role sk. */
	private Long 			serialNumber;				/** The serial number. */
	private String 			role;						/** The role. */
	private String 			name;						/** The name. */
	private String 			comments;					/** The comments. */
	/**
	 * Held as text, unlike the Timestamp date fields; no format is imposed here.
	 */
	private String 			completedOn;				/** The completed on. */
	private String			loginID;
	private BigDecimal amount;
	
	

	/**
	 * Compare amounts with compareTo. BigDecimal equals also checks scale, so 5.0 and 5.00 are not
	 * equal.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Gets the department sk.
	 *
	 * @return the department sk
	 */
	public Long getDepartmentSK() 
    {
		return departmentSK;
	}
	
	/**
	 * Sets the department sk.
	 *
	 * @param departmentSK the new department sk
	 */
	public void setDepartmentSK(Long departmentSK)
    {
		this.departmentSK = departmentSK;
	}
	
	/**
	 * Gets the approved by.
	 *
	 * @return the approved by
	 */
	public String getApprovedBy() 
    {
		return approvedBy;
	}
	
	/**
	 * Sets the approved by.
	 *
	 * @param approvedBy the new approved by
	 */
	public void setApprovedBy(String approvedBy)
    {
		this.approvedBy = approvedBy;
	}
	
	/**
	 * Gets the reviewed by.
	 *
	 * @return the reviewed by
	 */
	public String getReviewedBy() 
    {
		return reviewedBy;
	}
	
	/**
	 * Sets the reviewed by.
	 *
	 * @param reviewedBy the new reviewed by
	 */
	public void setReviewedBy(String reviewedBy) 
    {
		this.reviewedBy = reviewedBy;
	}
	
	/**
	 * Gets the approved date.
	 *
	 * @return the approved date
	 */
	public Timestamp getApprovedDate() 
    {
		return approvedDate;
	}
	
	/**
	 * Sets the approved date.
	 *
	 * @param approvedDate the new approved date
	 */
	public void setApprovedDate(Timestamp approvedDate) 
    {
		this.approvedDate = approvedDate;
	}
	
	/**
	 * Gets the reviewed date.
	 *
	 * @return the reviewed date
	 */
	public Timestamp getReviewedDate()
    {
		return reviewedDate;
	}
	
	/**
	 * Sets the reviewed date.
	 *
	 * @param reviewedDate the new reviewed date
	 */
	public void setReviewedDate(Timestamp reviewedDate)
    {
		this.reviewedDate = reviewedDate;
	}
	
	/**
	 * Gets the user name.
	 *
	 * @return the user name
	 */
	public String getUserName()
    {
		return userName;
	}
	
	/**
	 * Sets the user name.
	 *
	 * @param userName the new user name
	 */
	public void setUserName(String userName)
    {
		this.userName = userName;
	}
	
	/**
	 * Gets the user modified.
	 *
	 * @return the user modified
	 */
	public String getUserModified() 
    {
		return userModified;
	}
	
	/**
	 * Sets the user modified.
	 *
	 * @param userModified the new user modified
	 */
	public void setUserModified(String userModified) 
    {
		this.userModified = userModified;
	}
	
	/**
	 * Gets the approver party sk.
	 *
	 * @return the approver party sk
	 */
	public Long getApproverPartySK() 
    {
		return approverPartySK;
	}
	
	/**
	 * Sets the approver party sk.
	 *
	 * @param approverPartySK the new approver party sk
	 */
	public void setApproverPartySK(Long approverPartySK) 
    {
		this.approverPartySK = approverPartySK;
	}
	
	/**
	 * Gets the approver role sk.
	 *
	 * @return the approver role sk
	 */
	public Long getApproverRoleSK() 
    {
		return approverRoleSK;
	}
	
	/**
	 * Sets the approver role sk.
	 *
	 * @param approverRoleSK the new approver role sk
	 */
	public void setApproverRoleSK(Long approverRoleSK)
    {
		this.approverRoleSK = approverRoleSK;
	}
	
	/**
	 * Gets the company id.
	 *
	 * @return the company id
	 */
	public String getCompanyID() 
    {
		return companyID;
	}
	
	/**
	 * Sets the company id.
	 *
	 * @param companyId the new company id
	 */
	public void setCompanyID(String companyId)
    {
		// The parameter is spelled companyId and sets companyID. toString prints it under the
		// label Company ID.
		this.companyID = companyId;
	}
	
	/**
	 * Gets the document sub type sk.
	 *
	 * @return the document sub type sk
	 */
	public Long getDocumentSubTypeSK() 
    {
		return documentSubTypeSK;
	}
	
	/**
	 * Sets the document sub type sk.
	 *
	 * @param documentSubTypeSK the new document sub type sk
	 */
	public void setDocumentSubTypeSK(Long documentSubTypeSK)
    {
		this.documentSubTypeSK = documentSubTypeSK;
	}
	
	/**
	 * Gets the document type code.
	 *
	 * @return the document type code
	 */
	public String getDocumentTypeCode() 
    {
		return documentTypeCode;
	}
	
	/**
	 * Sets the document type code.
	 *
	 * @param documentTypeCode the new document type code
	 */
	public void setDocumentTypeCode(String documentTypeCode) 
    {
		this.documentTypeCode = documentTypeCode;
	}
	
	/**
	 * Gets the next approver.
	 *
	 * @return the next approver
	 */
	public String getNextApprover() 
    {
		return nextApprover;
	}
	
	/**
	 * Sets the next approver.
	 *
	 * @param nextApprover the new next approver
	 */
	public void setNextApprover(String nextApprover)
    {
		this.nextApprover = nextApprover;
	}
	
	/**
	 * Gets the documenttype.
	 *
	 * @return the documenttype
	 */
	public String getDocumenttype()
    {
		return documenttype;
	}
	
	/**
	 * Sets the documenttype.
	 *
	 * @param documenttype the new documenttype
	 */
	public void setDocumenttype(String documenttype)
    {
		this.documenttype = documenttype;
	}
	
	/**
	 * Gets the document header sk.
	 *
	 * @return the document header sk
	 */
	public Long getDocumentHeaderSK()
    {
		return documentHeaderSK;
	}
	
	/**
	 * Sets the document header sk.
	 *
	 * @param documentHeaderSK the new document header sk
	 */
	public void setDocumentHeaderSK(Long documentHeaderSK)
    {
		this.documentHeaderSK = documentHeaderSK;
	}
	
	
	
	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public String getStatus()
    {
		return status;
	}
	
	/**
	 * Sets the status.
	 *
	 * @param status the new status
	 */
	public void setStatus(String status)
    {
		// Any string is accepted; no set of allowed status values is enforced here.
		this.status = status;
	}
	/**
	 * @return the documentSK
	 */

	public Long getDocumentSK() {
		return documentSK;
	}

	/**
	 * @param documentSK the documentSK to set
	 */
	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}

	/**
	 * Gets the remarks.
	 *
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Sets the remarks.
	 *
	 * @param remarks the new remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Gets the person sk.
	 *
	 * @return the person sk
	 */
	public Long getPersonSK() {
		return personSK;
	}

	/**
	 * Sets the person sk.
	 *
	 * @param personSK the new person sk
	 */
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	/**
	 * Gets the number of days.
	 *
	 * @return the number of days
	 */
	public Double getNumberOfDays() {
		return numberOfDays;
	}

	/**
	 * Sets the number of days.
	 *
	 * @param numberOfDays the new number of days
	 */
	public void setNumberOfDays(Double numberOfDays) {
		this.numberOfDays = numberOfDays;
	}
	
	/**
	 * Gets the leave type sk.
	 *
	 * @return the leave type sk
	 */
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	/**
	 * Sets the leave type sk.
	 *
	 * @param leaveTypeSK the new leave type sk
	 */
	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	/**
	 * Gets the from date.
	 *
	 * @return the from date
	 */
	public Timestamp getFromDate() {
		return fromDate;
	}

	/**
	 * Sets the from date.
	 *
	 * @param fromDate the new from date
	 */
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * Gets the to date.
	 *
	 * @return the to date
	 */
	public Timestamp getToDate() {
		return toDate;
	}

	/**
	 * Sets the to date.
	 *
	 * @param toDate the new to date
	 */
	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	/**
	 * Gets the role sk.
	 *
	 * @return the role sk
	 */
	public Long getRoleSK() {
		return roleSK;
	}

	/**
	 * Sets the role sk.
	 *
	 * @param roleSK the new role sk
	 */
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	
	/**
	 * Gets the role.
	 *
	 * @return the role
	 */
	public String getRole() {
		return role;
	}

	/**
	 * Sets the role.
	 *
	 * @param role the new role
	 */
	public void setRole(String role) {
		this.role = role;
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Gets the comments.
	 *
	 * @return the comments
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the comments.
	 *
	 * @param comments the new comments
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	
	/**
	 * Gets the completed on.
	 *
	 * @return the completed on
	 */
	public String getCompletedOn() {
		return completedOn;
	}

	/**
	 * Sets the completed on.
	 *
	 * @param completedOn the new completed on
	 */
	public void setCompletedOn(String completedOn) {
		this.completedOn = completedOn;
	}
	
	/**
	 * Gets the serial number.
	 *
	 * @return the serial number
	 */
	public Long getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the serial number.
	 *
	 * @param serialNumber the new serial number
	 */
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getDocumentSubTypeCode() {
		return documentSubTypeCode;
	}
	

	public void setDocumentSubTypeCode(String documentSubTypeCode) {
		this.documentSubTypeCode = documentSubTypeCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
    {
		// Every field goes on its own line, so the result starts with a newline, and null fields
		// print as "null". approverSK, personSK, numberOfDays, leaveTypeSK, documentSubTypeCode,
		// loginID and amount are not printed.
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
		// The value printed under the documentTypeSK label is documentSK.
		sb.append("\n documentTypeSK = " + this.documentSK );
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
	 * @param approverSK the approverSK to set
	 */
	public void setApproverSK(Long approverSK) {
		this.approverSK = approverSK;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	
	
	
}
