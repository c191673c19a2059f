/*
 * Passes goods-receipt requests from the controller to a remote session bean bound under a fixed
 * name. Saving, deleting and fetching a receipt are static and can be called without the
 * singleton, while fetching PO/WO/other details and user defaults go through the instance from
 * getInstance. All methods reach the bean through the static getGoodsReceiptSession, which
 * performs a lookup on each call, and return its result as is.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.GoodsReceiptSession;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Service for Goods Receipt functionality. This will act as a intermediate link between Session
 * class and Controller.
 */
public class GoodsReceiptService {
  private GoodsReceiptService() {
  }

  /**
   * Only the instance methods need this object; the static ones do not use it.
   */
  private static GoodsReceiptService instance;

  public static GoodsReceiptService getInstance() {
    if (instance == null) {
      instance = new GoodsReceiptService();
    }
    return instance;
  }

  /*
   * Save Goods Receipt
   */
  public static InventoryDocumentHeader saveGoodsReceipt(
      InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    InventoryDocumentHeader inventoryDocumentHeaderVO = null;
    inventoryDocumentHeaderVO = getGoodsReceiptSession().save(inventoryDocumentHeader);
    return inventoryDocumentHeaderVO;
  }

  /*
   * Delete Goods Receipt
   */
  public static void delete(Long documentHeaderSK) throws Exception {
    getGoodsReceiptSession().delete(documentHeaderSK);
  }

  /*
   * Gets Goods Receipt Session instance
   */
  private static GoodsReceiptSession getGoodsReceiptSession() throws Exception {
    // Declared with throws Exception, so callers get no narrower type for a failed lookup.
    GoodsReceiptSession goodsReceiptSession =
        (GoodsReceiptSession) ContextWrapper.lookup("ebap/GoodsReceiptSessionBean/remote");
    return goodsReceiptSession;
  }

  /*
   * Fetch Goods Receipt details
   */
  public static InventoryDocumentHeader fetchGoodsReceipt(String documentHeaderSK,
      String logonCompanySK) throws Exception {
    // The keys arrive as String here, unlike the Long key taken by delete, and are passed on
    // without conversion.
    InventoryDocumentHeader inventoryDocumentHeaderVO =
        getGoodsReceiptSession().fetchGoodsReceipt(documentHeaderSK, logonCompanySK);
    return inventoryDocumentHeaderVO;
  }

  /*
   * Fetch PO/WO/Other details
   */
  public ArrayList fetchPoWoOtherDetails(Long documentHeaderNbrSK) throws Exception {
    // Returns a raw ArrayList, so callers must cast its elements themselves.
    return getGoodsReceiptSession().fetchPoWoOtherDetails(documentHeaderNbrSK);
  }

  /*
   * Fetch Default values for Login user
   */
  public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
      ArrayList<Role> roleCodes) throws Exception {
    // The employee key and role list are forwarded together, and the bean's map of string pairs is
    // returned.
    return getGoodsReceiptSession().fetchDefaultValuesForLoginUser(employeeSK, roleCodes);
  }
}
