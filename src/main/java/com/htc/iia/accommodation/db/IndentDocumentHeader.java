/*
 * A JPA entity for one row of the est_sales_document_header table, with its mapping annotations on
 * the getters rather than on the fields. Its key is drawn from a database sequence. Two named
 * queries look rows up by key. One loads a header by its own key. The other finds every header
 * whose reference column points at a given key. Most properties map to a column of their own. The
 * @Transient ones travel with the object in memory and are never written to or read from the
 * table.
 */
package com.htc.iia.accommodation.db;

import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;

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
 * The persistent class for the est_sales_document_header database table.
 * 
 */
@Entity
@Table(name="est_sales_document_header")
@SequenceGenerator(name = "SEQ_SALES_DOCUMENT_HEADER", sequenceName = "est_sales_document_header_seq", allocationSize = 1)
@NamedQueries(value={
  	        @NamedQuery(name = "indentDocumentHeader", query = "select indentDocumentHeader from IndentDocumentHeader as indentDocumentHeader where indentDocumentHeader.documentHeaderSK =:documentHeaderSK"),
			@NamedQuery(name = "getClosedIndentRecords", query = "SELECT documentHeader FROM IndentDocumentHeader AS documentHeader WHERE documentHeader.documentHeaderSkRef = :documentHeaderSK")
			})
public class IndentDocumentHeader implements Serializable {
	// Fixed at 1 so that serialized instances still match after a recompile. Changing it makes
	// earlier serialized forms unreadable.
	private static final long serialVersionUID = 1L;
	// The fields carry no annotations. The provider reads and writes state through the annotated
	// getters and their matching setters, so every persisted property needs both.
	private Long documentHeaderSK;
	private Long customerSK;
	private String documentNumber;
	private Timestamp documentDate;
	private String description;
	private String title;
	private BigDecimal netValue;
	private String documentStatus;
	private String remarks;
	// Holds the same enum type as processStatus but maps to a separate column. Setting one does
	// not change the other.
	private AccommodationProcessStatusEnum status;
	// A plain Long, not a mapped association, so loading a header never loads the header it points
	// at. Nothing cascades between the two.
	private Long documentHeaderSkRef;
	private Long salesPersonSK;
	private Timestamp requiredDate;
	private BigDecimal invoicedAmt;
	private Timestamp validFromDate;
	private Timestamp validToDate;
	private Long partySK;
	private String partyType;
	private Long departmentSK;
	private Long projectSK;
	private Long budgetCodeSK;
	private BigDecimal advanceAmt;
	private Long voucherReference;
	private Long securityDepositSK;
	private BigDecimal securityDeposit;
	private String scurityDepositInfo;
	private String fob;
	private Long documentTypeSK;
	private Long companyId;
	private String userCreated;
	private String userModified;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private String folderPath;
	private Long locationSK;
	private Long instrumentTypeSK;
	private Long currencySK;
	private String approvedBy;
	private Timestamp approvedDate;
	private String approvedFlag;
	private String combinePoFlag;
	private BigDecimal advancePaid;
	private String isSettled;
	private Long transactionSK;
	private String orderBase;
	private String reviewedBy;
	private Timestamp reviewedDate;
	private AccommodationProcessStatusEnum processStatus;
	private String nextRoleAssinged;
	private String documentFor;
	private BigDecimal amendmentNumber;
	private Timestamp amendmentDate;
	private String amendmentType;
	private Long amendedBy;
	private String quotationNumber;
	private String isProprietary;
	private String splInstructionsToVendor;
	private String priority;
	private String amendedPoNumber;
	private String screenName;
	private Long contractorCategorySK;
	private Long certifiedBY;
	// These fields hold values that only live in memory: otherCost, totalValue, the supplier
	// details, screenName, loginPersonSK and documentClassificationCode. Their getters are
	// @Transient, so they are null on every freshly loaded instance.
	private BigDecimal otherCost;
	private BigDecimal totalValue;
	private String supplierName;
	private String supplierNickName;
	private String supplierAddress;
	private String supplierPhone;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	private Long loginPersonSK;
	private String documentClassificationCode;

