/*
 * Each instance maps one fin_report_structures row through JPA property access. Because @Id sits
 * on a getter, the provider reads and writes every column through the getter and setter pairs, so
 * a new mapping annotation must go on a getter; one placed on a field is ignored. A new row's key
 * comes from fin_report_structures_seq, one value per insert, since allocationSize is 1. The two
 * getters marked @Transient carry data that callers attach to a node in memory. They are neither
 * loaded nor saved, so an instance read back from the table has them null or false until a caller
 * fills them.
 */
package com.htc.iia.efin.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_report_structures table: a node of a GL report structure (trial balance,
 * balance sheet, ...). reportStructureRefSK is the parent node. The GL lines under a node are
 * fin_gl_report_structures rows and are saved on their own.
 */
@Entity
@Table(name = "fin_report_structures")
@SequenceGenerator(name = "SEQ_RPT_STRUCT", sequenceName = "fin_report_structures_seq", allocationSize = 1)
public class ReportStructure implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable after a recompile as long as the fields
	 * stay compatible; raise it when the field set changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled by the provider from the sequence when the node is persisted; it is null
	 * on a new instance before that.
	 */
	private Long reportStructureSK;
	/**
	 * A plain Long rather than a mapped relation, so loading a node does not load its parent; only
	 * the column value links the two.
	 */
	private Long reportStructureRefSK;
	private Long reportStructureTypeSK;
	private String code;
	private String description;
	private Long levelNumber;
	private Long sequenceNumber;
	private Boolean leafIndicator;
	private Long printFormatSK;
	private Boolean schedulePrint;
	private Long sortOrder;
	private String groupAccountType;
	private String groupControlType;
	private String status;
	private Timestamp statusDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	/**
	 * Declared as ArrayList rather than List. The setter stores the caller's list reference
	 * itself, so later changes the caller makes to that list show through the getter.
	 */
	private ArrayList<GLReportStructure> glReportStructures;
	private boolean equalCount;

	@Id
	@Column(name = "report_structure_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_RPT_STRUCT")
	public Long getReportStructureSK() {
		return reportStructureSK;
	}

	public void setReportStructureSK(Long reportStructureSK) {
		this.reportStructureSK = reportStructureSK;
	}

	@Column(name = "report_structure_ref_sk")
	public Long getReportStructureRefSK() {
		return reportStructureRefSK;
	}

	public void setReportStructureRefSK(Long reportStructureRefSK) {
		this.reportStructureRefSK = reportStructureRefSK;
	}

	@Column(name = "report_structure_type_sk")
	public Long getReportStructureTypeSK() {
		return reportStructureTypeSK;
	}

	public void setReportStructureTypeSK(Long reportStructureTypeSK) {
		this.reportStructureTypeSK = reportStructureTypeSK;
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

	@Column(name = "level_number")
	public Long getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(Long levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Column(name = "sequence_number")
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "leaf_indicator")
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	@Column(name = "print_format_sk")
	public Long getPrintFormatSK() {
		return printFormatSK;
	}

	public void setPrintFormatSK(Long printFormatSK) {
		this.printFormatSK = printFormatSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "schedule_print")
	public Boolean getSchedulePrint() {
		return schedulePrint;
	}

	public void setSchedulePrint(Boolean schedulePrint) {
		this.schedulePrint = schedulePrint;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Column(name = "group_account_type")
	public String getGroupAccountType() {
		return groupAccountType;
	}

	public void setGroupAccountType(String groupAccountType) {
		this.groupAccountType = groupAccountType;
	}

	@Column(name = "group_control_type")
	public String getGroupControlType() {
		return groupControlType;
	}

	public void setGroupControlType(String groupControlType) {
		this.groupControlType = groupControlType;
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
	 * Left out of the mapping, so persisting or merging a node writes none of these lines, and a
	 * freshly loaded node returns null here until the setter is called.
	 */
	@Transient
	public ArrayList<GLReportStructure> getGlReportStructures() {
		return glReportStructures;
	}

	public void setGlReportStructures(ArrayList<GLReportStructure> glReportStructures) {
		this.glReportStructures = glReportStructures;
	}

	/**
	 * True when every GL account is associated in the report structure.
	 */
	@Transient
	public boolean isEqualCount() {
		return equalCount;
	}

}
