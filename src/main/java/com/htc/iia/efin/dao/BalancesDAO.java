/*
 * Declares persistence of Balance rows through a GL lookup, separate update and create calls, and
 * a posting query. The first three work through a caller-supplied EntityManager, while the posting
 * query takes none.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.TransactionAccount;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface BalancesDAO {
	
	public Balance fetchGLBalance(EntityManager entityManager, final Long glAccountSk) throws Exception;
	
	public void update(EntityManager entityManager, Balance balance) throws Exception;
	
	public void create(EntityManager entityManager, Balance balance) throws Exception;
	
	public ArrayList<?> fetchBalanceForPosting(final TransactionAccount transactionAccount, final Long accountingPeriodSk) throws Exception;
}
