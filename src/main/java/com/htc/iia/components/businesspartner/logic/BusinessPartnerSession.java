/*
 * Remote EJB contract to create, update, delete and fetch business partners. Each call takes a
 * Valuable and may throw RemoteException or any Exception, with delete reporting its outcome as a
 * boolean.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import java.rmi.RemoteException;

import javax.ejb.Remote;

/*************************************************************************************************
 * Session facade interface for BusinessPartner module  
*************************************************************************************************/

@Remote
public interface BusinessPartnerSession {

	public Valuable createBusinessPartner(Valuable vo)throws RemoteException, Exception ;
	
	public Valuable updateBusinessPartner(Valuable vo)throws RemoteException, Exception ;

	public boolean deleteBusinessPartner(Valuable vo)throws RemoteException, Exception ;	
	
	public Valuable fetchBusinessPartner(Valuable vo)throws RemoteException, Exception ;
	
}
