/*
 * Handles employee increment work by forwarding each call to a remote session bean fetched by JNDI
 * name on every call: fetching by pay period, saving grouped details, updating pay period status,
 * reading current basic pay and writing log records. The service keeps no data between calls.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeIncrementSession;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeIncrementService{
	
	private static EmployeeIncrementService instance;

	private String JNDI_EMPLOYEE_INCREMENT_SESSION_BEAN = "ebap/EmployeeIncrementSessionBean/remote";

	static final Logger log = Logger.getInstance(EmployeeIncrementService.class);
	
	private EmployeeIncrementService() {
	
	}
	
	public static EmployeeIncrementService getInstance()
	{
		// Lazily creates the one instance on the first call that finds the field null.
		if(instance==null)
		{
			synchronized (EmployeeIncrementService.class) {
				instance=new EmployeeIncrementService();
			}
		}
		return instance;
	}
	
	public EmployeeIncrement fetchByPayPeriodID(Long payperiodID) throws Exception {
		return getEmployeeIncrementSession().fetchByPayPeriodID(payperiodID);
	}
	
	public void save(HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementDetails)  throws Exception {
		getEmployeeIncrementSession().save(employeeIncrementDetails);
	}

	/**
	 * Public so callers can reach the bean directly; each call performs a fresh naming lookup and
	 * does not cache the result.
	 */
	public EmployeeIncrementSession getEmployeeIncrementSession() throws LookupException {

		EmployeeIncrementSession employeeIncrementSession = (EmployeeIncrementSession) ContextWrapper
				.lookup(JNDI_EMPLOYEE_INCREMENT_SESSION_BEAN);
		return employeeIncrementSession;
	}
	
	/**
	 * Declares only LookupException, so the bean's updatePayPeriodStatus can throw no other
	 * checked exception through here.
	 */
	public void updatePayPeriodStatus(Long payPeriodID) throws LookupException {
		getEmployeeIncrementSession().updatePayPeriodStatus(payPeriodID);
	}
	
	public ArrayList getCurrentBasic(Long personSK) throws Exception {
		return getEmployeeIncrementSession().getCurrentBasic(personSK);
	}
	
	public void saveLogcontent(ArrayList logDetails,String command, String tableName, String userCreated, String companyID) throws LookupException,Exception {
		getEmployeeIncrementSession().saveLogcontent(logDetails,command,tableName,userCreated,companyID);
	}
	
}
