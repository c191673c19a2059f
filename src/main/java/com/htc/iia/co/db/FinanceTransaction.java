/*
 * Maps one row of pma_finance_transactions to a JPA entity with property access, so the
 * annotations on the getters, not on the fields, decide what is stored and what stays only in
 * memory. Each row points at its source record through the pair tranObject and objectRef, and 15
 * of the 17 named queries filter on that pair, narrowing further by usageType literals such as
 * PAYMENT or ADVANCE and status literals such as OPEN, CLOSED or REJECTED. Primary keys are drawn
 * from a database sequence, and equality is plain object identity.
 */
package com.htc.iia.co.db;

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

/**
 * The persistent class for the pma_finance_transactions database table.
 * 
 */

@Entity
@Table(name = "pma_finance_transactions")
@SequenceGenerator(name = "SEQ_FIN_PAYROLL", sequenceName = "finance_transactions_sq", allocationSize = 1)
@NamedQueries(value = {
		@NamedQuery(name = "FinanceTransaction", query = "select FinanceTransaction from FinanceTransaction as  FinanceTransaction where  FinanceTransaction.objectRef = :claimSK and FinanceTransaction.tranObject =:screenName"),
		@NamedQuery(name = "financeTransactionDetails", query = "select FinanceTransaction from FinanceTransaction as  FinanceTransaction where FinanceTransaction.usageType = :usageType and  FinanceTransaction.objectRef = :claimSK and FinanceTransaction.tranObject =:screenName and FinanceTransaction.payPeriodRef IS NOT NULL"),
		@NamedQuery(name = "fetchFinanceTransaction", query = "select financeTransaction from FinanceTransaction as financeTransaction where financeTransaction.ftrnPrsSk = :personSK and financeTransaction.payPeriodRef = :payPeriodSK and financeTransaction.tranObject IN ('LVTRVL_CLAIM','TRAVEL_CLAIM','CA_REQUEST','SALARY_ADVANCE') and financeTransaction.status IN (:status)"),
		@NamedQuery(name = "FinanceTransactionFetchQuery", query = "select FinanceTransaction from FinanceTransaction as  FinanceTransaction where  FinanceTransaction.ftrnSk = :headerSK"),
		@NamedQuery(name = "fetchTransaction", query = "select financeTransaction from FinanceTransaction as financeTransaction where financeTransaction.tranObject = 'EMP_LOANS' and financeTransaction.objectRef = :objectRef and financeTransaction.usageType= 'PAYMENT' and financeTransaction.transactionRef is Not Null and financeTransaction.status = 'CLOSED' "),
		@NamedQuery(name = "fetchTransactionAmount", query = "select FinanceTransaction from FinanceTransaction as  FinanceTransaction where  FinanceTransaction.objectRef = :objectRef and FinanceTransaction.tranObject =:tranObject and FinanceTransaction.status NOT IN ('REJECTED')"),
		@NamedQuery(name = "FetchFinanceTransactionForArrear", query = "SELECT financeTransaction FROM FinanceTransaction AS financeTransaction "
				+ "	WHERE  financeTransaction.objectRef = :ArrearPayHeaderSK "
				+ "		AND financeTransaction.companyId = :CompanyID "
				+ "		AND financeTransaction.usageType='PAYMENT' "
				+ "		AND financeTransaction.tranObject = 'SALARY_ARREAR'"
				+ "		AND financeTransaction.status NOT IN ('REJECTED')"),
		@NamedQuery(name = "FetchFinanceTransactionForLeaveEncashment", query = "SELECT financeTransaction FROM FinanceTransaction AS financeTransaction "
				+ "	WHERE  financeTransaction.objectRef = :headerSK "
				+ "		AND financeTransaction.usageType='PAYMENT' "
				+ "		AND financeTransaction.tranObject = 'LEAVE_ENCASH'"
				+ "		AND financeTransaction.status NOT IN ('REJECTED')"),
		@NamedQuery(name = "FetchProcessTransactions", query = "select finance from FinanceTransaction as finance where  tranObject IN ('LVTRVL_CLAIM', 'TRAVEL_CLAIM','CA_REQUEST','SALARY_ADVANCE') and  objectRef =:claimSK"),
		@NamedQuery(name = "FetchTransactionsToValidateCancel", query = "select finance from FinanceTransaction as finance where  tranObject IN ('LVTRVL_CLAIM', 'TRAVEL_CLAIM','CA_REQUEST','SALARY_ADVANCE') and  objectRef =:claimSK"),
		@NamedQuery(name = "FetchTransactionsToValidateCancelForNotRejected", query = "select finance from FinanceTransaction as finance where  tranObject IN ('LVTRVL_CLAIM', 'TRAVEL_CLAIM', 'MEDICAL_CLAIM_ORG', 'GENERAL_CLAIM', 'MEDICAL_CLAIM','CA_REQUEST','SALARY_ADVANCE') and  objectRef =:claimSK and status NOT IN ('REJECTED') AND usageType=:usageType"),
		@NamedQuery(name = "FetchClosedPaymentTransactions", query = "select finance from FinanceTransaction as finance where  tranObject IN ('LVTRVL_CLAIM', 'TRAVEL_CLAIM', 'CA_REQUEST','SALARY_ADVANCE') and  objectRef =:claimSK and status IN ('CLOSED') AND usageType=:usageType"),
		@NamedQuery(name = "FetchOpenAdvanceTransactions", query = "select finance from FinanceTransaction as finance where  tranObject = :tranObject and  objectRef = :claimSK and status NOT IN ('CLOSED') AND usageType='ADVANCE'"),
		@NamedQuery(name = "FetchClosedAdvanceTransactions", query = "select finance from FinanceTransaction as finance where  tranObject = :tranObject and  objectRef = :claimSK and status IN ('CLOSED') AND usageType='ADVANCE'"),
		@NamedQuery(name = "FetchTransactionForTranDependency", query = "select finance from FinanceTransaction as finance where  tranObject = :tranObject and  objectRef = :claimSK  AND usageType = :usageType"),
		@NamedQuery(name = "FetchTransactionsToValidateSettlementApproval", query = "select finance from FinanceTransaction as finance where  tranObject = :tranObject and  objectRef =:claimSK and status NOT IN ('REJECTED', 'OPEN') AND usageType=:usageType"),
		@NamedQuery(name = "FetchTransactionsForAllowancePayment", query = "select finance from FinanceTransaction as finance where  tranObject = :tranObject and  objectRef =:allowanceHeaderSK ")

})
public class FinanceTransaction implements Serializable {

