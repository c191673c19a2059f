/*
 * Holds one vehicle's master record for a Struts page, including an uploaded file. Request
 * parameters fill the String fields through setters of the same names, and for a multipart request
 * the framework hands the uploaded part to setTheFile. All other values, from capacity to the
 * renewal and due dates, are kept as the raw text sent, so their format and order are not checked
 * here. attributeXML carries further attributes as one XML string, which this class does not read.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class VehicleMasterForm extends ActionForm {

	/**
	 * Fixed, so a change to the fields does not by itself change the class's serialization
	 * identity.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One String for all extra attributes. Its layout is set by whoever builds and reads it; this
	 * form passes it on unchanged.
	 */
	private String attributeXML;

	private String availableFreeservice;

	/**
	 * Capacity as text, so "7" and "7 seats" are both kept. Any numeric use must parse it and
	 * handle the failure.
	 */
	private String capacity;

	private String companyID;

	private String dateCreated;

	/**
	 * The test date and its due date below are separate strings. Nothing here makes the due date
	 * later than the test date.
	 */
	private String emissionTestDate;

	private String emissionTestDueDate;

	private String engineNumber;

	private String fcRenewaldate;

	private String fuelType;

	private String insuranceAmount;

	private String insuranceProvider;

	private String nextServiceDuedate;

	/**
	 * ownedBy and ownedBySK are set separately. This class does not keep them consistent, so
	 * changing one leaves the other as it was.
	 */
	private String ownedBy;

	private String ownedBySK;

	/**
	 * Held apart from theFile. Setting an upload does not fill this field, which stays null until
	 * it is set.
	 */
	private String photoPathId;

	private String policyNumber;

	private String policyRenewaldate;

	private String registrationNumber;

	/**
	 * An amount as text. "1,200" keeps its comma, so a plain Integer.parseInt or BigDecimal parse
	 * of it throws NumberFormatException.
	 */
	private String roadTaxPaidAmount;

	private String roadTaxPaidDate;

	private String roadTaxRenewaldate;

	private String status;

	/**
	 * The uploaded file as Struts delivers it. It is set only when the request is multipart and
	 * has a part of this name; otherwise it stays null. Callers must therefore test for null
	 * before reading its stream or size.
	 */
	private FormFile theFile;

	private String userCreated;

	private String vehicleCategory;

	private String vehicleClassification;

	private String vehicleMake;

	/**
	 * The vehicle's key as text. A caller that needs a number must parse it and handle non-numeric
	 * input.
	 */
	private String vehicleMasterSK;

	private String vehicleModel;

	private String vehicleNumber;

	/**
	 * The purchase date and the warranty expiry below are unrelated strings. Neither is checked
	 * against the other or against any format.
	 */
	private String vehiclePurchasedate;

	private String vehicleType;

	private String warrantyExpiredate;

	public String getAttributeXML() {
		return attributeXML;
	}

	public void setAttributeXML(String attributeXML) {
		this.attributeXML = attributeXML;
	}

	public String getAvailableFreeservice() {
		return availableFreeservice;
	}

	public void setAvailableFreeservice(String availableFreeservice) {
		this.availableFreeservice = availableFreeservice;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getEmissionTestDate() {
		return emissionTestDate;
	}

	public void setEmissionTestDate(String emissionTestDate) {
		this.emissionTestDate = emissionTestDate;
	}

	public String getEmissionTestDueDate() {
		return emissionTestDueDate;
	}

	public void setEmissionTestDueDate(String emissionTestDueDate) {
		this.emissionTestDueDate = emissionTestDueDate;
	}

	public String getEngineNumber() {
		return engineNumber;
	}

	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}

	public String getFcRenewaldate() {
		return fcRenewaldate;
	}

	public void setFcRenewaldate(String fcRenewaldate) {
		this.fcRenewaldate = fcRenewaldate;
	}

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public String getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(String insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public String getInsuranceProvider() {
		return insuranceProvider;
	}

	public void setInsuranceProvider(String insuranceProvider) {
		this.insuranceProvider = insuranceProvider;
	}

	public String getNextServiceDuedate() {
		return nextServiceDuedate;
	}

	public void setNextServiceDuedate(String nextServiceDuedate) {
		this.nextServiceDuedate = nextServiceDuedate;
	}

	public String getOwnedBy() {
		return ownedBy;
	}

	public void setOwnedBy(String ownedBy) {
		this.ownedBy = ownedBy;
	}

	public String getOwnedBySK() {
		return ownedBySK;
	}

	public void setOwnedBySK(String ownedBySK) {
		this.ownedBySK = ownedBySK;
	}

	public String getPhotoPathId() {
		return photoPathId;
	}

	public void setPhotoPathId(String photoPathId) {
		this.photoPathId = photoPathId;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPolicyRenewaldate() {
		return policyRenewaldate;
	}

	public void setPolicyRenewaldate(String policyRenewaldate) {
		this.policyRenewaldate = policyRenewaldate;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getRoadTaxPaidAmount() {
		return roadTaxPaidAmount;
	}

	public void setRoadTaxPaidAmount(String roadTaxPaidAmount) {
		this.roadTaxPaidAmount = roadTaxPaidAmount;
	}

	public String getRoadTaxPaidDate() {
		return roadTaxPaidDate;
	}

	public void setRoadTaxPaidDate(String roadTaxPaidDate) {
		this.roadTaxPaidDate = roadTaxPaidDate;
	}

	public String getRoadTaxRenewaldate() {
		return roadTaxRenewaldate;
	}

	public void setRoadTaxRenewaldate(String roadTaxRenewaldate) {
		this.roadTaxRenewaldate = roadTaxRenewaldate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getVehicleCategory() {
		return vehicleCategory;
	}

	public void setVehicleCategory(String vehicleCategory) {
		this.vehicleCategory = vehicleCategory;
	}

	public String getVehicleClassification() {
		return vehicleClassification;
	}

	public void setVehicleClassification(String vehicleClassification) {
		this.vehicleClassification = vehicleClassification;
	}

	public String getVehicleMake() {
		return vehicleMake;
	}

	public void setVehicleMake(String vehicleMake) {
		this.vehicleMake = vehicleMake;
	}

	public String getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(String vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public String getVehiclePurchasedate() {
		return vehiclePurchasedate;
	}

	public void setVehiclePurchasedate(String vehiclePurchasedate) {
		this.vehiclePurchasedate = vehiclePurchasedate;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public String getWarrantyExpiredate() {
		return warrantyExpiredate;
	}

	public void setWarrantyExpiredate(String warrantyExpiredate) {
		this.warrantyExpiredate = warrantyExpiredate;
	}
}
