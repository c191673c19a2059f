/*
 * Serves as the single entry point for employee salary and pension work: saving, searching and
 * deleting salary records, fetching pay headers, earnings and deductions, and pension headers and
 * details, recalculating pay and allowances, and checking administrator rights. Every public
 * method looks up the remote salary session bean by JNDI name, passes its arguments straight
 * through and returns the bean's result unchanged. Nothing is shared between calls beyond the
 * singleton itself, and no call order is required.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeSalarySession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeSalaryService {

	private static EmployeeSalaryService instance = null;

	private EmployeeSalaryService() {

	}

	/**
	 * The first call that finds the field null creates the instance, and later calls get the same
	 * object.
	 */
	public static EmployeeSalaryService getInstance() {
		if (instance == null)
			instance = new EmployeeSalaryService();
		return instance;
	}

	/**
	 * Save Employee Salary
	 * @param employeeSalary
	 * @return employeeSalary
	 * @throws Exception 
	 */
	public EmployeeSalary save(EmployeeSalary employeeSalary) throws Exception {		
		return getEmployeeSalarySession().save(employeeSalary);
	}

	/**
	 * search Employee Salary
	 * @param personSK,isSuperUser
	 * @return employeeSalary
	 * @throws Exception 
	 */
	public EmployeeSalary search(Long personSK,Boolean isSuperUser) throws Exception {		
		return getEmployeeSalarySession().search(personSK,isSuperUser);
	}
	
	public EmployeeSalary fetchSalary(Long siteSK,Boolean isPayslip) throws Exception {		
		return getEmployeeSalarySession().fetchSalary(siteSK,isPayslip);
	}

	public PayHeader getPayDetail(EmployeeSalary employeeSalary) throws Exception{
		return getEmployeeSalarySession().getPayDetail(employeeSalary);
	}
	
	/**
	 * getEmployeeSalarySession
	 * @return EmployeeSalarySession
	 * @throws LookupException 
	 */
	private EmployeeSalarySession getEmployeeSalarySession() throws LookupException {
		// The lookup runs on every call and is not cached, so each public method here costs one
		// naming lookup; a lookup failure surfaces as LookupException, which the public methods
		// pass on under their declared Exception.
		EmployeeSalarySession employeeSalarySession = (EmployeeSalarySession) ContextWrapper
				.lookup("ebap/EmployeeSalarySessionBean/remote");

		return employeeSalarySession;
	}
	
	/**
	 * fetchEarningsAndDeductions
	 * @param employeeSalary,String
	 * @return HashMap
	 * @throws Exception 
	 */
	
	public HashMap<String, ArrayList<EarningsAndDeductions>> fetchEarningsAndDeductions(EmployeeSalary employeeSalary,String isPension) throws Exception {
       // isPension is a String flag passed through as given; the result maps a String key to a
       // list of earnings and deductions records built by the bean.
       return getEmployeeSalarySession().fetchEarningsAndDeductions(employeeSalary,isPension);
	}
	/**
	 * Delete
	 * return void 
	 * @param employeeSalarySk
	 * @throws Exception 
	 */
	public void delete(Long employeeSalarySk) throws Exception {
		getEmployeeSalarySession().delete(employeeSalarySk); 
	}  

	/**
	 * Fetch Employee Actual detail
	 * return ArrayList 
	 * @param companyID,employeeActualSK
	 * @throws Exception 
	 */
	public ArrayList fetchEmployeeActualDetails(String companyID ,Long employeeActualSK) throws Exception {		
		return getEmployeeSalarySession().fetchEmployeeActualDetails(companyID,employeeActualSK);
	}
	
	/**
	 * isAdministrator
	 * return Boolean 
	 * @param code,ArrayList roles
	 * @throws Exception 
	 */
	public Boolean isAdministrator(String code,ArrayList<Role> roles)throws Exception{
		// The Boolean is returned boxed, exactly as the bean gave it, so unboxing it in a
		// condition throws NullPointerException if the bean returns null.
		Boolean isAdmin = getEmployeeSalarySession().isAdministrator(code,roles);
		return isAdmin;
	
	}
	
	/**
	 * All four arguments are forwarded unchanged, and the recalculated PayHeader comes back from
	 * the bean.
	 */
	public PayHeader fetchReCalculatePayDetail(PayHeader payHeader, Long employeeActualSK, String processType, Long customerId) throws Exception{		
		return getEmployeeSalarySession().fetchReCalculatePayDetail(payHeader, employeeActualSK, processType, customerId);
	}
	
	public ArrayList fetchEmployeePensionDetails(String companyID ,Long pensionForHeaderSK) throws Exception {
		
		return getEmployeeSalarySession().fetchEmployeePensionDetails(companyID,pensionForHeaderSK);
	} 
	
	
	public ArrayList fetchPensionHeader(String companyID, Long processType) throws Exception{
		return getEmployeeSalarySession().fetchPensionHeader(companyID, processType);
	}
	
	/**
	 * The two SK values and the isActual flag go straight to the bean, which decides how they
	 * select the pension detail.
	 */
	public EmployeeSalary getPensionDetailFromSettlement(Long employeePensionSK,Boolean isActual,Long employeePensionForPrintSK) throws Exception {
       return getEmployeeSalarySession().getPensionDetailFromSettlement(employeePensionSK,isActual,employeePensionForPrintSK);
	}
	/**
	 * fetchPensionTypeForHeader
	 * return ArrayList 
	 * @param companyID,pensionPayperiodID
	 * @throws Exception 
	 */
	
	public ArrayList  fetchPensionTypeForHeader(String companyID,Long pensionPayperiodID) throws Exception{
		return getEmployeeSalarySession().fetchPensionTypeForHeader(companyID,pensionPayperiodID);
	}

	/**
	 * calculatePayDetail
	 * return BigDecimal
	 * @param employeeSalary,processTypeSk
	 * @throws Exception
	 */
	public BigDecimal calculatePayDetail(EmployeeSalary employeeSalary, Long processTypeSk) throws Exception{
		return getEmployeeSalarySession().calculatePayDetail(employeeSalary,processTypeSk);
	}
	
	/**
	 * isPayslipAdmin
	 * return Boolean 
	 * @param code,value
	 * @throws Exception 
	 */
	public Boolean isPayslipAdmin(String code,String value)throws Exception{
		// Same boxed-Boolean handling as isAdministrator, but keyed by a code and value pair
		// instead of a role list.
		Boolean isAdmin = getEmployeeSalarySession().isPayslipAdmin(code,value);
		return isAdmin;
	
	}
	
	/**
	 * recalculateAllActiveSalaries
	 * 
	 * @param salaryRecalculateList
	 * @throws Exception
	 */
	public boolean recalculateAllActiveSalaries(
			ArrayList<EmployeeSalary> salaryRecalculateList) throws Exception {

		// The whole list goes to the bean in one remote call, and its boolean reply is returned
		// unchanged.
		return getEmployeeSalarySession()
				.recalculateAllActiveSalaries(salaryRecalculateList);
	}
	
	public BigDecimal calculateTransportAllowance(EmployeeSalary employeeSalary, PayHeader payHeader, Long processTypeSk) throws Exception{
		// Forwards to the session method spelled calculateTranaportAllowance, the name the bean
		// interface declares, and returns its amount.
		return getEmployeeSalarySession().calculateTranaportAllowance(employeeSalary,payHeader,processTypeSk);
	}
}
