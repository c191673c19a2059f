package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface for tax declarations and tax computation support. A PayslipStack sent to
 * obtainRemainingDeductionPeriods is a copy, so callers must carry on with the returned stack.
 */
@Remote
public interface EmployeeTaxDeclarationSession {
	
	
	/** To fetch the employee investment detail for given employee and tax year PK
	 * @param employeeTaxDeclarationIDSK
	 * @param taxYearSK
	 * @return ArrayList<EmployeeTaxDeclaration>
	 */
	public ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(Long employeeTaxDeclarationIDSK,Long taxYearSK) throws Exception;
	
	/** To save the employee investment amounts
	 * @param employeeTaxDeclaration
	 * @return ArrayList<EmployeeTaxDeclaration>
	 */
	public ArrayList<EmployeeTaxDeclaration> save(ArrayList<EmployeeTaxDeclaration> employeeTaxDeclaration) throws Exception;

	/** obtainRemainingDeductionPeriods.
	 * @param payslipStack.
	 * @param forPension
	 * @return
	 * @throws Exception 
	 */
	public PayslipStack obtainRemainingDeductionPeriods(
			PayslipStack payslipStack,Boolean forPension) throws Exception;

	/** fetchActualTaxDetails
	 * @param payslipStack
	 * @return
	 * @throws Exception
	 */
	public HashMap<String, ActualPayslip> fetchActualTaxDetails(
			PayslipStack payslipStack) throws Exception;
	
	/**
	 * Checks if tax is applicable for employee or not. 
	 * @param personSk primary key of the employee.
	 * @return true if tax is applicable else false.
	 * @throws Exception 
	 */
	public boolean taxApplicableForEmployee(Long personSk) throws Exception;

	/**
	 * The bean answers this through ProjectParameterLogic.containsParameter, using key and roles.
	 */
	public Boolean isAdministrator(String key,ArrayList<Role> roles) throws Exception;

	
  /**To fetch the tax Exemption 
	 * @return
	 * @throws Exception
	 */
	public SystemSetup fetchTaxExemption() throws Exception;
	
	/**
	 * Get the rounding definition.
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public BigDecimal getRoundingValue(String code) throws Exception;
	
	/**To obtain the remaining deduction periods.
	 * @param payslipStack for the current month.
	 * @param forPension
	 * @return payslip stack for remaining periods.
	 * @throws Exception 
	 **/
	public PayslipStack obtainRemainingDeductionPeriodsForTDSCalculation(PayslipStack payslipStack,Boolean forPension) throws Exception;
	
	/**
	 * Computes tax on taxBaseAmount in the context carried by payslipStack.
	 */
	public BigDecimal getTaxAmount(PayslipStack payslipStack,BigDecimal taxBaseAmount) throws Exception;

	/**
	 * Interface methods are implicitly public, so this belongs to the remote view like the others.
	 */
	TaxYear getCurrentTaxYear() throws Exception;
}
