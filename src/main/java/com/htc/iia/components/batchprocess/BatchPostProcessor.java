package com.htc.iia.components.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

/**
 * @Description : This class used to reset the values of the Process Schedule.
 *              Exception Details,Scheduled Time .
 * @Extends : None.
 */

public class BatchPostProcessor {

	private static final Logger log = Logger.getInstance(BatchPostProcessor.class);
	private static BatchPostProcessor instance = null;

	/**
	 * @Description : This is the constructor for BatchPostProcessor.
	 * @param None
	 * @return None.
	 */
	private BatchPostProcessor() {
	}

	/**
	 * @Description : This method returns the instance of BatchPostProcessor.
	 * @param None
	 * @return BatchPostProcessor.
	 */
	public static BatchPostProcessor getInstance() {
		if (instance == null)
			instance = new BatchPostProcessor();
		return instance;
	}

	/**
	 * @Description : This method returns the Scheduled Time.
	 * @param BatchProcess.
	 * @return Timestamp.
	 * @exception Exception
	 */
	public static Timestamp getNextExecutionDate(BatchProcess process) throws Exception {

		// Today's date without time is the result when basedOn is neither FREQUENCY nor EVENT, so
		// the pre-processor sees the process as due on its next check.
		Timestamp nextExecutionDate = Utilities.getCurrentDateWithoutTime();

		// Execute based on frequency
		if ("FREQUENCY".equals(process.getBasedOn())) {
			// The last executed date is moved to today before computing, so the interval counts
			// from this run. Example: uom D with unit 3, run on the 10th, gives the 13th.
			process.setLastExecutedDate(Utilities.getCurrentDateWithoutTime());
			nextExecutionDate = getNextExecutionDateByFrequency(process);
		}

		// Executed based on Event
		else if ("EVENT".equals(process.getBasedOn()))
			nextExecutionDate = getNextExecutionDateByEvent(process);

		return nextExecutionDate;
	}

	/**
	 * @Description : This method returns the Scheduled Time.
	 * @param BatchProcess.
	 * @return Timestamp.
	 * @exception Exception
	 */
	private static Timestamp getNextExecutionDateByFrequency(BatchProcess process) throws Exception {

		// Today is kept when the uom is not D, M or Y, or when an M or Y process has no execution
		// record, or a status other than SUCCESS or FAILED.
		Timestamp nextExecutionDate = Utilities.getCurrentDateWithoutTime();
		// frequencyUnit is unboxed for D, M and Y, so it must not be null for those units.
		Long frequencyUnit = process.getFrequencyUnit();
		Timestamp lastExecutedDate = process.getLastExecutedDate();

		log.info("isExecutedByFrequency....." + lastExecutedDate + ":::" + frequencyUnit);

		// The below condition holds true only when the frequency unit of
		// measure is day
		if ("D".equals(process.getFrequencyUom()))
			nextExecutionDate = Utilities.addDays(lastExecutedDate, frequencyUnit.intValue());

		// Only the first execution record decides M and Y; D ignores execution status.
		if (process.getProcessExecution() != null && process.getProcessExecution().size() > 0) {

			log.info("process.getProcessExecution().get(0).getStatus()...."
					+ process.getProcessExecution().get(0).getStatus());

			// The below condition holds true only when the previous process was
			// executed successfully
			if ("SUCCESS".equals(process.getProcessExecution().get(0).getStatus())) {
				log.info("inside success...................");
				// If frequencyUom is month
				if ("M".equals(process.getFrequencyUom())) {
					nextExecutionDate = Utilities.addMonths(lastExecutedDate, frequencyUnit.intValue());
					log.info("Monthly............" + nextExecutionDate);
				}
				// If frequencyUom is year
				else if ("Y".equals(process.getFrequencyUom())) {
					nextExecutionDate = Utilities.addYears(lastExecutedDate, frequencyUnit.intValue());
					log.info("Yearly....." + nextExecutionDate);
				}
			} else if ("FAILED".equals(process.getProcessExecution().get(0).getStatus())) {
				// A failed run is retried sooner than its full interval: two days after the last
				// run for monthly, five days for yearly.
				log.info("inside failed....................");
				// If frequencyUom is month
				if ("M".equals(process.getFrequencyUom())) {
					nextExecutionDate = Utilities.addDays(lastExecutedDate, 2);
					log.info("Monthly Failed....." + nextExecutionDate);
				}
				// If frequencyUom is year
				else if ("Y".equals(process.getFrequencyUom())) {
					nextExecutionDate = Utilities.addDays(lastExecutedDate, 5);
					log.info("Yearly Failed....." + nextExecutionDate);
				}
			}
		}

		return nextExecutionDate;
	}

	/**
	 * @Description : This method returns the Scheduled Time.
	 * @param BatchProcess.
	 * @return Timestamp.
	 * @exception Exception
	 */
	private static Timestamp getNextExecutionDateByEvent(BatchProcess process) throws Exception {

		Timestamp nextExecutionDate = Utilities.getCurrentDateWithoutTime();

		// The event is split on "-". One part is read as a day, two parts as day and month, three
		// parts as a full date. getEvent() must not be null.
		String date[] = process.getEvent().split("-");
		int length = date.length;
		int currentDay = Utilities.getDay(Utilities.now());
		int currentMonth = Utilities.getMonth(Utilities.now());

		if (length > 0) {
			if (length == 1) {
				if (String.valueOf(currentDay) == date[0])
					;
			} else if (length == 2) {
				if (String.valueOf(currentDay) == date[0] && String.valueOf(currentMonth) == date[1])
					;
			} else if (length == 3) {
				if (process.getEvent().equals(Utilities.getSqlDate(Utilities.now())))
					;
			}
		}
		// Today's date is returned on every path of this method.
		return nextExecutionDate;
	}

	/**
	 * @Description : This method is used to set the process execution details
	 *              and exception details.
	 * @param Long,ProcessExecution.
	 * @return ProcessExecution.
	 * @exception Exception
	 */
	public ProcessExecution setProcessExecution(Long processSK, ProcessExecution processExecution) throws Exception {
		// Audit fields are overwritten and the record key cleared on every call. userCreated stays
		// null until BatchProcessAdapter.initializeProcess has loaded it.
		processExecution.setCompanyID(new Long(1));
		processExecution.setDateCreated(Utilities.now());
		processExecution.setExecutionDate(Utilities.now());
		processExecution.setProcessExecutionSK(null);
		processExecution.setProcessSK(processSK);
		processExecution.setUserCreated(BatchProcessAdapter.getUserCreated());
		return processExecution;
	}

}
