package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.GenerateAdmissionOrderSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.HashMap;

/**
 * 
 *GenerateAdmissionOrderService is stateless beans in ejb tier.This delegate provides client access for GenerateAdmissionOrderSession bean client.
 * 
 */
public class GenerateAdmissionOrderService {

	/**
	 * Public, so the shared instance can be read or replaced from outside.
	 */
	public static GenerateAdmissionOrderService instance = null;

	protected GenerateAdmissionOrderService() {

	}

	/**
	 * Creates the instance on the first call; later calls return it.
	 */
	public static GenerateAdmissionOrderService getInstance() {

		if (instance == null) {
			instance = new GenerateAdmissionOrderService();
		}

		return instance;
	}

	/**
	 * Retreive the ejb reference of <b>GenerateAdmissionOrderSession</b> bean
	 */
	private GenerateAdmissionOrderSession getAdmissionOrderSession()
			throws LookupException {
		GenerateAdmissionOrderSession session = (GenerateAdmissionOrderSession) ContextWrapper
				.lookup("ebap/GenerateAdmissionOrderSessionBean/remote");
		return session;
	}

	/**
	 * The parameter map is passed to the bean unchanged, and nothing is returned to the caller.
	 */
	public void sendMailToCandidates(HashMap param) throws Exception{
		getAdmissionOrderSession().sendMailToCandidates(param);
	}
}
