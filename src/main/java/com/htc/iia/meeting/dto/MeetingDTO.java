/*
 * Carries one meeting and its related records (room, room occupancy, minutes, type, participants,
 * agenda, action items and person groups) together with a message list, a tab name and a mail-sent
 * flag; every member is an independent getter or setter over its own field, so calls may come in
 * any order, unset object fields stay null and mailSent stays false.
 */
package com.htc.iia.meeting.dto;

import com.htc.iia.meeting.db.ActionItem;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.db.MeetingType;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.db.PersonGroup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes each non-null field along with this object, so every referenced entity
 * and every list element must itself be serializable, or writing the DTO throws
 * NotSerializableException.
 */
public class MeetingDTO implements Serializable{

	private Meeting meeting;
	private MeetingRoomOccupancy roomOccupancy;
	private MeetingRoom meetingRoom;
	private MeetingMOM meetingMOM;
	/**
	 * The list fields are declared as ArrayList rather than List, so callers must pass that
	 * concrete class. Each getter returns the stored list itself, not a copy, so adding to a
	 * returned list changes this DTO's contents.
	 */
	private ArrayList<Participants> participantsList;
	private ArrayList<MeetingAgenda> agendaList;
	private MeetingType meetingType;
	private ArrayList<ActionItem> actionItemList;
	private ArrayList<PersonGroup> personGroupList;
	/**
	 * Null until setMessageList is called, so readers must allow for a missing list as well as an
	 * empty one.
	 */
	private ArrayList<String> messageList;
	private String tabName;
	/**
	 * A primitive flag, so a new DTO reports false from isMailSent until setMailSent(true) is
	 * called.
	 */
	private boolean mailSent;
	
	public Meeting getMeeting() {
		return meeting;
	}
	public void setMeeting(Meeting meeting) {
		this.meeting = meeting;
	}
	public MeetingRoom getMeetingRoom() {
		return meetingRoom;
	}
	public void setMeetingRoom(MeetingRoom meetingRoom) {
		this.meetingRoom = meetingRoom;
	}
	public MeetingMOM getMeetingMOM() {
		return meetingMOM;
	}
	public void setMeetingMOM(MeetingMOM meetingMOM) {
		this.meetingMOM = meetingMOM;
	}
	
	public String getTabName() {
		return tabName;
	}
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	public ArrayList<Participants> getParticipantsList() {
		return participantsList;
	}
	public void setParticipantsList(ArrayList<Participants> participantsList) {
		this.participantsList = participantsList;
	}
	public ArrayList<MeetingAgenda> getAgendaList() {
		return agendaList;
	}
	public void setAgendaList(ArrayList<MeetingAgenda> agendaList) {
		this.agendaList = agendaList;
	}
	public MeetingType getMeetingType() {
		return meetingType;
	}
	public void setMeetingType(MeetingType meetingType) {
		this.meetingType = meetingType;
	}
	public ArrayList<ActionItem> getActionItemList() {
		return actionItemList;
	}
	public void setActionItemList(ArrayList<ActionItem> actionItemList) {
		this.actionItemList = actionItemList;
	}
	public MeetingRoomOccupancy getRoomOccupancy() {
		return roomOccupancy;
	}
	
	public ArrayList<String> getMessageList() {
		return messageList;
	}
	public void setMessageList(ArrayList<String> messageList) {
		this.messageList = messageList;
	}
	public void setRoomOccupancy(MeetingRoomOccupancy roomOccupancy) {
		this.roomOccupancy = roomOccupancy;
	}
	public ArrayList<PersonGroup> getPersonGroupList() {
		return personGroupList;
	}
	public void setPersonGroupList(ArrayList<PersonGroup> personGroupList) {
		this.personGroupList = personGroupList;
	}
	/**
	 * The is-prefix on this boolean getter lets bean tools expose the property as mailSent.
	 */
	public boolean isMailSent() {
		return mailSent;
	}
	public void setMailSent(boolean mailSent) {
		this.mailSent = mailSent;
	}
	
	
}
