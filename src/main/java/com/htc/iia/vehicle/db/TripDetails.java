/*
 * Maps one row of bap_trip_details, a trip with its places, times, mileage, driver, vehicle and
 * status text. It only stores values: nothing here links the Timestamp dates to their text
 * columns, the driver name to the driver key, or the start and end mileage to a distance, so
 * callers must keep these in step. The creation audit columns are insert-only, while every other
 * column can be changed by an update.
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
@Table(name = "bap_trip_details")
@SequenceGenerator(name = "TRIPDETAILS_SQ", sequenceName = "bap_trip_details_sq", allocationSize = 1)
public class TripDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String allottedVehicle;

	private Timestamp arrivalDate;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String departurePlace;

	private String destinationPlace;

	/**
	 * driverName is stored beside tripDriverSK as its own column, so changing one does not change
	 * the other.
	 */
	private String driverName;

	/**
	 * startMileage and endMileage are BigDecimal. For example, 1200.5 to 1275.0 gives a distance
	 * of 74.5, but that difference is neither stored nor computed here.
	 */
	private BigDecimal endMileage;

	private String endTime;

	private String isAdmin;

	/**
	 * status and processStatus are two independent String columns, and this class enforces no set
	 * of allowed values for either.
	 */
	private String processStatus;

	private BigDecimal startMileage;

	/**
	 * startTime and endTime are Strings, unlike the Timestamp tripDate, so no time parsing or
	 * validation happens in this class.
	 */
	private String startTime;

	private String status;

	private Timestamp tripDate;

	private Long tripDetailsSK;

	private Long tripDriverSK;

	private Long tripMasterSK;

	private Long tripVehicleRequistionSK;

	/**
	 * txtArrivalDate is a text column separate from the Timestamp arrivalDate, and setting one
	 * leaves the other unchanged.
	 */
	private String txtArrivalDate;

	private String txtMessage;

	private String txtPickUpDate;

	private String userCreated;

	private String userModified;

	@Column(name = "allotted_vehicle")
	public String getAllottedVehicle() {
		return allottedVehicle;
	}

	public void setAllottedVehicle(String allottedVehicle) {
		this.allottedVehicle = allottedVehicle;
	}

	@Column(name = "arrival_date")
	public Timestamp getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(Timestamp arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * updatable = false leaves date_created out of UPDATE statements, so after the first insert, a
	 * new value set on a managed entity is not written to the row.
	 */
	@Column(name = "date_created", updatable = false)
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

	@Column(name = "departure_place")
	public String getDeparturePlace() {
		return departurePlace;
	}

	public void setDeparturePlace(String departurePlace) {
		this.departurePlace = departurePlace;
	}

	@Column(name = "destination_place")
	public String getDestinationPlace() {
		return destinationPlace;
	}

	public void setDestinationPlace(String destinationPlace) {
		this.destinationPlace = destinationPlace;
	}

	@Column(name = "driver_name")
	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	@Column(name = "end_mileage")
	public BigDecimal getEndMileage() {
		return endMileage;
	}

	public void setEndMileage(BigDecimal endMileage) {
		this.endMileage = endMileage;
	}

	@Column(name = "end_time")
	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * isAdmin is a String column, not a boolean, and this class gives its values no meaning.
	 */
	@Column(name = "is_admin")
	public String getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "start_mileage")
	public BigDecimal getStartMileage() {
		return startMileage;
	}

	public void setStartMileage(BigDecimal startMileage) {
		this.startMileage = startMileage;
	}

	@Column(name = "start_time")
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "trip_date")
	public Timestamp getTripDate() {
		return tripDate;
	}

	public void setTripDate(Timestamp tripDate) {
		this.tripDate = tripDate;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TRIPDETAILS_SQ")
	@Column(name = "trip_details_sk")
	public Long getTripDetailsSK() {
		return tripDetailsSK;
	}

	public void setTripDetailsSK(Long tripDetailsSK) {
		this.tripDetailsSK = tripDetailsSK;
	}

	@Column(name = "trip_driver_sk")
	public Long getTripDriverSK() {
		return tripDriverSK;
	}

	public void setTripDriverSK(Long tripDriverSK) {
		this.tripDriverSK = tripDriverSK;
	}

	@Column(name = "trip_master_sk")
	public Long getTripMasterSK() {
		return tripMasterSK;
	}

	public void setTripMasterSK(Long tripMasterSK) {
		this.tripMasterSK = tripMasterSK;
	}

	/**
	 * tripVehicleRequistionSK is a bare Long key with no relationship mapping, so no requisition
	 * entity is loaded with the trip.
	 */
	@Column(name = "trip_vehicle_requistion_sk")
	public Long getTripVehicleRequistionSK() {
		return tripVehicleRequistionSK;
	}

	public void setTripVehicleRequistionSK(Long tripVehicleRequistionSK) {
		this.tripVehicleRequistionSK = tripVehicleRequistionSK;
	}

	@Column(name = "txt_arrival_date")
	public String getTxtArrivalDate() {
		return txtArrivalDate;
	}

	public void setTxtArrivalDate(String txtArrivalDate) {
		this.txtArrivalDate = txtArrivalDate;
	}

	@Column(name = "txt_message")
	public String getTxtMessage() {
		return txtMessage;
	}

	public void setTxtMessage(String txtMessage) {
		this.txtMessage = txtMessage;
	}

	@Column(name = "txt_pick_up_date")
	public String getTxtPickUpDate() {
		return txtPickUpDate;
	}

	public void setTxtPickUpDate(String txtPickUpDate) {
		this.txtPickUpDate = txtPickUpDate;
	}

	/**
	 * Like date_created, user_created is insert-only, so it must be set before the first persist
	 * because later changes never reach the database.
	 */
	@Column(name = "user_created", updatable = false)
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
}
