/*
 * Holds one room-accessory record as a serializable bean whose getters and setters store and
 * return each field exactly as given. There are no checks or defaults, so all fields start null.
 */
package com.htc.iia.meeting.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class RoomMaintenanceVO implements Serializable 
{
	private Long roomAccrSK;
	private Long roomSK;
	private Long accessoriesSK;
	/**
	 * Nullable, with no range check, so zero or negative quantities are accepted as given.
	 */
	private Long roomAccrQuantity;
	private String roomAccrRemarks;
	/**
	 * The description and code are set independently of accessoriesSK rather than looked up from
	 * it, so they can disagree unless callers set them together.
	 */
	private String acceDescription;
	private String acceCode;
	/**
	 * A free string: nothing here limits its values, so its meaning rests entirely on the callers
	 * that set and read it.
	 */
	private String mode;
	private String companyID;
	private String userCreated;
	/**
	 * Getter and setter pass the same mutable Timestamp reference, so later changes to it by a
	 * caller show up here.
	 */
	private Timestamp dateCreated;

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
	public Long getRoomAccrSK() 
	{
		return roomAccrSK;
	}
	public void setRoomAccrSK(Long roomAccrSK) 
	{
		this.roomAccrSK = roomAccrSK;
	}
	public Long getRoomSK() 
	{
		return roomSK;
	}
	public void setRoomSK(Long roomSK) 
	{
		this.roomSK = roomSK;
	}
	public Long getAccessoriesSK() 
	{
		return accessoriesSK;
	}
	public void setAccessoriesSK(Long accessoriesSK) 
	{
		this.accessoriesSK = accessoriesSK;
	}
	public Long getRoomAccrQuantity() 
	{
		return roomAccrQuantity;
	}
	public void setRoomAccrQuantity(Long roomAccrQuantity) 
	{
		this.roomAccrQuantity = roomAccrQuantity;
	}
	public String getRoomAccrRemarks() 
	{
		return roomAccrRemarks;
	}
	public void setRoomAccrRemarks(String roomAccrRemarks) 
	{
		this.roomAccrRemarks = roomAccrRemarks;
	}
	public String getAcceDescription() 
	{
		return acceDescription;
	}
	public void setAcceDescription(String acceDescription) 
	{
		this.acceDescription = acceDescription;
	}
	public String getAcceCode() 
	{
		return acceCode;
	}
	public void setAcceCode(String acceCode) 
	{
		this.acceCode = acceCode;
	}
	public String getMode() 
	{
		return mode;
	}
	public void setMode(String mode) 
	{
		this.mode = mode;
	}
	public String getCompanyID()
	{
		return companyID;
	}
	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}
}
