/*
 * Maps prl_form_generation, where each row records that a form of a given type was generated for a
 * tax year. The form type is a many-to-one relation on form_type_sk. The named query reaches the
 * type's code through formType.formType, an implicit join, so one query filters by both tax year
 * and form type code.
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Records a generation of a payroll form (Form 16) for a tax year.
 */
@Entity
@Table(name = "prl_form_generation")
@SequenceGenerator(name = "SEQ_FORM_GENERATION", sequenceName = "form_generation_sq", allocationSize = 1)
@NamedQueries({
		@NamedQuery(name = "formGenerationSql", query = "select formGeneration from FormGeneration formGeneration where formGeneration.taxYearSK = :paramTaxyear and formGeneration.formType.formType = :formTypeCode") })
public class FormGeneration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long formGenerationSk;
	private PayrollFormType formType;
	private Long taxYearSK;

	public FormGeneration() {
	}

	// One value of form_generation_sq per new row; IncomeStatementFormGeneration draws from the
	// same sequence for the same table.
	@Id
	@Column(name = "form_generation_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FORM_GENERATION")
	public Long getFormGenerationSk() {
		return formGenerationSk;
	}

	public void setFormGenerationSk(Long formGenerationSk) {
		this.formGenerationSk = formGenerationSk;
	}

	// A JPA many-to-one is fetched eagerly by default, so loading a generation record also loads
	// its PayrollFormType.
	@ManyToOne
	@JoinColumn(name = "form_type_sk")
	public PayrollFormType getFormType() {
		return formType;
	}

	public void setFormType(PayrollFormType formType) {
		this.formType = formType;
	}

	@Column(name = "tax_year_sk")
	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

}
