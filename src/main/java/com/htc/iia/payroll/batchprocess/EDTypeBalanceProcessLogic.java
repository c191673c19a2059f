/*
 * Runs one pass of the ED type balance batch job. procesBatch takes the BatchProcess and its last
 * executed object value from the PayrollParameters and passes that value to updateEDTypeBalance.
 * It then records a "Success" or "Failed" ProcessExecution, and its finally block saves the
 * BatchProcess whether or not the work threw. Only after a success is the stored last executed
 * value moved forward one year, so the next run starts from the following year.
 * updateEDTypeBalance asks the DAO for the employees, the tax year and its ED types, then hands
 * the parameters to saveEDTypeBalance.
 */
package com.htc.iia.payroll.batchprocess;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;
import com.htc.iia.payroll.db.EDTypeBalance;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The class <code>EDTypeBalanceProcessLogic</code> is a batch process for
 * ED type balances.
 * 
 */

public class EDTypeBalanceProcessLogic implements PayrollBatchProcessBase {

	/**
	 * Static field to hold Logger instance.
	 */
	private static final Logger log = Logger
			.getInstance(EDTypeBalanceProcessLogic.class);

	/**
	 * Holds the instance most recently built by getInstance.
	 */
	private static EDTypeBalanceProcessLogic instance;

	/**
	 * Returns the EDTypeBalanceProcessLogic instance.
	 * 
	 * @return EDTypeBalanceProcessLogic The EDTypeBalanceProcessLogic
	 *         instance
	 */
	public static EDTypeBalanceProcessLogic getInstance() {
		// Each call builds and stores a new object, so two callers never receive the same
		// instance.
		instance = new EDTypeBalanceProcessLogic();

		return instance;
	}

