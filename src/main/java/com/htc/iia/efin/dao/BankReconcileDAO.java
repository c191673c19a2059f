/*
 * Declares data access for bank reconciliation. Single bank statements are read, created and
 * updated through a caller-supplied EntityManager. Company book amounts, statement and company
 * listings, instrument types and counts are queried from criteria maps without one.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface BankReconcileDAO {
	
	public BankStatement fetchBankStatement(EntityManager entityManager, final Long bankStatementSk) throws Exception;
	
	public void updateBankStatement(EntityManager entityManager, BankStatement bankStatement) throws Exception;
	
	public void createBankStatement(EntityManager entityManager, BankStatement bankStatement) throws Exception;
	
	public ArrayList<InstrumentPrintLog> fetchInstrumentLogByTranAccount(EntityManager entityManager, Long tranAccountSk) throws Exception;
	
	public void updateInstrumentPrintLog(EntityManager entityManager, InstrumentPrintLog instrumentPrintlog);
	
	public BigDecimal getCompanyBookAmount(HashMap<String, Object> criteriaMap) throws Exception;
	
	/**
	 * Overloads fetchBankStatement: this form takes a criteria map and returns a wildcard-typed
	 * list instead of one BankStatement.
	 */
	public ArrayList<?> fetchBankStatement(HashMap<String, Object> criteriaMap) throws Exception;
	
	public ArrayList<?> fetchCompanyStatement(HashMap<String, Object> criteriaMap) throws Exception;
	
	public HashMap<Object, Object> fetchReconcileInstrumentTypes(HashMap<String, String> criteriaMap) throws Exception;
	
	/**
	 * Both count queries return a Long total for the same style of criteria map used by the
	 * listings.
	 */
	public Long fetchInstrumentCount(HashMap<String, Object> criteriaMap) throws Exception;
	
	public Long fetchBankStatementCount(HashMap<String, Object> criteriaMap) throws Exception;
	
}
