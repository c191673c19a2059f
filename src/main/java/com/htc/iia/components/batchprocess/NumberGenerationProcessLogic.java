/*
 * Runs the number generation batch step for one process. It has the wrapper DAO update the number
 * generation header, adds a SUCCESS execution entry, sets the next scheduled time, and the finally
 * block saves the process whether the update succeeds or throws.
 */
package com.htc.iia.components.batchprocess;

import com.htc.iia.components.dao.BatchProcessWrapperDAO;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * @Description : This class is used to update the number generation header
 *              during the Schedule Time.
 */
 
public class NumberGenerationProcessLogic  {
	private static final Logger log = Logger.getInstance(NumberGenerationProcessLogic.class);
	private static NumberGenerationProcessLogic instance = null;

 
	/**
	 * @Description : This method returns a new instance of NumberGenerationProcessLogic.
	 * @param None
	 * @return NumberGenerationProcessLogic.
	 */
	public static NumberGenerationProcessLogic getInstance() {
		// Each call builds a new object and overwrites the static field, so callers never get a
		// shared instance.
		instance = new NumberGenerationProcessLogic();
		return instance;
	}

	private static BatchProcessWrapperDAO getBatchProcessWrapperDAO() {
		return BatchProcessWrapperDAOImpl.getInstance();
	}

	public void batchProcess(EntityManager em, BatchProcessIB dataInputObject) throws Exception {
		log.info("into system alert batchprocess()...................");
		final ArrayList<ProcessExecution> exceptionDetails = new ArrayList<ProcessExecution>();
		ProcessExecution processExecution = new ProcessExecution();
		BatchProcess process = dataInputObject.getProcess();
		Boolean processSuccess = true;
		try {
			// Attaching the empty list first means a failed header update is saved with no
			// execution entries.
			process.setProcessExecution(exceptionDetails);

			dataInputObject = getBatchProcessWrapperDAO().updateNumberGenerationHeader(em,
					dataInputObject, process);
			processExecution.setStatus("SUCCESS");
			processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), processExecution);
			exceptionDetails.add(processExecution);
			process.setProcessExecution(exceptionDetails);
			// The date is computed after the SUCCESS entry is added because frequency scheduling
			// reads the first entry's status; for example, monthly with unit 1 gives today plus
			// one month.
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
		} catch (Exception e) {
			// The save in finally runs before this exception reaches the caller.
			throw new Exception(e.getMessage(), e);
		} finally {
			BatchProcessWrapperLogic.saveBatchProcess(em, process);
		}

	}

}
