/*
 * Sends satisfactory-certificate document requests to a remote session bean found by name.
 * getInstance returns one lazily created object. Each method calls getSession to look the bean up,
 * then passes along the header, keys, user profile or role list. Save sends the user profile with
 * the header and returns the header the bean sends back; reassigning the parameter leaves the
 * caller's own variable unchanged.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.SatisfactoryCertificateSession;

import java.util.ArrayList;

public class SatisfactoryCertificateService {

  /**
   * Public and set lazily; the default public constructor also remains available.
   */
  public static SatisfactoryCertificateService instance;

  public static SatisfactoryCertificateService getInstance() {
    if (instance == null) {
      instance = new SatisfactoryCertificateService();
    }
    return instance;
  }

  private SatisfactoryCertificateSession getSession() throws LookupException {
    SatisfactoryCertificateSession bean =
        (SatisfactoryCertificateSession) ContextWrapper
            .lookup("ebap/SatisfactoryCertificateSessionBean/remote");
    return bean;
  }

  public InventoryDocumentHeader saveInventoryDocumentHeader(
      InventoryDocumentHeader inventoryDocumentHeader, UserProfile userProfile) throws Exception {

    inventoryDocumentHeader =
        getSession().saveInventoryDocumentHeader(inventoryDocumentHeader, userProfile);
    return inventoryDocumentHeader;
  }


  public void deleteInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader) throws Exception{
    getSession().deleteInventoryDocumentHeader(inventoryDocumentHeader);
  }

  /**
   * The key and company pair is forwarded as given, and whatever the bean returns, null included,
   * comes back unchanged.
   */
  public InventoryDocumentHeader fetchInventoryDocumentHeader(Long IRNSK, Long logonCompanySK) throws Exception{
    InventoryDocumentHeader inventoryDocumentHeader = null;
    inventoryDocumentHeader = getSession().fetchInventoryDocumentHeader(IRNSK,logonCompanySK);
    return inventoryDocumentHeader;
  }
  
  /**
   * The role code and role list are passed straight through, and the bean's boxed Boolean is
   * returned.
   */
  public Boolean isRoleExists(String roleCode,ArrayList<Role> roles) throws Exception {
    return getSession().isRoleExists(roleCode, roles);
  }
}
