/*
 * Maps one row of the fin_transactions table to a JPA entity whose persistent state is read and
 * written through its getters and setters, because the mapping annotations sit on the accessor
 * methods. Most properties are plain columns. The transaction type is joined eagerly through
 * tran_type_sk, and a lazily loaded collection of TransactionDependency rows is keyed back by
 * transaction_sk with every operation cascaded. Accessors marked @Transient carry working values,
 * such as the account lines gathered by add, that never reach the database and start at their
 * declared defaults on each new instance. Keys come from a database sequence; equals compares most
 * persisted columns while hashCode uses only the key.
 */
package com.htc.iia.efin.db;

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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Keys are drawn from fin_transactions_seq one at a time: with allocationSize 1 the provider calls
 * the sequence for each new row instead of reserving a block, so each generated key is the
 * sequence value itself.
 */
@Entity
@Table(name = "fin_transactions")
@SequenceGenerator(name = "FIN_TRANSACTIONS_SEQ", sequenceName = "fin_transactions_seq", allocationSize = 1)
public class Transaction implements Serializable {
	/**
	 * Fixed serial version for the Serializable contract; changing it makes instances serialized
	 * earlier fail to deserialize, while keeping it across incompatible field changes can give
	 * corrupted or failing reads.
	 */
	private static final long	serialVersionUID				= -474473832106296800L;
	/**
	 * Primary key, null until the provider assigns it on persist; hashCode depends on it alone, so
	 * its value decides the hash bucket of the object.
	 */
	private Long				transactionSK;
	private Long				periodSK;
	/**
	 * Persisted only through the tran_type_sk join; the tran_type string column and the transient
	 * transactionTypeSK are separate values that no setter here keeps in step with this one.
	 */
	private TransactionType				transactionType;
	private String				tranType;
	private String				transactionTypeCode;
	private String				transactionNumber;
	private Timestamp			transactionDate;
	private String				projectSK;
	private String				activitySK;
	private String				locationID;
	private String				locationIDFor;
	private Long				narrationSK;
	private String				aparType;
	private Timestamp			documentDate;
	private String				documentNumber;
	private Long				batchHeaderSK;
	private Long				recurringJournalSK;
	private Long				transactionTemplateSK;
	private Long				addSubtractFlag;
	private Long				currencySK;
	private BigDecimal			exchangeRate;

	private BigDecimal			amount;

	private Long				instrumentTypeSK;
	private String				instrumentNumber;
	private Timestamp			instrumentDate;
	private Boolean				bankDeposited;
	private Boolean				chequeRealised;
	private Timestamp			reconcileDate;
	private Boolean				transactionReviewed;
	private String				reviewedBy;
	private Timestamp			reviewedDate;
	private Boolean				transactionApproved;
	private String				approvedBy;
	private Timestamp			approvedDate;
	private String				description;
	private Boolean				dataUploaded;
	private String				sourceApplication;
	private Long				entrySequenceNumber;
	private Boolean				interestOverdue;
	private Boolean				transactionPosted;
	private Timestamp			postingTime;
	private String				postedBy;
	private String				nextAssignedRole;

	private Boolean				settled;

	private Long				glAccountSK;
	private Long				organizationUnitSK;
	private String				objectStatus;
	/**
	 * Transient working list filled through add; each instance, including one loaded from the
	 * database, starts with an empty list, and this mapping never stores its contents.
	 */
	private ArrayList<TransactionAccount>	transactionAccounts		= new ArrayList<TransactionAccount>();

	private String				companyID;
	private String				status;
	private String				userCreated;

	private Timestamp			dateCreated;
	private String				userModified;
	private Timestamp			dateModified;
	/**
	 * Starts as an empty ArrayList so dependencies can be added to a new transaction before it is
	 * saved; on a loaded entity the provider supplies its own collection through the setter.
	 */
	private Collection<TransactionDependency>			transactionDependencies	= new ArrayList<TransactionDependency>();
	private String				mode;
	private String				currencyPrefix;
	/**
	 * Starts true on every new instance, loaded ones included, until a caller clears it; the other
	 * primitive flags below start false.
	 */
	private boolean				isDocumentOwner			= true;
	private boolean				isSettlingTransaction	= false;
	private boolean				isExternalApplication	= false;
	private String				financialYear;
	private String				draweeBank;
	private Long				partySK;
	private String				partyType;
	private String				partyName;
	private Long				departmentSK;
	private String				approverPartySK;
	private String approverRoleSK;
	private Boolean docTranNoFlag;
	private BigDecimal			foreignAmount;
	private String				user;
	private Boolean				tranApproved;
	private Boolean				uploadedData;
	private String				rejectAll;

	private String				onHold;

