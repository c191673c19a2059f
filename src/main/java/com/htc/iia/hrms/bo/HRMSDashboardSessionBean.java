/*
 * Stateless bean that answers dashboard queries. Each call, plus the injected EntityManager, goes
 * to the matching static method of HRMSDashboardLogic, and that result is returned as is.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.HRMSDashboardLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This Session bean gives the methods to get the numbers for the dashboard.
 *
 */
@Stateless
public class HRMSDashboardSessionBean implements HRMSDashboardSession,Serializable {
	private static final long serialVersionUID = 7544528502810104998L;
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * The result maps an outer String key to an inner map of String keys to Integer values. This
	 * bean neither builds nor alters it.
	 */
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
			String companyID, Long personSK) throws Exception {
		return HRMSDashboardLogic.fetchDashboardDetails(roleSK,organizationSK,companyID,personSK,entityManager);
	}

	@Override
	public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID) throws Exception {
		// Returns a boxed Boolean, so whatever the logic layer returns, null included, reaches the
		// caller unchanged.
		return HRMSDashboardLogic.isAdminRole(roles,personSK,companyID,entityManager);
	}
	@Override
	public String fetchDashboardDetailsForVacation(String partySK,String companyID,String documentCode) throws Exception {
		return HRMSDashboardLogic.fetchDashboardDetailsForVacation(partySK, companyID, documentCode, entityManager);
	}

}
