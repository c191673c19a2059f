/*
 * Maps a lookup row of deposit kinds, a key plus a description, with the JPA mapping on the
 * getters, so state moves through these accessors.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A kind of security deposit a purchase document asks for (table bap_security_deposit_type),
 * named by document headers through securityDepositTypeSK.
 */
@Entity
@Table(name = "bap_security_deposit_type")
@SequenceGenerator(name = "SEQ_SECURITY_DEPOSIT_TYPE", sequenceName = "bap_security_deposit_type_seq", allocationSize = 1)
public class SecurityDepositType implements Serializable {

	/**
	 * Fixed at 1, so field changes do not change the serialized class version.
	 */
	private static final long serialVersionUID = 1L;

	private Long securityDepositTypeSK;
	private String description;

	/**
	 * Null until the row is persisted; each insert then takes one value from
	 * bap_security_deposit_type_seq, because allocationSize is 1.
	 */
	@Id
	@Column(name = "security_deposit_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SECURITY_DEPOSIT_TYPE")
	public Long getSecurityDepositTypeSK() {
		return securityDepositTypeSK;
	}

	public void setSecurityDepositTypeSK(Long securityDepositTypeSK) {
		this.securityDepositTypeSK = securityDepositTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
