package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Payslip step that recovers the employee's claims and advances: the open finance transactions
 * to be received through the payslip of the pay period. Each becomes a deduction of the ED type
 * assigned to its claim type, and the list is kept on the stack so that saving the payslip can
 * mark the transactions in progress.
 */
public class ClaimProcessor extends PayslipBuilder {

	private static final Logger log = Logger.getInstance(ClaimProcessor.class);

	@Override
	public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack) throws Exception {
		ArrayList<EarningsAndDeductions> claims = getClaims(manager, criteria);
		log.debug("Claims to recover: " + claims.size());
		stack.setClaimDeductions(claims);
		if (!claims.isEmpty()) {
			setSalaryDetail(claims, stack, criteria);
		}
	}

	/**
	 * One entry per open claim transaction of the person and pay period, its amount as due amount
	 * and its finance transaction key as document key.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<EarningsAndDeductions> getClaims(EntityManager manager, PayslipCriteria criteria) {
		Query query = manager.createNamedQuery(PayslipGenerationConstants.QUERY_CLAIM_SQL);
		query.setParameter("paramUsageType", PayslipGenerationConstants.FINANCE_TRANSACTION_USAGE_TYPE);
		query.setParameter("paramPersonSk", criteria.getEmployeeSK());
		query.setParameter("paramPayperiod", criteria.getPayPeriodSK());
		return new ArrayList<EarningsAndDeductions>(query.getResultList());
	}
}
