/*
 * Forwards joint venture save, search and delete requests to a remote JointVentureSession, through
 * one instance created on first use.
 */
package com.htc.elcot.legal.service;

import com.htc.elcot.legal.bo.JointVentureSession;
import com.htc.elcot.legal.db.JointVenture;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class JointVentureService {

	private static JointVentureService instance;

	public static JointVentureService getInstance() {
		if (instance == null) {
			instance = new JointVentureService();
		}
		return instance;
	}

	private JointVentureService() {

	}
	
	/**
	 * 
	 * @param jointVentureSK
	 * @throws Exception
	 */
	public void deleteJointVenture(Long jointVentureSK) throws Exception {
		getJointVentureSession().deleteJointVenture(jointVentureSK);
	}

	/**
	 * 
	 * @return
	 * @throws LookupException
	 */
	private JointVentureSession getJointVentureSession() throws LookupException {
		// Looked up on each call, never cached; a lookup failure raises LookupException before the
		// session method runs.
		return (JointVentureSession) ContextWrapper.lookup("ebap/JointVentureSessionBean/remote");
	}

	/**
	 * 
	 * @param jointVenture
	 * @return
	 * @throws Exception
	 */
	public JointVenture saveJointVenture(JointVenture jointVenture) throws Exception {
		return getJointVentureSession().saveJointVenture(jointVenture);
	}

	/**
	 * 
	 * @param jointVentureSK
	 * @return
	 * @throws Exception
	 */
	public JointVenture search(String jointVentureSK) throws Exception {
		return getJointVentureSession().search(jointVentureSK);
	}
}
