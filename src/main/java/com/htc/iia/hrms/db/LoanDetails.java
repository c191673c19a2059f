/*
 * Maps one loan or advance of an employee to a row of bap_loan_details. It holds the requested,
 * eligible, loan and outstanding amounts, interest and installment terms, bank details, and two
 * lifecycle fields, status and processStatus. Those two enums are stored through Hibernate custom
 * types named in the Type annotations, and the three named queries filter on their stored column
 * values. The row links to its Employee and LoanType through many-to-one joins, while
 * loanPurposeSk, bankSK, branchSK and suretyPrsSk are kept as plain ids. The recovery installments
 * and the logged-in person live only in memory and are never written to this table.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class holds the LoanDetails data.
 */
@Entity
@Table(name = "bap_loan_details")
@SequenceGenerator(name = "BAP_LOAN_DETAILS_SQ", sequenceName = "bap_loan_details_sq", allocationSize = 1)
@NamedQueries({
	// The literals 'OPEN' and 'Approved' are compared with the values stored in the status and
	// process_status columns, so they must match what is stored for those enum constants.
	// fetchLoanDetails and getLoanDetailStatus apply the same filter and differ only in the
	// parameter name, :employeeSK versus :PersonSK, which callers must use exactly. loanDetail
	// takes no parameter and returns every open, approved loan across all persons and company ids.
	@NamedQuery(name = "fetchLoanDetails", query = "select loanDetails from LoanDetails as loanDetails where loanDetails.person.personSK = :employeeSK and loanDetails.status = 'OPEN'"),
	@NamedQuery(name = "loanDetail", query = "select loanDetails from LoanDetails as loanDetails where loanDetails.status = 'OPEN' and loanDetails.processStatus = 'Approved'"),
	@NamedQuery(name = "getLoanDetailStatus", query = "select loanDetails from LoanDetails as loanDetails where loanDetails.person.personSK = :PersonSK and loanDetails.status = 'OPEN'")
})
public class LoanDetails implements Serializable {

	// Kept fixed so that Java serialization does not compute a new id whenever a member of this
	// class changes.
	private static final long serialVersionUID = 1L;

	/** Holds the loanDetailsSK value */
	private Long loanDetailsSK;

	/** Holds the advanceAmount value */
	private BigDecimal advanceAmount;

	/** Holds the bankAccountNumber value */
	private String bankAccountNumber;

	/** Holds the bankSK value */
	private Long bankSK;

	/** Holds the basicPay value */
	private BigDecimal basicPay;

	/** Holds the branchSK value */
	private Long branchSK;

	/** Holds the budgetCode value */
	private Long budgetCode;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the deductionEffectiveFrom value */
	private Timestamp deductionEffectiveFrom;

	/** Holds the expectedCost value */
	private BigDecimal expectedCost;

	/** Holds the installmentAmount value */
	private BigDecimal installmentAmount;

	/** Holds the interestAmount value */
	private BigDecimal interestAmount;

	/** Holds the interestRate value */
	private Double interestRate;

	/** Holds the loanAccountNumber value */
	private String loanAccountNumber;

	/** Holds the loanAmount value */
	private BigDecimal loanAmount;

	/** Holds the loanClosingRemarks value */
	private String loanClosingRemarks;

	/** Holds the loanProvider value */
	private String loanProvider;

	/** Holds the loanType value */
	private LoanType loanType;

	/** Holds the loginPersonSK value */
	private String loginPersonSK;

	/** Holds the nextAssignedRole value */
	private String nextAssignedRole;

	/** Holds the numberOfInstallments value */
	private Long numberOfInstallments;

	/** Holds the payTo value */
	private String payTo;

	/** Holds the person value */
	private Employee person;

	/** Holds the processStatus value */
	private HRMSProcessStatusEnum processStatus;

	/** Holds the recover value */
	private String recover;

	/** Holds the recoveryDetails value: the installments the job in hand sets (none after a find, so that an approval creates them) */
	private ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();

	/** Holds the status value */
	private LoansandAdvanceStatusEnum status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the currentLoanAmount value */
	private BigDecimal currentLoanAmount;

	/** Holds the eligibleAmount value */
	private BigDecimal eligibleAmount;

	/** Holds the lastLoanDate value */
	private Timestamp lastLoanDate;

	/** Holds the lastOutstandingAmount value */
	private BigDecimal lastOutstandingAmount;

