/*
 * Stateless EJB for no-due certificates. Approver and header lookups go to NodueLogic with only
 * the employee, company and no-due keys, and no EntityManager. The administrator check and the
 * certificate save use the injected EntityManager. There is no SessionContext, so failures
 * propagate without being marked for rollback.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.NodueLogic;
import com.htc.iia.hrms.db.NodueHeader;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class NodueSessionBean implements NodueSession,Serializable {
	private static final long serialVersionUID = 8495102800857882849L;
	private static Logger log = Logger.getInstance (NodueSessionBean.class);
	   @PersistenceContext(unitName="postgresDataSource")       
     private EntityManager entityManager = null;
	public ArrayList<String> fetchApprovers(Long partySk , String companyId, Long nodueOrgStructureSk) throws Exception{
		ArrayList<String> result;
		result=NodueLogic.fetchApprovers(partySk,companyId,nodueOrgStructureSk	);
		return result;
	}
	
	
	
	public ArrayList<String> fetchNodueHeader(Long partySk, String companyId, Long nodueOrgSk) throws Exception {
		ArrayList<String> result;
		result=NodueLogic.fetchNodueHeader(partySk,companyId,nodueOrgSk );
		return result;	
	}



	public Boolean isAdministrator(String code, ArrayList<Role> roles) throws Exception {
		// The initial false is always replaced by the result of containsParameter.
		Boolean isAdmin=false;
		// The caller-supplied code is the parameter checked against the roles, so different codes
		// test different admin parameters.
		isAdmin=ProjectParameterLogic.containsParameter(code,roles, entityManager);
		log.debug(" Is Admin :::::>"+ isAdmin);
		return isAdmin;
	}

	/**
	 * Returns the argument object itself; no value from NodueLogic is read. Any changes the logic
	 * makes to nodueHeader are what the caller sees.
	 */
	public NodueHeader saveNodueCertificate(NodueHeader nodueHeader) throws Exception {
		
		NodueLogic.saveNodueCertificate(entityManager,nodueHeader);
		log.debug("NodueHeader details fetched.");
		return nodueHeader;
	}
}
