/*
 * Declares eight queries behind balance sheet views, covering month-wise detail, groups, main
 * heads, sub-groups, GL accounts, transactions, and inflow and outflow detail.
 */
package com.htc.iia.efin.dao;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every method takes a wildcard-typed criteria map and returns a wildcard-typed list, so callers
 * must match the implementation's keys and element types.
 */
public interface BalanceSheetTFDAO {
	
	public ArrayList<?> fetchBalanceSheetMonthWiseDetail(HashMap<?,?> criteria) throws Exception;

	public ArrayList<?> fetchBalanceSheetGroup(HashMap<?,?> criteria) throws Exception;

	public ArrayList<?> fetchMainHeadDetails(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchGlAccountDetails(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchTransactionDetails(HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchSubGroupDetails (HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchInflowDetails (HashMap<?,?> criteria) throws Exception;
	
	public ArrayList<?> fetchOutflowDetails (HashMap<?,?> criteria) throws Exception;
}
