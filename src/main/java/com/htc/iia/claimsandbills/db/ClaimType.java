/*
 * Maps a claim type row in bap_claim_type: a generated surrogate key plus a text identifier and a
 * description, all accessed through getter-mapped properties.
 */
package com.htc.iia.claimsandbills.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_claim_type")
@SequenceGenerator(name = "CLAIMTYPE_SQ", sequenceName = "bap_claim_type_sq", allocationSize = 1)
public class ClaimType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String claimTypeID;

	private Long claimTypeSK;

	private String description;

	/**
	 * claimTypeID is a text code separate from the numeric claimTypeSK key, and the mapping
	 * declares no uniqueness on it.
	 */
	@Column(name = "claim_type_id")
	public String getClaimTypeID() {
		return claimTypeID;
	}

	public void setClaimTypeID(String claimTypeID) {
		this.claimTypeID = claimTypeID;
	}

	/**
	 * Key drawn one value at a time from bap_claim_type_sq on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CLAIMTYPE_SQ")
	@Column(name = "claim_type_sk")
	public Long getClaimTypeSK() {
		return claimTypeSK;
	}

	public void setClaimTypeSK(Long claimTypeSK) {
		this.claimTypeSK = claimTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
