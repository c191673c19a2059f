/*
 * Maps one row of pma_organization_structures: an organization unit with a text code, description,
 * type key, level and sequence numbers, flags and audit columns, together with its list of
 * OrganizationStructureSite rows. The two named queries translate between the numeric key and the
 * code in either direction. Annotations sit on the getters, so JPA uses property access. The site
 * list loads eagerly and follows the structure through every JPA operation. Equality covers the
 * scalar values but not the sites, and hashCode uses only the key.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Each insert draws one value from organization_structures_sq, since allocationSize is 1, with no
 * block of keys held in memory.
 */
@Entity
@Table(name = "pma_organization_structures")
@SequenceGenerator(name = "SEQ_ORGANIZATION_STRUCTURES", sequenceName = "organization_structures_sq", allocationSize = 1)
@javax.persistence.NamedQueries({
// Projects a single column, so results are String codes, not entities; an unknown key yields no
// row.
@NamedQuery(name = "OrganizationStructureSql", query = "select ORGS.organizationID from OrganizationStructure ORGS where ORGS.organizationSK = :paramOrganisationSk"),
// the key of the organization with this code (the file movement's MD office, LPO_MD_DEPT)
@NamedQuery(name = "getOrganizationCodeSK", query = "select ORGS.organizationSK from OrganizationStructure ORGS where ORGS.organizationID = :organisationCode") })
public class OrganizationStructure implements Serializable {

	private static final long serialVersionUID = -6842074021494615763L;

	private Long organizationSK;

	// Stored in orgs_orgs_sk and nullable, unlike the required type key below.
	private Long organizationReferenceSK;

	private Long organizationTypeSK;

	private String organizationID;

	private String organizationLabel;

	private String description;

	private Long levelNumber;

	private Long sequenceNumber;

	private Boolean leafIndicator;

	private Long addressReference;

	private Timestamp establishmentDate;

	private Boolean payApplicable;

	private String companyID;

	// Converted through SwitchStatus, a different user type from the SwitchType used by the other
	// flags in this class and from the ActiveSwitch used by OrganizationPersonRole.status.
	private Boolean active;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;
	
