/*
 * Maps bap_pension_type, which pairs a sequence-generated key with a text identifier and a tenure
 * number. It provides the named query fetchPensionType to find a type by its identifier.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the PensionType data.
 */
@Entity
@Table(name = "bap_pension_type")
@SequenceGenerator(name = "BAP_PENSION_TYPE_SQ", sequenceName = "bap_pension_type_sq", allocationSize = 1)
@NamedQueries({
	// The identifier is bound through the parameter name employeePensionTypeId. No uniqueness is
	// declared here, so a caller expecting a single result gets an error if two rows share an
	// identifier and an empty result when none match.
	@NamedQuery(name = "fetchPensionType", query = "select pensionType from PensionType as pensionType where pensionType.pensionTypeID = :employeePensionTypeId")
})
public class PensionType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the pensionTypeSK value */
	private Long pensionTypeSK;

	/** Holds the pensionTypeID value */
	private String pensionTypeID;

	/** Holds the tenure value */
	private Long tenure;

	@Id
	@Column(name = "pension_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PENSION_TYPE_SQ")
	public Long getPensionTypeSK() {
		return pensionTypeSK;
	}

	public void setPensionTypeSK(Long pensionTypeSK) {
		this.pensionTypeSK = pensionTypeSK;
	}

	@Column(name = "pension_type_id")
	public String getPensionTypeID() {
		return pensionTypeID;
	}

	public void setPensionTypeID(String pensionTypeID) {
		this.pensionTypeID = pensionTypeID;
	}

	@Column(name = "tenure")
	public Long getTenure() {
		return tenure;
	}

	public void setTenure(Long tenure) {
		this.tenure = tenure;
	}
}
