package com.htc.iia.security.bo;

import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.db.ApplicationItem;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote EJB interface. Arguments and results are passed by value across the remote boundary.
 */
@Remote
public interface ApplicationItemPrivilegeSession {

	/**
	 * 
	 * @param appItemPrivilege ApplicationItemPrivilege
	 * @throws Exception Exception
	 */
	public void addAppItemPrivilege(ApplicationItemPrivilege appItemPrivilege) throws Exception;

	/**
	 * 
	 * @param parameter Long
	 * @throws Exception Exception
	 */
	public void deleteAppItemPrivilege(Long parameter) throws Exception;

	/**
	 * 
	 * @param companyApplicationItemPrivilegeMap HashMap 
	 * @return ArrayList
	 * @throws Exception Exception
	 */
	public ArrayList fetchParentPrivilege(HashMap<String, String> companyApplicationItemPrivilegeMap) throws Exception;

	/**
	 * 
	 * @param companyApplicationItemPrivilegeMap HashMap 
	 * @return ArrayList
	 * @throws Exception Exception
	 */
	public ArrayList fetchChildPrivilege(HashMap<String, String> companyApplicationItemPrivilegeMap) throws Exception;

	/**
	 * 
	 * @param loginCompanySK Long
	 * @return ApplicationItemPrivilege
	 * @throws Exception Exception
	 */
	public ApplicationItemPrivilege fetchPrivilegeBySK(Long loginCompanySK) throws Exception;

	/**
	 * 
	 * @param applicationItemSk Long
	 * @throws Exception Exception
	 */
	public void fetchPrivilegeByCompanyApplicationRoleSK(Long applicationItemSk) throws Exception;

	/**
	 * 
	 * @param userName String
	 * @return Party
	 * @throws Exception Exception
	 */
	public Party fetchDefaultValues(String userName)throws Exception;

    
  	/**
  	 * The bean names these parameters (organisationSK, loginUserSK). It passes them to
  	 * ApplicationItemPrivilegeLogic.fetchApplicationDetails in the order received.
  	 */
  	public ArrayList fetchApplicationDetails(Long loginUserSK,Long loginCompanySK)throws Exception;


	/**
	 * 
	 * @param applicationItem ApplicationItem
	 * @return ApplicationItem
	 * @throws Exception Exception
	 */
	public ApplicationItem save(ApplicationItem applicationItem) throws Exception;


	/**
	 * This method is used to copy all the previous company application role privileges to the current
	 * company application role.
	 * @param companyApplicationRole Long
	 * @param applicationItem Long
	 * @param privilege Long
	 * @param userName String
	 * @throws Exception Exception
	 */
	public void copy(Long companyApplicationRole,Long applicationItem,Long privilege,String userName) throws Exception;

}
