/*
 * Forwards gate-pass document operations from the controller layer to a remote session bean bound
 * under a fixed name. A single instance is created on the first call to getInstance. Each call
 * looks the bean up afresh, passes the InventoryDocumentHeader or keys straight through, and
 * returns what the bean returns.
 */
package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.GatePassSession;

/**
 * 
 * Service layer between Controller and Session bean.
 * 
 */

public class GatePassService {

  /**
   * Stays null until getInstance is first called.
   */
  private static GatePassService instance;

  private GatePassService() {

  }
  
  public static GatePassService getInstance() {

    if (instance == null)
      instance = new GatePassService();
    return instance;
  }

  private GatePassSession getGatePassSession() throws LookupException {

    // The cast expects the bound object to implement GatePassSession; if it does not, a
    // ClassCastException is thrown.
    return (GatePassSession) ContextWrapper.lookup("ebap/GatePassSessionBean/remote");
  }

  public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    return getGatePassSession().save(inventoryDocumentHeader);
  }


  /**
   * Both keys go to the bean unchanged, with no null check made here; searchMaterials takes the
   * same pair.
   */
  public InventoryDocumentHeader search(Long documentHeaderSK, Long logonCompanySK) throws Exception {
    return getGatePassSession().search(documentHeaderSK, logonCompanySK);
  }
  
  public InventoryDocumentHeader searchMaterials(Long documentHeaderSK, Long logonCompanySK) throws Exception {
    return getGatePassSession().searchMaterials(documentHeaderSK, logonCompanySK);
  }
  
  public void delete(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    getGatePassSession().delete(inventoryDocumentHeader);
  }

  public InventoryDocumentHeader cancel(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    return getGatePassSession().cancel(inventoryDocumentHeader);
  }
}
