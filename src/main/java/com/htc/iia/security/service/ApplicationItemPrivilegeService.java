/*
 * Client-side facade over the application item privilege session bean: each operation looks the
 * remote session up through ContextWrapper and passes its arguments straight to the bean method of
 * the same name, returning whatever the bean returns. No state is kept between calls apart from
 * the singleton reference, so every operation performs a fresh lookup, and any LookupException
 * from it propagates through the declared Exception.
 */
package com.htc.iia.security.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.ApplicationItemPrivilegeSession;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.db.ApplicationItem;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplicationItemPrivilegeService {
	public ApplicationItemPrivilegeService() {
	}

	/**
	 * JNDI name handed to ContextWrapper.lookup on every operation.
	 */
	private static String APPLICATION_ITEM_PRIVILEGE_SESSIONBEAN = "ebap/ApplicationItemPrivilegeSessionBean/remote";


	/** Cached instance */
	private static ApplicationItemPrivilegeService instance;


	/** Singleton factory */
	public static ApplicationItemPrivilegeService getInstance() {
		// The public constructor also lets callers build their own instances; getInstance only
		// shares one lazily created object.
		if (null == instance) {
			instance = new ApplicationItemPrivilegeService();
		}
		return instance;
	}

	public static ApplicationItemPrivilegeSession 
		getApplicationItemPrivilegeSession() throws LookupException {

		// Static so that static operations such as fetchDefaultValues can reach the session
		// without an instance.
		return (ApplicationItemPrivilegeSession) ContextWrapper
				.lookup(APPLICATION_ITEM_PRIVILEGE_SESSIONBEAN);
	}

	public void deleteAppItemPrivilege(Long privilegeSK) throws Exception {
		getApplicationItemPrivilegeSession().deleteAppItemPrivilege(privilegeSK);
	}


	public void addAppItemPrivilege(ApplicationItemPrivilege appItemPrivilege) throws Exception {
		getApplicationItemPrivilegeSession().addAppItemPrivilege(appItemPrivilege);
	}

	/**
	 * Returns the bean's raw ArrayList as is; its element type is not declared here.
	 */
	public ArrayList fetchParentPrivilege(HashMap<String, String>searchCriteria) throws Exception {
		ArrayList parentPrivilegeList = getApplicationItemPrivilegeSession().fetchParentPrivilege(searchCriteria);
		return parentPrivilegeList;
	}
	
	public ArrayList fetchChildPrivilege(HashMap<String, String>searchCriteria) throws Exception {
		ArrayList childPrivilegeList = getApplicationItemPrivilegeSession().fetchChildPrivilege(searchCriteria);
		return childPrivilegeList;
	}
	
	public ApplicationItemPrivilege fetchPrivilegeBySK(Long privilegeSK) throws Exception {
		ApplicationItemPrivilege applicationItemPrivilege = getApplicationItemPrivilegeSession().fetchPrivilegeBySK(privilegeSK);
		return applicationItemPrivilege;
	}
	
	public void fetchPrivilegeByCompanyApplicationRoleSK(Long companyApplicationRoleSK) throws Exception {
		getApplicationItemPrivilegeSession().fetchPrivilegeByCompanyApplicationRoleSK(companyApplicationRoleSK);			
	}
	
	/**
	 * Static, unlike most operations here, so it is called on the class; the company key is passed
	 * as a String.
	 */
	public static Party fetchDefaultValues(String companySK) throws Exception{
		return getApplicationItemPrivilegeSession().fetchDefaultValues(companySK);
	}
	
	public ArrayList fetchApplicationDetails(Long organizationSK,Long companyID) throws Exception{
		return getApplicationItemPrivilegeSession().fetchApplicationDetails(organizationSK,companyID);
	}

	public ApplicationItem save(ApplicationItem applicationItem) throws Exception{
		
		return getApplicationItemPrivilegeSession().save(applicationItem);
	}
	
	/**
	 * Arguments are forwarded in the same order, so the new and old company application role keys
	 * must not be swapped.
	 */
	public void copy(Long companyApplicationRoleSK,Long oldCompanyApplicationRoleSK,Long roleSK,String userName) throws Exception{
		
		getApplicationItemPrivilegeSession().copy(companyApplicationRoleSK,oldCompanyApplicationRoleSK,roleSK,userName);
	}
}
