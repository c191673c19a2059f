/*
 * Gives callers one shared object through which audit-store requests reach a remote session bean
 * found by name. Each public method first looks up the bean through ContextWrapper, then forwards
 * its arguments and returns the bean's result unchanged. Lookup and remote failures reach the
 * caller as exceptions.
 */
package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.stores.bo.AuditStoresSession;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.util.ArrayList;

public class AuditStoresService {

  
  /**
   * Created lazily by getInstance on its first call and reused after that.
   */
  private static AuditStoresService instance;

  private AuditStoresService() {

  }

  public static AuditStoresService getInstance() {

    if (instance == null) {
      instance = new AuditStoresService();
    }
    return instance;
  }

  /**
   * Looked up anew on every call instead of being kept in a field, so each forwarded request does
   * its own lookup.
   */
  private AuditStoresSession getAuditStoresSession() throws LookupException {

    return (AuditStoresSession) ContextWrapper.lookup("ebap/AuditStoresSessionBean/remote");
  }

  public AuditStoresVO save(InventoryDocumentHeader documentHeaderVO) throws Exception {    
    return getAuditStoresSession().save(documentHeaderVO);
  }
  
  public AuditStoresVO fetchInventoryDocumentDetail(Long documentHeaderSK) throws Exception {
    return getAuditStoresSession().fetchInventoryDocumentDetail(documentHeaderSK);
  }
  
  public void deleteAuditStores(Long documentHeaderSK) throws Exception {
    getAuditStoresSession().deleteAuditStores(documentHeaderSK);
  }
  
  /**
   * No check is made here for an empty or null list; it is passed on as given.
   */
  public void saveMaterialsForAdjustments(ArrayList<StorageTransactionTemp> storageTransactionTempList) throws Exception {
    getAuditStoresSession().saveMaterialsForAdjustments(storageTransactionTempList);
  }

}
