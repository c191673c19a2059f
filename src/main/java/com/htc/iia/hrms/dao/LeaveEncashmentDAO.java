/*
 * Declares storage and lookup of LeaveEncashHeader records, their LeaveEncashDetail lines and an
 * employee's leave balances, all on a caller-supplied EntityManager. save and fetchEncashAmount
 * each take a header and return a LeaveEncashHeader.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface LeaveEncashmentDAO {

	LeaveEncashHeader save(EntityManager em, LeaveEncashHeader leaveEncashment) throws Exception;

	/**
	 * Declares no checked exception, unlike save, checkForNewEncashment and
	 * updateApprovedLeaveEncashment.
	 */
	void delete(EntityManager em, LeaveEncashHeader leaveEncashment);

	void checkForNewEncashment(EntityManager em, LeaveEncashHeader leaveEncashment) throws Exception;

	void updateApprovedLeaveEncashment(EntityManager em, LeaveEncashHeader leaveEncashment) throws Exception;
	
	 LeaveEncashHeader fetchEncashAmount(EntityManager em,LeaveEncashHeader leaveEncashHeader) throws Exception;
	
	LeaveEncashHeader fetchLeaveEncashHeader(EntityManager em, Long leaveEncashSK);

	ArrayList fetchLeaveBalanceByEmployee(EntityManager em, Long employeeSK) throws Exception;
	
	ArrayList<LeaveEncashDetail> fetchLeaveEncashDeatil(EntityManager em, Long employeeSK) throws Exception;

}
