/*
 * Maps one row of the ims_document_header table to a stores document header. Beside the persisted
 * columns (numbers, dates, partner, storage, approval and status data) it carries many @Transient
 * values that callers fill for screens and processing and that are not written back. Mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through them.
 * New rows take their key from a database sequence, and four named queries fetch headers by
 * document type code plus a referring key, a dependency link, submitted status, or a list of keys.
 * hashCode uses the key alone, while equals compares a long list of fields.
 */
package com.htc.iia.purchase.stores.co.db;

import com.htc.iia.purchase.stores.co.enums.InternalIssueEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;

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
@Table(name = "ims_document_header")
@SequenceGenerator(name = "SEQ_IMS_DOCUMENT_HEADER", sequenceName = "ims_document_header_seq", allocationSize = 1)
@NamedQueries({
		// getDependencyRecords returns headers whose document type has code :inventoryDocumentType
		// and whose referenceDocumentSK equals :documentHeaderSK.
		// getDependencyRecordsForStoresIndent instead follows DocumentDependency rows of type
		// :documentDependencyType whose documentHeaderSKReference is :documentHeaderSK; it has no
		// DISTINCT, so a header linked by two such rows comes back twice. fetchSubmittedRecords
		// matches documentHeaderSKReference and drops Draft, Rejected and Cancelled headers; a
		// null process_status also fails NOT IN under SQL rules, so those rows are dropped too.
		// InvoiceForClosureSQL binds a collection of keys to :documentSK.
		@NamedQuery(name = "getDependencyRecords", query = "SELECT inventoryDocumentHeader FROM InventoryDocumentHeader as inventoryDocumentHeader,InventoryDocumentType as inventoryDocumentType WHERE inventoryDocumentHeader.documentTypeSK = inventoryDocumentType.documentTypeSK and inventoryDocumentType.code = :inventoryDocumentType and inventoryDocumentHeader.referenceDocumentSK = :documentHeaderSK"),
		@NamedQuery(name = "getDependencyRecordsForStoresIndent", query = "SELECT inventoryDocumentHeader FROM InventoryDocumentHeader as inventoryDocumentHeader,InventoryDocumentType as inventoryDocumentType,DocumentDependency as documentDependency,DocumentDependencyType as documentDependencyType WHERE inventoryDocumentHeader.documentTypeSK = inventoryDocumentType.documentTypeSK and inventoryDocumentType.code = :inventoryDocumentType and documentDependency.documentDependencyTypeSK = documentDependencyType.documentDependencyTypeSK and documentDependencyType.documentDependencyType =:documentDependencyType and inventoryDocumentHeader.documentHeaderSK = documentDependency.documentHeaderSK and documentDependency.documentHeaderSKReference = :documentHeaderSK"),
		@NamedQuery(name = "fetchSubmittedRecords", query = "SELECT inventoryDocumentHeader FROM InventoryDocumentHeader AS inventoryDocumentHeader,InventoryDocumentType as inventoryDocumentType WHERE inventoryDocumentHeader.documentTypeSK = inventoryDocumentType.documentTypeSK and inventoryDocumentType.code = :inventoryDocumentType and inventoryDocumentHeader.documentHeaderSKReference = :documentHeaderSK and inventoryDocumentHeader.processStatus not in ('Draft','Rejected','Cancelled')"),
		@NamedQuery(name="InvoiceForClosureSQL",query="SELECT inventoryDocumentHeader FROM InventoryDocumentHeader AS inventoryDocumentHeader WHERE inventoryDocumentHeader.documentHeaderSK  IN (:documentSK)")
})
public class InventoryDocumentHeader implements Serializable {

	// Fixed serial version for Serializable; changing it makes instances serialized under the old
	// value fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 4711881718584864209L;

	// Primary key. It stays null on a new instance until the sequence generator assigns it at
	// persist time, and it is the sole input to hashCode, so every unsaved header hashes to the
	// same value, 31.
	private Long documentHeaderSK;
	// Starts as an empty ArrayList so callers can add lines without a null check. It is
	// @Transient, so lines put here are not saved with the header, and it is kept apart from
	// inventoryDocumentDetails, which starts as null.
	private Collection<InventoryDocumentDetail> documentDetails = new ArrayList<InventoryDocumentDetail>();

