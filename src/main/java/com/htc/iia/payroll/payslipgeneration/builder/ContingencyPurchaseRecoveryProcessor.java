package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Payslip step that recovers the contingency purchases charged to the employee: the total of the
 * open recovery transactions of the pay period becomes one deduction of the contingency purchase
 * recovery ED type.
 */
public class ContingencyPurchaseRecoveryProcessor extends PayslipBuilder {

	private static final Logger log = Logger.getInstance(ContingencyPurchaseRecoveryProcessor.class);

	@Override
	public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack) throws Exception {
		BigDecimal recovery = getRecoveryAmount(manager, criteria);
		log.debug("Contingency purchase recovery: " + recovery);
		if (recovery == null || recovery.compareTo(BigDecimal.ZERO) <= 0) {
			return;
		}
		EarningsAndDeductions edType = getRecoveryEDType(manager);
		ArrayList<EarningsAndDeductions> recoveries = new ArrayList<EarningsAndDeductions>();
		recoveries.add(new EarningsAndDeductions(edType, PayslipGenerationConstants.CONTINGENCY_PURCHASE_OBJECT,
				recovery, null));
		setSalaryDetail(recoveries, stack, criteria);
	}

	/**
	 * The total of the open recovery transactions of the person and pay period; null when there
	 * are none.
	 */
	private BigDecimal getRecoveryAmount(EntityManager manager, PayslipCriteria criteria) {
		Query query = manager.createNamedQuery(PayslipGenerationConstants.QUERY_CONTINGENCY_PURCHASE_RECOVERY);
		query.setParameter("paramObject", PayslipGenerationConstants.CONTINGENCY_PURCHASE_OBJECT);
		query.setParameter("paramPayperiodSk", criteria.getPayPeriodSK());
		query.setParameter("paramUsageType", PayslipGenerationConstants.RECOVERY);
		query.setParameter("paramPersonSk", criteria.getEmployeeSK());
		return (BigDecimal) query.getSingleResult();
	}

	/**
	 * The ED type the recovery is deducted under.
	 */
	private EarningsAndDeductions getRecoveryEDType(EntityManager manager) throws PayslipGenerationException {
		try {
			Query query = manager.createNamedQuery(PayslipGenerationConstants.QUERY_CONTINGENCY_EDTYPE);
			query.setParameter("paramCode", PayslipGenerationConstants.CONTINGENCY_PURCHASE_EDTYPE);
			return (EarningsAndDeductions) query.getSingleResult();
		} catch (NoResultException noResultException) {
			throw new PayslipGenerationException(PayslipGenerationConstants.CONTINGENCY_PURCHASE_EDTYPE_NOT_DEFINED);
		}
	}
}
