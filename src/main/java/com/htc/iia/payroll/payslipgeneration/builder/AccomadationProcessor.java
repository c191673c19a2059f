package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Payslip step that deducts the charges of the accommodation allotted to the employee. It also
 * records on the stack whether the employee holds an accommodation for the period, which the
 * HRAProcessor reads to decide on the HRA exemption.
 */
public class AccomadationProcessor extends PayslipBuilder {

	private static final Logger log = Logger.getInstance(AccomadationProcessor.class);

	/**
	 * The charges are merged by ED type into the header's deduction payslips. Without an allotment
	 * covering the period nothing is deducted and the employee counts as having no accommodation.
	 */
	@Override
	public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack) throws Exception {
		ArrayList<EarningsAndDeductions> charges = getAccomadationCharges(manager, criteria);
		log.debug("Accommodation charges found: " + charges.size());
		stack.setHasAccomadation(Boolean.valueOf(!charges.isEmpty()));
		if (!charges.isEmpty()) {
			setSalaryDetail(charges, stack, criteria);
		}
	}

	/**
	 * One entry per charge of the allotment that covers the whole period of the criteria, with the
	 * charge amount as its due amount.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<EarningsAndDeductions> getAccomadationCharges(EntityManager manager, PayslipCriteria criteria) {
		Query query = manager.createNamedQuery(PayslipGenerationConstants.QUERY_ACCOMADATION_CHARGES_SQL);
		query.setParameter("paramPersonSk", criteria.getEmployeeSK());
		query.setParameter("paramFromDate", criteria.getDateFrom());
		query.setParameter("paramTodate", criteria.getDateTo());
		return new ArrayList<EarningsAndDeductions>(query.getResultList());
	}
}
