/*
 * Holds one driver's record as text for a Struts action. The framework copies request parameters
 * into these fields through setters with matching names, and an action reads them back through the
 * getters. Every field, dates and keys included, is a String, so the form keeps whatever text
 * arrives and converts or checks nothing. A parameter that is not sent leaves its field null.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

/**
 * No validate or reset is overridden, so this class adds no check of its own and keeps a value
 * until something sets it again.
 */
public class DriverMasterForm extends ActionForm {

	/**
	 * Fixed, so a change to the fields does not by itself change the class's serialization
	 * identity.
	 */
	private static final long serialVersionUID = 1L;

	private String companyID;

	private String dateCreated;

	private String deleteFlag;

	/**
	 * Kept as text like every key here. A caller that needs a number must parse it, and
	 * non-numeric text fails at that parse, not here.
	 */
	private String driverMasterSK;

	private String driverName;

	private String driverPrsSK;

	private String licenseNumber;

	private String mobileNumber;

	private String photoPath;

	private String remarks;

	/**
	 * A date held exactly as entered; this class imposes no format.
	 */
	private String renewalDate;

	private String shift;

	private String statusFlag;

	private String userCreated;

	private String vehicleMasterSK;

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

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getDriverMasterSK() {
		return driverMasterSK;
	}

	public void setDriverMasterSK(String driverMasterSK) {
		this.driverMasterSK = driverMasterSK;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverPrsSK() {
		return driverPrsSK;
	}

	public void setDriverPrsSK(String driverPrsSK) {
		this.driverPrsSK = driverPrsSK;
	}

	public String getLicenseNumber() {
		return licenseNumber;
	}

	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRenewalDate() {
		return renewalDate;
	}

	public void setRenewalDate(String renewalDate) {
		this.renewalDate = renewalDate;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(String vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
}
