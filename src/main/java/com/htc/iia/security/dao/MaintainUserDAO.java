/*
 * Declares the data operations behind user maintenance: saving a party and its related records,
 * such as company users, business partner links, logon history, party applications, roles and
 * their company, application and user assignments; deleting some of these by their own key or by
 * party key; and reading parties, company users, applications and user roles back. Every save
 * method except saveCompanyApplicationUserRole declares DuplicateRecordFoundException. Several
 * lookups return HashMaps keyed by Long. No method takes an EntityManager, unlike the other DAOs
 * here, so implementations reach storage by their own means.
 */
package com.htc.iia.security.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.db.CompanyApplicationRole;
import com.htc.iia.security.db.CompanyRole;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.LogonHistory;
import com.htc.iia.security.db.Role;
import com.htc.iia.security.db.RoleSecurityRoles;

import java.util.ArrayList;
import java.util.HashMap;

public interface MaintainUserDAO 
{
	/**
	 * Overloaded with save(PartyApplication) below; this one returns the Party, while that one
	 * returns nothing.
	 */
	public Party save(Party party) throws DuplicateRecordFoundException;
	public void saveCompanyUser(CompanyUser companyUser) throws DuplicateRecordFoundException;
	public void  saveBusinessPartnerParty (BusinessPartnerParty businessPartnerParty) throws DuplicateRecordFoundException;
	public void saveLogonHistory(LogonHistory logonhistory) throws DuplicateRecordFoundException;
	public String fetchCompanyName(Long companySK)throws Exception;
	public  void save(PartyApplication partyApplication)throws DuplicateRecordFoundException;
	public Role saveRole(Role role)throws DuplicateRecordFoundException;
	public RoleSecurityRoles saveRoleSecurityRoles(RoleSecurityRoles roleSecurityRoles)throws DuplicateRecordFoundException;
	
	public CompanyRole saveCompanyRole(CompanyRole companyRole)throws DuplicateRecordFoundException;
	
	public CompanyApplicationRole saveCompanyApplicationRole(CompanyApplicationRole companyApplicationRole)throws DuplicateRecordFoundException;
	public CompanyUserRole saveCompanyUserRole(CompanyUserRole companyUserRole)throws DuplicateRecordFoundException;
	public void deleteParty(Long partySK) throws Exception;
	public void deleteCompanyUserRole(Long companyUserRoleSK)throws Exception;
	public void deletePartyApplication(Long partyApplicationSK)throws Exception;
	public Party fetchByPartySK(Long partySK)  throws Exception;
	public CompanyUser fetchByCompanyUserSK(Long companyUserSK)  throws Exception;
	public HashMap<Long,String> getCompanyApplicationDetails(Long companySK,Long organizationSK,String partyType)throws Exception;
	/**
	 * This method and fetchByRoleID declare RecordNotFoundException instead of a general
	 * Exception, so callers catch that specific checked type.
	 */
	public PartyApplication fetchByApplicationID(Long applicationID) throws RecordNotFoundException ;
	public HashMap<Long,PartyApplication> getPartyApplicationDetails(Long partySK,Long companySK,String applicationCode) throws Exception;
	public CompanyUserRole fetchByRoleID(Long partySK) throws RecordNotFoundException;
	public ArrayList<PartyApplication> getApplicationDetails(Long partySK)throws Exception;
	public  ArrayList<CompanyUserRole> getCompanyUserRoleDetails(Long companyUserSK)throws Exception;
	/**
	 * Maps each Long key to a list of CompanyUserRole records, whereas fetchUserRoleList below
	 * maps each key to a single record.
	 */
	public HashMap<Long,ArrayList<CompanyUserRole>> fetchApplicationRoleList(Long companySK,Long organizationSK,Long companyUserSK,String partyType)throws Exception;
	/**
	 * Declares a general Exception rather than DuplicateRecordFoundException like
	 * saveCompanyUserRole, so callers must catch Exception.
	 */
	public CompanyUserRole saveCompanyApplicationUserRole(CompanyUserRole companyUserRole)throws Exception;
	public ArrayList<Long> fetchCompanyUserRoleSks(Long partySK)throws Exception;
	public HashMap<Long, CompanyUserRole> fetchUserRoleList(Long companySK, Long organizationSK, Long companyUserSK) throws Exception;
	
	public void saveBusinessPartner(BusinessPartner businessPartner)throws DuplicateRecordFoundException;
	
	/**
	 * The methods from here on declare no checked exceptions, so any failure reaches callers only
	 * as an unchecked exception.
	 */
	public void deleteCompanyUserByPartySK(Long partySK);
	public void deleteLogonHistoryByPartySK(Long partySK);
	
	public ArrayList<PartyApplication> fetchPartyApplication(Long partySK);
	public ArrayList<CompanyUserRole> fetchCompanyUserRole(Long partySK);
}
