package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.vo.EmployeeSalaryDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Interface EmployeeSalaryDetailsDAO.
 */
public interface EmployeeSalaryDetailsDAO {

	/**
	 * Fetch employee salary details.
	 * 
	 * @param salaryDetailsIB
	 *            the salary details ib
	 * @return the list
	 * @throws Exception
	 *             the Exception
	 */
	public List<HashMap<String, Object>> fetchEmployeeSalaryDetails(EmployeeSalaryDetailsIB salaryDetailsIB) throws Exception;

	/**
	 * Fetch company details.
	 * 
	 * @return the hash map
	 * @throws Exception
	 *             the Exception
	 */
	public HashMap<String, Object> fetchCompanyDetails() throws Exception;

	/**
	 * Gets the employee salary details.
	 * 
	 * @param salaryDetailsIB
	 *            the salary details ib
	 * @return the employee salary details
	 * @throws Exception
	 *             the exception
	 */
	public List<HashMap<String, Object>> getEmployeeSalaryDetails(ArrayList<EmployeeSalaryDetailsIB> salaryDetailsIB) throws Exception;

}
