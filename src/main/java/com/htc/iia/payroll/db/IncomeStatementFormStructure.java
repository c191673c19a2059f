/*
 * Maps one income statement line of prl_form_structure and adds to AbstractFormStructure a
 * many-to-one link to its form type. Its two named queries return lines in sequenceNumber order:
 * either the template lines (template 'Y'), or the lines stored for one person and tax year.
 */
package com.htc.iia.payroll.db;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One line of an income statement (form type INCOME_STMT) in prl_form_structure.
 */
@Entity
@Table(name = "prl_form_structure")
@NamedQueries({
		// Both queries filter on the joined form type's code. A line whose form_type_sk is null,
		// or points at a different code, is never returned.
		@NamedQuery(name = "fromIncomeStatementStructureTemplateSQL", query = "select formStructure from IncomeStatementFormStructure formStructure where formStructure.template = 'Y' and formStructure.formType.formType = 'INCOME_STMT' order by formStructure.sequenceNumber"),
		@NamedQuery(name = "getIncomeStatementFromStructureSQL", query = "select formStructure from IncomeStatementFormStructure formStructure where formStructure.personSK = :paramPersonSk and formStructure.taxYearSK = :paramTaxyearSk and formStructure.formType.formType = 'INCOME_STMT' order by formStructure.sequenceNumber") })
public class IncomeStatementFormStructure extends AbstractFormStructure {

	private static final long serialVersionUID = 1L;

	private IncomeStatementPayrollFormType formType;

	public IncomeStatementFormStructure() {
	}

	@ManyToOne
	@JoinColumn(name = "form_type_sk")
	public IncomeStatementPayrollFormType getFormType() {
		return formType;
	}

	public void setFormType(IncomeStatementPayrollFormType formType) {
		this.formType = formType;
	}

}
