/*
 * Maps pma_sites to a JPA entity with property access. Its one named query, SiteSql, returns only
 * the code of the site whose key is :paramSiteSk.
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
 * A site (field station) of the organization, mapped to pma_sites.
 */
@Entity
@Table(name = "pma_sites")
@NamedQuery(name = "SiteSql", query = "select site.code from Site site where site.siteSK = :paramSiteSk")
@SequenceGenerator(name = "SEQ_SITE", sequenceName = "sites_sq", allocationSize = 1)
public class Site implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long siteSK;

	private String code;

	private String description;

	/**
	 * One value from sites_sq is taken per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SITE")
	@Column(name = "ste_sk", nullable = false)
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * The property is named code but the column is ste_id, so JPQL such as SiteSql must use code,
	 * while native SQL uses ste_id.
	 */
	@Column(name = "ste_id")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "ste_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
