/*
 * Stateless bean behind the dashboard contract; it answers the admin check through
 * ProjectParameterLogic using the container-injected entity manager.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AccommodationDashboardSessionBean implements AccommodationDashboardSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception {
		// The parameter key ACADEMIC_DBOARD is fixed, so every caller's roles are tested against
		// the same project parameter, and the answer is whatever containsParameter decides.
		return ProjectParameterLogic.containsParameter("ACADEMIC_DBOARD", roles, entityManager);
	}

	@Override
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String primaryRole, String department,
			String companyID, Long loginPersonSK) throws Exception {
		return null;
	}

}
