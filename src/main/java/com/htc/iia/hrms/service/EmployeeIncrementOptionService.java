/*
 * Forwards saves of employee increment options to a remote session bean looked up by JNDI name.
 * The bean is looked up again on every call, so the service holds no state beyond its name
 * constant and logger.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeIncrementOptionSession;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeIncrementOptionService{
	
	private static EmployeeIncrementOptionService instance;

	private String JNDI_EMPLOYEE_INCREMENT_OPTION_SESSION_BEAN = "ebap/EmployeeIncrementOptionSessionBean/remote";

	static final Logger log = Logger.getInstance(EmployeeIncrementOptionService.class);
	
	private EmployeeIncrementOptionService() {
	
	}
	public static EmployeeIncrementOptionService getInstance()
	{
		// The first call that finds no instance creates one, and later calls return that same
		// object; the private constructor stops other classes from making their own.
		if(instance==null)
		{
			synchronized (EmployeeIncrementOptionService.class) {
				instance=new EmployeeIncrementOptionService();
			}
		}
		return instance;
	}
	
	private EmployeeIncrementOptionSession getEmployeeIncrementOptionSession() throws LookupException {

		// A LookupException from the naming lookup propagates to the caller, and the cast throws
		// ClassCastException if the name is bound to another type.
		EmployeeIncrementOptionSession employeeIncrementOptionSession = (EmployeeIncrementOptionSession) ContextWrapper
				.lookup(JNDI_EMPLOYEE_INCREMENT_OPTION_SESSION_BEAN);
		return employeeIncrementOptionSession;
	}
	
	public void save(HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementDetails,UserProfile uprofile)  throws Exception {
		getEmployeeIncrementOptionSession().save(employeeIncrementDetails,uprofile);
	}
}
