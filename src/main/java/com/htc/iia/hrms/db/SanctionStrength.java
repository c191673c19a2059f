/*
 * Maps one row of bap_sanction_strength to a JPA entity that pairs a numeric sanction strength
 * with a company ID and a role key, plus created and modified audit columns. The @Id annotation
 * sits on a getter, so the provider reads and writes every column through the getter and setter
 * pairs rather than the fields. The mode and designationDesc properties are transient: they travel
 * with the object but are never stored or loaded. The one named query returns every row for a
 * company.
 */
package com.htc.iia.hrms.db;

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

/**
 * This class holds the SanctionStrength data.
 */
@Entity
@Table(name = "bap_sanction_strength")
@SequenceGenerator(name = "BAP_SANCTION_STRENGTH_SQ", sequenceName = "bap_sanction_strength_sq", allocationSize = 1)
@NamedQueries({
	// Binds :companyID against the companyID property, not the column name. A company with no rows
	// gives an empty result list rather than an error.
	@NamedQuery(name = "SanctionedStrengthineachRoles", query = "select sanctionStrength from SanctionStrength as sanctionStrength where sanctionStrength.companyID = :companyID")
})
public class SanctionStrength implements Serializable {

	// Kept fixed so that serialized instances stay readable after compatible class edits. Change
	// it only when older serialized forms must be refused.
	private static final long serialVersionUID = 1L;

	/** Holds the sanctionStrengthSK value */
	private Long sanctionStrengthSK;

	/** Holds the sanctionStrength value */
	private Long sanctionStrength;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the mode value */
	private String mode;

	/** Holds the roleSK value */
	private Long roleSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the designationDesc value */
	private String designationDesc;

	// Keys come from bap_sanction_strength_sq. Because allocationSize is 1, each insert makes one
	// sequence call, and no block of values is held in memory.
	@Id
	@Column(name = "sanction_strength_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_SANCTION_STRENGTH_SQ")
	public Long getSanctionStrengthSK() {
		return sanctionStrengthSK;
	}

	public void setSanctionStrengthSK(Long sanctionStrengthSK) {
		this.sanctionStrengthSK = sanctionStrengthSK;
	}

	@Column(name = "sanction_strength")
	public Long getSanctionStrength() {
		return sanctionStrength;
	}

	public void setSanctionStrength(Long sanctionStrength) {
		this.sanctionStrength = sanctionStrength;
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

	// Because this getter is transient, the provider skips the property on insert, update and
	// load, so a value set here is null once the row is read back.
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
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

	@Transient
	public String getDesignationDesc() {
		return designationDesc;
	}

	public void setDesignationDesc(String designationDesc) {
		this.designationDesc = designationDesc;
	}
}
