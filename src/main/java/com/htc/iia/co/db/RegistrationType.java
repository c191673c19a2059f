/*
 * Maps bp_registration_type to a JPA entity with property access, each row pairing a registration
 * code with a business partner type. Both named queries filter on that pair. fetchRegistrationType
 * returns the rows whose code equals either of two bound values, and fetchRegistrationSK returns
 * only the key as a Long scalar instead of the entity, or an empty result when nothing matches.
 */
package com.htc.iia.co.db;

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
 * A kind of registration number (PAN_NUMBER, PF_NUMBER, SAL_ACNO, PENSION_NO, ...) and the kind of
 * business partner it applies to, mapped to bp_registration_type.
 */
@Entity
@Table(name = "bp_registration_type")
@SequenceGenerator(name = "SEQ_REGISTRATION_TYPE", sequenceName = "bp_registration_type_sq", allocationSize = 1)
@NamedQueries( {
		@NamedQuery(name = "fetchRegistrationType", query = "select registrationType from RegistrationType registrationType where "
				+ "registrationType.registrationType in (:pensionNumRegType, :pensionAccNumRegType) and "
				+ "registrationType.businessPartnerType = :businessPartnerType"),
		@NamedQuery(name = "fetchRegistrationSK", query = "select registrationType.registrationTypeSK from RegistrationType registrationType "
				+ "where registrationType.registrationType = :registrationType and "
				+ "registrationType.businessPartnerType = :businessPartnerType") })
public class RegistrationType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long registrationTypeSK;

	// Matched as plain text by the queries here and by the literal 'PENSION_ACNO' in
	// RegistrationNumber's pension query, so a renamed code no longer matches those queries.
	private String registrationType;

	// Compared with :businessPartnerType in both queries here and in RegistrationNumber's employee
	// queries, so callers must pass exactly the string stored in the column.
	private String businessPartnerType;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_REGISTRATION_TYPE")
	@Column(name = "registration_type_sk", nullable = false)
	public Long getRegistrationTypeSK() {
		return registrationTypeSK;
	}

	public void setRegistrationTypeSK(Long registrationTypeSK) {
		this.registrationTypeSK = registrationTypeSK;
	}

	@Column(name = "registration_type")
	public String getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(String registrationType) {
		this.registrationType = registrationType;
	}

	@Column(name = "business_partner_type")
	public String getBusinessPartnerType() {
		return businessPartnerType;
	}

	public void setBusinessPartnerType(String businessPartnerType) {
		this.businessPartnerType = businessPartnerType;
	}
}
