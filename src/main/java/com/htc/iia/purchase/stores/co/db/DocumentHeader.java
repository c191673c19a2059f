/*
 * Maps one row of the bap_sales_document_header table to a Hibernate entity, and also carries form
 * and display data that is never stored. Persistence goes through the accessor pairs: because the
 * @Id sits on the key getter, Hibernate reads and writes each property through its getter and
 * setter. Getters marked @Column are mapped to columns, and getters marked @Transient keep their
 * values in memory only. Three named queries look headers up by dependency link, by referenced
 * header key, or by status and document type name. A copy constructor clones the stored fields and
 * attaches a given Tender; equality compares most stored fields, while the hash uses only the key.
 */
package com.htc.iia.purchase.stores.co.db;

import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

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

import org.hibernate.annotations.Type;

@Entity
@Table(name = "bap_sales_document_header")
@SequenceGenerator(
		name = "SEQ_DOCUMENT_HEADER", 
		sequenceName = "bap_sales_doc_header_seq", 
		allocationSize = 1)
@NamedQueries({
	// getClosedRecords takes :documentDependencyType and :documentHeaderSKReference. It returns
	// headers whose key appears as documentHeaderSK on a DocumentDependency row pointing at the
	// given reference key, with a DocumentDependencyType row matched by the type parameter.
	// DependentRecordSql returns headers whose document_header_nbr_sk_refers value equals the
	// given key. FetchDocument joins DocumentType on documentTypeSK and filters by the status
	// enum, the documentStatus text and the type name. Its :status argument must be a
	// PurchaseProcessStatusEnum, because it is compared with the enum-typed property.
	@NamedQuery(name = "getClosedRecords",
			query = "SELECT documentHeader FROM DocumentHeader AS documentHeader,DocumentDependency as documentDependency,DocumentDependencyType as documentDependencyType WHERE documentHeader.documentHeaderNumberSK = documentDependency.documentHeaderSK and documentDependencyType.documentDependencyType = :documentDependencyType and documentDependency.documentHeaderSKReference = :documentHeaderSKReference"),
	@NamedQuery(name = "DependentRecordSql",
			query = "SELECT documentHeader FROM DocumentHeader AS documentHeader WHERE documentHeader.documentHeaderNumberSKReference = :documentHeaderSKReference"),
	@NamedQuery(name = "FetchDocument",
			query = "SELECT documentHeader FROM DocumentHeader AS documentHeader, DocumentType as documentType WHERE documentHeader.documentTypeSK = documentType.documentTypeSK and documentHeader.status = :status and documentHeader.documentStatus = :documentStatus and documentType.documentType = :documentType")})
