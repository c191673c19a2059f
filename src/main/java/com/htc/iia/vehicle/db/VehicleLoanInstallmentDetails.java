/*
 * Maps one row of flt_mgmt_loan_installments to a serializable JPA entity. The mapping annotations
 * sit on the getters, so the provider reads and writes state through the accessors. The key comes
 * from flt_mgmt_loan_installments_seq, one value per fetch. The row links to its loan only through
 * the plain loanDetailsSK number, with no mapped relationship, and all three named queries select
 * by that number; one also filters on status and sorts by installment date. An unmapped
 * installmentList lets a caller carry several rows in one object, and equality uses the key
 * together with the installment number.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the flt_mgmt_loan_installments database table.
 */
@Entity
@Table(name = "flt_mgmt_loan_installments")
@SequenceGenerator(name = "SEQ_INSTALLMENT_LOAN", sequenceName = "flt_mgmt_loan_installments_seq", allocationSize = 1)
@NamedQueries({
	// Binds paramStatus and paramLoanSk and returns matching rows in ascending installmentDate
	// order; JPQL names the properties, not the columns. The two queries below filter on the same
	// property alone but bind different names, loanDetailSK and loandetailSK, so a caller must use
	// the exact name of the query it runs.
	@NamedQuery(name = "getClosedInstallmentForVehicle", query = "select installmentDetail from VehicleLoanInstallmentDetails installmentDetail where installmentDetail.status =:paramStatus and installmentDetail.loanDetailsSK = :paramLoanSk order by installmentDetail.installmentDate "),
	@NamedQuery(name = "getInstallmentDetailsForVehicle", query = "select installmentDetail from VehicleLoanInstallmentDetails installmentDetail where installmentDetail.loanDetailsSK = :loanDetailSK "),
	@NamedQuery(name = "loanInstallmentDetails", query = "select loanDetail from VehicleLoanInstallmentDetails as  loanDetail where  loanDetail.loanDetailsSK = :loandetailSK ")

})
public class VehicleLoanInstallmentDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null on a new instance until the provider assigns it from the sequence at persist,
    // which also changes the value hashCode returns.
    private Long              loanInstallmentDetailSK;

    // Held as a bare number, so loading an installment never loads the loan row it refers to.
    private Long              loanDetailsSK;

    private Long              loanInstallmentNumber;

    private Timestamp         installmentDate;

    private BigDecimal        installmentAmount;

    private Timestamp         paidDate;

    private BigDecimal        paidAmount;

    private String            status;

    private String            remarks;

    private String            companyID;

    private Timestamp         dateCreated;

    private Timestamp         dateModified;

    private String            userCreated;

    private String            userModified;

    // Starts as an empty list so the getter gives no null unless setInstallmentList is passed
    // null.
    private Collection<VehicleLoanInstallmentDetails> installmentList = new ArrayList<VehicleLoanInstallmentDetails>();

    // Placing @Id on a getter selects property access for the whole entity, so any new mapping
    // annotation must go on a getter, not a field.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_INSTALLMENT_LOAN")
    @Column(name = "vhl_loan_insts_sk", nullable = false)
    public Long getLoanInstallmentDetailSK() {
	return loanInstallmentDetailSK;
    }

    public void setLoanInstallmentDetailSK(Long loanInstallmentDetailSK) {
	this.loanInstallmentDetailSK = loanInstallmentDetailSK;
    }

    @Column(name = "vhl_loan_dtls_sk", nullable = false)
    public Long getLoanDetailsSK() {
	return loanDetailsSK;
    }

    public void setLoanDetailsSK(Long loanDetailsSK) {
	this.loanDetailsSK = loanDetailsSK;
    }

    @Column(name = "vhl_loan_installment_nbr", nullable = false)
    public Long getLoanInstallmentNumber() {
	return loanInstallmentNumber;
    }

    public void setLoanInstallmentNumber(Long loanInstallmentNumber) {
	this.loanInstallmentNumber = loanInstallmentNumber;
    }

    @Column(name = "vhl_loan_installment_date")
    public Timestamp getInstallmentDate() {
	return installmentDate;
    }

    public void setInstallmentDate(Timestamp installmentDate) {
	this.installmentDate = installmentDate;
    }

    @Column(name = "vhl_loan_installment_amount")
    public BigDecimal getInstallmentAmount() {
	return installmentAmount;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
	this.installmentAmount = installmentAmount;
    }

    @Column(name = "vhl_loan_insts_paid_date")
    public Timestamp getPaidDate() {
	return paidDate;
    }

    public void setPaidDate(Timestamp paidDate) {
	this.paidDate = paidDate;
    }

    @Column(name = "vhl_loan_insts_paid_amount")
    public BigDecimal getPaidAmount() {
	return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
	this.paidAmount = paidAmount;
    }

    @Column(name = "vhl_loan_insts_status")
    public String getStatus() {
	return status;
    }

    public void setStatus(String status) {
	this.status = status;
    }

    @Column(name = "vhl_loan_insts_remarks")
    public String getRemarks() {
	return remarks;
    }

    public void setRemarks(String remarks) {
	this.remarks = remarks;
    }

    @Column(name = "vhl_loan_insts_company_id")
    public String getCompanyID() {
	return companyID;
    }

    public void setCompanyID(String companyID) {
	this.companyID = companyID;
    }

    @Column(name = "vhl_loan_insts_date_created")
    public Timestamp getDateCreated() {
	return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
	this.dateCreated = dateCreated;
    }

    @Column(name = "vhl_loan_insts_date_modified")
    public Timestamp getDateModified() {
	return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
	this.dateModified = dateModified;
    }

    @Column(name = "vhl_loan_insts_user_created")
    public String getUserCreated() {
	return userCreated;
    }

    public void setUserCreated(String userCreated) {
	this.userCreated = userCreated;
    }

    @Column(name = "vhl_loan_insts_user_modified")
    public String getUserModified() {
	return userModified;
    }

    public void setUserModified(String userModified) {
	this.userModified = userModified;
    }

    // @Transient keeps the list out of the table; without it the provider would try to map a
    // collection of this same entity.
    @Transient
    public Collection<VehicleLoanInstallmentDetails> getInstallmentList() {
	return installmentList;
    }

    public void setInstallmentList(Collection<VehicleLoanInstallmentDetails> installmentList) {
	this.installmentList = installmentList;
    }

    // Uses the same two fields as equals, so equal objects hash alike. With both fields null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	// Because the key is filled in at persist, an instance put in a HashSet before saving hashes
	// differently afterwards and is no longer found by lookup.
	result = prime * result + ( ( loanInstallmentDetailSK == null ) ? 0 : loanInstallmentDetailSK.hashCode() );
	result = prime * result + ( ( loanInstallmentNumber == null ) ? 0 : loanInstallmentNumber.hashCode() );
	return result;
    }

    // Requires an exact class match, so a subclass instance never equals this one. Two instances
    // with null keys and the same installment number compare equal, as do two with null keys and
    // null numbers.
    @Override
    public boolean equals(Object obj) {
	if ( this == obj )
	    return true;
	if ( obj == null )
	    return false;
	if ( getClass() != obj.getClass() )
	    return false;
	VehicleLoanInstallmentDetails other = (VehicleLoanInstallmentDetails) obj;
	if ( loanInstallmentDetailSK == null ) {
	    if ( other.loanInstallmentDetailSK != null )
		return false;
	} else if ( !loanInstallmentDetailSK.equals( other.loanInstallmentDetailSK ) )
	    return false;
	if ( loanInstallmentNumber == null ) {
	    if ( other.loanInstallmentNumber != null )
		return false;
	} else if ( !loanInstallmentNumber.equals( other.loanInstallmentNumber ) )
	    return false;
	return true;
    }
}
