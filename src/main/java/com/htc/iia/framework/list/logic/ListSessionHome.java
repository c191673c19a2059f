package com.htc.iia.framework.list.logic;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

/*
 * This is the home interface for ListSessionBean.
 */
public interface ListSessionHome extends EJBHome {
    ListSession create()
        throws CreateException, EJBException, RemoteException;

}
