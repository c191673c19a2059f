/*
 * Maps one row of bap_batch_history through JPA: each row is a status entry for the batch named by
 * batchSK, with the status date, the batch start and end dates, remarks, company and audit fields.
 * Because @Id sits on a getter, the provider uses property access, reading and writing state
 * through these getters and setters, so every mapped column depends on a matching get/set pair.
 * The named query batchHistoryDetails returns every entry for one batch ordered by batchHistorySK,
 * which is the order in which the sequence issued the keys.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One status of a batch, with its dates and remarks.
 */
@Entity
@Table(name = "bap_batch_history")
@SequenceGenerator(name = "BATCHHISTORY_SQ", sequenceName = "bap_batch_history_sq", allocationSize = 1)
@NamedQuery(name = "batchHistoryDetails", query = "select batchHistory from BatchHistory batchHistory where batchHistory.batchSK = :batchSK order by batchHistory.batchHistorySK")
public class BatchHistory implements Serializable {

	/**
	 * Used by Java serialization, which this entity opts into; changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Long batchHistorySK;

	private Long batchSK;

	private String status;

	private Timestamp statusDate;

	private Timestamp batchStartDate;

	private Timestamp batchEndDate;

	private String remarks;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * The key stays null until persist, when the provider draws the next value of
	 * bap_batch_history_sq; allocationSize 1 means one sequence call per insert with no
	 * preallocated block, so the database sequence should step by 1 to match.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BATCHHISTORY_SQ")
	@Column(name = "batch_history_sk")
	public Long getBatchHistorySK() {
		return batchHistorySK;
	}

	public void setBatchHistorySK(Long batchHistorySK) {
		this.batchHistorySK = batchHistorySK;
	}

	/**
	 * The JPQL in batchHistoryDetails names this property batchSK, taken from the getter name;
	 * renaming getBatchSK breaks that query, and callers must bind the parameter as "batchSK".
	 */
	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	@Column(name = "batch_start_date")
	public Timestamp getBatchStartDate() {
		return batchStartDate;
	}

	public void setBatchStartDate(Timestamp batchStartDate) {
		this.batchStartDate = batchStartDate;
	}

	@Column(name = "batch_end_date")
	public Timestamp getBatchEndDate() {
		return batchEndDate;
	}

	public void setBatchEndDate(Timestamp batchEndDate) {
		this.batchEndDate = batchEndDate;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
