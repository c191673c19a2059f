/*
 * Fetches fund flow chart data by running named SQL through QueryManager and returning the raw
 * rows. Most fetches take their query name from arrays in FundFlowChartConstants, indexed by the
 * chart type string. Each chart type therefore maps to a matching set of cash flow, inflow and
 * outflow header and detail queries.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.constants.FundFlowChartConstants;
import com.htc.iia.efin.dao.FundFlowChartDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class FundFlowChartDAOImpl implements FundFlowChartDAO {

	private static final Logger log = Logger.getInstance(FundFlowChartDAOImpl.class);
	private static FundFlowChartDAOImpl instance = null;
	
	private FundFlowChartDAOImpl(){
		
	}
	
	/**
	 * Creates the instance when none exists yet and returns the stored one afterwards.
	 */
	public static FundFlowChartDAOImpl getInstance(){
		if(instance==null)
		{
			synchronized(FundFlowChartDAOImpl.class){
				instance=new FundFlowChartDAOImpl();
			}
		}
		return instance;
	}
	
	/**
	 * Uses one fixed query whatever the chart type.
	 */
	public ArrayList<?> fetchTotalIODetail(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchTotalIODetailSQL",params);
	}

	/**
	 * fundFlowChartType must parse to an index within the arrays, for example "1" selects element
	 * 1. The header and detail fetches below take the same index.
	 */
	public ArrayList<?> fetchCashFlowDetais(HashMap<?, ?> params,String fundFlowChartType) throws Exception {
		return QueryManager.executeQuery(FundFlowChartConstants.FETCH_CASH_FLOW_DETAILS_SQL[Integer.parseInt(fundFlowChartType)],params);
	}

	/**
	 * A non-numeric type throws NumberFormatException, and a number outside the array throws
	 * ArrayIndexOutOfBoundsException, before any query runs.
	 */
	public ArrayList<?> fetchInflowHeader(HashMap<?, ?> params,String fundFlowChartType) throws Exception {
		return QueryManager.executeQuery(FundFlowChartConstants.FETCH_INFLOW_HEADER_SQL[Integer.parseInt(fundFlowChartType)],params);
	}

	public ArrayList<?> fetchOutflowHeader(HashMap<?, ?> params,String fundFlowChartType) throws Exception {
		return QueryManager.executeQuery(FundFlowChartConstants.FETCH_OUTFLOW_HEADER_SQL[Integer.parseInt(fundFlowChartType)],params);
	}

	public ArrayList<?> fetchInflowDetail(HashMap<?, ?> params,String fundFlowChartType) throws Exception {
		return QueryManager.executeQuery(FundFlowChartConstants.FETCH_INFLOW_DETAIL_SQL[Integer.parseInt(fundFlowChartType)],params);
	}

	public ArrayList<?> fetchOutflowDetail(HashMap<?, ?> params,String fundFlowChartType) throws Exception {
		return QueryManager.executeQuery(FundFlowChartConstants.FETCH_OUTFLOW_DETAIL_SQL[Integer.parseInt(fundFlowChartType)],params);
	}

	/**
	 * Like the total IO fetch, this uses a fixed query that does not depend on chart type.
	 */
	public ArrayList<?> fetchGLAccountWiseDetails(HashMap<?, ?> params) throws Exception {
		return QueryManager.executeQuery("FetchGLAccountDetailsSQL",params);
	}

}
