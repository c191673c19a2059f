/*
 * Stateless bean that implements the chart-of-accounts contract by passing each call straight to
 * COALogic's static methods, along with the injected entity manager, so the logic runs in the
 * bean's container-managed transaction.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.gl.logic.COALogic;

import java.io.Serializable;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class COASessionBean implements COASession,Serializable
{
	
	private static final long serialVersionUID = 2191313485506341624L;
	
	/**
	 * Injected by the container from the postgresDataSource unit, and it is the only persistence
	 * handle that the delegated calls receive.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	public GLType fetchGLType(Long GLTypeSK) throws Exception
	{		
		return COALogic.fetchGLType(GLTypeSK, entityManager);
	}

	public void deleteGLAccount(GLAccount GLAccount) throws Exception
	{
		COALogic.deleteGLAccount(GLAccount, entityManager);		
	}

	public GLAccount fetchGLAccount(Long GLAccountSK) throws Exception
	{		
		return COALogic.fetchGLAccount(GLAccountSK, entityManager);
	}

	public GLAccount saveGLAccount(GLAccount GLAccount) throws Exception
	{		
		return COALogic.saveGLAccount(GLAccount, entityManager);
	}

	/**
	 * Only the query parameter map is passed on here, with no entity manager.
	 */
	public String fetchGLSKByDescription(
			HashMap<String, Object> queryParams) throws Exception {
		return COALogic.fetchGLSKByDescription(queryParams);
	}
	
}
