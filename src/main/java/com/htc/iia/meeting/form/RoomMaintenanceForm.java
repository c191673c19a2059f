/*
 * Carries a room's record for a Struts form: keys, code, description, capacity, block, status,
 * accessibility, audit fields and an accessories XML string. Each is kept as the raw String that
 * Struts sets from the request parameter of the same name, with no conversion or validation.
 */
package com.htc.iia.meeting.form;

import org.apache.struts.action.ActionForm;

public class RoomMaintenanceForm extends ActionForm{
	private String roomSK;
	private String roomSiteSK;
	private String roomCode;
	private String roomDesc;
	/**
	 * roomCapacity stays text, so a value such as "12 seats" or an empty string is stored
	 * unchanged. Any numeric parsing is left to the code that reads it.
	 */
	private String roomCapacity;
	private String roomBlock;
	private String roomStatus;
	/**
	 * roomAccessible and roomStatus are unconstrained strings, and no set of allowed values is
	 * checked here.
	 */
	private String roomAccessible;
	private String roomStatusDate;
	private String companyID;
	private String userCreated;
	private String dateCreated;
	/**
	 * accessoriesXML keeps the submitted string whole and unparsed, like the other form fields.
	 */
	private String accessoriesXML;
	
	public String getRoomSK() {
		return roomSK;
	}
	public void setRoomSK(String roomSK) {
		this.roomSK = roomSK;
	}
	public String getAccessoriesXML() {
		return accessoriesXML;
	}
	public void setAccessoriesXML(String accessoriesXML) {
		this.accessoriesXML = accessoriesXML;
	}
	public String getRoomSiteSK() {
		return roomSiteSK;
	}
	public void setRoomSiteSK(String roomSiteSK) {
		this.roomSiteSK = roomSiteSK;
	}
	public String getRoomCode() {
		return roomCode;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	public String getRoomDesc() {
		return roomDesc;
	}
	public void setRoomDesc(String roomDesc) {
		this.roomDesc = roomDesc;
	}
	public String getRoomCapacity() {
		return roomCapacity;
	}
	public void setRoomCapacity(String roomCapacity) {
		this.roomCapacity = roomCapacity;
	}
	public String getRoomBlock() {
		return roomBlock;
	}
	public void setRoomBlock(String roomBlock) {
		this.roomBlock = roomBlock;
	}
	public String getRoomStatus() {
		return roomStatus;
	}
	public void setRoomStatus(String roomStatus) {
		this.roomStatus = roomStatus;
	}
	public String getRoomAccessible() {
		return roomAccessible;
	}
	public void setRoomAccessible(String roomAccessible) {
		this.roomAccessible = roomAccessible;
	}
	public String getRoomStatusDate() {
		return roomStatusDate;
	}
	public void setRoomStatusDate(String roomStatusDate) {
		this.roomStatusDate = roomStatusDate;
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
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	

}
