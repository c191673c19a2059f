package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.OutwardRegisterLogic;
import com.htc.iia.components.db.CoordinationItem;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This class act as the stateless session bean. When creating a bean class the
 * partial interface behaviour of bean must be specified. @Stateless -- This
 * annotation describes that session bean is stateless in nature and it is
 * Inter-Request.
 * 
 * 
 */
@Stateless
public class OutwardRegisterSessionBean implements
		OutwardRegisterSession {

	@PersistenceContext(name = "postgresDataSource")
	EntityManager entityManager;
	/**
	 * This is an instance field, set by the container through the setter below.
	 */
	private SessionContext sessionContext;
	
	@Resource 
	private void setSessionContext(SessionContext sctx) 
	{ 
			sessionContext = sctx; 
	}
	
	/**
	 * On failure the transaction is marked for rollback before rethrowing, because a checked
	 * Exception alone would let partial writes commit.
	 */
	public void save(CoordinationItem coordinationItem, long coordinationItemSK, long coordinationItemCISK) throws Exception {
		try
		{
			OutwardRegisterLogic.save(entityManager, coordinationItem, coordinationItemSK, coordinationItemCISK);
		}
		catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
}
