/*
 * Answers dashboard admin-role questions by asking a remote session bean looked up by name. The
 * singleton is obtained through getStoresDashboardService rather than getInstance, and both that
 * accessor and the lookup write log lines on every call. isAdminRole looks the bean up and returns
 * its Boolean for the given role list.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.stores.bo.StoresDashboardSession;

import java.util.ArrayList;

public class StoresDashboardService {
  
  private static StoresDashboardService storesDashboardService;  
  /**
   * Static, so the static accessor can log before any instance exists.
   */
  private static Logger log = Logger.getInstance(StoresDashboardService.class);

  private StoresDashboardService() {

  }

  /**
   * method returns the instance of Dashboard service class
   * @return
   */
  public static StoresDashboardService getStoresDashboardService() {

    if (storesDashboardService == null) {
      storesDashboardService = new StoresDashboardService();
    }
    // Logged on every call, not only when the instance is first made.
    log.debug("Got Stores dashboard service instance. ");
    return storesDashboardService;
  }
  
  /**
   * this method return true if admin role else false
   * @param roleList
   * 
   * @return Boolean
   */
  public Boolean isAdminRole(ArrayList<Role> roleList)  throws Exception{
    
    StoresDashboardSession session = getStoresDashboardSession(); 
    
    return session.isAdminRole(roleList);
  }
  
  /** 
   * Gets stores dashboard Session 
   */
  private StoresDashboardSession getStoresDashboardSession() throws LookupException{
    
    // Each call to isAdminRole passes through here, so a fresh lookup and an info log entry happen
    // per role check.
    StoresDashboardSession session = (StoresDashboardSession)ContextWrapper.lookup("ebap/StoresDashboardSessionBean/remote");
    log.info("Got Stores Dashboard Session in service layer. ");
    return session;
  }

}
