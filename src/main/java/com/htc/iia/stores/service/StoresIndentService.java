/*
 * Forwards stores-indent operations to a remote session bean bound under a fixed name. getInstance
 * builds one object on first use, and each method then calls getStoresIndentSession, which repeats
 * the lookup, and returns the bean's result directly. Save and delete take the full
 * InventoryDocumentHeader, search takes the header and company keys, and cancel returns an
 * InventoryHeaderVO instead of a header.
 */
package com.htc.iia.stores.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.StoresIndentSession;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

/** 
 * Class file of StoresIndentService for Service
 */

public class StoresIndentService {
	
		
	/**
	 * Null until the first getInstance call, then reused.
	 */
	private static StoresIndentService _instance;
		
    private StoresIndentService() {		  
	}

	public static StoresIndentService getInstance() {

		if (_instance == null) {
			_instance = new StoresIndentService();
		}
		return _instance;
	}

    public InventoryDocumentHeader save(InventoryDocumentHeader documentHeaderVO) throws Exception {
		    
		return getStoresIndentSession().save(documentHeaderVO); 
	}
	

    public void delete(InventoryDocumentHeader documentHeaderVO) throws Exception {
		
		getStoresIndentSession().delete(documentHeaderVO);
	}

    public InventoryHeaderVO search(Long headerSK, Long logonCompanySK) throws Exception{
        return getStoresIndentSession().search(headerSK,logonCompanySK);
      }

    private StoresIndentSession getStoresIndentSession() throws LookupException {

        return (StoresIndentSession) ContextWrapper
        .lookup("ebap/StoresIndentSessionBean/remote");
    }
   
   /**
    * The employee key and role list are passed straight to the bean, and its map of default values
    * is returned.
    */
   public HashMap<String,String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles) throws java.lang.Exception {
       return getStoresIndentSession().fetchDefaultValuesForLoginUser(employeeSK, roles);
   }

   /**
    * Calls the bean's cancelDocument with the whole header.
    */
   public InventoryHeaderVO cancel(InventoryDocumentHeader inventoryDocumentHeaderVO) throws Exception {
       return getStoresIndentSession().cancelDocument(inventoryDocumentHeaderVO);
   }
	
}
