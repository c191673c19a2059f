/*
 * Maps one row of fin_budget_transfer, keyed from fin_budget_transfer_seq one value at a time,
 * with the from and to budget assignments held as plain Long keys. Sixteen persisted properties
 * sit alongside many @Transient ones that carry details of the two assignments, approval inputs
 * and workflow data, and none of the @Transient ones reach the table. Because all mappings are on
 * getters, a property is saved unless its getter carries @Transient. The class holds no logic
 * tying the persisted amounts to the in-memory ones, so whatever fills the bean must set each
 * value itself.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for the fin_budget_transfer table: a transfer of budget amount from one GL budget
 * assignment to another, with its approval state. The from/to details shown on the screen and the
 * workflow and mail fields are not persisted.
 */
@Entity
@Table(name = "fin_budget_transfer")
@SequenceGenerator(name = "SEQ_BUDGET_TRANSFER", sequenceName = "fin_budget_transfer_seq", allocationSize = 1)
public class BudgetTransfer implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long budgetTransferSK;
	/**
	 * Both assignment references are plain Long keys, so saving a transfer neither loads nor
	 * checks a budget assignment entity.
	 */
	private Long glBudgetAssignmentFromSK;
	private Long glBudgetAssignmentToSK;
	private BigDecimal amount;
	private BigDecimal budgetFromAmount;
	private BigDecimal budgetToAmount;
	private String remarks;
	private String transferredBy;
	private Timestamp transferredDate;
	/**
	 * Stored as free text and, with nextAssignedRole, records the approval state. The values come
	 * from callers, and this class neither checks nor changes them.
	 */
	private String status;
	private String nextAssignedRole;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private BigDecimal transferAmount;
	private Long budgetAssignSkFrom;
	private String budgetCodeFrom;
	private String descriptionFrom;
	private BigDecimal budgetAmountFrom;
	/**
	 * Held as a String, while GL account keys elsewhere are Long, so a key from
	 * GLAccount.getGlAccountSK must be converted before it is set here. The same holds for
	 * glAccountSkTo.
	 */
	private String glAccountSkFrom;
	private Long budgetAssignSkTo;
	private String budgetCodeTo;
	private String descriptionTo;
	private BigDecimal budgetAmountTo;
	private String glAccountSkTo;
	/**
	 * budgetAmount and availableAmount have no from or to side, and this class does not derive
	 * them from any other amount.
	 */
	private BigDecimal budgetAmount;
	private BigDecimal availableAmount;
	private String glBudgetAssignmentFromCode;
	private String glBudgetAssignmentFromDesc;
	private String glBudgetAssignmentToCode;
	private String glBudgetAssignmentToDesc;
	private String approvedFlag;
	private String documentSubType;
	private Long departmentSK;
	/**
	 * The approver fields are held as given: the party key as a String, the role key as a Long and
	 * the remark as free text.
	 */
	private String approverPartySK;
	private Long approverRoleSK;
	private String approverRemark;
	private String user;
	private String processName;

	@Id
	@Column(name = "budget_transfer_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_BUDGET_TRANSFER")
	public Long getBudgetTransferSK() {
		return budgetTransferSK;
	}

	public void setBudgetTransferSK(Long budgetTransferSK) {
		this.budgetTransferSK = budgetTransferSK;
	}

	@Column(name = "gl_budget_assignment_from_sk")
	public Long getGlBudgetAssignmentFromSK() {
		return glBudgetAssignmentFromSK;
	}

	public void setGlBudgetAssignmentFromSK(Long glBudgetAssignmentFromSK) {
		this.glBudgetAssignmentFromSK = glBudgetAssignmentFromSK;
	}

	@Column(name = "gl_budget_assignment_to_sk")
	public Long getGlBudgetAssignmentToSK() {
		return glBudgetAssignmentToSK;
	}

	public void setGlBudgetAssignmentToSK(Long glBudgetAssignmentToSK) {
		this.glBudgetAssignmentToSK = glBudgetAssignmentToSK;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "budget_from_amount")
	public BigDecimal getBudgetFromAmount() {
		return budgetFromAmount;
	}

	public void setBudgetFromAmount(BigDecimal budgetFromAmount) {
		this.budgetFromAmount = budgetFromAmount;
	}

	@Column(name = "budget_to_amount")
	public BigDecimal getBudgetToAmount() {
		return budgetToAmount;
	}

	public void setBudgetToAmount(BigDecimal budgetToAmount) {
		this.budgetToAmount = budgetToAmount;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "transferred_by")
	public String getTransferredBy() {
		return transferredBy;
	}

	public void setTransferredBy(String transferredBy) {
		this.transferredBy = transferredBy;
	}

	@Column(name = "transferred_date")
	public Timestamp getTransferredDate() {
		return transferredDate;
	}

	public void setTransferredDate(Timestamp transferredDate) {
		this.transferredDate = transferredDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Not persisted, so to change the saved value set amount instead.
	 */
	@Transient
	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	public void setTransferAmount(BigDecimal transferAmount) {
		this.transferAmount = transferAmount;
	}

	@Transient
	public Long getBudgetAssignSkFrom() {
		return budgetAssignSkFrom;
	}

	public void setBudgetAssignSkFrom(Long budgetAssignSkFrom) {
		this.budgetAssignSkFrom = budgetAssignSkFrom;
	}

	@Transient
	public String getBudgetCodeFrom() {
		return budgetCodeFrom;
	}

	public void setBudgetCodeFrom(String budgetCodeFrom) {
		this.budgetCodeFrom = budgetCodeFrom;
	}

	@Transient
	public String getDescriptionFrom() {
		return descriptionFrom;
	}

	public void setDescriptionFrom(String descriptionFrom) {
		this.descriptionFrom = descriptionFrom;
	}

	@Transient
	public BigDecimal getBudgetAmountFrom() {
		return budgetAmountFrom;
	}

	public void setBudgetAmountFrom(BigDecimal budgetAmountFrom) {
		this.budgetAmountFrom = budgetAmountFrom;
	}

	@Transient
	public String getGlAccountSkFrom() {
		return glAccountSkFrom;
	}

	public void setGlAccountSkFrom(String glAccountSkFrom) {
		this.glAccountSkFrom = glAccountSkFrom;
	}

	@Transient
	public Long getBudgetAssignSkTo() {
		return budgetAssignSkTo;
	}

	public void setBudgetAssignSkTo(Long budgetAssignSkTo) {
		this.budgetAssignSkTo = budgetAssignSkTo;
	}

	@Transient
	public String getBudgetCodeTo() {
		return budgetCodeTo;
	}

	public void setBudgetCodeTo(String budgetCodeTo) {
		this.budgetCodeTo = budgetCodeTo;
	}

	@Transient
	public String getDescriptionTo() {
		return descriptionTo;
	}

	public void setDescriptionTo(String descriptionTo) {
		this.descriptionTo = descriptionTo;
	}

	@Transient
	public BigDecimal getBudgetAmountTo() {
		return budgetAmountTo;
	}

	public void setBudgetAmountTo(BigDecimal budgetAmountTo) {
		this.budgetAmountTo = budgetAmountTo;
	}

	@Transient
	public String getGlAccountSkTo() {
		return glAccountSkTo;
	}

	public void setGlAccountSkTo(String glAccountSkTo) {
		this.glAccountSkTo = glAccountSkTo;
	}

	@Transient
	public BigDecimal getBudgetAmount() {
		return budgetAmount;
	}

	public void setBudgetAmount(BigDecimal budgetAmount) {
		this.budgetAmount = budgetAmount;
	}

	@Transient
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	@Transient
	public String getGlBudgetAssignmentFromCode() {
		return glBudgetAssignmentFromCode;
	}

	public void setGlBudgetAssignmentFromCode(String glBudgetAssignmentFromCode) {
		this.glBudgetAssignmentFromCode = glBudgetAssignmentFromCode;
	}

	@Transient
	public String getGlBudgetAssignmentFromDesc() {
		return glBudgetAssignmentFromDesc;
	}

	public void setGlBudgetAssignmentFromDesc(String glBudgetAssignmentFromDesc) {
		this.glBudgetAssignmentFromDesc = glBudgetAssignmentFromDesc;
	}

	@Transient
	public String getGlBudgetAssignmentToCode() {
		return glBudgetAssignmentToCode;
	}

	public void setGlBudgetAssignmentToCode(String glBudgetAssignmentToCode) {
		this.glBudgetAssignmentToCode = glBudgetAssignmentToCode;
	}

	@Transient
	public String getGlBudgetAssignmentToDesc() {
		return glBudgetAssignmentToDesc;
	}

	public void setGlBudgetAssignmentToDesc(String glBudgetAssignmentToDesc) {
		this.glBudgetAssignmentToDesc = glBudgetAssignmentToDesc;
	}

	@Transient
	public String getApprovedFlag() {
		return approvedFlag;
	}

	public void setApprovedFlag(String approvedFlag) {
		this.approvedFlag = approvedFlag;
	}

	@Transient
	public String getDocumentSubType() {
		return documentSubType;
	}

	public void setDocumentSubType(String documentSubType) {
		this.documentSubType = documentSubType;
	}

	@Transient
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Transient
	public String getApproverPartySK() {
		return approverPartySK;
	}

	public void setApproverPartySK(String approverPartySK) {
		this.approverPartySK = approverPartySK;
	}

	@Transient
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}

	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	@Transient
	public String getApproverRemark() {
		return approverRemark;
	}

	public void setApproverRemark(String approverRemark) {
		this.approverRemark = approverRemark;
	}

	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	@Transient
	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

}
