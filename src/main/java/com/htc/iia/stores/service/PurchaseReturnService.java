/*
 * Delegates purchase-return search, save and delete to a remote session bean whose lookup name is
 * held in a field. getInstance creates the single object on first use. Each operation calls
 * getPurchaseReturnSession to look the bean up again before forwarding the call, and the save path
 * writes a debug log line before it delegates.
 */
package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.PurchaseReturnSession;
import com.htc.iia.stores.vo.InventoryHeaderVO;

/**
 * Service class for operations on Purchase Return module
 *
 */
public class PurchaseReturnService {
	
	private static PurchaseReturnService instance;
	
  /**
   * Lookup name used by getPurchaseReturnSession; changing it redirects every operation in this
   * class.
   */
  private String JNDI_PURCHASE_RETURN_SESSION_BEAN = "ebap/PurchaseReturnSessionBean/remote";
  
  static final Logger log = Logger.getInstance(PurchaseReturnService.class);

  private PurchaseReturnService() { 
    
  }

	public static PurchaseReturnService getInstance() {
		if(instance == null) {
			synchronized (PurchaseReturnService.class) {
				instance = new PurchaseReturnService();
			}
		}
		return instance;
	}
	
	
	/**
	 * Returns an InventoryHeaderVO, not the InventoryDocumentHeader that the save path uses.
	 */
	public InventoryHeaderVO search(Long headerSK, Long logonCompanySK) throws Exception{
    return getPurchaseReturnSession().search(headerSK,logonCompanySK);
  }
	
	/**
	 * Save purchase return details
	 * @param inventoryDocumentHeader
	 * @return
	 * @throws Exception
	 */
	public InventoryDocumentHeader savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    
		log.debug("Saved purchase return details in service layer. ");  
		return getPurchaseReturnSession().savePurchaseReturn(inventoryDocumentHeader);
	}
	
	/**
	 * Delete purchase return details
	 * 
	 * @param inventoryDocumentHeader
	 * @throws Exception
	 */
	public void deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		
		getPurchaseReturnSession().deletePurchaseReturn(inventoryDocumentHeader);
	}
	
	/**
   * Gets Purchase Return Session instance
   */
  public PurchaseReturnSession getPurchaseReturnSession() throws LookupException {

    // Public, so callers outside this class can obtain the bean directly and skip the logging in
    // savePurchaseReturn.
    return (PurchaseReturnSession) ContextWrapper.lookup(JNDI_PURCHASE_RETURN_SESSION_BEAN);
  }


}
