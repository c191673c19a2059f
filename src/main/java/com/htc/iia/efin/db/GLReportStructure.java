/*
 * Maps one row of fin_gl_report_structures, which places keys for a GL type, GL account and
 * sub-ledger under a report structure node, all held as plain nullable Long columns with no joins.
 * @Id on a getter gives the entity property access, and keys come from
 * fin_gl_report_structures_seq, one value per insert. The account codes, sub-ledger texts and mode
 * are transient and come back null on loaded rows.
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
 * Entity for the fin_gl_report_structures table: a GL account, sub-ledger or GL type placed under a
 * report structure node. The codes and descriptions come with the screen rows and are not
 * persisted.
 */
@Entity
@Table(name = "fin_gl_report_structures")
@SequenceGenerator(name = "SEQ_GL_RPT_STRUCTURES", sequenceName = "fin_gl_report_structures_seq", allocationSize = 1)
public class GLReportStructure implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long glReportStructureSK;
	private Long reportStructureSK;
	private Long glType;
	private Long glAccountSK;
	private Long subLedgerSK;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String glAccountCode;
	private String slAccountCode;
	private String slAccountDesc;
	private String slDescription;
	private String mode;

	@Id
	@Column(name = "gl_report_structure_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GL_RPT_STRUCTURES")
	public Long getGlReportStructureSK() {
		return glReportStructureSK;
	}

	public void setGlReportStructureSK(Long glReportStructureSK) {
		this.glReportStructureSK = glReportStructureSK;
	}

	/**
	 * Many rows may share this node key, as nothing here makes it unique.
	 */
	@Column(name = "report_structure_sk")
	public Long getReportStructureSK() {
		return reportStructureSK;
	}

	public void setReportStructureSK(Long reportStructureSK) {
		this.reportStructureSK = reportStructureSK;
	}

	/**
	 * The property is named glType though it holds the key in gl_type_sk, so JPQL must say glType,
	 * not glTypeSK as in GLAssignment.
	 */
	@Column(name = "gl_type_sk")
	public Long getGlType() {
		return glType;
	}

	public void setGlType(Long glType) {
		this.glType = glType;
	}

	/**
	 * glAccountSK and subLedgerSK carry no nullable=false, so a row may set only some of the three
	 * keys; this class does not check which are present.
	 */
	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	@Column(name = "sub_ledger_sk")
	public Long getSubLedgerSK() {
		return subLedgerSK;
	}

	public void setSubLedgerSK(Long subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}

	/**
	 * Audit columns are stored as set by the caller; this class fills neither the user nor the
	 * time.
	 */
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
	 * Unmapped: saving a row writes none of these, so codes typed on the screen reach the database
	 * only through the GL account and sub-ledger keys.
	 */
	@Transient
	public String getGlAccountCode() {
		return glAccountCode;
	}

	public void setGlAccountCode(String glAccountCode) {
		this.glAccountCode = glAccountCode;
	}

	@Transient
	public String getSlAccountCode() {
		return slAccountCode;
	}

	public void setSlAccountCode(String slAccountCode) {
		this.slAccountCode = slAccountCode;
	}

	@Transient
	public String getSlAccountDesc() {
		return slAccountDesc;
	}

	public void setSlAccountDesc(String slAccountDesc) {
		this.slAccountDesc = slAccountDesc;
	}

	@Transient
	public String getSlDescription() {
		return slDescription;
	}

	public void setSlDescription(String slDescription) {
		this.slDescription = slDescription;
	}

	/**
	 * Row action from the screen: "create", "update" or "Delete".
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
