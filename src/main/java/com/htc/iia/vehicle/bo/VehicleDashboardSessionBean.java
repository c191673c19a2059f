/*
 * Stateless bean that forwards dashboard queries to VehicleDashboardLogic, adding its injected
 * entity manager as the last argument of each call.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.vehicle.bo.logic.VehicleDashboardLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VehicleDashboardSessionBean implements VehicleDashboardSession, Serializable
{
	private static final long serialVersionUID = 1L;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	@Override
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String vehicleType, String organizationSk, String companyCode, Long roleSK) throws Exception
	{
		// Arguments are passed through in the same order with the entity manager last, and the
		// nested map is returned just as the logic builds it.
		return VehicleDashboardLogic.fetchDashboardDetails(vehicleType, organizationSk, companyCode, roleSK, entityManager);
	}
	@Override
	public Boolean isAdminRole(ArrayList<Role> roles, String roleId,String companyCode)throws Exception
	{
		return VehicleDashboardLogic.isAdminRole(roles, roleId, companyCode, entityManager);
	}
}
