/*
 * Maps only the room_type_sk column of bap_room_types, so an insert through this entity writes
 * just a key drawn from bap_room_types_sq.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the RoomTypes data.
 */
@Entity
@Table(name = "bap_room_types")
@SequenceGenerator(name = "BAP_ROOM_TYPES_SQ", sequenceName = "bap_room_types_sq", allocationSize = 1)
public class RoomTypes implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the roomTypeSK value */
	private Long roomTypeSK;

	@Id
	@Column(name = "room_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ROOM_TYPES_SQ")
	public Long getRoomTypeSK() {
		return roomTypeSK;
	}

	public void setRoomTypeSK(Long roomTypeSK) {
		this.roomTypeSK = roomTypeSK;
	}
}
