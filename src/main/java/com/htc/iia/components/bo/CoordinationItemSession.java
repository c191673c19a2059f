/*
 * Declares the remote contract for coordination items and their alerts: fetch, save and delete by
 * key. It also covers delegations, role checks for a page, administrator checks and sending a
 * system alert message. Every call may throw any Exception to the caller.
 */
package com.htc.iia.components.bo;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface CoordinationItemSession {
	
	public CoordinationItem fetchCoordinationItemByID(Long coordinationItemSK) throws Exception;
	
	public SystemAlert fetchCoordinationItemAlertByID(Long coordinationItemSK) throws Exception;
	
	public CoordinationItem saveCoordinationItem(CoordinationItem coordinationItem) throws Exception;
	
	public SystemAlert saveCoordinationItemAlert(SystemAlert alert) throws Exception;
	
	public void deleteCoordinationItem(Long coordinationItemSK) throws Exception;
	
	public void deleteCoordinationItemAlert(Long coordinationItemSK) throws Exception;
	
	public ArrayList<Delegation> fetchDelegation(Long delegationSK) throws Exception;
	
	/**
	 * Maps each role named in pageRoleArray to a Boolean, judged against the user's own roles.
	 */
	public HashMap<String, Boolean> fetchUserRoles(String[] pageRoleArray,ArrayList<Role> userRole) throws Exception;
	
	public void saveSystemAlert(ArrayList<Delegation> delegationArrayList) throws Exception;
	
	/**
	 * Returns whether roleCode, looked up as a project parameter, matches one of the given roles.
	 */
	public Boolean isAdministrator(String roleCode, ArrayList<Role> roles) throws Exception;
	
	public void sendMessage(SystemAlertIB systemAlertIB) throws Exception;
	
	public void fetchDelegationByPerson(Long personSK) throws Exception;
}
