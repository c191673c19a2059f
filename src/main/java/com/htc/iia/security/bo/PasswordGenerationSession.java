package com.htc.iia.security.bo;

import com.htc.iia.security.co.db.Party;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * This is the interface for password generation session bean.
 * 
 */
@Remote
public interface PasswordGenerationSession {
	/**
	 * The whole list is processed in one call. In the bean, a failure rolls back the call and is
	 * rethrown.
	 */
	public void generatePassword(ArrayList<Party> objArrayList) throws Exception;
}
