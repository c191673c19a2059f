/*
 * Maps one row of pma_committee_types, which ties a type code to a committee purpose by key. The
 * named query fetchCommitteeTypesByPurposeID returns all types of a purpose, sorted by
 * committeeTypeCode as a string, so a code such as 10 sorts before 9.
 */
package com.htc.iia.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A type of committee offered for a committee purpose, mapped to pma_committee_types.
 */
@Entity
@Table(name = "pma_committee_types")
@SequenceGenerator(name = "SEQ_COMMITTEE_TYPE", sequenceName = "committee_types_sq", allocationSize = 1)
@NamedQuery(name = "fetchCommitteeTypesByPurposeID", query = "select committeeType from CommitteeType committeeType where "
		+ "committeeType.committeePurposeSK = :committeePurposeSK order by "
		+ "committeeType.committeeTypeCode")
public class CommitteeType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long committeeTypeSK;

	private String committeeTypeCode;

	private Long committeePurposeSK;

	/**
	 * The key is drawn from committee_types_sq on persist, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_COMMITTEE_TYPE")
	@Column(name = "committee_type_sk", nullable = false)
	public Long getCommitteeTypeSK() {
		return committeeTypeSK;
	}

	public void setCommitteeTypeSK(Long committeeTypeSK) {
		this.committeeTypeSK = committeeTypeSK;
	}

	@Column(name = "committee_type_code")
	public String getCommitteeTypeCode() {
		return committeeTypeCode;
	}

	public void setCommitteeTypeCode(String committeeTypeCode) {
		this.committeeTypeCode = committeeTypeCode;
	}

	/**
	 * A plain Long column, not a relation. The named query filters on it, so a type with a null
	 * purpose is returned for no purpose.
	 */
	@Column(name = "committee_purpose_sk")
	public Long getCommitteePurposeSK() {
		return committeePurposeSK;
	}

	public void setCommitteePurposeSK(Long committeePurposeSK) {
		this.committeePurposeSK = committeePurposeSK;
	}
}
