/*
 * Maps one row of edu_candidate_reg_details, a single stored value for a candidate, with its id
 * drawn from edu_candidate_reg_details_seq on persist and its mapping read through the getters.
 * Rows are grouped by candidateSK, then by regMasterSK and rowCount, and the named queries fetch
 * them at these levels in ascending id order. No equals or hashCode is defined, so two instances
 * are equal only when they are the same object.
 */
package com.htc.iia.academic.db;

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

@Entity
@Table(name = "edu_candidate_reg_details")
@SequenceGenerator(name = "CANDIDATE_REG_SEQ", sequenceName = "edu_candidate_reg_details_seq", allocationSize = 1)
@NamedQueries({
        // Only rows with a null regColumnSK are returned here. rowCountForDynamic returns the
        // distinct rowCount values above the given one in ascending order, so stored counts 1, 2,
        // 2, 3 with :rowCount 1 yield 2 and 3. fetchRecordsByRowCountForDynamic then loads the
        // rows for one count. DeleteCandidateRegDetailsRecords is a select that returns every row
        // of the candidate across all regMasterSK values.
        @NamedQuery(name = "CandidateRegDetails", query = "select bh from CandidateRegDetails bh where bh.candidateSK=:candidateSK and regColumnSK is null order by bh.regDetailsSK "),
		@NamedQuery(name = "CandidateRegDetailsForDynamic", query = "select bh from CandidateRegDetails bh where bh.candidateSK=:candidateSK and bh.regMasterSK=:regMasterSK order by bh.regDetailsSK "),
		@NamedQuery(name = "rowCountForDynamic", query = "select distinct(bh.rowCount) from CandidateRegDetails bh where bh.candidateSK=:candidateSK and bh.regMasterSK=:regMasterSK and bh.rowCount >:rowCount order by bh.rowCount "),
		@NamedQuery(name = "fetchRecordsByRowCountForDynamic", query = "select bh from CandidateRegDetails bh where bh.candidateSK=:candidateSK and bh.regMasterSK=:regMasterSK and bh.rowCount=:rowCount order by bh.regDetailsSK "),
		@NamedQuery(name = "DeleteCandidateRegDetailsRecords", query = "select bh from CandidateRegDetails bh where bh.candidateSK=:candidateSK order by bh.regDetailsSK ")

})
public class CandidateRegDetails implements Serializable  {


	private static final long serialVersionUID = 1L;
	private Long regDetailsSK;
	private Long candidateSK;
	private Long regMasterSK;
	private Long regColumnSK;
	private String value;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
    // Rows under one candidate and regMasterSK that share this number are fetched together; a null
    // rowCount matches neither the > nor the = test in the queries.
    private Long rowCount;
	// Transient, so it is set in memory only and comes back null when the entity is reloaded.
	private String mode;

	
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Id
	@Column(name = "candidate_reg_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CANDIDATE_REG_SEQ")
	public Long getRegDetailsSK() {
		return regDetailsSK;
	}

	public void setRegDetailsSK(Long regDetailsSK) {
		this.regDetailsSK = regDetailsSK;
	}

	@Column(name = "candidate_sk")
	public Long getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(Long candidateSK) {
		this.candidateSK = candidateSK;
	}

	@Column(name = "reg_master_sk")
	public Long getRegMasterSK() {
		return regMasterSK;
	}

	public void setRegMasterSK(Long regMasterSK) {
		this.regMasterSK = regMasterSK;
	}

	@Column(name = "regcl_sk")
	public Long getRegColumnSK() {
		return regColumnSK;
	}

	public void setRegColumnSK(Long regColumnSK) {
		this.regColumnSK = regColumnSK;
	}
	
	@Column(name = "column_value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// company_id, user_created and date_created are declared not null, so each must be set before
	// the row is inserted.
	@Column(name = "company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created", nullable = false)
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

	@Column(name = "date_modifed")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name = "row_count")
	public Long getRowCount() {
		return rowCount;
	}

	public void setRowCount(Long rowCount) {
		this.rowCount = rowCount;
	}
	
}