	/** Holds the loanPurposeSk value */
	private Long loanPurposeSk;

	/** Holds the principleAmount value */
	private BigDecimal principleAmount;

	/** Holds the requestedAmount value */
	private BigDecimal requestedAmount;

	/** Holds the sanctionedDate value */
	private Timestamp sanctionedDate;

	/** Holds the suretyPrsSk value */
	private Long suretyPrsSk;

	// Null until persisted, then filled with one value per insert from bap_loan_details_sq.
	@Id
	@Column(name = "loan_details_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LOAN_DETAILS_SQ")
	public Long getLoanDetailsSK() {
		return loanDetailsSK;
	}

	public void setLoanDetailsSK(Long loanDetailsSK) {
		this.loanDetailsSK = loanDetailsSK;
	}

	@Column(name = "advance_amount")
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	// The bank account number is a String, so leading zeros survive, while bankSK and branchSK
	// below are numeric ids with no relationship mapping.
	@Column(name = "bank_account_number")
	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	@Column(name = "bank_sk")
	public Long getBankSK() {
		return bankSK;
	}

	public void setBankSK(Long bankSK) {
		this.bankSK = bankSK;
	}

	@Column(name = "basic_pay")
	public BigDecimal getBasicPay() {
		return basicPay;
	}

	public void setBasicPay(BigDecimal basicPay) {
		this.basicPay = basicPay;
	}

	@Column(name = "branch_sk")
	public Long getBranchSK() {
		return branchSK;
	}

	public void setBranchSK(Long branchSK) {
		this.branchSK = branchSK;
	}

