/*
 * Declares the remote contract for listing, stopping, paying and updating stopped salaries of one
 * pay period within one company, each returning a raw ArrayList.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface StopSalarySession {
	public ArrayList fetchStoppedSalaryForEmployee(Long periodSK,String companyId) throws Exception;
	
	public ArrayList stopSalary(ArrayList<ActualPayHeader>actualPayHeader,Long payPeriodSK,String companyId) throws Exception;
	
	public ArrayList paySalary(ArrayList<ActualPayHeader>actualPayHeader,Long payPeriodSK,String companyId) throws Exception;

	public ArrayList updateStopSalary(ArrayList<ActualPayHeader>actualPayHeader,Long payPeriodSK,String companyId) throws Exception;
}
