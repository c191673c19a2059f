/*
 * Stateless bean that answers the dashboard admin check by asking ProjectParameterLogic whether
 * the given roles match the project parameter stored under ACADEMIC_DBOARD.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AcademicDashboardSessionBean implements AcademicDashboardSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public Boolean isAdminRole(ArrayList<Role> roleCodes) throws Exception {
		// The key must match the stored parameter name, and the logic's answer is returned as-is.
		return ProjectParameterLogic.containsParameter(
				"ACADEMIC_DBOARD", roleCodes,
				entityManager);
	}

}
