/*
 * Maps one row of pma_callbook_history: a call-book record for a file, with the file reference it
 * belongs to, recall and new recall dates, subject, reason, department, raiser and company. Keys
 * come from the database sequence callbook_history_seq, and the named query fetchHistoryForUpdate
 * finds rows that match both the file reference key and the file reference id. Mapping annotations
 * sit on the getters, so the persistence provider reads and writes state through these getters and
 * setters rather than the fields. equals and hashCode compare all thirteen mapped fields,
 * including the generated key.
 */
package com.htc.elcot.lpo.db;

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
 * The Persistent Class for Callbook History
 * 
 */
@Entity
@Table(name = "pma_callbook_history")
@SequenceGenerator(name = "CALL_BOOK_SEQ", sequenceName = "callbook_history_seq", allocationSize = 1)
@NamedQuery(name="fetchHistoryForUpdate",query="select callBookHistory from CallBookHistory as callBookHistory where callBookHistory.fileReferenceSK =:fileReferenceSK and callBookHistory.fileReferenceId =:fileReferenceId")

public class CallBookHistory implements Serializable {
	/**
	 * Kept fixed so that serialized instances stay readable across recompiles while the class
	 * shape stays compatible.
	 */
	private static final long serialVersionUID = 1L;
/**
 * Instance Variables
 *
 */
	private Long callbookHistorySK; // UNIQUE KEY VALUE
	private Long fileReferenceSK; // FOREIGN KEY FROM FILE REFERENCE
	private String fileReferenceId; // FILE REFERENCE ID
	private Timestamp recallDate; // RECALL DATE
	private Timestamp newRecallDate; // NEW RECALL DATE
	private Timestamp callBookDate; // CALLED DATE
	private String fileSubject; // FILE SUBJECT
	private String reason; // CALLED REASON
	private String newFileReferenceId; // NEW FILE REFERENCE ID
	private Long departmentSk; // CALLED DEPARTMENT SK
	private Long raisedBySk; // CALLED BY
	private Timestamp fileReferenceDate; // FILE REFERENCE DATE
	/**
	 * Held as text in cb_company_id, unlike the Long keys above.
	 */
	private String companyID;

/**
 *  Getters and Setters
 *  
 */
    @Id
    @Column(name = "cb_sk")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CALL_BOOK_SEQ")
	public Long getCallbookHistorySK() {
		// Null on a new instance until the provider assigns a value from callbook_history_seq;
		// allocationSize 1 means each insert takes its own next sequence value.
		return callbookHistorySK;
	}

	public void setCallbookHistorySK(Long callbookHistorySK) {
		this.callbookHistorySK = callbookHistorySK;
	}

	/**
	 * fetchHistoryForUpdate filters on this key and the reference id together, so both parameters
	 * must be bound.
	 */
	@Column(name = "cb_fileref_sk")
	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	@Column(name = "cb_fileref_id")
	public String getFileReferenceId() {
		return fileReferenceId;
	}

	public void setFileReferenceId(String fileReferenceId) {
		this.fileReferenceId = fileReferenceId;
	}

	/**
	 * The recall date is stored in cb_renewal_date; queries written against the table must use the
	 * column name, not the property name.
	 */
	@Column(name = "cb_renewal_date")
	public Timestamp getRecallDate() {
		return recallDate;
	}

	public void setRecallDate(Timestamp recallDate) {
		this.recallDate = recallDate;
	}

	/**
	 * newRecallDate maps to cb_newfileref_date, so the column name and the property name differ
	 * here as well.
	 */
	@Column(name = "cb_newfileref_date")
	public Timestamp getNewRecallDate() {
		return newRecallDate;
	}

	public void setNewRecallDate(Timestamp newRecallDate) {
		this.newRecallDate = newRecallDate;
	}

	
	@Column(name = "cb_date")
	public Timestamp getCallBookDate() {
		return callBookDate;
	}

	public void setCallBookDate(Timestamp callBookDate) {
		this.callBookDate = callBookDate;
	}

	
	@Column(name = "cb_subject")
	public String getFileSubject() {
		return fileSubject;
	}

	public void setFileSubject(String fileSubject) {
		this.fileSubject = fileSubject;
	}

	@Column(name = "cb_reason")
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Column(name = "cb_newfileref_id")
	public String getNewFileReferenceId() {
		return newFileReferenceId;
	}

	public void setNewFileReferenceId(String newFileReferenceId) {
		this.newFileReferenceId = newFileReferenceId;
	}

	@Column(name = "cb_orgs_sk")
	public Long getDepartmentSk() {
		return departmentSk;
	}

