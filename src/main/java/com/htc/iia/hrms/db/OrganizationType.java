/*
 * Maps bap_organization_type, which holds only a sequence-generated key and a text identifier,
 * both mapped through the getters.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class holds the OrganizationType data.
 */
@Entity
@Table(name = "bap_organization_type")
@SequenceGenerator(name = "BAP_ORGANIZATION_TYPE_SQ", sequenceName = "bap_organization_type_sq", allocationSize = 1)
public class OrganizationType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the organizationTypeSK value */
	private Long organizationTypeSK;

	/** Holds the organizationTypeID value */
	private String organizationTypeID;

	/**
	 * Hibernate fills this key from bap_organization_type_sq on insert, taking one value per row.
	 */
	@Id
	@Column(name = "organization_type_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_ORGANIZATION_TYPE_SQ")
	public Long getOrganizationTypeSK() {
		return organizationTypeSK;
	}

	public void setOrganizationTypeSK(Long organizationTypeSK) {
		this.organizationTypeSK = organizationTypeSK;
	}

	/**
	 * No uniqueness is declared for this column in the mapping, so nothing here stops two rows
	 * from sharing an identifier.
	 */
	@Column(name = "organization_type_id")
	public String getOrganizationTypeID() {
		return organizationTypeID;
	}

	public void setOrganizationTypeID(String organizationTypeID) {
		this.organizationTypeID = organizationTypeID;
	}
}
