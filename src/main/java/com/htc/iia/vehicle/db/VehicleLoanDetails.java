/*
 * Maps one row of flt_mgmt_loan_details to an object. The row holds a loan number, bank and branch
 * keys, amounts, interest, installment counts, the deduction start date, status text and audit
 * columns, with the row's installments as an eagerly loaded child collection. Annotations are on
 * the getters, so property access applies and state moves through the getter/setter pairs.
 * Transient properties carry bank and branch names, a total installment count and an admin flag,
 * none of which is stored. equals and hashCode rest only on the generated key, and the named query
 * loads one row by that key.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the flt_mgmt_loan_details database table.
 * 
 */
@Entity
@Table(name = "flt_mgmt_loan_details")
@SequenceGenerator(name = "SEQ_LOAN", sequenceName = "flt_mgmt_loan_details_seq", allocationSize = 1)
@NamedQuery(name = "loanDetails", query = "select loanDetail from VehicleLoanDetails as  loanDetail where  loanDetail.loandetailSK = :loandetailSK ")
public class VehicleLoanDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long vehicleMasterSK;
    private Long loandetailSK;
    private String loanNumber;
    private Long bankNameSK;
    private String bankAcNo;
    private Long branchSK;
    private BigDecimal loanAmount;
    private BigDecimal interestPercent;
    /**
     * These fields start with a capital letter, but property access takes names from the getters,
     * so JPQL sees them as noOfInstallment and noOfPaidInstallment.
     */
    private Long NoOfInstallment;
    private Long NoOfPaidInstallment;
    private BigDecimal installmentAmount;
    private Timestamp installmentDate;
    private String status;
    private String processStatus;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private BigDecimal outBalance;
    private String companyID;
    private BigDecimal interestAmount;
    private String bankName;
    private String BranchName;
    /**
     * A transient count kept beside the persisted NoOfInstallment; it is never stored, so it is
     * null on freshly loaded instances.
     */
    private Long totalNoOfInstallments;
    private boolean isAdmin;
    private String loanClosureRemarks;

    /**
     * Starts as an empty ArrayList so a new loan can take installments before saving; Hibernate
     * substitutes its own collection when the row is loaded.
     */
    private Collection<VehicleLoanInstallmentDetails> installmentDetails = new ArrayList<VehicleLoanInstallmentDetails>();

    /**
     * No-argument constructor JPA uses to instantiate rows; keep it if other constructors are
     * added.
     */
    public VehicleLoanDetails() {
    }

    /**
     * The key comes from flt_mgmt_loan_details_seq with allocationSize 1, one sequence value per
     * insert. It is null until persist, which affects equals and hashCode below.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LOAN")
    @Column(name = "vhl_loan_dtls_sk", nullable = false)
    public Long getLoandetailSK() {
        return loandetailSK;
    }

    public void setLoandetailSK(Long loandetailSK) {
        this.loandetailSK = loandetailSK;
    }

    /**
     * nullable=false marks this column, and the others flagged the same way, as NOT NULL in the
     * mapping, so each must be set before the loan is persisted.
     */
    @Column(name = "vhl_loan_dtls_loan_nbr", nullable = false)
    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    @Column(name = "vhl_loan_dtls_bank_sk")
    public Long getBankNameSK() {
        return bankNameSK;
    }

    public void setBankNameSK(Long bankNameSK) {
        this.bankNameSK = bankNameSK;
    }

    @Column(name = "vhl_loan_dtls_bank_account_nbr")
    public String getBankAcNo() {
        return bankAcNo;
    }

    public void setBankAcNo(String bankAcNo) {
        this.bankAcNo = bankAcNo;
    }

    @Column(name = "vhl_loan_dtls_branch_sk")
    public Long getBranchSK() {
        return branchSK;
    }

    public void setBranchSK(Long branchSK) {
        this.branchSK = branchSK;
    }

    @Column(name = "vhl_loan_dtls_loan_amount", nullable = false)
    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    @Column(name = "vhl_loan_dtls_interest_rate")
    public BigDecimal getInterestPercent() {
        return interestPercent;
    }

    public void setInterestPercent(BigDecimal interestPercent) {
        this.interestPercent = interestPercent;
    }

    @Column(name = "vhl_loan_dtls_nbr_of_installments", nullable = false)
    public Long getNoOfInstallment() {
        return NoOfInstallment;
    }

    /**
     * Assigns the capitalised field directly; no this prefix is needed because the parameter
     * differs in case.
     */
    public void setNoOfInstallment(Long noOfInstallment) {
        NoOfInstallment = noOfInstallment;
    }

    @Column(name = "vhl_loan_dtls_nbr_of_paid_installments", nullable = false)
    public Long getNoOfPaidInstallment() {
        return NoOfPaidInstallment;
    }

    public void setNoOfPaidInstallment(Long noOfPaidInstallment) {
        NoOfPaidInstallment = noOfPaidInstallment;
    }

    @Column(name = "vhl_loan_dtls_installment_amount", nullable = false)
    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    /**
     * The property is called installmentDate, but it is stored in the column for the date
     * deductions take effect from.
     */
    @Column(name = "vhl_loan_dtls_deduction_effective_from", nullable = false)
    public Timestamp getInstallmentDate() {
        return installmentDate;
    }

    public void setInstallmentDate(Timestamp installmentDate) {
        this.installmentDate = installmentDate;
    }

    @Column(name = "vhl_loan_dtls_loan_status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Column(name = "vhl_loan_dtls_loan_process_status")
    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    @Column(name = "vhl_loan_dtls_user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "vhl_loan_dtls_date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "vhl_loan_dtls_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Column(name = "vhl_loan_dtls_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "vhl_master_sk")
    public Long getVehicleMasterSK() {
        return vehicleMasterSK;
    }

    public void setVehicleMasterSK(Long vehicleMasterSK) {
        this.vehicleMasterSK = vehicleMasterSK;
    }

    /**
     * The outstanding balance is stored as given; nothing here computes it from the amount, the
     * installment amount or the paid count.
     */
    @Column(name = "vhl_loan_dtls_out_balance")
    public BigDecimal getOutBalance() {
        return outBalance;
    }

    public void setOutBalance(BigDecimal outBalance) {
        this.outBalance = outBalance;
    }

    @Column(name = "vhl_loan_dtls_company_id", nullable = false)
    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    @Column(name = "vhl_loan_dtls_interest_amount", nullable = false)
    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    /**
     * Transient names; only the bankNameSK and branchSK keys are persisted.
     */
    @Transient
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Transient
    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    @Transient
    public Long getTotalNoOfInstallments() {
        return totalNoOfInstallments;
    }

    public void setTotalNoOfInstallments(Long totalNoOfInstallments) {
        this.totalNoOfInstallments = totalNoOfInstallments;
    }

    /**
     * Hashes only loandetailSK as 31 * 1 + the key's hash, so key 5 gives 36 and a null key gives
     * 31. An unsaved instance changes its hash once the sequence assigns its key, so it should not
     * sit in a hash-based collection across persist.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((loandetailSK == null) ? 0 : loandetailSK.hashCode());
        return result;
    }

    /**
     * Equal only when both objects have exactly the same runtime class and matching keys. Two
     * unsaved instances with null keys compare equal, so distinct new loans collapse into one
     * entry in a Set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VehicleLoanDetails other = (VehicleLoanDetails) obj;
        if (loandetailSK == null) {
            if (other.loandetailSK != null)
                return false;
        } else if (!loandetailSK.equals(other.loandetailSK))
            return false;
        return true;
    }

    /**
     * The installment rows carry vhl_loan_dtls_sk, the foreign key this mapping joins on.
     * CascadeType.ALL carries persist, merge, remove and refresh from the loan to its
     * installments, and EAGER loads them with every loan. updatable=false keeps the join column
     * out of the updates issued for this association.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
    @JoinColumn(name = "vhl_loan_dtls_sk", updatable = false)
    public Collection<VehicleLoanInstallmentDetails> getInstallmentDetails() {
        return installmentDetails;
    }

    /**
     * Replaces the whole collection reference; passing null makes the getter return null.
     */
    public void setInstallmentDetails(Collection<VehicleLoanInstallmentDetails> installmentDetails) {
        this.installmentDetails = installmentDetails;
    }

    /**
     * Transient flag: the isAdmin/setAdmin pair forms a boolean property named admin, which
     * defaults to false and is never stored.
     */
    @Transient
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Persisted closure remarks; the column is not marked non-nullable, so it may stay null.
     */
    @Column(name = "vhl_loan_dtls_closure_remarks")
    public String getLoanClosureRemarks() {
        return loanClosureRemarks;
    }

    public void setLoanClosureRemarks(String loanClosureRemarks) {
        this.loanClosureRemarks = loanClosureRemarks;
    }

}
