/*
 * Stateless EJB that implements the remote JointVentureSession. Each method forwards its argument
 * and the injected entity manager to the matching static JointVentureLogic method and returns that
 * method's result unchanged.
 */
package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.bo.logic.JointVentureLogic;
import com.htc.elcot.legal.db.JointVenture;
import com.htc.iia.framework.log.Logger;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class JointVentureSessionBean implements JointVentureSession {

	private static final long serialVersionUID = 1L;

	public final static Logger LOG = Logger.getInstance(JointVentureSessionBean.class);

	@SuppressWarnings("unused")
	private SessionContext sctx;

	/**
	 * The container supplies this entity manager for the postgresDataSource unit before any
	 * business method runs.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void deleteJointVenture(Long jointVentureSK) throws Exception {

		JointVentureLogic.deleteJointVenture(jointVentureSK,entityManager);
	}

	@Override
	public JointVenture saveJointVenture(JointVenture jointVenture)
			throws Exception {

		return JointVentureLogic.saveJointVenture(jointVenture, entityManager);
	}

	/**
	 * Takes the key as a String, unlike deleteJointVenture, which takes a Long, and passes it on
	 * as given.
	 */
	@Override
	public JointVenture search(String jointVentureSK) throws Exception {

		return JointVentureLogic.search(entityManager, jointVentureSK);
	}

}