public class DocumentHeader implements Serializable{
	// Kept fixed so that serialized headers stay readable; changing it makes instances serialized
	// earlier fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = -3820881623090902995L;
	private Long securityDepositTypeSK;
	private Long documentHeaderNumberSK;
	private Long customerSKBg;
	private String documentNumber;
	private Timestamp documentDate;
	private BigDecimal netValue;
	private String currencyCode;
	// Key of another header that this one refers to, stored in document_header_nbr_sk_refers;
	// DependentRecordSql selects on it.
	private Long documentHeaderNumberSKReference;
	private Long salesPersonSK;
	private Timestamp requiredDate;
	private BigDecimal invoicedAmount;
	private Timestamp validFromDate;
	private Timestamp validToDate;
	private Long partySK;
	private String partyType;
	private Long departmentSK;
	private Long projectSK;
	private String title;
	private String remarks;
	private Long storageLocationSK;
	private Long budgetCodeSK;
	private Long voucherReference;
	private Long foreignCurrencySK;
	private BigDecimal foreignCurrencyAmount;
	private BigDecimal securityDeposit;
	private String securityDepositInfo;
	private String fob;
	private Long documentTypeSK;
	private Long serviceClassSK;
	private String folderPath;
	private Long documentCategorySK;
	private Long locationSK;
	private Long instrumentTypeSK;
	private Long currencySK;
	private String approvedBy;
	private String documentClassificationCode;
	private Timestamp approvedDate;
	private Boolean combinePurchaseOrder;
	private BigDecimal advancePaid;
	private Boolean settled;
	private Long transactionSK;
	private String orderBase;
	private String reviwedBy;
	private Timestamp reviewedDate;
	private String nextAssignedRole;
	private Long documentClassificationSK;
	private BigDecimal totalAmount;
	private Long budgetAssignSK;
	private BigDecimal balanceAmount;
	private BigDecimal otherCost;
	private BigDecimal orderValue;
	private BigDecimal advanceAmount;
	private String baseCurrency;
	private Long dependencyTypeSK;
	private String supplierName;
	private String supplierNickName;
	private String supplierAddress;
	private String supplierPhone;
	private String supplierCity;
	private String supplierState;
	private String supplierCountry;
	private String currencyType;
	private Boolean selected;
	// Starts as an empty list, so getDocumentDetails returns a non-null collection unless a caller
	// sets null. The copy constructor replaces it with the source's own collection object.
	private Collection<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
	private String description;
	private String screenName;
	private Long companyID;
	private String budgetCode;
	private String budgetDescription;
	private String amendedPONbr;
	// processStatus and status share one enum type and one user type but live in separate columns,
	// process_status and status. Changing one leaves the other as it was, and both take part in
	// equals.
	private PurchaseProcessStatusEnum processStatus;
	private Boolean approved;
	private String documentStatus;
	private String otherCostNetvalue;
	private PurchaseProcessStatusEnum status;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private String userModifiedSK;
	private Timestamp dateModified;
	private String documentHeaderNumberSKList;
	// Assigned only by setTender or the copy constructor. Serialization writes it along with the
	// header, so Tender must itself be serializable for that to succeed.
	private Tender tender;
	// The only Float in the class; other amounts use BigDecimal.
	private Float exchangeRate;
	// Because of the wildcard type, callers can read elements only as Object and can add nothing
	// but null, so readers must cast each element.
	private ArrayList<?> committeeMembers;
	private Long documentStageTypeSK;
	private Long amendmentNumber;
	private Long responseHeaderSK;
	private String financialYear;
	private String commercialHeaderSK;
	private String commercialEvaluationCurrencySK;
	private String exchangeAmount;
	private String user;
	private String issuedBy;
	private String contactPerson;
	private String department;
	private String purpose;
	private String referenceDocumentNumber;
	private String tenderResponseNumber;
	private Timestamp amendmentDate;
	private String amendmentType;
	private Long amendedBy;
	// Declared as ArrayList, so setBudgetDetails accepts only that list class. Unlike
	// documentDetails, it starts null.
	private ArrayList<DocumentBudgetAssignment> budgetDetails;
	private String quotationNumber;
	private String specialInstructionsToVendor;
	private String priorityType;
	private Boolean proprietaryFlag;
	private Long loginPersonSK;
	// @Transient getters such as this one keep their value in memory only: Hibernate neither loads
	// nor saves it, and equals and hashCode ignore it. This one is also not carried over by the
	// copy constructor, so it is null after a reload or a copy.
	@Transient
	public Long getResponseHeaderSK() {
		return responseHeaderSK;
	}
	public void setResponseHeaderSK(Long responseHeaderSK) {
		this.responseHeaderSK = responseHeaderSK;
	}
	// Columns without nullable = false, such as this one, may be left null when the header is
	// saved.
	@Column(name = "security_deposit_type_sk")
	public Long getSecurityDepositTypeSK() {
		return this.securityDepositTypeSK;
	}

	public void setSecurityDepositTypeSK(Long securityDepositTypeSK) {
		this.securityDepositTypeSK = securityDepositTypeSK;
	}

	// Primary key, assigned from the sequence when the entity is persisted, so a freshly built
	// header holds null here unless a caller sets it. hashCode depends on this value alone.
	@Id
	@Column(name = "document_header_nbr_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_HEADER")
	public Long getDocumentHeaderNumberSK() {
		return this.documentHeaderNumberSK;
	}
	@Transient
	public Long getBudgetAssignSK() {
		return budgetAssignSK;
	}

	public void setBudgetAssignSK(Long budgetAssignSK) {
		this.budgetAssignSK = budgetAssignSK;
	}

	// Transient, so Hibernate does not load or save these detail lines with the header; whatever
	// code fills the list must also store the lines itself.
	@Transient
	public Collection<DocumentDetail> getDocumentDetails() {
		return documentDetails;
	}

	public void setDocumentDetails(
			Collection<DocumentDetail> documentDetails) {
		this.documentDetails = documentDetails;
	}

	// Changing the key changes hashCode, so a header stored in a HashSet or used as a HashMap key
	// would no longer be found after this call.
	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	@Column(name = "customer_sk_bg")
	public Long getCustomerSKBg() {
		return this.customerSKBg;
	}

	public void setCustomerSKBg(Long customerSKBg) {
		this.customerSKBg = customerSKBg;
	}

