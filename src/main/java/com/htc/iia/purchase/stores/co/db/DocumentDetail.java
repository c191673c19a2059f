/*
 * Maps one line item of a document to the bap_sales_document_detail table, reading and writing
 * every column through the getters and setters. New rows take their key from a database sequence.
 * Rows come back in two forms: as managed entities from the first two named queries, or as
 * enriched copies built by the two constructor-expression queries. Those copies join product and
 * unit data and, for tenders, dependency and header data into transient display fields that are
 * never stored. hashCode uses only the sequence key, while equals also compares a large set of
 * stored values.
 */
package com.htc.iia.purchase.stores.co.db;

import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The persistent class for the bap_sales_document_detail database table.
 * 
 */
@Entity
@Table(name="bap_sales_document_detail")
@SequenceGenerator(name="SEQ_SALES_DOCUMENT_DETAIL", sequenceName="bap_sales_doc_detail_seq", allocationSize=1)
@NamedQueries({
	// The first two queries return managed entities scoped to one header key, and the first sorts
	// by detail key. The last two build new objects through the three- and five-argument
	// constructors. Objects made by a constructor expression are not managed, so editing them
	// changes nothing in the database. Their inner joins drop any detail whose product unit,
	// product or unit row is missing. The tender query yields one result per matching
	// DocumentDependency row: a detail linked to two dependencies appears twice, and a detail with
	// none is absent. Note the different parameter names.
	@NamedQuery(name="getDocumentDetailList",
		    query="SELECT documentDetailList FROM DocumentDetail AS documentDetailList WHERE documentHeaderNumberSK = :documentHeaderNumberSK  order by documentDetailList.documentDetailNumberSK"),
	@NamedQuery(name="getDocumentDetailListByHeaderSKAndProductUOMSK",  
		query="SELECT documentDetailList FROM DocumentDetail AS documentDetailList WHERE documentHeaderNumberSK = :documentHeaderNumberSK  and productUOMSK = :productUOMSK"),
	@NamedQuery(name = "DocumentDetailSql",
	query="select new com.htc.iia.purchase.stores.co.db.DocumentDetail(documentDetail,UOM,product ) from ProductUOM productUOM ,DocumentDetail documentDetail, Product product ,UnitOfMeasurement UOM where documentDetail.productUOMSK = productUOM.productUOMSK and productUOM.productSK =product.productSK and documentDetail.documentHeaderNumberSK =:paramDocumentHeaderNumberSK and productUOM.unitOfMeasurementSK = UOM.unitOfMeasurementSK"),
	@NamedQuery(name ="tenderRequestDocumentDetailSQL", query="select new com.htc.iia.purchase.stores.co.db.DocumentDetail(documentDetail,UOM,product,dependency,header)  from ProductUOM productUOM ,DocumentDetail documentDetail, Product product ,UnitOfMeasurement UOM,DocumentDependency dependency,DocumentHeader header  where documentDetail.productUOMSK = productUOM.productUOMSK and productUOM.productSK =product.productSK  and dependency.documentHeaderSKReference = header.documentHeaderNumberSK and  dependency.documentDetailSK = documentDetail.documentDetailNumberSK and productUOM.unitOfMeasurementSK = UOM.unitOfMeasurementSK and documentDetail.documentHeaderNumberSK =:paramDocumentHeaderNumberSK ")
})
public class DocumentDetail implements Serializable {

	private static final long serialVersionUID = -1983305710399838978L;
	// Stays null until the sequence value is assigned at persist.
	private Long documentDetailNumberSK;
	// Owning header key. Both header-scoped named queries filter on it, and the column is
	// non-null.
	private Long documentHeaderNumberSK;
	// Key into ProductUOM. The constructor queries join on it to reach the product and its unit.
	private Long productUOMSK;
	private Long documentNumberSKReference;
	private Long partySK;
	private String partyType;
	// Related quantities use three numeric types: BigDecimal here and for freeQuantity, Long for
	// deliveryQuantity, and Double for billedQuantity and issuedQuantity. Comparing them therefore
	// needs explicit conversion.
	private BigDecimal quantity;
	private BigDecimal charges;
	private BigDecimal unitPrice;
	private BigDecimal foreignUnitPrice;
	private Boolean complete;
	private BigDecimal netPrice;
	private BigDecimal netValue;
	private String serviceClass;
	private Long deliveryQuantity;
	private Double billedQuantity;
	private Timestamp billingDate;
	private BigDecimal freeQuantity;
	private Double issuedQuantity ;
	private Timestamp scheduleStartDate;
	private Timestamp scheduleEndDate;
	private String remarks;
	private Boolean buyback;
	private BigDecimal technicalRating;
	private String technicalSpecification;
	private String jobDescription;
	private Long storageLocationCodeSK;
	private BigDecimal billedAmount;
	private String courierCode;
	private String technicalEvaluation;
	private Long productTypeSK;
	
