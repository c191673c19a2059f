/*
 * A singleton facade for fee and allowance definitions that forwards save, fetch and delete calls
 * to the remote FeeAndAllowanceDefinitionSession bean. The bean is looked up by name through
 * ContextWrapper on each call. Because the constructor is protected, subclasses and classes in the
 * same package can create instances besides the shared one held in the public instance field.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.FeeAndAllowanceDefinitionSession;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class AllowanceDefinitionService {
	
public static AllowanceDefinitionService instance;
	
	protected AllowanceDefinitionService(){
	}
	
	public static AllowanceDefinitionService getInstance(){
		if(instance == null)
        {
			instance = new AllowanceDefinitionService();
        }
            return instance;
	}
	
	//Looking up FeeAndAllowanceDefinitionSession from EJB
	private FeeAndAllowanceDefinitionSession getFeeAndAllowanceDefinitionSession() throws LookupException {
		FeeAndAllowanceDefinitionSession session =(FeeAndAllowanceDefinitionSession) ContextWrapper.lookup("ebap/FeeAndAllowanceDefinitionSessionBean/remote");
		return session;
	}
	
	//Save Fee Definition Details
	public FeeDefinition SaveFeeDefinitionDetails(FeeDefinition feeDefinition,ArrayList<FeeDetails> feeDetails,UserProfile userProfile) throws LookupException, Exception{
		// The definition and its detail lines go to the session in one remote call, and the
		// FeeDefinition the session returns is handed back.
		return getFeeAndAllowanceDefinitionSession().SaveFeeDefinitionDetails(feeDefinition,feeDetails,userProfile);
		
	}
	
	//Fetch Fee Details
	public FeeDefinition fetchFeeDetails(Long feeDefinitionSk) throws LookupException,Exception{
		return getFeeAndAllowanceDefinitionSession().fetchFeeDetails(feeDefinitionSk);
	}
	
	//Delete Fee Details
	public void deleteFeeDetails(Long feeDefinitionSk,FeeDefinition feeDefinition,UserProfile userProfile) throws Exception{
		// The key, the definition object and the user profile are all passed to the session
		// together.
		getFeeAndAllowanceDefinitionSession().deleteFeeDetails(feeDefinitionSk,feeDefinition,userProfile);
	}

}
