/*
 * Maps one line of a leave encashment to a row of bap_leave_encash_detail, carrying a leave type,
 * day counts, a percentage and an amount, plus audit columns and a company id. The JPA annotations
 * sit on the getters, so the persistence provider reads and writes every column through these
 * getter and setter pairs, and renaming one changes the mapped property. A row is tied to its
 * header only through the plain headerSK column. The named query fetchEncashDetailsByHeader loads
 * all lines for one header by that value.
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

/**
 * This class holds the LeaveEncashDetail data.
 */
@Entity
@Table(name = "bap_leave_encash_detail")
@SequenceGenerator(name = "BAP_LEAVE_ENCASH_DETAIL_SQ", sequenceName = "bap_leave_encash_detail_sq", allocationSize = 1)
@NamedQueries({
	// Returns every detail whose headerSK equals the :headerSK parameter, in no defined order
	// because the query has no order by; a header with no lines yields an empty result rather than
	// an error.
	@NamedQuery(name = "fetchEncashDetailsByHeader", query = "select leaveEncashDetail from LeaveEncashDetail as leaveEncashDetail where leaveEncashDetail.headerSK = :headerSK")
})
public class LeaveEncashDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the detailSK value */
	private Long detailSK;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the leaveTypeSK value */
	private Long leaveTypeSK;

	/** Holds the noOfDays value */
	private Double noOfDays;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the amount value */
	private BigDecimal amount;

	/** Holds the availableEncashmentDays value */
	private Double availableEncashmentDays;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the encashmentPercentage value */
	private Double encashmentPercentage;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the headerSK value */
	private Long headerSK;

	// Assigned from the sequence when the entity is persisted; allocationSize 1 makes each insert
	// draw a single value, so ids follow the database sequence with no block of values reserved in
	// memory.
	@Id
	@Column(name = "detail_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_LEAVE_ENCASH_DETAIL_SQ")
	public Long getDetailSK() {
		return detailSK;
	}

	public void setDetailSK(Long detailSK) {
		this.detailSK = detailSK;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "leave_type_sk")
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	// Day counts and the percentage are Double, so a fractional value such as 2.5 days can be
	// stored, while amount uses BigDecimal to keep money exact.
	@Column(name = "no_of_days")
	public Double getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Double noOfDays) {
		this.noOfDays = noOfDays;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "available_encashment_days")
	public Double getAvailableEncashmentDays() {
		return availableEncashmentDays;
	}

	public void setAvailableEncashmentDays(Double availableEncashmentDays) {
		this.availableEncashmentDays = availableEncashmentDays;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "encashment_percentage")
	public Double getEncashmentPercentage() {
		return encashmentPercentage;
	}

	public void setEncashmentPercentage(Double encashmentPercentage) {
		this.encashmentPercentage = encashmentPercentage;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	// A plain id rather than a relationship, so no header object is loaded with the line. The
	// header's own detail list is not persisted, so each detail must carry this value to be
	// returned by fetchEncashDetailsByHeader.
	@Column(name = "header_sk")
	public Long getHeaderSK() {
		return headerSK;
	}

	public void setHeaderSK(Long headerSK) {
		this.headerSK = headerSK;
	}
}