	// Mapped association on uom_code_sk. It is separate from the transient uomCodeSK, which the
	// constructors fill from the unit reached through ProductUOM. The two can name different
	// units.
	private UnitOfMeasurement unitOfMeasurement;
	
	// Transient, so these schedules are neither loaded nor saved with the detail.
	private ArrayList<DeliverySchedule> deliverySchedules;
	private String jobCode;
	// productCode, productDescription and uOMCode are transient labels. Only the two query
	// constructors fill them, and no column keeps them.
	private String productCode;
	private String productDescription;
	private String uOMCode;
	private String alternateUOMCode;

	private Long uomCodeSK;
	

	private String nextAssignedRole;
	
	 
	private Long companyID;
	private String status;
	private String deliveryStatus;
	private String billingStatus;
	private PurchaseProcessStatusEnum processStatus;
	private String userCreated;
	
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Transient. Nothing in this class sets or reads it beyond its accessors.
	private String mode;
	private String technicalStatus;
	private String commercialStatus;
	private BigDecimal commercialRating;
	private String commercialRemarks;
	private Float deliveryPeriod;
	private String analysisStatus;
	private String analysisRemarks;
	// Has no annotation on its getter, so it is stored like the annotated properties.
	private String source;
	// Starts as "N" so a detail built with the no-argument constructor satisfies the non-null
	// stock_updation column. The copy constructors replace it with the source's value.
	private String stockUpdationFlag = "N";
	
	// These four values are transient, and only the five-argument constructor fills them from the
	// dependency and header it receives.
	private Long documentDependencySK;
	private Long documentDetailReferenceSK;
	private Long requisitionNumberSK;
	private String referenceDocumentHeader ;
	
	
	// Transient, and neither constructor assigns it.
	private DocumentDependency documentDependency;
	private String  itemSpecification ;
	private String indentingOfficeRemarks ;
    // Stored column. Its label counterpart alternateUOMCode is transient.
    private Long alternateUOMSK;
	

    // Needed by JPA to instantiate rows it loads. It sets no fields apart from the
    // stockUpdationFlag default.
    public DocumentDetail() {
	   }
    