	// Putting @Id on a getter makes the provider use property access for the whole entity. With
	// allocationSize = 1, each new row takes exactly one value from est_sales_document_header_seq,
	// with no block reserved in memory.
	@Id
	@Column(name="document_header_nbr_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SALES_DOCUMENT_HEADER")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	// The key is null on a new instance until persisting fills it from the sequence. Named queries
	// bind this value as the documentHeaderSK parameter.
	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	// JPQL refers to this value by the property name customerSK. The column name customer_sk_bg
	// appears only in SQL.
	@Column(name="customer_sk_bg")
	public Long getCustomerSK() {
		return customerSK;
	}

	public void setCustomerSK(Long customerSK) {
		this.customerSK = customerSK;
	}

	// This property and the other getters marked nullable = false must be set before a header is
	// saved. They are document_date, document_status, document_type_sk, company_id, user_created
	// and date_created.
	@Column(name="document_nbr", nullable = false)
	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	@Column(name="document_date", nullable = false)
	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	@Column(name="description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name="title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name="net_value")
	public BigDecimal getNetValue() {
		return netValue;
	}

	public void setNetValue(BigDecimal netValue) {
		this.netValue = netValue;
	}

	// A free-form string stored apart from the enum-typed status and processStatus columns. This
	// class does not tie the three together.
	@Column(name="document_status", nullable = false)
	public String getDocumentStatus() {
		return documentStatus;
	}

	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	@Column(name="remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	// The named Hibernate user type converts between the status column value and
	// AccommodationProcessStatusEnum in both directions. Changing or removing it changes how
	// existing rows are read.
	@Type(type="com.htc.iia.accommodation.usertype.AccommodationProcessStatusType")
	@Column(name = "status")
	public AccommodationProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(AccommodationProcessStatusEnum status) {
		this.status = status;
	}

	// The getClosedIndentRecords query filters on this property. Passing a header's own key as
	// documentHeaderSK returns every header that points back at it, or an empty list if none do.
	@Column(name="document_header_nbr_sk_refers")
	public Long getDocumentHeaderSkRef() {
		return documentHeaderSkRef;
	}

	public void setDocumentHeaderSkRef(Long idocumentHeaderSkRef) {
		this.documentHeaderSkRef = idocumentHeaderSkRef;
	}

	@Column(name="sales_person_sk")
	public Long getSalesPersonSK() {
		return salesPersonSK;
	}

	public void setSalesPersonSK(Long salesPersonSK) {
		this.salesPersonSK = salesPersonSK;
	}

	@Column(name="required_date")
	public Timestamp getRequiredDate() {
		return requiredDate;
	}

	public void setRequiredDate(Timestamp requiredDate) {
		this.requiredDate = requiredDate;
	}

	// The amount fields have no default and are null until set or loaded from a NULL column. Code
	// doing BigDecimal arithmetic on them must check for null first.
	@Column(name="invoiced_amount")
	public BigDecimal getInvoicedAmt() {
		return invoicedAmt;
	}

	public void setInvoicedAmt(BigDecimal invoicedAmt) {
		this.invoicedAmt = invoicedAmt;
	}

	@Column(name="valid_from_date")
	public Timestamp getValidFromDate() {
		return validFromDate;
	}

	public void setValidFromDate(Timestamp validFromDate) {
		this.validFromDate = validFromDate;
	}

	@Column(name="valid_to_date")
	public Timestamp getValidToDate() {
		return validToDate;
	}

	public void setValidToDate(Timestamp validToDate) {
		this.validToDate = validToDate;
	}

	@Column(name="party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name="party_type")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name="department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name="project_sk")
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name="budget_code_sk")
	public Long getBudgetCodeSK() {
		return budgetCodeSK;
	}

	public void setBudgetCodeSK(Long budgetCodeSK) {
		this.budgetCodeSK = budgetCodeSK;
	}

	@Column(name="advance_amount")
	public BigDecimal getAdvanceAmt() {
		return advanceAmt;
	}

	public void setAdvanceAmt(BigDecimal advanceAmt) {
		this.advanceAmt = advanceAmt;
	}

	@Column(name="voucher_reference")
	public Long getVoucherReference() {
		return voucherReference;
	}

	public void setVoucherReference(Long voucherReference) {
		this.voucherReference = voucherReference;
	}

	@Column(name="security_deposit_type_sk")
	public Long getSecurityDepositSK() {
		return securityDepositSK;
	}

	public void setSecurityDepositSK(Long securityDepositSK) {
		this.securityDepositSK = securityDepositSK;
	}

