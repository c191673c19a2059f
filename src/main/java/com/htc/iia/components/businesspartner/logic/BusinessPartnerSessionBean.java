/*
 * Stateless bean that implements the remote business partner facade by forwarding each call to the
 * static BusinessPartnerLogic methods, along with an injected EntityManager. It keeps no other
 * state, so each result is whatever BusinessPartnerLogic returns.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BusinessPartnerSessionBean implements BusinessPartnerSession, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The container injects this EntityManager for the postgresDataSource unit, and every method
	 * passes it down.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	

	public Valuable createBusinessPartner(Valuable vo) throws RemoteException, Exception {

		Valuable resultVO = null;
		resultVO = BusinessPartnerLogic.createBusinessPartner(vo,entityManager);
		
		return resultVO;
	}
	

	public Valuable updateBusinessPartner(Valuable vo) throws RemoteException, Exception {
		
		Valuable resultVO = null;
		resultVO = BusinessPartnerLogic.updateBusinessPartner(vo,entityManager);
		return resultVO;
	}

	
	public boolean deleteBusinessPartner(Valuable vo) throws RemoteException, Exception 
	{	
		boolean result = BusinessPartnerLogic.deleteBusinessPartner(vo,entityManager);
		return result;
	}
	

	public Valuable fetchBusinessPartner(Valuable vo) throws RemoteException, Exception 
	{	
		return BusinessPartnerLogic.fetchBusinessPartner(vo,entityManager);
		
	}
}
