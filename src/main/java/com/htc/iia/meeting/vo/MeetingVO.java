/*
 * Carries one meeting's data as a mutable, serializable bean. Each private field is read and
 * written only through its matching getter and setter, with no validation, defaults or derived
 * values, so every field stays null until set.
 */
package com.htc.iia.meeting.vo;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeetingVO implements Serializable 
{
	private String meetingId;
	/**
	 * Keys use Long rather than long, so an unset key stays null instead of reading as 0.
	 */
	private Long meetingSK;
	private Timestamp meetingDate;
	/**
	 * Start, end and duration are held as free strings. Nothing here parses them or checks that
	 * the duration matches the span from start to end, so callers must keep them consistent.
	 */
	private String meetingStartTime;
	private String meetingEndTime;
	private String meetingDuration;
	private Long roomSk;
	private Long arrangedBySK;	
	private String companyLogo;
	private String jasperFile;
	
	/**
	 * Stored separately from roomSk and never derived from it, so changing one does not update the
	 * other.
	 */
	private String roomDescription;
	
	public String getMeetingId() 
	{
		return meetingId;
	}
	public Long getArrangedBySK() 
	{
		return arrangedBySK;
	}
	public void setArrangedBySK(Long arrangedBySK) 
	{
		this.arrangedBySK = arrangedBySK;
	}	
	public void setMeetingId(String meetingId) 
	{
		this.meetingId = meetingId;
	}
	public Long getMeetingSK() 
	{
		return meetingSK;
	}
	public void setMeetingSK(Long meetingSK) 
	{
		this.meetingSK = meetingSK;
	}
	/**
	 * Returns the same mutable Timestamp reference that was set, so a caller that changes it also
	 * changes this bean.
	 */
	public Timestamp getMeetingDate() 
	{
		return meetingDate;
	}
	public void setMeetingDate(Timestamp meetingDate) 
	{
		this.meetingDate = meetingDate;
	}
	public String getMeetingStartTime() 
	{
		return meetingStartTime;
	}
	public void setMeetingStartTime(String meetingStartTime) 
	{
		this.meetingStartTime = meetingStartTime;
	}
	public String getMeetingEndTime() 
	{
		return meetingEndTime;
	}
	public void setMeetingEndTime(String meetingEndTime) 
	{
		this.meetingEndTime = meetingEndTime;
	}
	public String getMeetingDuration() 
	{
		return meetingDuration;
	}
	public void setMeetingDuration(String meetingDuration) 
	{
		this.meetingDuration = meetingDuration;
	}
	public Long getRoomSk() 
	{
		return roomSk;
	}
	public void setRoomSk(Long roomSk) 
	{
		this.roomSk = roomSk;
	}	
	public String getRoomDescription() 
	{
		return roomDescription;
	}
	public void setRoomDescription(String roomDescription) 
	{
		this.roomDescription = roomDescription;
	}
	public String getCompanyLogo() {
		return companyLogo;
	}
	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
	}
	public String getJasperFile() {
		return jasperFile;
	}
	public void setJasperFile(String jasperFile) {
		this.jasperFile = jasperFile;
	}
	
}
