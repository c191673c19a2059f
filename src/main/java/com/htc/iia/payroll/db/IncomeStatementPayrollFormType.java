/*
 * Maps a row of prl_form_types to a key and a form type code. New keys come from form_types_sq,
 * one value per insert (allocationSize 1).
 */
package com.htc.iia.payroll.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A payroll form type of prl_form_types; formType holds its code (FORM_16, INCOME_STMT).
 */
@Entity
@Table(name = "prl_form_types")
@SequenceGenerator(name = "SEQ_IS_FORM_TYPES", sequenceName = "form_types_sq", allocationSize = 1)
public class IncomeStatementPayrollFormType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long formTypeSK;
	private String formType;

	public IncomeStatementPayrollFormType() {
	}

	/**
	 * PayrollFormType maps the same table and the same sequence under another generator name. A
	 * key drawn through either class therefore comes from the one sequence, and both classes read
	 * the same rows.
	 */
	@Id
	@Column(name = "form_type_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IS_FORM_TYPES")
	public Long getFormTypeSK() {
		return formTypeSK;
	}

	public void setFormTypeSK(Long formTypeSK) {
		this.formTypeSK = formTypeSK;
	}

	@Column(name = "form_type")
	public String getFormType() {
		return formType;
	}

	public void setFormType(String formType) {
		this.formType = formType;
	}

}