	private static PayrollBatchProcessDAO getPayrollBatchProcessDAO() {
		return PayrollBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Constructor of EDTypeBalanceProcessLogic
	 * 
	 */
	public EDTypeBalanceProcessLogic() {
	}

	@Override
	public void procesBatch(EntityManager manager, PayrollParameters params)
			throws Exception {
		/*
		 * Variable declarations for process
		 */
		ArrayList<ProcessExecution> lstProcessExecution = new ArrayList<ProcessExecution>();
		ProcessExecution processExecution = new ProcessExecution();

		// The BatchProcess is read here, before params is reassigned by the update, so the status,
		// schedule and save steps below work on the process that started this run.
		BatchProcess batchProcess = params.getProcess();
		// Captured once at the start; updateEDTypeBalance shifts its own copy by one month, and
		// the BatchProcess keeps the unshifted value until the finally block.
		String condition = params.getProcess().getLastExecutedObjectValue();
		try {

			params = updateEDTypeBalance(manager, params, condition);

			/*
			 * If this execution succeeds, set status accordingly.
			 */

			processExecution.setStatus("Success");

			/*
			 * Adds last execution information.
			 */
			processExecution = BatchPostProcessor.getInstance()
					.setProcessExecution(batchProcess.getProcessSK(),
							processExecution);
			lstProcessExecution.add(processExecution);
			batchProcess.setProcessExecution(lstProcessExecution);

			/*
			 * Sets up next execution time.
			 */
			batchProcess.setScheduledTime(BatchPostProcessor
					.getNextExecutionDate(batchProcess));

		} catch (Exception excp) {
			/*
			 * If error occurs while executing the process, set status
			 * accordingly with error information.
			 */
			processExecution.setStatus("Failed");
			// Unlike the success path, this branch sets no new scheduled time, so the process
			// keeps the one it was loaded with; the error text is the exception message, which may
			// be null.
			String errorCode = "Error";
			processExecution.setErrorType(errorCode);
			processExecution.setErrorText(excp.getMessage());
			/*
			 * Adds last execution information.
			 */
			processExecution = BatchPostProcessor.getInstance()
					.setProcessExecution(batchProcess.getProcessSK(),
							processExecution);
			lstProcessExecution.add(processExecution);
			batchProcess.setProcessExecution(lstProcessExecution);

		} finally {

			/*
			 * Check if process completed successfully and advance the last
			 * executed timestamp value by one year.
			 */

			if (processExecution.getStatus().equals("Success")) {
				// The match is case-sensitive against "Success", the status set in the try block.
				// The new value is the old timestamp plus one year, stored in Timestamp.toString
				// form, for example yyyy-mm-dd hh:mm:ss.f.
				Timestamp tstamp = Utilities.getTimeStamp(batchProcess
						.getLastExecutedObjectValue());
				Timestamp lastexeValue = Utilities.addYears(tstamp, 1);
				batchProcess.setLastExecutedObjectValue(lastexeValue.toString());
			}

			/*
			 * Stores the batch process state to database.
			 */
			BatchProcessWrapperLogic.saveBatchProcess(manager, batchProcess);

		}
	}

	/*****************************************************************************************************************
	 * EDTypeBalance: fetches employees and the ED types of the current tax
	 * year, then saves the ED type balances.
	 * 
	 * 
	 ****************************************************************************************************************/
	public PayrollParameters updateEDTypeBalance(EntityManager manager,
			PayrollParameters payrollParm, String objectValue) throws Exception {

		ArrayList<EDTypeBalance> updatedEDTypeBalance;
		log.info("objectValue........."
				+ payrollParm.getProcess().getLastExecutedObjectValue());

		// The stored value is moved forward one month before use, so the tax year lookup and the
		// one-year span below both start from the shifted date, not from the stored one.
		objectValue = Utilities.addMonths(
				Utilities.getTimeStamp(objectValue), 1).toString();
		log.info("current year to be execueted........." + objectValue);
		// payrollParm is replaced by the DAO's result, and the employee list is read from that new
		// object.
		payrollParm = getPayrollBatchProcessDAO().fetchEmployee(manager);
		ArrayList<Employee> employees = payrollParm.getEmployee();
		// The tax year is looked up once, so every employee below uses the same currentYearSK.
		Long currentYearSK = getPayrollBatchProcessDAO().getCurrentTaxYear(
				manager, objectValue);
		
		Timestamp startDate = Utilities.getTimeStamp(objectValue);
		// endDate is exactly twelve months after startDate; for example, a shifted start at the
		// first of a month gives an end on the first of that month a year later.
		Timestamp endDate = Utilities.addYears(startDate, 1);
		
		PayrollBatchProcessDAOImpl.getInstance().getNextTaxYear(
				endDate);

		updatedEDTypeBalance = new ArrayList<EDTypeBalance>();
		for (int i = 0; i < employees.size(); i++) {
			Employee employee = employees.get(i);
			employee.getPersonSK();

			// The ED type SKs and the final pay period are fetched again for each employee, each
			// time with the same currentYearSK.
			ArrayList<Long> edTypeSK = PayrollBatchProcessDAOImpl.getInstance()
					.fetchEDTypeSKForTaxYear(currentYearSK);

			log.info("edtype....." + edTypeSK.size());
			Long finalPayPeriodSK = getPayrollBatchProcessDAO()
					.fetchFinalPayPeriod(currentYearSK);
			log.info("fetchFinalPayPeriod***************" + finalPayPeriodSK);

			for (int z = 0; z < edTypeSK.size(); z++) {
			}
			payrollParm.setEdTypeBalance(updatedEDTypeBalance);
		}
		payrollParm = saveEDTypeBalance(manager, payrollParm);

		return payrollParm;
	}

	/**
	 * Builds a balance row for the next tax year, whose opening balance is the closing balance
	 * passed in. Deposit, total amount, bonus and withdrawal all start at zero, and the company ID
	 * and creating user are fixed values.
	 */
	private EDTypeBalance createEDTypeBalanceRecord(Long nextYearSK,
			Long personSK, Long edTypeSK, BigDecimal closingBalance)
			throws Exception {
		EDTypeBalance edTypeBalance;
		edTypeBalance = new EDTypeBalance();
		edTypeBalance.setOpeningBalance(closingBalance);
		edTypeBalance.setTaxYearSK(nextYearSK);
		edTypeBalance.setPersonSK(personSK);
		edTypeBalance.setEDTypeSK(edTypeSK);
		edTypeBalance.setCompanyID("1");
		edTypeBalance.setUserCreated("ADMIN");
		edTypeBalance.setDateCreated(Utilities.now());
		edTypeBalance.setDeposit(new BigDecimal(0));
		edTypeBalance.setTotalAmount(new BigDecimal(0));
		edTypeBalance.setBonus(new BigDecimal(0));
		edTypeBalance.setWithDrawal(new BigDecimal(0));
		log.info("createEDTypeBalanceRecord......"
				+ XMLGenerationUtil.toXML(edTypeBalance));
		return edTypeBalance;
	}

	public PayrollParameters saveEDTypeBalance(EntityManager manager,
			PayrollParameters payrollParm_p) throws Exception {

		return null;
	}

}
