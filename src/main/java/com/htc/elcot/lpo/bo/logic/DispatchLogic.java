/*
 * Loads a coordination item by its key through the dispatch DAO singleton, using the EntityManager
 * the caller passes in.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.DispatchDAO;
import com.htc.elcot.lpo.dao.impl.DispatchDAOImpl;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

/*
 * ===================================================================================
 * DispatchLogic
 * ===================================================================================
 */
public class DispatchLogic {
	private static final Logger log = Logger.getInstance(DispatchLogic.class);

	/**
	 * The DAO is looked up on each call instead of being kept in a field.
	 */
	private static DispatchDAO getDispatchDAO() {
		return DispatchDAOImpl.getInstance();
	}

	/*
	 * ---------------------------------------------------------------------------------
	 * fetchCoordinationItem
	 * ---------------------------------------------------------------------------------
	 */
	public static CoordinationItem fetchCoordinationItem(Long coordinationItemSK, EntityManager localEM)
			throws Exception {

		// The arguments are passed through unchanged, so the returned item and any exception come
		// straight from the DAO.
		return getDispatchDAO().fetchCoordinationItem(coordinationItemSK, localEM);
	}

}
