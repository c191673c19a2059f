package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.COASession;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.HashMap;

/**
 * This service is used to perform the business operations related to Account maintenance like create a GL Account
 * Head,update,delete,search a GL Account Head
 */
public class COAService {
    
    /**
     * The field is public and the class has no private constructor, so other code can build
     * instances or replace this one. getInstance only creates an instance while the field is null.
     */
    public static COAService instance;
    
    public static COAService getInstance(){
        if(instance==null)
            instance = new COAService();
        return instance;
    }
    
    /**
     * This method is used to look-up a remote object for COASession Bean.
     * @throws LookupException
     */
    private COASession getCOASession() throws LookupException {
        // New lookup per call; nothing is cached.
        COASession session = (COASession) ContextWrapper
            .lookup("ebap/COASessionBean/remote");
        return session;
    }
    /**
     * This method is used to get the GLType record by GLType SK
     * @param GLTypeSK
     * @throws Exception
     */
    public GLType fetchGLType(Long GLTypeSK)throws Exception{
        return getCOASession().fetchGLType(GLTypeSK);
    }
     /**
      * This method is used to get a GLAccount record by GL Account SK
      * @param GLAccountSK
      * @throws Exception
      */
    public GLAccount fetchGLAccount(Long GLAccountSK)throws Exception{
        return getCOASession().fetchGLAccount(GLAccountSK);
    }
    
    /**
     * This method is used to delete a record in the table GL Account
     * @param glAccount
     * @throws Exception
     */
    public void deleteGLAccount(GLAccount glAccount)throws Exception{
         // Returns nothing, so the outcome shows only as an exception from the session.
         getCOASession().deleteGLAccount(glAccount);
    }
    
    /**
     * This method is used to save a record in the GL Account table
     * @param glAccount
     * @throws Exception
     */
    public GLAccount saveGLAccount(GLAccount glAccount)throws Exception{
        // Callers should use the returned GLAccount, since it is the session's result.
        return getCOASession().saveGLAccount(glAccount);
    }
    
	/**
	 * The params map is passed unchanged; the key comes back as a String, not a Long.
	 */
	public String fetchGLSKByDescription(
			HashMap<String, Object> params) throws Exception{
		return getCOASession().fetchGLSKByDescription(params);
	}
}
