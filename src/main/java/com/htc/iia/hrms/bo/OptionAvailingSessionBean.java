/*
 * Stateless EJB that forwards both calls to OptionAvailingLogic. It passes the injected
 * EntityManager first, then the user profile. Exceptions reach the caller as thrown.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.OptionAvailingLogic;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class OptionAvailingSessionBean implements OptionAvailingSession  {
	@PersistenceContext(unitName="postgresDataSource")
	private  EntityManager entityManager = null;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	
	
	public Employee fetchEmployeeDetails(UserProfile userProfile)throws Exception {
		
		return OptionAvailingLogic.fetchEmployeeDetails(entityManager, userProfile);
	}

	
	

	/**
	 * The option string goes to the logic unchanged. The caller gets whatever
	 * EmployeeIncrementOption the logic builds or saves.
	 */
	public EmployeeIncrementOption save(UserProfile userProfile,String option) throws Exception {
		return OptionAvailingLogic.save(entityManager, userProfile,option);
	}



}