	// Persisted key of the business partner; businessPartnerName is @Transient and is filled by
	// callers, it is not derived from this key anywhere in this class.
	private Long businessPartnerSK;
	private String businessPartnerName;
	// Stored in column doc_date; as a Timestamp it keeps nanoseconds, which equals compares.
	private java.sql.Timestamp documentDate;
	// Stored in document_header_sk_refer and matched by fetchSubmittedRecords. It is a different
	// column from referenceDocumentSK (ref_doc_sk), which getDependencyRecords matches, so setting
	// one of them does not make a header visible to the other query.
	private Long documentHeaderSKReference;
	private String documentNumber;
	private Long documentTypeSK;
	private String folderPath;
	private BigDecimal goodsValue;
	private Long indentorSK;
	// Read and written through the InternalIssueType Hibernate user type rather than a plain enum
	// mapping, so the stored form of each enum value is decided there.
	private InternalIssueEnum internalIssue;
	private Long documentFor;
	private String issuedTo;
	// projectSK is the persisted project link; projectName further down is a @Transient display
	// string and is not kept in step with it here.
	private Long projectSK;
	private Long referenceDocumentSK;
	private java.sql.Timestamp referenceDocumentDate;
	private String referenceDocumentNumber;
	private String referenceDocumentType;
	private String remarks;
	private java.sql.Timestamp requiredDate;
	// Stock-taking person and start and end dates are each persisted in their own column; no
	// method here checks that the start date precedes the end date.
	private String stockTakingBy;
	private java.sql.Timestamp stockTakingEndDate;
	private java.sql.Timestamp stockTakingStartDate;
	// Persisted to column storage_sk_to, not to a column named after the field.
	private Long storageSK;
	private String title;
	private String transporterName;
	private String vehicleNumber;
	private Long organizationUnitSK;
	// @Transient object form of a storage location. Nothing here keeps it in step with the
	// persisted storageLocationCodeSK, yet equals compares this object and ignores that key.
	private StorageLocation storageLocation;
	private Long storageLocationCodeSK;
	private Long locationSK;
	private String locationFrom;
	// Persisted in next_assigned_role as free text and compared in equals like the other strings.
	private String nextAssignedRole;
	private Long transactionSK;
	private Long instrumentTypeSK;
	private Long currencySK;
	private String approvedBy;
	private java.sql.Timestamp approvedDate;
	// Boolean mapped through the SwitchType user type on approved_flag; null is allowed by the
	// column and must be handled before unboxing.
	private Boolean approved;
	// Two status fields coexist: this enum goes to process_status through StoresProcessStatusType,
	// while status is a free String in its own column. equals compares both, and
	// fetchSubmittedRecords filters on processStatus only.
	private StoresProcessStatusEnum processStatus;
	private String status;
	// companyID, userCreated and dateCreated map to columns declared nullable = false, so they
	// must be set before the header is persisted.
	private Long companyID;
	private String userCreated;
	private java.sql.Timestamp dateCreated;
	private String userModified;
	// @Transient companion to userModified; only userModified is written to the database.
	private String userModifiedSK;
	private java.sql.Timestamp dateModified;
	
	// Second @Transient detail list, separate from documentDetails and not initialised, so its
	// getter returns null until setInventoryDocumentDetails is called. equals does not look at it.
	private ArrayList<InventoryDocumentDetail> inventoryDocumentDetails;
	// Supplier, address and contact strings from here down to phoneNumber are @Transient; none is
	// stored, so each is null after a reload until a caller fills it again.
	private String supplierID;
	private String supplierName;
	private String purchaseOrder;
	private String fieldStationName;
	private String receivedBy;
	private String department;
	private String projectName;
	private String storageName;
	private String documentReferenceNumber;
	private String mode;
	private String requestor;
	// The dependency list and the single documentDependency further down are @Transient carriers.
	// Dependency rows are reached through the DocumentDependency entity, as
	// getDependencyRecordsForStoresIndent does, not through these fields.
	private ArrayList<DocumentDependency> documentDependencyList;
	private String supplierNickName;
	private String supplierAddress;
	private String city;
	private String state;
	private String country;
	private String phoneNumber;

	// Persisted to other_cost. otherCostNetvalue is a @Transient String and is not kept in step
	// with this amount.
	private BigDecimal totalOtherCost;
	// locationToSK is stored in location_sk_to; locationTo, storeFrom and storeTo are @Transient
	// display strings with no link to it in this class.
	private Long locationToSK;
	private String locationTo;
	private String storeFrom;
	private String storeTo;
	// Persisted as a String in is_returnable rather than as a Boolean; no conversion happens in
	// its getter or setter, so the stored text is exactly what callers set.
	private String isReturnable;
	// indentorName and indentorID are @Transient; indentorSK is the persisted indentor link.
	private String indentorName;
	private String indentorID;
	// Upper-case field name; under the JavaBeans naming rule the getter pair gives the property
	// name GRNNumber unchanged, because its first two letters are capitals. It is @Transient.
	private String GRNNumber;
	private java.sql.Timestamp purchaseOrderDate;
	private DocumentDependency documentDependency;
	// approvalHistory, like most strings below, is held only in memory and is not read back from
	// this table.
	private String approvalHistory;
	private Long serviceClassSK;
	// Supplier invoice number and date are persisted in ref_document_number2 and
	// ref_document_date2, beside the separate referenceDocumentNumber and referenceDocumentDate
	// columns; equals compares neither of these two.
	private String supplierInvoiceNumber;
	private java.sql.Timestamp supplierInvoiceDate;
	private String documentClassification;
	// Price rows start as an empty ArrayList and are @Transient, so they are not cascaded or saved
	// with the header.
	private Collection<DocumentPrice> documentPrice = new ArrayList<DocumentPrice>();
	// invoiceIsFor, currencyType and baseCurrency are @Transient strings; the persisted currency
	// link is currencySK.
	private String invoiceIsFor;
	private String currencyType;
	// Persisted exchange rate as a boxed Float, a binary floating type, so a rate such as 0.1 is
	// kept as the nearest float value rather than exactly.
	private Float exchangeRate;
	private String baseCurrency;
	private String otherCostNetvalue;
	private String issuedBy;
	private String issueType;
	// purchaseOrderSK and the amount fields that follow are @Transient, apart from
	// currentGoodsValue, which is persisted in cur_goods_value.
	private Long purchaseOrderSK;
	private BigDecimal netPoAmount;
	private String cancelMessage;
	private BigDecimal purchaseOrderAmount;
	private BigDecimal advanceAmount;
	private BigDecimal advancePaid;
	private BigDecimal currentGoodsValue;
	// These flags and roundTo are @Transient. Their Boolean wrappers start as null, so callers
	// must check for null before unboxing, or a NullPointerException follows.
	private Boolean isAnyJustificationsFound;
	private Boolean isAnyAttachementsFound;
	private BigDecimal roundTo;
	private Boolean roundOffFlag;
	private Boolean isPaymentPosted;

	// No-argument constructor that JPA uses to build loaded rows; every instance field starts at
	// null except documentDetails and documentPrice, which start as empty lists.
	public InventoryDocumentHeader() {
	}

	// Not persisted; a value set here is lost when the header is reloaded from the database.
	@Transient
	public BigDecimal getRoundTo() {
		return roundTo;
	}

