/*
 * Forwards employee tax declaration and tax calculation requests to the remote
 * EmployeeTaxDeclarationSession bean and returns its results unchanged. Callers share the one
 * instance from getInstance. Each method looks the bean up afresh and adds no logic of its own, so
 * lookup and bean exceptions pass straight to the caller.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/** {@link EmployeeTaxDeclaration} service that passes tax declaration calls on to the session bean.
 */
public class EmployeeTaxDeclarationService {

	private static EmployeeTaxDeclarationService instance;

	private EmployeeTaxDeclarationService() {

	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards. It holds no
	 * state besides the shared reference.
	 */
	public static EmployeeTaxDeclarationService getInstance() {
		if (instance == null) {
			instance = new EmployeeTaxDeclarationService();
		}
		return instance;
	}

	/**
	 * Takes an employee key and a tax year key, not a declaration id, and returns the bean's list
	 * as is.
	 */
	public ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(Long employeeSK,
			Long taxYearSK) throws Exception {
		return getEmployeeTaxDeclarationSession().fetchByEmployeeTaxDeclarationID(employeeSK,
				taxYearSK);
	}

	public ArrayList<EmployeeTaxDeclaration> save(ArrayList<EmployeeTaxDeclaration> employeeTaxDeclaration)
			throws Exception {
		return getEmployeeTaxDeclarationSession().save(employeeTaxDeclaration);
	}

	/**
	 * Returns EmployeeTaxDeclarationSession by looking up the EJB.
	 * 
	 * @return EmployeeTaxDeclarationSession
	 * @throws LookupException
	 */
	private EmployeeTaxDeclarationSession getEmployeeTaxDeclarationSession() throws LookupException {
		// There is no caching: every public method triggers a new JNDI lookup. A LookupException
		// is not caught, so it reaches the caller.
		return (EmployeeTaxDeclarationSession) ContextWrapper
				.lookup("ebap/EmployeeTaxDeclarationSessionBean/remote");
	}

	public HashMap<String, ActualPayslip> fetchActualTaxDetails(PayslipStack payslipStack)
			throws Exception {
		return getEmployeeTaxDeclarationSession().fetchActualTaxDetails(payslipStack);
	}

	public boolean taxApplicableForEmployee(Long personSk) throws Exception {
		return getEmployeeTaxDeclarationSession().taxApplicableForEmployee(personSk);
	}

	/**
	 * This method and the TDS variant below both pass the stack and the forPension flag to the
	 * bean and return the PayslipStack it produces.
	 */
	public PayslipStack obtainRemainingDeductionPeriods(PayslipStack payslipStack,
			Boolean forPension) throws Exception {
		return getEmployeeTaxDeclarationSession().obtainRemainingDeductionPeriods(payslipStack,
				forPension);
	}

	public Boolean isAdministrator(String code, ArrayList<Role> roles) throws Exception {
		// The Boolean comes straight from the bean and is not checked.
		Boolean isAdmin = getEmployeeTaxDeclarationSession().isAdministrator(code, roles);
		return isAdmin;
	}

	public SystemSetup getTaxExemption() throws Exception {
		// Maps to the bean's fetchTaxExemption and returns the SystemSetup it holds.
		return getEmployeeTaxDeclarationSession().fetchTaxExemption();
	}

	public BigDecimal getRoundingValue(String roundTo) throws Exception {
		return getEmployeeTaxDeclarationSession().getRoundingValue(roundTo);
	}

	public PayslipStack obtainRemainingDeductionPeriodsForTDSCalculation(PayslipStack payslipStack,
			Boolean forPension) throws Exception {
		return getEmployeeTaxDeclarationSession().obtainRemainingDeductionPeriodsForTDSCalculation(
				payslipStack, forPension);
	}

	public BigDecimal getTaxAmount(PayslipStack stack, BigDecimal amount) throws Exception {
		return getEmployeeTaxDeclarationSession().getTaxAmount(stack, amount);
	}

	public TaxYear getCurrentTaxYear() throws Exception {

		return getEmployeeTaxDeclarationSession().getCurrentTaxYear();
	}

}