    // Target of DocumentDetailSql. It copies the loaded detail's stored values and adds product
    // and unit labels. All three arguments are dereferenced, so none may be null; the query's
    // inner joins guarantee this. Fields it never assigns stay null: issuedQuantity,
    // deliveryPeriod, source and the technical and commercial status, rating and remarks columns.
    // Merging such a copy into a persistence context would write those nulls over the stored
    // values.
    public DocumentDetail(DocumentDetail documentDetail,UnitOfMeasurement uom,Product product) {
    	
    	this.billedAmount = documentDetail.getBilledAmount();
    	this.billedQuantity = documentDetail.getBilledQuantity();
    	this.billingDate = documentDetail.getBillingDate();
    	this.billingStatus = documentDetail.getBillingStatus();
    	this.buyback = documentDetail.getBuyback();
    	this.charges = documentDetail.getCharges();
    	this.companyID = documentDetail.getCompanyID();
    	this.complete=documentDetail.getComplete();
    	this.courierCode = documentDetail.getCourierCode();
    	this.dateCreated = documentDetail.getDateCreated();
    	this.dateModified = documentDetail.getDateModified();
    	this.deliveryQuantity = documentDetail.getDeliveryQuantity();
    	this.deliveryStatus = documentDetail.getDeliveryStatus();
    	this.documentDetailNumberSK = documentDetail.getDocumentDetailNumberSK();
    	this.documentHeaderNumberSK = documentDetail.getDocumentHeaderNumberSK();
    	this.documentNumberSKReference = documentDetail.getDocumentNumberSKReference();
    	this.freeQuantity = documentDetail.getFreeQuantity();
    	this.jobCode = documentDetail.getJobCode();
    	this.jobDescription = documentDetail.getJobDescription();
    	this.netPrice = documentDetail.getNetPrice();
    	this.netValue = documentDetail.getNetValue();
    	this.nextAssignedRole = documentDetail.getNextAssignedRole();
    	this.partySK = documentDetail.getPartySK();
    	this.partyType = documentDetail.getPartyType();
    	this.processStatus = documentDetail.getProcessStatus();
    	this.productTypeSK = documentDetail.getProductTypeSK();
    	// uOMCode receives the unit's description, not a code.
    	this.uOMCode = uom.getDescription();
    	this.productUOMSK = documentDetail.getProductUOMSK();
    	this.quantity = documentDetail.getQuantity();
    	this.remarks = documentDetail.getRemarks();
    	this.scheduleEndDate = documentDetail.getScheduleEndDate();
    	this.scheduleStartDate = documentDetail.getScheduleStartDate();
    	this.serviceClass = documentDetail.getServiceClass();
    	this.status = documentDetail.getStatus();
    	this.storageLocationCodeSK = documentDetail.getStorageLocationCodeSK();
    	this.technicalEvaluation = documentDetail.getTechnicalEvaluation();
    	this.technicalRating = documentDetail.getTechnicalRating();
    	this.technicalSpecification = documentDetail.getTechnicalSpecification();
    	// This is the source's own associated unit, not the uom argument, and the two instances
    	// share it. Persisting or removing the copy does not act on that unit.
    	this.unitOfMeasurement = documentDetail.getUnitOfMeasurement();
    	this.unitPrice = documentDetail.getUnitPrice();
    	this.itemSpecification = documentDetail.getItemSpecification();
    	this.userCreated = documentDetail.getUserCreated();
    	this.userModified = documentDetail.getUserModified();
    	this.productCode = product.getProductID();
    	this.productDescription = product.getProductDescription();
    	// This key comes from the unit joined through ProductUOM. It can differ from the key of
    	// the associated unitOfMeasurement copied above.
    	this.uomCodeSK = uom.getUnitOfMeasurementSK();
    	
    	this.analysisRemarks=documentDetail.getAnalysisRemarks();
    	this.analysisStatus=documentDetail.getAnalysisStatus();
    	this.foreignUnitPrice=documentDetail.getForeignUnitPrice();
    	// Overwrites the "N" field default with whatever the source row holds.
    	this.stockUpdationFlag = documentDetail.getStockUpdationFlag();
    	this.alternateUOMSK = documentDetail.getAlternateUOMSK();
    }

	// Because @Id sits on a getter, JPA uses property access for the whole entity. Every getter
	// without @Transient is treated as a column and is written through its setter on load. With
	// allocationSize 1, each insert draws one value from bap_sales_doc_detail_seq.
	@Id
	@Column(name="document_detail_nbr_sk", nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_SALES_DOCUMENT_DETAIL")
	public Long getDocumentDetailNumberSK() {
		return this.documentDetailNumberSK;
	}

	public void setDocumentDetailNumberSK(Long documentDetailNumberSK) {
		this.documentDetailNumberSK = documentDetailNumberSK;
	}

	@Column(name="document_header_nbr_sk", nullable=false)
	public Long getDocumentHeaderNumberSK() {
		return documentHeaderNumberSK;
	}
	
	public void setDocumentHeaderNumberSK(Long documentHeaderNumberSK) {
		this.documentHeaderNumberSK = documentHeaderNumberSK;
	}

	@Column (name="document_nbr_sk_reference")
	public Long getDocumentNumberSKReference() {
		return documentNumberSKReference;
	}

	public void setDocumentNumberSKReference(Long documentNumberSKReference) {
		this.documentNumberSKReference = documentNumberSKReference;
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

	// Non-null column: quantity must be set before persisting, like unitPrice, companyID,
	// productUOMSK and the created-audit fields.
	@Column(name="quantity", nullable=false)
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	@Column(name="charges")
	public BigDecimal getCharges() {
		return charges;
	}

	public void setCharges(BigDecimal charges) {
		this.charges = charges;
	}

	@Column(name="unit_price", nullable=false)
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	@Column(name = "delivery_status")
	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}
	
	@Column(name="billing_status")
	public String getBillingStatus() {
		return billingStatus;
	}

	public void setBillingStatus(String billingStatus) {
		this.billingStatus = billingStatus;
	}

	// The Hibernate user type SwitchType converts between Boolean and the stored column value.
	// Because the column is non-null, complete must be set before insert.
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name="complete_flag", nullable=false)
	public Boolean getComplete() {
		return complete;
	}

