/*
 * Remote contract for chart-of-accounts upkeep: fetch a GL type or GL account by SK, save or
 * delete an account, and look up a GL SK from a map of description query parameters.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;

import java.util.HashMap;

import javax.ejb.Remote;

@Remote()
public interface COASession
{
	public GLType fetchGLType(Long GLTypeSK) throws Exception;
	
	public GLAccount fetchGLAccount(Long GLAccountSK) throws Exception;
	
	public void deleteGLAccount(GLAccount GLAccount)throws Exception;
	
	public GLAccount saveGLAccount(GLAccount GLAccount) throws Exception;

	public String fetchGLSKByDescription(HashMap<String, Object> queryParams) throws Exception;
	
}
