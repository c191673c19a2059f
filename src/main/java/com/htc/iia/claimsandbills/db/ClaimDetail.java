/*
 * Maps one line of a claim to the bap_claim_detail table: its amounts, DA day and rate figures,
 * employee fields and a processing status. Lines point at their parent claim through the claimSK
 * column, and the named query fetches every line for one such key. The mapping annotations sit on
 * the getters, so the persistence provider reads and writes state through these getter and setter
 * pairs rather than through the fields directly.
 */
package com.htc.iia.claimsandbills.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;

/**
 * The named query "ClaimDetail" filters on the claimSK property and expects a :claimSK parameter,
 * so renaming getClaimSK or its setter would leave the query unresolvable. With allocationSize 1,
 * each insert draws one value from the database sequence, so the sequence is expected to step by
 * one.
 */
@Entity
@Table(name = "bap_claim_detail")
@SequenceGenerator(name = "CLAIMDETAIL_SQ", sequenceName = "bap_claim_detail_sq", allocationSize = 1)
@NamedQuery(name = "ClaimDetail", query = "select claimDetail from ClaimDetail claimDetail where claimDetail.claimSK = :claimSK")
public class ClaimDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amount;

	/**
	 * A Double, so fractional day counts such as 1.5 fit, while the money columns use BigDecimal.
	 */
	private Double applicableDADays;

	private Long claimDetailsSK;

	/**
	 * Parent claim key held as a plain Long column, not a mapped association, so loading a detail
	 * does not load its claim, and the link is only as right as the value callers set.
	 */
	private Long claimSK;

	private String claimedPersonSK;

	private BigDecimal daPerDay;

	/**
	 * Creation and modification dates are mapped as String columns here, unlike the Timestamp
	 * audit fields on other entities in this package, so callers supply the text in whatever
	 * format the column holds.
	 */
	private String dateCreated;

	private String dateModified;

	private String employeeID;

	private String employeeName;

	private String expenseForDescription;

	private String expenseForSK;

	private BigDecimal fareAdmitted;

	private String mode;

	/**
	 * Nothing in this class derives payableAmount or totalDAAmount from the other figures; each
	 * column holds whatever value was set.
	 */
	private BigDecimal payableAmount;

	private ClaimsandBillsProcessStatusEnum processStatus;

	private String referenceDocumentNumber;

	private BigDecimal totalDAAmount;

	private String userCreated;

	private String userModified;

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "applicable_dadays")
	public Double getApplicableDADays() {
		return applicableDADays;
	}

	public void setApplicableDADays(Double applicableDADays) {
		this.applicableDADays = applicableDADays;
	}

	/**
	 * Primary key filled from bap_claim_detail_sq on persist; it stays null on a new object until
	 * the provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CLAIMDETAIL_SQ")
	@Column(name = "claim_details_sk")
	public Long getClaimDetailsSK() {
		return claimDetailsSK;
	}

	public void setClaimDetailsSK(Long claimDetailsSK) {
		this.claimDetailsSK = claimDetailsSK;
	}

	@Column(name = "claim_sk")
	public Long getClaimSK() {
		return claimSK;
	}

	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}

	@Column(name = "claimed_person_sk")
	public String getClaimedPersonSK() {
		return claimedPersonSK;
	}

	public void setClaimedPersonSK(String claimedPersonSK) {
		this.claimedPersonSK = claimedPersonSK;
	}

	@Column(name = "da_per_day")
	public BigDecimal getDaPerDay() {
		return daPerDay;
	}

	public void setDaPerDay(BigDecimal daPerDay) {
		this.daPerDay = daPerDay;
	}

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "employee_id")
	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}

	@Column(name = "employee_name")
	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	@Column(name = "expense_for_description")
	public String getExpenseForDescription() {
		return expenseForDescription;
	}

	public void setExpenseForDescription(String expenseForDescription) {
		this.expenseForDescription = expenseForDescription;
	}

	@Column(name = "expense_for_sk")
	public String getExpenseForSK() {
		return expenseForSK;
	}

	public void setExpenseForSK(String expenseForSK) {
		this.expenseForSK = expenseForSK;
	}

	@Column(name = "fare_admitted")
	public BigDecimal getFareAdmitted() {
		return fareAdmitted;
	}

	public void setFareAdmitted(BigDecimal fareAdmitted) {
		this.fareAdmitted = fareAdmitted;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "payable_amount")
	public BigDecimal getPayableAmount() {
		return payableAmount;
	}

	public void setPayableAmount(BigDecimal payableAmount) {
		this.payableAmount = payableAmount;
	}

	/**
	 * The status enum is converted by the custom Hibernate user type named here rather than by
	 * standard enum mapping, so that class decides how values are written to process_status.
	 */
	@org.hibernate.annotations.Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "reference_document_number")
	public String getReferenceDocumentNumber() {
		return referenceDocumentNumber;
	}

	public void setReferenceDocumentNumber(String referenceDocumentNumber) {
		this.referenceDocumentNumber = referenceDocumentNumber;
	}

	@Column(name = "total_daamount")
	public BigDecimal getTotalDAAmount() {
		return totalDAAmount;
	}

	public void setTotalDAAmount(BigDecimal totalDAAmount) {
		this.totalDAAmount = totalDAAmount;
	}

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
}
