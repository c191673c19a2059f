/*
 * Maps one row of bap_application as a JPA entity with a sequence-generated key, a code and a
 * description. The named query matches the code exactly as given, with no upper-casing as in the
 * party name lookup, and since the mapping declares no unique constraint on the code it can return
 * more than one row when codes repeat.
 */
package com.htc.iia.security.db;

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
 * An application of the product, such as EGOVERNANCE or INSTITUTE.
 */
@Entity
@Table(name = "bap_application")
@SequenceGenerator(name = "BAP_APPLICATION_SQ", sequenceName = "bap_application_sq", allocationSize = 1)
@NamedQuery(name = "applicationSQL", query = "select application from Application application where application.applicationCode = :code")
public class Application implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from bap_application_sq on insert, one value per row, and null until the object is
	 * persisted.
	 */
	private Long applicationSK;
	private String applicationCode;
	private String description;

	@Id
	@Column(name = "application_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_APPLICATION_SQ")
	public Long getApplicationSK() {
		return applicationSK;
	}

	public void setApplicationSK(Long applicationSK) {
		this.applicationSK = applicationSK;
	}

	@Column(name = "application_code")
	public String getApplicationCode() {
		return applicationCode;
	}

	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