	private BigDecimal projectActualAmt;
	private String projectDescription;
	private String departmentDescription;
	private String expenseHeadDesc;
	private String approvalStatus;
	private String approverRemark;
	/**
	 * Primitive flag, so it can never be null; it starts false and is not persisted.
	 */
	private boolean isCancelTransaction=false;
	private String processName;
	private String updationBeforePosting;
	private Long					parentDocumentSK;

	private String				usageType;
	private String				interfaceTableName;
	private String 				parentDocumentPrsSK;
	private String 				parentDocumentPrsID;
	private String 				parentDocumentPrsName;
	private String				parentDocType;
	private String hasTransactionDependencies;
	private Long transactionTypeSK;
	private Long siteSK;
	private boolean isDirectPayment=false;



	@Id
	@Column(name = "transaction_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FIN_TRANSACTIONS_SEQ")
	/**
	 * @return transactionSK
	 */
	public Long getTransactionSK() {
		return transactionSK;
	}

	/**
	 * @param transactionSK
	 */

	public void setTransactionSK(Long transactionSK) {
		// Setting the key by hand changes hashCode, so do it before the object is placed in a
		// hash-based set or map, or it can no longer be found there.
		this.transactionSK = transactionSK;
	}

	@Column(name = "period_sk")
	/**
	 * @return periodSK
	 */
	public Long getPeriodSK() {
		return periodSK;
	}

