/*
 * Maps a row of mtng_rooms_accessories that links a room key to an accessory key with a quantity
 * and remarks. Keys come from mtng_rooms_accessories_seq, and the named query roomaccessories
 * loads every such row for one room through the RoomSK parameter. Four properties are @Transient:
 * accessory code, accessory description, mode and message. They travel on the object but are never
 * written to or read from the table, so after a load they are null until code sets them. Lists of
 * these objects are what MeetingRoom's accessoryDetails holds.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
import java.sql.Timestamp;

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
 * The Class <code>RoomMaintenance</code>.
 *
 */

@Entity
@Table( name = "mtng_rooms_accessories" )
@SequenceGenerator(name="SEQ_MEETING_ROOM_ACCESSORIES",sequenceName="mtng_rooms_accessories_seq",allocationSize = 1)
@NamedQuery(name="roomaccessories",query="select roomaccessories from RoomMaintenance as roomaccessories where roomaccessories.roomSK = :RoomSK")
public class RoomMaintenance implements Serializable{
	private Long roomAccessorieSK;
	private Long roomSK;
	private Long accessorieSK;
	private String accessorieCode;
	private String accessorieDesc;
	private String roomAccessorieRemarks;
	private Long roomAccessorieQuantity;
	private String companyId;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	/**
	 * Mode and message are not persisted, so whatever they hold is lost once the entity is read
	 * back from the database.
	 */
	private String mode;
	private String message;
	
	@Transient
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	@Transient
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 * The key comes from mtng_rooms_accessories_seq, one value per insert, because allocationSize
	 * is 1.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MEETING_ROOM_ACCESSORIES")
	@javax.persistence.Column(name = "room_accr_sk", nullable = false)
	public Long getRoomAccessorieSK() {
		return roomAccessorieSK;
	}
	public void setRoomAccessorieSK(Long roomAccessorieSK) {
		this.roomAccessorieSK = roomAccessorieSK;
	}
	
	/**
	 * room_sk may be null, but roomaccessories filters with =, so a row with a null room key is
	 * never returned by that query.
	 */
	@javax.persistence.Column(name = "room_sk", nullable = true)
	public Long getRoomSK() {
		return roomSK;
	}
	
	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}
	
	/**
	 * Only the accessory key is stored. The code and description below are not loaded by JPA and
	 * must be filled in by other code.
	 */
	@javax.persistence.Column(name = "accessories_sk", nullable = true)
	public Long getAccessorieSK() {
		return accessorieSK;
	}
	public void setAccessorieSK(Long accessorieSK) {
		this.accessorieSK = accessorieSK;
	}

	@Transient
	public String getAccessorieCode() {
		return accessorieCode;
	}
	public void setAccessorieCode(String accessorieCode) {
		this.accessorieCode = accessorieCode;
	}
	
	@Transient
	public String getAccessorieDesc() {
		return accessorieDesc;
	}
	public void setAccessorieDesc(String accessorieDesc) {
		this.accessorieDesc = accessorieDesc;
	}
	
	/**
	 * Remarks are marked NOT NULL, while the quantity below may be null.
	 */
	@javax.persistence.Column(name = "room_accr_remarks", nullable = false)
	public String getRoomAccessorieRemarks() {
		return roomAccessorieRemarks;
	}
	public void setRoomAccessorieRemarks(String roomAccessorieRemarks) {
		this.roomAccessorieRemarks = roomAccessorieRemarks;
	}
	
	/**
	 * The quantity is a boxed Long in a nullable column, so it must be checked for null before it
	 * is unboxed.
	 */
	@javax.persistence.Column(name = "room_accr_quantity", nullable = true)
	public Long getRoomAccessorieQuantity() {
		return roomAccessorieQuantity;
	}
	public void setRoomAccessorieQuantity(Long roomAccessorieQuantity) {
		this.roomAccessorieQuantity = roomAccessorieQuantity;
	}
	
	/**
	 * Only the company id is required among these trailing columns; the creation and modification
	 * audit columns here are all nullable, unlike those of MeetingRoom.
	 */
	@javax.persistence.Column(name = "room_accr_company_id", nullable = false)
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@javax.persistence.Column(name = "room_accr_user_created", nullable = true)
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@javax.persistence.Column(name = "room_accr_date_created", nullable = true)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@javax.persistence.Column(name = "room_accr_user_modified", nullable = true)
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@javax.persistence.Column(name = "room_accr_date_modified", nullable = true)
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}	
	}
