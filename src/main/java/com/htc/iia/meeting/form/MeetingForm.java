/*
 * Holds a meeting screen's submitted values as a Struts form bean: Struts fills each property from
 * the request parameter of the same name through its setter, and every value (keys, dates, times
 * and flags alike) is kept as raw String text, with no checks, defaults or links between
 * properties.
 */
package com.htc.iia.meeting.form;

import org.apache.struts.action.ActionForm;

/**
 * validate and reset are not overridden here, so the inherited ActionForm versions run when Struts
 * populates this bean.
 */
public class MeetingForm extends ActionForm{
	/**
	 * Fixes the serialization id, since ActionForm is Serializable and instances of this form may
	 * be serialized with a session.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key fields such as meetingIdSK, meetingTypeSK, roomSK, momSK, arrangedBySk and occupancySK
	 * arrive as text. A blank or non-numeric value is stored unchanged, so any code that converts
	 * them must handle that case.
	 */
	private String meetingIdSK;
	private String meetingID;
	private String meetingTypeSK;
	private String meetingTypeID;
	private String meetingDescription;
	/**
	 * startDate, startTime, endTime, meetingDuration and completionTime are free text with no
	 * format enforced. This bean never compares startTime with endTime and never checks
	 * meetingDuration against them.
	 */
	private String startDate;
	private String purpose;
	/**
	 * isExternal and isInternal are independent strings, so both, either or neither may be set.
	 * Nothing here keeps them mutually exclusive.
	 */
	private String isExternal;
	private String isInternal;
	private String startTime;
	private String endTime;
	private String meetingDuration;
	private String meetingStatus;
	private String completionTime;
	private String userCreated;
	/**
	 * The field name is capitalized, but bean properties are taken from accessor names, so Struts
	 * and JSP tags address it as userModified through getUserModified and setUserModified.
	 */
	private String UserModified;
	private String venue;
	
	private String roomSK;
	private String roomCode;
	private String roomCapacity;
	private String roomDescription;
	/**
	 * command and tabName are filled from request parameters in the same way as the data fields
	 * beside them.
	 */
	private String command;
	private String tabName;
	private String companyID;
	
	private String momSK;
	private String momDiscussion;
	private String momUserCreated;
	private String dateCreated;
	private String arrangedBySk;
	/**
	 * The three XML fields keep each submitted string whole and unparsed. Any structure inside is
	 * read only by the code that consumes the form.
	 */
	private String participantsXML;
	private String actionItemXML;
	private String agendaXML;
	private String occupancySK;
	
	public String getMeetingIdSK() {
		return meetingIdSK;
	}
	public void setMeetingIdSK(String meetingIdSK) {
		this.meetingIdSK = meetingIdSK;
	}
	public String getMeetingID() {
		return meetingID;
	}
	public void setMeetingID(String meetingID) {
		this.meetingID = meetingID;
	}
	public String getMeetingTypeSK() {
		return meetingTypeSK;
	}
	public void setMeetingTypeSK(String meetingTypeSK) {
		this.meetingTypeSK = meetingTypeSK;
	}
	public String getMeetingDescription() {
		return meetingDescription;
	}
	public void setMeetingDescription(String meetingDescription) {
		this.meetingDescription = meetingDescription;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getMeetingDuration() {
		return meetingDuration;
	}
	public void setMeetingDuration(String meetingDuration) {
		this.meetingDuration = meetingDuration;
	}
	public String getMeetingStatus() {
		return meetingStatus;
	}
	public void setMeetingStatus(String meetingStatus) {
		this.meetingStatus = meetingStatus;
	}
	public String getCompletionTime() {
		return completionTime;
	}
	public void setCompletionTime(String completionTime) {
		this.completionTime = completionTime;
	}
	public String getRoomSK() {
		return roomSK;
	}
	public void setRoomSK(String roomSK) {
		this.roomSK = roomSK;
	}
	public String getRoomCode() {
		return roomCode;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	public String getRoomCapacity() {
		return roomCapacity;
	}
	public void setRoomCapacity(String roomCapacity) {
		this.roomCapacity = roomCapacity;
	}
	public String getRoomDescription() {
		return roomDescription;
	}
	public void setRoomDescription(String roomDescription) {
		this.roomDescription = roomDescription;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getTabName() {
		return tabName;
	}
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getVenue() {
		return venue;
	}
	public void setVenue(String venue) {
		this.venue = venue;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getMeetingTypeID() {
		return meetingTypeID;
	}
	public void setMeetingTypeID(String meetingTypeID) {
		this.meetingTypeID = meetingTypeID;
	}
	public String getMomSK() {
		return momSK;
	}
	public void setMomSK(String momSK) {
		this.momSK = momSK;
	}
	public String getMomDiscussion() {
		return momDiscussion;
	}
	public void setMomDiscussion(String momDiscussion) {
		this.momDiscussion = momDiscussion;
	}
	/**
	 * Being static, this accessor is ignored by bean introspection and never becomes a form
	 * property. It only exposes the serialization id.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getUserModified() {
		return UserModified;
	}
	/**
	 * Assigns the capitalized field directly. No this prefix is needed because the parameter name
	 * differs from the field name in case.
	 */
	public void setUserModified(String userModified) {
		UserModified = userModified;
	}
	
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getArrangedBySk() {
		return arrangedBySk;
	}
	public void setArrangedBySk(String arrangedBySk) {
		this.arrangedBySk = arrangedBySk;
	}
	public String getParticipantsXML() {
		return participantsXML;
	}
	public void setParticipantsXML(String participantsXML) {
		this.participantsXML = participantsXML;
	}
	public String getMomUserCreated() {
		return momUserCreated;
	}
	public void setMomUserCreated(String momUserCreated) {
		this.momUserCreated = momUserCreated;
	}
	
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public String getActionItemXML() {
		return actionItemXML;
	}
	public void setActionItemXML(String actionItemXML) {
		this.actionItemXML = actionItemXML;
	}
	public String getAgendaXML() {
		return agendaXML;
	}
	public void setAgendaXML(String agendaXML) {
		this.agendaXML = agendaXML;
	}
	public String getOccupancySK() {
		return occupancySK;
	}
	public void setOccupancySK(String occupancySK) {
		this.occupancySK = occupancySK;
	}
	/**
	 * Because the getter is named getIsExternal, the property name is isExternal, which is the
	 * request parameter name Struts matches.
	 */
	public String getIsExternal() {
		return isExternal;
	}
	public void setIsExternal(String isExternal) {
		this.isExternal = isExternal;
	}
	public String getIsInternal() {
		return isInternal;
	}
	public void setIsInternal(String isInternal) {
		this.isInternal = isInternal;
	}
	
	
}
