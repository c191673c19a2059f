/*
 * Carries room availability values for a Struts form: a room key and name, a date, a from time and
 * a to time, and an XML string. Each is raw String text set from the request parameter of the same
 * name, with no checks or links between them.
 */
package com.htc.iia.meeting.form;

import org.apache.struts.action.ActionForm;

public class RoomAvailabilityForm extends ActionForm{
	private String roomSk;
	private String roomName;
	private String roomAvalDate;
	/**
	 * fromTime and toTime are never compared here, so an end time earlier than the start time
	 * passes through unchanged.
	 */
	private String fromTime;
	private String toTime;
	private String roomAvailabilityXML;
	public String getRoomSk() {
		return roomSk;
	}
	public void setRoomSk(String roomSk) {
		this.roomSk = roomSk;
	}
	public String getRoomName() {
		return roomName;
	}
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
	public String getRoomAvalDate() {
		return roomAvalDate;
	}
	public void setRoomAvalDate(String roomAvalDate) {
		this.roomAvalDate = roomAvalDate;
	}
	public String getFromTime() {
		return fromTime;
	}
	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}
	public String getToTime() {
		return toTime;
	}
	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
	public String getRoomAvailabilityXML() {
		return roomAvailabilityXML;
	}
	public void setRoomAvailabilityXML(String roomAvailabilityXML) {
		this.roomAvailabilityXML = roomAvailabilityXML;
	}
	
	
}
