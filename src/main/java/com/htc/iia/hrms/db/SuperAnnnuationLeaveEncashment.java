/*
 * Maps one row of bap_super_annnuation_leave_encashment to a JPA entity. Each row records an
 * encashed amount, a number of days, a leave type key and remarks against a super annuation key,
 * together with audit columns. The mapping annotations sit on the getters, so every column is
 * reached through the property methods. The leaveType object, leaveDescription and mode are
 * transient and never persisted; only leaveTypeSK stores the leave type link. The named query
 * loads every encashment row that shares one superAnnuationSK.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * This class holds the SuperAnnnuationLeaveEncashment data.
 */
@Entity
@Table(name = "bap_super_annnuation_leave_encashment")
@SequenceGenerator(name = "BAP_SUPER_ANNNUATION_LEAVE_ENCASHMENT_SQ", sequenceName = "bap_super_annnuation_leave_encashment_sq", allocationSize = 1)
@NamedQueries({
	// Matches on the superAnnuationSK property. The result may hold several rows, one per
	// encashment entry, and is empty when none exist.
	@NamedQuery(name = "fetchSuperAnnuationLeaveEncashment", query = "select leaveEncashment from SuperAnnnuationLeaveEncashment as leaveEncashment where leaveEncashment.superAnnuationSK = :superAnnuationSK")
})
public class SuperAnnnuationLeaveEncashment implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the leaveEncashmentSK value */
	private Long leaveEncashmentSK;

	/** Holds the encashedAmount value */
	private BigDecimal encashedAmount;

	/** Holds the noOfDays value */
	private Double noOfDays;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the leaveType value */
	private LeaveType leaveType;

	/** Holds the leaveTypeSK value */
	private Long leaveTypeSK;

	/** Holds the mode value */
	private String mode;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the leaveDescription value */
	private String leaveDescription;

	/** Holds the superAnnuationSK value */
	private Long superAnnuationSK;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	// Ids come from bap_super_annnuation_leave_encashment_sq, one value per insert because
	// allocationSize is 1.
	@Id
	@Column(name = "leave_encashment_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_SUPER_ANNNUATION_LEAVE_ENCASHMENT_SQ")
	public Long getLeaveEncashmentSK() {
		return leaveEncashmentSK;
	}

	public void setLeaveEncashmentSK(Long leaveEncashmentSK) {
		this.leaveEncashmentSK = leaveEncashmentSK;
	}

	// BigDecimal keeps the amount exact in decimal, so a sum such as 0.10 + 0.20 gives 0.30 rather
	// than a binary floating-point approximation.
	@Column(name = "encashed_amount")
	public BigDecimal getEncashedAmount() {
		return encashedAmount;
	}

	public void setEncashedAmount(BigDecimal encashedAmount) {
		this.encashedAmount = encashedAmount;
	}

	// Double allows fractional day counts such as 1.5. A null value is written as a null column,
	// which is distinct from 0.0.
	@Column(name = "no_of_days")
	public Double getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Double noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Transient and independent of leaveTypeSK. Setting this object does not update the stored
	// key, and loading a row leaves it null, so callers must set both to keep them consistent.
	@Transient
	public LeaveType getLeaveType() {
		return leaveType;
	}

	public void setLeaveType(LeaveType leaveType) {
		this.leaveType = leaveType;
	}

	@Column(name = "leave_type_sk")
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	// Transient, so a description set here is not saved and is null on a freshly loaded entity.
	@Transient
	public String getLeaveDescription() {
		return leaveDescription;
	}

	public void setLeaveDescription(String leaveDescription) {
		this.leaveDescription = leaveDescription;
	}

	@Column(name = "super_annuation_sk")
	public Long getSuperAnnuationSK() {
		return superAnnuationSK;
	}

	public void setSuperAnnuationSK(Long superAnnuationSK) {
		this.superAnnuationSK = superAnnuationSK;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
