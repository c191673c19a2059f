/*
 * Exposes leave-balance lookup, save, delete and eligibility checks, each handled by a
 * LeaveBalanceSession fetched by name at call time. Nothing is cached or changed here, so values
 * and exceptions from the session, such as RecordNotFoundException or ChildRecordFoundException,
 * come straight back to the caller. One instance is created on the first getInstance call and
 * shared after that.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.LeaveBalanceSession;

import java.util.ArrayList;

public class LeaveBalanceService {

	private static LeaveBalanceService leaveBalanceService = null;
	
	/**
	 * Default constructor
	 */
	private LeaveBalanceService() {

	}
	
	/**
	 * Static method to return an instance of LeaveBalanceService
	 * 
	 * @return Instance of LeaveBalanceService
	 */
	public static LeaveBalanceService getInstance() {
		
		// The field stays null until first use; from then on the same object is returned.
		if (leaveBalanceService == null) {
			leaveBalanceService = new LeaveBalanceService();
		}
		return leaveBalanceService;
	}
	
	/**
	 * Method for Find LeaveBalance.
	 * 
	 * @param leaveBalanceID
	 * @return LeaveBalance
	 * @throws RecordNotFoundException,LookupException
	 */
	
	public LeaveBalance fetchByLeaveID(Long leaveBalanceID) throws RecordNotFoundException,
			LookupException {
		return getLeaveSession().fetchByLeaveID(leaveBalanceID);

	}

	/**
	 * Method for Save.
	 * 
	 * @param leaveBalance
	 * @return void
	 * @throws  DuplicateRecordFoundException,
			LookupException,Exception
	 */

	public void save(LeaveBalance leaveBalance) throws DuplicateRecordFoundException,
			LookupException, Exception {
		 getLeaveSession().save(leaveBalance);
	}
	
	/**
	 * Method for delete.
	 * 
	 * @return void
	 * @throws ChildRecordFoundException,
	 *             RecordNotFoundException, LookupException
	 */
	
	public void delete(Long leaveBalanceID) throws ChildRecordFoundException,
			RecordNotFoundException, LookupException {
		getLeaveSession().delete(leaveBalanceID);
	}	
	
	/**
	 * The argument order here is leave type, then person, while getEligibleDays takes person, then
	 * leave type; each method forwards its arguments in the order it received them.
	 */
	public Boolean isLeaveTypeAlreadyExists(String leaveTypeID,String personID)throws Exception{	
		return getLeaveSession().isLeaveTypeAlreadyExists(leaveTypeID, personID);
	}
	
	public String[] getEligibleDays(String personID, String leaveTypeID)throws Exception{
		return getLeaveSession().getEligibleDays(personID,leaveTypeID);
	}
	
	/**
	 * Every public method calls this, so each call performs its own lookup; the cast throws
	 * ClassCastException if the bound object is not a LeaveBalanceSession.
	 */
	private LeaveBalanceSession getLeaveSession() throws LookupException {

		LeaveBalanceSession leaveBalanceSession = (LeaveBalanceSession) ContextWrapper
				.lookup("ebap/LeaveBalanceSessionBean/remote");
		return leaveBalanceSession;
	}
	
	public Boolean isRoleExists(String code,ArrayList<Role> roles) throws Exception{
		return getLeaveSession().isRoleExists(code,roles);
	}
}
