/*
 * Maps one row of the mtng_rooms table to a JavaBean whose persistent state is read and written
 * through its getters and setters, because the @Id sits on getRoomSK and JPA then uses property
 * access for the whole entity. New keys come from the mtng_rooms_seq sequence. The named query
 * meetingrooms loads a room by its key through the RoomSK parameter. Besides the columns, the
 * object carries a list of RoomMaintenance objects that is never stored with the room and stays
 * null until a caller sets it.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * The Class <code>MeetingRoom</code>.
 *
 */
@Entity
@Table( name = "mtng_rooms" )
@SequenceGenerator(name="SEQ_MEETING_ROOMS",sequenceName="mtng_rooms_seq",allocationSize = 1)
@NamedQuery(name="meetingrooms",query="select meetingroom from MeetingRoom as meetingroom where meetingroom.roomSK = :RoomSK")
public class MeetingRoom implements Serializable{
	/**
	 * These are backing fields only; each column mapping lives on the matching getter, so under
	 * property access a mapping annotation placed on a field here would not take effect.
	 */
	private Long roomSK;
	private Long roomSiteSK;
	private String roomCode;
	private String roomDescription;
	private Long roomCapacity;
	private String roomBlock;
	private String roomAccessibleStatus;
	private Timestamp roomStatusDate;
	private String roomActiveFlag;
	/**
	 * The persistent property name comes from getCompanyId and setCompanyId, so the upper-case
	 * field name does not change the mapped property.
	 */
	private String CompanyId;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	/**
	 * This field is not mapped to any column, and it is null until setAccessoryDetails is given a
	 * list.
	 */
	private ArrayList<RoomMaintenance> accessoryDetails;

	/**
	 * The key is taken from mtng_rooms_seq through SEQ_MEETING_ROOMS. With allocationSize 1, the
	 * provider asks the sequence for one value per insert instead of reserving a block of values
	 * in memory.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MEETING_ROOMS")
	@javax.persistence.Column(name = "room_sk", nullable = false)
	public Long getRoomSK() {
		return roomSK;
	}
	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}
	
	/**
	 * room_ste_sk may be null, so a room can be stored without a site key.
	 */
	@javax.persistence.Column(name = "room_ste_sk", nullable = true)
	public Long getRoomSiteSK() {
		return roomSiteSK;
	}
	public void setRoomSiteSK(Long roomSiteSK) {
		this.roomSiteSK = roomSiteSK;
	}
	
	/**
	 * With nullable = false, a generated schema makes room_code NOT NULL, so inserting a room with
	 * a null code can fail at the database.
	 */
	@javax.persistence.Column(name = "room_code", nullable = false)
	public String getRoomCode() {
		return roomCode;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	
	@javax.persistence.Column(name = "room_description", nullable = false)
	public String getRoomDescription() {
		return roomDescription;
	}
	public void setRoomDescription(String roomDescription) {
		this.roomDescription = roomDescription;
	}

	/**
	 * Capacity is a boxed Long in a nullable column, so null means no capacity was recorded. Code
	 * that unboxes it to a primitive must check for null first.
	 */
	@javax.persistence.Column(name = "room_capacity", nullable = true)
	public Long getRoomCapacity() {
		return roomCapacity;
	}
	public void setRoomCapacity(Long roomCapacity) {
		this.roomCapacity = roomCapacity;
	}

	@javax.persistence.Column(name = "room_block", nullable = true)
	public String getRoomBlock() {
		return roomBlock;
	}
	public void setRoomBlock(String roomBlock) {
		this.roomBlock = roomBlock;
	}

	/**
	 * The accessible status and active flag are free-form strings that are required; nothing here
	 * limits which values they may hold.
	 */
	@javax.persistence.Column(name = "room_accessible_status", nullable = false)
	public String getRoomAccessibleStatus() {
		return roomAccessibleStatus;
	}
	public void setRoomAccessibleStatus(String roomAccessibleStatus) {
		this.roomAccessibleStatus = roomAccessibleStatus;
	}

	/**
	 * The status date may be null even though the accessible status itself is required.
	 */
	@javax.persistence.Column(name = "room_status_date", nullable = true)
	public Timestamp getRoomStatusDate() {
		return roomStatusDate;
	}
	public void setRoomStatusDate(Timestamp roomStatusDate) {
		this.roomStatusDate = roomStatusDate;
	}

	@javax.persistence.Column(name = "room_active_flag", nullable = false)
	public String getRoomActiveFlag() {
		return roomActiveFlag;
	}
	public void setRoomActiveFlag(String roomActiveFlag) {
		this.roomActiveFlag = roomActiveFlag;
	}

	@javax.persistence.Column(name = "room_company_id", nullable = false)
	public String getCompanyId() {
		return CompanyId;
	}
	public void setCompanyId(String CompanyId) {
		this.CompanyId = CompanyId;
	}

	/**
	 * The creation user and date are required on every row, while the modification pair below may
	 * stay null until a room is first changed.
	 */
	@javax.persistence.Column(name = "room_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@javax.persistence.Column(name = "room_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@javax.persistence.Column(name = "room_user_modified", nullable = true)
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@javax.persistence.Column(name = "room_date_modified", nullable = true)
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Transient
	public ArrayList<RoomMaintenance> getAccessoryDetails() {
		return accessoryDetails;
	}
	public void setAccessoryDetails(ArrayList<RoomMaintenance> accessoryDetails) {
		this.accessoryDetails = accessoryDetails;
	}
	
	
}
