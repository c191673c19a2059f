/*
 * Maps one row of bap_role, which gives a role a code, a description, a sort order, an active
 * switch, a company id and audit columns. Hibernate accesses the row through the annotated
 * getters. The roleSQL named query finds roles by code. The key is taken from a database sequence
 * when the entity is first saved.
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

/**
 * A role that can be given to users of a company.
 */
@Entity
@Table(name = "bap_role")
@SequenceGenerator(name = "BAP_ROLE_SQ", sequenceName = "bap_role_sq", allocationSize = 1)
@NamedQuery(name = "roleSQL", query = "select role from Role role where role.roleCode = :code")
public class Role implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are not annotated, because the getters define the mapping and the property
	 * names used in queries.
	 */
	private Long roleSK;
	private String roleCode;
	private String roleDescription;
	private Double sortOrder;
	private Boolean active;
	private Timestamp activeDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * allocationSize = 1 makes each insert fetch exactly one value from bap_role_sq. The key stays
	 * null until the entity is persisted.
	 */
	@Id
	@Column(name = "role_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ROLE_SQ")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * roleSQL binds its parameter under the name :code, not :roleCode, to this property. Nothing
	 * here makes codes unique, so a single-result read would fail if two roles shared a code.
	 */
	@Column(name = "role_code")
	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	@Column(name = "role_description")
	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	/**
	 * A Double, so an order such as 2.5 can sit between 2 and 3.
	 */
	@Column(name = "sort_order")
	public Double getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Double sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Converted by the SwitchType user type instead of the default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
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

}
