/*
 * Remote contract for fetching the employee behind a user profile and saving the increment option
 * chosen for that profile.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.ejb.Remote;

@Remote
public interface OptionAvailingSession {

	public Employee fetchEmployeeDetails(UserProfile userProfile) throws Exception;
	public EmployeeIncrementOption save(UserProfile userProfile,String option) throws Exception;
	
}
