/*
 * Maps prl_e_d_type_registration_type, linking a registration type to an earning or deduction type
 * within one company through plain key columns, with no entity relations. The single named query
 * loads every link of a company, bound through :paramCompanySk, so the caller resolves the related
 * registration and earning or deduction rows itself.
 */
package com.htc.iia.payroll.db;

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
 * Maps a registration type (for example a society membership) to the earning or deduction type
 * whose payslip line is split up by the registrations of that type.
 */
@Entity
@Table(name = "prl_e_d_type_registration_type")
@SequenceGenerator(name = "SEQ_E_D_TYPE_REGISTRATION_TYPE", sequenceName = "e_d_type_registration_type_sq", allocationSize = 1)
@NamedQueries({
		// Nothing in the mapping makes a registration type unique within a company, so the result
		// can hold several links for one registration type and callers must decide how to treat
		// them.
		@NamedQuery(name = "edTypeRegistrationTypeSql", query = "select edTypeRegistrationType from EdTypeRegistrationType edTypeRegistrationType where edTypeRegistrationType.companySK = :paramCompanySk") })
public class EdTypeRegistrationType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long edTypeRegistrationTypeSK;
	private Long registrationTypeSK;
	private Long edTypeSK;
	private Long companySK;

	public EdTypeRegistrationType() {
	}

	// One value of e_d_type_registration_type_sq is drawn per new row, since allocationSize is 1.
	@Id
	@Column(name = "e_d_type_registration_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_E_D_TYPE_REGISTRATION_TYPE")
	public Long getEdTypeRegistrationTypeSK() {
		return edTypeRegistrationTypeSK;
	}

	public void setEdTypeRegistrationTypeSK(Long edTypeRegistrationTypeSK) {
		this.edTypeRegistrationTypeSK = edTypeRegistrationTypeSK;
	}

	@Column(name = "registration_type_sk")
	public Long getRegistrationTypeSK() {
		return registrationTypeSK;
	}

	public void setRegistrationTypeSK(Long registrationTypeSK) {
		this.registrationTypeSK = registrationTypeSK;
	}

	@Column(name = "e_d_type_sk")
	public Long getEdTypeSK() {
		return edTypeSK;
	}

	public void setEdTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	@Column(name = "company_sk")
	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

}
