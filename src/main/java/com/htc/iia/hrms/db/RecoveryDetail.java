/*
 * Maps one row of pma_loan_installments, a single installment of the loan identified by loanSK, as
 * a JPA entity whose annotations sit on the getters, so Hibernate reads and writes state through
 * the accessors. Most of the named queries join installments to a person's OPEN, Approved loan and
 * keep those whose due date falls inside one pay period. Two of them project rows straight into
 * EarningsAndDeductions objects tagged 'EMP_LOANS' with the due amount and installment key, and
 * the rest return entities or the highest installment number. EDType and editedStatus are
 * transient and are never stored.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.enums.DocumentStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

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

import org.hibernate.annotations.Type;

/**
 * allocationSize=1 makes each insert draw exactly one value from loan_installments_sq, so keys
 * match the sequence one to one.
 */
@Entity
@Table(name = "pma_loan_installments")
@SequenceGenerator(name = "SEQ_LOAN_INSTALLMENT",sequenceName="loan_installments_sq",allocationSize=1)
@NamedQueries
({
	// Joins installment to loan, loan type, loan ED type and the earnings/deduction row whose
	// edTypeSK matches, and keeps only OPEN installments. Both date bounds are inclusive, so an
	// installment due exactly on the pay period's end date is included.
	@NamedQuery(name = "InstallmentsSQL", 
			query="select "+
			"new com.htc.iia.co.db.EarningsAndDeductions(EDT ,'EMP_LOANS',LONI.dueAmount,LONI.recoveryDetailSK) from RecoveryDetail LONI,EarningsAndDeductions EDT ,LoanType LONT,LoanEDType LEDT , LoanDetails LOND, PayPeriod PAYP where LONI.loanSK = LOND.loanDetailsSK and LOND.loanType.loanTypeSK =LONT.loanTypeSK "+
			"and LEDT.loanType.loanTypeSK =LONT.loanTypeSK and LEDT.earningsAndDeductionsTypeReference = EDT.edTypeSK "+  
			"and LOND.person.personSK = :paramPersonSk and LOND.status = 'OPEN'and LOND.processStatus ='Approved' "+
			"and LONI.status = 'OPEN' and "+
			"LONI.dueDate >= PAYP.startDate and LONI.dueDate <= PAYP.endDate "+
			"and PAYP.payPeriodSK =:paramPayperiod" 
			),
	@NamedQuery(name = "InProgressInstallmentsSQL", 
			query="select "+
			"new com.htc.iia.co.db.EarningsAndDeductions(EDT ,'EMP_LOANS',LONI.dueAmount,LONI.recoveryDetailSK) from RecoveryDetail LONI,EarningsAndDeductions EDT ,LoanType LONT,LoanEDType LEDT , LoanDetails LOND, PayPeriod PAYP where LONI.loanSK = LOND.loanDetailsSK and LOND.loanType.loanTypeSK =LONT.loanTypeSK "+
			"and LEDT.loanType.loanTypeSK =LONT.loanTypeSK and LEDT.earningsAndDeductionsTypeReference = EDT.edTypeSK "+  
			"and LOND.person.personSK = :paramPersonSk and LOND.status = 'OPEN'and LOND.processStatus ='Approved' "+
			"and LONI.status in ('Inprogress','CLOSED') and "+
			"LONI.dueDate >= PAYP.startDate and LONI.dueDate <= PAYP.endDate "+
			"and PAYP.payPeriodSK =:paramPayperiod" 
			),
	@NamedQuery(name = "fetchRecoveryDetail", 
			query="select recoveryDetail from RecoveryDetail as recoveryDetail, LoanDetails as loanDetails,"+
			" PayPeriod as payPeriod where recoveryDetail.loanSK = loanDetails.loanDetailsSK" +
			" and loanDetails.person.personSK = :personSK and loanDetails.status = 'OPEN'" +
			"and loanDetails.processStatus ='Approved'"+
			"and recoveryDetail.dueDate >= payPeriod.startDate" +
			" and recoveryDetail.dueDate <= payPeriod.endDate" +
			" and payPeriod.payPeriodSK = :payPeriodSK" +
			" and recoveryDetail.status in(:recoveryDetailStatus)"),
			@NamedQuery(name = "getClosedInstallment", query = "select recoveryDetail from RecoveryDetail recoveryDetail where "+
					  "recoveryDetail.status =:paramStatus and " +
					  "recoveryDetail.loanSK = :paramLoanSk "+
					  "order by recoveryDetail.dueDate "),
	@NamedQuery(name = "getRecoveryDetails",query ="select recoveryDetail from RecoveryDetail recoveryDetail where "+
			"recoveryDetail.loanSK = :loanDetailSK "),
			@NamedQuery(name = "getMaxInstallmentNumber", query = "select max(installmentNumber) from RecoveryDetail recoveryDetail where recoveryDetail.loanSK = :loanDetailSK")
			})