	@Column(name = "budget_code")
	public Long getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(Long budgetCode) {
		this.budgetCode = budgetCode;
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

	// deductionEffectiveFrom and sanctionedDate are Timestamps, so they keep a time of day as well
	// as the date.
	@Column(name = "deduction_effective_from")
	public Timestamp getDeductionEffectiveFrom() {
		return deductionEffectiveFrom;
	}

	public void setDeductionEffectiveFrom(Timestamp deductionEffectiveFrom) {
		this.deductionEffectiveFrom = deductionEffectiveFrom;
	}

	@Column(name = "expected_cost")
	public BigDecimal getExpectedCost() {
		return expectedCost;
	}

	public void setExpectedCost(BigDecimal expectedCost) {
		this.expectedCost = expectedCost;
	}

	@Column(name = "installment_amount")
	public BigDecimal getInstallmentAmount() {
		return installmentAmount;
	}

	public void setInstallmentAmount(BigDecimal installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	@Column(name = "interest_amount")
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	// The interest rate is a Double while the interest and installment amounts are BigDecimal, so
	// any calculation mixing them converts between binary and decimal values.
	@Column(name = "interest_rate")
	public Double getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(Double interestRate) {
		this.interestRate = interestRate;
	}

	@Column(name = "loan_account_number")
	public String getLoanAccountNumber() {
		return loanAccountNumber;
	}

	public void setLoanAccountNumber(String loanAccountNumber) {
		this.loanAccountNumber = loanAccountNumber;
	}

	// loanAmount, requestedAmount, eligibleAmount, principleAmount, currentLoanAmount and
	// lastOutstandingAmount are separate columns. This class derives none of them from another, so
	// each is stored exactly as set.
	@Column(name = "loan_amount")
	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	@Column(name = "loan_closing_remarks")
	public String getLoanClosingRemarks() {
		return loanClosingRemarks;
	}

	public void setLoanClosingRemarks(String loanClosingRemarks) {
		this.loanClosingRemarks = loanClosingRemarks;
	}

	@Column(name = "loan_provider")
	public String getLoanProvider() {
		return loanProvider;
	}

	public void setLoanProvider(String loanProvider) {
		this.loanProvider = loanProvider;
	}

	// ManyToOne fetches eagerly by JPA default, so loading a LoanDetails also loads its LoanType,
	// and likewise its Employee through person below.
	@ManyToOne
	@JoinColumn(name = "loan_type_sk")
	public LoanType getLoanType() {
		return loanType;
	}

	public void setLoanType(LoanType loanType) {
		this.loanType = loanType;
	}

	// A Transient String, unlike the Long ids mapped elsewhere in this class. It is never saved,
	// so it carries the acting user only while this object stays in memory.
	@Transient
	public String getLoginPersonSK() {
		return loginPersonSK;
	}

	public void setLoginPersonSK(String loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	// The number of installments and the installment amount are stored as given; this class
	// computes neither from the other or from the loan amount.
	@Column(name = "number_of_installments")
	public Long getNumberOfInstallments() {
		return numberOfInstallments;
	}

	public void setNumberOfInstallments(Long numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}

	@Column(name = "pay_to")
	public String getPayTo() {
		return payTo;
	}

	public void setPayTo(String payTo) {
		this.payTo = payTo;
	}

	// The named queries reach the employee's personSK through this join on person_sk. That path is
	// an inner join, so a LoanDetails with no person is never returned by fetchLoanDetails or
	// getLoanDetailStatus.
	@ManyToOne
	@JoinColumn(name = "person_sk")
	public Employee getPerson() {
		return person;
	}

	public void setPerson(Employee person) {
		this.person = person;
	}

	// The Type annotation names, as a string, the Hibernate user type class that converts between
	// HRMSProcessStatusEnum and the process_status column. Renaming or moving that class breaks
	// this mapping when the mappings are built, since the compiler does not check the name.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "recover")
	public String getRecover() {
		return recover;
	}

	public void setRecover(String recover) {
		this.recover = recover;
	}

	// Unlike the detail list on LeaveEncashHeader, this field starts as an empty list, so a caller
	// can add to it without a null check. The setter replaces the list outright and accepts null.
	@Transient
	public ArrayList<RecoveryDetail> getRecoveryDetails() {
		return recoveryDetails;
	}

	public void setRecoveryDetails(ArrayList<RecoveryDetail> recoveryDetails) {
		this.recoveryDetails = recoveryDetails;
	}

	// Mapped the same way as processStatus: the named class converts LoansandAdvanceStatusEnum to
	// the status column that the named queries test against 'OPEN'.
	@Type(type = "com.htc.iia.hrms.usertype.HRMSLoansandAdvanceStatusType")
	@Column(name = "status")
	public LoansandAdvanceStatusEnum getStatus() {
		return status;
	}

	public void setStatus(LoansandAdvanceStatusEnum status) {
		this.status = status;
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

	@Column(name = "current_loan_amount")
	public BigDecimal getCurrentLoanAmount() {
		return currentLoanAmount;
	}

	public void setCurrentLoanAmount(BigDecimal currentLoanAmount) {
		this.currentLoanAmount = currentLoanAmount;
	}

	@Column(name = "eligible_amount")
	public BigDecimal getEligibleAmount() {
		return eligibleAmount;
	}

	public void setEligibleAmount(BigDecimal eligibleAmount) {
		this.eligibleAmount = eligibleAmount;
	}

	@Column(name = "last_loan_date")
	public Timestamp getLastLoanDate() {
		return lastLoanDate;
	}

	public void setLastLoanDate(Timestamp lastLoanDate) {
		this.lastLoanDate = lastLoanDate;
	}

	@Column(name = "last_outstanding_amount")
	public BigDecimal getLastOutstandingAmount() {
		return lastOutstandingAmount;
	}

	public void setLastOutstandingAmount(BigDecimal lastOutstandingAmount) {
		this.lastOutstandingAmount = lastOutstandingAmount;
	}

	// Stored as a plain id rather than a relationship, so no purpose object is loaded with the
	// loan.
	@Column(name = "loan_purpose_sk")
	public Long getLoanPurposeSk() {
		return loanPurposeSk;
	}

	public void setLoanPurposeSk(Long loanPurposeSk) {
		this.loanPurposeSk = loanPurposeSk;
	}

	@Column(name = "principle_amount")
	public BigDecimal getPrincipleAmount() {
		return principleAmount;
	}

	public void setPrincipleAmount(BigDecimal principleAmount) {
		this.principleAmount = principleAmount;
	}

	@Column(name = "requested_amount")
	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public void setRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	@Column(name = "sanctioned_date")
	public Timestamp getSanctionedDate() {
		return sanctionedDate;
	}

	public void setSanctionedDate(Timestamp sanctionedDate) {
		this.sanctionedDate = sanctionedDate;
	}

	// Likewise a bare id; unlike person, no Employee is joined for the surety.
	@Column(name = "surety_prs_sk")
	public Long getSuretyPrsSk() {
		return suretyPrsSk;
	}

	public void setSuretyPrsSk(Long suretyPrsSk) {
		this.suretyPrsSk = suretyPrsSk;
	}
}
