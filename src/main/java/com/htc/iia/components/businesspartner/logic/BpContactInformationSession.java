/*
 * Remote EJB contract for creating, updating, deleting and fetching contact information. Each call
 * takes the framework Valuable, and every method can throw a checked Exception.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import java.rmi.RemoteException;

import javax.ejb.Remote;

@Remote
public interface BpContactInformationSession {

	public Valuable createContactInformation(Valuable vo) throws RemoteException	, Exception;
	

	public Valuable updateContactInformation(Valuable vo) throws RemoteException , Exception;
	
	
	public boolean deleteContactInformation(Valuable vo) throws RemoteException	, Exception;
	
	
	public Valuable fetchContactInformation(Valuable vo) throws RemoteException , Exception;
	
		
	

}
