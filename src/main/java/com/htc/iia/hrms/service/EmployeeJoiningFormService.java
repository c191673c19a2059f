package com.htc.iia.hrms.service;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeJoiningFormSession;

public class EmployeeJoiningFormService {
	
	 /**
	  * The field is public and not final, so any class can replace or clear it. When getInstance
	  * finds null, it creates a new instance.
	  */
	 public static EmployeeJoiningFormService instance;
	 
	/**
	 * No constructor is declared, so the implicit public one lets callers create instances besides
	 * this one.
	 */
	public static EmployeeJoiningFormService getInstance(){
		if(instance == null){
			instance = new EmployeeJoiningFormService();
		}		
		return instance;
		
	}
	
/**
 * METHOD : getEmployeeJoiningFormSession
 * parameters  : nil
 * Return type : EmployeeJoiningFormSession
 * Reason      : For getting the EmployeeJoiningFormSession bean
 */
	private EmployeeJoiningFormSession getEmployeeJoiningFormSession() throws LookupException {
		// The JNDI name is a local here rather than a field, and the lookup repeats on every call.
		String JNDI_EMPLOYEE_JOINING_FORM_SESSION_BEAN = "ebap/EmployeeJoiningFormSessionBean/remote";
		EmployeeJoiningFormSession employeeJoiningBean = (EmployeeJoiningFormSession) ContextWrapper
				.lookup(JNDI_EMPLOYEE_JOINING_FORM_SESSION_BEAN);
		return employeeJoiningBean;
	}
	
/**
 * METHOD : saveEmployeeJoiningForm
 * parameters  : joiningForm 
 * Return type : joiningForm 
 * Reason      : For saving employee joining form details
 */
	public JoiningForm saveEmployeeJoiningForm(JoiningForm joiningForm)throws Exception{
		return getEmployeeJoiningFormSession().saveEmployeeJoiningForm(joiningForm);
	}

/**
 * METHOD : deleteEmployeeJoiningForm
 * parameters  : joiningFormSK 
 * Return type : nil 
 * Reason      : For deleting employee joining form details
 */
	public void deleteEmployeeJoiningForm(Long joiningFormSK)throws Exception{
		getEmployeeJoiningFormSession().deleteEmployeeJoiningForm(joiningFormSK);
	}
	
/**
 * METHOD : fetchEmployeeJoiningForm
 * parameters  : leaveSK 
 * Return type : joiningForm 
 * Reason      : For fetching employee joining form details by id
 */
	
	public JoiningForm fetchEmployeeJoiningForm(Long leaveSK)throws Exception{
		return getEmployeeJoiningFormSession().fetchEmployeeJoiningForm(leaveSK);
	}

}