public class RecoveryDetail implements Serializable
{
	
	private static final long serialVersionUID = 8372004196611354962L;
	private Long recoveryDetailSK;
	private Long loanSK;
	private Long transactionSK;
	private Long installmentNumber;
	private Timestamp dueDate;
	private BigDecimal dueAmount;	
	private Timestamp paidDate;
	private BigDecimal paidAmount;
	private String remarks;
	private String companyID;
	private DocumentStatusEnum status;	
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Not persisted; it is filled by the copy constructor or by setEDType, and is not compared in
	// equals.
	private EarningsAndDeductions EDType;
	// Persisted, but it is neither compared in equals nor copied by the copy constructor.
	private String adjustmentMode;
	

	// Transient working value with no column behind it.
	private String editedStatus;
	
	
	@Column(name="loni_adjustment_mode")
	public String getAdjustmentMode() {
		return adjustmentMode;
	}
	public void setAdjustmentMode(String adjustmentMode) {
		this.adjustmentMode = adjustmentMode;
	}
	
	// The key stays null until Hibernate assigns it from the sequence at persist, so every new
	// unsaved instance hashes to 31.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LOAN_INSTALLMENT")
	@Column(name="loni_sk",nullable=false)
	public Long getRecoveryDetailSK()
	{
		return recoveryDetailSK;
	}
	public void setRecoveryDetailSK(Long recoveryDetailSK)
	{
		this.recoveryDetailSK = recoveryDetailSK;
	}
	
	// Holds the loan key as a plain number, not as a mapped association, which is why the queries
	// join on loanSK = loanDetailsSK explicitly.
	@Column(name="loni_lond_sk",nullable=false)
	public Long getLoanSK() {
		return loanSK;
	}
	public void setLoanSK(Long loanSK) {
		this.loanSK = loanSK;
	}
	
	@Column(name="loni_fin_tran_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}
	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}
	
	// Required column, and getMaxInstallmentNumber reads the highest value of it per loan.
	@Column(name="loni_installment_nbr",nullable=false)
	public Long getInstallmentNumber() {
		return installmentNumber;
	}
	public void setInstallmentNumber(Long installmentNumber) {
		this.installmentNumber = installmentNumber;
	}
	
	@Column(name="loni_due_date",nullable=false)
	public Timestamp getDueDate() {
		return dueDate;
	}
	public void setDueDate(Timestamp dueDate) {
		this.dueDate = dueDate;
	}
	
