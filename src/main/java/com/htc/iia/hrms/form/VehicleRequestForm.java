/*
 * Holds one vehicle request: requester and contact details, pickup and destination, passengers,
 * trip duration, audit fields, request number, status, the assigned vehicle, an XML text of the
 * request, and its approval history. Struts fills the string properties from matching request
 * parameters, and other code reads them through the getters. Nothing is parsed or checked, so
 * dates, times and counts stay text. The approval history is the only property that is not a
 * string, and it is set and read as a whole list.
 */
package com.htc.iia.hrms.form;

import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Neither reset nor validate is overridden, so values are not cleared between populations and no
 * input check happens in this class.
 */
public class VehicleRequestForm extends ActionForm {
	
	/**
	 * Pins the serialization version, so instances written under a different value will not
	 * deserialize.
	 */
	private static final long serialVersionUID = 7842232558495653281L;
	private String vehicleRequestSK;
	private String personSK;
	/**
	 * sendMail and followUp are plain strings with no fixed values defined here. Readers must
	 * compare the text they expect.
	 */
	private String sendMail;
	private String followUp;
	private String alternateEmailId;
	private String purpose;
	/**
	 * Date and time are separate strings. Combining them, and any format rule, is left to the
	 * reader; for example, "10:30" is stored exactly as typed.
	 */
	private String pickUpDate;
	private String pickUpTime;
	private String pickUpPlace;
	
	private String modeOfRequest;
	private String pickUpContact;
	private String destinationPlace;
	private String destinationContact;
	private String passengerNames;
	/**
	 * The count is text and is independent of passengerNames. Nothing keeps a value of "3"
	 * matching the number of names given.
	 */
	private String noOfPassengers;
	/**
	 * boardingVehicleNumber and vehicleNumber are separate properties, and setting one never
	 * changes the other.
	 */
	private String boardingVehicleNumber;
	private String durationOfTrip;
	private String passengerMobileNo;
	private String specialInstructions;
	/**
	 * Audit values are plain strings. Nothing in this class fills them automatically; whoever
	 * builds the form must set them.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;

	private String companyID;
	

	private String requestNumber;
	
	private String requestDate;
	private String status;
	private String remarks;
	
	private String vehicleNumber;
	
	private String vehicleStatus;
	
	/**
	 * The whole request as one XML string, kept unparsed. Readers must handle null when it was
	 * never set.
	 */
	private String vehicleRequestXML;
	
	/**
	 * Null until setApprovalHistory is called.
	 */
	private ArrayList<WorkflowTransactionsVO> approvalHistory;

	
	/**
	 * Returns the held list itself, not a copy. Adding or removing entries through it changes what
	 * this form holds.
	 */
	public ArrayList<WorkflowTransactionsVO> getApprovalHistory() {
		return approvalHistory;
	}
	/**
	 * Stores the caller's list reference. Later changes the caller makes to that list are visible
	 * through getApprovalHistory.
	 */
	public void setApprovalHistory(ArrayList<WorkflowTransactionsVO> approvalHistory) {
		this.approvalHistory = approvalHistory;
	}
	public String getVehicleStatus() {
		return vehicleStatus;
	}
	public void setVehicleStatus(String vehicleStatus) {
		this.vehicleStatus = vehicleStatus;
	}
	public String getVehicleRequestSK() {
		return vehicleRequestSK;
	}
	public void setVehicleRequestSK(String vehicleRequestSK) {
		this.vehicleRequestSK = vehicleRequestSK;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getAlternateEmailId() {
		return alternateEmailId;
	}
	public void setAlternateEmailId(String alternateEmailId) {
		this.alternateEmailId = alternateEmailId;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getPickUpDate() {
		return pickUpDate;
	}
	public void setPickUpDate(String pickUpDate) {
		this.pickUpDate = pickUpDate;
	}
	public String getPickUpTime() {
		return pickUpTime;
	}
	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}
	public String getPickUpPlace() {
		return pickUpPlace;
	}
	public void setPickUpPlace(String pickUpPlace) {
		this.pickUpPlace = pickUpPlace;
	}
	public String getModeOfRequest() {
		return modeOfRequest;
	}
	public void setModeOfRequest(String modeOfRequest) {
		this.modeOfRequest = modeOfRequest;
	}
	public String getPickUpContact() {
		return pickUpContact;
	}
	public void setPickUpContact(String pickUpContact) {
		this.pickUpContact = pickUpContact;
	}
	public String getDestinationPlace() {
		return destinationPlace;
	}
	public void setDestinationPlace(String destinationPlace) {
		this.destinationPlace = destinationPlace;
	}
	public String getPassengerNames() {
		return passengerNames;
	}
	public void setPassengerNames(String passengerNames) {
		this.passengerNames = passengerNames;
	}
	public String getNoOfPassengers() {
		return noOfPassengers;
	}
	public void setNoOfPassengers(String noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}
	public String getBoardingVehicleNumber() {
		return boardingVehicleNumber;
	}
	public void setBoardingVehicleNumber(String boardingVehicleNumber) {
		this.boardingVehicleNumber = boardingVehicleNumber;
	}
	public String getDurationOfTrip() {
		return durationOfTrip;
	}
	public void setDurationOfTrip(String durationOfTrip) {
		this.durationOfTrip = durationOfTrip;
	}
	public String getPassengerMobileNo() {
		return passengerMobileNo;
	}
	public void setPassengerMobileNo(String passengerMobileNo) {
		this.passengerMobileNo = passengerMobileNo;
	}
	public String getSpecialInstructions() {
		return specialInstructions;
	}
	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getRequestNumber() {
		return requestNumber;
	}
	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}
	public String getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getSendMail() {
		return sendMail;
	}
	public void setSendMail(String sendMail) {
		this.sendMail = sendMail;
	}
	public String getFollowUp() {
		return followUp;
	}
	public void setFollowUp(String followUp) {
		this.followUp = followUp;
	}
	public String getDestinationContact() {
		return destinationContact;
	}
	public void setDestinationContact(String destinationContact) {
		this.destinationContact = destinationContact;
	}
	public String getVehicleNumber() {
		return vehicleNumber;
	}
	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}
	public String getVehicleRequestXML() {
		return vehicleRequestXML;
	}
	public void setVehicleRequestXML(String vehicleRequestXML) {
		this.vehicleRequestXML = vehicleRequestXML;
	}
	
	

}
