/*
 * Declares seven criteria-map queries behind a cash flow chart. They cover totals, flow detail,
 * inflow and outflow headers and detail, and a GL account-wise breakdown, and each returns a
 * wildcard-typed list.
 */
package com.htc.iia.efin.dao;

import java.util.ArrayList;
import java.util.HashMap;

public interface CashFlowChartDAO {
	
	public ArrayList<?> fetchTotalIODetail(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchCashFlowDetais(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchInflowHeader(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchOutflowHeader(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchInflowDetail(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchOutflowDetail(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchGLAccountWiseDetails(HashMap<?,?> criteria) throws Exception;

}
