/*
 * Holds accommodation and room data as a serializable bean: key values, room block, floor, number
 * and status text, audit users and timestamps, a company ID, mode, status and remarks strings,
 * plus a list of Rooms, one Accommodation and one RoomTypes object. Every method is a plain getter
 * or setter with no checks or derived values. Callers can fill and read fields in any order, and
 * unset fields stay null.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.RoomTypes;
import com.htc.iia.hrms.db.Rooms;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Transient;

public class IIAOwnedAccommodationParameter implements Serializable {

	/**
	 * A fixed version ID keeps instances serialized before a compatible field change readable
	 * afterwards.
	 */
	private static final long serialVersionUID = -6900321950832991026L;
	
	private Long accmdSK;
	
	private Long accdBusinessPartnerRef;
	
	private Long acctSK;
	
	private Long rmSK;
	
	private Long rmRmtSK;
	
	private String rmBlock;
	
	/**
	 * Floor and room numbers are kept as strings, so values such as "01" or "12A" keep their exact
	 * text.
	 */
	private String rmFloorNumber;
	
	private String rmRoomNumber;
	
	private String rmStatus;
	
	private Long rmtSK;
	
	private Long rmAccdSK;
	
	private String userCreated;
	
	/**
	 * Timestamps are stored by reference. Timestamp is mutable, so a caller that changes the
	 * object later also changes what this bean reports.
	 */
	private Timestamp dateCreated;
	
	private String userModified;
	
	private Timestamp dateModified;
	
	private String companyID;
	
	private String mode;
	
	private String accStatus;
	
	private String accRemarks;
	
	/**
	 * The list starts empty rather than null, so getRooms can be iterated right away unless
	 * setRooms is later called with null.
	 */
	private ArrayList<Rooms> rooms = new ArrayList<Rooms>();
	
	private Accommodation accommodations;
	
	private Long accommodationTypeSK;
	
	private RoomTypes rmTypes;

	/**
	 * This returns the whole RoomTypes object, unlike rmtSK and rmRmtSK. The two are set
	 * independently, and nothing here keeps them consistent.
	 */
	public RoomTypes getRmTypes() {
		return rmTypes;
	}

	public void setRmTypes(RoomTypes rmTypes) {
		this.rmTypes = rmTypes;
	}

	public Long getAccommodationTypeSK() {
		return accommodationTypeSK;
	}

	public void setAccommodationTypeSK(Long accommodationTypeSK) {
		this.accommodationTypeSK = accommodationTypeSK;
	}

	public Accommodation getAccommodations() {
		return accommodations;
	}

	public void setAccommodations(Accommodation accommodations) {
		this.accommodations = accommodations;
	}

	public Long getRmAccdSK() {
		return rmAccdSK;
	}

	public void setRmAccdSK(Long rmAccdSK) {
		this.rmAccdSK = rmAccdSK;
	}

	public Long getAccmdSK() {
		return accmdSK;
	}

	public void setAccmdSK(Long accmdSK) {
		this.accmdSK = accmdSK;
	}

	public Long getAccdBusinessPartnerRef() {
		return accdBusinessPartnerRef;
	}

	public void setAccdBusinessPartnerRef(Long accdBusinessPartnerRef) {
		this.accdBusinessPartnerRef = accdBusinessPartnerRef;
	}

	public Long getAcctSK() {
		return acctSK;
	}

	public void setAcctSK(Long acctSK) {
		this.acctSK = acctSK;
	}

	public Long getRmSK() {
		return rmSK;
	}

	public void setRmSK(Long rmSK) {
		this.rmSK = rmSK;
	}

	public Long getRmRmtSK() {
		return rmRmtSK;
	}

	public void setRmRmtSK(Long rmRmtSK) {
		this.rmRmtSK = rmRmtSK;
	}

	public String getRmBlock() {
		return rmBlock;
	}

	public void setRmBlock(String rmBlock) {
		this.rmBlock = rmBlock;
	}

	public String getRmFloorNumber() {
		return rmFloorNumber;
	}

	public void setRmFloorNumber(String rmFloorNumber) {
		this.rmFloorNumber = rmFloorNumber;
	}

	public String getRmRoomNumber() {
		return rmRoomNumber;
	}

	public void setRmRoomNumber(String rmRoomNumber) {
		this.rmRoomNumber = rmRoomNumber;
	}

	public String getRmStatus() {
		return rmStatus;
	}

	public void setRmStatus(String rmStatus) {
		this.rmStatus = rmStatus;
	}

	public Long getRmtSK() {
		return rmtSK;
	}

	public void setRmtSK(Long rmtSK) {
		this.rmtSK = rmtSK;
	}
	/**
	 * In JPA property access, the Transient annotation keeps this list out of column mapping when
	 * the class is scanned.
	 */
	@Transient
	public ArrayList<Rooms> getRooms() {
		return rooms;
	}

	/**
	 * Stores the caller's list itself, so adding to or removing from that list afterwards is seen
	 * through getRooms.
	 */
	public void setRooms(ArrayList<Rooms> rooms) {
		this.rooms = rooms;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getAccStatus() {
		return accStatus;
	}

	public void setAccStatus(String accStatus) {
		this.accStatus = accStatus;
	}

	public String getAccRemarks() {
		return accRemarks;
	}

	public void setAccRemarks(String accRemarks) {
		this.accRemarks = accRemarks;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	
}
