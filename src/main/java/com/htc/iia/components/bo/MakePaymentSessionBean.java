/*
 * Serves payment requests from a stateless bean. Each call passes the injected entity manager
 * first, followed by its own arguments, to a static MakePaymentLogic method and returns that
 * method's result. Exceptions propagate unchanged.
 */
package com.htc.iia.components.bo;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.bo.logic.MakePaymentLogic;

import java.math.BigDecimal;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MakePaymentSessionBean implements MakePaymentSession {
	
	/**
	 * Unlike the other session beans, this class does not implement Serializable.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	 private EntityManager entityManager;
	 
	@Override
	public FinanceTransaction saveSinglePurposeSinglePayment(
			FinanceTransaction financeTransaction) throws Exception {
		return MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager, financeTransaction);
	}
	
	@Override
	public BigDecimal fetchAmount(Long objectRefSK, String transactionObject)
			throws Exception {
		// The amount depends on both the referenced key and the transactionObject string, which
		// selects the kind of object to look up.
		return MakePaymentLogic.fetchAmount(entityManager, objectRefSK, transactionObject);
	}
	
	@Override
	public FinanceTransaction saveMultiPurposeSinglePayment(
			FinanceTransaction financeTransaction) throws Exception {
		return MakePaymentLogic.saveMultiPurposeSinglePayment(entityManager, financeTransaction);
	}
}
