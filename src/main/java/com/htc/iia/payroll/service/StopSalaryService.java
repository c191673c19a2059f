/*
 * Shared instance that lists employees with stopped salary for a pay period and company, and
 * stops, pays or updates stopped salary for a list of ActualPayHeader records. Each call goes
 * through a StopSalarySession looked up by name. Every public method returns a raw ArrayList from
 * the session.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.StopSalarySession;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;

public class StopSalaryService {
	
	private static StopSalaryService instance = null;
	
	private StopSalaryService() {
		
	}
	
	/**
	 * Without braces, the if covers only the assignment, and the return runs on every call.
	 */
	public static StopSalaryService getInstance() {
	if(instance==null)
	instance=new StopSalaryService();
	return instance;
}

	private StopSalarySession getStopSalarySession() throws LookupException {
		return (StopSalarySession) ContextWrapper.lookup("ebap/StopSalarySessionBean/remote");
	
}
	//Fetch Salary Stopped Employees List
	
	public ArrayList getStoppedSalaryForEmployee(Long payPeriodSK, String companyID) throws Exception {
		return getStopSalarySession().fetchStoppedSalaryForEmployee(payPeriodSK, companyID);
	}

	/**
	 * stopSalary, paySalary and updateStopSalary share one shape: the headers, pay period key and
	 * company ID go through as given, and the session's list comes back.
	 */
	public ArrayList stopSalary(ArrayList<ActualPayHeader> actualPayHeaders, Long payperiodSK, String companyID) throws Exception {
		return getStopSalarySession().stopSalary(actualPayHeaders, payperiodSK,companyID);
	}

	public ArrayList paySalary(ArrayList<ActualPayHeader> actualPayHeaders, Long payperiodSK, String companyID) throws Exception {
		return getStopSalarySession().paySalary(actualPayHeaders, payperiodSK, companyID);
	}

	public ArrayList updateStopSalary(ArrayList<ActualPayHeader> actualPayHeaders, Long payperiodSK, String companyID) throws Exception {
		return getStopSalarySession().updateStopSalary(actualPayHeaders, payperiodSK, companyID);
	}
}
