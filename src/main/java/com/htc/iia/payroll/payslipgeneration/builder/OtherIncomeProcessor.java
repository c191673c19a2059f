/*
 * A payslip builder step that sums the amounts of an employee's tax declarations for the stack's
 * tax year and stores the total as other taxable income. When tax does not apply, it stores zero,
 * which replaces any earlier value.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.framework.log.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * The Class OtherIncomeProcessor.
 */
public class OtherIncomeProcessor extends PayslipBuilder{

	private static final Logger log = Logger.getInstance(TaxDeclarationProcessor.class);

	@Override
	public void build(EntityManager entityManager, PayslipCriteria payslipCriteria,PayslipStack payslipStack) throws Exception {
		log.info("other income processor-------------------");
		BigDecimal otherIncome = new BigDecimal(0);
		// The query runs only when tax applies; otherwise the zero set at the start is stored.
		if(payslipStack.getTaxApplicable()){
			ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations = getOtherIncomeDetails(entityManager, payslipStack, payslipCriteria);
			for(EmployeeTaxDeclaration employeeTaxDeclaration : employeeTaxDeclarations){
				// Adds each declaration amount in turn, so a declaration with a null amount makes
				// add throw.
				otherIncome = otherIncome.add(employeeTaxDeclaration.getAmount());
			}
		}
		System.out.println("Total other income is " +otherIncome);
		payslipStack.setOtherTaxableIncome(otherIncome);
	}

	/**
	 * Gets the other income details.
	 *
	 * @param entityManager the entity manager
	 * @param payslipStack the payslip stack
	 * @param payslipCriteria the payslip criteria
	 *
	 * @return the other income details
	 */
	private ArrayList<EmployeeTaxDeclaration> getOtherIncomeDetails(
			EntityManager entityManager, PayslipStack payslipStack,
			PayslipCriteria payslipCriteria) {
		try{
			Query query = entityManager.createNamedQuery("OtherIncomeSql");
			// Rows are filtered by the criteria's employee key and the stack's tax year key;
			// getTaxYear must be non-null.
			query.setParameter("paramPersonSk", payslipCriteria.getEmployeeSK());
			query.setParameter("paramTaxyear", payslipStack.getTaxYear().getTaxYearSK());
			return (ArrayList<EmployeeTaxDeclaration>)query.getResultList();
		}catch(NoResultException noResultException){
			return new ArrayList<EmployeeTaxDeclaration>();
		}
	}


}
