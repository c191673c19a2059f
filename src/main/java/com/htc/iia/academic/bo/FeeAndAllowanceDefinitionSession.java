/*
 * Remote contract for fee and allowance definitions: saving a definition with its fee detail rows,
 * fetching one by key, and deleting one; FeeAndAllowanceDefinitionSessionBean implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface FeeAndAllowanceDefinitionSession
{
	public FeeDefinition SaveFeeDefinitionDetails(FeeDefinition feeDefinition,ArrayList<FeeDetails> feeDetails,UserProfile userProfile) throws Exception; 
	
	public FeeDefinition fetchFeeDetails (Long feeDefinitionSk) throws Exception; 
	
	public void deleteFeeDetails (Long feeDefinitionSk,FeeDefinition feeDetails,UserProfile userProfile) throws Exception;
}
