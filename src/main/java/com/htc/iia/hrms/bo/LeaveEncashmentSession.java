/*
 * Remote interface for leave encashment headers. It covers an administrator check against a user's
 * roles, saving and deleting a header, checking a header for a new encashment, and fetching the
 * encash amount for a header.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface LeaveEncashmentSession {
	public Boolean isAdministrator(String loggedUserSK, ArrayList<Role> roles) throws Exception;
    public LeaveEncashHeader save(LeaveEncashHeader leaveEncashmentHeader) throws Exception;
    public void delete(LeaveEncashHeader leaveEncashmentHeader);
     public void checkForNewEncashment(LeaveEncashHeader header) throws Exception;
     public LeaveEncashHeader fetchEncashAmount(LeaveEncashHeader leaveEncashmentHeader) throws Exception;

}
