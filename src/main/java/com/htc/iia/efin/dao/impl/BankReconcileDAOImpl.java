/*
 * Reads and writes bank-reconciliation data in two ways: entity operations on a caller-supplied
 * JPA EntityManager for bank statements and instrument print logs, and named SQL run through
 * QueryManager with a parameter map for amounts, counts and listings. The QueryManager lookups
 * that return one value take the first column of the first row and convert it from its string
 * form. They fall back to zero when no row comes back. Apart from the one shared instance, no
 * state is kept, so the transaction around each EntityManager call belongs to the caller.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BankReconcileDAO;
import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BankReconcileDAOImpl implements BankReconcileDAO {

	private static final Logger log = Logger.getInstance(BankReconcileDAOImpl.class);
	/**
	 * Volatile so that a thread which sees a non-null value also sees the fully constructed
	 * object, which the double-checked getInstance relies on.
	 */
	private static volatile BankReconcileDAOImpl instance = null;

	/**
	 * Private constructor for Singleton class.
	 */
	private BankReconcileDAOImpl() {
	}

	/**
	 * getInstance.
	 * 
	 * @return BankReconcileDAOImpl
	 */
	public static BankReconcileDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BankReconcileDAOImpl.class) {
				// Checked again under the lock so that a thread which waited while another built
				// the instance returns that one instead of creating a second.
				if (instance == null) {
					instance = new BankReconcileDAOImpl();
				}
			}
		}
		return instance;
	}

	@Override
	public BankStatement fetchBankStatement(EntityManager manager, Long bankStatementSK) throws Exception {
		// Looks up by primary key; JPA find gives null when no statement has that key.
		return manager.find(BankStatement.class, bankStatementSK);
	}

	@Override
	public void updateBankStatement(EntityManager manager, BankStatement bankStatement) throws Exception {
		// merge copies the given statement's state onto the managed copy; the database write
		// happens when the caller's context flushes or commits.
		manager.merge(bankStatement);
	}

	@Override
	public void createBankStatement(EntityManager manager, BankStatement bankStatement) throws Exception {
		manager.persist(bankStatement);
	}

	@Override
	public ArrayList<InstrumentPrintLog> fetchInstrumentLogByTranAccount(EntityManager manager, Long tranAccountSK) throws Exception {
		Query query = manager.createNamedQuery("InstrumentPrintLogByTranAccountSQL");
		query.setParameter("paramTranAccountSK", tranAccountSK);

		return (ArrayList) query.getResultList();

	}

	@Override
	public void updateInstrumentPrintLog(EntityManager manager, InstrumentPrintLog instrumentPrintLog) {
		manager.merge(instrumentPrintLog);
	}

	@Override
	public BigDecimal getCompanyBookAmount(HashMap<String, Object> params) throws Exception {
		ArrayList<?> arrListCount = QueryManager.executeQuery("CompanyBookAmountSQL", params);
		BigDecimal companyTransactionAmount = new BigDecimal(0);
		// An empty result leaves the amount at zero; otherwise the first column is parsed, e.g. a
		// row holding "1250.50" yields 1250.50.
		if (arrListCount.size() > 0) {
			ArrayList<String> row = (ArrayList<String>) arrListCount.get(0);
			String amount = row.get(0);
			companyTransactionAmount = new BigDecimal(amount);

		}
		return companyTransactionAmount;

	}

	@Override
	public ArrayList<?> fetchBankStatement(HashMap<String, Object> params) throws Exception {
		ArrayList<?> results = QueryManager.executeQuery("BankStatementSQL", params);
		return results;
	}

	@Override
	public ArrayList<?> fetchCompanyStatement(HashMap<String, Object> params) throws Exception {
		ArrayList<?> results = QueryManager.executeQuery("CompanyBookSQL", params);
		return results;
	}

	@Override
	public HashMap<Object, Object> fetchReconcileInstrumentTypes(HashMap<String, String> params) throws Exception {
		ArrayList<?> result = QueryManager.executeQuery("BankReconcileInstrumentTypeSKSQL", params);
		HashMap<Object, Object> instrumentTypes = new HashMap<Object, Object>();

		for (int i = 0; i < result.size(); i++) {
			ArrayList<?> row = (ArrayList<?>) result.get(i);
			// Column 0 becomes the key and column 1 the value; if two rows share a key, the later
			// row wins.
			instrumentTypes.put(row.get(0), row.get(1));
		}
		return instrumentTypes;
	}

	@Override
	public Long fetchInstrumentCount(HashMap<String, Object> params) throws Exception {
		ArrayList<?> result = QueryManager.executeQuery("InstrumentNbrCountSQL", params);

		Long count = new Long(0);
		// With no row the count stays 0; otherwise the first column is parsed, so "7" gives 7.
		if (result.size() > 0) {

			ArrayList row = (ArrayList) result.get(0);
			count = new Long((String) row.get(0));

		}

		return count;
	}

	@Override
	public Long fetchBankStatementCount(HashMap<String, Object> params) throws Exception {
		ArrayList<?> result = QueryManager.executeQuery("BankReconciliationBankStatementCountSQL", params);

		Long count = new Long(0);
		// Same rule as the instrument count: no row means 0.
		if (result.size() > 0) {

			ArrayList row = (ArrayList) result.get(0);
			count = new Long((String) row.get(0));

		}

		return count;
	}

}
