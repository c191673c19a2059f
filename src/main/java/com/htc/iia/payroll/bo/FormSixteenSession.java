package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormStructure;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for Form 16 generation. In the bean, batch processing and saving each run in
 * one container transaction per call. Any exception rolls back all employees in that call.
 */
@Remote
public interface FormSixteenSession {

	/**To get the details for the specified period.
	 * @param personSk- to get the form16 details for the particular employee.
	 * @param taxYearSk primary key of the Tax year.
	 * @return formStructure.
	 * @throws Exception
	 */
	public ArrayList<FormStructure> getFormSixteenDetails(Long personSk,Long taxYearSk)throws Exception;

	/**To process the form16 for all the employee
	 * @param taxYearSk-primary key of the Tax year.
	 * @param employees
	 * @throws Exception 
	 */
	public void batchProcessFormSixteen(Long taxYearSk,ArrayList<Employee> employees) throws Exception;

	/**To save the form16 structures
	 * @param formstructures-to persist the data for all employees for the particular period.
	 * @param taxYearSK 
	 * @throws Exception 
	 */
	public void saveFormStructure(ArrayList<FormStructure> formstructures,Long taxYearSK) throws Exception;

	/** To get all the employees for which the form16 should be generated.
	 * @param taxYearrSk-tax year id.
	 * @return employeesList-list of employees for which the form 16 should be generated.
	 * @throws Exception
	 */
	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long	taxYearrSk)throws Exception;

	/**
	 * Overload that narrows the search to one person. personSK is passed as a String, while the
	 * other person keys here are Long.
	 */
	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long taxYearrSk, String personSK) throws Exception;
	
	
}
