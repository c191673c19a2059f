/*
 * Forwards coordination-item, alert, delegation and role operations to a remote session bean.
 * getInstance returns one lazily created shared object, but the constructor is public too, so
 * other instances can also exist. The instances hold no state, so any instance behaves the same.
 * Each business method performs its own lookup of the session and then forwards its arguments. Any
 * exception from the lookup or the remote call reaches the caller unchanged.
 */
package com.htc.iia.components.service;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.CoordinationItemSession;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class CoordinationItemService {
    
    /**
     * Stays null until the first getInstance call. Because it is public and static, any code can
     * read or replace it.
     */
    public static CoordinationItemService instance;
    
    public CoordinationItemService(){        
    }
    
    /**
     * The first call, while instance is still null, creates the object. Later calls return that
     * same object.
     */
    public static CoordinationItemService getInstance(){
        if(instance == null)
            instance = new CoordinationItemService();
        return instance;
    }
    
    /**
     * Runs on every business call, so each operation gets its session from a fresh lookup.
     */
    private CoordinationItemSession getCoordinationItemSession() throws LookupException {
        CoordinationItemSession session = (CoordinationItemSession) (ContextWrapper.lookup("ebap/CoordinationItemSessionBean/remote"));
        return session;
    }
     
    public CoordinationItem fetchCoordinationItemByID(Long pk) throws Exception {
        return getCoordinationItemSession().fetchCoordinationItemByID(pk);
    }
    
    /**
     * Alerts are fetched as SystemAlert entities by their own key, separately from coordination
     * items.
     */
    public SystemAlert fetchCoordinationItemAlertByID(Long pk) throws Exception {
        return getCoordinationItemSession().fetchCoordinationItemAlertByID(pk);
    }
    
    /**
     * Returns the object the session gives back rather than the argument, so callers should use
     * the returned value.
     */
    public CoordinationItem saveCoordinationItem(CoordinationItem coordinationItem) throws Exception {
        return getCoordinationItemSession().saveCoordinationItem(coordinationItem);
    }
    
    public SystemAlert saveCoordinationItemAlert(SystemAlert coordinationItem) throws Exception {
        return getCoordinationItemSession().saveCoordinationItemAlert(coordinationItem);
    }
    
    public void deleteCoordinationItem(Long pk) throws Exception{
        getCoordinationItemSession().deleteCoordinationItem(pk);
    }
    
    public void deleteCoordinationItemAlert(Long pk) throws Exception{
        getCoordinationItemSession().deleteCoordinationItemAlert(pk);
    }
    
    public ArrayList<Delegation> fetchDelegation(Long coordinationItemSK) throws Exception{
        return getCoordinationItemSession().fetchDelegation(coordinationItemSK);
    }
    
    /**
     * The codes array and role list go to the session as they are. The returned map is keyed by
     * String with Boolean values.
     */
    public HashMap<String, Boolean> fetchUserRoles(String[] codes, ArrayList<Role> roles) throws Exception {
        return getCoordinationItemSession().fetchUserRoles(codes, roles);
    }
    
    public void saveSystemAlert(ArrayList<Delegation> savedDelegationList) throws Exception{
        getCoordinationItemSession().saveSystemAlert(savedDelegationList);
    }
    
    public Boolean isAdministrator( String grievanceObjectInitiator, ArrayList<Role> roles ) throws Exception {
    	return getCoordinationItemSession().isAdministrator(grievanceObjectInitiator, roles);
    }
    
    public void sendMessage(SystemAlertIB systemAlertIB) throws Exception {
    	getCoordinationItemSession().sendMessage(systemAlertIB);
    }
    
    /**
     * The session call's result is not passed back, so the caller receives nothing from this
     * method.
     */
    public void fetchDelegationByPerson(Long personId) throws Exception {
    	getCoordinationItemSession().fetchDelegationByPerson(personId);
    }
    
}
