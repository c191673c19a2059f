/*
 * Provides data access for advance settlement. Most reads run named SQL through QueryManager with
 * the caller's parameter map and return the raw row lists. Removing a dependency goes through the
 * EntityManager the caller passes in. fetchTransaction turns the first employee advance row into
 * an AdvanceSettlementIB and then sets party keys on it from the same parameter map. The
 * constructor is private, so callers obtain the object through getInstance.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.constants.AdvanceSettlementConstants;
import com.htc.iia.efin.dao.AdvanceSettlementDAO;
import com.htc.iia.efin.db.TransactionDependency;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.StringListToValueObjectCollection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AdvanceSettlementDAOImpl implements AdvanceSettlementDAO{
	
	
	private static final Logger log = Logger.getInstance(AdvanceSettlementDAOImpl.class);
	private static AdvanceSettlementDAOImpl instance = null;
	private AdvanceSettlementDAOImpl()
	{
	}
	/**
	 * Creates the object on the first call while none exists yet, and returns the same stored
	 * object on later calls.
	 */
	public static AdvanceSettlementDAOImpl getInstance() {
		if (instance == null) {
			synchronized (AdvanceSettlementDAOImpl.class) {
				instance = new AdvanceSettlementDAOImpl();
			}
		}
		return instance;
	}
	
	@Override
	public  ArrayList<?> fetchDependencies(HashMap<String, String> params) throws Exception
	{
		
		ArrayList<?> arrListDepend= QueryManager.executeQuery("FetchDependencySK", params);
		
		
		return arrListDepend;
	}
	
	
	@Override
	public void deleteDependency(EntityManager entityManager, Long transactionDependencySk)
	{
		// find returns the managed TransactionDependency so that remove can act on it inside the
		// caller's persistence context. If no row has this key, find yields null, which remove
		// rejects with an IllegalArgumentException.
		TransactionDependency eTransactionDependency=entityManager.find(TransactionDependency.class,transactionDependencySk);
		
		entityManager.remove(eTransactionDependency);
	}
	
	@Override
	public AdvanceSettlementIB fetchTransaction(HashMap<String, String> params) throws Exception
	{
		ArrayList<?> arrListAdvanceDetails = QueryManager.executeQuery("EmployeeAdvanceDetailSQL", params);
		// Each raw row is converted into an AdvanceSettlementIB, guided by
		// AdvanceSettlementConstants.getAdvanceDetails().
		ArrayList<AdvanceSettlementIB> arrListQueryResult = StringListToValueObjectCollection.convertToValueObject(arrListAdvanceDetails, AdvanceSettlementIB.class, AdvanceSettlementConstants.getAdvanceDetails());
		// Only the first converted row is used. An empty result makes get(0) throw
		// IndexOutOfBoundsException.
		AdvanceSettlementIB advanceSettlementVO = arrListQueryResult.get(0);
		// The party GL account key and the party key come from the request parameters
		// hdnPartyGLAccountSK and EmployeeSK, not from the query row, so they replace whatever the
		// conversion set.
		advanceSettlementVO.setPartyGLAccountSK(params.get("hdnPartyGLAccountSK"));
		advanceSettlementVO.setPartySK(params.get("EmployeeSK"));
		return advanceSettlementVO;
	}
	
	
	@Override
	public Long fetchInstrumentTypeSkForOthers(String companyID, String instrumentTypeCode) throws Exception
	{
		Long instrumentTypeSK = null;
	
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", companyID);
		params.put("Code", instrumentTypeCode);
		
		ArrayList<?> arrListQueryResult = QueryManager.executeQuery("InstrumentTypeSKSQL", params);
		
		// Returns null when no row matches. Otherwise the first column of the first row arrives as
		// a String and is parsed into a Long, so "42" gives 42L and a non-numeric value throws
		// NumberFormatException.
		if(arrListQueryResult.size()>0)
		{
			ArrayList<?> arrListInstrumentTypeSK = (ArrayList<?>)arrListQueryResult.get(0);
			instrumentTypeSK = new Long((String)arrListInstrumentTypeSK.get(0));
		}
		return instrumentTypeSK;
	}
	
	
	@Override
	public HashMap<String, Object> fetchAdvanceSettlementDependentTransactions(HashMap<String, Object> params)throws Exception
	{
		// Both query results go into one map: expense rows under queryResult and receipt or
		// payment rows under receiptOrPayment. Both queries receive the same params.
		HashMap<String, Object> transactions = new HashMap<>();
		
		ArrayList<?> employeeExpenseTransactions = QueryManager.executeQuery("ExpenseDetailsSQL",params);
		transactions.put("queryResult", employeeExpenseTransactions);
		
		ArrayList<?> receiptOrPaymentTransaction = QueryManager.executeQuery("FetchReceiptOrPaymentSQL", params);
		transactions.put("receiptOrPayment", receiptOrPaymentTransaction);
		
		return transactions;
	}

}
