/*
 * Remote interface for leave balance records. It covers save, delete and fetch by key, a check
 * whether a person already has a given leave type, eligible days as a String array, and a check of
 * a role code against the logged-in user's roles.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface LeaveBalanceSession {

	public void save(LeaveBalance leaveBalance) throws DuplicateRecordFoundException,Exception;

	public void delete(Long id) throws ChildRecordFoundException,RecordNotFoundException;

	public LeaveBalance fetchByLeaveID(Long leaveID) ;

	public Boolean isLeaveTypeAlreadyExists(String leaveType,String personSk) throws Exception;
	
	public String[] getEligibleDays(String personID,String leaveTypeID) throws Exception;
	
	public Boolean isRoleExists(String code,ArrayList<Role> loggedInUserRoleList) throws Exception;
}
