/*
 * Provides tax-declaration and TDS support to remote callers as a stateless bean. Every method
 * except getRoundingValue forwards its arguments, along with the injected EntityManager, to a
 * static method of EmployeeTaxDeclarationLogic or ProjectParameterLogic and returns the result
 * unchanged. getRoundingValue instead converts a stored parameter string into a number and falls
 * back to a default. The bean holds no SessionContext, so it never marks a transaction for
 * rollback itself, and exceptions from the logic layer reach the caller as thrown.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.bo.logic.EmployeeTaxDeclarationLogic;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EmployeeTaxDeclarationSessionBean implements EmployeeTaxDeclarationSession,Serializable {

	private static final long serialVersionUID=1L;
	private static final Logger log = Logger.getInstance(EmployeeTaxDeclarationSessionBean.class);
	
	/**
	 * All the logic methods below receive this same manager, so the work of one invocation runs in
	 * the container's transaction-scoped persistence context.
	 */
	@PersistenceContext(unitName = "postgresDataSource" )
	private EntityManager entityManager;
	
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#fetchByEmployeeTaxDeclarationID(java.lang.Long, java.lang.Long)
	 */
	@Override
	public ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(
			Long employeeTaxDeclarationIDSK,Long taxYearSK) throws Exception {
		return EmployeeTaxDeclarationLogic.fetchByEmployeeTaxDeclarationID(entityManager, employeeTaxDeclarationIDSK,taxYearSK);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#save(java.util.ArrayList)
	 */
	@Override
	public ArrayList<EmployeeTaxDeclaration> save(
			ArrayList<EmployeeTaxDeclaration> employeeTaxDeclaration) throws Exception {
		// The list returned is whatever EmployeeTaxDeclarationLogic.save produces, not necessarily
		// the list passed in.
		return EmployeeTaxDeclarationLogic.save(entityManager,employeeTaxDeclaration);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#obtainRemainingDeductionPeriods(com.htc.iia.payroll.payslipgeneration.builder.PayslipStack, java.lang.Boolean)
	 */
	@Override
	public PayslipStack obtainRemainingDeductionPeriods(
			PayslipStack payslipStack,Boolean forPension) throws Exception {
		// The forPension flag is passed through untouched; any difference it makes lies in the
		// logic method.
		return EmployeeTaxDeclarationLogic.obtainRemainingDeductionPeriods(entityManager, payslipStack,forPension);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#fetchActualTaxDetails(com.htc.iia.payroll.payslipgeneration.builder.PayslipStack)
	 */
	@Override
	public HashMap<String, ActualPayslip> fetchActualTaxDetails(
			PayslipStack payslipStack) throws Exception {
		return EmployeeTaxDeclarationLogic.fetchActualTaxDetails(entityManager, payslipStack);
	}
	
	/** Checks if tax is applicable for employee or not. 
	 * @param personSk primary key of the employee.
	 * @return true if tax is applicable else false.
	 * @throws Exception 
	 */
	@Override
	public boolean taxApplicableForEmployee(Long personSk) throws Exception{
		return EmployeeTaxDeclarationLogic.taxApplicableForEmployee(entityManager, personSk);		
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#isAdministrator(java.lang.String, java.util.ArrayList)
	 */
	@Override
	public Boolean isAdministrator(String key,ArrayList<Role> roles)
			throws Exception {
		// The answer comes entirely from ProjectParameterLogic.containsParameter for this key and
		// role list; the bean does no role checking of its own.
		return ProjectParameterLogic.containsParameter(key,roles,entityManager);
		
	}
/**To fetch the tax Exemption 
	 * @return
	 * @throws Exception
	 */
	@Override
	public SystemSetup fetchTaxExemption() throws Exception{
		return EmployeeTaxDeclarationLogic.fetchByEmployeeTaxExemption(entityManager);
		
	}
	
	@Override
	public BigDecimal getRoundingValue(String code) throws Exception{
		// Looks up the stored parameter text for the code, where null means nothing is stored and
		// is handled below.
		String value = ProjectParameterLogic.getParameters(code, entityManager);
		// A stored value such as "0.05" becomes BigDecimal 0.05, while text that is not a valid
		// decimal makes the constructor throw NumberFormatException; when nothing is stored the
		// method returns 1.
		if(value != null)
			return new BigDecimal(value);
		return new BigDecimal(1);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#obtainRemainingDeductionPeriodsForTDSCalculation(com.htc.iia.payroll.payslipgeneration.builder.PayslipStack, java.lang.Boolean)
	 */
	@Override
	public PayslipStack obtainRemainingDeductionPeriodsForTDSCalculation(
			PayslipStack payslipStack, Boolean forPension) throws Exception {
		// This is the TDS variant of the remaining-period lookup, and it also passes forPension
		// straight through.
		return EmployeeTaxDeclarationLogic.obtainRemainingDeductionPeriodsForTDSCalculation(entityManager, payslipStack,forPension);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#getTaxAmount(com.htc.iia.payroll.payslipgeneration.builder.PayslipStack, java.math.BigDecimal)
	 */
	@Override
	public BigDecimal getTaxAmount(PayslipStack payslipStack,
			BigDecimal taxBaseAmount) throws Exception {
		// The tax figure for the given base amount is computed entirely by the logic layer, using
		// the payslip stack as context.
		return EmployeeTaxDeclarationLogic.getTaxAmount(entityManager, payslipStack, taxBaseAmount);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EmployeeTaxDeclarationSession#getCurrentTaxYear()
	 */
	@Override
	public TaxYear getCurrentTaxYear() throws Exception {
		return EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
	}

}
