/*
 * Provides the trial balance data reads. Each method hands the caller's parameter map to one named
 * QueryManager query and returns its raw rows without reshaping them.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.TrialBalanceChartDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Trial Balance related DAO actions
 * 
 */
public class TrialBalanceChartDAOImpl implements TrialBalanceChartDAO {
	
	
	private static final Logger log = Logger
			.getInstance(TrialBalanceChartDAOImpl.class);
	/**
	 * Shared instance that getInstance creates on first use.
	 */
	private static TrialBalanceChartDAOImpl instance;

	private TrialBalanceChartDAOImpl() {
	}

	/**
	 * Get the instance for the TrialBalanceChartDAOImpl
	 * 
	 * @return TrialBalanceChartDAOImpl instance of this class
	 */
	public static TrialBalanceChartDAOImpl getInstance() {
		if (instance == null) {
			synchronized (TrialBalanceChartDAOImpl.class) {
				instance = new TrialBalanceChartDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * Main-group and group-level rows come from separate named queries: TrialBalanceMainGroupSQL
	 * here and TrialBalanceGroupSQL below. The map's keys must match what each query expects.
	 */
	@Override
	public ArrayList<?> fetchTrailBalanceDetais(HashMap<?, ?> params)
			throws Exception {
		
		return QueryManager.executeQuery("TrialBalanceMainGroupSQL",params);
	}

	@Override
	public ArrayList<?> fetchTrailBalanceGroupDetais(HashMap<?, ?> params)
			throws Exception {
		return QueryManager.executeQuery("TrialBalanceGroupSQL",params);

	}

	/**
	 * Credit and debit detail are read by separate named queries, so either one can be changed
	 * without affecting the other.
	 */
	@Override
	public ArrayList<?> fetchCreditDetail(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchCreditDetailsSQL",params);
	}

	@Override
	public ArrayList<?> fetchDebitDetail(HashMap<?, ?> params) throws Exception {
		
		return QueryManager.executeQuery("FetchDebitDetailsSQL",params);
	}

	@Override
	public ArrayList<?> fetchGLAccountWiseDetails(HashMap<?, ?> params)
			throws Exception {
		
		return QueryManager.executeQuery("FetchGLAccountDetailsSQL",params);
	}

	/**
	 * Month-wise and transaction-level rows come from their own trial balance queries, and the
	 * results are returned just as QueryManager produces them.
	 */
	@Override
	public ArrayList<?> fetchMonthlyDetail(HashMap<?, ?> params) throws Exception {
		
		return QueryManager.executeQuery("FetchTrialBalanceMonthWiseDetailsSQL",params);
	}

	@Override
	public ArrayList<?> fetchTransactionDetail(HashMap<?, ?> params) throws Exception {
		
		return QueryManager.executeQuery("FetchTrialBalanceTransactionDetailsSQL",params);
	
	}


}
