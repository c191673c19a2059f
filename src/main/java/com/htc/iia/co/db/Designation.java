/*
 * Maps one row of pma_roles to a bean whose annotated getters carry the mapping. Because @Id sits
 * on a getter, JPA reads and writes every column through the getter and setter pairs, so any new
 * mapped column needs its annotations on the getter, not the field.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A designation (an organization role held by persons), mapped to pma_roles.
 */
@Entity
@Table(name = "pma_roles")
@SequenceGenerator(name = "SEQ_DESIGNATION", sequenceName = "roles_sq", allocationSize = 1)
public class Designation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long roleSK;

	private String roleID;

	private String description;

	/**
	 * The key stays null until the entity is persisted; then it is the next value of roles_sq,
	 * fetched once per row because allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DESIGNATION")
	@Column(name = "ro_sk", nullable = false)
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "ro_id")
	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	@Column(name = "ro_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
