/*
 * Maps a row of bap_rooms, which holds a room number, floor, block, text status and room type key,
 * and ties the room to an accommodation record through accommodationSK. Three named queries read a
 * room by primary key, all rooms of an accommodation, or only those whose status is not CLOSED.
 * The mode property travels with the object but is not persisted.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class holds the Rooms data.
 */
@Entity
@Table(name = "bap_rooms")
@SequenceGenerator(name = "BAP_ROOMS_SQ", sequenceName = "bap_rooms_sq", allocationSize = 1)
@NamedQueries({
	// The Rooms query compares the primary key roomSK with a parameter named AccommodationSK, so
	// callers bind a room key under that name. fetchActiveRoomDetails uses <> 'CLOSED'. Comparison
	// with null is unknown in SQL, so rooms with a null status are left out along with closed
	// ones. The match on CLOSED is exact, so any other casing counts as active.
	@NamedQuery(name = "Rooms", query = "select rooms from Rooms as rooms where rooms.roomSK = :AccommodationSK"),
	@NamedQuery(name = "fetchIIARoomDetails", query = "select rooms from Rooms as rooms where rooms.accommodationSK = :accSK"),
	@NamedQuery(name = "fetchActiveRoomDetails", query = "select rooms from Rooms as rooms where rooms.accommodationSK = :accSK and rooms.status <> 'CLOSED'")
})
public class Rooms implements Serializable {

	// Kept fixed so that serialized rooms can still be read after the class gains fields. This
	// includes mode, which is left out of the database but not out of Java serialization.
	private static final long serialVersionUID = 1L;

	/** Holds the roomSK value */
	private Long roomSK;

	/** Holds the floorNumber value */
	private String floorNumber;

	/** Holds the block value */
	private String block;

	/** Holds the roomTypesSK value */
	private Long roomTypesSK;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the mode value */
	private String mode;

	/** Holds the roomNumber value */
	private String roomNumber;

	/** Holds the status value */
	private String status;

	/** Holds the accommodationSK value */
	private Long accommodationSK;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	// @Id on the getter puts the entity on property access, which is why @Transient has to sit on
	// getMode rather than on the field. Ids come from bap_rooms_sq, one per insert.
	@Id
	@Column(name = "room_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ROOMS_SQ")
	public Long getRoomSK() {
		return roomSK;
	}

	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}

	@Column(name = "floor_number")
	public String getFloorNumber() {
		return floorNumber;
	}

	public void setFloorNumber(String floorNumber) {
		this.floorNumber = floorNumber;
	}

	@Column(name = "block")
	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	@Column(name = "room_types_sk")
	public Long getRoomTypesSK() {
		return roomTypesSK;
	}

	public void setRoomTypesSK(Long roomTypesSK) {
		this.roomTypesSK = roomTypesSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// @Transient keeps mode out of every insert, update and select. It lives only on the in-memory
	// object, so it is null on any instance freshly loaded from the database.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "room_number")
	public String getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// fetchIIARoomDetails and fetchActiveRoomDetails bind this column under the parameter name
	// accSK.
	@Column(name = "accommodation_sk")
	public Long getAccommodationSK() {
		return accommodationSK;
	}

	public void setAccommodationSK(Long accommodationSK) {
		this.accommodationSK = accommodationSK;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
