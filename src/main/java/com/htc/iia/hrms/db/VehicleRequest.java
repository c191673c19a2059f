/*
 * Maps one row of bap_vehicle_request to a JPA entity describing a vehicle booking. It holds the
 * requester's person key, pick-up and destination places and contacts, passenger details, trip
 * duration, purpose, vehicle numbers, request number and date, workflow fields and audit columns.
 * The @Id annotation on a getter fixes property access, so every column is reached through its
 * getter and setter. Two status values are stored side by side: a free-text status column and
 * vehicleProcessStatus, which is converted through a custom Hibernate user type. The approval
 * history list is transient and never persisted.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * This class holds the VehicleRequest data.
 */
@Entity
@Table(name = "bap_vehicle_request")
@SequenceGenerator(name = "BAP_VEHICLE_REQUEST_SQ", sequenceName = "bap_vehicle_request_sq", allocationSize = 1)
public class VehicleRequest implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable after compatible class edits.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the vehicleRequestSK value */
	private Long vehicleRequestSK;

	/** Holds the alternateEmailId value */
	private String alternateEmailId;

	/** Holds the boardingVehicleNumber value */
	private String boardingVehicleNumber;

	/** Holds the companyID value */
	private Long companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the destinationContact value */
	private String destinationContact;

	/** Holds the destinationPlace value */
	private String destinationPlace;

	/** Holds the durationOfTrip value */
	private String durationOfTrip;

	/** Holds the modeOfRequest value */
	private String modeOfRequest;

	/** Holds the nextAssignedRole value */
	private String nextAssignedRole;

	/** Holds the noOfPassengers value */
	private Long noOfPassengers;

	/** Holds the passengerMobileNo value */
	private String passengerMobileNo;

	/** Holds the passengerNames value */
	private String passengerNames;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the pickUpContact value */
	private String pickUpContact;

	/** Holds the pickUpDate value */
	private Timestamp pickUpDate;

	/** Holds the pickUpPlace value */
	private String pickUpPlace;

	/** Holds the pickUpTime value */
	private String pickUpTime;

	/** Holds the purpose value */
	private String purpose;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the requestDate value */
	private Timestamp requestDate;

	/** Holds the requestNumber value */
	private String requestNumber;

	/** Holds the sendMail value */
	private String sendMail;

	/** Holds the specialInstructions value */
	private String specialInstructions;

	/** Holds the status value */
	private String status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the vehicleNumber value */
	private String vehicleNumber;

	/** Holds the vehicleProcessStatus value */
	private HRMSProcessStatusEnum vehicleProcessStatus;

	/** Holds the approvalHistory value */
	private ArrayList<WorkflowTransactionsVO> approvalHistory;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the userModified value */
	private String userModified;

	/**
	 * Keys come from bap_vehicle_request_sq, fetched once per insert because allocationSize is 1.
	 */
	@Id
	@Column(name = "vehicle_request_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_VEHICLE_REQUEST_SQ")
	public Long getVehicleRequestSK() {
		return vehicleRequestSK;
	}

	public void setVehicleRequestSK(Long vehicleRequestSK) {
		this.vehicleRequestSK = vehicleRequestSK;
	}

	@Column(name = "alternate_email_id")
	public String getAlternateEmailId() {
		return alternateEmailId;
	}

	public void setAlternateEmailId(String alternateEmailId) {
		this.alternateEmailId = alternateEmailId;
	}

	@Column(name = "boarding_vehicle_number")
	public String getBoardingVehicleNumber() {
		return boardingVehicleNumber;
	}

	public void setBoardingVehicleNumber(String boardingVehicleNumber) {
		this.boardingVehicleNumber = boardingVehicleNumber;
	}

	/**
	 * Held as a Long here, while the other entities in this package hold companyID as a String.
	 * Values passed between them therefore need conversion.
	 */
	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "destination_contact")
	public String getDestinationContact() {
		return destinationContact;
	}

	public void setDestinationContact(String destinationContact) {
		this.destinationContact = destinationContact;
	}

	@Column(name = "destination_place")
	public String getDestinationPlace() {
		return destinationPlace;
	}

	public void setDestinationPlace(String destinationPlace) {
		this.destinationPlace = destinationPlace;
	}

	@Column(name = "duration_of_trip")
	public String getDurationOfTrip() {
		return durationOfTrip;
	}

	public void setDurationOfTrip(String durationOfTrip) {
		this.durationOfTrip = durationOfTrip;
	}

	/**
	 * Unlike the transient mode properties of the other entities here, modeOfRequest is a real
	 * column and is saved with the row.
	 */
	@Column(name = "mode_of_request")
	public String getModeOfRequest() {
		return modeOfRequest;
	}

	public void setModeOfRequest(String modeOfRequest) {
		this.modeOfRequest = modeOfRequest;
	}

	/**
	 * Stored as plain text, so the mapping does not check it against any list of roles.
	 */
	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	/**
	 * A Long count with no bound in the mapping. It is not checked against the passenger names or
	 * mobile numbers, which are each a single string.
	 */
	@Column(name = "no_of_passengers")
	public Long getNoOfPassengers() {
		return noOfPassengers;
	}

	public void setNoOfPassengers(Long noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	@Column(name = "passenger_mobile_no")
	public String getPassengerMobileNo() {
		return passengerMobileNo;
	}

	public void setPassengerMobileNo(String passengerMobileNo) {
		this.passengerMobileNo = passengerMobileNo;
	}

	/**
	 * A single string column holds all the names. The mapping gives no list structure, so any
	 * splitting is left to the code that reads it.
	 */
	@Column(name = "passenger_names")
	public String getPassengerNames() {
		return passengerNames;
	}

	public void setPassengerNames(String passengerNames) {
		this.passengerNames = passengerNames;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "pick_up_contact")
	public String getPickUpContact() {
		return pickUpContact;
	}

	public void setPickUpContact(String pickUpContact) {
		this.pickUpContact = pickUpContact;
	}

	/**
	 * The pick-up date and time are stored separately: pickUpDate as a Timestamp and pickUpTime as
	 * free text. Combining them into one instant is left to callers.
	 */
	@Column(name = "pick_up_date")
	public Timestamp getPickUpDate() {
		return pickUpDate;
	}

	public void setPickUpDate(Timestamp pickUpDate) {
		this.pickUpDate = pickUpDate;
	}

	@Column(name = "pick_up_place")
	public String getPickUpPlace() {
		return pickUpPlace;
	}

	public void setPickUpPlace(String pickUpPlace) {
		this.pickUpPlace = pickUpPlace;
	}

	@Column(name = "pick_up_time")
	public String getPickUpTime() {
		return pickUpTime;
	}

	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}

	@Column(name = "purpose")
	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "request_date")
	public Timestamp getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Timestamp requestDate) {
		this.requestDate = requestDate;
	}

	/**
	 * A string column separate from the generated key, so the sequence does not fill it on insert.
	 */
	@Column(name = "request_number")
	public String getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}

	/**
	 * Stored as a String, not a boolean, so the mapping accepts any text value here.
	 */
	@Column(name = "send_mail")
	public String getSendMail() {
		return sendMail;
	}

	public void setSendMail(String sendMail) {
		this.sendMail = sendMail;
	}

	@Column(name = "special_instructions")
	public String getSpecialInstructions() {
		return specialInstructions;
	}

	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}

	/**
	 * A free-text status kept apart from vehicleProcessStatus. Setting one never changes the
	 * other, so code that moves a request along must update both wherever both are read.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "vehicle_number")
	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	/**
	 * Converted by the named HRMSProcessStatusType user type, so the column's stored form follows
	 * that type instead of the default JPA enum mapping.
	 */
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "vehicle_process_status")
	public HRMSProcessStatusEnum getVehicleProcessStatus() {
		return vehicleProcessStatus;
	}

	public void setVehicleProcessStatus(HRMSProcessStatusEnum vehicleProcessStatus) {
		this.vehicleProcessStatus = vehicleProcessStatus;
	}

	/**
	 * A transient list of workflow transactions that is never written or loaded, so it is null on
	 * a read entity until a caller fills it.
	 */
	@Transient
	public ArrayList<WorkflowTransactionsVO> getApprovalHistory() {
		return approvalHistory;
	}

	/**
	 * Stores the given list reference without copying it, so later changes to that list show
	 * through this entity.
	 */
	public void setApprovalHistory(ArrayList<WorkflowTransactionsVO> approvalHistory) {
		this.approvalHistory = approvalHistory;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
