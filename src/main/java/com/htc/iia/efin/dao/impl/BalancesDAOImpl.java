/*
 * Reads and writes GL balance records. fetchGLBalance, update and create hand the entity directly
 * to the EntityManager the caller passes in. fetchBalanceForPosting looks up the balance row that
 * matches a posting line. For that lookup, buildBalanceSQL turns the TransactionAccount's
 * dimension keys and the period into a SQL condition fragment, which goes to the BalanceSQL query
 * under the balanceSK parameter.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BalancesDAO;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class BalancesDAOImpl implements BalancesDAO
{
	private static final Logger log = Logger.getInstance(BalancesDAOImpl.class);
	private static BalancesDAOImpl instance = null;
	private BalancesDAOImpl()
	{
		
	}
	public static BalancesDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BalancesDAOImpl.class) {
				instance = new BalancesDAOImpl();
			}
		}
		return instance;
	}
	
	@Override
	public Balance fetchGLBalance(EntityManager entityManager, Long balanceSk) throws Exception{
		// find returns null when no balance row has this key.
		Balance eBalance = entityManager.find(Balance.class, balanceSk);
		return eBalance;
	}
	
	@Override
	public void update(EntityManager entityManager, Balance ejbBalance) throws Exception{
		// merge copies the given state into the persistence context. The row is written when the
		// caller's transaction flushes or commits.
		entityManager.merge(ejbBalance);
	}
	
	@Override
	public void create(EntityManager entityManager, Balance ejbBalance) throws Exception{
		// persist schedules an insert of the new balance within the caller's transaction.
		entityManager.persist(ejbBalance);
	}
	@Override
	public ArrayList<?> fetchBalanceForPosting(TransactionAccount transactionAccount, Long iPeriodSk)throws Exception {
		
		HashMap<String, Object> hmToFetchBalance = buildBalanceSQL(transactionAccount, iPeriodSk);
		return QueryManager.executeQuery("BalanceSQL",hmToFetchBalance);
	}
	
	private HashMap<String, Object> buildBalanceSQL(TransactionAccount entityObject, Long iPeriodSk) throws Exception{
		HashMap<String, Object> hmBalance = new HashMap<String, Object>();
		// Each dimension adds either an equality test or an is-null test, so a row matches only on
		// the exact combination of dimensions that are present. A key of null or 0 counts as
		// absent.
		StringBuffer sbBalancesSK = new StringBuffer();
		try{
		Long iGL = entityObject.getGlAccountSK();
		if(iGL != null && iGL != 0)
			sbBalancesSK.append("gl_account_sk ="+iGL);
		else
			sbBalancesSK.append(" gl_account_sk is null");


		// The period follows the same rule. For example, GL 5 with period 0 gives "gl_account_sk
		// =5 and period_sk is null".
		if(iPeriodSk != null && iPeriodSk != 0)
			sbBalancesSK.append(" and period_sk ="+iPeriodSk);
		else
			sbBalancesSK.append(" and period_sk is null");

		Long iBankAccountSK = entityObject.getBankAccountSK();
		
		if(iBankAccountSK != null && iBankAccountSK != 0)
			sbBalancesSK.append(" and bank_account_sk ="+iBankAccountSK);
		else
			sbBalancesSK.append(" and bank_account_sk is null");

		Long iSubLedgerSK = entityObject.getSubledgerSK();
		if(iSubLedgerSK != null && iSubLedgerSK != 0)
		{
			// When both a bank account and a sub ledger are present, the bank account takes
			// precedence and the sub ledger is matched as null. For example, bank 12 and sub
			// ledger 7 give "and bank_account_sk =12 and sub_ledger_sk is null".
			if(entityObject.getBankAccountSK() != null && entityObject.getBankAccountSK() != 0)
				sbBalancesSK.append(" and sub_ledger_sk is null");
			else
				sbBalancesSK.append(" and sub_ledger_sk ="+iSubLedgerSK);
		}
		else
		{
			sbBalancesSK.append(" and sub_ledger_sk is null");
		}

		// The party key is held as a String. A value that Utilities.isNull reports becomes "0" and
		// so takes the is-null branch, and a non-numeric value makes the Long constructor throw
		// NumberFormatException. Unlike the other keys, the party key is quoted in the condition.
		Long iPartySK = new Long(!(Utilities.isNull(entityObject.getPartySK())) ? entityObject.getPartySK() : "0");
		if(iPartySK != null && iPartySK != 0)
			sbBalancesSK.append(" and party_sk ='"+iPartySK+"'");
		else
			sbBalancesSK.append(" and party_sk is null");

		Long iCustSuppSK = entityObject.getCustomerSupplierSK();
		if(iCustSuppSK != null && iCustSuppSK != 0)
			sbBalancesSK.append(" and cust_supp_sk ="+iCustSuppSK);
		else
			sbBalancesSK.append(" and cust_supp_sk is null");

		// The StringBuffer object itself, not a String copy, is stored under balanceSK.
		hmBalance.put("balanceSK",sbBalancesSK);
		}catch (Exception exception) {
			// Any failure while building the condition is logged and rethrown unchanged.
			log.error(exception);
			throw exception;
		}
		return hmBalance;
	}
}
