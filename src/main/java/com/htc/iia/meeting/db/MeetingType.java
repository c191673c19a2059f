/*
 * Maps a row of mtng_meeting_types: an ID string, a description, an optional sort order, an active
 * flag with its active date, and company and audit columns. Surrogate keys are taken from
 * mtng_meeting_types_seq. Because the mapping annotations are on the getters, JPA uses property
 * access. Unlike the room entities, this class declares no named query.
 */
package com.htc.iia.meeting.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * The Class <code>MeetingType</code>.
 *
 */

@Entity
@Table( name = "mtng_meeting_types" )
@SequenceGenerator(name="SEQ_MEETING_TYPES",sequenceName="mtng_meeting_types_seq",allocationSize = 1)
public class MeetingType implements Serializable {

	/**
	 * There are two identifiers. mtngTypeSK is the generated primary key, while mtngTypeID is a
	 * separate required string column that this mapping does not declare unique.
	 */
	private Long mtngTypeSK;
	private String mtngTypeID;
	private String mtngTypeDescription;
	/**
	 * The sort order may be null, so any ordering by it has to decide where null rows go, because
	 * databases differ on placing nulls first or last.
	 */
	private Long mtngTypeSortOrder;
	private String mtngTypeActiveFlag;
	private Timestamp mtngTypeActiveDate;
	private String mtngTypeCompanyID;
	private Timestamp mtngTypeDateCreated;
	private String mtngTypeUserCreated;
	private Timestamp mtngTypeDateModified;
	private String mtngTypeUserModified;

	/**
	 * Each new type gets the next mtng_meeting_types_seq value directly, since allocationSize 1
	 * reserves no block of keys.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MEETING_TYPES")
	@javax.persistence.Column(name = "mtng_type_sk", nullable = false)
	public Long getMtngTypeSK() {
		return mtngTypeSK;
	}
	public void setMtngTypeSK(Long mtngTypeSK) {
		this.mtngTypeSK = mtngTypeSK;
	}
	
	@javax.persistence.Column(name = "mtng_type_id", nullable = false)
	public String getMtngTypeID() {
		return mtngTypeID;
	}
	public void setMtngTypeID(String mtngTypeID) {
		this.mtngTypeID = mtngTypeID;
	}

	@javax.persistence.Column(name = "mtng_type_description", nullable = false)
	public String getMtngTypeDescription() {
		return mtngTypeDescription;
	}
	public void setMtngTypeDescription(String mtngTypeDescription) {
		this.mtngTypeDescription = mtngTypeDescription;
	}

	@javax.persistence.Column(name = "mtng_type_sort_order", nullable = true)
	public Long getMtngTypeSortOrder() {
		return mtngTypeSortOrder;
	}
	public void setMtngTypeSortOrder(Long mtngTypeSortOrder) {
		this.mtngTypeSortOrder = mtngTypeSortOrder;
	}

	/**
	 * The flag and the active date below are both NOT NULL, so a new type needs mtngTypeActiveDate
	 * set before insert, whatever the flag holds.
	 */
	@javax.persistence.Column(name = "mtng_type_active_flag", nullable = false)
	public String getMtngTypeActiveFlag() {
		return mtngTypeActiveFlag;
	}
	public void setMtngTypeActiveFlag(String mtngTypeActiveFlag) {
		this.mtngTypeActiveFlag = mtngTypeActiveFlag;
	}

	@javax.persistence.Column(name = "mtng_type_active_date", nullable = false)
	public Timestamp getMtngTypeActiveDate() {
		return mtngTypeActiveDate;
	}
	public void setMtngTypeActiveDate(Timestamp mtngTypeActiveDate) {
		this.mtngTypeActiveDate = mtngTypeActiveDate;
	}

	/**
	 * The company id is required here, as it is for MeetingRoom.
	 */
	@javax.persistence.Column(name = "mtng_type_company_id", nullable = false)
	public String getMtngTypeCompanyID() {
		return mtngTypeCompanyID;
	}
	public void setMtngTypeCompanyID(String mtngTypeCompanyID) {
		this.mtngTypeCompanyID = mtngTypeCompanyID;
	}

	/**
	 * The creation date and user are required on every row, so both must be set before the first
	 * persist.
	 */
	@javax.persistence.Column(name = "mtng_type_date_created", nullable = false)
	public Timestamp getMtngTypeDateCreated() {
		return mtngTypeDateCreated;
	}
	public void setMtngTypeDateCreated(Timestamp mtngTypeDateCreated) {
		this.mtngTypeDateCreated = mtngTypeDateCreated;
	}

	@javax.persistence.Column(name = "mtng_type_user_created", nullable = false)
	public String getMtngTypeUserCreated() {
		return mtngTypeUserCreated;
	}
	public void setMtngTypeUserCreated(String mtngTypeUserCreated) {
		this.mtngTypeUserCreated = mtngTypeUserCreated;
	}

	/**
	 * The modification date and user may stay null until a type is changed after creation.
	 */
	@javax.persistence.Column(name = "mtng_type_date_modified", nullable = true)
	public Timestamp getMtngTypeDateModified() {
		return mtngTypeDateModified;
	}
	public void setMtngTypeDateModified(Timestamp mtngTypeDateModified) {
		this.mtngTypeDateModified = mtngTypeDateModified;
	}

	@javax.persistence.Column(name = "mtng_type_user_modified", nullable = true)
	public String getMtngTypeUserModified() {
		return mtngTypeUserModified;
	}
	public void setMtngTypeUserModified(String mtngTypeUserModified) {
		this.mtngTypeUserModified = mtngTypeUserModified;
	}
}