	@Column(name="security_deposit")
	public BigDecimal getSecurityDeposit() {
		return securityDeposit;
	}

	public void setSecurityDeposit(BigDecimal securityDeposit) {
		this.securityDeposit = securityDeposit;
	}

	// JPQL must use the property name as spelled here, scurityDepositInfo, while the column is
	// security_deposit_info.
	@Column(name="security_deposit_info")
	public String getScurityDepositInfo() {
		return scurityDepositInfo;
	}

	public void setScurityDepositInfo(String scurityDepositInfo) {
		this.scurityDepositInfo = scurityDepositInfo;
	}

	@Column(name="fob")
	public String getFob() {
		return fob;
	}

	public void setFob(String fob) {
		this.fob = fob;
	}

	// Not-null in the mapping. Unlike documentStatus, it is a numeric reference rather than text.
	@Column(name="document_type_sk", nullable = false)
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	// Required on every row. The entity itself never fills it in, so whoever builds a new header
	// must supply it.
	@Column(name="company_id", nullable = false)
	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	// The class has no lifecycle callbacks. The creation and modification audit values are saved
	// only if the caller sets them explicitly.
	@Column(name="user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name="user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	// Required on insert alongside user_created. Nothing in this class sets it, so a caller that
	// forgets it leaves a required column null.
	@Column(name="date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name="date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name="folder_path")
	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	@Column(name="location_sk")
	public Long getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	@Column(name="instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name="currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	@Column(name="approved_by")
	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	@Column(name="approved_date")
	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	// The flag columns are plain strings: approvedFlag, combinePoFlag, isSettled and
	// isProprietary. This class does not limit which values they may hold.
	@Column(name="approved_flag")
	public String getApprovedFlag() {
		return approvedFlag;
	}

	public void setApprovedFlag(String approvedFlag) {
		this.approvedFlag = approvedFlag;
	}

	@Column(name="combine_po_flag")
	public String getCombinePoFlag() {
		return combinePoFlag;
	}

	public void setCombinePoFlag(String combinePoFlag) {
		this.combinePoFlag = combinePoFlag;
	}

	@Column(name="advance_paid")
	public BigDecimal getAdvancePaid() {
		return advancePaid;
	}

	public void setAdvancePaid(BigDecimal advancePaid) {
		this.advancePaid = advancePaid;
	}

	@Column(name="is_settled")
	public String getIsSettled() {
		return isSettled;
	}

	public void setIsSettled(String isSettled) {
		this.isSettled = isSettled;
	}

	@Column(name="transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	@Column(name="order_base")
	public String getOrderBase() {
		return orderBase;
	}

	public void setOrderBase(String orderBase) {
		this.orderBase = orderBase;
	}

	@Column(name="reviewed_by")
	public String getReviewedBy() {
		return reviewedBy;
	}

	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	@Column(name="reviewed_date")
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	// Uses the same user type as status but reads and writes the process_status column.
	@Type(type="com.htc.iia.accommodation.usertype.AccommodationProcessStatusType")
	@Column(name="process_status")
	public AccommodationProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	// Stores the given enum as passed; null is accepted and saved as a NULL column.
	public void setProcessStatus(AccommodationProcessStatusEnum EIAProcessStatusEnum) {
		this.processStatus = EIAProcessStatusEnum;
	}
	
	// JPQL uses the property name nextRoleAssinged as spelled, which maps to the
	// next_assigned_role column.
	@Column(name="next_assigned_role")
	public String getNextRoleAssinged() {
		return nextRoleAssinged;
	}

	public void setNextRoleAssinged(String nextRoleAssinged) {
		this.nextRoleAssinged = nextRoleAssinged;
	}

	@Column(name="document_for")
	public String getDocumentFor() {
		return documentFor;
	}

	public void setDocumentFor(String documentFor) {
		this.documentFor = documentFor;
	}

	// A BigDecimal rather than an integer type. Comparing two amendment numbers with equals also
	// compares scale, so compareTo is the numeric test.
	@Column(name="amendment_nbr")
	public BigDecimal getAmendmentNumber() {
		return amendmentNumber;
	}

	public void setAmendmentNumber(BigDecimal amendmentNumber) {
		this.amendmentNumber = amendmentNumber;
	}

	@Column(name="amendment_date")
	public Timestamp getAmendmentDate() {
		return amendmentDate;
	}

	public void setAmendmentDate(Timestamp amendmentDate) {
		this.amendmentDate = amendmentDate;
	}

	@Column(name="amendment_type")
	public String getAmendmentType() {
		return amendmentType;
	}

	public void setAmendmentType(String amendmentType) {
		this.amendmentType = amendmentType;
	}

	// amendedBy and certifiedBY are Long values, while approvedBy and reviewedBy are strings. Code
	// copying between these fields has to convert.
	@Column(name="amended_by")
	public Long getAmendedBy() {
		return amendedBy;
	}

	public void setAmendedBy(Long amendedBy) {
		this.amendedBy = amendedBy;
	}

	@Column(name="quotation_number")
	public String getQuotationNumber() {
		return quotationNumber;
	}

	public void setQuotationNumber(String quotationNumber) {
		this.quotationNumber = quotationNumber;
	}
	
	@Column(name="is_proprietary")
	public String getIsProprietary() {
		return isProprietary;
	}

	public void setIsProprietary(String isProprietary) {
		this.isProprietary = isProprietary;
	}

	@Column(name="spl_instructions_to_vendor")
	public String getSplInstructionsToVendor() {
		return splInstructionsToVendor;
	}

	public void setSplInstructionsToVendor(String splInstructionsToVendor) {
		this.splInstructionsToVendor = splInstructionsToVendor;
	}

	@Column(name="priority")
	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	@Column(name="amended_po_nbr")
	public String getAmendedPoNumber() {
		return amendedPoNumber;
	}

	public void setAmendedPoNumber(String amendedPoNumber) {
		this.amendedPoNumber = amendedPoNumber;
	}
	

	// Not mapped to any column, so it cannot appear in JPQL, and it is empty again whenever the
	// entity is reloaded.
	@Transient
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}

	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

	// Transient like loginPersonSK. Any value set here stays with this instance only and is never
	// written back.
	@Transient
	public String getDocumentClassificationCode() {
		return documentClassificationCode;
	}

	public void setDocumentClassificationCode(String documentClassificationCode) {
		this.documentClassificationCode = documentClassificationCode;
	}
	
	// Carries only in-memory context. Saving and then reloading a header returns it as null.
	@Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	
	@Column(name="contractor_category_sk")
	public Long getContractorCategorySK() {
		return contractorCategorySK;
	}

	public void setContractorCategorySK(Long contractorCategorySK) {
		this.contractorCategorySK = contractorCategorySK;
	}

	// Maps to certified_by. It is a persisted column even though the supplier getters that follow
	// are all transient.
	@Column(name="certified_by")
	public Long getCertifiedBY() {
		return certifiedBY;
	}

	public void setCertifiedBY(Long certifiedBY) {
		this.certifiedBY = certifiedBY;
	}
	// The supplier details are transient, so a caller must fill them from some other source each
	// time after loading. They are not written to this table.
	@Transient
	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	@Transient
	public String getSupplierNickName() {
		return supplierNickName;
	}

	public void setSupplierNickName(String supplierNickName) {
		this.supplierNickName = supplierNickName;
	}
	@Transient
	public String getSupplierAddress() {
		return supplierAddress;
	}

	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}
	@Transient
	public String getSupplierPhone() {
		return supplierPhone;
	}

	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}
	@Transient
	public String getSupplierCity() {
		return supplierCity;
	}

	public void setSupplierCity(String supplierCity) {
		this.supplierCity = supplierCity;
	}
	@Transient
	public String getSupplierState() {
		return supplierState;
	}

	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}
	@Transient
	public String getSupplierCountry() {
		return supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry) {
		this.supplierCountry = supplierCountry;
	}
	// Not derived from netValue or any other field in this class. It holds only what a caller last
	// set.
	@Transient
	public BigDecimal getOtherCost() {
		return otherCost;
	}

	public void setOtherCost(BigDecimal otherCost) {
		this.otherCost = otherCost;
	}
	// Transient and never calculated here. It stays independent of the persisted netValue and
	// invoicedAmt columns, and any total must be computed and set by the caller.
	@Transient
	public BigDecimal getTotalValue() {
		return totalValue;
	}

	public void setTotalValue(BigDecimal totalValue) {
		this.totalValue = totalValue;
	}
}