	@Column(name="loni_due_amount",nullable=false)
	public BigDecimal getDueAmount() {
		return dueAmount;
	}
	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}
	
	@Column(name="loni_paid_date")
	public Timestamp getPaidDate() {
		return paidDate;
	}
	public void setPaidDate(Timestamp paidDate) {
		this.paidDate = paidDate;
	}
	
	@Column(name="loni_paid_amount")
	public BigDecimal getPaidAmount() {
		return paidAmount;
	}
	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}
	
	@Column(name="loni_remarks")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Column(name="loni_company_id",nullable=false)	
	public String getCompanyID()
	{
		return companyID;
	}
	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}
	
	// A custom Hibernate user type converts between DocumentStatusEnum and the stored column
	// value. The named queries compare this column against string literals such as 'OPEN' and
	// 'CLOSED'.
	@Type(type = "com.htc.iia.hrms.usertype.HRMSRecoveryStatusType") 
	@Column(name="loni_status")	
	public DocumentStatusEnum getStatus() {
		return status;
	}
	public void setStatus(DocumentStatusEnum status) {
		this.status = status;
	}
	
	@Column(name="loni_user_created",nullable=false)
	public String getUserCreated()
	{
		return userCreated;
	}
	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}
	
	@Column(name="loni_date_created",nullable=false)
	public Timestamp getDateCreated()
	{
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	
	@Column(name="loni_user_modified")
	public String getUserModified()
	{
		return userModified;
	}
	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}
	
	@Column(name="loni_date_modified")
	public Timestamp getDateModified()
	{
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified)
	{
		this.dateModified = dateModified;
	}
	
	@Transient
	public String getEditedStatus() {
		return editedStatus;
	}
	public void setEditedStatus(String editedStatus) {
		this.editedStatus = editedStatus;
	}
	
	// Hashes only the key: for key 5 the result is 31 * 1 + 5 = 36, and for a null key it is 31.
	// Objects that are equal share a key and so share a hash.
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((recoveryDetailSK == null) ? 0 : recoveryDetailSK.hashCode());
		return result;
	}
	// Requires the exact same runtime class and then compares every persisted field except
	// adjustmentMode; transient fields are ignored. BigDecimal.equals is scale-sensitive, so
	// amounts 10.0 and 10.00 make two installments unequal, and Timestamp.equals also compares
	// nanoseconds.
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RecoveryDetail other = (RecoveryDetail) obj;
		if (companyID == null)
		{
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null)
		{
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null)
		{
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dueAmount == null)
		{
			if (other.dueAmount != null)
				return false;
		} else if (!dueAmount.equals(other.dueAmount))
			return false;
		if (dueDate == null)
		{
			if (other.dueDate != null)
				return false;
		} else if (!dueDate.equals(other.dueDate))
			return false;
		if (installmentNumber == null)
		{
			if (other.installmentNumber != null)
				return false;
		} else if (!installmentNumber.equals(other.installmentNumber))
			return false;
		if (loanSK == null)
		{
			if (other.loanSK != null)
				return false;
		} else if (!loanSK.equals(other.loanSK))
			return false;
		if (paidAmount == null)
		{
			if (other.paidAmount != null)
				return false;
		} else if (!paidAmount.equals(other.paidAmount))
			return false;
		if (paidDate == null)
		{
			if (other.paidDate != null)
				return false;
		} else if (!paidDate.equals(other.paidDate))
			return false;
		if (recoveryDetailSK == null)
		{
			if (other.recoveryDetailSK != null)
				return false;
		} else if (!recoveryDetailSK.equals(other.recoveryDetailSK))
			return false;
		if (remarks == null)
		{
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (status == null)
		{
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (transactionSK == null)
		{
			if (other.transactionSK != null)
				return false;
		} else if (!transactionSK.equals(other.transactionSK))
			return false;
		if (userCreated == null)
		{
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null)
		{
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}
	
	@Transient
	public EarningsAndDeductions getEDType() {
		return EDType;
	}
	public void setEDType(EarningsAndDeductions type) {
		EDType = type;
	}
	// JPA needs this no-argument constructor to instantiate loaded rows.
	public RecoveryDetail() {
		
	}
	
	// Copies every persisted field except adjustmentMode, and leaves editedStatus null. Timestamp
	// and BigDecimal references are assigned directly, so the copy shares those objects with its
	// source. A null source throws NullPointerException on the first getter.
	public RecoveryDetail(RecoveryDetail recoveryDetail,EarningsAndDeductions type) {
		this.recoveryDetailSK = recoveryDetail.getRecoveryDetailSK();
		this.loanSK = recoveryDetail.getLoanSK();
		this.transactionSK = recoveryDetail.getTransactionSK();
		this.installmentNumber = recoveryDetail.getInstallmentNumber();
		this.dueDate = recoveryDetail.getDueDate();
		this.dueAmount = recoveryDetail.getDueAmount();
		this.paidDate = recoveryDetail.getPaidDate();
		this.paidAmount = recoveryDetail.getPaidAmount();
		this.remarks = recoveryDetail.getRemarks();
		this.companyID = recoveryDetail.getCompanyID();
		this.status = recoveryDetail.getStatus();
		this.userCreated = recoveryDetail.getUserCreated();
		this.dateCreated = recoveryDetail.getDateCreated();
		this.userModified = recoveryDetail.getUserModified();
		this.dateModified = recoveryDetail.getDateModified();
		this.EDType = type;
	}
}
