package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.logic.BudgetTransferLogic;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless()
public class BudgetTransferSessionBean implements BudgetTransferSession,Serializable {

	private static final long serialVersionUID = 1L;
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	 //Constructor of class
    public BudgetTransferSessionBean(){
    }
      
    
    /**
     * a) Allows Business logic components to get references to their state 
     * b) Allows injecting reference to the EJB Context interface to get session specific info.
     */
    private SessionContext sctx;
    
    // Annotation to inject the Session Context automatically upon Component instantiation
    @Resource private void setSessionContext(SessionContext sctx)
    {
       this.sctx = sctx;
    }
	
	public BudgetTransfer processBudgetTransfer(BudgetTransfer budgetTransfer,String appCode) throws Exception{
		
		// This placeholder is replaced on success; on failure the method throws, so it is never
		// returned.
		BudgetTransfer commonVO = new BudgetTransfer();
		try
		{
			commonVO = BudgetTransferLogic.processBudgetTransfer(budgetTransfer,entityManager, appCode);
		}catch(Exception exception)
		{
			// Marks the REQUIRED-by-default transaction for rollback before rethrowing, so a
			// checked exception does not commit partial transfer changes.
			sctx.setRollbackOnly();
			throw exception;
		}
		return commonVO;
	}

	/**
	 * The order matters: appCode goes before the entity manager and financialYear after it.
	 */
	public Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer,String appCode, String financialYear) throws RemoteException,Exception {
		return BudgetTransferLogic.fetchBudgetTransferDetails(budgetTransfer,appCode,entityManager,financialYear);
	}

}
