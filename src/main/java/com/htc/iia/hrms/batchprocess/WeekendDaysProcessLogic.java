/*
 * Batch step that generates one calendar year of weekend holidays for a company from the
 * WEEKEND_DAYS project parameter. processBatch reads the mandatory days, the optional days, the
 * week values and the INCLUDES/EXCLUDES switch from that parameter. It finds the target year by
 * adding one year to the process's last executed value. generateWeekendDays queries the matching
 * dates and saves one Holiday row per kept date. Every outcome adds an execution record to the
 * process's log list, and the finally block always saves the process, moving the last executed
 * value forward a year only after success.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.Holiday;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;

public class WeekendDaysProcessLogic implements HRMSBatchProcessBase {

	private static final Logger log = Logger
			.getInstance(WeekendDaysProcessLogic.class);

	private static WeekendDaysProcessLogic instance;

	public static WeekendDaysProcessLogic getInstance() {
		instance = new WeekendDaysProcessLogic();
		return instance;
	}

	private static HRMSBatchProcessDAOImpl getHRMSBatchProcessDAO() {
		return HRMSBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Entry point
	 * 
	 */
	public void processBatch(EntityManager entityManager,
			HRMSParameters batchParameters) throws Exception {
		String lastexe;
		// This is the process's own execution list, so the records added below become part of the
		// process that is saved in finally.
		ArrayList<ProcessExecution> logs = batchParameters.getProcess()
				.getProcessExecution();

		ProcessExecution execution = new ProcessExecution();
		BatchProcess process = batchParameters.getProcess();
		
		try {
			/*
			 * find out project parameter for mandatory and optional weekend
			 * Days.
			 */
			ProjectParameter projectParameter = ProjectParameterLogic
					.getProjectParameter("WEEKEND_DAYS", entityManager);

			// This exception is caught by the catch block below, which records a FATAL failure,
			// saves the process and rethrows.
			if (projectParameter == null) {
				throw new Exception(
						" No Project parameter for week end days defined. Define a project parameter with code WEEKEND_DAYS");
			} else {
				Long companyID	=	batchParameters.getProcess().getCompanyID();
				lastexe			=	batchParameters.getProcess().getLastExecutedObjectValue();
				// A missing last executed value is treated as a validation failure, not an
				// exception, so the process is still rescheduled and saved.
				if(lastexe != null){
					Timestamp startDate = Utilities
							.getTimeStamp(lastexe);
					// The stored value marks the last year already generated, so one year is
					// added. A value in year N gives currentYear N+1.
					startDate = Utilities.addYears(startDate, 1);
					int currentYear = Utilities.getYear(startDate);

					String userDefined1 = projectParameter.getUserDefined1(); // Mandatory
					String userDefined2 = projectParameter.getUserDefined2(); // Optional
					String userDefined4 = projectParameter.getUserDefined4();// Weeks for optional days
					// A null user-defined field fails here with a NullPointerException, which the
					// catch block records as FATAL. A field without commas yields a one-element
					// array.
					String[] mandatoryHolidays = userDefined1.split(",");
					String[] optionalHolidays = userDefined2.split(",");
					String[] optionalHolidaysValues = userDefined4.split(",");
					String function = projectParameter.getUserDefined3();

					generateWeekendDays(entityManager, mandatoryHolidays,
							optionalHolidays, currentYear,
							optionalHolidaysValues, function, companyID);
					// Success is recorded only after every generated row has been saved. The next
					// run time is taken from BatchPostProcessor.
					execution.setStatus("SUCCESS");
					execution.setObject(process.getProcessCode());
					BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), execution);
					logs.add(execution);
					process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
				} else {
					log.debug("----------------- in null-----------------------");
					execution.setStatus("FAILED");
					execution.setErrorType("VALIDATION");
					execution.setErrorText("Last executed financial year not found.");
					ProcessExecution processExecution= BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), execution);
					logs.add(processExecution);
					process.setProcessExecution(logs);
					process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
				}
			}
		} catch (Exception exception) {
			// The failure is recorded and saved through finally, and the exception is rethrown so
			// the caller also sees it.
			exception.printStackTrace();
			execution.setStatus("FAILED");
			execution.setErrorType("FATAL");
			execution.setErrorText("FATAL");
			BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), execution);
			logs.add(execution);
			process.setProcessExecution(logs);
			throw exception;
		} finally {
			// The year is advanced only on SUCCESS, so a failed or skipped run generates the same
			// year again next time. Status is never null here because every path sets it before
			// finally runs.
			if (batchParameters.getProcess().getLastExecutedObjectValue() != null
					&& execution.getStatus().equals("SUCCESS")) {
				Timestamp lastExecutedObjectValue = Utilities
						.getTimeStamp(process.getLastExecutedObjectValue());
				Timestamp lastexeValue = Utilities
						.addYears(lastExecutedObjectValue, 1);
				process.setLastExecutedObjectValue(lastexeValue.toString());
			}
			// Runs on every path, including failures, so the new schedule and execution log are
			// always saved.
			BatchProcessWrapperLogic.saveBatchProcess(entityManager, process);
		}

	}

	/**
	 * This method generates the weekend days and saves the certain data into
	 * DB.
	 * 
	 */
	private void generateWeekendDays(EntityManager entityManager,
			String[] mandatoryHolidays, String[] optionalHolidays,
			int currentYear, String[] optionalHolidaysValues, String function,
			Long companyID) throws Exception {

		// Each result row is read positionally: index 0 is the date string, index 1 the day and
		// index 2 the week value. The date gets a midnight time appended before it is parsed.
		HashMap<String, Object> params = prepareQueryParams(mandatoryHolidays,
				optionalHolidays, currentYear);
		HRMSBatchProcessDAOImpl instance = getHRMSBatchProcessDAO();
		ArrayList<?> result = instance.fetchWeekendDays(params);

		List<?> optionalDays = Arrays.asList(optionalHolidays);
		List<?> optionalDaysValues = Arrays.asList(optionalHolidaysValues);

		for (int i = 0; i < result.size(); i++) {

			ArrayList<?> row = (ArrayList<?>) result.get(i);

			Holiday holiday = new Holiday();

			holiday.setHolidayDate(Utilities.getTimeStamp((String) row.get(0)
					+ " 00:00:00"));

			String week = (String) row.get(2);
			String day = (String) row.get(1);

			holiday.setCompanyID(companyID);

			/*
			 * This part of code is for ignoring the days which are defined in
			 * the userDefined2 columns of ProjectParameter and if the userdefined3
			 * column contains the value EXCLUDES. Otherwise Includes the
			 * particular days of the ProjectParameter UserDefined2 columns
			 */
			if (optionalDays.contains(day) && "EXCLUDES".equals(function)
					&& optionalDaysValues.contains(week)
					|| (optionalDays.contains(day) && "INCLUDES".equals(function) && !optionalDaysValues
							.contains(week))) {

			} else {
				setWeekendDays(holiday);
				getHRMSBatchProcessDAO().saveWeekendDays(entityManager, holiday);
			}

		}
	}

	/**
	 * prepares and set the parameter for QueryParam
	 * 
	 */
	private HashMap<String, Object> prepareQueryParams(
			String[] mandatoryHolidays, String[] optionalHolidays,
			int currentYear) {

		// startDate is the first of January of the target year in dd/MM/yyyy order, and year is
		// the same year as a string.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("startDate", "01/01/"
				+ String.valueOf(currentYear));
		params.put("year", String.valueOf(currentYear));
		// Builds a quoted list of day values for the query. Mandatory {"A"} and optional {"B"}
		// give "'A' ,'B' ,". The final comma then becomes a space. Because split always returns at
		// least one element, the buffer is never empty when setCharAt runs.
		StringBuffer days = new StringBuffer();
		for (int count = 0; count < mandatoryHolidays.length; count++) {
			days.append("'");
			days.append(mandatoryHolidays[count]);
			days.append("' ,");
		}
		for (int count = 0; count < optionalHolidays.length; count++) {
			days.append("'");
			days.append(optionalHolidays[count]);
			days.append("' ,");
		}

		// drop the trailing comma
		days.setCharAt(days.length() - 1, ' ');
		// The value stored is the StringBuffer itself, not a String.
		params.put("days", days);

		return params;
	}

	/**
	 * Prepares a generated date as a new weekend row. The key and site are cleared so the save
	 * creates a record. The holiday year comes from the date, and the row is marked as a
	 * non-optional weekend created by the batch user.
	 */
	private void setWeekendDays(Holiday holiday) {

		int date = Utilities.getYear(holiday.getHolidayDate());
		
		holiday.setHolidaySK(null);
		holiday.setSiteSK(null);
		holiday.setHolidayYear((long) date);
		holiday.setRemarks("Weekend");
		holiday.setIsOptional("N");
		holiday.setIsWeekEnd("Y");
		holiday.setUserCreated(BatchProcessAdapter.getUserCreated());
		holiday.setDateCreated(Utilities.now());
		holiday.setUserModified(null);
		holiday.setDateModified(null);

	}

}
