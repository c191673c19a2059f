/*
 * Maps one row of fin_gl_types to JavaBean properties, and Hibernate reads and writes the row
 * through the annotated getters. Because @Id sits on a getter, every mapping annotation has to
 * stay on a getter, never on a field. The key comes from fin_gl_types_seq one value per insert
 * (allocationSize 1). The parent link, depth and sibling order are plain Long columns rather than
 * associations, so loading a node never loads its parent or children.
 */
package com.htc.iia.efin.db;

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

import org.hibernate.annotations.Type;

/**
 * Entity for the fin_gl_types table: a node of the chart of accounts tree. glTypeSKRef is the
 * parent node, levelNumber its depth and sequenceNumber its place among its siblings.
 */
@Entity
@Table(name = "fin_gl_types")
@SequenceGenerator(name = "SEQ_FIN_GL_TYPES", sequenceName = "fin_gl_types_seq", allocationSize = 1)
@NamedQueries({
		// Callers bind :code and :companyID. The query does not require code to be unique within a
		// company, so a single-result call fails with NonUniqueResultException on duplicates and
		// NoResultException when no row matches.
		@NamedQuery(name = "fetchGLTypeDetail", query = "select glType from GLType glType where glType.code = :code and glType.companyID = :companyID") })
public class GLType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Null on a new object until persist, when the sequence generator assigns it.
	private Long glTypeSK;
	private String code;
	private String description;
	private String glTypeHead;
	// A bare key of the parent node: reading it loads nothing, and the parent must be fetched
	// separately by this value.
	private Long glTypeSKRef;
	private String accountType;
	private Long levelNumber;
	private Long sequenceNumber;
	// Its column form is decided by the SwitchType user type on the getter, not by the default
	// Boolean mapping.
	private Boolean leafIndicator;
	private String usageType;
	private String status;
	private Timestamp statusDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	// Putting @Id on the getter gives the whole entity property access, so Hibernate uses the
	// getters and setters below rather than the fields.
	@Id
	@Column(name = "gl_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_GL_TYPES")
	public Long getGlTypeSK() {
		return glTypeSK;
	}

	// Hibernate calls this to store the sequence value after the insert.
	public void setGlTypeSK(Long glTypeSK) {
		this.glTypeSK = glTypeSK;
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

	@Column(name = "gl_type_head")
	public String getGlTypeHead() {
		return glTypeHead;
	}

	public void setGlTypeHead(String glTypeHead) {
		this.glTypeHead = glTypeHead;
	}

	@Column(name = "gl_type_sk_ref")
	public Long getGlTypeSKRef() {
		return glTypeSKRef;
	}

	public void setGlTypeSKRef(Long glTypeSKRef) {
		this.glTypeSKRef = glTypeSKRef;
	}

	@Column(name = "account_type")
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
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

	// The custom user type converts between the column value and Boolean, so a change to
	// SwitchType changes how this flag is stored.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "leaf_indicator")
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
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

}
