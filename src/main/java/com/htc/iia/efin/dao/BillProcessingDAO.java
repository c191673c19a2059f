/*
 * Declares data access for bill processing. Finance transactions and their BAP counterparts are
 * fetched and updated through the caller's EntityManager. GL assignments and person identifiers
 * are queried from criteria maps for a given module. Single-value lookups resolve instrument
 * types, periods, tax GL accounts and party names.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface BillProcessingDAO {
	
	/**
	 * Both fetch methods take a Class argument and return Object, so the caller picks the entity
	 * type and casts the result.
	 */
	public Object fetchFinanceTransaction(EntityManager entityManager, Class<?> classObject, Long financeTransactionSK);
	
	public Object fetchBAPFinanceTransaction(EntityManager entityManager, Class<?> classObject, Long financeTransactionSK);

	public void updateFinanceTransaction(EntityManager entityManager, FinanceTransaction financeTransaction) throws Exception;
	
	public void updateBAPFinanceTransaction(EntityManager entityManager, BapFinanceTransaction bapFinanceTransaction) throws Exception;
	
	public ArrayList<?> fetchGLAssignmentForPMABills(HashMap<String, Object> searchCriteria, String module) throws Exception;
	
	public ArrayList<?> fetchPersonIdentifierForArrear(HashMap<String, Object> searchCriteria, String module) throws Exception;
	
	public ArrayList<?> fetchGLAssignmentForBAPBills(HashMap<String, Object> searchCriteria, String module) throws Exception;
	
	public Long fetchInstrumentTypeSK(String instrumentCode, String transactionCategory) throws Exception;
	
	public Long getPeriodSK(String moduleName) throws Exception;
	
	public String fetchTaxGLAccountSK(String taxCode) throws Exception;

	public String fetchPartyNameByPartySK(String partySk) throws Exception;
}
