/*
 * Declares data access for advance settlement. Most methods are lookups driven by string-keyed
 * criteria maps. The one deletion runs inside an EntityManager the caller supplies, so the removal
 * takes place in the caller's persistence context.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.ib.AdvanceSettlementIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface AdvanceSettlementDAO {
	
	public ArrayList<?> fetchDependencies(HashMap<String, String> searchCriteria) throws Exception;
	
	public void deleteDependency(EntityManager entityManager, Long advSettleTxnDepSk);
	
	public AdvanceSettlementIB fetchTransaction(HashMap<String,String> searchCriteria) throws Exception;
	
	public HashMap<String, Object> fetchAdvanceSettlementDependentTransactions(final HashMap<String, Object> searchCriteria) throws Exception;	
		
	public Long fetchInstrumentTypeSkForOthers(String financeInstrumentCode, String tranCategory) throws Exception;

}
