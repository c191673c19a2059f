/*
 * Stateless bean that picks a batch routine by the process code of the given BatchProcess and runs
 * it with the bean's EntityManager and a PayrollParameters object wrapping that record. The
 * routines are obtained as shared instances through their getInstance methods.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.payroll.batchprocess.CleanTemporaryTableLogic;
import com.htc.iia.payroll.batchprocess.EDTypePeriodBalanceLogic;
import com.htc.iia.payroll.batchprocess.PayPeriodProcessLogic;
import com.htc.iia.payroll.batchprocess.PayrollParameters;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PayrollBatchProcessSessionBean implements PayrollBatchProcessSession, Serializable {
	private static final long serialVersionUID = 4657582598146589481L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	public void Processbatch(BatchProcess batchprocess) throws Exception {
		// The same parameters object carries the batch record into whichever routine is chosen.
		PayrollParameters params = new PayrollParameters();
		params.setProcess(batchprocess);
		// Codes are compared exactly and case-sensitively; a null process code throws
		// NullPointerException here before any routine runs.
		if (batchprocess.getProcessCode().equals("PAY_PERIOD")) {
			getPayPeriodProcessLogic().procesBatch(this.entityManager, params);
		} else if (!batchprocess.getProcessCode().equals("ED_PERIOD_BAL")
				&& batchprocess.getProcessCode().equals("TMP_TABLE_PAY"))
		{
			// Only TMP_TABLE_PAY reaches this cleanup; ED_PERIOD_BAL and any other unmatched code
			// return without doing anything.
			getCleanTemporaryTableLogic().procesBatch(this.entityManager, params);
		}
	}

	private PayPeriodProcessLogic getPayPeriodProcessLogic() {
		return PayPeriodProcessLogic.getInstance();
	}

	private EDTypePeriodBalanceLogic getEDTypePeriodProcessLogic() {
		return EDTypePeriodBalanceLogic.getInstance();
	}
	
	private CleanTemporaryTableLogic getCleanTemporaryTableLogic() {
		return CleanTemporaryTableLogic.getInstance();
	}
}
