package com.htc.elcot.legal.bo.logic;

import com.htc.elcot.legal.dao.JointVentureDAO;
import com.htc.elcot.legal.dao.impl.JointVentureDAOImpl;
import com.htc.elcot.legal.db.JointVenture;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

/**
 * The Class JointVentureLogic.
 * 
 */
public class JointVentureLogic {
	private static Logger log = Logger.getInstance(JointVentureLogic.class);

	/**
	 * Delete joint venture.
	 * 
	 * @param jointVentureSK
	 *            the joint venture sk
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public static void deleteJointVenture(Long jointVentureSK,
			EntityManager entityManager) throws Exception {
		// Only EntityExistsException from the DAO delete becomes ChildRecordFoundException; the
		// original is not attached as its cause, and every other exception passes through
		// unchanged.
		try {
			getJointVentureDAO().deleteJointVenture(jointVentureSK,
					entityManager);
		} catch (EntityExistsException entityExistsException) {
			throw new ChildRecordFoundException();
		}

	}

	/**
	 * Gets the joint venture dao.
	 * 
	 * @return the joint venture dao
	 */
	private static JointVentureDAO getJointVentureDAO() {
		return JointVentureDAOImpl.getInstance();
	}

	/**
	 * Save joint venture.
	 * 
	 * @param jointVenture
	 *            the joint venture
	 * @param entityManager
	 *            the entity manager
	 * @return the joint venture
	 * @throws Exception
	 *             the exception
	 */
	public static JointVenture saveJointVenture(JointVenture jointVenture,
			EntityManager entityManager) throws Exception {
		// The DAO's save result is ignored and the venture is read back by key, so
		// getJointVentureSK() must be non-null after the save or toString() throws
		// NullPointerException.
		getJointVentureDAO().saveJointVenture(jointVenture, entityManager);
		return search(entityManager, jointVenture.getJointVentureSK()
				.toString());
	}

	/**
	 * Search.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param jointVentureSK
	 *            the joint venture sk
	 * @return the joint venture
	 * @throws Exception
	 *             the exception
	 */
	public static JointVenture search(EntityManager entityManager,
			String jointVentureSK) throws Exception {
		JointVentureDAO jointVentureDAO = getJointVentureDAO();
		// Long.valueOf throws NumberFormatException for a null or non-numeric key, so callers must
		// pass a decimal SK string.
		JointVenture jointVenture = jointVentureDAO.fetchJointVenture(
				entityManager, Long.valueOf(jointVentureSK));
		// The history list is attached to the fetched venture, so fetchJointVenture must return a
		// non-null entity for this key.
		jointVenture
				.setJointVentureDetail(jointVentureDAO.fetchJointVentureHistory(
						entityManager, Long.valueOf(jointVentureSK)));
		return jointVenture;
	}

}
