/*
 * Serves as a thin read layer for balance sheet figures. Each fetch method passes its parameter
 * map unchanged to one named SQL statement through QueryManager and returns the resulting row list
 * as is, without filtering or converting rows. The methods keep no state between calls, so they
 * can be called in any order. The single object comes from getInstance.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BalanceSheetTFDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BalanceSheetTFDAOImpl implements BalanceSheetTFDAO{
	
	private static final Logger log = Logger.getInstance(BalanceSheetTFDAOImpl.class);
	private static BalanceSheetTFDAOImpl instance;
	private BalanceSheetTFDAOImpl(){
		
	}
	
	/**
	 * Creates the object on the first call while none exists yet, and returns the same stored
	 * object on later calls.
	 */
	public static BalanceSheetTFDAOImpl getInstance(){
		if(instance == null){
			synchronized (BalanceSheetTFDAOImpl.class) {
				instance = new BalanceSheetTFDAOImpl();
			}
		}
		return instance;
	}

	@Override
	public ArrayList<?> fetchBalanceSheetMonthWiseDetail(HashMap<?, ?> hmParameter)throws Exception{
		// Rows come back untyped, so callers must read them according to the column layout of
		// FetchBalanceSheetMonthWiseDetailsSQL.
		return QueryManager.executeQuery("FetchBalanceSheetMonthWiseDetailsSQL",hmParameter);
	}

	@Override
	public ArrayList<?> fetchBalanceSheetGroup(HashMap<?, ?> params) throws Exception{
		return QueryManager.executeQuery("FetchBalanceSheetGroupSQL",params);
	}
	
	@Override
	public ArrayList<?> fetchMainHeadDetails(HashMap<?, ?> params) throws Exception{
		return QueryManager.executeQuery("TFBalanceSheetMainHeadSQL",params);
	}
	
	@Override
	public ArrayList<?> fetchGlAccountDetails(HashMap<?, ?> params) throws Exception{
		return QueryManager.executeQuery("TFBalanceSheetGLAccountSQL",params);
	}

	@Override
	public ArrayList<?> fetchTransactionDetails(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchBSTransactionDetailsSQL", params);
	}

	@Override
	public ArrayList<?> fetchSubGroupDetails(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchBSSubGroupSQL", params);
	}

	@Override
	public ArrayList<?> fetchInflowDetails(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchBSInflowSQL", params);
	}

	@Override
	public ArrayList<?> fetchOutflowDetails(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchBSOutflowSQL", params);
	}
	
}
