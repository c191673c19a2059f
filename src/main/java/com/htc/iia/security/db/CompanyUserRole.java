/*
 * Maps one row of bap_company_user_role, which gives a company user a company role and a company
 * application role, with an active switch, a status date, a company id and audit columns.
 * Hibernate accesses the persisted properties through the getters. Four properties are transient
 * and only hold screen state in memory: mode, checked and the two descriptions. The
 * companyUserRoleSQL named query joins to CompanyUser so that a user's roles can be fetched by
 * party key. The key comes from a sequence on insert.
 */
package com.htc.iia.security.db;

import org.hibernate.annotations.Type;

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
import javax.persistence.Transient;

/**
 * A company application role given to a company user. The check mark, mode and descriptions
 * are for the user maintenance screen only.
 */
@Entity
@Table(name = "bap_company_user_role")
@SequenceGenerator(name = "BAP_COMPANY_USER_ROLE_SQ", sequenceName = "bap_company_user_role_sq", allocationSize = 1)
@NamedQuery(name = "companyUserRoleSQL", query = "select companyUserRole from CompanyUserRole companyUserRole, CompanyUser companyUser where companyUserRole.companyUserSK = companyUser.companyUserSK and companyUser.partySK = :partySK")
public class CompanyUserRole implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The annotated getters define the mapping, so getter names are the property names used in
	 * queries.
	 */
	private Long companyUserRoleSK;
	private Long companyUserSK;
	private Long companyRoleSK;
	private Long companyApplicationRoleSK;
	private Boolean active;
	private Timestamp statusDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String mode;
	private boolean checked;
	private String roleDescription;
	private String applicationDescription;

	/**
	 * Because allocationSize = 1, every insert reads a single value from bap_company_user_role_sq.
	 * The key is null before persistence.
	 */
	@Id
	@Column(name = "company_user_role_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_COMPANY_USER_ROLE_SQ")
	public Long getCompanyUserRoleSK() {
		return companyUserRoleSK;
	}

	public void setCompanyUserRoleSK(Long companyUserRoleSK) {
		this.companyUserRoleSK = companyUserRoleSK;
	}

	/**
	 * companyUserRoleSQL joins on this property, matching companyUser.companyUserSK, and filters
	 * by companyUser.partySK = :partySK. It selects only CompanyUserRole objects, so a party with
	 * two CompanyUser rows gets the roles of both.
	 */
	@Column(name = "company_user_sk")
	public Long getCompanyUserSK() {
		return companyUserSK;
	}

	public void setCompanyUserSK(Long companyUserSK) {
		this.companyUserSK = companyUserSK;
	}

	@Column(name = "company_role_sk")
	public Long getCompanyRoleSK() {
		return companyRoleSK;
	}

	public void setCompanyRoleSK(Long companyRoleSK) {
		this.companyRoleSK = companyRoleSK;
	}

	@Column(name = "company_application_role_sk")
	public Long getCompanyApplicationRoleSK() {
		return companyApplicationRoleSK;
	}

	public void setCompanyApplicationRoleSK(Long companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}

	/**
	 * Converted by the SwitchType user type rather than the default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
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
	 * Transient: the value is not stored and is null after a load.
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * A primitive boolean, so after a load it is false rather than null until a caller sets it. It
	 * is never persisted.
	 */
	@Transient
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Transient, so the description must be filled in by the caller after each load. It is null
	 * otherwise.
	 */
	@Transient
	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	/**
	 * Transient like the role description, and null on any instance fresh from the database.
	 */
	@Transient
	public String getApplicationDescription() {
		return applicationDescription;
	}

	public void setApplicationDescription(String applicationDescription) {
		this.applicationDescription = applicationDescription;
	}

}