	// Fixed so that serialized instances stay readable after the class is recompiled; changing it
	// makes previously serialized copies fail to deserialize.
	private static final long serialVersionUID = -8016917155900563348L;

	// Primary key, null until the entity is persisted and the sequence value is assigned.
	private Long ftrnSk;
	private Long ftrnPrsSk;
	// Kind of source record as a string code; the named queries match it against literals such as
	// 'EMP_LOANS', 'SALARY_ARREAR' or 'LEAVE_ENCASH', so a new code must be written exactly as
	// those queries expect.
	private String tranObject;
	// Key of the source record; it has meaning only together with tranObject, since the same
	// number can appear under different tranObject values.
	private Long objectRef;
	// Nullable; financeTransactionDetails returns only rows where this is set, and
	// fetchFinanceTransaction matches it against a pay-period key.
	private Long payPeriodRef;
	private String usageType;
	private BigDecimal amount;
	private Long transactionRef;
	private Timestamp transactionDate;
	private BigDecimal transactionAmount;
	private String remarks;
	private String mode;
	private String payPeriodName;
	private String budgetCode;
	// Free string with no enum check, compared in queries against upper-case literals, so a value
	// such as 'closed' would match none of the CLOSED or NOT IN ('REJECTED') filters as intended.
	private String status;
	private String companyId;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String paymentMode;
	private String paymentInstrument;
	private Timestamp instrumentDate;
	private Long glRef;
	private Long paymentGLReference;
	private Long organizationSK;
	private Long bankAccountSK;
	private BigDecimal totalAmount;
	// Held only in memory because its getter is @Transient; after the entity is loaded this is
	// null until a caller sets it.
	private Long loggedinPersonSK;
	private String draweeBankName;

	// With property access, @Transient on the getter keeps loggedinPersonSK out of the table;
	// moving it to the field would have no effect.
	@Transient
	public Long getLoggedinPersonSK() {
		return loggedinPersonSK;
	}

	public void setLoggedinPersonSK(Long loggedinPersonSK) {
		this.loggedinPersonSK = loggedinPersonSK;
	}

