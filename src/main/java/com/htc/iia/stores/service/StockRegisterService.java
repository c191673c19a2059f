package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.stores.bo.StockRegisterSession;

/*
 * Service class for Stock Register Module. This will act as a intemediate link between session
 * class and Controller.
 */
public class StockRegisterService {
  private static StockRegisterService instance;

  private StockRegisterService() {

  }

  public static StockRegisterService getInstance() {

    if (instance == null) {
      instance = new StockRegisterService();
    }
    return instance;
  }

  /* Get Stock Register Session instance */
  private StockRegisterSession getStockRegisterSession() throws LookupException {

    // The bean is looked up on every call; a failure raises LookupException.
    return (StockRegisterSession) ContextWrapper.lookup("ebap/StockRegisterSessionBean/remote");
  }
  
  public void deleteStorageLocation(Long storageLocationSK) throws Exception{

    // The key reaches the session unchanged, with no null check here.
    getStockRegisterSession().deleteStorageLocation(storageLocationSK);

  }
  
}