	// Starts as an empty list, so a new structure can take sites without calling the setter first.
	// The setter replaces the list object itself and accepts null.
	private List<OrganizationStructureSite> organizationStructureSite = new ArrayList<>();

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ORGANIZATION_STRUCTURES")
	@Column(name = "orgs_sk", nullable = false)
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(final Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	@Column(name = "orgs_orgs_sk")
	public Long getOrganizationReferenceSK() {
		return organizationReferenceSK;
	}

	public void setOrganizationReferenceSK(final Long organizationReferenceSK) {
		this.organizationReferenceSK = organizationReferenceSK;
	}

	@Column(name = "orgs_orgt_sk", nullable = false)
	public Long getOrganizationTypeSK() {
		return organizationTypeSK;
	}

	public void setOrganizationTypeSK(final Long organizationTypeSK) {
		this.organizationTypeSK = organizationTypeSK;
	}

	// The code that getOrganizationCodeSK looks up and OrganizationStructureSql returns. It is
	// required, but this mapping declares no uniqueness on it, so the code lookup can return more
	// than one key.
	@Column(name = "orgs_id", nullable = false)
	public String getOrganizationID() {
		return organizationID;
	}

	public void setOrganizationID(final String organizationID) {
		this.organizationID = organizationID;
	}

	@Column(name = "orgs_label")
	public String getOrganizationLabel() {
		return organizationLabel;
	}

	public void setOrganizationLabel(final String organizationLabel) {
		this.organizationLabel = organizationLabel;
	}

	@Column(name = "orgs_description", nullable = false)
	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	@Column(name = "orgs_level_no")
	public Long getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(final Long levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Column(name = "orgs_sequence_no")
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(final Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "orgs_leaf_indicator", nullable = false)
	public Boolean getLeafIndicator() {
		return leafIndicator;
	}

	public void setLeafIndicator(final Boolean leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	@Column(name = "orgs_address_ref")
	public Long getAddressReference() {
		return addressReference;
	}

	public void setAddressReference(final Long addressReference) {
		this.addressReference = addressReference;
	}

	@Column(name = "orgs_establishment_date")
	public Timestamp getEstablishmentDate() {
		return establishmentDate;
	}

	public void setEstablishmentDate(final Timestamp establishmentDate) {
		this.establishmentDate = establishmentDate;
	}

	// Uses SwitchType like the leaf indicator but, unlike it, its column may be null.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "orgs_is_pay_applicable")
	public Boolean getPayApplicable() {
		return payApplicable;
	}

	public void setPayApplicable(final Boolean payApplicable) {
		this.payApplicable = payApplicable;
	}

	@Column(name = "orgs_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(final String companyID) {
		this.companyID = companyID;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "orgs_status", nullable = false)
	public Boolean getActive() {
		return active;
	}

	public void setActive(final Boolean active) {
		this.active = active;
	}

	@Column(name = "orgs_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(final String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "orgs_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(final Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "orgs_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(final String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "orgs_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(final Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	// Agrees with equals, because equals also requires equal keys. A new structure with a null key
	// hashes to 31*1+0 = 31, and the value changes once persisting assigns a key.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((organizationSK == null) ? 0 : organizationSK.hashCode());
		return result;
	}

	// Compares every scalar property, with null matching null, and requires the exact same runtime
	// class. The site list is not compared, so two structures that differ only in their sites
	// count as equal.
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final OrganizationStructure other = (OrganizationStructure) obj;
		if (addressReference == null) {
			if (other.addressReference != null) {
				return false;
			}
		} else if (!addressReference.equals(other.addressReference)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		if (establishmentDate == null) {
			if (other.establishmentDate != null) {
				return false;
			}
		} else if (!establishmentDate.equals(other.establishmentDate)) {
			return false;
		}
		if (leafIndicator != other.leafIndicator) {
			return false;
		}
		if (levelNumber == null) {
			if (other.levelNumber != null) {
				return false;
			}
		} else if (!levelNumber.equals(other.levelNumber)) {
			return false;
		}
		if (organizationID == null) {
			if (other.organizationID != null) {
				return false;
			}
		} else if (!organizationID.equals(other.organizationID)) {
			return false;
		}
		if (organizationLabel == null) {
			if (other.organizationLabel != null) {
				return false;
			}
		} else if (!organizationLabel.equals(other.organizationLabel)) {
			return false;
		}
		if (organizationReferenceSK == null) {
			if (other.organizationReferenceSK != null) {
				return false;
			}
		} else if (!organizationReferenceSK
				.equals(other.organizationReferenceSK)) {
			return false;
		}
		if (organizationSK == null) {
			if (other.organizationSK != null) {
				return false;
			}
		} else if (!organizationSK.equals(other.organizationSK)) {
			return false;
		}
		if (organizationTypeSK == null) {
			if (other.organizationTypeSK != null) {
				return false;
			}
		} else if (!organizationTypeSK.equals(other.organizationTypeSK)) {
			return false;
		}
		if (payApplicable != other.payApplicable) {
			return false;
		}
		if (sequenceNumber == null) {
			if (other.sequenceNumber != null) {
				return false;
			}
		} else if (!sequenceNumber.equals(other.sequenceNumber)) {
			return false;
		}
		if (active == null) {
			if (other.active != null) {
				return false;
			}
		} else if (!active.equals(other.active)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		return true;
	}
	
	
	// A one-to-many without a back reference: the foreign key oss_orgs_sk lives in the site table
	// and is written from this structure's key. CascadeType.ALL applies persist, merge, remove,
	// refresh and detach on the structure to each listed site. EAGER fetch loads the sites
	// whenever a structure entity is loaded.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, targetEntity = OrganizationStructureSite.class)
	@JoinColumn(name = "oss_orgs_sk")
	public List<OrganizationStructureSite> getOrganizationStructureSite() {
		return organizationStructureSite;
	}

	public void setOrganizationStructureSite(
			final List<OrganizationStructureSite> organizationStructureSite) {
		this.organizationStructureSite = organizationStructureSite;
	}

}
