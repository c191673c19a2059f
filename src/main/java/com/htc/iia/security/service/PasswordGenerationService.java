package com.htc.iia.security.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.PasswordGenerationSession;
import com.htc.iia.security.co.db.Party;

import java.util.ArrayList;

/**
 * <p>Description: This is the Entry point to the Business Layer for password generation</p>
 */


public class PasswordGenerationService {
	
	/** Cached instance */
	private static PasswordGenerationService instance;
	
	/**
	 * Private Constructor for the Singleton pattern
	 */
	private PasswordGenerationService(){
		
	}
	
	/**
	 * Static Method to create the instance to the class.
	 * @return
	 */
	public static PasswordGenerationService getInstance(){
		if(null==instance){
			instance = new PasswordGenerationService();
		}
		return instance;
	}
	
	/**
	 * Method to get the session bean
	 * @return
	 * @throws LookupException
	 */
	public PasswordGenerationSession getGeneratePasswordSession() throws LookupException{
		PasswordGenerationSession passwordGenerationSession = (PasswordGenerationSession)ContextWrapper.lookup("ebap/PasswordGenerationSessionBean/remote");
		
		return passwordGenerationSession;
	}

	/**
	 * Method generate the password
	 * @param parties
	 * @throws Exception
	 */
	public void generatePassword(ArrayList<Party> parties) throws Exception{
		
		PasswordGenerationSession passwordGenerationSession = getGeneratePasswordSession();
		
		passwordGenerationSession.generatePassword(parties);
		
	}


}
