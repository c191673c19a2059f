/*
 * Bundles three collections of benefit and pension records with an EmployeeSettlementActionForm,
 * through plain getters and setters. The collections start as null, so callers must set them or
 * check for null before iterating. The form starts as a new instance and stays non-null until a
 * setter replaces it.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.form.EmployeeSettlementActionForm;

import java.io.Serializable;
import java.util.Collection;

public class EmployeeSettlementVO implements  Serializable{
	
	private static final long serialVersionUID = -5503360032444173937L;
	private Collection<EmployeeBenefit> commutationBenefits = null;	
	private Collection<EmployeeBenefit> employeeBenefits = null;	
	private Collection<EmployeePension> employeePensions = null;	
	/**
	 * Serializing this object also serializes the held form and the contents of any non-null
	 * collection. A non-serializable object among them makes writeObject throw
	 * NotSerializableException.
	 */
	private EmployeeSettlementActionForm employeeSettlementActionForm = new EmployeeSettlementActionForm();
	public Collection<EmployeeBenefit> getCommutationBenefits() {
		return commutationBenefits;
	}
	public void setCommutationBenefits(
			Collection<EmployeeBenefit> commutationBenefits) {
		this.commutationBenefits = commutationBenefits;
	}
	public Collection<EmployeeBenefit> getEmployeeBenefits() {
		return employeeBenefits;
	}
	public void setEmployeeBenefits(Collection<EmployeeBenefit> employeeBenefits) {
		this.employeeBenefits = employeeBenefits;
	}
	public Collection<EmployeePension> getEmployeePensions() {
		return employeePensions;
	}
	public void setEmployeePensions(Collection<EmployeePension> employeePensions) {
		this.employeePensions = employeePensions;
	}
	public EmployeeSettlementActionForm getEmployeeSettlementActionForm() {
		return employeeSettlementActionForm;
	}
	public void setEmployeeSettlementActionForm(
			EmployeeSettlementActionForm employeeSettlementActionForm) {
		this.employeeSettlementActionForm = employeeSettlementActionForm;
	}

	
}
