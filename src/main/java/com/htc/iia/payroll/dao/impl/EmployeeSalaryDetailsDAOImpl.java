/*
 * Turns payroll data into row maps keyed by fixed column names: one map of company contact
 * details, and one list of per-employee salary maps. The employee maps come either from the
 * "RPTEmployeeSalaryDetailsSQL" query or from beans the caller already holds. Both paths produce
 * the same eight keys, with both salary values as BigDecimal. Query results are lists of rows,
 * each row a list of columns read by position.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.EmployeeSalaryDetailsDAO;
import com.htc.iia.payroll.vo.EmployeeSalaryDetailsIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeSalaryDetailsDAOImpl implements EmployeeSalaryDetailsDAO{
	
	private EmployeeSalaryDetailsDAOImpl(){
		
	}
	private static EmployeeSalaryDetailsDAOImpl instance = null;

	/**
	 * Creates the instance on the first call and returns the stored one after that.
	 */
	public static EmployeeSalaryDetailsDAOImpl getInstance() {
		if ( instance == null ) {
			
			synchronized ( EmployeeSalaryDetailsDAOImpl.class ) {
				
				instance = new EmployeeSalaryDetailsDAOImpl();
			}
		
		}
		return instance;
	}
	
	public HashMap<String, Object> fetchCompanyDetails() throws Exception
	{
		// Runs with an empty parameter map and reads only the first row. When the result is null
		// or empty, the returned map is empty rather than null.
		ArrayList<?> result = QueryManager.executeQuery( "FetchCompanyForReportSQL", new HashMap(),0,1 );
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();
		if(result!=null && result.size() > 0)
		{
		    // Columns are read by position: 0–2 are the address lines, 10–13 are phone, fax, email
		    // and website, and 14 is the company name. Each cast needs a String or null in that
		    // column.
		    ArrayList<?> record = (ArrayList<?>)result.get( 0 );
			hMapResult.put( "ADDRESS_LINE1"	,(String)record.get(0));
			hMapResult.put( "ADDRESS_LINE2"	,(String)record.get( 1 ) );
			hMapResult.put( "ADDRESS_LINE3"	,(String)record.get( 2 ) );
			hMapResult.put( "COMPANY_NAME"	,(String)record.get( 14 ) );
			hMapResult.put( "PHONE"	,(String)record.get( 10 ) );
			hMapResult.put( "FAX"	,(String)record.get( 11 ) );
			hMapResult.put( "EMAIL"	,(String)record.get( 12 ) );
			hMapResult.put( "WEBSITE"	,(String)record.get( 13 ) );
			
			
		}
		return hMapResult;
	}


	public List<HashMap<String, Object>>  fetchEmployeeSalaryDetails(EmployeeSalaryDetailsIB employeesalarydetails)
			throws Exception
			
	{
		
		HashMap<String, Object> empMap = new HashMap<String, Object>();
		empMap.put("PRS_SK", employeesalarydetails.getPersonSK());
		
		// Every row must have at least eight columns, in the order read below.
		ArrayList<?> empDetails = QueryManager.executeQuery("RPTEmployeeSalaryDetailsSQL", empMap);
		List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();


		// columnCount indexes rows of the result, not columns.
		for (int columnCount = 0; columnCount < empDetails.size(); columnCount++) {

			ArrayList<?> rowList = (ArrayList<?>)empDetails.get( columnCount );
			HashMap<String, Object> params = new HashMap<String, Object>();
			String employeeId = (String) rowList.get(0);
			params.put("EMPLOYEE_ID", employeeId);
			String employeeName =(String) rowList.get(1);
			params.put("EMPLOYEE_NAME",  employeeName);
			String department = (String)rowList.get(2);
			params.put("DEPARTMENT", department);
			String designation = (String)rowList.get(3);
			params.put("DESIGNATION",designation);
			String grade = (String)rowList.get(4);
			params.put("GRADE", grade);
			String edtype = (String)rowList.get(5);
			params.put("EDTYPE", edtype);
			// Converting through toString accepts a numeric column whatever its Java type, so a
			// value printing as "1500.50" becomes BigDecimal 1500.50 with scale 2. A null column
			// throws NullPointerException, and non-numeric text throws NumberFormatException.
			BigDecimal oldSalary = new BigDecimal(rowList.get(6).toString());
			params.put("OLD_SALARY", oldSalary);
			BigDecimal activeSalary = new BigDecimal(rowList.get(7).toString());
			params.put("ACTIVE_SALARY", activeSalary);
			
		

			records.add(params);
		}

		return records;
		
	}
	
	/**
	 * Builds the same eight keys as fetchEmployeeSalaryDetails from the given beans without
	 * querying. An empty list gives an empty result.
	 */
	public List<HashMap<String, Object>>  getEmployeeSalaryDetails(ArrayList<EmployeeSalaryDetailsIB> empSalaryList)
			throws Exception
			
			{
				
				
				List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();


				for (int columnCount = 0; columnCount < empSalaryList.size(); columnCount++) {

					EmployeeSalaryDetailsIB rowList = empSalaryList.get( columnCount );
					HashMap<String, Object> params = new HashMap<String, Object>();
					String employeeId = rowList.getEmployeeId();
					params.put("EMPLOYEE_ID", employeeId);
					String employeeName = rowList.getEmployeeName();
					params.put("EMPLOYEE_NAME",  employeeName);
					String department = rowList.getDepartment();
					params.put("DEPARTMENT", department);
					String designation = rowList.getDesignation();
					params.put("DESIGNATION",designation);
					String grade = rowList.getGrade();
					params.put("GRADE", grade);
					String edtype = rowList.getEdtype();
					params.put("EDTYPE", edtype);
					System.out.println(employeeId + "==" + edtype);
					// The salaries are converted to BigDecimal so that both methods store the same
					// value type under OLD_SALARY and ACTIVE_SALARY.
					BigDecimal oldSalary = new BigDecimal(rowList.getOldSalary());
					params.put("OLD_SALARY", oldSalary);
					BigDecimal activeSalary = new BigDecimal(rowList.getActiveSalary());
					params.put("ACTIVE_SALARY", activeSalary);
					
				

					records.add(params);
				}

				return records;
				
			}


}
