/*
 * Saves an outward register entry by passing the item and its two keys unchanged to the outward
 * register DAO.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.OutwardRegisterDAO;
import com.htc.elcot.lpo.dao.impl.OutwardRegisterDAOImpl;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class OutwardRegisterLogic {
	private static final Logger log = Logger.getInstance(OutwardRegisterLogic.class);
	
	private static OutwardRegisterDAO getOutwardRegisterDAO() {
		return OutwardRegisterDAOImpl.getInstance();
	}

	/**
	 * Both keys are primitive long, so a caller passing a null boxed Long fails on unboxing before
	 * the DAO is reached.
	 */
	public static void save(EntityManager entityManager, CoordinationItem coordinationItem, long coordinationItemSK, long coordinationItemCISK) throws Exception {
		getOutwardRegisterDAO().saveOutwardRegisterDAO(entityManager,coordinationItem,coordinationItemSK,coordinationItemCISK);
	}

}
