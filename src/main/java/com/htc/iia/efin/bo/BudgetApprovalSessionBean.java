package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.logic.BudgetApprovalLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * No class-level transaction attribute is set, so each method runs under the container default,
 * REQUIRED.
 */
@Stateless
public class BudgetApprovalSessionBean  implements BudgetApprovalSession,Serializable
{
	private static final long serialVersionUID = -4247609087895594970L;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
   //Constructor of class
   public BudgetApprovalSessionBean()
   {
   }
     
   
   /**
    * a) Allows Business logic components to get references to their state 
    * b) Allows injecting reference to the EJB Context interface to get session specific info.
    */
   private SessionContext ctx;
   
   // Annotation to inject the Session Context automatically upon Component instantiation
   @Resource private void setSessionContext(SessionContext ctx)
   {
      this.ctx = ctx;
   }
	
	/**
	 * Has no rollback marking, so a checked exception from the logic layer does not by itself undo
	 * changes already made in the transaction.
	 */
	public void approveBudget(ArrayList<GLBudgetAssignment> glBudgetAssignments, UserProfile userProfile) throws Exception 
	{
		BudgetApprovalLogic.approveBudget(glBudgetAssignments, userProfile, entityManager);
	}

	public ArrayList fetchHistory(Long glBudgetAssignSK,String txnID, UserProfile userProfile) throws Exception 
	{
		return BudgetApprovalLogic.fetchHistory(glBudgetAssignSK,txnID,userProfile, entityManager);
	}

	public void approveBudgetTransfer(ArrayList<BudgetTransfer> budgetTransfers) throws Exception 
	{ 
		// The argument order differs here: the entity manager goes first, while the other two
		// calls pass it last.
		BudgetApprovalLogic.approveTransferBudget(entityManager,budgetTransfers);
		
	}

}
