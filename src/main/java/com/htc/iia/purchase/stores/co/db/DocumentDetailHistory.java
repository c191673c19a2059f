/*
 * Maps the history table of purchase document details to a JPA entity with property access,
 * drawing one key per insert from bap_sales_doc_detail_hist_seq. Most properties are plain columns
 * holding the detail's values as saved. An old* group keeps the earlier quantity, prices and
 * delivery period, so one row shows a change from both sides. Three properties go through custom
 * Hibernate types, and the unit of measurement is a many-to-one join that the provider loads as an
 * entity rather than as a number.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * One saved state of a purchase document detail (table bap_sales_document_detail_hist). Its
 * documentHeaderNumberSK points at the DocumentHeaderHistory row it was saved with.
 */
@Entity
@Table(name = "bap_sales_document_detail_hist")
@SequenceGenerator(name = "SEQ_DOCUMENT_DETAIL_HISTORY", sequenceName = "bap_sales_doc_detail_hist_seq", allocationSize = 1)
public class DocumentDetailHistory implements Serializable {

	/**
	 * Stays 1 when columns are added, so snapshots serialized earlier stay readable, with the new
	 * fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field backs one getter/setter pair, and the mappings live on the getters; a getter with
	 * no annotation, such as getSource, is still mapped to a column by the JPA default.
	 */
	private Long documentDetailHistoryNumberSK;
	private Long documentHeaderNumberSK;
	/**
	 * Each old* value sits next to its current counterpart (quantity, unitPrice, foreignUnitPrice,
	 * netPrice, deliveryPeriod); for example, a row with oldQuantity 10 and quantity 12 records a
	 * rise of 2 without reading any other history row.
	 */
	private BigDecimal oldQuantity;
	private BigDecimal oldUnitPrice;
	private BigDecimal oldForeignUnitPrice;
	private BigDecimal oldNetPrice;
	private Float oldDeliveryPeriod;
	/**
	 * The only property mapped as an entity reference; every other key in this class is a bare
	 * Long.
	 */
	private UnitOfMeasurement unitOfMeasurement;
	private String analysisRemarks;
	private String analysisStatus;
	/**
	 * billedAmount is BigDecimal, but billedQuantity and issuedQuantity are Double, so the
	 * quantities follow binary floating-point arithmetic, where 0.1 + 0.2 gives
	 * 0.30000000000000004, while amounts stay exact.
	 */
	private BigDecimal billedAmount;
	private Double billedQuantity;
	private Timestamp billingDate;
	private String billingStatus;
	private Boolean buyback;
	private BigDecimal charges;
	private BigDecimal commercialRating;
	private String commercialRemarks;
	private String commercialStatus;
	private Long companyID;
	private Boolean complete;
	private String courierCode;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private Float deliveryPeriod;
	private Long deliveryQuantity;
	private String deliveryStatus;
	private Long documentDetailNumberSK;
	private Long documentNumberSKReference;
	private BigDecimal foreignUnitPrice;
	private BigDecimal freeQuantity;
	private Double issuedQuantity;
	private String jobCode;
	private String jobDescription;
	private BigDecimal netPrice;
	private BigDecimal netValue;
	private String nextAssignedRole;
	private Long partySK;
	private String partyType;
	private PurchaseProcessStatusEnum processStatus;
	private Long productTypeSK;
	private Long productUOMSK;
	private BigDecimal quantity;
	private String remarks;
	private Timestamp scheduleEndDate;
	private Timestamp scheduleStartDate;
	private String serviceClass;
	private String source;
	private String status;
	private Long storageLocationCodeSK;
	private String technicalEvaluation;
	private BigDecimal technicalRating;
	private String technicalSpecification;
	private String technicalStatus;
	private BigDecimal unitPrice;
	private String userCreated;
	private String userModified;
	private String itemSpecification;

	/**
	 * Key from the history sequence with allocationSize 1, fetched on each persist, so leave it
	 * null on a new snapshot; it is distinct from documentDetailNumberSK, which is stored
	 * separately in document_detail_nbr_sk.
	 */
	@Id
	@Column(name = "document_detail_hist_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DOCUMENT_DETAIL_HISTORY")
	public Long getDocumentDetailHistoryNumberSK() {
		return documentDetailHistoryNumberSK;
	}

	public void setDocumentDetailHistoryNumberSK(Long documentDetailHistoryNumberSK) {
		this.documentDetailHistoryNumberSK = documentDetailHistoryNumberSK;
	}