	/**
	 * @param periodSK
	 */
	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	/**
	 * Only REFRESH cascades, so saving a Transaction never saves a new TransactionType and the
	 * referenced type row has to exist already; EAGER loads the type together with every
	 * Transaction, and the non-nullable join column means a type must be set before insert.
	 */
	@OneToOne(cascade = javax.persistence.CascadeType.REFRESH, fetch = FetchType.EAGER)
	@JoinColumn(name = "tran_type_sk", nullable = false)
	/**
	 * @return transactionType
	 */
	public TransactionType getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 */
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType= transactionType;
	}

	/**
	 * A second, string-valued type column written independently of the transactionType
	 * association; setting one does not update the other.
	 */
	@Column(name = "tran_type", nullable = false)
	/**
	 * @return tranType
	 */
	public String getTranType() {
		return tranType;
	}

	/**
	 * @param tranType
	 */
	public void setTranType(String tranType) {
		this.tranType = tranType;
	}

	/**
	 * This column and the other nullable=false ones (tran_type, transaction_date, currency_sk,
	 * company_id, user_created, date_created, tran_type_sk and the reviewed, approved and settled
	 * flags) are declared NOT NULL in the mapping, so each must hold a value before the row is
	 * inserted.
	 */
	@Column(name = "transaction_number", nullable = false)
	/**
	 * @return transactionNumber
	 */
	public String getTransactionNumber() {
		return transactionNumber;
	}

	/**
	 * @param transactionNumber
	 */
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	@Column(name = "transaction_date", nullable = false)
	/**
	 * @return transactionDate
	 */
	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate
	 */
	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Column(name = "project_sk")
	/**
	 * @return projectSK
	 */
	public String getProjectSK() {
		return projectSK;
	}

	/**
	 * @param projectSK
	 */
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "activity_sk")
	/**
	 * @return activitySK
	 */
	public String getActivitySK() {
		return activitySK;
	}

	/**
	 * @param activitySK
	 */
	public void setActivitySK(String activitySK) {
		this.activitySK = activitySK;
	}

	@Column(name = "location_id")
	/**
	 * @return locationID
	 */
	public String getLocationID() {
		return locationID;
	}

	/**
	 * @param locationID
	 */
	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "location_id_for")
	/**
	 * @return locationIDFor
	 */
	public String getLocationIDFor() {
		return locationIDFor;
	}

	/**
	 * @param locationIDFor
	 */
	public void setLocationIDFor(String locationIDFor) {
		this.locationIDFor = locationIDFor;
	}

	@Column(name = "narration_sk")
	/**
	 * @return narrationSK
	 */
	public Long getNarrationSK() {
		return narrationSK;
	}

	/**
	 * @param narrationSK
	 */
	public void setNarrationSK(Long narrationSK) {
		this.narrationSK = narrationSK;
	}

	@Column(name = "ap_ar_type")
	/**
	 * @return aparType
	 */
	public String getAparType() {
		return aparType;
	}

	/**
	 * @param aparType
	 */
	public void setAparType(String aparType) {
		this.aparType = aparType;
	}

	@Column(name = "document_date")
	/**
	 * @return documentDate
	 */
	public Timestamp getDocumentDate() {
		return documentDate;
	}

	/**
	 * @param documentDate
	 */
	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	@Column(name = "document_number")
	/**
	 * @return documentNumber
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * @param documentNumber
	 */
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	@Column(name = "batch_header_sk")
	/**
	 * @return batchHeaderSK
	 */
	public Long getBatchHeaderSK() {
		return batchHeaderSK;
	}

	/**
	 * @param batchHeaderSK
	 */
	public void setBatchHeaderSK(Long batchHeaderSK) {
		this.batchHeaderSK = batchHeaderSK;
	}

	@Column(name = "recurr_journal_sk")
	/**
	 * @return recurringJournalSK
	 */
	public Long getRecurringJournalSK() {
		return recurringJournalSK;
	}

	/**
	 * @param recurringJournalSK
	 */
	public void setRecurringJournalSK(Long recurringJournalSK) {
		this.recurringJournalSK = recurringJournalSK;
	}

	@Column(name = "tran_template_sk")
	/**
	 * @return transactionTemplateSK
	 */
	public Long getTransactionTemplateSK() {
		return transactionTemplateSK;
	}

	/**
	 * @param transactionTemplateSK
	 */
	public void setTransactionTemplateSK(Long transactionTemplateSK) {
		this.transactionTemplateSK = transactionTemplateSK;
	}

	@Column(name = "add_subtract_flag")
	/**
	 * @return addSubtractFlag
	 */
	public Long getAddSubtractFlag() {
		return addSubtractFlag;
	}

	/**
	 * @param addSubtractFlag
	 */
	public void setAddSubtractFlag(Long addSubtractFlag) {
		this.addSubtractFlag = addSubtractFlag;
	}

	@Column(name = "currency_sk", nullable = false)
	/**
	 * @return currencySK
	 */
	public Long getCurrencySK() {
		return currencySK;
	}

	/**
	 * @param currencySK
	 */
	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	@Column(name = "exchange_rate")
	/**
	 * @return exchangeRate
	 */
	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * @param exchangeRate
	 */
	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/**
	 * Declared without nullable=false, so amount can be null on a loaded row and arithmetic on it
	 * needs a null check first.
	 */
	@Column(name = "amount")
	/**
	 * @return amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 */
	public void setAmount(BigDecimal	amount) {
		this.amount = amount;
	}

	@Column(name = "instrument_type_sk")
	/**
	 * @return instrumentTypeSK
	 */
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	/**
	 * @param instrumentTypeSK
	 */
	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "instrument_number")
	/**
	 * @return instrumentNumber
	 */
	public String getInstrumentNumber() {
		return instrumentNumber;
	}

	/**
	 * @param instrumentNumber
	 */
	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}

	@Column(name = "instrument_date")
	/**
	 * @return instrumentDate
	 */
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	/**
	 * @param instrumentDate
	 */
	public void setInstrumentDate(Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "bank_deposited")
	/**
	 * @return bankDeposited
	 */
	public Boolean isBankDeposited() {
		// Returns the wrapper, which is null when the column is empty; unboxing it into a boolean
		// without a check throws NullPointerException.
		return bankDeposited;
	}

	/**
	 * @param bankDeposited
	 */
	public void setBankDeposited(Boolean bankDeposited) {
		this.bankDeposited = bankDeposited;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "cheque_realised")
	/**
	 * @return chequeRealised
	 */
	public Boolean getChequeRealised() {
		return chequeRealised;
	}

	/**
	 * @param chequeRealised
	 */
	public void setChequeRealised(Boolean chequeRealised) {
		this.chequeRealised = chequeRealised;
	}

	@Column(name = "reconcile_date")
	/**
	 * @return reconcileDate
	 */
	public Timestamp getReconcileDate() {
		return reconcileDate;
	}

	/**
	 * @param reconcileDate
	 */
	public void setReconcileDate(Timestamp reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	/**
	 * Non-nullable and converted by SwitchType, so a null Boolean here cannot be saved; set it to
	 * true or false on new transactions.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "tran_reviewed", nullable = false)
	/**
	 * @return transactionReviewed
	 */
	public Boolean isTransactionReviewed() {
		return transactionReviewed;
	}

	/**
	 * @param transactionReviewed
	 */
	public void setTransactionReviewed(Boolean transactionReviewed) {
		this.transactionReviewed = transactionReviewed;
	}

	@Column(name = "reviewed_by")
	/**
	 * @return reviewedBy
	 */
	public String getReviewedBy() {
		return reviewedBy;
	}

	/**
	 * @param reviewedBy
	 */
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	@Column(name = "reviewed_date")
	/**
	 * @return reviewedDate
	 */
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	/**
	 * @param reviewedDate
	 */
	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "tran_approved", nullable = false)
	/**
	 * @return transactionApproved
	 */
	public Boolean isTransactionApproved() {
		return transactionApproved;
	}

	/**
	 * @param transactionApproved
	 */
	public void setTransactionApproved(Boolean transactionApproved) {
		this.transactionApproved = transactionApproved;
	}

	@Column(name = "approved_by")
	/**
	 * @return approvedBy
	 */
	public String getApprovedBy() {
		return approvedBy;
	}

	/**
	 * @param approvedBy
	 */
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	@Column(name = "approved_date")
	/**
	 * @return approvedDate
	 */
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	/**
	 * @param approvedDate
	 */
	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	@Column(name = "description")
	/**
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "uploaded_data")
	/**
	 * @return dataUploaded
	 */
	public Boolean isDataUploaded() {
		return dataUploaded;
	}

	/**
	 * @param dataUploaded
	 */
	public void setDataUploaded(Boolean dataUploaded) {
		this.dataUploaded = dataUploaded;
	}

	@Column(name = "source_application")
	/**
	 * @return sourceApplication
	 */
	public String getSourceApplication() {
		return sourceApplication;
	}

	/**
	 * @param sourceApplication
	 */
	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}

	@Column(name = "entry_seq_number")
	/**
	 * @return entrySequenceNumber
	 */
	public Long getEntrySequenceNumber() {
		return entrySequenceNumber;
	}

	/**
	 * @param entrySequenceNumber
	 */
	public void setEntrySequenceNumber(Long entrySequenceNumber) {
		this.entrySequenceNumber = entrySequenceNumber;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "over_due_interest_flag")
	/**
	 * @return interestOverdue
	 */
	public Boolean isInterestOverdue() {
		return interestOverdue;
	}

	/**
	 * @param interestOverdue
	 */
	public void setInterestOverdue(Boolean interestOverdue) {
		this.interestOverdue = interestOverdue;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "posted_flag")
	/**
	 * @return transactionPosted
	 */
	public Boolean isTransactionPosted() {
		return transactionPosted;
	}

	/**
	 * @param transactionPosted
	 */
	public void setTransactionPosted(Boolean transactionPosted) {
		this.transactionPosted = transactionPosted;
	}

	@Column(name = "posting_time_stamp")
	/**
	 * @return postingTime
	 */
	public Timestamp getPostingTime() {
		return postingTime;
	}

	/**
	 * @param postingTime
	 */
	public void setPostingTime(Timestamp postingTime) {
		this.postingTime = postingTime;
	}

	@Column(name = "posted_by")
	/**
	 * @return postedBy
	 */
	public String getPostedBy() {
		return postedBy;
	}

	/**
	 * @param postedBy
	 */
	public void setPostedBy(String postedBy) {
		this.postedBy = postedBy;
	}

	@Column(name = "next_assigned_role")
	/**
	 * @return nextAssignedRole
	 */
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	/**
	 * @param nextAssignedRole
	 */
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "status")
	/**
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Same non-null rule as the reviewed and approved flags: a new Transaction needs settled set
	 * explicitly before insert.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_settled", nullable = false)
	/**
	 * @return settled
	 */
	public Boolean isSettled() {
		return settled;
	}

	/**
	 * @param settled
	 */
	public void setSettled(Boolean settled) {
		this.settled = settled;
	}

	@Column(name = "gl_account_sk")
	/**
	 * @return glAccountSK
	 */
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	/**
	 * @param glAccountSK
	 */
	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "organization_unit_sk")
	/**
	 * @return organizationUnitSK
	 */
	public Long getOrganizationUnitSK() {
		return organizationUnitSK;
	}

	/**
	 * @param organizationUnitSK
	 */
	public void setOrganizationUnitSK(Long organizationUnitSK) {
		this.organizationUnitSK = organizationUnitSK;
	}

	@Column(name = "object_status")
	/**
	 * @return objectStatus
	 */
	public String getObjectStatus() {
		return objectStatus;
	}

	/**
	 * @param objectStatus
	 */
	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
	}

	@Transient
	/**
	 * @return transactionAccounts
	 */
	public ArrayList<TransactionAccount> getTransactionAccounts() {
		return transactionAccounts;
	}

	/**
	 * @param transactionAccounts
	 */
	public void setTransactionAccounts(ArrayList<TransactionAccount> transactionAccounts) {
		// Stores the caller's list itself, so later add calls also change that list; passing null
		// makes add throw NullPointerException.
		this.transactionAccounts = transactionAccounts;
	}

	@Column(name = "company_id", nullable = false)
	/**
	 * @return companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created", nullable = false)
	/**
	 * @return userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
	/**
	 * @return dateCreated
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	/**
	 * @return userModified
	 */
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	/**
	 * @return dateModified
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Unidirectional one-to-many: the foreign key transaction_sk lives in the dependency table and
	 * is managed from this side. CascadeType.ALL makes persisting, merging, refreshing or removing
	 * a Transaction do the same to each dependency. LAZY defers the query until the collection is
	 * first read, and Hibernate requires that read to happen while the session is still open.
	 */
	@OneToMany(cascade=CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name="transaction_sk")
	/**
	 * @return transactionDependencies
	 */
	public Collection<TransactionDependency> getTransactionDependencies() {
		return transactionDependencies;
	}

	/**
	 * @param transactionDependencies
	 */
	public void setTransactionDependencies(Collection<TransactionDependency> transactionDependencies) {
		this.transactionDependencies = transactionDependencies;
	}

	@Override
	public int hashCode() {
		// Uses only transactionSK, which equals also requires to match, so equal objects always
		// share a hash. Example: key 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36, and every
		// instance with a null key hashes to 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((transactionSK == null) ? 0 : transactionSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference returns true at once; null and any object of a different runtime class,
		// subclasses included, return false.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// From here each listed field must match, with null equal only to null; the first
		// difference returns false without checking the rest.
		Transaction other = (Transaction) obj;
		if (aparType == null) {
			if (other.aparType != null)
				return false;
		} else if (!aparType.equals(other.aparType))
			return false;
		if (activitySK == null) {
			if (other.activitySK != null)
				return false;
		} else if (!activitySK.equals(other.activitySK))
			return false;
		if (addSubtractFlag == null) {
			if (other.addSubtractFlag != null)
				return false;
		} else if (!addSubtractFlag.equals(other.addSubtractFlag))
			return false;
		// BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two transactions
		// unequal even though compareTo reports them the same value.
		if (amount == null) {
			if (other.amount != null)
				return false;
		} else if (!amount.equals(other.amount))
			return false;
		if (approvedBy == null) {
			if (other.approvedBy != null)
				return false;
		} else if (!approvedBy.equals(other.approvedBy))
			return false;
		// Timestamp.equals includes the nanosecond part, so two dates that print the same to the
		// second can still make the transactions unequal.
		if (approvedDate == null) {
			if (other.approvedDate != null)
				return false;
		} else if (!approvedDate.equals(other.approvedDate))
			return false;
		if (bankDeposited == null) {
			if (other.bankDeposited != null)
				return false;
		} else if (!bankDeposited.equals(other.bankDeposited))
			return false;
		if (batchHeaderSK == null) {
			if (other.batchHeaderSK != null)
				return false;
		} else if (!batchHeaderSK.equals(other.batchHeaderSK))
			return false;
		if (chequeRealised == null) {
			if (other.chequeRealised != null)
				return false;
		} else if (!chequeRealised.equals(other.chequeRealised))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (currencySK == null) {
			if (other.currencySK != null)
				return false;
		} else if (!currencySK.equals(other.currencySK))
			return false;
		if (dataUploaded == null) {
			if (other.dataUploaded != null)
				return false;
		} else if (!dataUploaded.equals(other.dataUploaded))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (documentDate == null) {
			if (other.documentDate != null)
				return false;
		} else if (!documentDate.equals(other.documentDate))
			return false;
		if (documentNumber == null) {
			if (other.documentNumber != null)
				return false;
		} else if (!documentNumber.equals(other.documentNumber))
			return false;
		if (entrySequenceNumber == null) {
			if (other.entrySequenceNumber != null)
				return false;
		} else if (!entrySequenceNumber.equals(other.entrySequenceNumber))
			return false;
		// Scale matters here too: exchange rates 2.5 and 2.50 compare unequal.
		if (exchangeRate == null) {
			if (other.exchangeRate != null)
				return false;
		} else if (!exchangeRate.equals(other.exchangeRate))
			return false;
		if (glAccountSK == null) {
			if (other.glAccountSK != null)
				return false;
		} else if (!glAccountSK.equals(other.glAccountSK))
			return false;
		if (instrumentDate == null) {
			if (other.instrumentDate != null)
				return false;
		} else if (!instrumentDate.equals(other.instrumentDate))
			return false;
		if (instrumentNumber == null) {
			if (other.instrumentNumber != null)
				return false;
		} else if (!instrumentNumber.equals(other.instrumentNumber))
			return false;
		if (instrumentTypeSK == null) {
			if (other.instrumentTypeSK != null)
				return false;
		} else if (!instrumentTypeSK.equals(other.instrumentTypeSK))
			return false;
		if (interestOverdue == null) {
			if (other.interestOverdue != null)
				return false;
		} else if (!interestOverdue.equals(other.interestOverdue))
			return false;
		if (locationID == null) {
			if (other.locationID != null)
				return false;
		} else if (!locationID.equals(other.locationID))
			return false;
		if (locationIDFor == null) {
			if (other.locationIDFor != null)
				return false;
		} else if (!locationIDFor.equals(other.locationIDFor))
			return false;
		if (narrationSK == null) {
			if (other.narrationSK != null)
				return false;
		} else if (!narrationSK.equals(other.narrationSK))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (objectStatus == null) {
			if (other.objectStatus != null)
				return false;
		} else if (!objectStatus.equals(other.objectStatus))
			return false;
		if (organizationUnitSK == null) {
			if (other.organizationUnitSK != null)
				return false;
		} else if (!organizationUnitSK.equals(other.organizationUnitSK))
			return false;
		if (periodSK == null) {
			if (other.periodSK != null)
				return false;
		} else if (!periodSK.equals(other.periodSK))
			return false;
		if (postedBy == null) {
			if (other.postedBy != null)
				return false;
		} else if (!postedBy.equals(other.postedBy))
			return false;
		if (postingTime == null) {
			if (other.postingTime != null)
				return false;
		} else if (!postingTime.equals(other.postingTime))
			return false;
		if (projectSK == null) {
			if (other.projectSK != null)
				return false;
		} else if (!projectSK.equals(other.projectSK))
			return false;
		if (reconcileDate == null) {
			if (other.reconcileDate != null)
				return false;
		} else if (!reconcileDate.equals(other.reconcileDate))
			return false;
		if (recurringJournalSK == null) {
			if (other.recurringJournalSK != null)
				return false;
		} else if (!recurringJournalSK.equals(other.recurringJournalSK))
			return false;
		if (reviewedBy == null) {
			if (other.reviewedBy != null)
				return false;
		} else if (!reviewedBy.equals(other.reviewedBy))
			return false;
		if (reviewedDate == null) {
			if (other.reviewedDate != null)
				return false;
		} else if (!reviewedDate.equals(other.reviewedDate))
			return false;
		if (settled == null) {
			if (other.settled != null)
				return false;
		} else if (!settled.equals(other.settled))
			return false;
		if (sourceApplication == null) {
			if (other.sourceApplication != null)
				return false;
		} else if (!sourceApplication.equals(other.sourceApplication))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (transactionApproved == null) {
			if (other.transactionApproved != null)
				return false;
		} else if (!transactionApproved.equals(other.transactionApproved))
			return false;
		if (transactionDate == null) {
			if (other.transactionDate != null)
				return false;
		} else if (!transactionDate.equals(other.transactionDate))
			return false;
		if (transactionNumber == null) {
			if (other.transactionNumber != null)
				return false;
		} else if (!transactionNumber.equals(other.transactionNumber))
			return false;
		if (transactionPosted == null) {
			if (other.transactionPosted != null)
				return false;
		} else if (!transactionPosted.equals(other.transactionPosted))
			return false;
		if (transactionReviewed == null) {
			if (other.transactionReviewed != null)
				return false;
		} else if (!transactionReviewed.equals(other.transactionReviewed))
			return false;
		// Keys are compared like any other field, so two unsaved transactions with null keys are
		// equal when every other listed column matches, and two with the same key but one
		// differing column are not.
		if (transactionSK == null) {
			if (other.transactionSK != null)
				return false;
		} else if (!transactionSK.equals(other.transactionSK))
			return false;
		if (transactionTemplateSK == null) {
			if (other.transactionTemplateSK != null)
				return false;
		} else if (!transactionTemplateSK.equals(other.transactionTemplateSK))
			return false;
		if (tranType == null) {
			if (other.tranType != null)
				return false;
		} else if (!tranType.equals(other.tranType))
			return false;
		// Delegates to TransactionType's own equals, so that class decides whether two type
		// objects count as the same.
		if (transactionType == null) {
			if (other.transactionType != null)
				return false;
		} else if (!transactionType.equals(other.transactionType))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		// Reached only when every listed persisted field matched; transient fields, siteSK, the
		// account list and the dependency collection play no part in equality.
		return true;
	}

	/**
	 * Not persisted: the value lives only as long as this object and starts null on every instance
	 * the provider loads.
	 */
	@Transient
	/**
	 * @return mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	@Transient
	/**
	 * @return currencyPrefix
	 */
	public String getCurrencyPrefix() {
		return currencyPrefix;
	}

	/**
	 * @param currencyPrefix
	 */
	public void setCurrencyPrefix(String currencyPrefix) {
		this.currencyPrefix = currencyPrefix;
	}

	/**
	 * The accessor names drop "is" from the field, so the bean property is documentOwner; being
	 * transient, it never reaches the database.
	 */
	@Transient
	/**
	 * @return isDocumentOwner
	 */
	public boolean isDocumentOwner() {
		return isDocumentOwner;
	}

	/**
	 * @param isDocumentOwner
	 */
	public void setDocumentOwner(boolean isDocumentOwner) {
		this.isDocumentOwner = isDocumentOwner;
	}

	@Transient
	/**
	 * @return isSettlingTransaction
	 */
	public boolean isSettlingTransaction() {
		return isSettlingTransaction;
	}

	/**
	 * @param isSettlingTransaction
	 */
	public void setSettlingTransaction(boolean isSettlingTransaction) {
		this.isSettlingTransaction = isSettlingTransaction;
	}

	@Transient
	/**
	 * @return isExternalApplication
	 */
	public boolean isExternalApplication() {
		return isExternalApplication;
	}

	/**
	 * @param isExternalApplication
	 */
	public void setExternalApplication(boolean isExternalApplication) {
		this.isExternalApplication = isExternalApplication;
	}

	@Transient
	/**
	 * @return financialYear
	 */
	public String getFinancialYear() {
		return financialYear;
	}

	/**
	 * @param financialYear
	 */
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}

	@Transient
	/**
	 * @return draweeBank
	 */
	public String getDraweeBank() {
		return draweeBank;
	}

	/**
	 * @param draweeBank
	 */
	public void setDraweeBank(String draweeBank) {
		this.draweeBank = draweeBank;
	}

	/**
	 * Transient code kept beside the persisted tran_type column and the transactionType
	 * association; nothing here derives one from another.
	 */
	@Transient
	/**
	 * @return transactionTypeCode
	 */
	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	/**
	 * @param transactionTypeCode
	 */
	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

	@Transient
	/**
	 * @return partySK
	 */
	public Long getPartySK() {
		return partySK;
	}

	/**
	 * @param partySK
	 */
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Transient
	/**
	 * @return partyType
	 */
	public String getPartyType() {
		return partyType;
	}

	/**
	 * @param partyType
	 */
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Transient
	/**
	 * @return partyName
	 */
	public String getPartyName() {
		return partyName;
	}

	/**
	 * @param partyName
	 */
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	@Transient
	/**
	 * @return departmentSK
	 */
	public Long getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK
	 */
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Transient
	/**
	 * @return approverPartySK
	 */
	public String getApproverPartySK() {
		return approverPartySK;
	}

	/**
	 * @param approverPartySK
	 */
	public void setApproverPartySK(String approverPartySK) {
		this.approverPartySK = approverPartySK;
	}

	@Transient
	/**
	 * @return approverRoleSK
	 */
	public String getApproverRoleSK() {
		return approverRoleSK;
	}

	/**
	 * @param approverRoleSK
	 */
	public void setApproverRoleSK(String approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}

	@Transient
	/**
	 * @return docTranNoFlag
	 */
	public Boolean getDocTranNoFlag() {
		return docTranNoFlag;
	}

	/**
	 * @param docTranNoFlag
	 */
	public void setDocTranNoFlag(Boolean docTranNoFlag) {
		this.docTranNoFlag = docTranNoFlag;
	}

	/**
	 * Transient amount carried next to the persisted amount and exchangeRate; no code in this
	 * class computes one from the others.
	 */
	@Transient
	/**
	 * @return foreignAmount
	 */
	public BigDecimal getForeignAmount() {
		return foreignAmount;
	}

	/**
	 * @param foreignAmount
	 */
	public void setForeignAmount(BigDecimal foreignAmount) {
		this.foreignAmount = foreignAmount;
	}

	@Transient
	/**
	 * @return user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Transient and separate from the persisted transactionApproved; neither setter updates the
	 * other, so they can disagree.
	 */
	@Transient
	/**
	 * @return tranApproved
	 */
	public Boolean getTranApproved() {
		return tranApproved;
	}

	/**
	 * @param tranApproved
	 */
	public void setTranApproved(Boolean tranApproved) {
		this.tranApproved = tranApproved;
	}

	/**
	 * Transient counterpart of the persisted dataUploaded flag; the two are set independently.
	 */
	@Transient
	/**
	 * @return uploadedData
	 */
	public Boolean getUploadedData() {
		return uploadedData;
	}

	/**
	 * @param uploadedData
	 */
	public void setUploadedData(Boolean uploadedData) {
		this.uploadedData = uploadedData;
	}

	@Transient
	/**
	 * @return rejectAll
	 */
	public String getRejectAll() {
		return rejectAll;
	}

	/**
	 * @param rejectAll
	 */
	public void setRejectAll(String rejectAll) {
		this.rejectAll = rejectAll;
	}

	/**
	 * @param transactionAccount
	 */
	public boolean add(TransactionAccount transactionAccount) {
		// Appends to the transient account list and returns ArrayList.add's result, which is
		// always true; null and duplicate entries are accepted because no checks are made, and
		// nothing added here is persisted.
		return transactionAccounts.add(transactionAccount);
	}
	@Transient
	/**
	 * @return projectActualAmt
	 */
	public BigDecimal getProjectActualAmt() {
		return projectActualAmt;
	}

	/**
	 * @param projectActualAmt
	 */
	public void setProjectActualAmt(BigDecimal projectActualAmt) {
		this.projectActualAmt = projectActualAmt;
	}

	@Transient
	/**
	 * @return projectDescription
	 */
	public String getProjectDescription() {
		return projectDescription;
	}

	/**
	 * @param projectDescription
	 */
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	/**
	 * Display text held only in memory; it is not loaded with the row, so each loaded instance
	 * starts with null here until a caller sets it.
	 */
	@Transient
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	/**
	 * @param departmentDescription
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	@Transient
	public String getExpenseHeadDesc() {
		return expenseHeadDesc;
	}
	/**
	 * @param expenseHeadDesc
	 */
	public void setExpenseHeadDesc(String expenseHeadDesc) {
		this.expenseHeadDesc = expenseHeadDesc;
	}
	@Transient
	public String getProcessName() {
		return processName;
	}
	/**
	 * @param processName
	 */
	public void setProcessName(String processName) {
		this.processName = processName;
	}
	/**
	 * Primitive transient flag that starts false; the bean property name is cancelTransaction.
	 */
	@Transient
	public boolean isCancelTransaction() {
		return isCancelTransaction;
	}
	/**
	 * @param isCancelTransaction
	 */
	public void setCancelTransaction(boolean isCancelTransaction) {
		this.isCancelTransaction = isCancelTransaction;
	}
	@Transient
	public String getApprovalStatus() {
		return approvalStatus;
	}
	/**
	 * @param approvalStatus
	 */
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	@Transient
	public String getApproverRemark() {
		return approverRemark;
	}
	/**
	 * @param approverRemark
	 */
	public void setApproverRemark(String approverRemark) {
		this.approverRemark = approverRemark;
	}
	@Transient
	public String getOnHold() {
		return onHold;
	}
	/**
	 * @param onHold
	 */
	public void setOnHold(String onHold) {
		this.onHold = onHold;
	}
	@Transient
	public String getUpdationBeforePosting() {
		return updationBeforePosting;
	}
	/**
	 * @param updationBeforePosting
	 */
	public void setUpdationBeforePosting(String updationBeforePosting) {
		this.updationBeforePosting = updationBeforePosting;
	}
	/**
	 * @return the parentDocumentSK
	 */
	@Transient
	public Long getParentDocumentSK() {
		return parentDocumentSK;
	}
	/**
	 * @param parentDocumentSK the parentDocumentSK to set
	 */
	public void setParentDocumentSK(Long parentDocumentSK) {
		this.parentDocumentSK = parentDocumentSK;
	}
	/**
	 * Transient, like the parent-document and interface values that follow; they exist only on the
	 * in-memory object.
	 */
	@Transient
	public String getUsageType() {
		return usageType;
	}

	/**
	 * Setters carry no mapping annotations; the provider pairs each with its annotated getter by
	 * name, so renaming only one side breaks the property.
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	@Transient
	public String getInterfaceTableName() {
		return interfaceTableName;
	}

	public void setInterfaceTableName(String interfaceTableName) {
		this.interfaceTableName = interfaceTableName;
	}

	@Transient
	public String getParentDocumentPrsSK() {
		return parentDocumentPrsSK;
	}

	public void setParentDocumentPrsSK(String parentDocumentPrsSK) {
		this.parentDocumentPrsSK = parentDocumentPrsSK;
	}

	@Transient
	public String getParentDocumentPrsID() {
		return parentDocumentPrsID;
	}

	public void setParentDocumentPrsID(String parentDocumentPrsID) {
		this.parentDocumentPrsID = parentDocumentPrsID;
	}

	@Transient
	public String getParentDocumentPrsName() {
		return parentDocumentPrsName;
	}

	public void setParentDocumentPrsName(String parentDocumentPrsName) {
		this.parentDocumentPrsName = parentDocumentPrsName;
	}
	@Transient
	public String getParentDocType() {
		return parentDocType;
	}

	public void setParentDocType(String parentDocType) {
		this.parentDocType = parentDocType;
	}
	/**
	 * A String flag set by callers, not derived from transactionDependencies, so it does not
	 * change when that collection changes.
	 */
	@Transient
	public String getHasTransactionDependencies() {
		return hasTransactionDependencies;
	}

	public void setHasTransactionDependencies(String hasTransactionDependencies) {
		this.hasTransactionDependencies = hasTransactionDependencies;
	}
	/**
	 * In-memory type key only; the persisted tran_type_sk comes from getTransactionType, so
	 * setting this alone changes nothing in the database.
	 */
	@Transient
	public Long getTransactionTypeSK() {
		return transactionTypeSK;
	}

	public void setTransactionTypeSK(Long transactionTypeSK) {
		this.transactionTypeSK = transactionTypeSK;
	}

	/**
	 * Persisted column that equals does not compare, so two instances differing only in siteSK are
	 * still equal.
	 */
	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}
	/**
	 * Starts false, is not persisted, and its bean property name is directPayment.
	 */
	@Transient
	public boolean isDirectPayment() {
		return isDirectPayment;
	}

	public void setDirectPayment(boolean isDirectPayment) {
		this.isDirectPayment = isDirectPayment;
	}



}
