/*
 * Runs the leave accrual batch. processBatch catches up by running once for each day that has
 * passed since the process's last executed date. Each run, in processLeaveDetails, first retries
 * employees whose earlier execution logs were FAILED and then processes every active employee. For
 * each group of employee policy rows, processEmployeeLeaveBalance uses processLeaveBalance to
 * decide whether days are due, and populateBalance then creates or updates the LeaveBalance and
 * writes a LeaveBalanceHistory row. The BatchProcess held in HRMSParameters is shared state: its
 * last executed date drives eligibility, its execution log list collects outcomes, and it is saved
 * after every run.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.constants.LeaveConstants;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveBalanceHistory;
import com.htc.iia.co.enums.HRMSLeaveStatusEnum;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;
import com.htc.iia.hrms.util.DateUtils;
import com.htc.iia.hrms.validator.LeaveBatchProcessValidator;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LeaveBatchProcess implements HRMSBatchProcessBase {

	private static final Logger log = Logger.getInstance(LeaveBatchProcess.class);

	private static LeaveBatchProcess instance;

	/**
	 * Builds a new instance on every call and stores it in the static field. The class keeps no
	 * instance fields, so every returned instance behaves the same.
	 */
	public static LeaveBatchProcess getInstance() {
		instance = new LeaveBatchProcess();
		return instance;
	}

	/**
	 * The DAO is fetched through its singleton accessor on each use and is not cached in this
	 * class.
	 */
	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		return HRMSBatchProcessDAOImpl.getInstance();
	}

	@Override
	public void processBatch(EntityManager entitymanager, HRMSParameters parameters) throws Exception {
		log.debug("Leave batch process called");
		parameters.getProcess().getProcessExecution();

		try {
			BatchProcess process = parameters.getProcess();
			Timestamp lastExecutedDate = process.getLastExecutedDate();
			// With no recorded last run, the date becomes now, so the day difference below is 0
			// and nothing runs. The process's own last executed date then stays unset.
			if (lastExecutedDate == null) {
				lastExecutedDate = Utilities.now();
			}
			log.info("************* last executed date " + process.getLastExecutedDate());
			log.debug("*************** DIFFERENCE "
					+ DateUtils.getDaysDiffernce(lastExecutedDate, Utilities.now()));
			if (DateUtils.getDaysDiffernce(lastExecutedDate, Utilities.now()) >= 1) {
				// Example: a last executed date three days before now gives a difference of 3. The
				// loop then runs processLeaveDetails three times, and each run reads the original
				// date, then that date plus 1, then plus 2, so the missed days are handled in
				// order.
				int difference = DateUtils.getDaysDiffernce(lastExecutedDate, Utilities.now());

				// run the leave processing once for every day missed since the last execution
				for (int count = 0; count < difference; count++) {
					// Passing false selects the date-of-join accrual path instead of the
					// calendar-year path. processLeaveDetails records a failure of its own work
					// and does not throw it, so one failing day does not stop the days after it.
					processLeaveDetails(entitymanager, parameters, false);
					lastExecutedDate = Utilities.addDays(lastExecutedDate, 1);
					// The date must be advanced before the next pass, because the next run reads
					// it back from the process as its last executed date.
					process.setLastExecutedDate(lastExecutedDate);

					parameters.setProcess(process);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			// The exception is rethrown after printing so the caller still sees the failure.
			throw e;
		}
		log.debug("Leave batch process ends");

	}

	public void processLeaveDetails(EntityManager entityManager, HRMSParameters parameters,
			Boolean calendarYearProcess) throws Exception {
		log.debug("processLeaveBasedOnJoiningDate of LeaveBatchProcess called");
		BatchProcess process = parameters.getProcess();
		log.debug("************* Process Last Execution date " + process.getLastExecutedDate());
		// logs is the process's own list. The success path appends to it, while the failure path
		// sets a fresh list that holds only the failure entry.
		ArrayList<ProcessExecution> logs = process.getProcessExecution();

		ProcessExecution processExecution = new ProcessExecution();

		try {
			// Loads the execution entries with status FAILED for this process code. Those
			// employees are processed again before the active-employee pass.
			ArrayList<ProcessExecution> failedProcessExecutions = BatchProcessWrapperDAOImpl.getInstance()
					.fetchProcessExecution(entityManager, process.getProcessCode(), "FAILED");
			log.debug("Size of the employee list from log table to be executed through batch process: "
					+ failedProcessExecutions.size());
			ArrayList<String> failedProcessPersonSK = new ArrayList<String>();
			HashMap<String, Object> employeeparams = new HashMap<String, Object>();
			HashMap<String, ArrayList<?>> employeeLeavePolicy = new HashMap<String, ArrayList<?>>();
			ArrayList<?> failedLeaveProcessEmployee = null;
			ArrayList<?> activeEmployee = null;
			if (failedProcessExecutions.size() > 0) {
				if (failedProcessExecutions != null) {
					for (ProcessExecution failedProcessExecution : failedProcessExecutions) {
						// Only entries that carry a party key are retried. Each one is deleted
						// once collected, so the retried employee gets a new execution entry from
						// processEmployeeLeaveBalance.
						if (failedProcessExecution.getPartySK() != null) {
							failedProcessPersonSK.add(failedProcessExecution.getPartySK().toString());
							getHRMSBatchProcessDAO().deleteProcessExecution(entityManager, failedProcessExecution);
						}
					}

				}
				if (failedProcessPersonSK.size() > 0) {
					// turn "[a, b, c]" into " a, b, c " for the person list parameter
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append(failedProcessPersonSK.toString());

					log.debug("**stringBuffer " + stringBuffer.length());
					stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), " ");
					stringBuffer.replace(0, 1, " ");
					log.debug("**** " + stringBuffer.toString());
					// The StringBuffer object itself, not a String, is stored under
					// "personSKList".
					employeeparams.put("personSKList", stringBuffer);
					failedLeaveProcessEmployee = getHRMSBatchProcessDAO().fetchLeaveProcessFailedEmployee(
							employeeparams);
					// The preprocessor returns rows grouped under keys. Each group goes to
					// processEmployeeLeaveBalance on its own, so under partial roll back a failing
					// row only ends the rest of its own group.
					employeeLeavePolicy = LeaveBatchPreprocessor.generateEmployeeLeavePolicy(entityManager, process,
							failedLeaveProcessEmployee, calendarYearProcess);

					for (String key : employeeLeavePolicy.keySet()) {
						processEmployeeLeaveBalance(entityManager, employeeLeavePolicy.get(key), parameters,
								calendarYearProcess);
					}

					LeaveBatchPostProcessor leaveBatchPostProcessor = new LeaveBatchPostProcessor();
					// The temporary table is named from today's date and the company ID joined by
					// "_". It is removed here after the retry pass and again after the
					// active-employee pass.
					leaveBatchPostProcessor.deleteTemporaryTable(
							Utilities.getDateFromTimestamp(Utilities.now()) + "_" + process.getCompanyID().toString(),
							"tmp_earn_leave_process");
				}
			}

			// A fresh empty map is used so the personSKList entry from the retry step is not
			// passed to the active-employee fetch.
			employeeparams = new HashMap<String, Object>();
			activeEmployee = getHRMSBatchProcessDAO().fetchActiveEmployee(employeeparams);

			employeeLeavePolicy = LeaveBatchPreprocessor.generateEmployeeLeavePolicy(entityManager, process,
					activeEmployee, calendarYearProcess);
			activeEmployee = null;

			log.debug("BEFORE FOR --------------- ");
			for (String key : employeeLeavePolicy.keySet()) {
				processEmployeeLeaveBalance(entityManager, employeeLeavePolicy.get(key), parameters,
						calendarYearProcess);
			}
			log.debug("AFTER FOR --------------- ");
			employeeLeavePolicy = null;
			log.debug("BEFORE DELETE LOGIC IS CALLED --------------- ");
			// delete temporary table
			LeaveBatchPostProcessor leaveBatchPostProcessor1 = new LeaveBatchPostProcessor();
			leaveBatchPostProcessor1.deleteTemporaryTable(
					Utilities.getDateFromTimestamp(Utilities.now()) + "_" + process.getCompanyID().toString(),
					"tmp_earn_leave_process");
			log.debug("AFTER DELETE LOGIC IS CALLED --------------- ");

			// The next scheduled time is computed on both the success path and the failure path.
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));

			processExecution.setStatus("SUCCESS");
			processExecution.setObject(process.getProcessCode());
			// setProcessExecution links the entry to the process key. The entry is then added to
			// the list that the process carries into saveBatchProcess.
			BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), processExecution);
			logs.add(processExecution);
			process.setProcessExecution(logs);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.debug("For Full Roll back. Exception is processed to store in process execution table. "
					+ exception.getMessage());

			// Setting a new list leaves out, from what is set on the process, any FAILED row
			// entries that processEmployeeLeaveBalance added earlier in this run. Only this Fatal
			// entry remains.
			logs = new ArrayList<ProcessExecution>();
			processExecution.setStatus("FAILED");
			processExecution.setErrorType("Fatal");
			processExecution.setErrorText(exception.getMessage());
			processExecution.setObject(process.getProcessCode());
			BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), processExecution);
			logs.add(processExecution);
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
			process.setProcessExecution(logs);
		} finally {
			// Runs whether or not the run failed, so the process with its schedule and logs is
			// saved each time. The caught exception is not rethrown from this method.
			BatchProcessWrapperLogic.saveBatchProcess(entityManager, process);
		}

		log.debug("processLeaveBasedOnJoiningDate of LeaveBatchProcess ends");
	}

	public void processEmployeeLeaveBalance(EntityManager entityManager, ArrayList<?> temporaryEmployeeLeavePolicy,
			HRMSParameters parameters, Boolean calendarYearProcess) throws Exception {
		ArrayList<?> temporaryEmployeeLeavePolicyRow = null;
		// personSK keeps the key from the last row read. This is why a failure entry names the
		// employee whose row was being processed when the exception happened.
		String personSK = "";
		String leaveTypeSK = "";
		String leavePolicySK = "";
		String leavePolicyDuration = "";
		String numberOfDaysFromPolicy = "";
		String carryForwardDaysFromPolicy = "";
		String maximumCarryForwardDaysFromPolicy = "";
		String dateOfJoin = "";
		BatchProcess process = parameters.getProcess();
		ArrayList<ProcessExecution> logs = process.getProcessExecution();
		ProcessExecution execution = null;

		try {

			for (int count = 0; count < temporaryEmployeeLeavePolicy.size(); count++) {
				log.debug("****** Inside for count " + count);
				temporaryEmployeeLeavePolicyRow = (ArrayList<?>) temporaryEmployeeLeavePolicy.get(count);
				log.debug("**************----------- " + "temporaryEmployeeLeavePolicyRow "
						+ temporaryEmployeeLeavePolicyRow);
				// Each row is a list of strings. Position 0 is the person key, 1 the leave type
				// key, 2 the policy key, 3 the duration, 4 the policy days, 5 the maximum carry
				// forward, 6 the carry forward, and 18 the date of join.
				personSK = (String) temporaryEmployeeLeavePolicyRow.get(0);
				leaveTypeSK = (String) temporaryEmployeeLeavePolicyRow.get(1);
				leavePolicySK = (String) temporaryEmployeeLeavePolicyRow.get(2);
				leavePolicyDuration = (String) temporaryEmployeeLeavePolicyRow.get(3);
				numberOfDaysFromPolicy = (String) temporaryEmployeeLeavePolicyRow.get(4);
				maximumCarryForwardDaysFromPolicy = (String) temporaryEmployeeLeavePolicyRow.get(5);
				carryForwardDaysFromPolicy = (String) temporaryEmployeeLeavePolicyRow.get(6);
				dateOfJoin = (String) temporaryEmployeeLeavePolicyRow.get(18);
				log.debug("--- personSK " + personSK + "--- leaveTypeSK " + leaveTypeSK + "--- leavePolicySK "
						+ leavePolicySK + "--- leavePolicyDuration " + leavePolicyDuration
						+ "--- numberOfDaysFromPolicy " + numberOfDaysFromPolicy + "--- carryForwardDaysFromPolicy "
						+ carryForwardDaysFromPolicy + "--- maximumCarryForwardDaysFromPolicy "
						+ maximumCarryForwardDaysFromPolicy + "--- dateOfJoin " + dateOfJoin);

				String message = "";

				// A row without a policy still gets a SUCCESS execution entry, with "Policy not
				// Defined" as its remark.
				if (Utilities.isNull(leavePolicySK)) {
					log.debug("------------ Policy not defined");
					message = new String("Policy not Defined");

				} else {

					// Long.valueOf and Double.valueOf throw NumberFormatException on non-numeric
					// strings, which lands in the catch below. The two carry forward values go
					// through Utilities.convertToDouble into Double parameters, which
					// populateLeaveBalance checks for null.
					message = processLeaveBalance(entityManager, Long.valueOf(leaveTypeSK), Long.valueOf(personSK),
							Long.valueOf(leavePolicySK), Double.valueOf(leavePolicyDuration),
							Double.valueOf(numberOfDaysFromPolicy),
							Utilities.convertToDouble(carryForwardDaysFromPolicy),
							Utilities.convertToDouble(maximumCarryForwardDaysFromPolicy),
							Utilities.getTimeStamp(dateOfJoin), calendarYearProcess, message,
							process.getLastExecutedDate());

				}

				// One SUCCESS entry is made per row and saved at once with saveProcessExecution;
				// it is not added to the process log list. objectRef holds the leave type key.
				ProcessExecution successExecution = new ProcessExecution();
				successExecution.setPartySK(Utilities.convertToLong(personSK));
				successExecution.setObject(process.getProcessCode());
				successExecution.setObjectRef(Utilities.convertToLong((leaveTypeSK)));
				successExecution.setStatus("SUCCESS");

				log.debug("********** Before setting remarks ");
				successExecution.setRemarks(message);
				log.debug("********** Before setting process execution ");

				BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), successExecution);

				log.debug("********** Before save process execution ");

				BatchProcessWrapperDAOImpl.getInstance().saveProcessExecution(entityManager, successExecution);
				log.debug("********** After save process execution ");

				log.debug("*-*-*-*-* ************ Before incrementing count ");

			}

		} catch (Exception exception) {
			log.debug("*********** Inside catch of partial roll back");
			log.debug("For Partial Roll back. Exception is processed to store in process execution table. "
					+ exception.getMessage());
			exception.printStackTrace();

			// Any exception ends the loop, so the rows after the failing one in this group are not
			// processed. The FAILED entry goes into the process log list that processLeaveDetails
			// saves.
			execution = new ProcessExecution();
			execution.setStatus("FAILED");
			execution.setErrorType("Fatal");
			execution.setErrorText(exception.getMessage());
			execution.setObject(process.getProcessCode());
			execution.setPartySK(Utilities.convertToLong(personSK));
			BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), execution);
			logs.add(execution);
			process.setProcessExecution(logs);
			// full roll back level: let the caller record the whole run as failed
			if ("F".equals(process.getRollBackLevel())) {
				throw exception;
			}
		}

	}

	/**
	 * The incoming message is overwritten on every path. The result is one of "Leave Balance
	 * updated" or "Eligibility not met", which the caller stores as the row's remark.
	 */
	public String processLeaveBalance(EntityManager entityManager, Long leaveTypeSK, Long personSK, Long leavePolicySK,
			double leavePolicyDuration, double noOfDaysFromPolicy, Double carryForwardDaysFromPolicy,
			Double maximumCarryForwardDaysFromPolicy, Timestamp dateOfJoin, Boolean calendarYearProcess,
			String message, Timestamp lastExecutedDate) {
		double numberOfDaystobeUpdatedAsBalance = 0;
		log.debug("************* calendarYearProcess " + calendarYearProcess);

		// calendarYearProcess is unboxed here, so it must not be null. On the date-of-join path
		// the validator works out the days due from the duration, the date of join, the policy
		// days and the last executed date. A result of exactly 0.0 means no balance is written.
		if (calendarYearProcess == false) {

			log.debug("************ Inside date of join process ");
			LeaveBatchProcessValidator leaveBatchProcessValidator = new LeaveBatchProcessValidator();

			numberOfDaystobeUpdatedAsBalance = leaveBatchProcessValidator.getNumberOfDaysFromPolicy(
					leavePolicyDuration, dateOfJoin, noOfDaysFromPolicy, lastExecutedDate);

			if (numberOfDaystobeUpdatedAsBalance != 0.0) {
				message = new String("Leave Balance updated");

				populateBalance(entityManager, leaveTypeSK, personSK, leavePolicySK, leavePolicyDuration,
						noOfDaysFromPolicy, carryForwardDaysFromPolicy, maximumCarryForwardDaysFromPolicy,
						numberOfDaystobeUpdatedAsBalance, dateOfJoin, false, lastExecutedDate);
			} else {
				log.debug("************ Eligibility not met");
				message = new String("Eligibility not met");
				return message;
			}

		} else {
			log.debug("************ Inside calendar year process ");
			message = new String("Leave Balance updated");

			// The calendar-year path passes 0 for the days due. populateBalance replaces that 0
			// with the full policy days.
			populateBalance(entityManager, leaveTypeSK, personSK, leavePolicySK, leavePolicyDuration,
					noOfDaysFromPolicy, carryForwardDaysFromPolicy, maximumCarryForwardDaysFromPolicy,
					numberOfDaystobeUpdatedAsBalance, dateOfJoin, true, lastExecutedDate);
		}

		return message;
	}

	/**
	 * Creates the first balance record for this person and leave type. Both callers pass 0.0 as
	 * the carry forward. So with a balance of 10, the record gets balance 10, eligible days 10 and
	 * old balance 0, and its history row records 0 changed to 10.
	 */
	public void populateLeaveBalance(EntityManager entityManager, Long leaveTypeSK, Long personSK, Long leavePolicySK,
			double noOfDaysFromPolicy, Double carryForwardDaysFromPolicy, Double maximumCarryForwardDaysFromPolicy,
			double balancetoBeUpdated, double actualCarryForwardDaystobeUpdated) {

		log.debug("********* Inside populate leave balance method");

		LeaveBalance leaveBalance = new LeaveBalance();
		leaveBalance.setUserCreated(BatchProcessAdapter.getUserCreated());
		leaveBalance.setDateCreated(Utilities.now());
		leaveBalance.setLeaveTypeSK(leaveTypeSK);
		leaveBalance.setPersonSK(personSK);

		leaveBalance.setOldBalance(new Double(actualCarryForwardDaystobeUpdated));
		leaveBalance.setLeaveBalance(new Double(balancetoBeUpdated));
		// The company ID is the fixed string "1", and the history row copies it.
		leaveBalance.setCompanyID("1");
		leaveBalance.setLeavePolicySK(leavePolicySK);
		leaveBalance.setEligibleDays(new Double(balancetoBeUpdated));
		// Carry forward and maximum carry forward are only set when the policy defines them;
		// otherwise they are left as the entity's defaults.
		if (carryForwardDaysFromPolicy != null) {
			leaveBalance.setCarryForwardDays(actualCarryForwardDaystobeUpdated);
		}

		if (maximumCarryForwardDaysFromPolicy != null) {
			leaveBalance.setMaximumCarryForwardDays(maximumCarryForwardDaysFromPolicy);
		}

		entityManager.persist(leaveBalance);

		// The old value is 0 because no earlier balance existed for this person and leave type.
		createLeaveBalanceHistory(entityManager, leaveBalance, new Double(0));

		log.debug("********* END populate leave balance method");
	}

	public void createLeaveBalanceHistory(EntityManager entityManager, LeaveBalance leaveBalance, Double oldValue) {

		log.debug("********* Inside createLeaveBalanceHistory method");
		LeaveBalanceHistory leaveBalanceHistory = new LeaveBalanceHistory();

		leaveBalanceHistory.setPersonSk(leaveBalance.getPersonSK());
		leaveBalanceHistory.setLeavetypeSK(leaveBalance.getLeaveTypeSK());

		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f", so splitting on "-" yields the year
		// first and a two-digit month second. The month, 1 to 12, indexes LeaveConstants.months,
		// which must therefore have an entry at index 12. Year and month come from the current
		// time, not from the day being processed.
		String[] dateArray = Utilities.now().toString().split("-");
		String year = dateArray[0];
		log.debug("----- Year " + year);
		leaveBalanceHistory.setYear(Long.valueOf(year));

		String month = LeaveConstants.months[Integer.valueOf(dateArray[1])];
		leaveBalanceHistory.setMonth(month);
		log.debug("--- After setting month ");
		leaveBalanceHistory.setOldValue(oldValue);
		// The new value is the balance plus the old balance, which holds the carry forward.
		// Example: a balance of 6.5 with an old balance of 2 records 8.5.
		leaveBalanceHistory.setNewValue(
				new Double(leaveBalance.getLeaveBalance().doubleValue() + leaveBalance.getOldBalance().doubleValue()));
		leaveBalanceHistory.setUpdatedBy(LeaveConstants.LEAVEBALANCE_HISTORY_UPDATED_BY_BATCH_PROCESS);
		log.debug("---- After setting update by");
		leaveBalanceHistory.setUserCreated(BatchProcessAdapter.getUserCreated());
		leaveBalanceHistory.setStatus(HRMSLeaveStatusEnum.UPDATED);
		leaveBalanceHistory.setDateOfLastAppliedPolicy(Utilities.now());
		leaveBalanceHistory.setLastAppliedPolicySK(leaveBalance.getLeavePolicySK());
		log.debug("After setting last policy sk ");
		leaveBalanceHistory.setRemark(LeaveConstants.LEAVEBALANCE_HISTORY_REMARKS + Utilities.now());
		log.debug("---After setting remarks ");
		leaveBalanceHistory.setCompanyID(leaveBalance.getCompanyID());
		leaveBalanceHistory.setDateCreated(Utilities.now());
		log.debug("---- After setting date created ");
		entityManager.persist(leaveBalanceHistory);

		log.debug("********* END createLeaveBalanceHistory method");
	}

	/**
	 * Description: This method adds a new leave balance of the employee for the
	 * leave type, or updates the existing one, and records the change in the
	 * leave balance history.
	 */

	public void populateBalance(EntityManager entityManager, Long leaveTypeSK, Long personSK, Long leavePolicySK,
			double leavePolicyDuration, double noOfDaysFromPolicy, Double carryForwardDaysFromPolicy,
			Double maximumCarryForwardDaysFromPolicy, double numberOfDaystobeUpdatedAsBalance, Timestamp dateOfJoin,
			Boolean calendarYearProcess, Timestamp lastExecutedDate) {

		// On the calendar-year path the days passed in are replaced by the full policy days. Only
		// the first balance row and the first history row returned by the DAO are used.
		LeaveBatchProcessValidator leaveBatchProcessValidator = new LeaveBatchProcessValidator();
		double actualCarryForwardDays = 0.0;

		if (calendarYearProcess) {
			log.debug("************* Inside calendar year process if from populate balance method ");
			numberOfDaystobeUpdatedAsBalance = noOfDaysFromPolicy;
		}

		log.debug("************* Inside populate balance numberOfDaystobeUpdatedAsBalance "
				+ numberOfDaystobeUpdatedAsBalance);

		ArrayList<LeaveBalance> leaveBalanceList = getHRMSBatchProcessDAO().getLeaveBalance(entityManager, leaveTypeSK,
				personSK);

		ArrayList<LeaveBalanceHistory> leaveBalanceHistoryList = getHRMSBatchProcessDAO()
				.getLeaveBalanceHistory(entityManager, personSK, leaveTypeSK);

		log.debug("leaveBalanceList size " + leaveBalanceList.size() + " leaveBalanceHistoryList size "
				+ leaveBalanceHistoryList.size());
		LeaveBalance leaveBalance = null;
		LeaveBalanceHistory leaveBalanceHistory = null;
		if (leaveBalanceList.size() > 0) {
			leaveBalance = leaveBalanceList.get(0);
		}

		if (leaveBalanceHistoryList.size() > 0) {
			leaveBalanceHistory = leaveBalanceHistoryList.get(0);
		}

		// The validator decides from the date of join and the last executed date whether carry
		// forward applies. If it does, an existing balance is reset to the new days and the
		// computed carry forward moves into the old balance. Otherwise the new days are added to
		// the existing balance.
		if (leaveBatchProcessValidator.isCarryForwardDaysEligible(dateOfJoin, lastExecutedDate)) {
			log.debug("*************Inside updating carry forward days");

			if (leaveBalanceList.size() > 0) {

				// The validator gets the policy carry forward, the maximum, the current balance
				// and the current old balance as BigDecimal. Its result becomes both the old
				// balance and the carry forward days.
				actualCarryForwardDays = leaveBatchProcessValidator.getCarryForwardDays(carryForwardDaysFromPolicy,
						maximumCarryForwardDaysFromPolicy, new BigDecimal(leaveBalance.getLeaveBalance().doubleValue()),
						new BigDecimal(leaveBalance.getOldBalance().doubleValue()));
				// The balance is replaced, not added to. For example, an existing 8 becomes just
				// the newly due days, and any part of the 8 that survives is only the carry
				// forward held in the old balance.
				leaveBalance.setLeaveBalance(new Double(numberOfDaystobeUpdatedAsBalance));
				leaveBalance.setOldBalance(actualCarryForwardDays);
				leaveBalance.setLeavePolicySK(leavePolicySK);

				leaveBalance.setEligibleDays(new Double(numberOfDaystobeUpdatedAsBalance));
				leaveBalance.setCarryForwardDays(actualCarryForwardDays);
				leaveBalance.setMaximumCarryForwardDays(maximumCarryForwardDaysFromPolicy);

				leaveBalance.setUserModified(BatchProcessAdapter.getUserCreated());
				leaveBalance.setDateModified(Utilities.now());

				entityManager.merge(leaveBalance);
				// The history old value is taken from the new value of the first history row
				// returned, which links this change to the previous recorded total.
				createLeaveBalanceHistory(entityManager, leaveBalance, leaveBalanceHistory.getNewValue());
			} else {
				populateLeaveBalance(entityManager, leaveTypeSK, personSK, leavePolicySK, noOfDaysFromPolicy,
						carryForwardDaysFromPolicy, maximumCarryForwardDaysFromPolicy, numberOfDaystobeUpdatedAsBalance,
						actualCarryForwardDays);
			}
		} else {
			if (leaveBalance != null) {
				log.debug("************* Inside update existing leave balance record ");
				double balance = leaveBalance.getLeaveBalance();
				// Example: a balance of 5 with 1.5 days due becomes 6.5, and eligible days of 20
				// become 21.5. The carry forward fields are set to 0 on this path.
				leaveBalance.setLeaveBalance(new Double(balance + numberOfDaystobeUpdatedAsBalance));
				leaveBalance.setUserModified(BatchProcessAdapter.getUserCreated());
				leaveBalance.setDateModified(Utilities.now());
				leaveBalance.setLeavePolicySK(leavePolicySK);
				leaveBalance.setEligibleDays(
						new Double(numberOfDaystobeUpdatedAsBalance + leaveBalance.getEligibleDays().doubleValue()));
				leaveBalance.setCarryForwardDays(new Double(0.0));
				leaveBalance.setMaximumCarryForwardDays(new Double(0.0));
				entityManager.merge(leaveBalance);
				createLeaveBalanceHistory(entityManager, leaveBalance, leaveBalanceHistory.getNewValue());
			} else {
				log.debug("Inside  creating new leave balance record ");
				// The new record is created with a carry forward of 0.0, since none has been
				// computed on this path.
				populateLeaveBalance(entityManager, leaveTypeSK, personSK, leavePolicySK, noOfDaysFromPolicy,
						carryForwardDaysFromPolicy, maximumCarryForwardDaysFromPolicy, numberOfDaystobeUpdatedAsBalance,
						actualCarryForwardDays);
			}

		}
	}
}
