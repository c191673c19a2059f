/*
 * Stateless EJB that implements the remote contract. Each method passes the incoming VO and the
 * container-injected EntityManager to the matching static BpContactInformationLogic method and
 * returns its result, so the behaviour and exceptions come from that class.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BpContactInformationSessionBean implements
		BpContactInformationSession, Serializable {
	private static final long serialVersionUID = 1L;
			
	
	/**
	 * Injected by the container from the postgresDataSource unit and shared by all four operations
	 * of the bean instance.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
     private  EntityManager entityManager;

	/**
	 * Create method,calls contact Information create logic
	 */
	@Override
	public Valuable createContactInformation(Valuable vo)
			throws RemoteException, Exception {
		Valuable resultVO = null;

		resultVO = BpContactInformationLogic.createContactInformation(vo, entityManager);
		return resultVO;
	}



	/**
	 * Update method,calls contact Information update logic
	 */
	@Override
	public Valuable updateContactInformation(Valuable vo)
			throws RemoteException, Exception {
		
		Valuable resultVO = null;

		resultVO =BpContactInformationLogic.updateContactInformation(vo,
				entityManager);

		return resultVO;
	}

	/**
	 * delete method,calls contact Information delete logic
	 */
	@Override
	public boolean deleteContactInformation(Valuable vo)
			throws RemoteException, Exception {
		boolean result;
		// The result is true whenever the logic method finishes, because it never returns false.
		result = BpContactInformationLogic.deleteContactInformation( vo,
				entityManager);

		return result;
	}

	/**
	 * fetch method,calls fetch Information logic
	 */
	@Override
	public Valuable fetchContactInformation(Valuable vo)
			throws RemoteException, Exception {
		
		return BpContactInformationLogic.fetchContactInformation(vo,
				entityManager);
	}

}
