/*
 * Maps the header of a leave encashment request to bap_leave_encash_header: employee, encashment
 * date, document number, status, next assigned role and the total, net and deduction amounts. Only
 * the getters marked with Column are stored. The Transient ones exist only on the object in
 * memory; they include the list of LeaveEncashDetail lines, the employee details, the mode and the
 * approval and accounting fields. Lines are therefore saved as separate LeaveEncashDetail entities
 * linked back through headerSK, which exists only after this header has been given its id.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class holds the LeaveEncashHeader data.
 */
@Entity
@Table(name = "bap_leave_encash_header")
@SequenceGenerator(name = "BAP_LEAVE_ENCASH_HEADER_SQ", sequenceName = "bap_leave_encash_header_sq", allocationSize = 1)
public class LeaveEncashHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the headerSK value */
	private Long headerSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the documentNumber value */
	private String documentNumber;

	/** Holds the employeeDetails value */
	private ArrayList employeeDetails;

	/** Holds the employeeSK value */
	private Long employeeSK;

	/** Holds the encashDate value */
	private Timestamp encashDate;

	/** Holds the leaveEncashDetails value */
	private ArrayList<LeaveEncashDetail> leaveEncashDetails;

	/** Holds the loggedInPerson value */
	private Long loggedInPerson;

	/** Holds the mode value */
	private String mode;

	/** Holds the netAmount value */
	private BigDecimal netAmount;

	/** Holds the nextAssignedRole value */
	private String nextAssignedRole;

	/** Holds the otherDeductions value */
	private BigDecimal otherDeductions;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the status value */
	private String status;

	/** Holds the totalAmount value */
	private BigDecimal totalAmount;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the approvalHistory value */
	private String approvalHistory;

	/** Holds the purposeGLAccount value */
	private String purposeGLAccount;

	/** Holds the transactionReference value */
	private Long transactionReference;

	/** Holds the encashAmount value */
	private BigDecimal encashAmount;

	/**
	 * The id is drawn from bap_leave_encash_header_sq, one value per insert. It stays null until
	 * the header is persisted, so detail lines cannot be given a headerSK before then.
	 */
	@Id
	@Column(name = "header_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LEAVE_ENCASH_HEADER_SQ")
	public Long getHeaderSK() {
		return headerSK;
	}

	public void setHeaderSK(Long headerSK) {
		this.headerSK = headerSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "document_number")
	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * A raw ArrayList with no element type, so the compiler checks nothing added to it. Like the
	 * other Transient properties it is neither stored nor loaded, but it is still written when the
	 * object is Java-serialized, because JPA Transient is not the Java transient keyword.
	 */
	@Transient
	public ArrayList getEmployeeDetails() {
		return employeeDetails;
	}

	public void setEmployeeDetails(ArrayList employeeDetails) {
		this.employeeDetails = employeeDetails;
	}

	@Column(name = "employee_sk")
	public Long getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}

	@Column(name = "encash_date")
	public Timestamp getEncashDate() {
		return encashDate;
	}

	public void setEncashDate(Timestamp encashDate) {
		this.encashDate = encashDate;
	}

	/**
	 * The getter hands out the list itself, not a copy, so a caller that adds lines changes this
	 * header's list directly. After a load the list is null, since the field has no initializer
	 * and no column or relationship fills it.
	 */
	@Transient
	public ArrayList<LeaveEncashDetail> getLeaveEncashDetails() {
		return leaveEncashDetails;
	}

	public void setLeaveEncashDetails(ArrayList<LeaveEncashDetail> leaveEncashDetails) {
		this.leaveEncashDetails = leaveEncashDetails;
	}

	@Transient
	public Long getLoggedInPerson() {
		return loggedInPerson;
	}

	public void setLoggedInPerson(Long loggedInPerson) {
		this.loggedInPerson = loggedInPerson;
	}

	/**
	 * Not stored, so a mode set on one request is lost once the header is reloaded from the
	 * database.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * The three money columns are BigDecimal so sums and differences do not drift through binary
	 * rounding. Nothing in this class relates them to each other, so their consistency rests on
	 * whoever sets them.
	 */
	@Column(name = "net_amount")
	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "other_deductions")
	public BigDecimal getOtherDeductions() {
		return otherDeductions;
	}

	public void setOtherDeductions(BigDecimal otherDeductions) {
		this.otherDeductions = otherDeductions;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Stored as a free String rather than an enum, so any value passes unchecked into the status
	 * column.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Audit columns are stored exactly as set; nothing here fills the created or modified user or
	 * date on its own.
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * The approval history, GL account, transaction reference and encash amount below are all
	 * Transient. Values set on them vanish on reload and must be set again by whatever builds the
	 * object.
	 */
	@Transient
	public String getApprovalHistory() {
		return approvalHistory;
	}

	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	@Transient
	public String getPurposeGLAccount() {
		return purposeGLAccount;
	}

	public void setPurposeGLAccount(String purposeGLAccount) {
		this.purposeGLAccount = purposeGLAccount;
	}

	@Transient
	public Long getTransactionReference() {
		return transactionReference;
	}

	public void setTransactionReference(Long transactionReference) {
		this.transactionReference = transactionReference;
	}

	@Transient
	public BigDecimal getEncashAmount() {
		return encashAmount;
	}

	public void setEncashAmount(BigDecimal encashAmount) {
		this.encashAmount = encashAmount;
	}
}
