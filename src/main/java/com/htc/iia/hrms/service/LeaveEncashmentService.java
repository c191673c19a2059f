/*
 * Routes leave-encashment work (administrator checks, new-encashment checks, save, delete and
 * amount lookup) to a LeaveEncashmentSession obtained by name on each call. The save and
 * fetchEncashAmount methods return the header that the session sends back rather than the one
 * passed in.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.LeaveEncashmentSession;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.util.ArrayList;

public class LeaveEncashmentService {
	
	private static LeaveEncashmentService instance = null;
	private LeaveEncashmentService(){		
	}	
	public static LeaveEncashmentService getInstance() {
		if (instance == null) {
			instance = new LeaveEncashmentService();
		}
		return instance;
	}	

	/**
	 * No field holds the session, so every public method repeats this lookup.
	 */
	private LeaveEncashmentSession getLeaveEncashmentSession() throws LookupException {				
		LeaveEncashmentSession session = (LeaveEncashmentSession)ContextWrapper.lookup("ebap/LeaveEncashmentSessionBean/remote");	
		return session;
	}	
	
	public Boolean isAdministrator(String code,ArrayList<Role> roles) throws Exception {				
		Boolean isAdmin=getLeaveEncashmentSession().isAdministrator(code,roles);
		return isAdmin;
	}
	
	public void delete(LeaveEncashHeader header) throws Exception{
		getLeaveEncashmentSession().delete(header);
	}
	
	/**
	 * Returns nothing, so any objection the session has to the header can reach the caller only as
	 * an exception.
	 */
	public void checkForNewEncashment(LeaveEncashHeader header) throws Exception{
		getLeaveEncashmentSession().checkForNewEncashment(header);
	}
	
	public LeaveEncashHeader save(LeaveEncashHeader leaveEncashmentHeader) throws Exception{
		return getLeaveEncashmentSession().save(leaveEncashmentHeader);
	}
	
	public LeaveEncashHeader fetchEncashAmount(LeaveEncashHeader leaveEncashmentHeader) throws Exception{
		return getLeaveEncashmentSession().fetchEncashAmount(leaveEncashmentHeader);		
	}
}
