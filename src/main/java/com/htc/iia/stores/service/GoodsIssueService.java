/*
 * Routes goods-issue requests (save, fetch, delete, cancel, role check and child-record check) to
 * a remote session bean looked up by name. getInstance hands out one lazily created object. Every
 * method performs its own lookup before delegating, so no bean reference is shared between calls,
 * and results and exceptions come back from the bean untouched.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.GoodsIssueSession;

import java.util.ArrayList;

public class GoodsIssueService {
  
  /**
   * Set on the first getInstance call; the class also keeps the default public constructor, so
   * other instances can still be made with new.
   */
  public static GoodsIssueService instance;
  
  public static GoodsIssueService getInstance() {
    if(instance == null) {
      instance = new GoodsIssueService();
    }
    return instance;
  }
  
  private GoodsIssueSession getGoodsIssueSession() throws LookupException {
    GoodsIssueSession goodsIssueSession =
        (GoodsIssueSession) ContextWrapper.lookup("ebap/GoodsIssueSessionBean/remote");
    return goodsIssueSession;
  }
  
  public InventoryDocumentHeader save(InventoryDocumentHeader documentHeaderVO) throws Exception {
    return getGoodsIssueSession().save(documentHeaderVO);
  }
  
  public InventoryDocumentHeader fetchDetails(Long documentHeaderSK) throws Exception {
    return getGoodsIssueSession().fetchDetails(documentHeaderSK);
  }
  
  public void delete(Long documentHeaderSK) throws Exception {
     getGoodsIssueSession().delete(documentHeaderSK);
  }
  
  /**
   * Returns the boxed Boolean exactly as the bean gives it.
   */
  public Boolean isRoleExists(String roleCode, ArrayList<Role> roles) throws Exception {
    return getGoodsIssueSession().isRoleExists(roleCode, roles);
  }
  
  public InventoryDocumentHeader cancelDocument(Long docHeaderSK) throws Exception {
    return getGoodsIssueSession().cancelDocument(docHeaderSK);
  }
  
  public boolean checkChildRecord(Long docHeaderSK) throws LookupException, Exception {
    return getGoodsIssueSession().checkChildRecord(docHeaderSK);
  }
}
