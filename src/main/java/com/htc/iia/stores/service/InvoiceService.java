/*
 * Connects invoice operations to a remote session bean located by name. Instance methods reached
 * through getInstance cover save, fetch, delete, cancel, the other-cost update and the ad-hoc bill
 * check, while roundOffInvoiceAmount is static. All of them call the static getInvoiceSession,
 * which looks the bean up each time, and hand back the bean's answer directly.
 */
package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.InvoiceSession;

import java.math.BigDecimal;

public class InvoiceService {

  private static InvoiceService instance;

  private InvoiceService() {

  }

  public static InvoiceService getInstance() {

    if (instance == null) {
      instance = new InvoiceService();
    }
    return instance;
  }

  public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader)  throws Exception{

    return getInvoiceSession().save(inventoryDocumentHeader);

  }
  
  /**
   * Delegates to the bean's findInvoiceByID, so the method name differs between the two layers.
   */
  public InventoryDocumentHeader fetchInvoiceByID(Long invoiceDocumentHeaderSK)  throws Exception{
    
    return getInvoiceSession().findInvoiceByID(invoiceDocumentHeaderSK);
    
  }
  
  public void delete(Long invoiceDocumentHeaderSK)  throws Exception {
    
    getInvoiceSession().delete( invoiceDocumentHeaderSK);
    
  }
  /**
   * The user code is sent with the key to the bean's cancelDocument, and the header it returns is
   * passed back.
   */
  public InventoryDocumentHeader cancel(Long invoiceDocumentHeaderSK,String userCode) throws Exception
  {
    return getInvoiceSession().cancelDocument(invoiceDocumentHeaderSK,userCode);
  }
  
  /**
   * Nothing is returned, so callers learn of a failed update only through the thrown exception.
   */
  public void updateTotalOtherCost(Long invoiceDocumentHeaderSK,BigDecimal totalOtherCost,String userModified) throws Exception
  {
    getInvoiceSession().updateTotalOtherCost(invoiceDocumentHeaderSK,totalOtherCost,userModified);
  }
  
  public boolean isAdhocBills(Long docTypeSK) throws Exception
  {
    return getInvoiceSession().isAdhocBills(docTypeSK);
  }
  
  /**
   * Gets Invoice Session instance
   */
  private static InvoiceSession getInvoiceSession() throws LookupException {
    InvoiceSession invoiceSession =
        (InvoiceSession) ContextWrapper.lookup("ebap/InvoiceSessionBean/remote");
    return invoiceSession;
  }
  
  /**
   * Static, so rounding can be requested without calling getInstance; the amount goes to the bean
   * and the bean's value is returned.
   */
  public static BigDecimal roundOffInvoiceAmount(BigDecimal invoiceAmount) throws Exception
  {
    return getInvoiceSession().roundOffInvoiceAmount(invoiceAmount);
  }
}