	public void setComplete(Boolean complete) {
		this.complete = complete;
	}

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

	@Column(name="service_class")
	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}


	@Column(name="delivery_quantity")
	public Long getDeliveryQuantity() {
		return deliveryQuantity;
	}

	public void setDeliveryQuantity(Long deliveryQuantity) {
		this.deliveryQuantity = deliveryQuantity;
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

	@Column(name="free_quantity")
	public BigDecimal getFreeQuantity() {
		return freeQuantity;
	}

	public void setFreeQuantity(BigDecimal freeQuantity) {
		this.freeQuantity = freeQuantity;
	}

	@Column(name="schedule_start_date")
	public Timestamp getScheduleStartDate() {
		return scheduleStartDate;
	}

	public void setScheduleStartDate(Timestamp scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	@Column(name="schedule_end_date")
	public Timestamp getScheduleEndDate() {
		return scheduleEndDate;
	}

	public void setScheduleEndDate(Timestamp scheduleEndDate) {
		this.scheduleEndDate = scheduleEndDate;
	}

	@Column(name="remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// Uses the same SwitchType conversion as complete, but this column accepts null.
	@Type(type="com.htc.iia.domain.usertype.SwitchType") 
	@Column(name="buyback")	
	public Boolean getBuyback() {
		return buyback;
	}

	public void setBuyback(Boolean buyback) {
		this.buyback = buyback;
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

	@Column(name="job_description")
	public String getJobDescription() {
		return jobDescription;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}

	// Non-null column, and it takes part in equals.
	@Column(name="company_id", nullable=false)
	public Long getCompanyID() {
	  return companyID;
	}

	public void setCompanyID(Long companyID) {
	  this.companyID = companyID;
	}

	@Column(name="storage_location_code_sk")
	public Long getStorageLocationCodeSK() {
		return storageLocationCodeSK;
	}
	
	public void setStorageLocationCodeSK(Long storageLocationCodeSK) {
		this.storageLocationCodeSK = storageLocationCodeSK;
	}
	
	@Column(name="status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column (name="billed_amount")
	public BigDecimal getBilledAmount() {
		return billedAmount;
	}

	public void setBilledAmount(BigDecimal billedAmount) {
		this.billedAmount = billedAmount;
	}
	
	@Column(name = "courier_code")
	public String getCourierCode() {
		return courierCode;
	}

	public void setCourierCode(String courierCode) {
		this.courierCode = courierCode;
	}
	
	@Column(name = "technical_evaluation")
	public String getTechnicalEvaluation() {
		return technicalEvaluation;
	}

	public void setTechnicalEvaluation(String technicalEvaluation) {
		this.technicalEvaluation = technicalEvaluation;
	}
	@Column (name="product_type_sk")
	public Long getProductTypeSK() {
		return productTypeSK;
	}

	public void setProductTypeSK(Long productTypeSK) {
		this.productTypeSK = productTypeSK;
	}


	// No operation cascades to the referenced UnitOfMeasurement row, which is shared reference
	// data. The unit is loaded eagerly with every detail, and the foreign key
	// uom_code_sk lives in this table.
	@OneToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="uom_code_sk")
	public UnitOfMeasurement getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	public void setUnitOfMeasurement(UnitOfMeasurement unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}

	@Column(name = "job_code")
	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	
	// The PurchaseProcessStatusType user type converts the enum to and from the process_status
	// column.
	@Type(type = "com.htc.iia.purchase.usertype.PurchaseProcessStatusType")
	@Column(name = "process_status")
	public PurchaseProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(PurchaseProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
 

	// Non-null. It is also the join key used by both constructor queries, and equals does not
	// compare it.
	@Column(name = "product_uom_sk", nullable = false)
	public Long getProductUOMSK() {
		return productUOMSK;
	}

	public void setProductUOMSK(Long productUOMSK) {
		this.productUOMSK = productUOMSK;
	}

	// Stored column. Its setter sits further down, after the transient label accessors.
	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	
	@Transient
	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	@Transient
	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	@Transient
	public String getUOMCode() {
		return uOMCode;
	}

	public void setUOMCode(String uOMCode) {
		this.uOMCode = uOMCode;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	@Transient
	public ArrayList<DeliverySchedule> getDeliverySchedules() {
		return deliverySchedules;
	}

	public void setDeliverySchedules(ArrayList<DeliverySchedule> deliverySchedules) {
		this.deliverySchedules = deliverySchedules;
	}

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

	// Stored, but neither copy constructor assigns it and equals does not compare it.
	@Column(name = "issued_quantity")
	public Double getIssuedQuantity() {
		return issuedQuantity;
	}
	public void setIssuedQuantity(Double issuedQuantity) {
		this.issuedQuantity = issuedQuantity;
	}
	
	@Transient
	public Long getUomCodeSK() {
		return uomCodeSK;
	}

	public void setUomCodeSK(Long uomCodeSK) {
		this.uomCodeSK = uomCodeSK;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((documentDetailNumberSK == null) ? 0
						: documentDetailNumberSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never compares equal
		// to this class.
		if (getClass() != obj.getClass())
			return false;
		DocumentDetail other = (DocumentDetail) obj;
		// BigDecimal.equals is scale-sensitive here and for every other BigDecimal field. For
		// example, billedAmount 2.0 and 2.00 make two details unequal.
		if (billedAmount == null) {
			if (other.billedAmount != null)
				return false;
		} else if (!billedAmount.equals(other.billedAmount))
			return false;
		if (billedQuantity == null) {
			if (other.billedQuantity != null)
				return false;
		} else if (!billedQuantity.equals(other.billedQuantity))
			return false;
		if (billingDate == null) {
			if (other.billingDate != null)
				return false;
		} else if (!billingDate.equals(other.billingDate))
			return false;
		if (billingStatus == null) {
			if (other.billingStatus != null)
				return false;
		} else if (!billingStatus.equals(other.billingStatus))
			return false;
		if (buyback == null) {
			if (other.buyback != null)
				return false;
		} else if (!buyback.equals(other.buyback))
			return false;
		if (charges == null) {
			if (other.charges != null)
				return false;
		} else if (!charges.equals(other.charges))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (complete == null) {
			if (other.complete != null)
				return false;
		} else if (!complete.equals(other.complete))
			return false;
		if (courierCode == null) {
			if (other.courierCode != null)
				return false;
		} else if (!courierCode.equals(other.courierCode))
			return false;
		// Timestamp.equals also compares nanoseconds, so two dates that agree to the millisecond
		// but differ in nanoseconds are unequal.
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
		if (deliveryQuantity == null) {
			if (other.deliveryQuantity != null)
				return false;
		} else if (!deliveryQuantity.equals(other.deliveryQuantity))
			return false;
		if (deliveryStatus == null) {
			if (other.deliveryStatus != null)
				return false;
		} else if (!deliveryStatus.equals(other.deliveryStatus))
			return false;
		if (documentDetailNumberSK == null) {
			if (other.documentDetailNumberSK != null)
				return false;
		} else if (!documentDetailNumberSK.equals(other.documentDetailNumberSK))
			return false;
		if (documentHeaderNumberSK == null) {
			if (other.documentHeaderNumberSK != null)
				return false;
		} else if (!documentHeaderNumberSK.equals(other.documentHeaderNumberSK))
			return false;
		if (documentNumberSKReference == null) {
			if (other.documentNumberSKReference != null)
				return false;
		} else if (!documentNumberSKReference
				.equals(other.documentNumberSKReference))
			return false;
		if (freeQuantity == null) {
			if (other.freeQuantity != null)
				return false;
		} else if (!freeQuantity.equals(other.freeQuantity))
			return false;
		if (jobCode == null) {
			if (other.jobCode != null)
				return false;
		} else if (!jobCode.equals(other.jobCode))
			return false;
		if (jobDescription == null) {
			if (other.jobDescription != null)
				return false;
		} else if (!jobDescription.equals(other.jobDescription))
			return false;
		if (netPrice == null) {
			if (other.netPrice != null)
				return false;
		} else if (!netPrice.equals(other.netPrice))
			return false;
		if (foreignUnitPrice == null) {
			if (other.foreignUnitPrice != null)
				return false;
		} else if (!foreignUnitPrice.equals(other.foreignUnitPrice))
			return false;
		if (netValue == null) {
			if (other.netValue != null)
				return false;
		} else if (!netValue.equals(other.netValue))
			return false;
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null)
				return false;
		} else if (!nextAssignedRole.equals(other.nextAssignedRole))
			return false;
		if (partySK == null) {
			if (other.partySK != null)
				return false;
		} else if (!partySK.equals(other.partySK))
			return false;
		if (partyType == null) {
			if (other.partyType != null)
				return false;
		} else if (!partyType.equals(other.partyType))
			return false;
		if (processStatus == null) {
			if (other.processStatus != null)
				return false;
		} else if (!processStatus.equals(other.processStatus))
			return false;
		if (productTypeSK == null) {
			if (other.productTypeSK != null)
				return false;
		} else if (!productTypeSK.equals(other.productTypeSK))
			return false;
		if (quantity == null) {
			if (other.quantity != null)
				return false;
		} else if (!quantity.equals(other.quantity))
			return false;
		if (remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!remarks.equals(other.remarks))
			return false;
		if (scheduleEndDate == null) {
			if (other.scheduleEndDate != null)
				return false;
		} else if (!scheduleEndDate.equals(other.scheduleEndDate))
			return false;
		if (scheduleStartDate == null) {
			if (other.scheduleStartDate != null)
				return false;
		} else if (!scheduleStartDate.equals(other.scheduleStartDate))
			return false;
		if (serviceClass == null) {
			if (other.serviceClass != null)
				return false;
		} else if (!serviceClass.equals(other.serviceClass))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (storageLocationCodeSK == null) {
			if (other.storageLocationCodeSK != null)
				return false;
		} else if (!storageLocationCodeSK.equals(other.storageLocationCodeSK))
			return false;
		if (technicalEvaluation == null) {
			if (other.technicalEvaluation != null)
				return false;
		} else if (!technicalEvaluation.equals(other.technicalEvaluation))
			return false;
		if (technicalRating == null) {
			if (other.technicalRating != null)
				return false;
		} else if (!technicalRating.equals(other.technicalRating))
			return false;
		if (technicalSpecification == null) {
			if (other.technicalSpecification != null)
				return false;
		} else if (!technicalSpecification
				.equals(other.technicalSpecification))
			return false;
		if (unitPrice == null) {
			if (other.unitPrice != null)
				return false;
		} else if (!unitPrice.equals(other.unitPrice))
			return false;
		// Delegates to UnitOfMeasurement.equals on the eagerly loaded association, not to the
		// transient uomCodeSK.
		if (unitOfMeasurement == null) {
			if (other.unitOfMeasurement != null)
				return false;
		} else if (!unitOfMeasurement.equals(other.unitOfMeasurement))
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
		// The constructors never copy deliveryPeriod. So a DocumentDetailSql copy of a detail
		// whose deliveryPeriod is 3.0 holds null there and is not equal to the loaded original.
		if (deliveryPeriod == null) {
			if (other.deliveryPeriod != null)
				return false;
		} else if (!deliveryPeriod.equals(other.deliveryPeriod))
			return false;
		return true;
	}
	// technicalStatus and the commercial columns below are stored but not copied by either
	// constructor.
	@Column(name="technical_status")
	public String getTechnicalStatus() {
		return technicalStatus;
	}

	public void setTechnicalStatus(String technicalStatus) {
		this.technicalStatus = technicalStatus;
	}
	@Column(name="commercial_status")
	public String getCommercialStatus() {
		return commercialStatus;
	}

	public void setCommercialStatus(String commercialStatus) {
		this.commercialStatus = commercialStatus;
	}
	
	@Column(name="commercial_rating")
	public BigDecimal  getCommercialRating() {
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
	// Float column. equals compares it, yet the constructors leave it null.
	@Column(name="delivery_period"	)
	public Float getDeliveryPeriod() {
		return deliveryPeriod;
	}

	public void setDeliveryPeriod(Float deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

	// Stored and compared in equals. Both constructors copy it.
	@Column(name="foreign_unit_price")
	public BigDecimal  getForeignUnitPrice() {
		return foreignUnitPrice;
	}
      public void setForeignUnitPrice(BigDecimal foreignUnitPrice) {
		this.foreignUnitPrice = foreignUnitPrice;
	}
	@Column(name="analysis_status")
	public String getAnalysisStatus() {
		return analysisStatus;
	}

	public void setAnalysisStatus(String analysisStatus) {
		this.analysisStatus = analysisStatus;
	}
	@Column(name="analysis_remarks")
	public String getAnalysisRemarks() {
		return analysisRemarks;
	}

	public void setAnalysisRemarks(String analysisRemarks) {
		this.analysisRemarks = analysisRemarks;
	}
	
	
	@Transient
	public DocumentDependency getDocumentDependency() {
		return documentDependency;
	}

	public void setDocumentDependency(DocumentDependency documentDependency) {
		this.documentDependency = documentDependency;
	}
	
	public String getSource() {
		// With no annotation, this getter is treated as a column named after the property under
		// JPA default naming.
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
	
	@Column(name="stock_updation", nullable=false)
	public String getStockUpdationFlag() {
		return stockUpdationFlag;
	}

	public void setStockUpdationFlag(String stockUpdationFlag) {
		this.stockUpdationFlag = stockUpdationFlag;
	}
	
	@Transient
	public Long getDocumentDependencySK() {
		return documentDependencySK;
	}

	public void setDocumentDependencySK(Long documentDependencySK) {
		this.documentDependencySK = documentDependencySK;
	}
	
	
	@Transient
	public Long getDocumentDetailReferenceSK() {
		return documentDetailReferenceSK;
	}

	public void setDocumentDetailReferenceSK(Long documentDetailReferenceSK) {
		this.documentDetailReferenceSK = documentDetailReferenceSK;
	}
	@Transient
	public String getReferenceDocumentHeader() {
		return referenceDocumentHeader;
	}

	public void setReferenceDocumentHeader(String referenceDocumentHeader) {
		this.referenceDocumentHeader = referenceDocumentHeader;
	}
	@Transient
	public Long getRequisitionNumberSK() {
		return requisitionNumberSK;
	}

	public void setRequisitionNumberSK(Long requisitionNumberSK) {
		this.requisitionNumberSK = requisitionNumberSK;
	}
    

	// Target of tenderRequestDocumentDetailSQL. It copies the same stored values as the
	// three-argument constructor, then adds the dependency and header values. alternateUOMSK is
	// not assigned here and stays null. All five arguments are dereferenced, so none may be null,
	// which the query's inner joins ensure.
	public DocumentDetail(DocumentDetail documentDetail,
			              UnitOfMeasurement uom, 
			              Product product, 
			              DocumentDependency dependency  , 
			              DocumentHeader header) {
    	
    	this.billedAmount = documentDetail.getBilledAmount();
    	this.billedQuantity = documentDetail.getBilledQuantity();
    	this.billingDate = documentDetail.getBillingDate();
    	this.billingStatus = documentDetail.getBillingStatus();
    	this.buyback = documentDetail.getBuyback();
    	this.charges = documentDetail.getCharges();
    	this.companyID = documentDetail.getCompanyID();
    	this.complete=documentDetail.getComplete();
    	this.courierCode = documentDetail.getCourierCode();
    	this.dateCreated = documentDetail.getDateCreated();
    	this.dateModified = documentDetail.getDateModified();
    	this.deliveryQuantity = documentDetail.getDeliveryQuantity();
    	this.deliveryStatus = documentDetail.getDeliveryStatus();
    	this.documentDetailNumberSK = documentDetail.getDocumentDetailNumberSK();
    	this.documentHeaderNumberSK = documentDetail.getDocumentHeaderNumberSK();
    	this.documentNumberSKReference = documentDetail.getDocumentNumberSKReference();
    	this.freeQuantity = documentDetail.getFreeQuantity();
    	this.jobCode = documentDetail.getJobCode();
    	this.jobDescription = documentDetail.getJobDescription();
    	this.netPrice = documentDetail.getNetPrice();
    	this.netValue = documentDetail.getNetValue();
    	this.nextAssignedRole = documentDetail.getNextAssignedRole();
    	this.partySK = documentDetail.getPartySK();
    	this.partyType = documentDetail.getPartyType();
    	this.processStatus = documentDetail.getProcessStatus();
    	this.productTypeSK = documentDetail.getProductTypeSK();
    	this.uOMCode = uom.getDescription();
    	this.productUOMSK = documentDetail.getProductUOMSK();
    	this.quantity = documentDetail.getQuantity();
    	this.remarks = documentDetail.getRemarks();
    	this.scheduleEndDate = documentDetail.getScheduleEndDate();
    	this.scheduleStartDate = documentDetail.getScheduleStartDate();
    	this.serviceClass = documentDetail.getServiceClass();
    	this.status = documentDetail.getStatus();
    	this.storageLocationCodeSK = documentDetail.getStorageLocationCodeSK();
    	this.technicalEvaluation = documentDetail.getTechnicalEvaluation();
    	this.technicalRating = documentDetail.getTechnicalRating();
    	this.technicalSpecification = documentDetail.getTechnicalSpecification();
    	this.unitOfMeasurement = documentDetail.getUnitOfMeasurement();
    	this.unitPrice = documentDetail.getUnitPrice();
    	this.userCreated = documentDetail.getUserCreated();
    	this.userModified = documentDetail.getUserModified();
    	this.productCode = product.getProductID();
    	this.productDescription = product.getProductDescription();
    	this.uomCodeSK = uom.getUnitOfMeasurementSK();
    	
    	this.analysisRemarks=documentDetail.getAnalysisRemarks();
    	this.analysisStatus=documentDetail.getAnalysisStatus();
    	this.foreignUnitPrice=documentDetail.getForeignUnitPrice();
    	
    	// The header here is the referenced one, reached through
    	// dependency.documentHeaderSKReference, not the detail's own header.
    	this.referenceDocumentHeader = header.getDocumentNumber();
    	this.documentDetailReferenceSK= dependency.getDocumentDetailSKReference();
    	this.documentDependencySK =dependency.getDocumentDependencySK();
    	// Equal to header.getDocumentNumber()'s row key, by the query's join condition.
    	this.requisitionNumberSK = dependency.getDocumentHeaderSKReference();
    	this.stockUpdationFlag = documentDetail.getStockUpdationFlag();
    	this.itemSpecification = documentDetail.getItemSpecification();
    }
    
    @Transient
	public String getIndentingOfficeRemarks() {
		return indentingOfficeRemarks;
	}

	public void setIndentingOfficeRemarks(String indentingOfficeRemarks) {
		this.indentingOfficeRemarks = indentingOfficeRemarks;
	}
	@Column(name ="item_specification")
	public String getItemSpecification() {
		return itemSpecification;
	}

	public void setItemSpecification(String itemSpecification) {
		this.itemSpecification = itemSpecification;
	}
	@Column (name  ="alternate_uom_sk")
	public Long getAlternateUOMSK() {
		return alternateUOMSK;
	}

	public void setAlternateUOMSK(Long alternateUOMSK) {
		this.alternateUOMSK = alternateUOMSK;
	}

	@Transient
	public String getAlternateUOMCode() {
		return alternateUOMCode;
	}

	public void setAlternateUOMCode(String alternateUOMCode) {
		this.alternateUOMCode = alternateUOMCode;
	}

	
	
}
