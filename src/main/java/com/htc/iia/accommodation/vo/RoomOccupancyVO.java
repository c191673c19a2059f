/*
 * Holds three lists of room description, room number and availability rows, stored by reference
 * without copying, so later changes to a passed list show through its getter.
 */
package com.htc.iia.accommodation.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomOccupancyVO implements Serializable {
	private static final long serialVersionUID = -4058824871028465661L;
	
	/**
	 * The wildcard lets setters take lists of any element type, but reads yield Object and nothing
	 * except null can be added without a cast.
	 */
	private ArrayList<?> roomDescriptionDetails;
	private ArrayList<?> roomNumberDetails;
	private ArrayList<?> roomAvailabilityDetails;
	
	public ArrayList<?> getRoomDescriptionDetails() {
		return roomDescriptionDetails;
	}
	public void setRoomDescriptionDetails(ArrayList<?> roomDescriptionDetails) {
		this.roomDescriptionDetails = roomDescriptionDetails;
	}
	public ArrayList<?> getRoomNumberDetails() {
		return roomNumberDetails;
	}
	public void setRoomNumberDetails(ArrayList<?> roomNumberDetails) {
		this.roomNumberDetails = roomNumberDetails;
	}
	public ArrayList<?> getRoomAvailabilityDetails() {
		return roomAvailabilityDetails;
	}
	public void setRoomAvailabilityDetails(ArrayList<?> roomAvailabilityDetails) {
		this.roomAvailabilityDetails = roomAvailabilityDetails;
	}
		
	
}
