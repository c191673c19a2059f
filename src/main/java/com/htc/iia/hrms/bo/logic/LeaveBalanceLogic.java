/*
 * Business layer for leave balances, where most methods pass straight through to the LeaveDAOImpl
 * singleton. save first fills in a missing leave policy by running the named query
 * leavePolicyForleaveBalance with the leave type and person. Role checks are handed to
 * ProjectParameterLogic.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveBalanceLogic {

	public static void save(LeaveBalance leaveBalance,EntityManager entityManager) throws DuplicateRecordFoundException,Exception {
		
		
		// The policy lookup runs only when no policy SK is set, so a policy already on the balance
		// is never replaced.
		if (leaveBalance.getLeavePolicySK() == null) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("leave_type", leaveBalance.getLeaveTypeSK());
			params.put("prs_sk", leaveBalance.getPersonSK());

			ArrayList<ArrayList<?>> result = QueryManager
			.executeQuery("leavePolicyForleaveBalance", params);

			if (result != null && !(result.isEmpty())) {
			// Only the first column of the first row is read, as a string parsed to Long. For
			// example, "12" sets policy 12, while a negative value leaves the policy SK null.
			Long policySk = new Long(((String) result.get(0).get(0)))	;
			if(policySk.compareTo(new Long(0))>=0){
				leaveBalance.setLeavePolicySK(policySk);
				}
			}
		}
		
		// The balance is saved whether or not a policy was found.
		LeaveDAOImpl.getInstance().saveLeaveBalance(leaveBalance, entityManager);
	}
	
	public static void delete(Long leaveBalanceID, EntityManager entityManager) throws ChildRecordFoundException, RecordNotFoundException { 
		LeaveDAOImpl.getInstance().deleteLeaveBalance(leaveBalanceID, entityManager);
	}
	
	public static LeaveBalance fetchByLeaveID(Long leaveBalanceID, EntityManager entityManager) {
		return LeaveDAOImpl.getInstance().fetchLeaveBalanceByLeaveID(leaveBalanceID, entityManager);
	}
	
	public static Boolean isLeaveTypeAlreadyExists(String leaveTypeID, String personID, EntityManager entityManager) throws Exception {
		return LeaveDAOImpl.getInstance().isLeaveTypeAlreadyExists(leaveTypeID, personID);
	}
	
	public static String[] getEligibleDays(String personID, String leaveTypeID, EntityManager entityManager) throws Exception {
		return LeaveDAOImpl.getInstance().getEligibleDays(personID, leaveTypeID);
	}
	
	/**
	 * To check the availability of the Role in the projectParameter table
	 * @param code
	 * @param roles
	 * @param entityManager
	 * @return
	 */
	public static Boolean isRoleExists(String code,ArrayList<Role> roles, EntityManager entityManager){
		// Whether the parameter named by code is present for the given roles is decided entirely
		// by ProjectParameterLogic.
		return ProjectParameterLogic.containsParameter(code, roles, entityManager);
	} 
}
