/*
 * Declares chart of accounts persistence. Through the caller's EntityManager, a GL type is loaded,
 * GL accounts are loaded, saved and deleted, and sub-ledgers are deleted and saved in lists
 * against a GL account key. Two queries run without an EntityManager: one returns sub-ledgers as
 * XML for an entity and source type, the other returns a GL key by description.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.SubLedger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface ChartOfAccountDAO {
	
	public GLType fetchGLType(final Long glTypeSk, EntityManager entityManager) throws Exception;
	
	public String fetchSubLedgerAsXML(final Long entitySk, final String subLedgerSrcType) throws Exception;
	
	public GLAccount fetchGLAccount(final Long glAccountSk, EntityManager entityManager) throws Exception;
	
	public void deleteSubLedgers(ArrayList<SubLedger> subLedgerObjs, EntityManager entityManager) throws Exception;
	
	public void saveSubLedgers(ArrayList<SubLedger> subLedgerObjs, final Long glAccountSk, EntityManager entityManager) throws Exception;
	
	public void deleteGLAccount(final GLAccount glAccountObj, EntityManager entityManager) throws Exception;
	
	public GLAccount saveGLAccount(final GLAccount glAccountObj, EntityManager entityManager) throws Exception;
	
	public String fetchGLSKByDescription(final HashMap<String,Object> criteriaMap) throws Exception;
	
}
