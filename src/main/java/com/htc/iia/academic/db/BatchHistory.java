package com.htc.iia.academic.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_batch_history")
@SequenceGenerator(name = "BATCHHISTORY_SQ", sequenceName = "bap_batch_history_sq", allocationSize = 1)
public class BatchHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private Timestamp batchEndDate;

	private Long batchHistorySK;

	private Long batchSK;

	private Timestamp batchStartDate;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String remarks;

	private String status;

	private Timestamp statusDate;

	private String userCreated;

	private String userModified;

	@Column(name = "batch_end_date")
	public Timestamp getBatchEndDate() {
		return batchEndDate;
	}

	public void setBatchEndDate(Timestamp batchEndDate) {
		this.batchEndDate = batchEndDate;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BATCHHISTORY_SQ")
	@Column(name = "batch_history_sk")
	public Long getBatchHistorySK() {
		return batchHistorySK;
	}

	public void setBatchHistorySK(Long batchHistorySK) {
		this.batchHistorySK = batchHistorySK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "batch_start_date")
	public Timestamp getBatchStartDate() {
		return batchStartDate;
	}

	public void setBatchStartDate(Timestamp batchStartDate) {
		this.batchStartDate = batchStartDate;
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

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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
