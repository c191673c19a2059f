package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.Iterator;
import java.util.Set;

import javax.persistence.EntityManager;

/**
 * The provident fund line is dropped from the payslip when the employee is within PF_INTERVAL
 * months of the superannuation date.
 */
public class ProvidentFundProcessor extends PayslipBuilder {

	/**
	 * Call director to generate the PayPeriod Payslip
	 * 
	 * @param entityManager
	 *            Database EntityManager
	 * @param payslipCriteria
	 *            Criteria which was used for the generation of the payslip
	 * @param payslipStack
	 *            Payslip stack which would have all the required details to generate the pay details
	 * @throws Exception
	 *             Any exception which occurs during the payslip generation
	 */

	@Override
	public void build(EntityManager entityManager, PayslipCriteria payslipCriteria, PayslipStack payslipStack)
			throws Exception {

		final String PfType = payslipStack.getEmployee().getProvidentFundType();
		if (!Utilities.isNull(PfType) && payslipStack.getEmployee().getSuperAnnuationDate()!=null) {

			// This counts the months from the end of this pay period to the superannuation date.
			final int numberOfMonth = Utilities.monthsBetween(payslipStack.getActualPayHeader().getPayPeriod().getEndDate(),
					payslipStack.getEmployee().getSuperAnnuationDate());
			final String code = ProjectParameterLogic.getParameters("PF_INTERVAL", entityManager);
			final Long interval = Utilities.convertToLong(code);

			// An unset or non-positive PF_INTERVAL leaves the payslip untouched.
			if (interval != null && interval > 0 && numberOfMonth <= interval) {

				final Set<ActualPayslip> actualPayslips = payslipStack.getActualPayHeader().getActualPayslips();

				// An explicit iterator is needed here because removing from the set inside a
				// for-each loop throws ConcurrentModificationException.
				final Iterator<ActualPayslip> iterate = actualPayslips.iterator();
				while (iterate.hasNext()) {
					final ActualPayslip payslip = iterate.next();
					if ( payslip.getEdType().getEdTypeCode().equalsIgnoreCase(PfType)) {
						iterate.remove();
					}
				}

			}
		}
	}
}
