/*
 * Maps one row of bap_role_security_roles, which links a role key to a security key with a default
 * flag, a company id and audit columns. Hibernate reads and writes the row through the annotated
 * getters. No named query is declared, and the key is drawn from a sequence on insert.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Maps a role to a security role.
 */
@Entity
@Table(name = "bap_role_security_roles")
@SequenceGenerator(name = "BAP_ROLE_SECURITY_ROLES_SQ", sequenceName = "bap_role_security_roles_sq", allocationSize = 1)
public class RoleSecurityRoles implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The mapping comes from the getters, so getter names, not field names, form the property
	 * names.
	 */
	private Long roleSecurityRoleSK;
	private Long roleSK;
	private Long securitySK;
	private Boolean defaultFlag;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	/**
	 * With allocationSize = 1, each insert fetches one value from bap_role_security_roles_sq. The
	 * key is null before the entity is saved.
	 */
	@Id
	@Column(name = "role_security_role_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ROLE_SECURITY_ROLES_SQ")
	public Long getRoleSecurityRoleSK() {
		return roleSecurityRoleSK;
	}

	public void setRoleSecurityRoleSK(Long roleSecurityRoleSK) {
		this.roleSecurityRoleSK = roleSecurityRoleSK;
	}

	@Column(name = "role_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "security_sk")
	public Long getSecuritySK() {
		return securitySK;
	}

	public void setSecuritySK(Long securitySK) {
		this.securitySK = securitySK;
	}

	/**
	 * The SwitchType user type converts this Boolean to and from the default_flag column.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "default_flag")
	public Boolean getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(Boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	/**
	 * Mapped as a String, unlike the Long company id of the other entities here. Comparing the two
	 * needs an explicit conversion, for example Long.valueOf on this value.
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

}