	// One of nine columns mapped with nullable = false. The others are the key, document date,
	// document status, company, document type, settled flag, creating user and creation date. Each
	// of them must hold a value before the header is persisted.
	@Column(name = "document_nbr", nullable = false)
	public String getDocumentNumber() {
		return this.documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	@Column(name = "document_date", nullable = false)
	public Timestamp getDocumentDate() {
		return this.documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	// Compared by equals with BigDecimal semantics, so its scale matters as well as its numeric
	// value.
	@Column(name = "net_value")
	public BigDecimal getNetValue() {
		return this.netValue;
	}

	public void setNetValue(BigDecimal netValue) {
		this.netValue = netValue;
	}

	// Free-text status, separate from the enum-valued status property. FetchDocument filters on
	// both, so a header is returned only when each matches its parameter.
	@Column(name = "document_status", nullable = false)
	public String getDocumentStatus() {
		return documentStatus;
	}
	
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	// The enum is converted to and from the status column by the named Hibernate user type, and
	// that type defines the stored representation.
	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "status")
	public PurchaseProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(PurchaseProcessStatusEnum status) {
		this.status = status;
	}

	@Column(name = "currency_code")
	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	// The copy constructor keeps this value, so a copied header still points at the same
	// referenced header and DependentRecordSql finds it too.
	@Column(name = "document_header_nbr_sk_refers")
	public Long getDocumentHeaderNumberSKReference() {
		return this.documentHeaderNumberSKReference;
	}

	public void setDocumentHeaderNumberSKReference(
			Long documentHeaderNumberSKReference) {
		this.documentHeaderNumberSKReference = documentHeaderNumberSKReference;
	}

	@Column(name = "sales_person_sk")
	public Long getSalesPersonSK() {
		return this.salesPersonSK;
	}

	public void setSalesPersonSK(Long salesPersonSK) {
		this.salesPersonSK = salesPersonSK;
	}

	@Column(name = "required_date")
	public Timestamp getRequiredDate() {
		return this.requiredDate;
	}

	public void setRequiredDate(Timestamp requiredDate) {
		this.requiredDate = requiredDate;
	}

	@Column(name = "invoiced_amount")
	public BigDecimal getInvoicedAmount() {
		return this.invoicedAmount;
	}

	public void setInvoicedAmount(BigDecimal invoicedAmount) {
		this.invoicedAmount = invoicedAmount;
	}

	@Column(name = "valid_from_date")
	public Timestamp getValidFromDate() {
		return this.validFromDate;
	}

	public void setValidFromDate(Timestamp validFromDate) {
		this.validFromDate = validFromDate;
	}

	@Column(name = "valid_to_date")
	public Timestamp getValidToDate() {
		return this.validToDate;
	}

	public void setValidToDate(Timestamp validToDate) {
		this.validToDate = validToDate;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return this.partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	@Column(name = "party_type", nullable = true)
	public String getPartyType() {
		return this.partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return this.departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "project_sk")
	public Long getProjectSK() {
		return this.projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	@Column(name = "title")
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "storage_location_sk")
	public Long getStorageLocationSK() {
		return this.storageLocationSK;
	}

	public void setStorageLocationSK(Long storageLocationSK) {
		this.storageLocationSK = storageLocationSK;
	}

	@Column(name = "budget_code_sk")
	public Long getBudgetCodeSK() {
		return this.budgetCodeSK;
	}

	public void setBudgetCodeSK(Long budgetCodeSK) {
		this.budgetCodeSK = budgetCodeSK;
	}
	
	@Column(name = "advance_amount")
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	@Column(name = "voucher_reference")
	public Long getVoucherReference() {
		return this.voucherReference;
	}

	public void setVoucherReference(Long voucherReference) {
		this.voucherReference = voucherReference;
	}

	// The foreign-currency key and amount are independent nullable columns; nothing here checks
	// that one is set when the other is.
	@Column(name = "foreign_curr_sk")
	public Long getForeignCurrencySK() {
		return this.foreignCurrencySK;
	}

	public void setForeignCurrencySK(Long foreignCurrencySK) {
		this.foreignCurrencySK = foreignCurrencySK;
	}

	@Column(name = "foreign_curr_amount")
	public BigDecimal getForeignCurrencyAmount() {
		return this.foreignCurrencyAmount;
	}

	public void setForeignCurrencyAmount(BigDecimal foreignCurrencyAmount) {
		this.foreignCurrencyAmount = foreignCurrencyAmount;
	}

	@Column(name = "security_deposit")
	public BigDecimal getSecurityDeposit() {
		return this.securityDeposit;
	}

	public void setSecurityDeposit(BigDecimal securityDeposit) {
		this.securityDeposit = securityDeposit;
	}

	@Column(name = "security_deposit_info")
	public String getSecurityDepositInfo() {
		return this.securityDepositInfo;
	}

	public void setSecurityDepositInfo(String securityDepositInfo) {
		this.securityDepositInfo = securityDepositInfo;
	}

	@Column(name = "fob")
	public String getFob() {
		return this.fob;
	}

	public void setFob(String fob) {
		this.fob = fob;
	}

	// Non-null and compared in equals, so two headers that are identical except for their company
	// are not equal.
	@Column(name = "company_id", nullable = false)
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	// FetchDocument joins this value to the DocumentType entity's key so it can filter by type
	// name. A header whose value matches no DocumentType row is never returned by that query.
	@Column(name = "document_type_sk", nullable = false)
	public Long getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(Long documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	@Column(name = "service_class_sk")
	public Long getServiceClassSK() {
		return serviceClassSK;
	}

	public void setServiceClassSK(Long serviceClassSK) {
		this.serviceClassSK = serviceClassSK;
	}

	@Column(name = "folder_path")
	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	@Column(name = "document_category_sk")
	public Long getDocumentCategorySK() {
		return documentCategorySK;
	}

	public void setDocumentCategorySK(Long documentCategorySK) {
		this.documentCategorySK = documentCategorySK;
	}

	@Column(name = "location_sk")
	public Long getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	@Column(name = "instrument_type_sk")
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	@Column(name = "currency_sk")
	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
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

	// The Boolean wrapper is converted through the named SwitchType user type, which defines the
	// storage format. A null value here stays distinct from false when equals compares headers.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "approved_flag")
	public Boolean isApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "combine_po_flag")
	public Boolean isCombinePurchaseOrder() {
		return combinePurchaseOrder;
	}

	public void setCombinePurchaseOrder(Boolean combinePurchaseOrder) {
		this.combinePurchaseOrder = combinePurchaseOrder;
	}

	@Column(name = "advance_paid")
	public BigDecimal getAdvancePaid() {
		return advancePaid;
	}

	public void setAdvancePaid(BigDecimal advancePaid) {
		this.advancePaid = advancePaid;
	}

	// Unlike the other SwitchType flags, this column is non-nullable, so settled must be given a
	// value before persisting. Property access works by method names, so the differing setter
	// parameter name has no effect.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_settled", nullable = false)
	public Boolean getSettled() {
		return this.settled;
	}

	public void setSettled(Boolean isSettled) {
		this.settled = isSettled;
	}

	@Column(name = "transaction_sk")
	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	@Column(name = "order_base")
	public String getOrderBase() {
		return orderBase;
	}

	public void setOrderBase(String orderBase) {
		this.orderBase = orderBase;
	}

	@Column(name = "reviewed_by")
	public String getReviwedBy() {
		return reviwedBy;
	}

	public void setReviwedBy(String reviwedBy) {
		this.reviwedBy = reviwedBy;
	}

	@Column(name = "reviewed_date")
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Timestamp reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	// Uses the same enum user type as status, but stored in a separate column.
	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "process_status")
	public PurchaseProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(PurchaseProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "document_classification_sk")
	public Long getDocumentClassificationSK() {
		return documentClassificationSK;
	}

	public void setDocumentClassificationSK(Long documentClassificationSK) {
		this.documentClassificationSK = documentClassificationSK;
	}

	// user_created and date_created are non-nullable, while the modified pair may be null. No
	// method in this class fills them, so the code that saves a header has to set them.
	@Column(name = "user_created", nullable = false)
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

	@Column(name = "date_created", nullable = false)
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

	// Display amounts such as this one, balanceAmount, otherCost and orderValue are transient and
	// are not copied by the copy constructor. They are null after a load or a copy until set
	// again.
	@Transient
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Transient
	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	@Transient
	public Long getDependencyTypeSK() {
		return dependencyTypeSK;
	}

	public void setDependencyTypeSK(Long dependencyTypeSK) {
		this.dependencyTypeSK = dependencyTypeSK;
	}

	// In-memory selection flag; it is neither stored, compared nor copied.
	@Transient
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	// Hashes only the key. With prime 31 and a start of 1, a null key gives 31*1+0 = 31 and a key
	// of 5 gives 31+5 = 36. This agrees with equals, because headers that are equal also have
	// equal keys. However, every header without a key shares hash 31 and collides in hashed
	// collections.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((documentHeaderNumberSK == null) ? 0
						: documentHeaderNumberSK.hashCode());
		return result;
	}

	// Compares field by field, returns false at the first difference, and counts two nulls as
	// equal. Most mapped columns take part. Excluded are description, documentStageTypeSK, the
	// amendment columns, quotation number, special instructions, proprietary flag, priority,
	// amended PO number and every transient value. Headers that differ only in those fields are
	// therefore equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Returning false for null keeps the general Object.equals contract.
		if (obj == null) {
			return false;
		}
		// instanceof, rather than an exact class check, lets a subclass instance compare equal to
		// a plain DocumentHeader when the compared fields match.
		if (!(obj instanceof DocumentHeader)) {
			return false;
		}
		DocumentHeader other = (DocumentHeader) obj;
		// Each block follows one pattern: if this field is null, the other must be null too;
		// otherwise the field's own equals decides.
		if (advanceAmount == null) {
			if (other.advanceAmount != null) {
				return false;
			}
		} else if (!advanceAmount.equals(other.advanceAmount)) {
			return false;
		}
		if (advancePaid == null) {
			if (other.advancePaid != null) {
				return false;
			}
		} else if (!advancePaid.equals(other.advancePaid)) {
			return false;
		}
		if (approved == null) {
			if (other.approved != null) {
				return false;
			}
		} else if (!approved.equals(other.approved)) {
			return false;
		}
		if (approvedBy == null) {
			if (other.approvedBy != null) {
				return false;
			}
		} else if (!approvedBy.equals(other.approvedBy)) {
			return false;
		}
		if (approvedDate == null) {
			if (other.approvedDate != null) {
				return false;
			}
		} else if (!approvedDate.equals(other.approvedDate)) {
			return false;
		}
		if (budgetCodeSK == null) {
			if (other.budgetCodeSK != null) {
				return false;
			}
		} else if (!budgetCodeSK.equals(other.budgetCodeSK)) {
			return false;
		}
		if (combinePurchaseOrder == null) {
			if (other.combinePurchaseOrder != null) {
				return false;
			}
		} else if (!combinePurchaseOrder.equals(other.combinePurchaseOrder)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		if (currencyCode == null) {
			if (other.currencyCode != null) {
				return false;
			}
		} else if (!currencyCode.equals(other.currencyCode)) {
			return false;
		}
		if (currencySK == null) {
			if (other.currencySK != null) {
				return false;
			}
		} else if (!currencySK.equals(other.currencySK)) {
			return false;
		}
		if (customerSKBg == null) {
			if (other.customerSKBg != null) {
				return false;
			}
		} else if (!customerSKBg.equals(other.customerSKBg)) {
			return false;
		}
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (departmentSK == null) {
			if (other.departmentSK != null) {
				return false;
			}
		} else if (!departmentSK.equals(other.departmentSK)) {
			return false;
		}
		if (documentCategorySK == null) {
			if (other.documentCategorySK != null) {
				return false;
			}
		} else if (!documentCategorySK.equals(other.documentCategorySK)) {
			return false;
		}
		if (documentClassificationSK == null) {
			if (other.documentClassificationSK != null) {
				return false;
			}
		} else if (!documentClassificationSK
				.equals(other.documentClassificationSK)) {
			return false;
		}
		// Timestamp.equals also compares the nanosecond part, so two dates that differ only below
		// a millisecond make the headers unequal.
		if (documentDate == null) {
			if (other.documentDate != null) {
				return false;
			}
		} else if (!documentDate.equals(other.documentDate)) {
			return false;
		}
		// The key is compared like any other field. Two copies of one row with the same key but a
		// changed title are not equal, while two unsaved headers with null keys can be equal if
		// every compared field matches.
		if (documentHeaderNumberSK == null) {
			if (other.documentHeaderNumberSK != null) {
				return false;
			}
		} else if (!documentHeaderNumberSK.equals(other.documentHeaderNumberSK)) {
			return false;
		}
		if (documentHeaderNumberSKReference == null) {
			if (other.documentHeaderNumberSKReference != null) {
				return false;
			}
		} else if (!documentHeaderNumberSKReference
				.equals(other.documentHeaderNumberSKReference)) {
			return false;
		}
		if (documentNumber == null) {
			if (other.documentNumber != null) {
				return false;
			}
		} else if (!documentNumber.equals(other.documentNumber)) {
			return false;
		}
		if (documentStatus == null) {
			if (other.documentStatus != null) {
				return false;
			}
		} else if (!documentStatus.equals(other.documentStatus)) {
			return false;
		}
		if (documentTypeSK == null) {
			if (other.documentTypeSK != null) {
				return false;
			}
		} else if (!documentTypeSK.equals(other.documentTypeSK)) {
			return false;
		}
		if (fob == null) {
			if (other.fob != null) {
				return false;
			}
		} else if (!fob.equals(other.fob)) {
			return false;
		}
		if (folderPath == null) {
			if (other.folderPath != null) {
				return false;
			}
		} else if (!folderPath.equals(other.folderPath)) {
			return false;
		}
		if (foreignCurrencyAmount == null) {
			if (other.foreignCurrencyAmount != null) {
				return false;
			}
		} else if (!foreignCurrencyAmount.equals(other.foreignCurrencyAmount)) {
			return false;
		}
		if (foreignCurrencySK == null) {
			if (other.foreignCurrencySK != null) {
				return false;
			}
		} else if (!foreignCurrencySK.equals(other.foreignCurrencySK)) {
			return false;
		}
		if (instrumentTypeSK == null) {
			if (other.instrumentTypeSK != null) {
				return false;
			}
		} else if (!instrumentTypeSK.equals(other.instrumentTypeSK)) {
			return false;
		}
		if (invoicedAmount == null) {
			if (other.invoicedAmount != null) {
				return false;
			}
		} else if (!invoicedAmount.equals(other.invoicedAmount)) {
			return false;
		}
		if (settled == null) {
			if (other.settled != null) {
				return false;
			}
		} else if (!settled.equals(other.settled)) {
			return false;
		}
		if (locationSK == null) {
			if (other.locationSK != null) {
				return false;
			}
		} else if (!locationSK.equals(other.locationSK)) {
			return false;
		}
		// BigDecimal.equals takes scale into account, so a net value of 10.0 against 10.00 makes
		// the headers unequal even though the amounts are numerically the same. This holds for
		// every BigDecimal compared here.
		if (netValue == null) {
			if (other.netValue != null) {
				return false;
			}
		} else if (!netValue.equals(other.netValue)) {
			return false;
		}
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null) {
				return false;
			}
		} else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
			return false;
		}
		if (orderBase == null) {
			if (other.orderBase != null) {
				return false;
			}
		} else if (!orderBase.equals(other.orderBase)) {
			return false;
		}
		if (partySK == null) {
			if (other.partySK != null) {
				return false;
			}
		} else if (!partySK.equals(other.partySK)) {
			return false;
		}
		if (partyType == null) {
			if (other.partyType != null) {
				return false;
			}
		} else if (!partyType.equals(other.partyType)) {
			return false;
		}
		if (processStatus == null) {
			if (other.processStatus != null) {
				return false;
			}
		} else if (!processStatus.equals(other.processStatus)) {
			return false;
		}
		if (projectSK == null) {
			if (other.projectSK != null) {
				return false;
			}
		} else if (!projectSK.equals(other.projectSK)) {
			return false;
		}
		if (remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!remarks.equals(other.remarks)) {
			return false;
		}
		if (requiredDate == null) {
			if (other.requiredDate != null) {
				return false;
			}
		} else if (!requiredDate.equals(other.requiredDate)) {
			return false;
		}
		if (reviewedDate == null) {
			if (other.reviewedDate != null) {
				return false;
			}
		} else if (!reviewedDate.equals(other.reviewedDate)) {
			return false;
		}
		if (reviwedBy == null) {
			if (other.reviwedBy != null) {
				return false;
			}
		} else if (!reviwedBy.equals(other.reviwedBy)) {
			return false;
		}
		if (salesPersonSK == null) {
			if (other.salesPersonSK != null) {
				return false;
			}
		} else if (!salesPersonSK.equals(other.salesPersonSK)) {
			return false;
		}
		if (securityDeposit == null) {
			if (other.securityDeposit != null) {
				return false;
			}
		} else if (!securityDeposit.equals(other.securityDeposit)) {
			return false;
		}
		if (securityDepositInfo == null) {
			if (other.securityDepositInfo != null) {
				return false;
			}
		} else if (!securityDepositInfo.equals(other.securityDepositInfo)) {
			return false;
		}
		if (securityDepositTypeSK == null) {
			if (other.securityDepositTypeSK != null) {
				return false;
			}
		} else if (!securityDepositTypeSK.equals(other.securityDepositTypeSK)) {
			return false;
		}
		if (serviceClassSK == null) {
			if (other.serviceClassSK != null) {
				return false;
			}
		} else if (!serviceClassSK.equals(other.serviceClassSK)) {
			return false;
		}
		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}
		if (storageLocationSK == null) {
			if (other.storageLocationSK != null) {
				return false;
			}
		} else if (!storageLocationSK.equals(other.storageLocationSK)) {
			return false;
		}
		if (title == null) {
			if (other.title != null) {
				return false;
			}
		} else if (!title.equals(other.title)) {
			return false;
		}
		if (transactionSK == null) {
			if (other.transactionSK != null) {
				return false;
			}
		} else if (!transactionSK.equals(other.transactionSK)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		if (validFromDate == null) {
			if (other.validFromDate != null) {
				return false;
			}
		} else if (!validFromDate.equals(other.validFromDate)) {
			return false;
		}
		if (validToDate == null) {
			if (other.validToDate != null) {
				return false;
			}
		} else if (!validToDate.equals(other.validToDate)) {
			return false;
		}
		if (voucherReference == null) {
			if (other.voucherReference != null) {
				return false;
			}
		} else if (!voucherReference.equals(other.voucherReference)) {
			return false;
		}
		// Float.equals compares bit patterns, so a NaN rate matches NaN, while 0.0f and -0.0f do
		// not match.
		if (exchangeRate == null) {
			if (other.exchangeRate != null) {
				return false;
			}
		} else if (!exchangeRate.equals(other.exchangeRate)) {
			return false;
		}
		return true;
	}
	// One of the few transient values that the copy constructor carries over; its content is
	// whatever the setting caller put in the string.
	@Transient
	public String getDocumentHeaderNumberSKList() {
		return documentHeaderNumberSKList;
	}

	public void setDocumentHeaderNumberSKList(String documentHeaderNumberSKList) {
		this.documentHeaderNumberSKList = documentHeaderNumberSKList;
	}
	// Transient, so the tender is never loaded with the header; it is present only after setTender
	// or the copy constructor.
	@Transient
	public Tender getTender() {
		return tender;
	}

	public void setTender(Tender tender) {
		this.tender = tender;
	}
	// JPA needs a no-argument constructor to build loaded rows. Declaring the copy constructor
	// removes the implicit one, so this constructor has to stay.
	public DocumentHeader(){
		
	}
	// Copies every field that equals compares, plus documentDetails, documentHeaderNumberSKList
	// and description, and takes the tender from the second argument instead of the source.
	// Because the key and all compared fields are copied, new DocumentHeader(h, t).equals(h) is
	// true and both objects share one hash. All other fields, including the amendment columns,
	// quotation number, priority, supplier data and display amounts, stay null. A null source
	// throws NullPointerException on the first field read.
	public DocumentHeader(DocumentHeader documentHeader,Tender tender){
		securityDepositTypeSK = documentHeader.securityDepositTypeSK;
		documentHeaderNumberSK = documentHeader.documentHeaderNumberSK;
		customerSKBg = documentHeader.customerSKBg;
		documentNumber = documentHeader.documentNumber;
		documentDate = documentHeader.documentDate;
		netValue = documentHeader.netValue;
		currencyCode = documentHeader.currencyCode;
		documentHeaderNumberSKReference = documentHeader.documentHeaderNumberSKReference;
		salesPersonSK = documentHeader.salesPersonSK;
		requiredDate = documentHeader.requiredDate;
		invoicedAmount = documentHeader.invoicedAmount;
		validFromDate = documentHeader.validFromDate;
		validToDate = documentHeader.validToDate;
		partySK = documentHeader.partySK;
		partyType = documentHeader.partyType;
		departmentSK = documentHeader.departmentSK;
		projectSK = documentHeader.projectSK;
		title = documentHeader.title;
		remarks = documentHeader.remarks;
		storageLocationSK = documentHeader.storageLocationSK;
		budgetCodeSK = documentHeader.budgetCodeSK;
		advanceAmount = documentHeader.advanceAmount;
		voucherReference = documentHeader.voucherReference;
		foreignCurrencySK = documentHeader.foreignCurrencySK;
		foreignCurrencyAmount = documentHeader.foreignCurrencyAmount;
		securityDeposit = documentHeader.securityDeposit;
		securityDepositInfo = documentHeader.securityDepositInfo;
		fob = documentHeader.fob;
		documentTypeSK = documentHeader.documentTypeSK;
		serviceClassSK = documentHeader.serviceClassSK;
		folderPath = documentHeader.folderPath;
		documentCategorySK = documentHeader.documentCategorySK;
		locationSK = documentHeader.locationSK;
		instrumentTypeSK = documentHeader.instrumentTypeSK;
		currencySK = documentHeader.currencySK;
		approvedBy = documentHeader.approvedBy;
		approvedDate = documentHeader.approvedDate;
		combinePurchaseOrder = documentHeader.combinePurchaseOrder;
		advancePaid = documentHeader.advancePaid;
		settled = documentHeader.settled;
		transactionSK = documentHeader.transactionSK;
		orderBase = documentHeader.orderBase;
		reviwedBy = documentHeader.reviwedBy;
		reviewedDate = documentHeader.reviewedDate;
		nextAssignedRole = documentHeader.nextAssignedRole;
		documentClassificationSK = documentHeader.documentClassificationSK;
		// Assigns the same collection object rather than a copy, so adding or removing details
		// through either header changes both.
		documentDetails = documentHeader.documentDetails;
		companyID = documentHeader.companyID;
		processStatus = documentHeader.processStatus;
		approved = documentHeader.approved;
		documentStatus = documentHeader.documentStatus;
		status = documentHeader.status;
		userCreated = documentHeader.userCreated;
		dateCreated = documentHeader.dateCreated;
		userModified = documentHeader.userModified;
		dateModified = documentHeader.dateModified;
		documentHeaderNumberSKList = documentHeader.documentHeaderNumberSKList;
		// The source's own tender is ignored, and passing null leaves the copy without one.
		this.tender = tender;
		// Read through the getters, which return the fields unchanged, so the result is the same
		// as direct field access.
		description = documentHeader.getDescription();
		exchangeRate = documentHeader.getExchangeRate();
		
	}
	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// Stored as a Float, so a rate keeps only about seven significant decimal digits, and a longer
	// rate is held as the nearest float value.
	@Column(name = "exchange_rate")
	public Float getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(Float exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	@Transient
	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}
	@Transient
	public BigDecimal getOtherCost() {
		return otherCost;
	}

	public void setOtherCost(BigDecimal otherCost) {
		this.otherCost = otherCost;
	}
	@Transient
	public BigDecimal getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(BigDecimal orderValue) {
		this.orderValue = orderValue;
	}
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
	@Transient
	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	@Transient
	public ArrayList<?> getCommitteeMembers() {
		return committeeMembers;
	}

	public void setCommitteeMembers(ArrayList<?> committeeMembers) {
		this.committeeMembers = committeeMembers;
	}

	@Transient
	public String getUserModifiedSK() {
		return userModifiedSK;
	}

	public void setUserModifiedSK(String userModifiedSK) {
		this.userModifiedSK = userModifiedSK;
	}
	@Transient
	public String getDocumentClassificationCode() {
		return documentClassificationCode;
	}

	public void setDocumentClassificationCode(String documentClassificationCode) {
		this.documentClassificationCode = documentClassificationCode;
	}

	// Mapped to a column, but neither compared in equals nor copied by the copy constructor, so a
	// copy holds null here.
	@Column(name = "document_stage_type_sk")
	public Long getDocumentStageTypeSK() {
		return documentStageTypeSK;
	}

	public void setDocumentStageTypeSK(Long documentStageTypeSK) {
		this.documentStageTypeSK = documentStageTypeSK;
	}
	@Transient
	public String getOtherCostNetvalue() {
		return otherCostNetvalue;
	}

	public void setOtherCostNetvalue(String otherCostNetvalue) {
		this.otherCostNetvalue = otherCostNetvalue;
	}
	@Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	
	// Budget code and description are transient text held alongside the stored budgetCodeSK
	// column; the two are not linked by any code in this class.
	@Transient
	public String getBudgetCode() {
		return budgetCode;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}
	@Transient
	public String getBudgetDescription() {
		return budgetDescription;
	}

	public void setBudgetDescription(String budgetDescription) {
		this.budgetDescription = budgetDescription;
	}
	@Transient
	public String getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}

	@Transient
	public String getCommercialHeaderSK() {
		return commercialHeaderSK;
	}

	public void setCommercialHeaderSK(String commercialHeaderSK) {
		this.commercialHeaderSK = commercialHeaderSK;
	}

	@Transient
	public String getCommercialEvaluationCurrencySK() {
		return commercialEvaluationCurrencySK;
	}

	public void setCommercialEvaluationCurrencySK(
			String commercialEvaluationCurrencySK) {
		this.commercialEvaluationCurrencySK = commercialEvaluationCurrencySK;
	}
	@Transient
	public String getExchangeAmount() {
		return exchangeAmount;
	}

	public void setExchangeAmount(String exchangeAmount) {
		this.exchangeAmount = exchangeAmount;
	}
	
	@Transient
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
	@Transient
	public String getIssuedBy() {
		return issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	
	@Transient
	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	@Transient
	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	@Transient
	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	@Transient
	public String getReferenceDocumentNumber() {
		return referenceDocumentNumber;
	}

	public void setReferenceDocumentNumber(String referenceDocumentNumber) {
		this.referenceDocumentNumber = referenceDocumentNumber;
	}
	@Transient
	public String getTenderResponseNumber() {
		return tenderResponseNumber;
	}

	public void setTenderResponseNumber(String tenderResponseNumber) {
		this.tenderResponseNumber = tenderResponseNumber;
	}
	// The amendment columns amendment_nbr, amendment_date, amendment_type and amended_by are
	// stored but not copied, so a header built by the copy constructor has null in all four.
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
	// Transient, so the budget assignments held here are not saved or loaded with the header.
	@Transient
	public ArrayList<DocumentBudgetAssignment> getBudgetDetails() {
		return budgetDetails;
	}

	public void setBudgetDetails(ArrayList<DocumentBudgetAssignment> budgetDetails) {
		this.budgetDetails = budgetDetails;
	}
	@Column(name = "quotation_number")
	public String getQuotationNumber() {
		return quotationNumber;
	}

	public void setQuotationNumber(String quotationNumber) {
		this.quotationNumber = quotationNumber;
	}
	@Column(name = "spl_instructions_to_vendor")
	public String getSpecialInstructionsToVendor() {
		return specialInstructionsToVendor;
	}

	public void setSpecialInstructionsToVendor(String specialInstructionsToVendor) {
		this.specialInstructionsToVendor = specialInstructionsToVendor;
	}
	// Another SwitchType flag; unlike settled it is nullable, and it is left out of both equals
	// and the copy constructor.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "is_proprietary")
	public Boolean getProprietaryFlag() {
		return proprietaryFlag;
	}

	public void setProprietaryFlag(Boolean proprietaryFlag) {
		this.proprietaryFlag = proprietaryFlag;
	}
	@Column(name = "priority")
	public String getPriorityType() {
		return priorityType;
	}

	public void setPriorityType(String priorityType) {
		this.priorityType = priorityType;
	}
	// Stored as a text column, separate from the numeric header reference key; it is neither
	// copied nor compared.
	@Column(name = "amended_po_nbr")
	public String getAmendedPONbr() {
		return amendedPONbr;
	}

	public void setAmendedPONbr(String amendedPONbr) {
		this.amendedPONbr = amendedPONbr;
	}
	// Transient and never copied, so it must be set again on each instance that needs it.
	@Transient
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}
	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}
	
}
