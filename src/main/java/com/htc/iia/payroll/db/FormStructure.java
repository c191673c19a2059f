/*
 * Maps prl_form_structure lines to the form type they belong to, inheriting its other properties
 * from AbstractFormStructure. The template query returns the Form 16 template lines flagged 'Y'.
 * The other query returns one person's lines for a tax year and a form type code, and both return
 * their rows in sequenceNumber order.
 */
package com.htc.iia.payroll.db;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One line of a Form 16 (form type FORM_16) in prl_form_structure.
 */
@Entity
@Table(name = "prl_form_structure")
@NamedQueries({
		@NamedQuery(name = "fromStructureTemplateSQL", query = "select formStructure from FormStructure formStructure where formStructure.template = 'Y' and formStructure.formType.formType = 'FORM_16' order by formStructure.sequenceNumber"),
		@NamedQuery(name = "getFromStructureSQL", query = "select formStructure from FormStructure formStructure where formStructure.personSK = :paramPersonSk and formStructure.taxYearSK = :paramTaxyearSk and formStructure.formType.formType = :paramFormTypeCode order by formStructure.sequenceNumber") })
public class FormStructure extends AbstractFormStructure {

	private static final long serialVersionUID = 1L;

	private PayrollFormType formType;

	public FormStructure() {
	}

	// Joined on form_type_sk; the queries compare its formType code rather than its key.
	@ManyToOne
	@JoinColumn(name = "form_type_sk")
	public PayrollFormType getFormType() {
		return formType;
	}

	public void setFormType(PayrollFormType formType) {
		this.formType = formType;
	}

}