	public void setRoundTo(BigDecimal roundTo) {
		this.roundTo = roundTo;
	}

	@Transient
	public Boolean getIsAnyJustificationsFound() {
		return isAnyJustificationsFound;
	}
	
	public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
		this.isAnyJustificationsFound = isAnyJustificationsFound;
	}

	@Transient
	public Boolean getIsAnyAttachementsFound() {
		return isAnyAttachementsFound;
	}
	
	public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
		this.isAnyAttachementsFound = isAnyAttachementsFound;
	}

	// issueType and issuedBy are kept only in memory; the persisted issue-related values are
	// internal_issue_flag and issues_to.
	@Transient
	public String getIssueType() {
		return issueType;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	@Transient
	public String getIssuedBy() {
		return issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	// Key mapping: values come from SEQ_IMS_DOCUMENT_HEADER on insert, and the named queries refer
	// to this property as documentHeaderSK.
	@Id
	@Column(name = "document_header_sk", unique = false, nullable = false, insertable = true, updatable = true)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_DOCUMENT_HEADER")
	public Long getDocumentHeaderSK() {
		return this.documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long value) {
		this.documentHeaderSK = value;
	}

	// Returns the live collection, not a copy, so changes made by the caller alter this header's
	// state and its equals result.
	@Transient
	public Collection<InventoryDocumentDetail> getDocumentDetails() {
		return documentDetails;
	}

	// Replaces the collection reference; null is accepted, and equals then matches only another
	// header whose documentDetails is also null.
	public void setDocumentDetails(Collection<InventoryDocumentDetail> documentDetails) {
		this.documentDetails = documentDetails;
	}

	@Column(name = "business_partner_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(Long businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	@Column(name = "company_id", unique = false, nullable = false, insertable = true, updatable = true)
	public Long getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(Long value) {
		this.companyID = value;
	}

	@Column(name = "doc_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getDocumentDate() {
		return this.documentDate;
	}

	public void setDocumentDate(java.sql.Timestamp value) {
		this.documentDate = value;
	}

	@Column(name = "document_header_sk_refer", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getDocumentHeaderSKReference() {
		return this.documentHeaderSKReference;
	}

	public void setDocumentHeaderSKReference(Long value) {
		this.documentHeaderSKReference = value;
	}

	@Column(name = "document_number", unique = false, nullable = true, insertable = true, updatable = true)
	public String getDocumentNumber() {
		return this.documentNumber;
	}

	public void setDocumentNumber(String value) {
		this.documentNumber = value;
	}

	// Foreign key matched against InventoryDocumentType.documentTypeSK in three of the named
	// queries, which filter by that type's code rather than by this number.
	@Column(name = "document_type_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getDocumentTypeSK() {
		return this.documentTypeSK;
	}

	public void setDocumentTypeSK(Long newDocumentTypeSK) {
		this.documentTypeSK = newDocumentTypeSK;
	}

	@Column(name = "folder_path", unique = false, nullable = true, insertable = true, updatable = true)
	public String getFolderPath() {
		return this.folderPath;
	}

	public void setFolderPath(String value) {
		this.folderPath = value;
	}

	@Column(name = "goods_value", unique = false, nullable = true, insertable = true, updatable = true)
	public java.math.BigDecimal getGoodsValue() {
		return this.goodsValue;
	}

	public void setGoodsValue(BigDecimal value) {
		this.goodsValue = value;
	}

	@Column(name = "indentor_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getIndentorSK() {
		return this.indentorSK;
	}

	public void setIndentorSK(Long value) {
		this.indentorSK = value;
	}

	@Type(type = "com.htc.iia.stores.usertype.InternalIssueType")
	@Column(name = "internal_issue_flag", unique = false, nullable = true, insertable = true, updatable = true)
	public InternalIssueEnum getInternalIssue() {
		return this.internalIssue;
	}

	public void setInternalIssue(InternalIssueEnum value) {
		this.internalIssue = value;
	}

	@Column(name = "document_for", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getDocumentFor() {
		return this.documentFor;
	}

	public void setDocumentFor(Long value) {
		this.documentFor = value;
	}

	// Property issuedTo is stored in column issues_to.
	@Column(name = "issues_to", unique = false, nullable = true, insertable = true, updatable = true)
	public String getIssuedTo() {
		return this.issuedTo;
	}

	public void setIssuedTo(String value) {
		this.issuedTo = value;
	}

	@Column(name = "project_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getProjectSK() {
		return this.projectSK;
	}

	public void setProjectSK(Long value) {
		this.projectSK = value;
	}

	// Matched by getDependencyRecords, whose :documentHeaderSK parameter is compared with this
	// column, ref_doc_sk.
	@Column(name = "ref_doc_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getReferenceDocumentSK() {
		return this.referenceDocumentSK;
	}

	public void setReferenceDocumentSK(Long value) {
		this.referenceDocumentSK = value;
	}

	@Column(name = "ref_document_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getReferenceDocumentDate() {
		return this.referenceDocumentDate;
	}

	public void setReferenceDocumentDate(java.sql.Timestamp value) {
		this.referenceDocumentDate = value;
	}

	@Column(name = "ref_document_number", unique = false, nullable = true, insertable = true, updatable = true)
	public String getReferenceDocumentNumber() {
		return this.referenceDocumentNumber;
	}

	public void setReferenceDocumentNumber(String value) {
		this.referenceDocumentNumber = value;
	}

	@Column(name = "ref_document_type", unique = false, nullable = true, insertable = true, updatable = true)
	public String getReferenceDocumentType() {
		return this.referenceDocumentType;
	}

	public void setReferenceDocumentType(String value) {
		this.referenceDocumentType = value;
	}

	@Column(name = "remarks", unique = false, nullable = true, insertable = true, updatable = true)
	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String value) {
		this.remarks = value;
	}

	@Column(name = "required_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getRequiredDate() {
		return this.requiredDate;
	}

	public void setRequiredDate(java.sql.Timestamp value) {
		this.requiredDate = value;
	}

	// Free-text status column, independent of processStatus; no method here derives one from the
	// other.
	@Column(name = "status", unique = false, nullable = true, insertable = true, updatable = true)
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	@Column(name = "stock_taking_by", unique = false, nullable = true, insertable = true, updatable = true)
	public String getStockTakingBy() {
		return this.stockTakingBy;
	}

	public void setStockTakingBy(String value) {
		this.stockTakingBy = value;
	}

	@Column(name = "stock_taking_end_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getStockTakingEndDate() {
		return this.stockTakingEndDate;
	}

	public void setStockTakingEndDate(java.sql.Timestamp value) {
		this.stockTakingEndDate = value;
	}

	@Column(name = "stock_taking_start_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getStockTakingStartDate() {
		return this.stockTakingStartDate;
	}

	public void setStockTakingStartDate(java.sql.Timestamp value) {
		this.stockTakingStartDate = value;
	}

	@Column(name = "storage_sk_to", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getStorageSK() {
		return this.storageSK;
	}

	public void setStorageSK(Long value) {
		this.storageSK = value;
	}

	@Column(name = "title", unique = false, nullable = true, insertable = true, updatable = true)
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	@Column(name = "transporter_name", unique = false, nullable = true, insertable = true, updatable = true)
	public String getTransporterName() {
		return this.transporterName;
	}

	public void setTransporterName(String value) {
		this.transporterName = value;
	}

	@Column(name = "vehicle_number", unique = false, nullable = true, insertable = true, updatable = true)
	public String getVehicleNumber() {
		return this.vehicleNumber;
	}

	public void setVehicleNumber(String value) {
		this.vehicleNumber = value;
	}

	@Column(name = "organization_unit_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getOrganizationUnitSK() {
		return this.organizationUnitSK;
	}

	public void setOrganizationUnitSK(Long value) {
		this.organizationUnitSK = value;
	}

	// @Transient, yet still compared in equals through StorageLocation.equals, so two headers
	// loaded from the same row differ if only one has this object attached.
	@Transient
	public StorageLocation getStorageLocation() {
		return this.storageLocation;
	}

	public void setStorageLocation(StorageLocation storageLocationLink) {

		this.storageLocation = storageLocationLink;
	}

	// Persisted storage location key; equals does not compare it and no method derives it from
	// storageLocation.
	@Column(name = "storage_location_code_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getStorageLocationCodeSK() {
		return this.storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(Long newStorageLocationCodeSK) {
		this.storageLocationCodeSK = newStorageLocationCodeSK;
	}

	@Column(name = "location_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getLocationSK() {
		return this.locationSK;
	}

	public void setLocationSK(Long value) {
		this.locationSK = value;
	}

	@Column(name = "next_assigned_role", unique = false, nullable = true, insertable = true, updatable = true)
	public String getNextAssignedRole() {
		return this.nextAssignedRole;
	}

	public void setNextAssignedRole(String value) {
		this.nextAssignedRole = value;
	}

	@Column(name = "transaction_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getTransactionSK() {
		return this.transactionSK;
	}

	public void setTransactionSK(Long value) {
		this.transactionSK = value;
	}

	@Column(name = "instrument_type_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getInstrumentTypeSK() {
		return this.instrumentTypeSK;
	}

	public void setInstrumentTypeSK(Long value) {
		this.instrumentTypeSK = value;
	}

	@Column(name = "currency_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getCurrencySK() {
		return this.currencySK;
	}

	public void setCurrencySK(Long value) {
		this.currencySK = value;
	}

	@Column(name = "approved_by", unique = false, nullable = true, insertable = true, updatable = true)
	public String getApprovedBy() {
		return this.approvedBy;
	}

	public void setApprovedBy(String value) {
		this.approvedBy = value;
	}

	@Column(name = "approved_date", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getApprovedDate() {
		return this.approvedDate;
	}

	public void setApprovedDate(java.sql.Timestamp value) {
		this.approvedDate = value;
	}

	// The SwitchType user type converts between this Boolean and the stored approved_flag value.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "approved_flag", unique = false, nullable = true, insertable = true, updatable = true)
	public Boolean getApproved() {
		return this.approved;
	}

	public void setApproved(Boolean value) {
		this.approved = value;
	}

	// StoresProcessStatusType converts the enum to the stored process_status value.
	// fetchSubmittedRecords compares that column with the literals 'Draft', 'Rejected' and
	// 'Cancelled', so the stored form of those statuses must equal those strings for the filter to
	// exclude them.
	@Type(type = "com.htc.iia.purchase.stores.co.usertype.StoresProcessStatusType")
	@Column(name = "process_status", unique = false, nullable = true, insertable = true, updatable = true)
	public StoresProcessStatusEnum getProcessStatus() {
		return processStatus;
	}
	 public void setProcessStatus(StoresProcessStatusEnum processStatus) {
			this.processStatus = processStatus;
	}

	@Column(name = "user_created", unique = false, nullable = false, insertable = true, updatable = true)
	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String value) {
		this.userCreated = value;
	}

	@Column(name = "user_modified", unique = false, nullable = true, insertable = true, updatable = true)
	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String value) {
		this.userModified = value;
	}

	// The setter takes java.sql.Timestamp; a java.util.Date has to be wrapped, for example as new
	// Timestamp(date.getTime()), before it is stored.
	@Column(name = "date_created", unique = false, nullable = false, insertable = true, updatable = true)
	public java.sql.Timestamp getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Timestamp value) {
		this.dateCreated = value;
	}

	@Column(name = "date_modified", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Timestamp value) {
		this.dateModified = value;
	}

	// The supplier invoice number lives in ref_document_number2, not in ref_document_number.
	@Column(name = "ref_document_number2", unique = false, nullable = true, insertable = true, updatable = true)
	public String getSupplierInvoiceNumber() {
		return supplierInvoiceNumber;
	}

	public void setSupplierInvoiceNumber(String supplierInvoiceNumber) {
		this.supplierInvoiceNumber = supplierInvoiceNumber;
	}

	@Column(name = "ref_document_date2", unique = false, nullable = true, insertable = true, updatable = true)
	public java.sql.Timestamp getSupplierInvoiceDate() {
		return supplierInvoiceDate;
	}

	public void setSupplierInvoiceDate(java.sql.Timestamp supplierInvoiceDate) {
		this.supplierInvoiceDate = supplierInvoiceDate;
	}

	// Hashes documentHeaderSK alone, which equals also compares, so any two equal headers share a
	// hash code. The hash changes when the sequence assigns a key, so a header placed in a HashSet
	// or HashMap before persisting is not found there afterwards.
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: key 1001 gives Long.hashCode 1001 and a result of 31 * 1 + 1001 = 1032; a null
		// key gives 31 * 1 + 0 = 31.
		result = prime * result + ((this.documentHeaderSK == null) ? 0 : this.documentHeaderSK.hashCode());

		return result;
	}

	// Compares a fixed set of fields, each with the same null-safe pattern, and returns false at
	// the first difference. Persisted fields such as documentFor, storageLocationCodeSK,
	// totalOtherCost, locationToSK, isReturnable, serviceClassSK, exchangeRate, currentGoodsValue
	// and the supplier invoice number and date are not among them, nor are most @Transient fields,
	// so headers differing only there count as equal.
	public boolean equals(Object obj) {
		// The same reference skips all field checks.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so an instance of any subclass is never equal to a plain
		// InventoryDocumentHeader, even with identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		InventoryDocumentHeader other = (InventoryDocumentHeader) obj;

		// Null-safe test repeated for each field below: both null counts as equal, one null as
		// different, otherwise the field's own equals decides.
		if (this.approved == null ? other.approved != null : !this.approved.equals(other.approved)) {
			return false;
		}
		if (this.approvedBy == null) {
			if (other.approvedBy != null) {
				return false;
			}
		} else if (!this.approvedBy.equals(other.approvedBy)) {
			return false;
		}
		// Timestamp.equals compares nanoseconds too, so two timestamps that agree to the
		// millisecond but differ in nanos make the headers unequal.
		if (this.approvedDate == null) {
			if (other.approvedDate != null) {
				return false;
			}
		} else if (!this.approvedDate.equals(other.approvedDate)) {
			return false;
		}
		if (this.businessPartnerSK == null) {
			if (other.businessPartnerSK != null) {
				return false;
			}
		} else if (!this.businessPartnerSK.equals(other.businessPartnerSK)) {
			return false;
		}
		if (this.companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!this.companyID.equals(other.companyID)) {
			return false;
		}
		if (this.currencySK == null) {
			if (other.currencySK != null) {
				return false;
			}
		} else if (!this.currencySK.equals(other.currencySK)) {
			return false;
		}
		if (this.dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!this.dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (this.dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!this.dateModified.equals(other.dateModified)) {
			return false;
		}
		if (this.documentDate == null) {
			if (other.documentDate != null) {
				return false;
			}
		} else if (!this.documentDate.equals(other.documentDate)) {
			return false;
		}
		// Collection equality: for the default ArrayList this needs the same elements in the same
		// order by InventoryDocumentDetail.equals, so a reordered list makes the headers unequal.
		if (this.documentDetails == null) {
			if (other.documentDetails != null) {
				return false;
			}
		} else if (!this.documentDetails.equals(other.documentDetails)) {
			return false;
		}
		// The key is compared like any other field; equal keys alone do not make two headers
		// equal, since the remaining fields must match too.
		if (this.documentHeaderSK == null) {
			if (other.documentHeaderSK != null) {
				return false;
			}
		} else if (!this.documentHeaderSK.equals(other.documentHeaderSK)) {
			return false;
		}
		if (this.documentHeaderSKReference == null) {
			if (other.documentHeaderSKReference != null) {
				return false;
			}
		} else if (!this.documentHeaderSKReference.equals(other.documentHeaderSKReference)) {
			return false;
		}

		if (this.documentNumber == null) {
			if (other.documentNumber != null) {
				return false;
			}
		} else if (!this.documentNumber.equals(other.documentNumber)) {
			return false;
		}
		if (this.folderPath == null) {
			if (other.folderPath != null) {
				return false;
			}
		} else if (!this.folderPath.equals(other.folderPath)) {
			return false;
		}
		// BigDecimal.equals is scale-sensitive: 100.5 and 100.50 are unequal here, so a header
		// built in memory and the same row reloaded with the column's scale can differ.
		if (this.goodsValue == null) {
			if (other.goodsValue != null) {
				return false;
			}
		} else if (!this.goodsValue.equals(other.goodsValue)) {
			return false;
		}
		if (this.indentorSK == null) {
			if (other.indentorSK != null) {
				return false;
			}
		} else if (!this.indentorSK.equals(other.indentorSK)) {
			return false;
		}

		if (this.instrumentTypeSK == null) {
			if (other.instrumentTypeSK != null) {
				return false;
			}
		} else if (!this.instrumentTypeSK.equals(other.instrumentTypeSK)) {
			return false;
		}
		if (this.internalIssue == null) {
			if (other.internalIssue != null) {
				return false;
			}
		} else if (!this.internalIssue.equals(other.internalIssue)) {
			return false;
		}
		if (this.issuedTo == null) {
			if (other.issuedTo != null) {
				return false;
			}
		} else if (!this.issuedTo.equals(other.issuedTo)) {
			return false;
		}
		if (this.locationSK == null) {
			if (other.locationSK != null) {
				return false;
			}
		} else if (!this.locationSK.equals(other.locationSK)) {
			return false;
		}

		if (this.nextAssignedRole == null) {
			if (other.nextAssignedRole != null) {
				return false;
			}
		} else if (!this.nextAssignedRole.equals(other.nextAssignedRole)) {
			return false;
		}
		if (this.organizationUnitSK == null) {
			if (other.organizationUnitSK != null) {
				return false;
			}
		} else if (!this.organizationUnitSK.equals(other.organizationUnitSK)) {
			return false;
		}
		// Both processStatus and the free-text status are compared, so a header is judged on each
		// of them separately.
		if (this.processStatus == null) {
			if (other.processStatus != null) {
				return false;
			}
		} else if (!this.processStatus.equals(other.processStatus)) {
			return false;
		}
		if (this.projectSK == null) {
			if (other.projectSK != null) {
				return false;
			}
		} else if (!this.projectSK.equals(other.projectSK)) {
			return false;
		}

		if (this.referenceDocumentDate == null) {
			if (other.referenceDocumentDate != null) {
				return false;
			}
		} else if (!this.referenceDocumentDate.equals(other.referenceDocumentDate)) {
			return false;
		}
		if (this.referenceDocumentNumber == null) {
			if (other.referenceDocumentNumber != null) {
				return false;
			}
		} else if (!this.referenceDocumentNumber.equals(other.referenceDocumentNumber)) {
			return false;
		}
		if (this.referenceDocumentSK == null) {
			if (other.referenceDocumentSK != null) {
				return false;
			}
		} else if (!this.referenceDocumentSK.equals(other.referenceDocumentSK)) {
			return false;
		}
		if (this.referenceDocumentType == null) {
			if (other.referenceDocumentType != null) {
				return false;
			}
		} else if (!this.referenceDocumentType.equals(other.referenceDocumentType)) {
			return false;
		}
		if (this.remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!this.remarks.equals(other.remarks)) {
			return false;
		}
		if (this.requiredDate == null) {
			if (other.requiredDate != null) {
				return false;
			}
		} else if (!this.requiredDate.equals(other.requiredDate)) {
			return false;
		}
		if (this.status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!this.status.equals(other.status)) {
			return false;
		}
		if (this.stockTakingBy == null) {
			if (other.stockTakingBy != null) {
				return false;
			}
		} else if (!this.stockTakingBy.equals(other.stockTakingBy)) {
			return false;
		}
		if (this.stockTakingEndDate == null) {
			if (other.stockTakingEndDate != null) {
				return false;
			}
		} else if (!this.stockTakingEndDate.equals(other.stockTakingEndDate)) {
			return false;
		}
		if (this.stockTakingStartDate == null) {
			if (other.stockTakingStartDate != null) {
				return false;
			}
		} else if (!this.stockTakingStartDate.equals(other.stockTakingStartDate)) {
			return false;
		}

		if (this.storageLocation == null) {
			if (other.storageLocation != null) {
				return false;
			}
		} else if (!this.storageLocation.equals(other.storageLocation)) {
			return false;
		}
		if (this.storageSK == null) {
			if (other.storageSK != null) {
				return false;
			}
		} else if (!this.storageSK.equals(other.storageSK)) {
			return false;
		}
		if (this.title == null) {
			if (other.title != null) {
				return false;
			}
		} else if (!title.equals(other.title)) {
			return false;
		}
		if (this.transactionSK == null) {
			if (other.transactionSK != null) {
				return false;
			}
		} else if (!this.transactionSK.equals(other.transactionSK)) {
			return false;
		}
		if (this.transporterName == null) {
			if (other.transporterName != null) {
				return false;
			}
		} else if (!this.transporterName.equals(other.transporterName)) {
			return false;
		}
		if (this.userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!this.userCreated.equals(other.userCreated)) {
			return false;
		}
		if (this.userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!this.userModified.equals(other.userModified)) {
			return false;
		}
		if (this.vehicleNumber == null) {
			if (other.vehicleNumber != null) {
				return false;
			}
		} else if (!this.vehicleNumber.equals(other.vehicleNumber)) {
			return false;
		}

		// Reached only when every compared field matched.
		return true;
	}

	/**
	 * @return the inventoryDocumentDetails
	 */
	@Transient
	public ArrayList<InventoryDocumentDetail> getInventoryDocumentDetails() {
		// Returns null until setInventoryDocumentDetails is called, unlike getDocumentDetails,
		// which starts with an empty list.
		return inventoryDocumentDetails;
	}

	/**
	 * @param inventoryDocumentDetails
	 *            the inventoryDocumentDetails to set
	 */
	public void setInventoryDocumentDetails(ArrayList<InventoryDocumentDetail> inventoryDocumentDetails) {
		this.inventoryDocumentDetails = inventoryDocumentDetails;
	}

	/**
	 * @return the supplierID
	 */
	@Transient
	public String getSupplierID() {
		return supplierID;
	}

	/**
	 * @param supplierID
	 *            the supplierID to set
	 */
	public void setSupplierID(String supplierID) {
		this.supplierID = supplierID;
	}

	/**
	 * @return the supplierName
	 */
	@Transient
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * @param supplierName
	 *            the supplierName to set
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * @return the purchaseOrder
	 */
	@Transient
	public String getPurchaseOrder() {
		return purchaseOrder;
	}

	/**
	 * @param purchaseOrder
	 *            the purchaseOrder to set
	 */
	public void setPurchaseOrder(String purchaseOrder) {
		this.purchaseOrder = purchaseOrder;
	}

	/**
	 * @return the fieldStationName
	 */
	@Transient
	public String getFieldStationName() {
		return fieldStationName;
	}

	/**
	 * @param fieldStationName
	 *            the fieldStationName to set
	 */
	public void setFieldStationName(String fieldStationName) {
		this.fieldStationName = fieldStationName;
	}

	/**
	 * @return the receivedBy
	 */
	@Transient
	public String getReceivedBy() {
		return receivedBy;
	}

	/**
	 * @param receivedBy
	 *            the receivedBy to set
	 */
	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}

	/**
	 * @return the department
	 */
	@Transient
	public String getDepartment() {
		return department;
	}

	/**
	 * @param department
	 *            the department to set
	 */
	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * @return the projectName
	 */
	@Transient
	public String getProjectName() {
		return projectName;
	}

	/**
	 * @param projectName
	 *            the projectName to set
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * @return the storageName
	 */
	@Transient
	public String getStorageName() {
		return storageName;
	}

	/**
	 * @param storageName
	 *            the storageName to set
	 */
	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}

	/**
	 * @return the documentReferenceNumber
	 */
	@Transient
	public String getDocumentReferenceNumber() {
		return documentReferenceNumber;
	}

	/**
	 * @param documentReferenceNumber
	 *            the documentReferenceNumber to set
	 */
	public void setDocumentReferenceNumber(String documentReferenceNumber) {
		this.documentReferenceNumber = documentReferenceNumber;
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
	 * @return the requestor
	 */
	@Transient
	public String getRequestor() {
		return requestor;
	}

	/**
	 * @param requestor
	 *            the requestor to set
	 */
	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	/**
	 * @return the documentDependencyList
	 */
	@Transient
	public ArrayList<DocumentDependency> getDocumentDependencyList() {
		// Null by default; callers that iterate the list must check for null first.
		return documentDependencyList;
	}

	/**
	 * @param documentDependencyList
	 *            the documentDependencyList to set
	 */
	public void setDocumentDependencyList(ArrayList<DocumentDependency> documentDependencyList) {
		this.documentDependencyList = documentDependencyList;
	}

	/**
	 * @return the supplierAddress
	 */
	@Transient
	public String getSupplierAddress() {
		return supplierAddress;
	}

	/**
	 * @param supplierAddress
	 *            the supplierAddress to set
	 */
	public void setSupplierAddress(String supplierAddress) {
		this.supplierAddress = supplierAddress;
	}

	/**
	 * @return the city
	 */
	@Transient
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the state
	 */
	@Transient
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the country
	 */
	@Transient
	public String getCountry() {
		return country;
	}

	/**
	 * @param country
	 *            the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * @return the phoneNumber
	 */
	@Transient
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * @param phoneNumber
	 *            the phoneNumber to set
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @return the supplierNickName
	 */
	@Transient
	public String getSupplierNickName() {
		return supplierNickName;
	}

	/**
	 * @param supplierNickName
	 *            the supplierNickName to set
	 */
	public void setSupplierNickName(String supplierNickName) {
		this.supplierNickName = supplierNickName;
	}

	@Column(name = "other_cost", unique = false, nullable = true, insertable = true, updatable = true)
	public BigDecimal getTotalOtherCost() {
		return totalOtherCost;
	}

	public void setTotalOtherCost(BigDecimal otherCost) {
		this.totalOtherCost = otherCost;
	}

	// Name shown alongside businessPartnerSK; @Transient, so it must be filled each time the
	// header is loaded.
	@Transient
	public String getBusinessPartnerName() {
		return businessPartnerName;
	}

	public void setBusinessPartnerName(String businessPartnerName) {
		this.businessPartnerName = businessPartnerName;
	}

	/**
	 * @return the locationFrom
	 */
	@Transient
	public String getLocationFrom() {
		return locationFrom;
	}

	/**
	 * @param locationFrom
	 *            the locationFrom to set
	 */
	public void setLocationFrom(String locationFrom) {
		this.locationFrom = locationFrom;
	}

	/**
	 * @return the locationToSK
	 */
	@Column(name = "location_sk_to", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getLocationToSK() {
		return locationToSK;
	}

	/**
	 * @param locationToSK
	 *            the locationToSK to set
	 */
	public void setLocationToSK(Long locationToSK) {
		this.locationToSK = locationToSK;
	}

	/**
	 * @return the locationTo
	 */
	@Transient
	public String getLocationTo() {
		return locationTo;
	}

	/**
	 * @param locationTo
	 *            the locationTo to set
	 */
	public void setLocationTo(String locationTo) {
		this.locationTo = locationTo;
	}

	/**
	 * @return the storeFrom
	 */
	@Transient
	public String getStoreFrom() {
		return storeFrom;
	}

	/**
	 * @param storeFrom
	 *            the storeFrom to set
	 */
	public void setStoreFrom(String storeFrom) {
		this.storeFrom = storeFrom;
	}

	/**
	 * @return the storeTo
	 */
	@Transient
	public String getStoreTo() {
		return storeTo;
	}

	/**
	 * @param storeTo
	 *            the storeTo to set
	 */
	public void setStoreTo(String storeTo) {
		this.storeTo = storeTo;
	}

	/**
	 * @return the isReturnable
	 */
	@Column(name = "is_returnable", unique = false, nullable = true, insertable = true, updatable = true)
	public String getIsReturnable() {
		return isReturnable;
	}

	/**
	 * @param isReturnable
	 *            the isReturnable to set
	 */
	public void setIsReturnable(String isReturnable) {
		this.isReturnable = isReturnable;
	}

	/**
	 * @return the indentorName
	 */
	@Transient
	public String getIndentorName() {
		return indentorName;
	}

	/**
	 * @param indentorName
	 *            the indentorName to set
	 */
	public void setIndentorName(String indentorName) {
		this.indentorName = indentorName;
	}

	/**
	 * @return GRNNumber.
	 */
	@Transient
	public String getGRNNumber() {
		return GRNNumber;
	}

	/**
	 * @param number
	 *            GRNNumber to set.
	 */
	public void setGRNNumber(String number) {
		GRNNumber = number;
	}

	/**
	 * @return purchaseOrderDate
	 */
	@Transient
	public java.sql.Timestamp getPurchaseOrderDate() {
		return purchaseOrderDate;
	}

	/**
	 * @param purchaseOrderDate
	 *            the purchaseOrderDate to set
	 */
	public void setPurchaseOrderDate(java.sql.Timestamp purchaseOrderDate) {
		this.purchaseOrderDate = purchaseOrderDate;
	}

	@Transient
	public DocumentDependency getDocumentDependency() {
		return documentDependency;
	}

	public void setDocumentDependency(DocumentDependency documentDependency) {
		this.documentDependency = documentDependency;
	}

	/**
	 * @return the approvalHistory
	 */
	@Transient
	public String getApprovalHistory() {
		return approvalHistory;
	}

	/**
	 * @param approvalHistory
	 *            the approvalHistory to set
	 */
	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	/**
	 * @return the serviceClassSK
	 */
	@Column(name = "service_class_sk", unique = false, nullable = true, insertable = true, updatable = true)
	public Long getServiceClassSK() {
		// Persisted service class key; equals does not compare it.
		return serviceClassSK;
	}

	/**
	 * @param serviceClassSK
	 *            the serviceClassSK to set
	 */
	public void setServiceClassSK(Long serviceClassSK) {
		this.serviceClassSK = serviceClassSK;
	}

	@Transient
	public String getDocumentClassification() {
		return documentClassification;
	}

	public void setDocumentClassification(String documentClassification) {
		this.documentClassification = documentClassification;
	}

	// Returns the live collection, which starts empty; additions are held only in memory.
	@Transient
	public Collection<DocumentPrice> getDocumentPrice() {
		return documentPrice;
	}

	public void setDocumentPrice(Collection<DocumentPrice> documentPrice) {
		this.documentPrice = documentPrice;
	}

	@Transient
	public String getInvoiceIsFor() {
		return invoiceIsFor;
	}

	public void setInvoiceIsFor(String invoiceIsFor) {
		this.invoiceIsFor = invoiceIsFor;
	}

	@Transient
	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	// Returns the boxed Float, null when no rate was stored, so unboxing it for arithmetic needs a
	// check.
	@Column(name = "exchange_rate", unique = false, nullable = true, insertable = true, updatable = true)
	public Float getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(Float exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	@Transient
	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	@Transient
	public String getOtherCostNetvalue() {
		return otherCostNetvalue;
	}

	public void setOtherCostNetvalue(String otherCostNetvalue) {
		this.otherCostNetvalue = otherCostNetvalue;
	}

	// Purchase order key carried only in memory; the persisted links to other documents are
	// referenceDocumentSK and documentHeaderSKReference.
	@Transient
	public Long getPurchaseOrderSK() {
		return purchaseOrderSK;
	}

	public void setPurchaseOrderSK(Long purchaseOrderSK) {
		this.purchaseOrderSK = purchaseOrderSK;
	}

	@Transient
	public String getUserModifiedSK() {
		return userModifiedSK;
	}

	public void setUserModifiedSK(String userModifiedSK) {
		this.userModifiedSK = userModifiedSK;
	}

	@Transient
	public BigDecimal getNetPoAmount() {
		return netPoAmount;
	}
	
	public void setNetPoAmount(BigDecimal netPoAmount) {
		this.netPoAmount = netPoAmount;
	}

	@Transient
	public String getCancelMessage() {
		return cancelMessage;
	}

	public void setCancelMessage(String cancelMessage) {
		this.cancelMessage = cancelMessage;
	}

	@Transient
	public BigDecimal getPurchaseOrderAmount() {
		return purchaseOrderAmount;
	}

	public void setPurchaseOrderAmount(BigDecimal purchaseOrderAmount) {
		this.purchaseOrderAmount = purchaseOrderAmount;
	}
	
	@Transient
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	@Transient
	public BigDecimal getAdvancePaid() {
		return advancePaid;
	}

	public void setAdvancePaid(BigDecimal advancePaid) {
		this.advancePaid = advancePaid;
	}

	// Persisted alongside goods_value and other_cost; the other BigDecimal amounts on this class
	// are @Transient.
	@Column(name = "cur_goods_value", unique = false, nullable = true, insertable = true, updatable = true)
	public BigDecimal getCurrentGoodsValue() {
		return currentGoodsValue;
	}
	
	public void setCurrentGoodsValue(BigDecimal currentGoodsValue) {
		this.currentGoodsValue = currentGoodsValue;
	}
	
	@Transient
	public String getIndentorID() {
		return indentorID;
	}

	public void setIndentorID(String indentorID) {
		this.indentorID = indentorID;
	}

	@Transient
	public Boolean getRoundOffFlag() {
		return roundOffFlag;
	}
	
	public void setRoundOffFlag(Boolean roundOffFlag) {
		this.roundOffFlag = roundOffFlag;
	}

	// Like the other flags, kept only in memory; whether a payment is posted is not read back from
	// this table.
	@Transient
	public Boolean getIsPaymentPosted() {
		return isPaymentPosted;
	}
	
	public void setIsPaymentPosted(Boolean isPaymentPosted) {
		this.isPaymentPosted = isPaymentPosted;
	}
}
