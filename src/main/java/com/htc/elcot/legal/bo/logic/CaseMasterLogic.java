package com.htc.elcot.legal.bo.logic;

import com.htc.elcot.legal.dao.CaseMasterDAO;
import com.htc.elcot.legal.dao.impl.CaseMasterDAOImpl;
import com.htc.elcot.legal.db.CaseMaster;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

/**
 * The Class CaseMasterLogic.
 * 
 */
public class CaseMasterLogic {
	
	/** The Constant LOG. */
	final static Logger LOG = Logger.getInstance(CaseMasterLogic.class);
	

	/**
	 * Delete.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param caseMaster
	 *            the case master
	 * @throws Exception
	 *             the exception
	 */
	public static void deleteCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside Logic : delete");
		// The DAO is looked up on every call, not held in a field, so this class keeps no state
		// between calls.
		getCaseMasterDAO().deleteCaseMaster(entityManager, caseMaster);
	}

	/**
	 * Gets the case master dao.
	 * 
	 * @return the case master dao
	 */
	private static CaseMasterDAO getCaseMasterDAO() {
		// Only the DAO's getInstance() decides whether calls share one DAO object; this method
		// adds no caching.
		CaseMasterDAO caseMasterDAO = CaseMasterDAOImpl.getInstance();
		return caseMasterDAO;
	}

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param caseMaster
	 *            the case master
	 * @return the case master
	 * @throws Exception
	 *             the exception
	 */
	public static CaseMaster saveCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside Logic : save");
		// Callers should use the returned object, not the argument, since the DAO's result is
		// passed back as is.
		return getCaseMasterDAO().saveCaseMaster(entityManager, caseMaster);
	}

	/**
	 * Search.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param caseMaster
	 *            the case master
	 * @return the case master
	 * @throws Exception
	 *             the exception
	 */
	public static CaseMaster searchCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside Logic : search");
		return getCaseMasterDAO().searchCaseMaster(entityManager, caseMaster);
	}

}
