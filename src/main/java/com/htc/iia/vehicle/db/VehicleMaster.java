/*
 * Maps one row of bap_vehicle_master: a vehicle with its identity numbers, ownership, insurance,
 * tax, test and service dates, and keys for its category, classification, type and fuel type. The
 * class only holds values: no due date is computed from a paid or test date, and the keys are bare
 * Long columns with no relationship mapping, so loading a vehicle loads none of them. Its id
 * column vehicle_master_sk shares its name with the vehicle_master_sk columns of the fuel usage
 * and attribute value entities, which hold it as a plain Long.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_vehicle_master")
@SequenceGenerator(name = "VEHICLEMASTER_SQ", sequenceName = "bap_vehicle_master_sq", allocationSize = 1)
public class VehicleMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * activeFlag and deleteFlag are separate String columns, and the class ties neither to the
	 * other, so each holds only the value last set on it.
	 */
	private String activeFlag;

	/**
	 * attributeXML holds attribute data as one text column. It is not parsed here and is not
	 * synchronised with the VehicleAttributeValue rows for this vehicle.
	 */
	private String attributeXML;

	/**
	 * availableFreeservice and capacity are Long columns that this class never changes by itself.
	 */
	private Long availableFreeservice;

	private Long capacity;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String deleteFlag;

	/**
	 * emissionTestDueDate is its own column and is not derived from emissionTestDate. For example,
	 * setting a new test date leaves the due date at whatever it held before.
	 */
	private Timestamp emissionTestDate;

	private Timestamp emissionTestDueDate;

	private String engineNumber;

	private Timestamp fcRenewalDate;

	private Long fuelTypeSK;

	/**
	 * insuranceAmount and roadTaxPaidAmount use BigDecimal so that money values keep exact decimal
	 * digits.
	 */
	private BigDecimal insuranceAmount;

	private String insuranceProvider;

	private Timestamp nextServiceDuedate;

	/**
	 * ownedBy is text and ownedBySK is a Long key, each stored on its own, so changing the key
	 * does not update the text.
	 */
	private String ownedBy;

	private Long ownedBySK;

	private String policyNumber;

	private Timestamp policyRenewaldate;

	private String registrationNumber;

	private BigDecimal roadTaxPaidAmount;

	/**
	 * The road tax paid and renewal dates are independent columns, and no renewal date is
	 * calculated from the paid date here.
	 */
	private Timestamp roadTaxPaidDate;

	private Timestamp roadTaxRenewalDate;

	private String userCreated;

	private String userModified;

	private Long vehicleCategorySK;

	private Long vehicleClassificationSK;

	private String vehicleMake;

	private Long vehicleMasterSK;

	private String vehicleModel;

	private String vehicleNumber;

	/**
	 * vehiclePhotoPath stores only a path string, and this class neither reads nor checks the file
	 * it names.
	 */
	private String vehiclePhotoPath;

	private Timestamp vehiclePurchasedate;

	private Long vehicleTypeSK;

	private Timestamp warrantyExpiredate;

	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "attribute_xml")
	public String getAttributeXML() {
		return attributeXML;
	}

	public void setAttributeXML(String attributeXML) {
		this.attributeXML = attributeXML;
	}

	@Column(name = "available_freeservice")
	public Long getAvailableFreeservice() {
		return availableFreeservice;
	}

	public void setAvailableFreeservice(Long availableFreeservice) {
		this.availableFreeservice = availableFreeservice;
	}

	@Column(name = "capacity")
	public Long getCapacity() {
		return capacity;
	}

	public void setCapacity(Long capacity) {
		this.capacity = capacity;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * The audit columns have no updatable = false here, unlike in TripDetails, so an update writes
	 * whatever dateCreated and userCreated hold.
	 */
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

	@Column(name = "delete_flag")
	public String getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	@Column(name = "emission_test_date")
	public Timestamp getEmissionTestDate() {
		return emissionTestDate;
	}

	public void setEmissionTestDate(Timestamp emissionTestDate) {
		this.emissionTestDate = emissionTestDate;
	}

	@Column(name = "emission_test_due_date")
	public Timestamp getEmissionTestDueDate() {
		return emissionTestDueDate;
	}

	public void setEmissionTestDueDate(Timestamp emissionTestDueDate) {
		this.emissionTestDueDate = emissionTestDueDate;
	}

	@Column(name = "engine_number")
	public String getEngineNumber() {
		return engineNumber;
	}

	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}

	@Column(name = "fc_renewal_date")
	public Timestamp getFcRenewalDate() {
		return fcRenewalDate;
	}

	public void setFcRenewalDate(Timestamp fcRenewalDate) {
		this.fcRenewalDate = fcRenewalDate;
	}

	/**
	 * fuelTypeSK is a bare Long, as in FuelUsageDetails, and neither entity checks that the two
	 * agree for the same vehicle.
	 */
	@Column(name = "fuel_type_sk")
	public Long getFuelTypeSK() {
		return fuelTypeSK;
	}

	public void setFuelTypeSK(Long fuelTypeSK) {
		this.fuelTypeSK = fuelTypeSK;
	}

	@Column(name = "insurance_amount")
	public BigDecimal getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(BigDecimal insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	@Column(name = "insurance_provider")
	public String getInsuranceProvider() {
		return insuranceProvider;
	}

	public void setInsuranceProvider(String insuranceProvider) {
		this.insuranceProvider = insuranceProvider;
	}

	/**
	 * nextServiceDuedate is stored as given, and nothing here moves it forward when a service is
	 * recorded.
	 */
	@Column(name = "next_service_duedate")
	public Timestamp getNextServiceDuedate() {
		return nextServiceDuedate;
	}

	public void setNextServiceDuedate(Timestamp nextServiceDuedate) {
		this.nextServiceDuedate = nextServiceDuedate;
	}

	@Column(name = "owned_by")
	public String getOwnedBy() {
		return ownedBy;
	}

	public void setOwnedBy(String ownedBy) {
		this.ownedBy = ownedBy;
	}

	@Column(name = "owned_by_sk")
	public Long getOwnedBySK() {
		return ownedBySK;
	}

	public void setOwnedBySK(Long ownedBySK) {
		this.ownedBySK = ownedBySK;
	}

	/**
	 * policyNumber and insuranceProvider are plain text with no format check in this class.
	 */
	@Column(name = "policy_number")
	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	@Column(name = "policy_renewaldate")
	public Timestamp getPolicyRenewaldate() {
		return policyRenewaldate;
	}

	public void setPolicyRenewaldate(Timestamp policyRenewaldate) {
		this.policyRenewaldate = policyRenewaldate;
	}

	@Column(name = "registration_number")
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	@Column(name = "road_tax_paid_amount")
	public BigDecimal getRoadTaxPaidAmount() {
		return roadTaxPaidAmount;
	}

	public void setRoadTaxPaidAmount(BigDecimal roadTaxPaidAmount) {
		this.roadTaxPaidAmount = roadTaxPaidAmount;
	}

	@Column(name = "road_tax_paid_date")
	public Timestamp getRoadTaxPaidDate() {
		return roadTaxPaidDate;
	}

	public void setRoadTaxPaidDate(Timestamp roadTaxPaidDate) {
		this.roadTaxPaidDate = roadTaxPaidDate;
	}

	@Column(name = "road_tax_renewal_date")
	public Timestamp getRoadTaxRenewalDate() {
		return roadTaxRenewalDate;
	}

	public void setRoadTaxRenewalDate(Timestamp roadTaxRenewalDate) {
		this.roadTaxRenewalDate = roadTaxRenewalDate;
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

	/**
	 * vehicleCategorySK, vehicleClassificationSK and vehicleTypeSK are three independent Long
	 * keys, and the class does not check that a type belongs to a category.
	 */
	@Column(name = "vehicle_category_sk")
	public Long getVehicleCategorySK() {
		return vehicleCategorySK;
	}

	public void setVehicleCategorySK(Long vehicleCategorySK) {
		this.vehicleCategorySK = vehicleCategorySK;
	}

	@Column(name = "vehicle_classification_sk")
	public Long getVehicleClassificationSK() {
		return vehicleClassificationSK;
	}

	public void setVehicleClassificationSK(Long vehicleClassificationSK) {
		this.vehicleClassificationSK = vehicleClassificationSK;
	}

	/**
	 * vehicleMake and vehicleModel are free text, not keys to other tables.
	 */
	@Column(name = "vehicle_make")
	public String getVehicleMake() {
		return vehicleMake;
	}

	public void setVehicleMake(String vehicleMake) {
		this.vehicleMake = vehicleMake;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "VEHICLEMASTER_SQ")
	@Column(name = "vehicle_master_sk")
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}

	@Column(name = "vehicle_model")
	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	@Column(name = "vehicle_number")
	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	@Column(name = "vehicle_photo_path")
	public String getVehiclePhotoPath() {
		return vehiclePhotoPath;
	}

	public void setVehiclePhotoPath(String vehiclePhotoPath) {
		this.vehiclePhotoPath = vehiclePhotoPath;
	}

	@Column(name = "vehicle_purchasedate")
	public Timestamp getVehiclePurchasedate() {
		return vehiclePurchasedate;
	}

	public void setVehiclePurchasedate(Timestamp vehiclePurchasedate) {
		this.vehiclePurchasedate = vehiclePurchasedate;
	}

	@Column(name = "vehicle_type_sk")
	public Long getVehicleTypeSK() {
		return vehicleTypeSK;
	}

	public void setVehicleTypeSK(Long vehicleTypeSK) {
		this.vehicleTypeSK = vehicleTypeSK;
	}

	/**
	 * warrantyExpiredate, like policyRenewaldate and fcRenewalDate, is a plain Timestamp, and no
	 * expiry check against the current time is made here.
	 */
	@Column(name = "warranty_expiredate")
	public Timestamp getWarrantyExpiredate() {
		return warrantyExpiredate;
	}

	public void setWarrantyExpiredate(Timestamp warrantyExpiredate) {
		this.warrantyExpiredate = warrantyExpiredate;
	}
}
