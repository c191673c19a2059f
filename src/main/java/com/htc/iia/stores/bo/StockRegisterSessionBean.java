/*
 * Stateless EJB that deletes storage locations through the StockRegisterLogic instance returned by
 * getInstance, passing the injected EntityManager and the document key.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.stores.bo.logic.StockRegisterLogic;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StockRegisterSessionBean implements StockRegisterSession {

	/**
	 * Package-private field, filled by container injection before any business call.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager entityManager;
	
	@Override
	public void deleteStorageLocation(Long documentSK) throws Exception {
		StockRegisterLogic.getInstance().deleteStorageLocation(entityManager,documentSK);
	}


}
