package com.htc.iia.claimsandbills.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClaimsDashboardSessionBean implements ClaimsDashboardSession,Serializable{
	
	private static final long serialVersionUID = -9205168177865501973L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Checks whether one of the roles is listed under the CLAIM_DASHBOARD project parameter
	 * 
	 * @param roles
	 * @return Boolean
	 * @throws Exception
	 */
	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception{
		// The parameter name is fixed. Which roles count is decided by the CLAIM_DASHBOARD
		// parameter values, not by this code.
		return ProjectParameterLogic.containsParameter("CLAIM_DASHBOARD", roles, entityManager);
	}

}
