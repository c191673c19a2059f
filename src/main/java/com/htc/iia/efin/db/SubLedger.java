/*
 * Each instance maps one fin_sub_ledgers row through annotated getters, so the entity uses
 * property access; new rows are keyed from fin_sub_ledgers_seq, one value per insert. gLAccountSK
 * and partySK are plain column values, not mapped relations, so loading a sub-ledger loads nothing
 * with them. partyName and mode are @Transient: callers can set them on an instance, but they are
 * never written, and they are null on any instance loaded from the table.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for the fin_sub_ledgers table: a sub-ledger account under a GL account, optionally for a
 * business partner.
 */
@Entity
@Table(name = "fin_sub_ledgers")
@SequenceGenerator(name = "SEQ_FIN_SUB_LEDGERS", sequenceName = "fin_sub_ledgers_seq", allocationSize = 1)
public class SubLedger implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the sequence when the row is persisted; it is null on a new
	 * instance before that.
	 */
	private Long subLedgerSK;
	private Long gLAccountSK;
	private String code;
	private String description;
	private String partySK;
	private String partyName;
	private String status;
	private Timestamp statusDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;

	@Id
	@Column(name = "sub_ledger_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_SUB_LEDGERS")
	public Long getSubLedgerSK() {
		return subLedgerSK;
	}

	public void setSubLedgerSK(Long subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}

	/**
	 * A plain Long key to the owning GL account; nothing in this mapping checks that such an
	 * account exists.
	 */
	@Column(name = "gl_account_sk")
	public Long getGLAccountSK() {
		return gLAccountSK;
	}

	public void setGLAccountSK(Long gLAccountSK) {
		this.gLAccountSK = gLAccountSK;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Held as text in party_sk, unlike the Long keys beside it, so comparing it with a numeric
	 * party key needs a conversion.
	 */
	@Column(name = "party_sk")
	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	/**
	 * Display-only name for partySK. Nothing in this class looks it up, so it holds only what a
	 * caller set.
	 */
	@Transient
	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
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

	/**
	 * Row action from the screen: "update", "delete" or empty for a new row.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
