/*
 * Maps one detail row of the inventory document table, together with values that screens fill in
 * but never store. Lines are reached through documentHeaderSK: the JPQL queries return a header's
 * lines, sorted by key or unsorted, or only those of one product UOM. The native certificate query
 * joins certificate lines to receipt lines of the same product UOM and to the product and unit
 * tables. For each material it works out how much other certificates of the receipt already
 * accepted. Mapping sits on the getters, and product_uom_sk is mapped twice, once writable and
 * once read-only.
 */
package com.htc.iia.purchase.stores.co.db;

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
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the ims_document_detail table: one material line of an inventory
 * document (goods receipt, goods issue, stores indent, audit, gate pass, invoice ...). The
 * properties marked transient carry screen values only and are empty once a row is reloaded.
 */
@Entity
@Table(name = "ims_document_detail")
@SequenceGenerator(name = "SEQ_IMS_DOCUMENT_DETAIL", sequenceName = "ims_document_detail_seq", allocationSize = 1)
@NamedQueries({
	// fetchInventoryDocumentDetails and inventoryDocumentDetail have the same text and return a
	// header's lines in ascending key order, or an empty list when the header has none.
	// deleteAuditStores also selects rather than deletes, and it sets no order.
	// inventoryDocumentDetailSQL adds a product UOM filter whose parameter is spelled
	// productUOMSK, unlike the property productUomSK, so callers must bind that exact spelling.
	@NamedQuery(name = "fetchInventoryDocumentDetails", query = "SELECT inventoryDocumentDetail FROM InventoryDocumentDetail AS inventoryDocumentDetail WHERE inventoryDocumentDetail.documentHeaderSK = :documentHeaderSK order by inventoryDocumentDetail.documentDetailSK"),
	@NamedQuery(name = "inventoryDocumentDetail", query = "SELECT inventoryDocumentDetail FROM InventoryDocumentDetail AS inventoryDocumentDetail WHERE inventoryDocumentDetail.documentHeaderSK = :documentHeaderSK order by inventoryDocumentDetail.documentDetailSK"),
	@NamedQuery(name = "deleteAuditStores", query = "SELECT inventoryDocumentDetail FROM InventoryDocumentDetail AS inventoryDocumentDetail WHERE inventoryDocumentDetail.documentHeaderSK = :documentHeaderSK"),
	@NamedQuery(name = "inventoryDocumentDetailSQL", query = "SELECT inventoryDocumentDetail FROM InventoryDocumentDetail AS inventoryDocumentDetail WHERE inventoryDocumentDetail.documentHeaderSK = :documentHeaderSK and inventoryDocumentDetail.productUomSK = :productUOMSK")
})
// The lines of a satisfactory certificate (IRNSK) with the goods receipt line (GRNSK) each one
// inspects, read by position: material code, description, product UOM, unit, certificate header
// and detail keys, asset number, received quantity, quantity already passed by other
// certificates of the receipt, inspected quantity, accepted quantity, remarks, user and date
// created. Numbers come back as numeric.
@NamedNativeQuery(name = "SatisfactoryCertificateDetailSQL", query = "select bp.product_id as materialCode, bp.product_description as materialDescription, cast(irn.product_uom_sk as numeric) as productUOMSK, uom.uom_code as uomCode, cast(irn.document_header_sk as numeric) as documentHeaderSK, cast(irn.document_detail_sk as numeric) as documentDetailSK, coalesce(irn.asset_nbr, grn.asset_nbr) as assetNumber, cast(grn.quantity as numeric) as receivedQuantity, cast(coalesce((select sum(other.actual_qty) from ims_document_detail other, ims_document_header otherHeader where other.document_header_sk = otherHeader.document_header_sk and otherHeader.ref_doc_sk = :GRNSK and otherHeader.document_header_sk <> :IRNSK and other.product_uom_sk = irn.product_uom_sk), 0) as numeric) as quantityAlreadyInspected, cast(coalesce(irn.quantity, 0) as numeric) as inspectedQuantity, cast(coalesce(irn.actual_qty, 0) as numeric) as acceptedQuantity, irn.remarks as remarks, irn.user_created as userCreated, irn.date_created as dateCreated from ims_document_detail irn join ims_document_detail grn on (grn.document_header_sk = :GRNSK and grn.product_uom_sk = irn.product_uom_sk) join bap_product_uom productUOM on productUOM.product_uom_sk = irn.product_uom_sk join bap_product bp on bp.product_sk = productUOM.product_sk join bap_unit_of_measurement uom on uom.uom_code_sk = productUOM.uom_code_sk where irn.document_header_sk = :IRNSK and irn.company_id = :companyID order by irn.document_detail_sk")
public class InventoryDocumentDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	// Filled from the detail sequence when the line is persisted, one value per insert since
	// allocationSize is 1. The sorted queries order by it, so lines come back in the order their
	// keys were drawn.
	private Long documentDetailSK;
	// A plain foreign key value with no association mapping, so the header is not loaded with the
	// line. Every named query here selects on it.
	private Long documentHeaderSK;
	// The writable copy of product_uom_sk. The productUOM association below maps the same column
	// read-only, so this property alone decides what is saved.
	private Long productUomSK;
	// The certificate query reads this column as the inspected quantity and returns 0 when it is
	// null.
	private Double quantity;
	// The certificate query reads this column as the accepted quantity. Its sum over the other
	// certificates of the same receipt gives quantityAlreadyInspected.
	private Double actualQuantity;
	private Double systemQuantity;
	private Double reservedQuantity;
	// A BigDecimal, while quantity and actualQuantity are Doubles, so arithmetic between them
	// needs an explicit conversion, for example BigDecimal.valueOf(quantity).
	private BigDecimal receivedQuantity;
	private BigDecimal billedQuantity;
	private BigDecimal unitPrice;
	private BigDecimal foreignUnitPrice;
	private BigDecimal amount;
	private Long referenceTypeNumberSK;
	// The certificate query returns this line's asset number or, when that is null, the asset
	// number on the matching receipt line.
	private String assetNumber;
	private Timestamp deliveryDate;
	private String remarks;
	private String stockUpdationFlag;
	// The certificate query tests company_id only on the certificate lines. Receipt lines and the
	// already-inspected sum are matched by header key alone.
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;
	private Long documentDetailSKReference;
	private Long documentDependencySK;
	private Long referenceTypeSK;
	private String documentNumber;
	private BigDecimal netAmount;
	private String itemSpecification;
	private String materialCode;
	private String materialDescription;
	private String productID;
	private String productName;
	private String uomCode;
	private String UOM;
	private String indenter;
	private Double orderedQuantity;
	private Double alreadyDeliveredQuantity;
	private BigDecimal totalQuantity;
	// Filled from the certificate query as the sum of actual_qty over lines of the same product
	// UOM on every other header whose ref_doc_sk is the receipt, or 0 when there are none.
	// Example: two earlier certificates of a receipt accepted 3 and 4 units, giving 7. This
	// certificate's own 2 accepted units are not counted, because its header is excluded by key.
	private Double quantityAlreadyInspected;
	private Double storageQuantity;
	private Double totalIssuedQuantity;
	private Boolean active;
	private ProductUOM productUOM;

	// @Id on this getter puts the whole entity on property access. The provider reads and writes
	// through getters and setters, so a new stored property needs a getter pair here, and a helper
	// getter needs @Transient or it is taken as a column.
	@Id
	@Column(name = "document_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_DOCUMENT_DETAIL")
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

	@Column(name = "document_header_sk")
	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	@Column(name = "product_uom_sk")
	public Long getProductUomSK() {
		return productUomSK;
	}

	public void setProductUomSK(Long productUomSK) {
		this.productUomSK = productUomSK;
	}

	@Column(name = "quantity")
	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	@Column(name = "actual_qty")
	public Double getActualQuantity() {
		return actualQuantity;
	}

	public void setActualQuantity(Double actualQuantity) {
		this.actualQuantity = actualQuantity;
	}

	@Column(name = "system_qty")
	public Double getSystemQuantity() {
		return systemQuantity;
	}

	public void setSystemQuantity(Double systemQuantity) {
		this.systemQuantity = systemQuantity;
	}

	@Column(name = "reserved_qty")
	public Double getReservedQuantity() {
		return reservedQuantity;
	}

	public void setReservedQuantity(Double reservedQuantity) {
		this.reservedQuantity = reservedQuantity;
	}

	@Column(name = "received_qty")
	public BigDecimal getReceivedQuantity() {
		return receivedQuantity;
	}

	public void setReceivedQuantity(BigDecimal receivedQuantity) {
		this.receivedQuantity = receivedQuantity;
	}

	@Column(name = "billed_qty")
	public BigDecimal getBilledQuantity() {
		return billedQuantity;
	}

	public void setBilledQuantity(BigDecimal billedQuantity) {
		this.billedQuantity = billedQuantity;
	}

	@Column(name = "unit_price")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	@Column(name = "foreign_unit_price")
	public BigDecimal getForeignUnitPrice() {
		return foreignUnitPrice;
	}

	public void setForeignUnitPrice(BigDecimal foreignUnitPrice) {
		this.foreignUnitPrice = foreignUnitPrice;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "reference_type_nbr_sk")
	public Long getReferenceTypeNumberSK() {
		return referenceTypeNumberSK;
	}

	public void setReferenceTypeNumberSK(Long referenceTypeNumberSK) {
		this.referenceTypeNumberSK = referenceTypeNumberSK;
	}

	@Column(name = "asset_nbr")
	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	@Column(name = "delivery_date")
	public Timestamp getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Timestamp deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "stock_updation")
	public String getStockUpdationFlag() {
		return stockUpdationFlag;
	}

	public void setStockUpdationFlag(String stockUpdationFlag) {
		this.stockUpdationFlag = stockUpdationFlag;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// From here to getActive, values travel only between screen code and this object. A query that
	// supplies them, such as the certificate query, returns them as columns of an Object[] row,
	// and the caller copies them in.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Transient
	public Long getDocumentDetailSKReference() {
		return documentDetailSKReference;
	}

	public void setDocumentDetailSKReference(Long documentDetailSKReference) {
		this.documentDetailSKReference = documentDetailSKReference;
	}

	@Transient
	public Long getDocumentDependencySK() {
		return documentDependencySK;
	}

	public void setDocumentDependencySK(Long documentDependencySK) {
		this.documentDependencySK = documentDependencySK;
	}

	@Transient
	public Long getReferenceTypeSK() {
		return referenceTypeSK;
	}

	public void setReferenceTypeSK(Long referenceTypeSK) {
		this.referenceTypeSK = referenceTypeSK;
	}

	@Transient
	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	@Transient
	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	@Transient
	public String getItemSpecification() {
		return itemSpecification;
	}

	public void setItemSpecification(String itemSpecification) {
		this.itemSpecification = itemSpecification;
	}

	@Transient
	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	@Transient
	public String getMaterialDescription() {
		return materialDescription;
	}

	public void setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
	}

	@Transient
	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	@Transient
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	@Transient
	public String getUomCode() {
		return uomCode;
	}

	public void setUomCode(String uomCode) {
		this.uomCode = uomCode;
	}

	// Separate from uomCode, and both are transient. Because the name begins with two capitals,
	// the JavaBeans property name for getUOM stays UOM.
	@Transient
	public String getUOM() {
		return UOM;
	}

	public void setUOM(String UOM) {
		this.UOM = UOM;
	}

	@Transient
	public String getIndenter() {
		return indenter;
	}

	public void setIndenter(String indenter) {
		this.indenter = indenter;
	}

	@Transient
	public Double getOrderedQuantity() {
		return orderedQuantity;
	}

	public void setOrderedQuantity(Double orderedQuantity) {
		this.orderedQuantity = orderedQuantity;
	}

	@Transient
	public Double getAlreadyDeliveredQuantity() {
		return alreadyDeliveredQuantity;
	}

	public void setAlreadyDeliveredQuantity(Double alreadyDeliveredQuantity) {
		this.alreadyDeliveredQuantity = alreadyDeliveredQuantity;
	}

	@Transient
	public BigDecimal getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(BigDecimal totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	@Transient
	public Double getQuantityAlreadyInspected() {
		return quantityAlreadyInspected;
	}

	public void setQuantityAlreadyInspected(Double quantityAlreadyInspected) {
		this.quantityAlreadyInspected = quantityAlreadyInspected;
	}

	@Transient
	public Double getStorageQuantity() {
		return storageQuantity;
	}

	public void setStorageQuantity(Double storageQuantity) {
		this.storageQuantity = storageQuantity;
	}

	@Transient
	public Double getTotalIssuedQuantity() {
		return totalIssuedQuantity;
	}

	public void setTotalIssuedQuantity(Double totalIssuedQuantity) {
		this.totalIssuedQuantity = totalIssuedQuantity;
	}

	@Transient
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * The product UOM row of product_uom_sk, read only: the line is saved through productUomSK.
	 */
	@ManyToOne
	@JoinColumn(name = "product_uom_sk", insertable = false, updatable = false)
	public ProductUOM getProductUOM() {
		// ManyToOne fetches eagerly by default, so loading a line also loads its product UOM row.
		// The property stays null when product_uom_sk is null.
		return productUOM;
	}

	// Setting this leaves product_uom_sk untouched in the table. Change productUomSK as well, or
	// the two disagree until the line is loaded again.
	public void setProductUOM(ProductUOM productUOM) {
		this.productUOM = productUOM;
	}
}
