package com.htc.iia.efin.gl.logic;

import com.htc.iia.efin.dao.ChartOfAccountDAO;
import com.htc.iia.efin.dao.impl.ChartOfAccountDAOImpl;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless pass-through to the ChartOfAccountDAO. The EntityManager is handed on unchanged, and
 * every exception from the DAO propagates to the caller.
 */
public class COALogic
{

	/**
	 * Get the ChartOfAccountDAO instance
	 */
	private static ChartOfAccountDAO getChartOfAccountDAO()
	{
		// The instance is looked up on every call, not cached, so each call uses whatever
		// getInstance returns at that moment.
		return ChartOfAccountDAOImpl.getInstance();
	}

	/**
	 * Fetch GLType using GLType SK
	 * 
	 * @param entityManager
	 * @param GLTypeSK
	 * @return
	 * @throws java.lang.Exception
	 */
	public static GLType fetchGLType(Long GLTypeSK, EntityManager entityManager) throws Exception
	{
		return getChartOfAccountDAO().fetchGLType(GLTypeSK, entityManager);
	}

	/**
	 * Fetch GLAccount using GLAccount SK
	 * 
	 * @param entityManager
	 * @param GLAccountSK
	 * @return
	 * @throws java.lang.Exception
	 */
	public static GLAccount fetchGLAccount(Long GLAccountSK, EntityManager entityManager) throws Exception
	{
		return getChartOfAccountDAO().fetchGLAccount(GLAccountSK, entityManager);
	}

	/**
	 * save the GLAccount
	 * 
	 * @param entityManager
	 * @param glAccount
	 * @return
	 * @throws java.lang.Exception
	 */
	public static GLAccount saveGLAccount(GLAccount glAccount, EntityManager entityManager) throws Exception
	{
		return getChartOfAccountDAO().saveGLAccount(glAccount, entityManager);
	}

	/**
	 * delete the GLAccount 
	 * 
	 * @param glAccount
	 * @param entityManager
	 * @throws java.lang.Exception
	 */
	public static void deleteGLAccount(GLAccount glAccount, EntityManager entityManager) throws Exception
	{
		getChartOfAccountDAO().deleteGLAccount(glAccount, entityManager);
	}

	/**
	 * Get the GL account codes using descriptions
	 * 
	 * @param params
	 * @return
	 * @throws java.lang.Exception
	 */
	public static String fetchGLSKByDescription(HashMap<String, Object> params) throws Exception
	{
		// Unlike the other methods, this one takes no EntityManager and returns a String rather
		// than an entity.
		return getChartOfAccountDAO().fetchGLSKByDescription(params);
	}
}
