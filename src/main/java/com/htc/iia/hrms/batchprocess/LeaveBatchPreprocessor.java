/*
 * Prepares per-employee leave policy data before a leave batch. generateEmployeeLeavePolicy first
 * has generateTemporaryEmployeeLeavePolicy pick the leave types for the calculation base (date of
 * join or calendar year), look up the first matching policy for each active employee and leave
 * type, and insert each match into a temporary table tagged with a session ID. It then reads the
 * temporary rows back through the DAO and groups them by person key. Active employee rows are
 * positional lists whose first six columns are person, cadre, employment status, service type,
 * primary designation and date of join.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveBatchPreprocessor 
{
	private static final Logger log = Logger.getInstance(LeaveBatchPreprocessor.class);

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO()
	{
		return HRMSBatchProcessDAOImpl.getInstance();
	}
	
   /**
    * Populate employees leave policy details
    * @param entityManager 
    * @param leaveBatch 
    * @param activeEmployee 
    * @param calendarYearProcess 
    * @throws Exception
    */
	@SuppressWarnings("unchecked")
	public static HashMap<String, ArrayList<?>> generateEmployeeLeavePolicy(EntityManager entityManager, BatchProcess leaveBatch, ArrayList<?> activeEmployee, Boolean calendarYearProcess) throws Exception
	{	     
		log.info("generateEmployeeLeavePolicy of Leave Batch pre processor called.");
		HashMap params = new HashMap();
		// get temporary leave policy
		generateTemporaryEmployeeLeavePolicy(entityManager, leaveBatch, activeEmployee, calendarYearProcess);

		// The params map passed here is empty, so this fetch is not narrowed by session, company
		// or leave type. Every returned row is matched against the employees below.
		ArrayList<?> temporaryEmployeeLeavePolicy = getHRMSBatchProcessDAO().fetchTemporaryEmployeeLeavePolicy(params);
		HashMap<String, ArrayList<?>> employeeLeavePolicyDetail = new HashMap<String, ArrayList<?>>();
		
		ArrayList employeeRow = new ArrayList();
		String personSK = null;
		String temporaryLeavePolicyEmployeeSK = null;
		ArrayList temporaryEmployeeLeavePolicyRow = new ArrayList();
		ArrayList employeeLeavePolicy = new ArrayList();
		
		log.debug("*****------*****"+ " temporaryEmployeeLeavePolicy.size() " + temporaryEmployeeLeavePolicy.size());
		if(activeEmployee != null && temporaryEmployeeLeavePolicy != null)
		{
			// For each active employee, every temporary row whose column 0 equals that person key
			// is collected, giving an employees-times-rows scan. An employee with no match still
			// gets an empty list, and a repeated person key replaces its earlier entry with an
			// equal list.
			for(int i = 0; i < activeEmployee.size(); i++)
			{
				employeeRow = (ArrayList)activeEmployee.get(i);
				personSK = (String)employeeRow.get(0);
				temporaryLeavePolicyEmployeeSK = null;
				temporaryEmployeeLeavePolicyRow = new ArrayList();
				employeeLeavePolicy = new ArrayList();
				
				for(int j = 0; j < temporaryEmployeeLeavePolicy.size(); j++)
				{
					temporaryEmployeeLeavePolicyRow = (ArrayList)temporaryEmployeeLeavePolicy.get(j);
					temporaryLeavePolicyEmployeeSK = (String)temporaryEmployeeLeavePolicyRow.get(0);
					// The employee row's column 0 must be non-null, since equals is called on it.
					if(personSK.equals(temporaryLeavePolicyEmployeeSK))
					{
						employeeLeavePolicy.add(temporaryEmployeeLeavePolicyRow);
					}
				}
				employeeLeavePolicyDetail.put(personSK, employeeLeavePolicy);
			}
		}
		
		activeEmployee = null;
		temporaryEmployeeLeavePolicy = null;
		log.debug("generateEmployeeLeavePolicy of Leave Batch pre processor ends.");
		return employeeLeavePolicyDetail;
	}
	
	/**
    * Populate Temporary Employees Leavepolicy 
    * @param entityManager 
   * @param leaveBatch 
   * @param activeEmployee 
   * @param calendarYearProcess 
   * @throws Exception
    */
	@SuppressWarnings("unchecked")
	public static void generateTemporaryEmployeeLeavePolicy(EntityManager entityManager, BatchProcess leaveBatch, ArrayList<?> activeEmployee, Boolean calendarYearProcess) throws Exception
	{
		log.debug("generateTemporaryEmployeeLeavePolicy of Leave Batch pre processor called.");
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		//get date of join process leave type
		if(calendarYearProcess==false)
		{
			log.debug("------------ Inside date of join process leave type ");
			params.put("calculationBase", "JD");
		}
		//get calendar process leave type
		else
		{
			log.debug("------------ Inside calendar year process leave type ");
			params.put("calculationBase", "CY");
		}
		ArrayList<?> leaveType = getHRMSBatchProcessDAO().fetchLeaveTypeByCalculationBase(params);
		
		String personSK = null;
		String cadreSK = null;
		String employmentStatusSK = null;
		String serviceTypeSK = null;
		String primaryDesignationSK = null;
		String dateOfJoin = null;
		Long leavePolicySK = null;
		ArrayList employeeRow = new ArrayList();
		String leaveTypeSK = null;
		
		if(activeEmployee != null)
		{
			for(int i = 0; i < activeEmployee.size(); i++)
			{
				employeeRow = (ArrayList)activeEmployee.get(i);
				
				personSK = (String)employeeRow.get(0);
				cadreSK = (String)employeeRow.get(1);
				employmentStatusSK = (String)employeeRow.get(2);
		    	serviceTypeSK = (String)employeeRow.get(3);
		    	primaryDesignationSK = (String)employeeRow.get(4);
				dateOfJoin = (String)employeeRow.get(5);
				
				
				//get leave policy details
				log.debug("---------------- personSK " + personSK + "--------- cadre SK "+ cadreSK + 
						"---------- employmentStatusSK " + employmentStatusSK + "------------- service type sk " + serviceTypeSK +
						"--------- Role SK " + primaryDesignationSK + "--------- DOJ " + dateOfJoin);
				ArrayList<String> leavePolicy = null;
				if(leaveType != null)
				{
					// For each leave type (key in column 0 of its row), the first matching policy
					// is looked up, and a null or empty result skips the insert. An employee can
					// therefore end up with temporary rows for some leave types and none for
					// others.
					for(int j = 0; j < leaveType.size(); j++)
					{
						leaveTypeSK = (String)((ArrayList)leaveType.get(j)).get(0);
							// The batch's last executed date must be non-null, since
							// getLeavePolicySK calls toString on it.
							leavePolicy = getLeavePolicySK(entityManager, personSK,leaveTypeSK, cadreSK, serviceTypeSK, primaryDesignationSK, employmentStatusSK, dateOfJoin, leaveBatch.getLastExecutedDate());
						if(leavePolicy != null && leavePolicy.size() > 0)
						{
							
							log.debug("employeeSK: "+personSK+"-- LeaveType SK: "+leaveTypeSK+"---LEAVE POLICY SK: "+leavePolicy.get(4));
							// The batch's company ID is used only to build the session ID; the
							// inserted row's own CompanyID comes from the policy row.
							populateTemporaryEmployeeLeavePolicy(leavePolicy,leaveTypeSK,personSK, cadreSK, employmentStatusSK, serviceTypeSK, primaryDesignationSK, dateOfJoin, leaveBatch.getCompanyID().toString());
						}
					}
				}
			}
		}
		activeEmployee = null;
	}

	/**
    * Fetch the first leave policy row matching the employee and leave type
   * @param entityManager 
   * @throws Exception
    */
	private static ArrayList<String> getLeavePolicySK(EntityManager entityManager, String personSK, String leaveTypeSK, String cadreSK, String serviceTypeSK, String primaryDesignationSK, String employmentStatusSK, String dateOfJoin, Timestamp lastExecutedDate) throws Exception
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		
		//get leave policy SK
		params.put("personSK", personSK);
		params.put("leaveTypeSK", leaveTypeSK);
		params.put("cadreSK", cadreSK);
		params.put("serviceTypeSK", serviceTypeSK);
		params.put("primaryDesignationSK", primaryDesignationSK);
		params.put("lastExecutedDate", lastExecutedDate.toString());
		params.put("employmentStatusSK", employmentStatusSK);
		params.put("dateOfJoin", dateOfJoin);
		ArrayList leavePolicy = getHRMSBatchProcessDAO().fetchLeavePolicy(params);
		ArrayList<String> leavePolicyRow = null;
		
		// When several policies match, only the first row returned by the DAO is used; null is
		// returned when none match.
		if(leavePolicy != null && leavePolicy.size() > 0)
		{
			leavePolicyRow = (ArrayList<String>)leavePolicy.get(0);
		}		

		return leavePolicyRow;
	}

	/**
    * Populate leave policy details into Temporary Table for employees
    * @param leavePolicy 
    * @param personSK 
    * @param roleSK 
    * @param leaveTypeSK
   * @throws Exception
    */
	@SuppressWarnings("unchecked")
	private static void populateTemporaryEmployeeLeavePolicy(ArrayList<String> leavePolicy,String leaveTypeSK, String personSK, String cadreSK, String employmentStatusSK, String serviceTypeSK, String roleSK, String dateOfJoin, String companySK) throws Exception
	{
		log.debug("populateTemporaryEmployeeLeavePolicy of LeaveBatchProcess called.");
		
		Long employeeCadreSK = null;
		employeeCadreSK = Utilities.convertToLong(cadreSK);
		
		Long leavePolicySK = null;
		// The policy row is read by position: column 4 is the policy key, 7 the duration, 8 the
		// number of days, 26 and 28 the maximum and the carried-forward days, and 11 the company
		// ID. The row therefore needs at least 29 columns.
		leavePolicySK = Utilities.convertToLong(leavePolicy.get(4));
		log.debug("leavePolicySK==========++++++++" + leavePolicySK);
		
		Double leavePolicyDuration = Utilities.convertToDouble(leavePolicy.get(7));
		Double numberOfDays = Utilities.convertToDouble(leavePolicy.get(8));
		
		Double maximumCarryForwardDays=Utilities.convertToDouble(leavePolicy.get(26));
		
    	Double carriedForwardDays=Utilities.convertToDouble(leavePolicy.get(28));
    	// A missing company ID is stored as an empty string, not null.
    	String companyID= leavePolicy.get(11)!=null? leavePolicy.get(11):"";
    	// The session ID is today's date text, an underscore and the batch company key, so all
    	// inserts for one company on one day share it; for company 1 it ends in _1.
    	// LeaveBatchPostProcessor.deleteTemporaryTable also takes a session ID for its delete.
    	String sessionID = Utilities.getDateFromTimestamp(Utilities.now()) + "_" + companySK;
    	
		HashMap<String, Object> paramHashMap = new HashMap<String, Object>();
		paramHashMap.put("personSK", personSK);
		paramHashMap.put("leaveTypeSK", leaveTypeSK);
		paramHashMap.put("cadreSK", cadreSK);
		paramHashMap.put("serviceTypeSK", serviceTypeSK);
		paramHashMap.put("primaryDesignationSK", roleSK);
		paramHashMap.put("employmentStatusSK", employmentStatusSK);
		paramHashMap.put("leavePolicySK", leavePolicySK);
		paramHashMap.put("duration", leavePolicyDuration);
		paramHashMap.put("numberOfDays", numberOfDays);	
		paramHashMap.put("maximumCarryForwardDays", maximumCarryForwardDays);
		paramHashMap.put("carriedForwardDays", carriedForwardDays);
		
		// The creator is fixed as Admin, and the creation date carries no time part.
		paramHashMap.put("userCreated","Admin");
		paramHashMap.put("dateCreated", Utilities.getCurrentDateWithoutTime());
		paramHashMap.put("CompanyID", companyID);
		paramHashMap.put("session_id", sessionID);
		paramHashMap.put("dateOfJoin", dateOfJoin);
		// Inserts go through the process connection using the named statement, whose placeholders
		// must match these map keys.
		SQLUpdateManager.doDBTransaction(DBManager.getConnectionForProcess(), "TemporaryEmployeeLeavePolicyInsertStmt", paramHashMap);
	}
}
