/*
 * Serves the coordination-item contract from a stateless bean that adds no logic of its own. Each
 * method passes its arguments, together with the container-injected entity manager, to a static
 * method of CoordinationItemLogic. The one exception is isAdministrator, which uses
 * ProjectParameterLogic. Nothing here catches exceptions, so any failure reaches the caller as
 * thrown.
 */
package com.htc.iia.components.bo;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.CoordinationItemLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CoordinationItemSessionBean implements CoordinationItemSession, Serializable {

	private static final long serialVersionUID = 0;
	
	/**
	 * This is the only state the bean keeps, and every delegated call below receives it.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void deleteCoordinationItem(Long coordinationItemSK) throws Exception {
		CoordinationItemLogic.deleteCoordinationItem(coordinationItemSK, entityManager);
	}
	
	@Override
	public void deleteCoordinationItemAlert(Long coordinationItemSK) throws Exception {
		CoordinationItemLogic.deleteCoordinationItemAlert(coordinationItemSK, entityManager);
	}

	@Override
	public CoordinationItem fetchCoordinationItemByID(Long coordinationItemSK)
			throws Exception {
		return CoordinationItemLogic.fetchCoordinationItemByID(coordinationItemSK, entityManager);
	}
	
	@Override
	public SystemAlert fetchCoordinationItemAlertByID(Long coordinationItemSK)
			throws Exception {
		// The alert is looked up by the coordination item's key, not by an alert key of its own.
		return CoordinationItemLogic.fetchCoordinationItemAlertByID(coordinationItemSK, entityManager);
	}


	@Override
	public CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem) throws Exception {
		return CoordinationItemLogic.saveCoordinationItem(coordinationItem, entityManager);
	}
	
	@Override
	public SystemAlert saveCoordinationItemAlert(SystemAlert coordinationItem) throws Exception {
		return CoordinationItemLogic.saveCoordinationItemAlert(coordinationItem, entityManager);
	}

	@Override
	public ArrayList<Delegation> fetchDelegation(Long delegationSK)
			throws Exception {
		return CoordinationItemLogic.fetchDelegation(delegationSK,entityManager);
	}

	@Override
	public HashMap<String, Boolean> fetchUserRoles(String[] pageRoleArray,
			ArrayList<Role> userRole) throws Exception {
		// The helper's method is named fetchRoles and takes the entity manager first, unlike most
		// calls here, which pass it last.
		return CoordinationItemLogic.fetchRoles(entityManager,pageRoleArray,userRole);
	}

	@Override
	public void saveSystemAlert(ArrayList<Delegation> delegationArrayList)
			throws Exception {
		CoordinationItemLogic.saveSystemAlert(delegationArrayList, entityManager);
	}

	@Override
	public Boolean isAdministrator(String roleCode, ArrayList<Role> roles) throws Exception {
		Boolean isAdmin = false;
		// The false set on the line above is overwritten by the helper's result, so the value
		// returned is whatever containsParameter gives.
		isAdmin = ProjectParameterLogic.containsParameter(roleCode, roles, entityManager);
		return isAdmin;
	}

	@Override
	public void sendMessage(SystemAlertIB systemAlertIB) throws Exception {
		// Unlike most helpers here, sendMessage takes the entity manager as its first argument.
		CoordinationItemLogic.sendMessage(entityManager,systemAlertIB);
	}

	@Override
	public void fetchDelegationByPerson(Long personSK) throws Exception {
		// Returns void, so any effect of this lookup lives inside CoordinationItemLogic.
		CoordinationItemLogic.fetchDelegationByPerson(entityManager, personSK);
	}

}
