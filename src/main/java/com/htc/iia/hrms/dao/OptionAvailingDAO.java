/*
 * Declares operations keyed by the caller's UserProfile and EntityManager. movingFromTemp returns
 * the TemporaryEmployeeSalary type that updatingBasic takes, and saveEmployeeIncrementOption
 * stores an EmployeeIncrementOption for a given flag value.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.TemporaryEmployeeSalary;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.persistence.EntityManager;

public interface OptionAvailingDAO {
	
	Employee fetchEmployeeDetail(EntityManager em,UserProfile userProfile) throws Exception;
	
	TemporaryEmployeeSalary movingFromTemp(EntityManager em,UserProfile userProfile)throws Exception;
	
	void updatingBasic(EntityManager em, TemporaryEmployeeSalary tempobj)throws Exception;
	
	void updatingIncrementYear(EntityManager em, UserProfile userProfile) throws Exception;
	
	EmployeeIncrementOption saveEmployeeIncrementOption(EntityManager em,UserProfile userProfile,String flagValue) throws Exception;
}
