/*
 * Stateless bean that saves the given payslip list through PayDeductionLogic and, if saving fails,
 * marks the transaction rollback-only before rethrowing so none of the list is committed.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.bo.logic.PayDeductionLogic;
import com.htc.iia.payroll.db.ActualPayslip;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless()
public class PayDeductionSessionBean implements PayDeductionSession, Serializable{
	
	private static final long serialVersionUID = 505532185769129032L;
	private SessionContext sctx;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
	
	public void save(ArrayList<ActualPayslip> payDeductionList) throws Exception
	{
		try {
			PayDeductionLogic.save(payDeductionList, this.entityManager);

		} catch (Exception e) {
			// Needed because the checked exception alone would not undo rows already written for
			// earlier items in the list.
			this.sctx.setRollbackOnly();
			throw e;
		}
	}
	
}
