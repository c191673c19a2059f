/*
 * Maps one row of bap_company_application_role, which pairs a company role key with a company
 * application key and adds an active switch, an active date, a company id and audit columns. The
 * JPA annotations sit on the getters, so Hibernate reads and writes the row through each
 * getter/setter pair. The named query therefore refers to property names, not column names. The
 * key is drawn from a database sequence when the entity is first persisted.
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
 * A company role made available in one company application.
 */
@Entity
@Table(name = "bap_company_application_role")
@SequenceGenerator(name = "BAP_COMPANY_APPLICATION_ROLE_SQ", sequenceName = "bap_company_application_role_sq", allocationSize = 1)
@NamedQuery(name = "companyApplicationRoleSQL", query = "select companyApplicationRole from CompanyApplicationRole companyApplicationRole where companyApplicationRole.companyRoleSK = :companyRoleSK and companyApplicationRole.companyApplicationSK = :companyApplicationSK")
public class CompanyApplicationRole implements Serializable {

	/**
	 * Changing this value makes copies serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These fields carry no annotations because the mapping comes from the getters. A field can be
	 * renamed freely, but renaming a getter changes the property name that queries use.
	 */
	private Long companyApplicationRoleSK;
	private Long companyRoleSK;
	private Long companyApplicationSK;
	private Boolean active;
	private Timestamp activeDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * With allocationSize = 1, each insert takes one fresh value from
	 * bap_company_application_role_sq and keeps no block in memory. The key stays null until the
	 * entity is persisted.
	 */
	@Id
	@Column(name = "company_application_role_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_COMPANY_APPLICATION_ROLE_SQ")
	public Long getCompanyApplicationRoleSK() {
		return companyApplicationRoleSK;
	}

	public void setCompanyApplicationRoleSK(Long companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}

	/**
	 * The companyApplicationRoleSQL query binds :companyRoleSK to this property and
	 * :companyApplicationSK to the next one, and both must be set. It can return several rows,
	 * because nothing here makes that pair unique.
	 */
	@Column(name = "company_role_sk")
	public Long getCompanyRoleSK() {
		return companyRoleSK;
	}

	public void setCompanyRoleSK(Long companyRoleSK) {
		this.companyRoleSK = companyRoleSK;
	}

	@Column(name = "company_application_sk")
	public Long getCompanyApplicationSK() {
		return companyApplicationSK;
	}

	public void setCompanyApplicationSK(Long companyApplicationSK) {
		this.companyApplicationSK = companyApplicationSK;
	}

	/**
	 * Converted by the SwitchType user type instead of the default Boolean mapping, so the stored
	 * form of the column is whatever that type writes.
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
