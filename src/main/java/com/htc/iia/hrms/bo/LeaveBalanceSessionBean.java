/*
 * Stateless bean in which every method hands its arguments plus the injected EntityManager to the
 * matching static method of LeaveBalanceLogic. The result is returned unchanged, and no exception
 * handling is added.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.LeaveBalanceLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LeaveBalanceSessionBean implements LeaveBalanceSession{

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Declares only ChildRecordFoundException and RecordNotFoundException, so any other failure
	 * from the logic call can surface only as an unchecked exception.
	 */
	public void delete(Long id) throws ChildRecordFoundException,RecordNotFoundException {

		LeaveBalanceLogic.delete(id,entityManager);

	}

	/**
	 * Has no throws clause, so the logic call can fail here only with an unchecked exception.
	 */
	public LeaveBalance fetchByLeaveID(Long id) {
		return LeaveBalanceLogic.fetchByLeaveID(id,entityManager);
	}

	/**
	 * No rollback is requested here. A DuplicateRecordFoundException or any other exception from
	 * the logic call simply propagates.
	 */
	public void save(LeaveBalance leaveBalance) throws DuplicateRecordFoundException,Exception{
		LeaveBalanceLogic.save(leaveBalance,entityManager);

	}

	public Boolean isLeaveTypeAlreadyExists(String leaveType,String personSk) throws Exception{
		return LeaveBalanceLogic.isLeaveTypeAlreadyExists(leaveType,personSk,entityManager) ;
	}

	public String[] getEligibleDays(String personID,String leaveTypeID) throws Exception{
		return LeaveBalanceLogic.getEligibleDays(personID,leaveTypeID,entityManager);
	}

	public Boolean isRoleExists(String code,ArrayList<Role> loggedInUserRoleList) throws Exception{
		return LeaveBalanceLogic.isRoleExists(code,loggedInUserRoleList,entityManager);
}
}
