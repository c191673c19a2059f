/*
 * Records that a meeting holds a room on one date from a start time to an end time, as one row of
 * mtng_rooms_occupancy per booking, with keys drawn from mtng_rooms_occupancy_seq. The mapping
 * annotations sit on the getters, so JPA reads and writes state through them. Three named queries
 * look up rows: roomOccupancy matches one exact meeting, room, date and start time;
 * removeRoomOccupancyDetails selects every row of one meeting; validRoom selects every row of one
 * room on one date. Meeting and room are plain key columns, not relationships, so no join or
 * cascade links these rows to MeetingRoom.
 */
package com.htc.iia.meeting.db;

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

/**
 * 
 * The Class <code>MeetingRoomOccupancy</code>.
 *
 */

@Entity
@Table( name = "mtng_rooms_occupancy" )
@SequenceGenerator(name="SEQ_MTNG_ROOM_OCCUPANCY",sequenceName="mtng_rooms_occupancy_seq",allocationSize = 1)
@NamedQueries({@NamedQuery(name="roomOccupancy",query=" select roomOccupancy from MeetingRoomOccupancy as roomOccupancy where roomOccupancy.mtngSK =:meetingSK and roomOccupancy.roomSK =:roomSK and roomOccupancy.occupancyRoomDate =:startDate and roomOccupancy.occupancyStartTime =:startTime "),
	       @NamedQuery(name="removeRoomOccupancyDetails",query= " select roomOccupancy from MeetingRoomOccupancy as roomOccupancy where roomOccupancy.mtngSK =:meetingSK"),
	       @NamedQuery(name="validRoom",query=" select roomOccupancy from MeetingRoomOccupancy as roomOccupancy where roomOccupancy.roomSK = :roomSK and roomOccupancy.occupancyRoomDate =:startDate ")})

public class MeetingRoomOccupancy implements Serializable {
	
	private Long occupancySK;
	// The meeting and room are held as raw Long keys, and the named queries filter on them. Both
	// columns are nullable, so a row with a null key never matches an equality filter on that key.
	private Long mtngSK;
	private Long roomSK; 
	private Long statusSK;
	// Every query compares this Timestamp with =, so the time-of-day part must match too. For
	// example, a row stored at a date's 10:00 will not be found by validRoom if the parameter is
	// that same date at midnight.
	private Timestamp occupancyRoomDate ;
	// The start and end times are stored as text, and roomOccupancy matches the start time by
	// string equality. The caller must therefore pass exactly the stored format: "9:00" would not
	// match "09:00".
	private String occupancyStartTime;
	private String occupancyEndTime; 
	private String occupancyCompanyID ;
	private String occupancyUserCreated;
	private Timestamp occupancyDateCreated;
	private String occupancyUserModified ;
	private Timestamp occupancyDateModified;

	// The key comes from mtng_rooms_occupancy_seq with allocationSize 1, so each insert fetches
	// exactly one sequence value.
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MTNG_ROOM_OCCUPANCY")
	@javax.persistence.Column(name = "occupancy_sk", nullable = false)
	public Long getOccupancySK() {
		return occupancySK;
	}
	public void setOccupancySK(Long occupancySK) {
		this.occupancySK = occupancySK;
	}
	
	@javax.persistence.Column(name = "mtng_sk", nullable = true)
	public Long getMtngSK() {
		return mtngSK;
	}
	public void setMtngSK(Long mtngSK) {
		this.mtngSK = mtngSK;
	}

	@javax.persistence.Column(name = "room_sk", nullable = true)
	public Long getRoomSK() {
		return roomSK;
	}
	public void setRoomSK(Long roomSK) {
		this.roomSK = roomSK;
	}

	@javax.persistence.Column(name = "status_sk", nullable = true)
	public Long getStatusSK() {
		return statusSK;
	}
	public void setStatusSK(Long statusSK) {
		this.statusSK = statusSK;
	}

	@javax.persistence.Column(name = "occupancy_room_date", nullable = true)
	public Timestamp getOccupancyRoomDate() {
		return occupancyRoomDate;
	}
	public void setOccupancyRoomDate(Timestamp occupancyRoomDate) {
		this.occupancyRoomDate = occupancyRoomDate;
	}

	@javax.persistence.Column(name = "occupancy_start_time", nullable = true)
	public String getOccupancyStartTime() {
		return occupancyStartTime;
	}
	public void setOccupancyStartTime(String occupancyStartTime) {
		this.occupancyStartTime = occupancyStartTime;
	}

	@javax.persistence.Column(name = "occupancy_end_time", nullable = true)
	public String getOccupancyEndTime() {
		return occupancyEndTime;
	}
	public void setOccupancyEndTime(String occupancyEndTime) {
		this.occupancyEndTime = occupancyEndTime;
	}

	// Unlike the company column of MeetingRoom, this company id may be null.
	@javax.persistence.Column(name = "occupancy_company_id", nullable = true)
	public String getOccupancyCompanyID() {
		return occupancyCompanyID;
	}
	public void setOccupancyCompanyID(String occupancyCompanyID) {
		this.occupancyCompanyID = occupancyCompanyID;
	}

	// This uses the imported Column with default attributes, so nullable keeps the JPA default of
	// true, like the other optional columns in this entity.
	@Column(name = "occupancy_user_created")
	public String getOccupancyUserCreated() {
		return occupancyUserCreated;
	}
	public void setOccupancyUserCreated(String occupancyUserCreated) {
		this.occupancyUserCreated = occupancyUserCreated;
	}

	@javax.persistence.Column(name = "occupancy_date_created", nullable = true)
	public Timestamp getOccupancyDateCreated() {
		return occupancyDateCreated;
	}
	public void setOccupancyDateCreated(Timestamp occupancyDateCreated) {
		this.occupancyDateCreated = occupancyDateCreated;
	}

	@javax.persistence.Column(name = "occupancy_user_modified", nullable = true)
	public String getOccupancyUserModified() {
		return occupancyUserModified;
	}
	public void setOccupancyUserModified(String occupancyUserModified) {
		this.occupancyUserModified = occupancyUserModified;
	}

	@javax.persistence.Column(name = "occupancy_date_modified", nullable = true)
	public Timestamp getOccupancyDateModified() {
		return occupancyDateModified;
	}
	public void setOccupancyDateModified(Timestamp occupancyDateModified) {
		this.occupancyDateModified = occupancyDateModified;
	}

}
