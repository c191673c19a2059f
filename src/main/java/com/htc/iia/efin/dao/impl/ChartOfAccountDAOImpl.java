/*
 * Stores and removes general ledger accounts and their sub-ledgers through the EntityManager each
 * caller passes in, and reads sub-ledgers back as XML through a named SQL query. Saving runs in a
 * fixed order: the account's remark is copied from its GL type, the account is persisted or merged
 * and flushed so it has a key, its sub-ledgers are saved against that key, and the account is
 * reloaded with its sub-ledger XML attached. Deleting removes the sub-ledgers before the account.
 * Failures are rethrown as exceptions with fixed messages, and saveGLAccount tells them apart by
 * comparing the message text.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.ChartOfAccountDAO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.gl.coa.vo.SubLedgerVO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class ChartOfAccountDAOImpl implements ChartOfAccountDAO {
	/**
	 * Every method takes its own EntityManager parameter, which shadows this field.
	 */
	public EntityManager entityManager;
	/**
	 * Created on the first call to getInstance; the private constructor leaves that method as the
	 * only way to get an instance.
	 */
	public static ChartOfAccountDAOImpl instance=null;
	private ChartOfAccountDAOImpl()
	{
		
	}
	public static ChartOfAccountDAOImpl getInstance() {
		
		if (instance == null) {
			instance = new ChartOfAccountDAOImpl();
		}
		return instance;
	
	}
	
	/**
	 * This method removes the selected GL Account
	 * 
	 * @param glAccount
	 * @param entityManager
	 * @throws Exception
	 */
	public void deleteGLAccount(GLAccount glAccount, javax.persistence.EntityManager entityManager)
	throws Exception {
		ArrayList<SubLedger> SubLedgerList = glAccount.getSubLedgers();
		try {
			// Sub-ledgers go first so that the account row is deleted only after its child rows.
			if (!(SubLedgerList.isEmpty())) {
				deleteSubLedgers(SubLedgerList, entityManager);
			}
			// The account is looked up again by its key so that remove works on a managed instance
			// even when the argument is detached.
			entityManager.remove(entityManager.find(GLAccount.class, glAccount
					.getGlAccountSK()));
			// Flushing sends the delete SQL now, so a constraint failure is raised inside this try
			// rather than at commit.
			entityManager.flush();
		} catch (Exception exception) {
			// Any failure, whatever its cause, is reported with this one message, and the original
			// exception is not kept.
			throw new Exception(
					"Unable to delete the GL account as child record exists.");
		}
	}
	
	/*
	 * This method removes the SubLedger
	 * 
	 * @param SubLedgers
	 * @param entityManager
	 * @throws Exception
	 */
	public void deleteSubLedgers(ArrayList<SubLedger> SubLedgers, EntityManager entityManager) throws Exception {
		SubLedger SubLedgerList = null;
		for (int count = 0; count < SubLedgers.size(); count++) {
			SubLedgerList = SubLedgers.get(count);
			// Each sub-ledger is found by its key and removed; a single flush after the loop
			// writes all the deletes.
			entityManager.remove(entityManager.find(SubLedger.class,
					SubLedgerList.getSubLedgerSK()));
		}
		entityManager.flush();
	}
	
	/*
	 * This method returns GL Type
	 * 
	 * @param Long
	 * @param entityManager
	 * @throws Exception
	 * 
	 * @return GlType
	 */
	public GLType fetchGLType(Long GLTypeSK, EntityManager entityManager) throws Exception {
		// Returns null when no GL type has this key.
		GLType glType = entityManager.find(GLType.class, GLTypeSK);
		return glType;
	}
	
	/*
	 * This method returns sublegder as xml
	 * 
	 * @param Long
	 * @param companyID
	 * @throws Exception
	 * 
	 * @return String
	 */
	public String fetchSubLedgerAsXML(Long GLAccountSK, String companyID)
	throws Exception {
		// The result is a header and a ROOT element holding one ROW per query row, with ids
		// counted from 1. For example, two rows give ROW id="1" and ROW id="2", and no rows give
		// an empty ROOT.
		StringBuffer subLedgerXML = new StringBuffer(
		"<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?> <ROOT>");
		HashMap params = new HashMap();
		params.put("glAccountSk", GLAccountSK);
		params.put("CompanyID", companyID);
		// Each result row is a list of column values, which SubLedgerVO.setData reads and getAsXML
		// turns into the inner content of a ROW.
		ArrayList queryResult = QueryManager.executeQuery("SubLedgersForGLAccountSQL", params);
		ArrayList subLedgerList = new ArrayList();
		for (int i = 0; i < queryResult.size(); i++) {
			subLedgerXML.append("<ROW id=\"" + (i + 1) + "\">");
			ArrayList row = (ArrayList) queryResult.get(i);
			SubLedgerVO SubLedgerList = new SubLedgerVO();
			SubLedgerList.setData(row);
			subLedgerList.add(SubLedgerList);
			subLedgerXML.append(SubLedgerList.getAsXML());
			subLedgerXML.append("</ROW>");
		}
		subLedgerXML.append("</ROOT>");
		return (subLedgerXML.toString());
	}
	
	/*
	 * This method Saves GL Account
	 * 
	 * @param glAccount
	 * @param entityManager
	 * @throws Exception
	 * 
	 * @return GLAccount
	 */
	public GLAccount saveGLAccount(GLAccount glAccount,	EntityManager entityManager) throws Exception {
		try {
			ArrayList<SubLedger> SubLedgerList = null;
			Long glTypeSk = glAccount.getGlTypeSK();
			
			// The remark is the head of the account's GL type, so that type must exist; a missing
			// type fails in getRemark and is reported as "Unable to save the GL account."
			String remark = getRemark(glTypeSk, entityManager);
			
			glAccount.setRemarks(remark);
			// A null key marks a new account, which is persisted; an account that has a key is
			// merged.
			if (glAccount.getGlAccountSK() == null) {
				entityManager.persist(glAccount);
			} else {
				entityManager.merge(glAccount);
			}
			// The flush makes the generated key of a new account available, and that key is then
			// given to each new sub-ledger.
			entityManager.flush();
			
			Long GlAccountSK = glAccount.getGlAccountSK();
			SubLedgerList = glAccount.getSubLedgers();
			if (!SubLedgerList.isEmpty()) {
				saveSubLedgers(SubLedgerList, GlAccountSK, entityManager);
				
			}
			
			// The account is reloaded so that the caller gets the stored state with its sub-ledger
			// XML filled in.
			glAccount = fetchGLAccount(glAccount.getGlAccountSK(), entityManager);
			
		} catch (Exception exception) {
			
			// The sub-ledger message from saveSubLedgers is passed on unchanged; every other
			// failure becomes the generic save message.
			if("Unable to delete the SL account as child record exists.".equals(exception.getMessage()))
				throw new Exception("Unable to delete the SL account as child record exists.");
			else{
				throw new Exception("Unable to save the GL account.");
			}
		}
		return (glAccount);
	}
	
	
	private String getRemark(Long glTypeSk, EntityManager entityManager) {
		
		// When no GL type has this key, find returns null and the next line throws.
		GLType gltype =  entityManager.find(GLType.class, glTypeSk);
		
		String glTypeHead = gltype.getGlTypeHead();
		return glTypeHead;
	}

	/*
	 * This method Saves SubLedger
	 * 
	 * @param subLedgers,GLAccountSK
	 * @param entityManager
	 * @throws Exception
	 * 
	 */
	public void saveSubLedgers(ArrayList<SubLedger> SubLedgers,Long GLAccountSK,EntityManager entityManager) 
	throws Exception {
		// Two passes run in order. The first removes every sub-ledger whose mode is "delete" and
		// flushes. The second persists those with no key, linking them to the account, and merges
		// those whose mode is "update". For example, with [A: delete, key 5; B: no key; C: update,
		// key 7], key 5 is removed and flushed, then B is inserted under GLAccountSK and C is
		// merged.
		try {
			SubLedger SubLedgerList = null;
			for (int count = 0; count < SubLedgers.size(); count++) {
				SubLedgerList = SubLedgers.get(count);
				if ("delete".equals(SubLedgerList.getMode())) {
					entityManager.remove(entityManager.find(SubLedger.class,SubLedgerList.getSubLedgerSK()));
					
				}
			}
			// This flush writes the deletions before any new or changed rows are sent.
			entityManager.flush();
			for (int count = 0; count < SubLedgers.size(); count++) {
				SubLedgerList = SubLedgers.get(count);
				if (SubLedgerList.getSubLedgerSK() == null) {
					SubLedgerList.setGLAccountSK(GLAccountSK);
					entityManager.persist(SubLedgerList);
				}
				if ("update".equals(SubLedgerList.getMode())) {
					entityManager.merge(SubLedgerList);
				}
			}
			entityManager.flush();
		} catch (Exception exception) {
			// Every failure in either pass, inserts and updates included, gets this message, and
			// saveGLAccount matches on its text.
			throw new Exception("Unable to delete the SL account as child record exists.");
		}
	}
	
	/*
	 * This method return GLAccount
	 * 
	 * @param GLAccountSK, entityManager
	 * @throws Exception
	 * 
	 * @return GLAccount
	 */
	public GLAccount fetchGLAccount(Long GLAccountSK,
			EntityManager entityManager) throws Exception {
		// If no account has this key, find returns null and the next line throws.
		GLAccount glAccount = entityManager.find(GLAccount.class,
				GLAccountSK);
		// The sub-ledger XML comes from a separate query keyed by the account's key and company
		// ID.
		glAccount.setSubLedgerAsXML(fetchSubLedgerAsXML(glAccount.getGlAccountSK(),glAccount.getCompanyID()));
		return (glAccount);
	}
	
	/*
	 * This method returns the GL SK matching the description, or an empty string
	 * 
	 * @param HashMap
	 * @throws Exception
	 * 
	 * @return String
	 */
	public String fetchGLSKByDescription(HashMap<String, Object> params)throws Exception {
		
		// The parameter map is passed through unchanged, so its keys must match the names used by
		// the named SQL.
		ArrayList<?> rows = QueryManager.executeQuery("FetchGLSKByDescriptionSQL",params);
		if (rows.size() > 0)
		{
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			// Only the first column of the first row is used, cast to String; any further rows are
			// ignored.
			return (String) row.get(0);
		}
		return "";
	}
}
