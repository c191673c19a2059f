/*
 * Links the controller to a remote stores-inward session bean looked up by name. One object is
 * created lazily by getInstance, and every method performs a fresh lookup and passes its arguments
 * through. Save and fetchStoresInwardDetails return a StoresInwardIB instead of a document header,
 * delete takes the whole header, and fetchDefaultValuesForLoginUser takes the person key with the
 * role codes.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.StoresInwardSession;
import com.htc.iia.stores.ib.StoresInwardIB;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Interface between Controller and StoresInwardSession.
 */
public class StoresInwardService {

    /**
     * Set on the first getInstance call and reused after that.
     */
    private static StoresInwardService _instance;
    
    private StoresInwardService() {
        
    }
    
    public static StoresInwardService getInstance() {
        
        if(_instance == null) {
            _instance = new StoresInwardService();
        }
        
        return _instance;
    }
    
    private StoresInwardSession getStoresInwardSession() throws LookupException {
        
        return (StoresInwardSession) ContextWrapper.lookup("ebap/StoresInwardSessionBean/remote");
    }
    
    public StoresInwardIB save(InventoryDocumentHeader documentHeaderVO) throws  Exception{
        
       return getStoresInwardSession().save(documentHeaderVO);
        
    }

    public HashMap<String,String> fetchDefaultValuesForLoginUser(Long loggedInPersonSK, ArrayList<Role> roleCodeList) throws  Exception{
      return getStoresInwardSession().fetchDefaultValuesForLoginUser(loggedInPersonSK, roleCodeList);     
    }
    
    /**
     * Only the header key is sent; unlike the search methods of other document services, no
     * company key is passed.
     */
    public StoresInwardIB fetchStoresInwardDetails(Long documentHeaderSK) throws Exception {
      return getStoresInwardSession().fetchStoresInwardDetails(documentHeaderSK);
    }
    public void delete(InventoryDocumentHeader inventoryHeader) throws Exception {
      getStoresInwardSession().delete(inventoryHeader);
    }
}
