package com.htc.iia.efin.bo;

import com.htc.iia.efin.bo.logic.BillProcessor;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.util.BillProcessStack;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

//The target component class is annotated with the @Stateless annotation
//along with other annotations specific to the corresponding EJB type

/**
 * Root session bean object to capture the transactions from the UI 
 */
@Stateless()
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public class BillProcessingSessionBean implements BillProcessingSession, Serializable
{
	private static final long serialVersionUID = 4979284962018490392L;
	
	//Dependency injection of persistence context in SessionBean of type STATELESS
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
    
    //Constructor of class
    public BillProcessingSessionBean()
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
     * Replaces the container-injected entity manager, so every later call on this instance works
     * through the one passed here.
     */
    public void setEM(EntityManager em){
    	this.entityManager = em;
    }

	/**
     * a) Surfaces an API for Bill Processing 
     * @param ArrayList<BillProcessStack> - contains all the bills stacked for processing
     * @exception java.lang.Exception - Root exception for all exception messages
     */
	public void processBills(ArrayList<BillProcessStack> billProcessStack,	FinanceDocumentTypeEnum financeDocumentTypeEnum) throws Exception
    {
       // Any failure from the processor marks the current transaction for rollback before it is
       // rethrown.
       try
       {
    	   BillProcessor billProcessor = new BillProcessor();
    	   
    	   billProcessor.processBills(entityManager, billProcessStack, financeDocumentTypeEnum);
       }catch(Exception exception)
       {
    	   // Checked exceptions do not roll back a container transaction by themselves, so without
    	   // this call the REQUIRED transaction would commit partial bill updates.
    	   ctx.setRollbackOnly();
    	   throw exception;
       }
    }

	/**
	 * Has no rollback guard, so exceptions propagate exactly as the processor throws them.
	 */
	public ArrayList<TransactionAccount> fetchGLAccountDetails(Long billRefSK,	FinanceDocumentTypeEnum finDocumentTypeEnum) throws Exception 
	{
		BillProcessor billProcessor = new BillProcessor();
		return billProcessor.fetchGLAccountDetails(entityManager, billRefSK, finDocumentTypeEnum);
	}
}
