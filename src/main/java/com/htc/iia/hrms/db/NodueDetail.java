/*
 * Maps one detail row of a nodue request to bap_nodue_detail, recording per organization the
 * person, clearance date, process status, remarks and audit columns. A detail points to its header
 * only through the nodue_header_sk number. The named query findNodueDetailsByHeaderSK gathers all
 * details for one header, and NodueHeader keeps such details in a list that is not persisted.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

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

import org.hibernate.annotations.Type;

/**
 * This class holds the NodueDetail data.
 */
@Entity
@Table(name = "bap_nodue_detail")
@SequenceGenerator(name = "BAP_NODUE_DETAIL_SQ", sequenceName = "bap_nodue_detail_sq", allocationSize = 1)
@NamedQueries({
	// Returns every detail whose nodueHeaderSK equals the parameter, in no defined order since
	// there is no order by. A null parameter matches nothing, because SQL equality with null is
	// never true.
	@NamedQuery(name = "findNodueDetailsByHeaderSK", query = "select nodueDetail from NodueDetail as nodueDetail where nodueDetail.nodueHeaderSK = :nodueHeaderSK")
})
public class NodueDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the nodueDetailSK value */
	private Long nodueDetailSK;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the organizationSK value */
	private Long organizationSK;

	/** Holds the clearanceDate value */
	private Timestamp clearanceDate;

	/** Holds the mode value */
	private String mode;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the nodueHeaderSK value */
	private Long nodueHeaderSK;

	/** Holds the processStatus value */
	private HRMSNodueStatusEnum processStatus;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	// Null until the entity is persisted, when Hibernate fills it from bap_nodue_detail_sq. Code
	// that needs this key must read it after the insert.
	@Id
	@Column(name = "nodue_detail_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_NODUE_DETAIL_SQ")
	public Long getNodueDetailSK() {
		return nodueDetailSK;
	}

	public void setNodueDetailSK(Long nodueDetailSK) {
		this.nodueDetailSK = nodueDetailSK;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "organization_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	@Column(name = "clearance_date")
	public Timestamp getClearanceDate() {
		return clearanceDate;
	}

	public void setClearanceDate(Timestamp clearanceDate) {
		this.clearanceDate = clearanceDate;
	}

	// Transient, so its value never reaches the table and is null after each load.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// A plain number rather than a relation to NodueHeader. The header and its details are
	// therefore saved separately, and the header must have its generated key before details can
	// carry it.
	@Column(name = "nodue_header_sk")
	public Long getNodueHeaderSK() {
		return nodueHeaderSK;
	}

	public void setNodueHeaderSK(Long nodueHeaderSK) {
		this.nodueHeaderSK = nodueHeaderSK;
	}

	// Uses the same HRMSNodueStatusType conversion as NodueHeader.status, so a detail's status and
	// its header's status draw on one set of enum values.
	@Type(type = "com.htc.iia.hrms.usertype.HRMSNodueStatusType")
	@Column(name = "process_status")
	public HRMSNodueStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSNodueStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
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
