/*
 * Stateless EJB that decides dashboard admin access by passing a fixed parameter key, the caller's
 * roles and the EntityManager to ProjectParameterLogic.containsParameter, then returning its
 * answer.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StoresDashboardSessionBean implements StoresDashboardSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public Boolean isAdminRole(ArrayList<Role> lstRolesFromSession) throws Exception {
		// The key is hard-coded, so every caller is checked against the same parameter.
		return ProjectParameterLogic.containsParameter("STORES_DBOARD", lstRolesFromSession,
				entityManager);

	}

}
