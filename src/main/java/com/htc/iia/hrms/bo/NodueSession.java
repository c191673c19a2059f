package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for no-due certificate processing for a selected employee within a company.
 */
@Remote 
public interface NodueSession {
	/**Get the Approver for selected employee
	 * @param partySk is primary key of selected employee 
	 * @param companyId is company id of selected employee
	 * @param nodueOrgStructureSk is primary key of nodue
	 * @return Approver
	 * @throws Exception when any database occurs.
	 */
	public ArrayList<String> fetchApprovers(Long partySk , String companyId, Long nodueOrgStructureSk) throws Exception;
	
	/**Get the Nodue Details for selected employee
	 * @param partySk is primary key of selected employee 
	 * @param companyId is company id of selected employee
	 * @param nodueOrgSk is primary key of nodue
	 * @return Nodue Details
	 * @throws Exception when any database occurs.
	 */
	
	
	
      public ArrayList<String> fetchNodueHeader(Long partySk, String companyId, Long nodueOrgSk) throws Exception ;
	
	/**
	 * code is the project parameter name that the bean checks against the given roles.
	 */
	public Boolean isAdministrator(String code,	ArrayList<Role> roles) throws Exception;
	/**
	 * The bean returns the same header object it receives.
	 */
	public NodueHeader  saveNodueCertificate(NodueHeader  nodueHeader ) throws Exception ;
		
	
	
	
}