	/**
	 * Bare Long, so the header row it names is never loaded along with this detail.
	 */
	@Column(name = "document_header_nbr_sk")
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}

	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	@Column(name = "old_quantity")
	public BigDecimal getOldQuantity() {
		return oldQuantity;
	}

	public void setOldQuantity(BigDecimal oldQuantity) {
		this.oldQuantity = oldQuantity;
	}

	@Column(name = "old_unit_price")
	public BigDecimal getOldUnitPrice() {
		return oldUnitPrice;
	}

	public void setOldUnitPrice(BigDecimal oldUnitPrice) {
		this.oldUnitPrice = oldUnitPrice;
	}

	@Column(name = "old_foreign_unit_price")
	public BigDecimal getOldForeignUnitPrice() {
		return oldForeignUnitPrice;
	}

	public void setOldForeignUnitPrice(BigDecimal oldForeignUnitPrice) {
		this.oldForeignUnitPrice = oldForeignUnitPrice;
	}

	@Column(name = "old_net_price")
	public BigDecimal getOldNetPrice() {
		return oldNetPrice;
	}

	public void setOldNetPrice(BigDecimal oldNetPrice) {
		this.oldNetPrice = oldNetPrice;
	}

	/**
	 * Delivery periods are Float, so values such as 0.5 or 30 are stored exactly, but fractions
	 * such as 0.1 are rounded to single precision.
	 */
	@Column(name = "old_delivery_period")
	public Float getOldDeliveryPeriod() {
		return oldDeliveryPeriod;
	}

	public void setOldDeliveryPeriod(Float oldDeliveryPeriod) {
		this.oldDeliveryPeriod = oldDeliveryPeriod;
	}

	@Column(name="analysis_remarks")
	public String getAnalysisRemarks() {
		return analysisRemarks;
	}

	public void setAnalysisRemarks(String analysisRemarks) {
		this.analysisRemarks = analysisRemarks;
	}

	@Column(name="analysis_status")
	public String getAnalysisStatus() {
		return analysisStatus;
	}

	public void setAnalysisStatus(String analysisStatus) {
		this.analysisStatus = analysisStatus;
	}

	@Column (name="billed_amount")
	public BigDecimal getBilledAmount() {
		return billedAmount;
	}

	public void setBilledAmount(BigDecimal billedAmount) {
		this.billedAmount = billedAmount;
	}

	@Column(name="billed_quantity")
	public Double getBilledQuantity() {
		return billedQuantity;
	}

	public void setBilledQuantity(Double billedQuantity) {
		this.billedQuantity = billedQuantity;
	}

	@Column(name="billing_date")
	public Timestamp getBillingDate() {
		return billingDate;
	}

	public void setBillingDate(Timestamp billingDate) {
		this.billingDate = billingDate;
	}

	@Column(name="billing_status")
	public String getBillingStatus() {
		return billingStatus;
	}

	public void setBillingStatus(String billingStatus) {
		this.billingStatus = billingStatus;
	}

	/**
	 * Read and written through the custom SwitchType instead of the provider's default Boolean
	 * mapping, so the column's stored form is whatever that type defines.
	 */
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name="buyback")
	public Boolean getBuyback() {
		return buyback;
	}

	public void setBuyback(Boolean buyback) {
		this.buyback = buyback;
	}

	@Column(name="charges")
	public BigDecimal getCharges() {
		return charges;
	}

	public void setCharges(BigDecimal charges) {
		this.charges = charges;
	}

	@Column(name="commercial_rating")
	public BigDecimal getCommercialRating() {
		return commercialRating;
	}

	public void setCommercialRating(BigDecimal commercialRating) {
		this.commercialRating = commercialRating;
	}

	@Column(name="commercial_remarks")
	public String getCommercialRemarks() {
		return commercialRemarks;
	}

	public void setCommercialRemarks(String commercialRemarks) {
		this.commercialRemarks = commercialRemarks;
	}

	@Column(name="commercial_status")
	public String getCommercialStatus() {
		return commercialStatus;
	}

	public void setCommercialStatus(String commercialStatus) {
		this.commercialStatus = commercialStatus;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	/**
	 * complete_flag uses the same SwitchType as buyback, so both flags share one stored form.
	 */
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "complete_flag")
	public Boolean getComplete() {
		return complete;
	}

	public void setComplete(Boolean complete) {
		this.complete = complete;
	}

	@Column(name = "courier_code")
	public String getCourierCode() {
		return courierCode;
	}

	public void setCourierCode(String courierCode) {
		this.courierCode = courierCode;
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

	@Column(name="delivery_period"	)
	public Float getDeliveryPeriod() {
		return deliveryPeriod;
	}

	public void setDeliveryPeriod(Float deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

	/**
	 * Held as a Long, so only whole units fit, unlike quantity and freeQuantity, which are
	 * BigDecimal.
	 */
	@Column(name="delivery_quantity")
	public Long getDeliveryQuantity() {
		return deliveryQuantity;
	}

	public void setDeliveryQuantity(Long deliveryQuantity) {
		this.deliveryQuantity = deliveryQuantity;
	}

	@Column(name = "delivery_status")
	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	/**
	 * Stored in document_detail_nbr_sk, the same column name the delivery schedule entities use
	 * for their detail key.
	 */
	@Column(name = "document_detail_nbr_sk")
	public Long getDocumentDetailNumberSK() {
		return documentDetailNumberSK;
	}

	public void setDocumentDetailNumberSK(Long documentDetailNumberSK) {
		this.documentDetailNumberSK = documentDetailNumberSK;
	}

	@Column (name="document_nbr_sk_reference")
	public Long getDocumentNumberSKReference() {
		return documentNumberSKReference;
	}

	public void setDocumentNumberSKReference(Long documentNumberSKReference) {
		this.documentNumberSKReference = documentNumberSKReference;
	}

	/**
	 * Stored beside unitPrice; this class does no currency conversion between the two.
	 */
	@Column(name="foreign_unit_price")
	public BigDecimal getForeignUnitPrice() {
		return foreignUnitPrice;
	}

	public void setForeignUnitPrice(BigDecimal foreignUnitPrice) {
		this.foreignUnitPrice = foreignUnitPrice;
	}

	@Column(name="free_quantity")
	public BigDecimal getFreeQuantity() {
		return freeQuantity;
	}

	public void setFreeQuantity(BigDecimal freeQuantity) {
		this.freeQuantity = freeQuantity;
	}

	@Column(name = "issued_quantity")
	public Double getIssuedQuantity() {
		return issuedQuantity;
	}

	public void setIssuedQuantity(Double issuedQuantity) {
		this.issuedQuantity = issuedQuantity;
	}

	@Column(name = "job_code")
	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	@Column(name="job_description")
	public String getJobDescription() {
		return jobDescription;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}

	/**
	 * netPrice and netValue are stored as given; this class computes neither from quantity or
	 * unitPrice, so whoever sets them keeps any relation between them.
	 */
	@Column(name="net_price" )
	public BigDecimal getNetPrice() {
		return netPrice;
	}

	public void setNetPrice(BigDecimal netPrice) {
		this.netPrice = netPrice;
	}

	@Column(name="net_value")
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

	/**
	 * partySK and partyType are stored independently, and nothing here checks one against the
	 * other.
	 */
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

	/**
	 * Read and written through PurchaseProcessStatusType, so the column holds that type's form of
	 * a PurchaseProcessStatusEnum constant, which need not be the constant's Java name.
	 */
	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "process_status")
	public PurchaseProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(PurchaseProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column (name="product_type_sk")
	public Long getProductTypeSK() {
		return productTypeSK;
	}

	public void setProductTypeSK(Long productTypeSK) {
		this.productTypeSK = productTypeSK;
	}

	/**
	 * A bare key in product_uom_sk, separate from the unitOfMeasurement join on uom_code_sk; the
	 * two are set independently, and nothing here keeps them in step.
	 */
	@Column(name = "product_uom_sk")
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	@Column(name = "quantity")
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	@Column(name="remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Schedule start and end dates are separate columns, and this class does not check that the
	 * start comes before the end.
	 */
	@Column(name="schedule_end_date")
	public Timestamp getScheduleEndDate() {
		return scheduleEndDate;
	}

	public void setScheduleEndDate(Timestamp scheduleEndDate) {
		this.scheduleEndDate = scheduleEndDate;
	}

	@Column(name="schedule_start_date")
	public Timestamp getScheduleStartDate() {
		return scheduleStartDate;
	}

	public void setScheduleStartDate(Timestamp scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	@Column(name="service_class")
	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * status is a free string beside the typed processStatus, and this class does not tie one to
	 * the other.
	 */
	@Column(name="status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name="storage_location_code_sk")
	public Long getStorageLocationCodeSK() {
		return storageLocationCodeSK;
	}

	public void setStorageLocationCodeSK(Long storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}

	@Column(name = "technical_evaluation")
	public String getTechnicalEvaluation() {
		return technicalEvaluation;
	}

	public void setTechnicalEvaluation(String technicalEvaluation) {
		this.technicalEvaluation = technicalEvaluation;
	}

	@Column(name="technical_rating")
	public BigDecimal getTechnicalRating() {
		return technicalRating;
	}

	public void setTechnicalRating(BigDecimal technicalRating) {
		this.technicalRating = technicalRating;
	}

	@Column(name="technical_specification")
	public String getTechnicalSpecification() {
		return technicalSpecification;
	}

	public void setTechnicalSpecification(String technicalSpecification) {
		this.technicalSpecification = technicalSpecification;
	}

	@Column(name="technical_status")
	public String getTechnicalStatus() {
		return technicalStatus;
	}

	public void setTechnicalStatus(String technicalStatus) {
		this.technicalStatus = technicalStatus;
	}

	@Column(name = "unit_price")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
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

	@Column(name ="item_specification")
	public String getItemSpecification() {
		return itemSpecification;
	}

	public void setItemSpecification(String itemSpecification) {
		this.itemSpecification = itemSpecification;
	}

	/**
	 * The unit of uom_code_sk; nothing cascades to it.
	 */
	@ManyToOne
	@JoinColumn(name = "uom_code_sk")
	public UnitOfMeasurement getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	public void setUnitOfMeasurement(UnitOfMeasurement unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}
}
