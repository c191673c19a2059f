/*
 * Maps one history row as a JPA entity that reads its mapping from its getters, since @Id is
 * placed on a getter, so each getter without @Transient is persisted. The key is drawn from the
 * sequence bap_sales_doc_header_hist_seq at insert, while documentHeaderNumberSK is an ordinary
 * column naming the header the snapshot came from, so several rows may carry the same header
 * number. Besides header fields such as amounts, currency, party, approval and status data, each
 * row holds its own amendment data: number, date, type, who amended, remarks and amended PO
 * number. Flag and status columns pass through custom Hibernate user types named on their getters.
 */
package com.htc.iia.purchase.stores.co.db;

import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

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

import org.hibernate.annotations.Type;

/**
 * One saved state of a purchase document header, written before an amendment or approval
 * overwrites it (table bap_sales_document_header_hist).
 */
@Entity
@Table(name = "bap_sales_document_header_hist")
@SequenceGenerator(name = "SEQ_DOCUMENT_HEADER_HISTORY", sequenceName = "bap_sales_doc_header_hist_seq", allocationSize = 1)
public class DocumentHeaderHistory implements Serializable {

	/**
	 * Fixed so Java serialization does not compute a version from the class shape; changing it
	 * breaks reading instances serialized before.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sole identity of a history row, filled from the sequence on insert; nothing in this class
	 * ties it to the header number, which is not unique here.
	 */
	private Long documentHeaderHistorySK;
	private Long documentTypeSK;
	private BigDecimal advanceAmount;
	private BigDecimal advancePaid;
	/**
	 * approved, combinePurchaseOrder and settled are Boolean objects stored through the SwitchType
	 * user type, so each can be null as well as true or false.
	 */
	private Boolean approved;
	private String approvedBy;
	private Timestamp approvedDate;
	private Long budgetCodeSK;
	private Boolean combinePurchaseOrder;
	private Long companyID;
	/**
	 * currencyCode and currencySK are both stored, as are foreignCurrencySK and
	 * foreignCurrencyAmount; nothing here keeps a code and its key consistent.
	 */
	private String currencyCode;
	private Long currencySK;
	private Long customerSKBg;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private Long departmentSK;
	private String description;
	private Long documentCategorySK;
	private Long documentClassificationSK;
	private Timestamp documentDate;
	/**
	 * Ordinary column, not a relation, so reading a history row never loads the live header, and
	 * the live header does not list its history.
	 */
	private Long documentHeaderNumberSK;
	private Long documentHeaderNumberSKReference;
	private String documentNumber;
	private Long documentStageTypeSK;
	private String documentStatus;
	/**
	 * Float while the amounts are BigDecimal; a rate of 0.1 cannot be held exactly, so converting
	 * an amount with it brings in binary rounding unless the rate is first turned into a
	 * BigDecimal.
	 */
	private Float exchangeRate;
	private String fob;
	private String folderPath;
	private BigDecimal foreignCurrencyAmount;
	private Long foreignCurrencySK;
	private Long instrumentTypeSK;
	private BigDecimal invoicedAmount;
	private Long locationSK;
	private BigDecimal netValue;
	private String nextAssignedRole;
	private String orderBase;
	private Long partySK;
	private String partyType;
	/**
	 * processStatus and status are both PurchaseProcessStatusEnum values mapped by the same user
	 * type, while documentStatus is a plain string; the three are stored independently.
	 */
	private PurchaseProcessStatusEnum processStatus;
	private Long projectSK;
	private Timestamp requiredDate;
	/**
	 * Transient, so it is lost once the row is saved and reloaded.
	 */
	private Long responseHeaderSK;
	private Timestamp reviewedDate;
	/**
	 * Property name reviwedBy maps to column reviewed_by, so queries over the entity must use
	 * reviwedBy while SQL uses reviewed_by.
	 */
	private String reviwedBy;
	private Long salesPersonSK;
	private BigDecimal securityDeposit;
	private String securityDepositInfo;
	private Long securityDepositTypeSK;
	private Long serviceClassSK;
	private Boolean settled;
	private PurchaseProcessStatusEnum status;
	private Long storageLocationSK;
	private String title;
	private Long transactionSK;
	private String userCreated;
	private String userModified;
	private Timestamp validFromDate;
	/**
	 * validFromDate and validToDate are stored as given with no ordering check.
	 */
	private Timestamp validToDate;
	private Long voucherReference;
	/**
	 * The amendment fields below exist only on history rows; amendedBy is a Long key, whereas
	 * approvedBy, reviwedBy, userCreated and userModified hold strings.
	 */
	private Long amendmentNumber;
	private Timestamp amendmentDate;
	private String amendmentType;
	private Long amendedBy;
	private String remarks;
	private String amendedPONbr;

