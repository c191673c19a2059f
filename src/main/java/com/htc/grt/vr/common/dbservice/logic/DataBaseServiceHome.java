package com.htc.grt.vr.common.dbservice.logic;

import java.rmi.RemoteException;

/**
 * This is the Databse home interface for calling the Database Service methods 
 * 
 */

public interface  DataBaseServiceHome {
  public DataBaseService create() throws  RemoteException, Exception;
}
