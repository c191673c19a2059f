/*
 * Stateless EJB session bean that carries out user maintenance: parties, company users, their
 * applications and roles, passwords and logon history. Most methods pass their arguments, plus the
 * container-injected EntityManager for the "postgresDataSource" unit, to static MaintainUserLogic
 * methods and return that result unchanged. All delegated calls share that EntityManager and
 * therefore the caller's container transaction. The injected SessionContext marks that transaction
 * rollback-only when saveRoleInformation, deleteUserInformation or the three-argument
 * saveUserInformation catch an exception.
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

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless

public class MaintainUserSessionBean implements MaintainUserSession,Serializable {

	private static final long serialVersionUID = -7321364093188655184L;
    @Resource
    private SessionContext ctx;
	
	/**
	 * Container-managed persistence context; each request runs in a container transaction, so
	 * writes made by several MaintainUserLogic calls in one business method commit or roll back
	 * together.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
	
	private void setSessionContext(SessionContext sctx) {
		ctx=sctx;
		
	}
	
	public Party fetchUserInformation(Long partySK) {
		
		Party vo = null;
		
		return vo;
		
	}
	
	public Party saveUserInformation(Party party) throws DuplicateRecordFoundException,Exception {
		
		// Any exception from the logic layer, including DuplicateRecordFoundException, reaches the
		// caller unchanged; unlike the three-argument overload, this method does not mark the
		// transaction rollback-only itself.
		return MaintainUserLogic.saveUserInformation(party, entityManager);
	}
	/**
	 * 
	 * @param partySK
	 * @return Party object by giving a search key partySK as a input value
	 * @throws Exception
	 */
	public Party findByPartySK(Long partySK) throws Exception {
		Party party = MaintainUserLogic.fetchByPartySK(partySK, entityManager);
		return party;
	}
	/**
	 * Deletes the party with the given party sk
	 * 
	 */
	public void deleteParty(Long partySK) throws Exception {
		
		
		MaintainUserLogic.deleteParty(partySK, entityManager);
	}
	
	public void saveRoleInformation(MaintainUserVO maintainUserVO)throws EJBException,RemoteException,Exception{
		try{	
		// Any exception is caught, the transaction is marked rollback-only and the method then
		// returns normally, so the caller sees success while the container discards this
		// transaction's writes at commit.
		MaintainUserLogic.saveRoleInformation(maintainUserVO,entityManager);

		}catch(Exception ex){
			ctx.setRollbackOnly();
		}
		
	}
	
	public void deleteUserInformation(MaintainUserVO maintainUserVO)throws EJBException,RemoteException,Exception{
		try{
		// Unlike the other delegations, no EntityManager is passed here; failures are handled the
		// same way as in saveRoleInformation, by rollback with no exception to the caller.
		MaintainUserLogic.deleteUserInformation(maintainUserVO);
		
		}catch(Exception ex){
			ctx.setRollbackOnly();
		}
		
	}
	
	public void savePartyAppInfo(HashMap partyAppMap,Long companyUserSK,String userID)throws EJBException,RemoteException,Exception{
		
		// The raw map's key and value types are fixed by MaintainUserLogic, not checked here;
		// exceptions propagate without a rollback mark.
		MaintainUserLogic.savePartyApplication(partyAppMap,companyUserSK,userID,entityManager);
		
		 
		
	}
	public void SaveCompanyUserRoleInfo(HashMap companyUserRoleMap,String userID)throws EJBException,RemoteException,Exception{
		
	}
	public void saveUserLogonHistory(LogonHistoryVO logonHistoryVO)throws EJBException,RemoteException,Exception{
		MaintainUserLogic.saveUserLogonHistory(logonHistoryVO,entityManager);
		}
	
	public LogonHistory findByLogonHistorySK(Long LogonHistorySK)
	{
		// JPA find by primary key returns null when no LogonHistory row has this key, and a null
		// key makes find throw IllegalArgumentException.
		LogonHistory logonHistory = entityManager.find(LogonHistory.class, LogonHistorySK);
		
		return  logonHistory;
		
	}	
	
	public boolean changePassword(UserVO userVO)throws EJBException,RemoteException,Exception{
		boolean success = MaintainUserLogic.updateNewPassword(userVO,entityManager);
		return success;
	}
	

	public Party saveUserInformation(Party party,CompanyUser companyUser,BusinessPartnerParty businessPartnerParty) throws EJBException,RemoteException,Exception {
		
		try{
		// Saves party, company user and business partner party in one logic call, so all three
		// share this transaction.
		Party newparty = MaintainUserLogic.saveUserInformation(party, companyUser, businessPartnerParty, entityManager);
		return newparty;
		}catch(Exception ex)
		{
			// Rollback is marked before rethrowing, so rows already written for any of the three
			// entities are discarded even if the caller catches the exception.
			ctx.setRollbackOnly();
			// The original exception is replaced and not chained, so callers get only the fixed
			// message "Unique Error" whatever the real cause was.
			throw new Exception("Unique Error");
		}
		
	
	}

	
	public ArrayList<ApplicationInformation> fetchPartyApplications(final Long partySK,final Long companySK,final String applicationCode) throws Exception {
	
		ArrayList<ApplicationInformation> partyApplicationList = MaintainUserLogic.fetchPartyApplicationDetails(partySK, companySK, applicationCode, entityManager);
		
		return partyApplicationList;
		
 	}
	
	public ArrayList<ApplicationInformation> savePartyApplication(ArrayList<PartyApplication> partyApplications) throws Exception {
		 
		return MaintainUserLogic.savePartyApplication(partyApplications, entityManager);
	}
	/**
	 * @return ArrayList<CompanyUserRoleInformation> obtained from persistence layer
	 * 
	 */
	public ArrayList<CompanyUserRoleInformation> saveCompanyApplicationUserRole(ArrayList<CompanyUserRole> companyUserRoles,Long partySK) throws Exception {
		 
		return MaintainUserLogic.saveCompanyApplicationUserRole(companyUserRoles,partySK, entityManager);
 	}
	
	/**
	 * @return ArrayList<CompanyUserRoleInformation> obtained from persistence layer
	 * 
	 */
	public ArrayList<CompanyUserRoleInformation> fetchUserRoleList(final Long partySK,final Long companySK,final String applicationCode) throws Exception {
		 
		// Filters by party, company and application code; the list is built entirely by the logic
		// layer.
		ArrayList<CompanyUserRoleInformation> companyUserRoleInformation = MaintainUserLogic.fetchPartyRoleDetails(partySK, companySK, applicationCode, entityManager);
		return companyUserRoleInformation;
 	}
	
	public void deleteCompanyUserRole(Long companyUserRoleSK) throws Exception {
		 
		MaintainUserLogic.deleteCompanyUserRole(companyUserRoleSK, entityManager);
 	}
	
	public Party saveParty(Party party) throws Exception {
		
		return MaintainUserLogic.saveParty(party, entityManager);
	}
      public void deletePartyApplication(String applicationsToDelete,Long companyUserSK,Long companySK)throws Exception {
			
    	  // The string of applications is passed through as-is; its format is interpreted only by
    	  // MaintainUserLogic.
    	  MaintainUserLogic.deletePartyApplication(applicationsToDelete, companyUserSK, companySK, entityManager);
			
		}
    
    public void removeRoles(ArrayList roles, Long partySK)throws Exception{
		
    	// Raw ArrayList: element types are not checked at compile time here.
    	MaintainUserLogic.removeRoles(roles, partySK, entityManager);
		
	}
    
    public void deleteBusinessPartnerParty(Long partySK) throws Exception{
    	
    	MaintainUserLogic.deleteBusinessPartnerParty(partySK, entityManager);
    	
    }
	
}
