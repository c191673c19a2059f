/*
 * Declares seven criteria-map queries behind a fund flow chart. Five of them also take a
 * selectedFlowTypeSk string, which the totals query and the GL account-wise query do not take.
 */
package com.htc.iia.efin.dao;

import java.util.ArrayList;
import java.util.HashMap;

public interface FundFlowChartDAO {
	
	public ArrayList<?> fetchTotalIODetail(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchCashFlowDetais(HashMap<?,?> criteria, String selectedFlowTypeSk) throws Exception;
	
	public ArrayList<?> fetchInflowHeader(HashMap<?,?> criteria, String selectedFlowTypeSk) throws Exception;
	
	public ArrayList<?> fetchOutflowHeader(HashMap<?,?> criteria, String selectedFlowTypeSk) throws Exception;
	
	public ArrayList<?> fetchInflowDetail(HashMap<?,?> criteria, String selectedFlowTypeSk) throws Exception;
	
	public ArrayList<?> fetchOutflowDetail(HashMap<?,?> criteria, String selectedFlowTypeSk) throws Exception;
	
	public ArrayList<?> fetchGLAccountWiseDetails(HashMap<?,?> criteria) throws Exception;

}
