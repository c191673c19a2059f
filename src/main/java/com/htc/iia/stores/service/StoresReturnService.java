/*
 * Relays stores-return requests to a remote session bean looked up by name. getInstance lazily
 * makes one object. Every method calls getStoresSession to look the bean up, passes its arguments
 * through and returns the bean's result. Its searches mirror the receipt service: search and
 * searchStoresReceipt both take the header and company keys and return an InventoryHeaderVO, and
 * this class has no cancel operation.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.StoresReturnSession;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

public class StoresReturnService {
    /**
     * Null until getInstance first runs.
     */
    private static StoresReturnService _instance;
    
    private StoresReturnService() {
        
    }
    
    public static StoresReturnService getInstance() {
        
        if(_instance == null) {
            _instance = new StoresReturnService();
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
     * Forwards to the return bean's searchStoresReceipt with the same keys that search takes.
     */
    public InventoryHeaderVO searchStoresReceipt(Long headerSK, Long logonCompanySK) throws Exception{
      return getStoresSession().searchStoresReceipt(headerSK,logonCompanySK);
    }

    /**
     * Unlike the lookup in the receipt service, this one is an instance method.
     */
    private StoresReturnSession getStoresSession() throws LookupException {
        
        return (StoresReturnSession) ContextWrapper.lookup("ebap/StoresReturnSessionBean/remote");
    }
    
    public HashMap<String,String> fetchDefaultValuesForLoginUser(Long loggedInPersonSK, ArrayList<Role> roleCodeList) throws  Exception{
      return getStoresSession().fetchDefaultValuesForLoginUser(loggedInPersonSK, roleCodeList);     
    }

}