	// Not a column, so the value is not saved and is not computed from amount or transactionAmount
	// anywhere in this class; it holds only what a caller last set.
	@Transient
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "ftrn_payment_gl_ref")
	public Long getPaymentGLReference() {
		return paymentGLReference;
	}

	public void setPaymentGLReference(Long paymentGLReference) {
		this.paymentGLReference = paymentGLReference;
	}

	// allocationSize = 1 makes each insert take exactly one value from finance_transactions_sq, so
	// the stored keys follow the database sequence with no in-memory block of pre-reserved ids.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_PAYROLL")
	@Column(name = "ftrn_sk", nullable = false)
	public Long getFtrnSk() {
		return this.ftrnSk;
	}

	public void setFtrnSk(Long ftrnSk) {
		this.ftrnSk = ftrnSk;
	}

	@Column(name = "ftrn_prs_sk")
	public Long getFtrnPrsSk() {
		return this.ftrnPrsSk;
	}

	public void setFtrnPrsSk(Long ftrnPrsSk) {
		this.ftrnPrsSk = ftrnPrsSk;
	}
 
	// Declared non-null, so a transaction cannot be flushed without its source kind.
	@Column(name = "ftrn_object", nullable = false)
	public String getTranObject() {
		return this.tranObject;
	}

	public void setTranObject(String tranObject) {
		this.tranObject = tranObject;
	}

	// Declared non-null; every row must name its source record key.
	@Column(name = "ftrn_object_ref", nullable = false)
	public Long getObjectRef() {
		return this.objectRef;
	}

	public void setObjectRef(Long objectRef) {
		this.objectRef = objectRef;

	}

	@Column(name = "ftrn_pay_period_ref")
	public Long getPayPeriodRef() {
		return this.payPeriodRef;
	}

	public void setPayPeriodRef(Long payPeriodRef) {
		this.payPeriodRef = payPeriodRef;
	}

	// Non-null; several queries bind it as :usageType while others fix it to 'PAYMENT' or
	// 'ADVANCE' in the query text.
	@Column(name = "ftrn_usage_type", nullable = false)
	public String getUsageType() {
		return this.usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	// Non-null column, so amount must be set before persisting, whereas transactionAmount may stay
	// null.
	@Column(name = "ftrn_amount", nullable = false)
	public BigDecimal getAmount() {
		return this.amount;
	}

	@Column(name = "ftrn_transaction_ref")
	public Long getTransactionRef() {
		return this.transactionRef;
	}

	public void setTransactionRef(Long transactionRef) {
		this.transactionRef = transactionRef;
	}

	@Column(name = "ftrn_transaction_date")
	public Timestamp getTransactionDate() {
		return this.transactionDate;
	}

	@Column(name = "ftrn_tran_amount")
	public BigDecimal getTransactionAmount() {
		return this.transactionAmount;
	}

	@Column(name = "ftrn_remarks")
	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// The column is nullable, and in SQL a null status satisfies neither IN nor NOT IN, so rows
	// without a status are skipped even by the NOT IN ('REJECTED') queries.
	@Column(name = "ftrn_status")
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// mode, payPeriodName and budgetCode below are also @Transient, so like loggedinPersonSK they
	// come back null from every query.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Transient
	public String getPayPeriodName() {
		return payPeriodName;
	}

	public void setPayPeriodName(String payPeriodName) {
		this.payPeriodName = payPeriodName;
	}

	@Transient
	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	// Stored as a String, so the :CompanyID parameter of FetchFinanceTransactionForArrear must be
	// bound as a String, not a number.
	@Column(name = "ftrn_company_id", nullable = false)
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Column(name = "ftrn_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "ftrn_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "ftrn_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "ftrn_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "ftrn_payment_mode")
	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	// Mapped to ftrn_instrument_nbr; paymentMode, paymentInstrument and instrumentDate are all
	// nullable and are not read by any named query.
	@Column(name = "ftrn_instrument_nbr")
	public String getPaymentInstrument() {
		return paymentInstrument;
	}

	public void setPaymentInstrument(String paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	@Column(name = "ftrn_instrument_date")
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	@Column(name = "ftrn_gl_ref")
	public Long getGlRef() {
		return glRef;
	}

	public void setGlRef(Long glRef) {
		this.glRef = glRef;
	}

	// Delegates to Object, so two instances are equal only when they are the same object; two
	// copies loaded with the same ftrnSk in different persistence contexts compare as unequal.
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	// Kept as identity hashing to stay consistent with equals; hash-based collections therefore
	// hold one entry per instance, not per database row.
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	// Stored in ftrn_orgs_sk, which has no not-null constraint, so an organization key is optional
	// at the database level.
	@Column(name = "ftrn_orgs_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organisationSK) {
		this.organizationSK = organisationSK;
	}

	@Column(name = "ftrn_bank_account_ref")
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	public void setBankAccountSK(Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	/**
	 * @return the draweeBankName
	 */
	@Column(name = "drawee_bank")
	public String getDraweeBankName() {
		return draweeBankName;
	}

	/**
	 * @param draweeBankName
	 *            the draweeBankName to set
	 */
	public void setDraweeBankName(String draweeBankName) {
		this.draweeBankName = draweeBankName;
	}

}
