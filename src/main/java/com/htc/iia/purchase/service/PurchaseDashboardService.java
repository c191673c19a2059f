package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.PurchaseDashboardSession;

import java.util.ArrayList;

/**
 * The service layer for purchase dashboard business logic.
 */
public class PurchaseDashboardService {
	
	private static PurchaseDashboardService purchaseDashboardService=null;
	private static Logger log = Logger.getInstance(PurchaseDashboardService.class);
	
	/**
	 *  Singleton pattern 
	 */
	private PurchaseDashboardService(){
		
	}
	
	/**
	 * Created lazily on first call. A debug line is logged on every call, not only when the
	 * instance is created.
	 */
	public static PurchaseDashboardService getPurchaseDashboardService(){
		if(purchaseDashboardService == null){
			purchaseDashboardService = new PurchaseDashboardService();
		}
		log.debug("Got Purchase dashboard service instance. ");
		return purchaseDashboardService;
	}
	/**
	 * This method is used to check whether login user is having Admin role or
	 * not.
	 * 
	 * @param roles - Role list
	 * 
	 * @return Boolean true If login user is having atleast one of the admin
	 *         roles
	 * @throws Exception
	 */
	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception {
		PurchaseDashboardSession session = getPurchaseDashboardSession();
		// A new session bean is looked up for each check.
		return session.isAdminRole(roles);
	}
	
	/**
	 * It is used get Purchase Dashboard Session bean instance.
	 * @return PurchaseDashboardSession - The object of Session bean
	 * @throws LookupException lookup failure
	 */
	private PurchaseDashboardSession getPurchaseDashboardSession() throws LookupException{
		PurchaseDashboardSession dashboardSession;
		// Looked up on every call and logged at info level each time.
		dashboardSession = (PurchaseDashboardSession) ContextWrapper.lookup("ebap/PurchaseDashboardSessionBean/remote");
		log.info("Got Purchase Dashboard Session in service layer. ");
		return dashboardSession;
	}
}
