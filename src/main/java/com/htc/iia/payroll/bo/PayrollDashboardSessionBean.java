/*
 * Stateless bean that answers the admin check by having ProjectParameterLogic test the given roles
 * against the PAYROLL_DBOARD project parameter, reading through its injected EntityManager.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PayrollDashboardSessionBean implements PayrollDashboardSession,
		Serializable {
	private static final long serialVersionUID = -36996968802891136L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public Boolean isAdminRole(ArrayList<Role> arrRoles) throws Exception {
		return ProjectParameterLogic.containsParameter("PAYROLL_DBOARD",
				arrRoles, entityManager);
	}


}
