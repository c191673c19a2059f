/*
 * Struts form bean for trip details. Struts fills each private string through its public setter
 * from the request parameter with the matching property name, and the values are read back through
 * the getters. Every field, including dates, times, mileages and keys, is kept as raw text, and
 * this class adds no parsing, validation or reset logic.
 */
package com.htc.iia.vehicle.form;

import org.apache.struts.action.ActionForm;

public class TripDetailsForm extends ActionForm {

	/**
	 * Explicit serialization version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -7854444354499059514L;

	/**
	 * The SK fields hold keys as strings, and an empty or non-numeric value is stored as given, so
	 * any conversion must cope with that.
	 */
	private String tripDetailsSK;
	private String tripMasterSK;
	private String tripDriverSK;
	/**
	 * The bound property name is taken from the accessors exactly as spelled,
	 * tripVehicleRequistionSK, so request parameters must use that spelling to fill it.
	 */
	private String tripVehicleRequistionSK;
	private String tripVehicleRequestNumber;
	private String allotedBy;
	private String departurePlace;
	private String departureDate;
	/**
	 * Kept independently of departureDate and arrivalDate; nothing here keeps the three
	 * consistent.
	 */
	private String tripDate;
	private String departureTime;
	private String destinationPlace;
	private String arrivalDate;
	/**
	 * Mileages are strings, so they must be parsed before comparing or subtracting; compared as
	 * text, "900" sorts after "1200".
	 */
	private String startMileage;
	private String arrivalTime;
	private String endMileage;
	private String companyID;
	private String userCreated;
	/**
	 * The capitalised field name does not affect Struts binding, which follows the accessor names,
	 * so the request property is still dateCreated.
	 */
	private String DateCreated;
	private String userModified;
	private String DateModified;
	private String prsName;
	private String txtStatus;
	/**
	 * Held as a string rather than a boolean, so checks must compare its text.
	 */
	private String isAdmin;

	public String getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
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

	public String getTripDetailsSK() {
		return tripDetailsSK;
	}

	public void setTripDetailsSK(String tripDetailsSK) {
		this.tripDetailsSK = tripDetailsSK;
	}

	public String getTripDriverSK() {
		return tripDriverSK;
	}

	public void setTripDriverSK(String tripDriverSK) {
		this.tripDriverSK = tripDriverSK;
	}

	

	public String getTripVehicleRequistionSK() {
		return tripVehicleRequistionSK;
	}

	public void setTripVehicleRequistionSK(String tripVehicleRequistionSK) {
		this.tripVehicleRequistionSK = tripVehicleRequistionSK;
	}

	public String getTripDate() {
		return tripDate;
	}

	public void setTripDate(String tripDate) {
		this.tripDate = tripDate;
	}

	public String getStartMileage() {
		return startMileage;
	}

	public void setStartMileage(String startMileage) {
		this.startMileage = startMileage;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getDeparturePlace() {
		return departurePlace;
	}

	public void setDeparturePlace(String departurePlace) {
		this.departurePlace = departurePlace;
	}

	public String getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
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

	public String getEndMileage() {
		return endMileage;
	}

	public void setEndMileage(String endMileage) {
		this.endMileage = endMileage;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return DateCreated;
	}

	/**
	 * No "this." is needed because the field DateCreated and the parameter dateCreated differ in
	 * case and so do not shadow each other.
	 */
	public void setDateCreated(String dateCreated) {
		DateCreated = dateCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getDateModified() {
		return DateModified;
	}

	/**
	 * The same case difference as in setDateCreated applies: DateModified is the field and
	 * dateModified is the parameter.
	 */
	public void setDateModified(String dateModified) {
		DateModified = dateModified;
	}

	public String getTripVehicleRequestNumber() {
		return tripVehicleRequestNumber;
	}

	public void setTripVehicleRequestNumber(String tripVehicleRequestNumber) {
		this.tripVehicleRequestNumber = tripVehicleRequestNumber;
	}

	public String getAllotedBy() {
		return allotedBy;
	}

	public void setAllotedBy(String allotedBy) {
		this.allotedBy = allotedBy;
	}

	public String getTripMasterSK() {
		return tripMasterSK;
	}

	public void setTripMasterSK(String tripMasterSK) {
		this.tripMasterSK = tripMasterSK;
	}

}
