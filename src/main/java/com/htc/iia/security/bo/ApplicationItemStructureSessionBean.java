package com.htc.iia.security.bo;

import com.htc.iia.security.bo.logic.ApplicationItemStructureLogic;
import com.htc.iia.security.db.ApplicationItemStructure;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean used to save and delete the application item structure.
 */
@Stateless
public class ApplicationItemStructureSessionBean implements ApplicationItemStructureSession ,Serializable{
	
	private static final long serialVersionUID = 1L;

	private SessionContext ctx;
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Stores the context that the methods below use to mark the transaction for rollback.
	 */
	@Resource
	public void setSessionContext(SessionContext context)
				throws RemoteException, EJBException {
	  this.ctx = context;	
  
	}	
	
	public void deleteApplicationItemStructure(Long applicationItemStructureSK) throws Exception{
		try{
		ApplicationItemStructureLogic.deleteApplicationItemStructure(applicationItemStructureSK,entityManager);
		}catch(Exception ex){
			// The transaction is marked to roll back instead of commit, and the exception is
			// rethrown to the caller.
			ctx.setRollbackOnly();
			throw ex;
		}
	}
	
	/**
	 * Saves the application item structure.
	 * This method calls the corresponding logic method to save the application item structure.
	 * @param applicationItemStructure ApplicationItemStructure
	 */
	public void saveApplicationItemStructure(ApplicationItemStructure applicationItemStructure) throws Exception{
		try{
			ApplicationItemStructureLogic.saveApplicationItemStructure(applicationItemStructure,entityManager);
			}catch(Exception ex){
				// Same handling as delete: the transaction is marked rollback-only and the exception
				// is rethrown to the caller.
				ctx.setRollbackOnly();
				throw ex;
			}
	}
	


}
