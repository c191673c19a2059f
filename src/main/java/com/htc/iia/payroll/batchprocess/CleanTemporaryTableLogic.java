package com.htc.iia.payroll.batchprocess;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/*
		CleanTemporaryTableLogic - Batch process to clean the temporary payroll table.
*/

public class CleanTemporaryTableLogic implements PayrollBatchProcessBase {
	
	

	private static CleanTemporaryTableLogic instance;

	/**
	 * Returns the <code>CleanTemporaryTableLogic</code> instance.
	 * 
	 * @return CleanTemporaryTableLogic The CleanTemporaryTableLogic
	 *         instance
	 */
	public static CleanTemporaryTableLogic getInstance() {
		// A new instance is created on every call, and the static field only remembers the most
		// recent one.
		instance = new CleanTemporaryTableLogic();

		return instance;
	}
	private static PayrollBatchProcessDAO getPayrollBatchProcessDAO(){
		return PayrollBatchProcessDAOImpl.getInstance();
	}
	@Override
	public void procesBatch(EntityManager manager, PayrollParameters params) throws Exception {
		/*
		 * Variable declarations for process
		 */
		ArrayList<ProcessExecution> lstProcessExecution = new ArrayList<ProcessExecution>();
		// One ProcessExecution is used for both outcomes. Its status is set before
		// setProcessExecution, and the object that call returns is the one stored.
		ProcessExecution processExecution = new ProcessExecution();

		BatchProcess batchProcess = params.getProcess();
		
		// Failures are recorded in the batch process and not rethrown, so the caller returns
		// normally even when cleaning fails.
		try {
			//call DAO to clean the temporary table.
			getPayrollBatchProcessDAO().cleanTemporaryTable();
			
			/*
			 * If this execution succeeds, set status accordingly.
			 */
			processExecution.setStatus("SUCCESS");

			/*
			 * Adds last execution information.
			 */
			processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					batchProcess.getProcessSK(), processExecution);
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
			processExecution.setStatus("FAILED");
			// In this class both the status and the error type are "FAILED". The exception message
			// is not kept; only the fixed object name and error text are stored.
			String errorCode="FAILED";
			processExecution.setErrorType(errorCode);
			/*
			 * Sets up next execution time.
			 */
			
			batchProcess.setScheduledTime(BatchPostProcessor
					.getNextExecutionDate(batchProcess));
			/*
			 * Adds last execution information.
			 */
			
			processExecution.setObject("TMP_TABLE_PAYROLL");
			processExecution.setErrorText("clean temp table logic failed.");
			processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					batchProcess.getProcessSK(), processExecution);
			lstProcessExecution.add(processExecution);
			batchProcess.setProcessExecution(lstProcessExecution);

		} finally {

			/*
			 * Stores the batch process state to database.
			 */
			BatchProcessWrapperLogic.saveBatchProcess(manager, batchProcess);			

		}
		
	}

}
