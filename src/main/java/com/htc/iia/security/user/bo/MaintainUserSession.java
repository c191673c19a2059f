/*
 * Remote EJB business interface for user maintenance, looked up and called by MaintainUserService.
 * It declares lookups, saves and deletes for parties, party applications and company-user roles,
 * plus logon history and password change. Most methods declare Exception, so callers must handle
 * checked failures.
 */
package com.htc.iia.security.user.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.LogonHistoryVO;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.LogonHistory;
import com.htc.iia.security.user.vo.MaintainUserVO;
import com.htc.iia.security.user.vo.UserVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.Remote;

/**
 * Marks this as the remote business view, which MaintainUserService reaches by JNDI lookup.
 */
@Remote
public interface MaintainUserSession {
	
	public Party findByPartySK(Long partySK) throws Exception;

	public Party saveParty(Party party) throws Exception;
	
	public ArrayList<ApplicationInformation> fetchPartyApplications(Long partySK,Long companySK,String applicationCode) throws Exception; 
	
	public ArrayList<CompanyUserRoleInformation> fetchUserRoleList(Long partySK,Long companySK,String applicationCode) throws Exception;
	
	/**
	 * Save methods that also declare DuplicateRecordFoundException let callers catch a duplicate
	 * separately, before the general Exception.
	 */
	public Party saveUserInformation(Party party)throws DuplicateRecordFoundException, Exception;
	
	public ArrayList<ApplicationInformation> savePartyApplication(ArrayList<PartyApplication> partyApplication)throws DuplicateRecordFoundException, Exception;

	public void deleteParty(Long partySK) throws Exception;
	
	public void deleteCompanyUserRole(Long companyUserRoleSK)throws Exception;

	 /**
	  * The applications to delete arrive as one String, together with the company user and company
	  * keys.
	  */
	 public void deletePartyApplication(String applicationsToDelete, Long companyUserSK,Long companySK) throws Exception;
	
	 public void deleteUserInformation(MaintainUserVO maintainUserVO) throws EJBException, RemoteException, Exception;

	 public Party saveUserInformation(Party party , CompanyUser userOrg, BusinessPartnerParty bpP) throws EJBException,RemoteException, Exception;
	
	/**
	 * The two map-based saves take raw HashMaps plus the acting userID; the key and value types
	 * are fixed by the implementation, not by this signature.
	 */
	public void savePartyAppInfo(HashMap partyAppHashMap,Long companyUserSK,String userID) throws EJBException, RemoteException, Exception;
	    
	/**
	 * The capitalized name must stay in step with the MaintainUserService call of the same name.
	 */
	public void SaveCompanyUserRoleInfo(HashMap partyUserRoleHashMap, String userID) throws EJBException, RemoteException, Exception;
	
	public void saveUserLogonHistory(LogonHistoryVO logonHistoryVO) throws EJBException, RemoteException, Exception;
	
	public void saveRoleInformation(MaintainUserVO maintainUserVO) throws EJBException, RemoteException, Exception;
    
	public boolean changePassword(UserVO userVO)throws EJBException, RemoteException, Exception;
	
	/**
	 * Declares no exceptions, so any failure reaches callers as an unchecked exception.
	 */
	public LogonHistory findByLogonHistorySK(Long logonHistorySK);
	
	public ArrayList<CompanyUserRoleInformation> saveCompanyApplicationUserRole(ArrayList<CompanyUserRole> companyUserRoles,Long partySK) throws DuplicateRecordFoundException, Exception;
	
	public void removeRoles(ArrayList roles, Long partySK) throws Exception;
	
	public void deleteBusinessPartnerParty(Long partySK)throws Exception;
}
