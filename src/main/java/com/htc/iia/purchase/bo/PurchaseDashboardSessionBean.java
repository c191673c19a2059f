/*
 * Stateless EJB that answers the role check by asking ProjectParameterLogic.containsParameter
 * about the PURCHASE_DBOARD project parameter and the given roles, using the injected
 * EntityManager.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PurchaseDashboardSessionBean implements PurchaseDashboardSession,Serializable {
	private static final long serialVersionUID = 6512913875626935625L;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	public PurchaseDashboardSessionBean() {
		super();
	}

	@Override
	public Boolean isAdminRole(ArrayList<Role> rolesList) throws Exception {
		// The answer comes straight from containsParameter with no local default, so changing the
		// key string changes which project parameter decides the result.
		return ProjectParameterLogic.containsParameter("PURCHASE_DBOARD", rolesList, entityManager);		
	}
}
