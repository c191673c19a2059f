/*
 * Struts form bean for vehicle allocation. Struts binds request parameters to its private string
 * fields through the public setters, and the values are read back through the getters. Besides
 * single values such as keys, dates, mileages and a usage charge, it carries two free-form
 * strings, vehicleAllocationDetailsXML and xmlString, which this class stores without parsing.
 * companyID is the one field with two setters.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class VehicleAllocationForm extends ActionForm {

	/**
	 * Every field is a String, so keys, dates and amounts arrive exactly as submitted, possibly
	 * empty or null, and must be converted before they are used as numbers or dates.
	 */
	private String vehicleAllocationSK;
	private String vehicleSK;
	/**
	 * The property name follows the accessors' spelling, vehicleRequistionSK, so request
	 * parameters must use that spelling to bind.
	 */
	private String vehicleRequistionSK;
	private String vehicleAlloted;
	private String prsName;
	private String vehicleMasterSK;
	private String vehicleDriverSK;
	private String personSK;
	private String passengerAllotedDate;
	private String vehicleAllotedDate;
	private String remarks;
	private String statusSK;
	private String departurePlace;
	private String departureTime;
	private String destinationPlace;
	private String arrivalTime;
	/**
	 * Like endMileage, this is a string, so as text "900" orders after "1200"; parse both values
	 * before comparing or subtracting.
	 */
	private String startMileage;
	private String endMileage;
	/**
	 * Held as text, so a charge such as "12.50" is not checked or rounded here; its getter and
	 * setter sit apart from each other below.
	 */
	private String usageCharge;
	private String companyID;
	private String dateCreated;
	private String txtEmployee;
	private String dateModified;
	private String userModified;
	/**
	 * Carries an XML document as one string; the class neither parses nor validates it, so
	 * malformed or empty XML passes through unchanged.
	 */
	private String vehicleAllocationDetailsXML;
	private String txtPurpose;
	/**
	 * departureDate and arrivalDate are free text with no format enforced here, and either can be
	 * set without the other.
	 */
	private String departureDate;
	private String arrivalDate;
	private String txtStatus;
	/**
	 * A separate key from personSK; the two are stored independently.
	 */
	private String recipientPersonSK;
	private String prsID;
	/**
	 * Separate from statusSK and txtStatus; no code here keeps the three in step.
	 */
	private String processStatus;
	/**
	 * Unrelated to vehicleAllocationDetailsXML in this class, so setting one leaves the other
	 * unchanged.
	 */
	private String xmlString;
	private String businessPartnerSK;

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	/**
	 * One of two setters for companyID. Under JavaBeans naming, this one is the property
	 * companyID, matching getCompanyID, while setCompanyId below writes the same field under the
	 * name companyId.
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getXmlString() {
		return xmlString;
	}

	public void setXmlString(String xmlString) {
		this.xmlString = xmlString;
	}

	public String getPrsID() {
		return prsID;
	}

	public void setPrsID(String prsID) {
		this.prsID = prsID;
	}

	public String getRecipientPersonSK() {
		return recipientPersonSK;
	}

	public void setRecipientPersonSK(String recipientPersonSK) {
		this.recipientPersonSK = recipientPersonSK;
	}

	public String getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
	}

	public String getVehicleAllocationSK() {
		return vehicleAllocationSK;
	}

	public void setVehicleAllocationSK(String vehicleAllocationSK) {
		this.vehicleAllocationSK = vehicleAllocationSK;
	}

	public String getVehicleRequistionSK() {
		return vehicleRequistionSK;
	}

	public void setVehicleRequistionSK(String vehicleRequistionSK) {
		this.vehicleRequistionSK = vehicleRequistionSK;
	}

	public String getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(String vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}

	public String getVehicleDriverSK() {
		return vehicleDriverSK;
	}

	public void setVehicleDriverSK(String vehicleDriverSK) {
		this.vehicleDriverSK = vehicleDriverSK;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getPassengerAllotedDate() {
		return passengerAllotedDate;
	}

	public void setPassengerAllotedDate(String passengerAllotedDate) {
		this.passengerAllotedDate = passengerAllotedDate;
	}

	public String getVehicleAllotedDate() {
		return vehicleAllotedDate;
	}

	public void setVehicleAllotedDate(String vehicleAllotedDate) {
		this.vehicleAllotedDate = vehicleAllotedDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getDeparturePlace() {
		return departurePlace;
	}

	public void setDeparturePlace(String departurePlace) {
		this.departurePlace = departurePlace;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public String getDestinationPlace() {
		return destinationPlace;
	}

	public void setDestinationPlace(String destinationPlace) {
		this.destinationPlace = destinationPlace;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getStartMileage() {
		return startMileage;
	}

	public void setStartMileage(String startMileage) {
		this.startMileage = startMileage;
	}

	public String getEndMileage() {
		return endMileage;
	}

	public void setEndMileage(String endMileage) {
		this.endMileage = endMileage;
	}

	public String getUsageCharge() {
		return usageCharge;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getTxtEmployee() {
		return txtEmployee;
	}

	public void setTxtEmployee(String txtEmployee) {
		this.txtEmployee = txtEmployee;
	}

	/**
	 * Setter for usageCharge, placed apart from its getter; the two are paired by name only.
	 */
	public void setUsageCharge(String usageCharge) {
		this.usageCharge = usageCharge;
	}

	public String getCompanyID() {
		return companyID;
	}

	/**
	 * Writes the same field as setCompanyID, so whichever of the two is called last determines the
	 * value getCompanyID returns.
	 */
	public void setCompanyId(String companyID) {
		this.companyID = companyID;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getVehicleAllocationDetailsXML() {
		return vehicleAllocationDetailsXML;
	}

	public void setVehicleAllocationDetailsXML(
			String vehicleAllocationDetailsXML) {
		this.vehicleAllocationDetailsXML = vehicleAllocationDetailsXML;
	}

	public String getTxtPurpose() {
		return txtPurpose;
	}

	public void setTxtPurpose(String txtPurpose) {
		this.txtPurpose = txtPurpose;
	}

	public String getVehicleAlloted() {
		return vehicleAlloted;
	}

	public void setVehicleAlloted(String vehicleAlloted) {
		this.vehicleAlloted = vehicleAlloted;
	}

	public String getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(String statusSK) {
		this.statusSK = statusSK;
	}

	public String getVehicleSK() {
		return vehicleSK;
	}

	public void setVehicleSK(String vehicleSK) {
		this.vehicleSK = vehicleSK;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getTxtStatus() {
		return txtStatus;
	}

	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}

	public String getPrsName() {
		return prsName;
	}

	public void setPrsName(String prsName) {
		this.prsName = prsName;
	}

}
