/*
 * Declares list-based persistence operations for credited leave, each run on the caller's
 * EntityManager and free to throw any Exception.
 */
package com.htc.iia.co.dao;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CreditEarnedLeaveDAO {
	public ArrayList<Leave> save(EntityManager em, ArrayList<Leave> leaveIB) throws Exception;

	/**
	 * Input is VacationLeaveCalendarAfterApproval entries, yet the result is a list of Leave.
	 */
	public ArrayList<Leave> saveChildRecords(EntityManager em, ArrayList<VacationLeaveCalendarAfterApproval> leaveIB ) throws Exception;
	
	public void creditEL(EntityManager em,ArrayList<LeaveBalance> leaveBalanceIB) throws Exception;
}
