/*
 * EJB home for the paging bean; each create call yields a PageIterator stub.
 */
package com.htc.iia.framework.persistence.list.logic;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

public interface PageIteratorHome
extends EJBHome
{
	public PageIterator create()
	throws CreateException, EJBException, RemoteException;
}
