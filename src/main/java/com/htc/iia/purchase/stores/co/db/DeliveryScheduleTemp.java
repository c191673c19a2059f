/*
 * Maps the working-copy table of delivery schedules to a JPA entity with property access and
 * defines two named queries over it. One query finds copies by the live schedule key they carry,
 * and the other lists every copy under one document detail in key order. Keys come one at a time
 * from bap_delivery_schedule_tmp_seq. Apart from the key column, the column set matches
 * DeliveryScheduleHistory name for name and type for type, so a copy's values can be carried
 * across property by property.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Working copy of a delivery schedule while its document is being amended (table
 * bap_delivery_schedule_tmp). deliveryScheduleSK names the live schedule it amends (null for a
 * new one); the old* properties hold the values before the amendment.
 */
@Entity
@Table(name = "bap_delivery_schedule_tmp")
@SequenceGenerator(name = "SEQ_DELIVERY_SCHEDULE_TEMP", sequenceName = "bap_delivery_schedule_tmp_seq", allocationSize = 1)
@NamedQueries({
	// This query binds :paramDeliveryScheduleSK against delivery_schedule_sk and returns every
	// matching copy; it does not limit the result to one row. Binding null matches nothing,
	// because SQL equality with NULL is never true, so copies with no live schedule key cannot be
	// reached this way. The second query lists a detail's copies in ascending key order, and its
	// parameter is spelled paramdocumentDetailSK, which callers must bind exactly as written
	// because parameter names are case-sensitive.
	@NamedQuery(name = "findAmendedDeliverySchedule", query = "SELECT deliveryScheduleTemp FROM DeliveryScheduleTemp AS deliveryScheduleTemp WHERE deliveryScheduleTemp.deliveryScheduleSK = :paramDeliveryScheduleSK"),
	@NamedQuery(name = "findDeliverySchedulesToAmend", query = "SELECT deliveryScheduleTemp FROM DeliveryScheduleTemp AS deliveryScheduleTemp WHERE deliveryScheduleTemp.documentDetailSK = :paramdocumentDetailSK order by deliveryScheduleTemp.deliveryScheduleTempSK")
})
public class DeliveryScheduleTemp implements Serializable {

	// Kept at 1 across field changes, so older serialized copies still deserialize into this
	// class.
	private static final long serialVersionUID = 1L;

	// Only the getters carry mappings, so renaming a field alone changes no column, but renaming a
	// getter/setter pair renames the property that the JPQL of both named queries refers to.
	private Long deliveryScheduleTempSK;
	private Long deliveryScheduleSK;
	private Long documentDetailSK;
	private Long productUOM;
	private Timestamp scheduleDate;
	private BigDecimal scheduledQuantity;
	private Long locationSKReference;
	private Long storageLocationSK;
	private String storesCode;
	private Timestamp deliveryDate;
	private Long deliveryQuantity;
	private String deliveryStatus;
	private String scheduleStatus;
	private String billingStatus;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// Kept on the same row as the current values so before and after can be compared directly; for
	// example, oldScheduledQuantity 50 with scheduledQuantity 40 records a reduction of 10.
	private Timestamp oldScheduledDate;
	private BigDecimal oldScheduledQuantity;
	private Long oldLocationSKReference;
	private Long oldStorageLocationSK;

	// Key from bap_delivery_schedule_tmp_seq with allocationSize 1, so every insert costs one
	// sequence call; findDeliverySchedulesToAmend sorts on this property, which gives callers a
	// repeatable order across calls.
	@Id
	@Column(name = "delivery_schedule_tmp_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DELIVERY_SCHEDULE_TEMP")
	public Long getDeliveryScheduleTempSK() {
		return deliveryScheduleTempSK;
	}

	public void setDeliveryScheduleTempSK(Long deliveryScheduleTempSK) {
		this.deliveryScheduleTempSK = deliveryScheduleTempSK;
	}

	// Referenced by name in findAmendedDeliverySchedule; it is a plain Long, so the entity never
	// loads the live schedule it points at.
	@Column(name = "delivery_schedule_sk")
	public Long getDeliveryScheduleSK() {
		return deliveryScheduleSK;
	}

	public void setDeliveryScheduleSK(Long deliveryScheduleSK) {
		this.deliveryScheduleSK = deliveryScheduleSK;
	}

	// Referenced by name in findDeliverySchedulesToAmend as documentDetailSK and stored in
	// document_detail_nbr_sk.
	@Column(name = "document_detail_nbr_sk")
	public Long getDocumentDetailSK() {
		return documentDetailSK;
	}

	public void setDocumentDetailSK(Long documentDetailSK) {
		this.documentDetailSK = documentDetailSK;
	}

	@Column(name = "product_uom_sk")
	public Long getProductUOM() {
		return productUOM;
	}

	public void setProductUOM(Long productUOM) {
		this.productUOM = productUOM;
	}

	@Column(name = "schedule_date")
	public Timestamp getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(Timestamp scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	// BigDecimal keeps the exact decimal scale of the planned quantity, whereas deliveryQuantity
	// is a Long and so holds only whole numbers.
	@Column(name = "scheduled_quantity")
	public BigDecimal getScheduledQuantity() {
		return scheduledQuantity;
	}

	public void setScheduledQuantity(BigDecimal scheduledQuantity) {
		this.scheduledQuantity = scheduledQuantity;
	}

	@Column(name = "location_sk_refers")
	public Long getLocationSKReference() {
		return locationSKReference;
	}

	public void setLocationSKReference(Long locationSKReference) {
		this.locationSKReference = locationSKReference;
	}

	@Column(name = "storage_location_sk")
	public Long getStorageLocationSK() {
		return storageLocationSK;
	}

	public void setStorageLocationSK(Long storageLocationSK) {
		this.storageLocationSK = storageLocationSK;
	}

	@Column(name = "stores_code")
	public String getStoresCode() {
		return storesCode;
	}

	public void setStoresCode(String storesCode) {
		this.storesCode = storesCode;
	}

	@Column(name = "delivery_date")
	public Timestamp getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Timestamp deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	@Column(name = "delivery_quantity")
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

	@Column(name = "schedule_status")
	public String getScheduleStatus() {
		return scheduleStatus;
	}

	public void setScheduleStatus(String scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	@Column(name = "billing_status")
	public String getBillingStatus() {
		return billingStatus;
	}

	public void setBillingStatus(String billingStatus) {
		this.billingStatus = billingStatus;
	}

	// Stored as a plain value; neither named query filters on it, so their results are not limited
	// to one company.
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

	@Column(name = "old_scheduled_date")
	public Timestamp getOldScheduledDate() {
		return oldScheduledDate;
	}

	public void setOldScheduledDate(Timestamp oldScheduledDate) {
		this.oldScheduledDate = oldScheduledDate;
	}

	@Column(name = "old_scheduled_quantity")
	public BigDecimal getOldScheduledQuantity() {
		return oldScheduledQuantity;
	}

	public void setOldScheduledQuantity(BigDecimal oldScheduledQuantity) {
		this.oldScheduledQuantity = oldScheduledQuantity;
	}

	@Column(name = "old_location_sk_refers")
	public Long getOldLocationSKReference() {
		return oldLocationSKReference;
	}

	public void setOldLocationSKReference(Long oldLocationSKReference) {
		this.oldLocationSKReference = oldLocationSKReference;
	}

	@Column(name = "old_storage_location_sk")
	public Long getOldStorageLocationSK() {
		return oldStorageLocationSK;
	}

	public void setOldStorageLocationSK(Long oldStorageLocationSK) {
		this.oldStorageLocationSK = oldStorageLocationSK;
	}
}
