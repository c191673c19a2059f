/*
 * Client-side facade over the remote maintain-user session bean. Each business method looks the
 * bean up through ContextWrapper on every call, forwards its arguments unchanged and returns the
 * bean's result. It covers reading, saving and deleting parties, their applications and
 * company-user roles, plus logon history and password changes. getInstance shares one instance,
 * though the constructor stays public.
 */
package com.htc.iia.security.user.bo;

import com.htc.iia.co.security.login.LogonHistoryVO;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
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
import javax.ejb.SessionContext;

public class MaintainUserService {

	/**
	 * JNDI name passed to ContextWrapper.lookup. The object found must implement
	 * MaintainUserSession, or the cast in getMaintainUserSession throws ClassCastException.
	 */
	private static String MAINTAIN_USER_SESSIONBEAN = "ebap/MaintainUserSessionBean/remote";

	private static MaintainUserService instance;
	/**
	 * Read only in saveRoleInformation and deleteUserInformation, which skip setRollbackOnly while
	 * it is null.
	 */
	private SessionContext ctx;
	MaintainUserSessionBean sessionb = null;

	/**
	 * Creates a new instance of MaintainUserService
	 */
	public MaintainUserService() {
	}

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static MaintainUserService getInstance() {
		if (instance == null) {
			instance = new MaintainUserService();
		}
		return instance;
	}

	/**
	 * @return the remote maintain-user session bean
	 * @throws LookupException
	 */
	public static MaintainUserSession getMaintainUserSession() throws LookupException {
		// Performs a fresh lookup on every call and casts the result; a LookupException from
		// ContextWrapper propagates to the caller.
		return (MaintainUserSession) ContextWrapper.lookup(MAINTAIN_USER_SESSIONBEAN);
	}

	public Party findByPartySK(Long partySK) throws Exception {
		return getMaintainUserSession().findByPartySK(partySK);
	}
	
	public ArrayList<ApplicationInformation> fetchPartyApplications(Long partySK,Long companySK,String applicationCode) throws Exception {
		return getMaintainUserSession().fetchPartyApplications(partySK, companySK, applicationCode);
	}
	
	public ArrayList<CompanyUserRoleInformation> fetchUserRoleList(Long partySK,Long companySK,String applicationCode) throws Exception {
		return getMaintainUserSession().fetchUserRoleList(partySK, companySK, applicationCode);
	}
	public void deleteParty(Long partySK) throws Exception {
		 getMaintainUserSession().deleteParty(partySK);
	}

	/**
	 * applicationsToDelete is a single String handed to the bean as is.
	 */
	public void deletePartyApplication(String applicationsToDelete,Long companyUserSK,Long companySK) throws Exception {
		 getMaintainUserSession().deletePartyApplication(applicationsToDelete, companyUserSK, companySK);
	}
	
	public void deleteCompanyUserRole(Long companyUserRoleSK) throws Exception {
		 getMaintainUserSession().deleteCompanyUserRole(companyUserRoleSK);
	}
	
	public Party saveParty(Party party) throws Exception {
		return getMaintainUserSession().saveParty(party);
	}
	
	/**
	 * Single-argument overload; the three-argument form below also passes the company user and the
	 * business partner party.
	 */
	public Party saveUserInformation(Party party) throws Exception {
		return getMaintainUserSession().saveUserInformation(party);
	}
	
	public ArrayList<ApplicationInformation> savePartyApplication(ArrayList<PartyApplication> partyApplications) throws Exception {
		return getMaintainUserSession().savePartyApplication(partyApplications);
	}
	
	
	public Party saveUserInformation(Party party, CompanyUser companyUser, BusinessPartnerParty businessPartnerParty) throws EJBException,RemoteException, Exception {
	
		Party newparty= getMaintainUserSession().saveUserInformation(party, companyUser, businessPartnerParty);
		return newparty;
	}
	
	/**
	 * Prints the stack trace, marks the container transaction rollback-only when ctx is set, then
	 * rethrows the original exception so callers still see the failure.
	 */
	public void saveRoleInformation(MaintainUserVO maintainUserVO) throws EJBException, RemoteException, Exception{
		try{
			getMaintainUserSession().saveRoleInformation(maintainUserVO);
		}catch (Exception ex) {
			ex.printStackTrace();
			if (ctx != null) {
				ctx.setRollbackOnly();
			}
			throw ex;
		} 
	}
	
	/**
	 * Same rollback-and-rethrow handling as saveRoleInformation, without printing the stack trace.
	 */
	public void deleteUserInformation(MaintainUserVO maintainUserVO) throws EJBException, RemoteException, Exception{
		try{
			getMaintainUserSession().deleteUserInformation(maintainUserVO);
		}catch (Exception ex) {
			if (ctx != null) {
				ctx.setRollbackOnly();
			}
			throw ex;
		} 
	}
	
	
	public void savePartyAppInfo(HashMap partyAppMap,Long companyUserSK,String userID) throws EJBException, RemoteException, Exception
	{
		getMaintainUserSession().savePartyAppInfo(partyAppMap,companyUserSK,userID);
	}
    public void SaveCompanyUserRoleInfo(HashMap companyUserRoleMap, String userID) throws EJBException, RemoteException, Exception
    {
    	getMaintainUserSession().SaveCompanyUserRoleInfo(companyUserRoleMap,userID);
    }
    /**
     * Static, so logon history can be recorded without getInstance; it still performs its own
     * lookup.
     */
    public static void saveUserLogonHistory(LogonHistoryVO logonHistoryVO) throws EJBException, RemoteException, Exception {
    	getMaintainUserSession().saveUserLogonHistory(logonHistoryVO);
    }
    /**
     * Declares only LookupException, because the interface method declares no checked exceptions.
     */
    public LogonHistory findByLogonHistorySK(Long key) throws LookupException
	{
		return getMaintainUserSession().findByLogonHistorySK(key);
	}
    public boolean changePassword(UserVO userVO)throws EJBException, RemoteException, Exception
	{
		boolean success=getMaintainUserSession().changePassword(userVO);
		return success;
	}
    /**
     * Forwards to saveCompanyApplicationUserRole, whose name differs from this method's.
     */
    public ArrayList<CompanyUserRoleInformation> saveUserRoleInformation(ArrayList<CompanyUserRole> companyUserRoles,Long partySK) throws EJBException, RemoteException, Exception {		
		return getMaintainUserSession().saveCompanyApplicationUserRole(companyUserRoles,partySK);
	}
    public void removeRoles(ArrayList roles,Long partySK) throws Exception {
    	  getMaintainUserSession().removeRoles(roles,partySK);
    }
    public void deleteBusinessPartnerParty(Long partySK)throws Exception
   	 {
    	  getMaintainUserSession().deleteBusinessPartnerParty(partySK);
   	 }
}
