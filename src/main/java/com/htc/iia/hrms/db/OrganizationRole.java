/*
 * Maps the assignment of a role to an organization at a site to bap_organization_role, with an
 * active flag and audit columns. Two named queries go with it. One looks up the row for an
 * organization, role and site. The other changes the role on an existing row in a single bulk
 * update that also stamps who changed it and when.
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

import org.hibernate.annotations.Type;

/**
 * This class holds the OrganizationRole data.
 */
@Entity
@Table(name = "bap_organization_role")
@SequenceGenerator(name = "BAP_ORGANIZATION_ROLE_SQ", sequenceName = "bap_organization_role_sq", allocationSize = 1)
@NamedQueries({
	// The organization is bound through the parameter name orgStructureSK, not organizationSK, so
	// callers must set that name. All three parameters are compared with =, so a null in any of
	// them matches nothing. The active flag is not checked, so inactive rows are returned too. The
	// updateOrganizationRole query after it runs straight against the table: entities already
	// loaded keep their old roleSK until reloaded, and userModified and dateModified take whatever
	// the caller binds.
	@NamedQuery(name = "findByOrgAndRoleSK", query = "select organizationRole from OrganizationRole as organizationRole where organizationRole.organizationSK = :orgStructureSK and organizationRole.roleSK = :roleSK and organizationRole.siteSK = :siteSK"),
	@NamedQuery(name = "updateOrganizationRole", query = "update OrganizationRole as organizationRole set organizationRole.roleSK = :roleSK, organizationRole.userModified = :userModified, organizationRole.dateModified = :dateModified where organizationRole.organizationRoleSK = :organizationRoleSK")
})
public class OrganizationRole implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the organizationRoleSK value */
	private Long organizationRoleSK;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the roleSK value */
	private Long roleSK;

	/** Holds the active value */
	private Boolean active;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the organizationSK value */
	private Long organizationSK;

	/** Holds the siteSK value */
	private Long siteSK;

	/** Holds the userCreated value */
	private String userCreated;

	// Key from bap_organization_role_sq, taken on insert; updateOrganizationRole uses it to pick
	// the single row to change.
	@Id
	@Column(name = "organization_role_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ORGANIZATION_ROLE_SQ")
	public Long getOrganizationRoleSK() {
		return organizationRoleSK;
	}

	public void setOrganizationRoleSK(Long organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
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

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	// Converted by SwitchType, like the active flag on LoanType. updateOrganizationRole leaves
	// this flag untouched, so a role change keeps the row's active state.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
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

	@Column(name = "organization_sk")
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	@Column(name = "site_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
}