	@Id
	@Column(name = "document_header_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_HEADER_HISTORY")
	public Long getDocumentHeaderHistorySK() {
		return documentHeaderHistorySK;
	}

	/**
	 * Under property access the provider uses this setter to put the generated key on the entity
	 * after insert, so new rows need not set it.
	 */
	public void setDocumentHeaderHistorySK(Long documentHeaderHistorySK) {
		this.documentHeaderHistorySK = documentHeaderHistorySK;
	}

	@Column(name = "document_type_sk")
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	@Column(name = "advance_amount")
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	@Column(name = "advance_paid")
	public BigDecimal getAdvancePaid() {
		return advancePaid;
	}

	public void setAdvancePaid(BigDecimal advancePaid) {
		this.advancePaid = advancePaid;
	}

	/**
	 * The SwitchType user type decides how the flag is written to approved_flag instead of the
	 * default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "approved_flag")
	public Boolean isApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	@Column(name = "approved_by")
	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	@Column(name = "approved_date")
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	@Column(name = "budget_code_sk")
	public Long getBudgetCodeSK() {
		return budgetCodeSK;
	}

	public void setBudgetCodeSK(Long budgetCodeSK) {
		this.budgetCodeSK = budgetCodeSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "combine_po_flag")
	public Boolean isCombinePurchaseOrder() {
		return combinePurchaseOrder;
	}

	public void setCombinePurchaseOrder(Boolean combinePurchaseOrder) {
		this.combinePurchaseOrder = combinePurchaseOrder;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "currency_code")
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Column(name = "currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	@Column(name = "customer_sk_bg")
	public Long getCustomerSKBg() {
		return customerSKBg;
	}

	public void setCustomerSKBg(Long customerSKBg) {
		this.customerSKBg = customerSKBg;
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

	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "document_category_sk")
	public Long getDocumentCategorySK() {
		return documentCategorySK;
	}

	public void setDocumentCategorySK(Long documentCategorySK) {
		this.documentCategorySK = documentCategorySK;
	}

	@Column(name = "document_classification_sk")
	public Long getDocumentClassificationSK() {
		return documentClassificationSK;
	}

	public void setDocumentClassificationSK(Long documentClassificationSK) {
		this.documentClassificationSK = documentClassificationSK;
	}

	@Column(name = "document_date")
	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	/**
	 * Column name is document_header_nbr_sk_refers; queries over the entity use the property name
	 * documentHeaderNumberSKReference.
	 */
	@Column(name = "document_header_nbr_sk_refers")
	public Long getDocumentHeaderNumberSKReference() {
		return documentHeaderNumberSKReference;
	}

	public void setDocumentHeaderNumberSKReference(Long documentHeaderNumberSKReference) {
		this.documentHeaderNumberSKReference = documentHeaderNumberSKReference;
	}

	@Column(name = "document_nbr")
	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	@Column(name = "document_stage_type_sk")
	public Long getDocumentStageTypeSK() {
		return documentStageTypeSK;
	}

	public void setDocumentStageTypeSK(Long documentStageTypeSK) {
		this.documentStageTypeSK = documentStageTypeSK;
	}

