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
 * Finance Transaction is an object that captures financial transactions.
 *
 */
@Entity
@Table(name = "bap_finance_transactions")
@SequenceGenerator(name = "SEQ_FIN_PURCHASE", sequenceName = "bap_finance_transactions_sq", allocationSize = 1)
@NamedQueries(value = { @NamedQuery(name = "BapFinanceTransaction", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
		+ "bapFinanceTransaction where  bapFinanceTransaction.objectRef = :headerSK and "
		+ "bapFinanceTransaction.tranObject =:screenName"),
@NamedQuery(name = "BapFinanceTransactionFetch", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
+ "bapFinanceTransaction where  bapFinanceTransaction.ftrnSk = :headerSK "),

		@NamedQuery(name = "BapFinanceTransactionSQL", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.objectRef = :headerSK order by bapFinanceTransaction.ftrnSk "),
		@NamedQuery(name = "BapFinanceTransactionForCPSQL", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.objectRef = :headerSK "
				+ " and bapFinanceTransaction.usageType='RECOVERY' "
				+ " order by bapFinanceTransaction.ftrnSk "),
		// to get the total of the open payroll transactions against an employee
		@NamedQuery(name = "ContingencyPurchaseRecovery", query = "select sum(bapFinanceTransaction.amount) from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.tranObject=:paramObject and "
				+ "bapFinanceTransaction.payPeriodRef = :paramPayperiodSk and "
				+ "bapFinanceTransaction.usageType =:paramUsageType and "
				+ "bapFinanceTransaction.personSK =:paramPersonSk and status ='OPEN' "),
		// to get the payroll transactions against an employee for the given statuses
		@NamedQuery(name = "fetchBapFinanceTransaction", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.tranObject=:paramObject and "
				+ "bapFinanceTransaction.payPeriodRef = :paramPayperiodSk and "
				+ "bapFinanceTransaction.usageType =:paramUsageType and "
				+ "bapFinanceTransaction.personSK =:paramPersonSk and bapFinanceTransaction.status IN (:status) "),
		@NamedQuery(name = "fetchBapFinanceTransactionDetails", query = "select bapFinanceTransaction from BapFinanceTransaction as "
				+ "bapFinanceTransaction where  bapFinanceTransaction.tranObject IN ('CP') "
				+ "and  bapFinanceTransaction.objectRef =:documentHeaderNbrSk"),
		@NamedQuery(name = "fetchReceiptOrPaymentForClosedCP", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.objectRef = :documentSK and bapFinanceTransaction.status =:status"
				+ " and bapFinanceTransaction.usageType!='SETTLEMENT'"),
		@NamedQuery(name = "fetchClosedInvoicePaymentRecord", query = "select bapFinanceTransaction from BapFinanceTransaction as  "
				+ "bapFinanceTransaction where  bapFinanceTransaction.objectRef = :documentSK and bapFinanceTransaction.status =:status")
 })
public class BapFinanceTransaction implements Serializable {

	// Keep this value fixed so serialized instances stay readable across builds.
	private static final long serialVersionUID = 462409232922486113L;

	// Mapping uses property access because @Id sits on getFtrnSk(), so columns come from getter
	// annotations and field names such as SiteSK play no part. Ids come from
	// bap_finance_transactions_sq with allocationSize 1, which means one sequence call per insert.
	private Long ftrnSk;
	// transaction object
	private String tranObject;
	// reference of the transaction object
	private Long objectRef;
	// instrument type
	private Long instrumentTypeSK;
	// usage type
	private String usageType;
	// amount of the payment
	private BigDecimal amount;
	// transaction reference
	private Long transactionRef;
	// transaction date
	private Timestamp transactionDate;
	// transaction amount
	private BigDecimal transactionAmount;
	// remarks for the transaction
	private String remarks;
	// status of the transaction
	private String status;
	// company id
	private String companyId;
	// who created the record
	private String userCreated;
	// timestamp when it is created
	private Timestamp dateCreated;
	// who modified the record
	private String userModified;
	// timestamp when it is modified
	private Timestamp dateModified;
	// payment GL reference
	private Long paymentGLRefSK;
	// payment mode
	private String paymentMode;
	// instrument number
	private String paymentInstrument;
	// instrument date
	private Timestamp instrumentDate;
	// GL account
	private Long glRef;
	// organisation
	private Long organisationSK;
	// project
	private Long projectSK;
	// site
	private Long SiteSK;
	// personSK
	private Long personSK;

	// The getters for mode, payPeriodName, payPeriodDate and budgetCode are @Transient, so these
	// values live only in memory and are empty after a reload. payPeriodRef is mapped to
	// pay_period_ref.
	private String mode;
	private Long payPeriodRef;
	private String payPeriodName;
	private String payPeriodDate;
	private String budgetCode;

	// xmlString and loggedinPersonSK are transient as well; draweeBankName is persisted to
	// drawee_bank.
	private String xmlString;
	private Long loggedinPersonSK;
	private String draweeBankName;
	/**
	 * 
	 * @return the loggedinPersonSK
	 */
	@Transient
	public Long getLoggedinPersonSK() {
		return loggedinPersonSK;
	}

	/**
	 * 
	 * @param loggedinPersonSK
	 *            the loggedinPersonSK to set
	 */
	public void setLoggedinPersonSK(Long loggedinPersonSK) {
		this.loggedinPersonSK = loggedinPersonSK;
	}
	
	/**
	 * @return the ftrnSk
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_PURCHASE")
	@Column(name = "finance_transaction_sk", nullable = false)
	public Long getFtrnSk() {
		// Stays null until the entity is persisted and the generator assigns a value.
		return ftrnSk;
	}

	/**
	 * @param ftrnSk
	 *            the ftrnSk to set
	 */
	public void setFtrnSk(Long ftrnSk) {
		this.ftrnSk = ftrnSk;
	}

	/**
	 * @return the tranObject
	 */
	@Column(name = "object", nullable = false)
	public String getTranObject() {
		return tranObject;
	}

	/**
	 * @param tranObject
	 *            the tranObject to set
	 */
	public void setTranObject(String tranObject) {
		this.tranObject = tranObject;
	}

	/**
	 * @return the objectRef
	 */
	@Column(name = "object_ref", nullable = false)
	public Long getObjectRef() {
		// The BapFinanceTransaction query matches objectRef and tranObject together.
		// BapFinanceTransactionFetch binds the same :headerSK name to ftrnSk instead.
		// fetchBapFinanceTransactionDetails accepts only tranObject 'CP'.
		return objectRef;
	}

	/**
	 * @param objectRef
	 *            the objectRef to set
	 */
	public void setObjectRef(Long objectRef) {
		this.objectRef = objectRef;
	}

	/**
	 * @return the instrumentTypeSK
	 */
	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	/**
	 * @param instrumentTypeSK
	 *            the instrumentTypeSK to set
	 */
	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	/**
	 * @return the usageType
	 */
	@Column(name = "usage_type", nullable = false)
	public String getUsageType() {
		// BapFinanceTransactionForCPSQL returns only RECOVERY rows.
		// fetchReceiptOrPaymentForClosedCP excludes SETTLEMENT rows. Both order or filter on exact
		// text, so case must match.
		return usageType;
	}

	/**
	 * @param usageType
	 *            the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * @return the amount
	 */
	@Column(name = "amount", nullable = false)
	public BigDecimal getAmount() {
		// Must be set before insert. ContingencyPurchaseRecovery sums this column over OPEN rows
		// for one object, pay period, usage type and person; SUM yields null, not zero, when no
		// row matches.
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the transactionRef
	 */
	@Column(name = "transaction_ref")
	public Long getTransactionRef() {
		return transactionRef;
	}

	/**
	 * @param transactionRef
	 *            the transactionRef to set
	 */
	public void setTransactionRef(Long transactionRef) {
		this.transactionRef = transactionRef;
	}

	/**
	 * @return the transactionDate
	 */
	@Column(name = "transaction_date")
	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate
	 *            the transactionDate to set
	 */
	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the transactionAmount
	 */
	@Column(name = "tran_amount")
	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * @param transactionAmount
	 *            the transactionAmount to set
	 */
	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * @return the remarks
	 */
	@Column(name = "remarks")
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
	 * @return the status
	 */
	@Column(name = "status")
	public String getStatus() {
		// May be null. fetchBapFinanceTransaction binds :status with IN, so it takes a collection
		// of statuses rather than a single value.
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
	 * @return the companyId
	 */
	@Column(name = "company_id", nullable = false)
	public String getCompanyId() {
		// companyId, userCreated and dateCreated are non-nullable columns and nothing here fills
		// them, so the caller must set them before persisting.
		return companyId;
	}

	/**
	 * @param companyId
	 *            the companyId to set
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the userCreated
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the userModified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return the dateModified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return the paymentMode
	 */
	@Column(name = "payment_mode")
	public String getPaymentMode() {
		return paymentMode;
	}

	/**
	 * @param paymentMode
	 *            the paymentMode to set
	 */
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	/**
	 * @return the paymentInstrument
	 */
	@Column(name = "instrument_nbr")
	public String getPaymentInstrument() {
		return paymentInstrument;
	}

	/**
	 * @param paymentInstrument
	 *            the paymentInstrument to set
	 */
	public void setPaymentInstrument(String paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	/**
	 * @return the instrumentDate
	 */
	@Column(name = "instrument_date")
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	/**
	 * @param instrumentDate
	 *            the instrumentDate to set
	 */
	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	/**
	 * @return the glRef
	 */
	@Column(name = "gl_ref")
	public Long getGlRef() {
		return glRef;
	}

	/**
	 * @param glRef
	 *            the glRef to set
	 */
	public void setGlRef(Long glRef) {
		this.glRef = glRef;
	}

	/**
	 * @return the organisationSK
	 */
	@Column(name = "orgs_sk")
	public Long getOrganisationSK() {
		return organisationSK;
	}

	/**
	 * @param organisationSK
	 *            the organisationSK to set
	 */
	public void setOrganisationSK(Long organisationSK) {
		this.organisationSK = organisationSK;
	}

	/**
	 * @return the siteSK
	 */
	@Column(name = "ste_sk")
	public Long getSiteSK() {
		return SiteSK;
	}

	/**
	 * @param siteSK
	 *            the siteSK to set
	 */
	public void setSiteSK(Long siteSK) {
		SiteSK = siteSK;
	}

	/**
	 * @return the mode
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * @return the payPeriodName
	 */
	@Transient
	public String getPayPeriodName() {
		return payPeriodName;
	}

	/**
	 * @param payPeriodName
	 *            the payPeriodName to set
	 */
	public void setPayPeriodName(String payPeriodName) {
		this.payPeriodName = payPeriodName;
	}

	/**
	 * @return the payPeriodRef
	 */
	@Column(name = "pay_period_ref")
	public Long getPayPeriodRef() {
		// Bound as :paramPayperiodSk in ContingencyPurchaseRecovery and
		// fetchBapFinanceTransaction.
		return payPeriodRef;
	}

	/**
	 * @param payPeriodRef
	 *            the payPeriodRef to set
	 */
	public void setPayPeriodRef(Long payPeriodRef) {
		this.payPeriodRef = payPeriodRef;
	}

	/**
	 * @return the budgetCode
	 */
	@Transient
	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * @param budgetCode
	 *            the budgetCode to set
	 */
	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	/**
	 * @return the projectSK
	 */
	@Column(name = "project_ref")
	public Long getProjectSK() {
		return projectSK;
	}

	/**
	 * @param projectSK
	 *            the projectSK to set
	 */
	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * @return the paymentGLRefSK
	 */
	@Column(name = "payment_gl_ref")
	public Long getPaymentGLRefSK() {
		return paymentGLRefSK;
	}

	/**
	 * @param paymentGLRefSK
	 *            the paymentGLRefSK to set
	 */
	public void setPaymentGLRefSK(Long paymentGLRefSK) {
		this.paymentGLRefSK = paymentGLRefSK;
	}

	/**
	 * @return the personSK
	 */
	@Column(name = "prs_sk")
	public Long getPersonSK() {
		// Bound as :paramPersonSk in the same two queries, which filter on prs_sk.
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
	 * @return the payPeriodDate
	 */
	@Transient
	public String getPayPeriodDate() {
		return payPeriodDate;
	}

	/**
	 * @param payPeriodDate
	 *            the payPeriodDate to set
	 */
	public void setPayPeriodDate(String payPeriodDate) {
		this.payPeriodDate = payPeriodDate;
	}

	/**
	 * @return the xmlString
	 */
	@Transient
	public String getXmlString() {
		return xmlString;
	}

	/**
	 * @param xmlString
	 *            the xmlString to set
	 */
	public void setXmlString(String xmlString) {
		this.xmlString = xmlString;
	}

	// No nullable or length constraint is declared, so the column's own definition governs.
	@Column(name = "drawee_bank")
	public String getDraweeBankName() {
		return draweeBankName;
	}

	public void setDraweeBankName(String draweeBankName) {
		this.draweeBankName = draweeBankName;
	}
}
