/*
 * Home interface through which the resolver creates UserProfileSession remote objects.
 */
package com.htc.iia.security.userprofile.logic;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

/**
 * Home interface for <code>UserProfileSession</code>
 */
public interface UserProfileSessionHome extends EJBHome
{
  public UserProfileSession create() throws CreateException, EJBException, RemoteException ;
}
