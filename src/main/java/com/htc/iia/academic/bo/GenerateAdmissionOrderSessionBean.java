/*
 * Stateless bean that forwards the mail request and its parameter map to
 * GenerateAdmissionOrderLogic along with the injected entity manager.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.logic.GenerateAdmissionOrderLogic;

import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GenerateAdmissionOrderSessionBean implements GenerateAdmissionOrderSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Sends mail to the candidates; any failure is passed on to the caller.
	 */
	@Override
	public void sendMailToCandidates(HashMap paramMap)throws Exception {
		// The caught exception is rethrown as the very same object, so its type and stack trace
		// reach the caller intact.
		try{
			GenerateAdmissionOrderLogic.sendMailToCandidates(entityManager, paramMap);
		}catch(Exception e) {
			throw e;
		}
	}

}
