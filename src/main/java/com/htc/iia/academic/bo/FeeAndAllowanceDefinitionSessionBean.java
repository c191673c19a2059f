/*
 * Stateless bean implementing FeeAndAllowanceDefinitionSession through static
 * FeeAndAllowanceDefinitionLogic methods and the injected entity manager. Only the save path marks
 * the container transaction rollback-only on failure before rethrowing.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.FeeAndAllowanceDefinitionLogic;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FeeAndAllowanceDefinitionSessionBean implements FeeAndAllowanceDefinitionSession
{	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	
	/**
	 * Session context injected by the container and used by the save path.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx = sctx;
	}
	
	@Override
	 public FeeDefinition SaveFeeDefinitionDetails(FeeDefinition feeDefinition,
				ArrayList<FeeDetails> feeDetails,UserProfile userProfile) throws Exception 
	{

		try
		{
			 // The parameter is reassigned to the object the logic returns, which is what the
			 // caller receives.
			 feeDefinition = FeeAndAllowanceDefinitionLogic.SaveFeeDefinitionDetails(entityManager, feeDefinition, feeDetails, userProfile);
		}
		catch(Exception e)
		{
			// Rollback is flagged before rethrowing so the definition and detail writes from this
			// transaction are discarded together.
			sctx.setRollbackOnly();
			throw e;
		}

		return feeDefinition;
	}
	
	@Override
	public FeeDefinition fetchFeeDetails (Long feeDefinitionSk)throws Exception 
	{
		return FeeAndAllowanceDefinitionLogic.fetchFeeDetails(entityManager, feeDefinitionSk);
	}
	@Override
	public void deleteFeeDetails (Long feeDefinitionSk,FeeDefinition feeDetails,UserProfile userProfile)throws Exception 
	{
		FeeAndAllowanceDefinitionLogic.deleteFeeDetails(entityManager, feeDefinitionSk,feeDetails,userProfile);
	}
}