	public void setDepartmentSk(Long departmentSk) {
		this.departmentSk = departmentSk;
	}
	/**
	 * The mapping spells the column cb_rasiedby_sk, and it must match the table exactly as
	 * spelled.
	 */
	@Column(name = "cb_rasiedby_sk")
	public Long getRaisedBySk() {
		return raisedBySk;
	}

	public void setRaisedBySk(Long raisedBySk) {
		this.raisedBySk = raisedBySk;
	}

	@Column(name = "cb_fileref_date")
	public Timestamp getFileReferenceDate() {
		return fileReferenceDate;
	}

	public void setFileReferenceDate(Timestamp fileReferenceDate) {
		this.fileReferenceDate = fileReferenceDate;
	}
    @Column(name = "cb_company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

/**
 *   hashCode and equals(Object)
 *   
 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 31 and adds one field's hash, counting null
		// as 0. For example, if only callBookDate is set, with hash h, the first step gives 31 +
		// h, and each of the twelve later null fields multiplies by 31 again, with int overflow
		// wrapping silently.
		final int prime = 31;
		int result = 1;
		// Every field, the generated key included, feeds the hash, so the value changes on persist
		// or on any setter call; an instance kept in a HashSet or used as a HashMap key across
		// such a change is no longer found.
		result = prime * result + ((callBookDate == null) ? 0 : callBookDate.hashCode());
		result = prime * result + ((callbookHistorySK == null) ? 0 : callbookHistorySK.hashCode());
		result = prime * result + ((companyID == null) ? 0 : companyID.hashCode());
		result = prime * result + ((departmentSk == null) ? 0 : departmentSk.hashCode());
		result = prime * result + ((fileReferenceDate == null) ? 0 : fileReferenceDate.hashCode());
		result = prime * result + ((fileReferenceId == null) ? 0 : fileReferenceId.hashCode());
		result = prime * result + ((fileReferenceSK == null) ? 0 : fileReferenceSK.hashCode());
		result = prime * result + ((fileSubject == null) ? 0 : fileSubject.hashCode());
		result = prime * result + ((newFileReferenceId == null) ? 0 : newFileReferenceId.hashCode());
		result = prime * result + ((newRecallDate == null) ? 0 : newRecallDate.hashCode());
		result = prime * result + ((raisedBySk == null) ? 0 : raisedBySk.hashCode());
		result = prime * result + ((reason == null) ? 0 : reason.hashCode());
		result = prime * result + ((recallDate == null) ? 0 : recallDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference returns true without comparing any fields.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a
		// CallBookHistory.
		if (getClass() != obj.getClass())
			return false;
		CallBookHistory other = (CallBookHistory) obj;
		// Each field pair counts as equal when both are null or equals returns true; the first
		// mismatch returns false.
		if (callBookDate == null) {
			if (other.callBookDate != null)
				return false;
		} else if (!callBookDate.equals(other.callBookDate))
			return false;
		if (callbookHistorySK == null) {
			if (other.callbookHistorySK != null)
				return false;
		} else if (!callbookHistorySK.equals(other.callbookHistorySK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (departmentSk == null) {
			if (other.departmentSk != null)
				return false;
		} else if (!departmentSk.equals(other.departmentSk))
			return false;
		if (fileReferenceDate == null) {
			if (other.fileReferenceDate != null)
				return false;
		} else if (!fileReferenceDate.equals(other.fileReferenceDate))
			return false;
		if (fileReferenceId == null) {
			if (other.fileReferenceId != null)
				return false;
		} else if (!fileReferenceId.equals(other.fileReferenceId))
			return false;
		if (fileReferenceSK == null) {
			if (other.fileReferenceSK != null)
				return false;
		} else if (!fileReferenceSK.equals(other.fileReferenceSK))
			return false;
		if (fileSubject == null) {
			if (other.fileSubject != null)
				return false;
		} else if (!fileSubject.equals(other.fileSubject))
			return false;
		if (newFileReferenceId == null) {
			if (other.newFileReferenceId != null)
				return false;
		} else if (!newFileReferenceId.equals(other.newFileReferenceId))
			return false;
		if (newRecallDate == null) {
			if (other.newRecallDate != null)
				return false;
		} else if (!newRecallDate.equals(other.newRecallDate))
			return false;
		if (raisedBySk == null) {
			if (other.raisedBySk != null)
				return false;
		} else if (!raisedBySk.equals(other.raisedBySk))
			return false;
		if (reason == null) {
			if (other.reason != null)
				return false;
		} else if (!reason.equals(other.reason))
			return false;
		if (recallDate == null) {
			if (other.recallDate != null)
				return false;
		} else if (!recallDate.equals(other.recallDate))
			return false;
		// Reached only when all thirteen fields match, the same fields that hashCode uses.
		return true;
	}
	
}
