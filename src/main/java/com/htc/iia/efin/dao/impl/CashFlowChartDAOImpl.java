package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.CashFlowChartDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method runs one named SQL statement through QueryManager with the caller's parameters and
 * returns the rows unchanged. Null or empty results are passed straight back to the caller.
 */
public class CashFlowChartDAOImpl implements CashFlowChartDAO{
	private static final Logger log = Logger.getInstance(CashFlowChartDAOImpl.class);
	private static volatile CashFlowChartDAOImpl instance;

	/**
	 * The constructor is private, so getInstance is the only way to obtain an object.
	 */
	private CashFlowChartDAOImpl(){
	}
	
	/**
	 * This is the only method which is used to get the instance of the   CashFlowChartDAOImpl
	 * @return CashFlowChartDAOImpl
	 */
	public static CashFlowChartDAOImpl getInstance() {
		// The object is created on the first call, and later calls return the same one.
		if (instance == null) {
			synchronized(CashFlowChartDAOImpl.class) {
				if (instance == null) {
					instance = new CashFlowChartDAOImpl();
				}
			}
		}
		return instance;
	}


	/**
	 * Fetches the total inflow/outflow details
	 * 
	 * @param params
	 * 
	 * @throws Exception
	 * 
	 * @return ArrayList
	 */
	@Override
	public  ArrayList<?> fetchTotalIODetail(HashMap<?, ?> params) throws Exception{
		// The params map must carry whatever parameters FetchTotalIODetailSQL names; this class
		// adds none of its own.
		ArrayList rows= QueryManager.executeQuery("FetchTotalIODetailSQL", params);
		return rows;
	}

	
	/*Getting Cashflow details */
	@Override
	public  ArrayList<?> fetchCashFlowDetais(HashMap<?, ?> params) throws Exception{
		ArrayList data = QueryManager.executeQuery("CashFlowChartSQL", params);
		return data;

	}
	
	/*Getting Cashflow Inflow header details */
	@Override
	public  ArrayList<?> fetchInflowHeader(HashMap<?, ?> params) throws Exception {
		ArrayList dataHeader = QueryManager.executeQuery("InflowHeaderSQL", params);
		return dataHeader;
	}
	
	/*Getting Cashflow OutFlow header details */
	@Override
	public  ArrayList<?> fetchOutflowHeader(HashMap<?, ?> params)throws Exception {
		ArrayList data=QueryManager.executeQuery("OutflowHeaderSQL", params);
		return data;
	}
	
	/**
	 * Fetches the inflow details
	 * 
	 * @param params
	 * 
	 * @throws Exception
	 * 
	 * @return ArrayList
	 */
	@Override
	public  ArrayList<?> fetchInflowDetail(HashMap<?, ?> params) throws Exception{
		ArrayList rows = QueryManager.executeQuery("FetchInflowDetailsSQL", params);
		return rows;
	}
	
	/**
	 * Fetches the outflow details
	 * 
	 * @param params
	 * 
	 * @throws Exception
	 * 
	 * @return ArrayList
	 */
	@Override
	public  ArrayList<?> fetchOutflowDetail(HashMap<?, ?> params)throws Exception {
		ArrayList data=QueryManager.executeQuery("FetchOutflowDetailsSQL", params);
		return data;
	}
	
	/**
	 * Fetches the GL Accounted wise details
	 * 
	 * @param params
	 * 
	 * @throws Exception
	 * 
	 * @return ArrayList
	 */
	@Override
	public  ArrayList<?> fetchGLAccountWiseDetails(HashMap<?, ?> params)throws Exception {
		ArrayList data = QueryManager.executeQuery("FetchGLAccountDetailsSQL", params);
		return data;
	}
	
	
}
