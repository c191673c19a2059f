/*
 * Maps one row of bap_company_role, which links a role key to a party key with an active switch, a
 * status date, a company id and audit columns. Hibernate accesses the row through the annotated
 * getters. The roleSK property is the one that the companyRoleSQL named query searches on. The key
 * is taken from its own database sequence on insert.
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
 * A role as held by a company (party).
 */
@Entity
@Table(name = "bap_company_role")
@SequenceGenerator(name = "BAP_COMPANY_ROLE_SQ", sequenceName = "bap_company_role_sq", allocationSize = 1)
@NamedQuery(name = "companyRoleSQL", query = "select companyRole from CompanyRole companyRole where companyRole.roleSK = :roleSK")
public class CompanyRole implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Mapping is read from the getters, not these fields, so getter names define the property
	 * names used in queries.
	 */
	private Long companyRoleSK;
	private Long roleSK;
	private Long partySK;
	private Boolean active;
	private Timestamp statusDate;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * allocationSize = 1 means each persist fetches one value from bap_company_role_sq. The key is
	 * null before the entity is saved.
	 */
	@Id
	@Column(name = "company_role_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_COMPANY_ROLE_SQ")
	public Long getCompanyRoleSK() {
		return companyRoleSK;
	}

	public void setCompanyRoleSK(Long companyRoleSK) {
		this.companyRoleSK = companyRoleSK;
	}

	/**
	 * companyRoleSQL matches :roleSK against this property. It returns every company role for that
	 * role, so several parties holding one role give several rows.
	 */
	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "party_sk")
	public Long getPartySK() {
		return partySK;
	}

	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}

	/**
	 * The SwitchType user type converts between this Boolean and the stored column value.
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

}
