/*
 * Loads an employee's details from a user profile and saves the chosen increment option,
 * delegating both to an OptionAvailingSession looked up by name on each call. The getInstance
 * method builds the single shared instance the first time it finds the field null.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.OptionAvailingSession;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

public class OptionAvailingService {

	private static OptionAvailingService instance = null;

	private static Logger log = Logger.getInstance(OptionAvailingService.class);

	private OptionAvailingService() {
	}

	public static OptionAvailingService getInstance() {
		if (instance == null) {
			synchronized (OptionAvailingService.class) {
				instance = new OptionAvailingService();
			}
		}
		return instance;
	}

	private OptionAvailingSession getOptionAvailingSession() throws LookupException {
		OptionAvailingSession optionAvailingSession = (OptionAvailingSession) ContextWrapper
				.lookup("ebap/OptionAvailingSessionBean/remote");
		return optionAvailingSession;
	}

	public Employee fetchEmployeeDetails(UserProfile profile) throws Exception {
		return getOptionAvailingSession().fetchEmployeeDetails(profile);
	}

	/**
	 * The option string goes to the session as given, and the returned EmployeeIncrementOption is
	 * whatever the session produces.
	 */
	public EmployeeIncrementOption save(UserProfile profile, String option) throws Exception {
		return getOptionAvailingSession().save(profile, option);
	}

}
