package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.DispatchLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.io.Serializable;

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
public class DispatchSessionBean implements DispatchSession, Serializable {
	private static final long serialVersionUID = -688054643301315324L;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@SuppressWarnings("static-access")
	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	/**
	 * Loads the coordination item through DispatchLogic with this bean's entity manager. Any
	 * exception reaches the caller unchanged, and the transaction is not marked for rollback here.
	 */
	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK)
			throws Exception {
		try {
			return DispatchLogic.fetchCoordinationItem(coordinationItemSK,
					entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}
	
}
