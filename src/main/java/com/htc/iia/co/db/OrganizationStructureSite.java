/*
 * Keyed from org_structure_sites_sq. The column oss_ste_sk has two mappings: siteSK is the
 * writable one and site is a read-only association. mode exists only in memory and has no column.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Links an organization structure to a site it works at, mapped to pma_org_structure_sites. The rows
 * are saved through OrganizationStructure.organizationStructureSite, or alone (one added to a saved
 * structure, oss_orgs_sk from organizationSK); the site is written through siteSK and read through site, which is null when the key names no site
 * (the save stores the key whatever its site lookup finds).
 */
@Entity
@Table(name = "pma_org_structure_sites")
@SequenceGenerator(name = "SEQ_ORGANIZATION_STRUCTURE_SITE", sequenceName = "org_structure_sites_sq", allocationSize = 1)
public class OrganizationStructureSite implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long organizationStructureSiteSK;

	private Long organizationSK;

	private Long siteSK;

	private Site site;

	private String mode;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ORGANIZATION_STRUCTURE_SITE")
	@Column(name = "oss_sk", nullable = false)
	public Long getOrganizationStructureSiteSK() {
		return organizationStructureSiteSK;
	}

	public void setOrganizationStructureSiteSK(Long organizationStructureSiteSK) {
		this.organizationStructureSiteSK = organizationStructureSiteSK;
	}

	/**
	 * updatable = false makes Hibernate write the owning structure key on insert only. A later
	 * change to it in memory is ignored on update, so moving a row to another structure means a
	 * new row.
	 */
	@Column(name = "oss_orgs_sk", updatable = false)
	public Long getOrganizationSK() {
		return organizationSK;
	}

	public void setOrganizationSK(Long organizationSK) {
		this.organizationSK = organizationSK;
	}

	/**
	 * This is the only mapping that writes oss_ste_sk; calling setSite alone changes nothing in
	 * the table.
	 */
	@Column(name = "oss_ste_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * Insert and update are off because oss_ste_sk is already written through siteSK, and
	 * Hibernate rejects two writable mappings of one column. NotFound IGNORE makes a key with no
	 * Site load as null instead of throwing. site keeps whatever was set in memory until the
	 * entity is loaded again.
	 */
	@ManyToOne
	@JoinColumn(name = "oss_ste_sk", insertable = false, updatable = false)
	@org.hibernate.annotations.NotFound(action = org.hibernate.annotations.NotFoundAction.IGNORE)
	public Site getSite() {
		return site;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "oss_company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "oss_user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "oss_date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "oss_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "oss_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
