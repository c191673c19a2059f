/*
 * Carries one vehicle maintenance or accident entry between a Struts page and its action. Request
 * parameters fill the fields through setters of the same names, and the action reads them through
 * the getters. Every value, including amounts, dates and keys, is stored as a String exactly as
 * sent, so conversion and checking happen wherever the values are used. A parameter that is not
 * sent leaves its field null, or at what an earlier request set if the same instance is reused.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class VehicleMaintenanceForm extends ActionForm {

	/**
	 * Fixed, so a change to the fields does not by itself change the class's serialization
	 * identity.
	 */
	private static final long serialVersionUID = 1L;

	private String accidentDate;

	private String accidentTypeSK;

	private String agencyName;

	private String businessPartnerSK;

	/**
	 * Charge details as XML text in one String. The form neither parses nor checks it, so a
	 * malformed value passes through unchanged; partDetailXml is held the same way.
	 */
	private String chargeDetailXml;

	/**
	 * Holds whatever command text the request sends. It has no default, so it is null when no such
	 * parameter is given.
	 */
	private String command;

	private String companyID;

	private String dateCreated;

	private String firNumber;

	/**
	 * An amount as text, so "1500.50" and "abc" are kept alike. Summing or comparing needs parsing
	 * first: compared as Strings, "900" sorts after "1500" because '9' follows '1'.
	 */
	private String insuranceAmount;

	/**
	 * Kept as the text entered. This class does not relate nextServiceDate to serviceDate, so here
	 * one may fall before the other.
	 */
	private String nextServiceDate;

	private String partDetailXml;

	private String personSK;

	private String processStatus;

	private String receivedDate;

	private String remarks;

	private String screenName;

	private String serviceDate;

	private String serviceDetailSK;

	private String serviceId;

	private String serviceMobileNumber;

	private String serviceTypeSK;

	/**
	 * status and statusSK are independent fields; setting one leaves the other as it was.
	 */
	private String status;

	private String statusSK;

	/**
	 * Not derived from the charge or part XML. It holds only what was set, so it can disagree with
	 * the sum of those lines.
	 */
	private String totalAmount;

	private String userCreated;

	private String vehicleDriverSK;

	private String vehicleForSK;

	private String vehicleMasterSK;

	public String getAccidentDate() {
		return accidentDate;
	}

	public void setAccidentDate(String accidentDate) {
		this.accidentDate = accidentDate;
	}

	public String getAccidentTypeSK() {
		return accidentTypeSK;
	}

	public void setAccidentTypeSK(String accidentTypeSK) {
		this.accidentTypeSK = accidentTypeSK;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getChargeDetailXml() {
		return chargeDetailXml;
	}

	public void setChargeDetailXml(String chargeDetailXml) {
		this.chargeDetailXml = chargeDetailXml;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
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

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getInsuranceAmount() {
		return insuranceAmount;
	}

	public void setInsuranceAmount(String insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}

	public String getNextServiceDate() {
		return nextServiceDate;
	}

	public void setNextServiceDate(String nextServiceDate) {
		this.nextServiceDate = nextServiceDate;
	}

	public String getPartDetailXml() {
		return partDetailXml;
	}

	public void setPartDetailXml(String partDetailXml) {
		this.partDetailXml = partDetailXml;
	}

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public String getServiceDate() {
		return serviceDate;
	}

	public void setServiceDate(String serviceDate) {
		this.serviceDate = serviceDate;
	}

	public String getServiceDetailSK() {
		return serviceDetailSK;
	}

	public void setServiceDetailSK(String serviceDetailSK) {
		this.serviceDetailSK = serviceDetailSK;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceMobileNumber() {
		return serviceMobileNumber;
	}

	public void setServiceMobileNumber(String serviceMobileNumber) {
		this.serviceMobileNumber = serviceMobileNumber;
	}

	public String getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(String serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusSK() {
		return statusSK;
	}

	public void setStatusSK(String statusSK) {
		this.statusSK = statusSK;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getVehicleDriverSK() {
		return vehicleDriverSK;
	}

	public void setVehicleDriverSK(String vehicleDriverSK) {
		this.vehicleDriverSK = vehicleDriverSK;
	}

	public String getVehicleForSK() {
		return vehicleForSK;
	}

	public void setVehicleForSK(String vehicleForSK) {
		this.vehicleForSK = vehicleForSK;
	}

	public String getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(String vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
}
