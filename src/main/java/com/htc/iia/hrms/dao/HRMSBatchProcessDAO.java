/*
 * Declares the data access behind HRMS batch jobs: accommodation, career history, separation,
 * employment status, increments, loans, salary status, feedback periods, weekend days and leave.
 * Many methods take an HRMSParameters and return void, so their results can reach the caller only
 * through changes to that object or the database. Others return an updated HRMSParameters for the
 * caller to carry into the next step. The leave and weekend fetches take a HashMap<String,Object>
 * of criteria, no EntityManager, and return ArrayList<?>, which callers must cast.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveBalanceHistory;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.Holiday;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.hrms.batchprocess.HRMSParameters;
import com.htc.iia.hrms.db.FeedbackPeriods;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface HRMSBatchProcessDAO {
	/**
	 * Takes a BatchProcess beside the parameters, as processSeparationLogic does.
	 */
	public void fetchAccommodation(EntityManager entityManager,HRMSParameters parameters,BatchProcess batchProcess) throws Exception;
	public void saveAccommodation(HRMSParameters parameters,EntityManager entityManager) throws Exception;
	public void updateCareerHistory(HRMSParameters parameters,EntityManager entityManager) throws Exception;
	/**
	 * Keyed by personRoleSK. recordStatus is a Boolean object, so it can also be passed as null.
	 */
	public void updateSalaryComponentStatus(EntityManager entityManager,Long personRoleSK,Boolean recordStatus)throws Exception;

	public void processSeparationLogic(EntityManager entityManager,HRMSParameters hrmsParameters, BatchProcess batchProcess)throws Exception;
	/**
	 * Returns HRMSParameters; fetchExistingFinancePeriod and saveLoanDetails do the same. Callers
	 * should keep the returned instance.
	 */
	public HRMSParameters updateEmployementStatus(HRMSParameters hrmsParameters,EntityManager entityManager)throws Exception;

	public void fetchEmployeeIncrement(EntityManager entityManager,HRMSParameters hrmsParameters)throws Exception;

	public void saveFeedbackPeriods(EntityManager entityManager,ArrayList<FeedbackPeriods> feedbackPeriods)throws Exception;

	public HRMSParameters fetchExistingFinancePeriod(HRMSParameters hrmsParameters, EntityManager entityManager) throws Exception;

	public void fetchLoanDetails(EntityManager entityManager, HRMSParameters hrmsParameters) throws Exception;

	public HRMSParameters saveLoanDetails(EntityManager entityManager, HRMSParameters hrmsParameters) throws Exception;

	/**
	 * Returns a Boolean for the given business date.
	 */
	public Boolean isFeedbackPeriodExists(EntityManager entityManager, Timestamp businessDate)throws Exception;

	public void saveWeekendDays(EntityManager entityManager,Holiday holiday) throws Exception;

	/**
	 * The map's keys and values are not typed beyond String and Object. The method and its callers
	 * must agree on the key names.
	 */
	public ArrayList<?> fetchWeekendDays(HashMap<String,Object> getRecords)throws Exception;

	public void updateSalaryStatus(HRMSParameters hrmsParameters, EntityManager entityManager) throws Exception;

	public ArrayList<?> fetchLeavePolicy(HashMap<String,Object> getRecords) throws Exception;

	public ArrayList<?> fetchActiveEmployee(HashMap<String,Object> getRecords) throws Exception, 
			Exception;

	public ArrayList<?> fetchLeaveTypeByCalculationBase(HashMap<String,Object>getRecords)throws Exception;

	public ArrayList<?> fetchTemporaryEmployeeLeavePolicy(HashMap<String,Object>getRecords)throws Exception;

	/**
	 * getLeaveBalance and getLeaveBalanceHistory declare no checked exception. Both are keyed by
	 * employee and leave type.
	 */
	public ArrayList<LeaveBalance> getLeaveBalance(EntityManager entityManager,Long employeeSK, Long leaveTypeSK);

	public ArrayList<LeaveBalanceHistory> getLeaveBalanceHistory(EntityManager entityManager,Long employeeSK, Long leaveTypeSK);

	public ArrayList<?> fetchLeaveProcessFailedEmployee(HashMap<String, Object> getRecords) throws Exception;

	/**
	 * Takes the table name as a String, with no EntityManager.
	 */
	public void deleteTemporaryTable(String tableName, String employeeID)throws Exception;

	/**
	 * Takes a ProcessExecution and declares no checked exception.
	 */
	public void deleteProcessExecution(EntityManager entityManager, ProcessExecution processExecution);

	public ArrayList<?> getPendingDocumentDetails()throws Exception;

}
