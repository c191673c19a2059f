/*
 * Relays stores-receipt requests to a remote session bean bound under a fixed name. getInstance
 * returns one object created on first use. Each method goes through the static getStoresSession,
 * which looks the bean up again every time, before forwarding its arguments. Two searches exist
 * side by side, search and searchStoresReceipt, and both take the header and company keys and
 * return an InventoryHeaderVO.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.StoresReceiptSession;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

public class StoresReceiptService {

    /**
     * Null until getInstance first runs.
     */
    private static StoresReceiptService _instance;
    
    private StoresReceiptService() {
        
    }
    
    public static StoresReceiptService getInstance() {
        
        if(_instance == null) {
            _instance = new StoresReceiptService();
        }
        
        return _instance;
    }

    public InventoryDocumentHeader save(InventoryDocumentHeader documentHeaderVO) throws Exception {
        
        return getStoresSession().save(documentHeaderVO); 
    }
    

    public void delete(InventoryDocumentHeader documentHeaderVO) throws Exception {
        
        getStoresSession().delete(documentHeaderVO);
    }

    public InventoryHeaderVO search(Long headerSK, Long logonCompanySK) throws Exception{
      return getStoresSession().search(headerSK,logonCompanySK);
    }
    
    /**
     * Takes the same arguments as search but forwards them to the bean's searchStoresReceipt.
     */
    public InventoryHeaderVO searchStoresReceipt(Long headerSK, Long logonCompanySK) throws Exception{
      return getStoresSession().searchStoresReceipt(headerSK,logonCompanySK);
    }

    /**
     * Static, so it can be reached without an instance.
     */
    private static StoresReceiptSession getStoresSession() throws LookupException {
        
        return (StoresReceiptSession) ContextWrapper.lookup("ebap/StoresReceiptSessionBean/remote");
    }
    
    public HashMap<String,String> fetchDefaultValuesForLoginUser(Long loggedInPersonSK, ArrayList<Role> roleCodeList) throws  Exception{
      return getStoresSession().fetchDefaultValuesForLoginUser(loggedInPersonSK, roleCodeList);     
    }
    
    /**
     * Forwards to the bean's cancelDocument and returns its InventoryHeaderVO.
     */
    public InventoryHeaderVO cancel(InventoryDocumentHeader inventoryDocumentHeaderVO) throws Exception {
        return getStoresSession().cancelDocument(inventoryDocumentHeaderVO);
    }
}