	@Column(name = "document_status")
	public String getDocumentStatus() {
		return documentStatus;
	}

	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	@Column(name = "exchange_rate")
	public Float getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(Float exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	@Column(name = "fob")
	public String getFob() {
		return fob;
	}

	public void setFob(String fob) {
		this.fob = fob;
	}

	@Column(name = "folder_path")
	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	/**
	 * Columns use the shortened prefix foreign_curr, while the property names spell
	 * foreignCurrency in full.
	 */
	@Column(name = "foreign_curr_amount")
	public BigDecimal getForeignCurrencyAmount() {
		return foreignCurrencyAmount;
	}

	public void setForeignCurrencyAmount(BigDecimal foreignCurrencyAmount) {
		this.foreignCurrencyAmount = foreignCurrencyAmount;
	}

	@Column(name = "foreign_curr_sk")
	public Long getForeignCurrencySK() {
		return foreignCurrencySK;
	}

	public void setForeignCurrencySK(Long foreignCurrencySK) {
		this.foreignCurrencySK = foreignCurrencySK;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "invoiced_amount")
	public BigDecimal getInvoicedAmount() {
		return invoicedAmount;
	}

	public void setInvoicedAmount(BigDecimal invoicedAmount) {
		this.invoicedAmount = invoicedAmount;
	}

	@Column(name = "location_sk")
	public Long getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	@Column(name = "net_value")
	public BigDecimal getNetValue() {
		return netValue;
	}

	public void setNetValue(BigDecimal netValue) {
		this.netValue = netValue;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "order_base")
	public String getOrderBase() {
		return orderBase;
	}

	public void setOrderBase(String orderBase) {
		this.orderBase = orderBase;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 * nullable = true is the JPA default, so this adds no constraint beyond the other columns.
	 */
	@Column(name = "party_type", nullable = true)
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "process_status")
	public PurchaseProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(PurchaseProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "project_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "required_date")
	public Timestamp getRequiredDate() {
		return requiredDate;
	}

	public void setRequiredDate(Timestamp requiredDate) {
		this.requiredDate = requiredDate;
	}

	@Transient
	public Long getResponseHeaderSK() {
		return responseHeaderSK;
	}

	public void setResponseHeaderSK(Long responseHeaderSK) {
		this.responseHeaderSK = responseHeaderSK;
	}

	@Column(name = "reviewed_date")
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	@Column(name = "reviewed_by")
	public String getReviwedBy() {
		return reviwedBy;
	}

	public void setReviwedBy(String reviwedBy) {
		this.reviwedBy = reviwedBy;
	}

	@Column(name = "sales_person_sk")
	public Long getSalesPersonSK() {
		return salesPersonSK;
	}

	public void setSalesPersonSK(Long salesPersonSK) {
		this.salesPersonSK = salesPersonSK;
	}

	@Column(name = "security_deposit")
	public BigDecimal getSecurityDeposit() {
		return securityDeposit;
	}

	public void setSecurityDeposit(BigDecimal securityDeposit) {
		this.securityDeposit = securityDeposit;
	}

	@Column(name = "security_deposit_info")
	public String getSecurityDepositInfo() {
		return securityDepositInfo;
	}

	public void setSecurityDepositInfo(String securityDepositInfo) {
		this.securityDepositInfo = securityDepositInfo;
	}

	@Column(name = "security_deposit_type_sk")
	public Long getSecurityDepositTypeSK() {
		return securityDepositTypeSK;
	}

	public void setSecurityDepositTypeSK(Long securityDepositTypeSK) {
		this.securityDepositTypeSK = securityDepositTypeSK;
	}

	@Column(name = "service_class_sk")
	public Long getServiceClassSK() {
		return serviceClassSK;
	}

	public void setServiceClassSK(Long serviceClassSK) {
		this.serviceClassSK = serviceClassSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_settled")
	public Boolean getSettled() {
		return settled;
	}

	public void setSettled(Boolean settled) {
		this.settled = settled;
	}

	/**
	 * Same user type as processStatus, so both columns share one stored format for the enum.
	 */
	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "status")
	public PurchaseProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(PurchaseProcessStatusEnum status) {
		this.status = status;
	}

	@Column(name = "storage_location_sk")
	public Long getStorageLocationSK() {
		return storageLocationSK;
	}

	public void setStorageLocationSK(Long storageLocationSK) {
		this.storageLocationSK = storageLocationSK;
	}

	@Column(name = "title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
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

	@Column(name = "valid_from_date")
	public Timestamp getValidFromDate() {
		return validFromDate;
	}

	public void setValidFromDate(Timestamp validFromDate) {
		this.validFromDate = validFromDate;
	}

	@Column(name = "valid_to_date")
	public Timestamp getValidToDate() {
		return validToDate;
	}

	public void setValidToDate(Timestamp validToDate) {
		this.validToDate = validToDate;
	}

	@Column(name = "voucher_reference")
	public Long getVoucherReference() {
		return voucherReference;
	}

	public void setVoucherReference(Long voucherReference) {
		this.voucherReference = voucherReference;
	}

	/**
	 * Amendment number is a Long column; nothing here checks that it increases from one history
	 * row of a header to the next.
	 */
	@Column(name = "amendment_nbr")
	public Long getAmendmentNumber() {
		return amendmentNumber;
	}

	public void setAmendmentNumber(Long amendmentNumber) {
		this.amendmentNumber = amendmentNumber;
	}

	@Column(name = "amendment_date")
	public Timestamp getAmendmentDate() {
		return amendmentDate;
	}

	public void setAmendmentDate(Timestamp amendmentDate) {
		this.amendmentDate = amendmentDate;
	}

	@Column(name = "amendment_type")
	public String getAmendmentType() {
		return amendmentType;
	}

	public void setAmendmentType(String amendmentType) {
		this.amendmentType = amendmentType;
	}

	@Column(name = "amended_by")
	public Long getAmendedBy() {
		return amendedBy;
	}

	public void setAmendedBy(Long amendedBy) {
		this.amendedBy = amendedBy;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Stored as text in amended_po_nbr, unlike the numeric header keys above.
	 */
	@Column(name = "amended_po_nbr")
	public String getAmendedPONbr() {
		return amendedPONbr;
	}

	public void setAmendedPONbr(String amendedPONbr) {
		this.amendedPONbr = amendedPONbr;
	}
}
