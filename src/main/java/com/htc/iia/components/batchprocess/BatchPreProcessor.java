package com.htc.iia.components.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessDependency;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.components.service.BatchProcessService;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;

/***************************************************************************************************
 * @Description : This class is used for checking whether the Process is eligible for execution or
 *              not by checking whether its Scheduled Time is less than or equal to the System date.
 *              and whether its dependent processes were run successfully.
 * @Extends : None.
 **************************************************************************************************/

public class BatchPreProcessor {

	/***********************************************************************************************
	 * @Description : This method is used to check whether the Scheduled Time of the Process is less
	 *              than or equal to the System date
	 * @param BatchProcess.
	 * @return Boolean.
	 * @exception Exception
	 **********************************************************************************************/
	public static Boolean isExecutable(BatchProcess process) throws Exception {

		// A process that was never scheduled counts as due today.
		Timestamp scheduledTime = process.getScheduledTime();

		if (scheduledTime == null)
			scheduledTime = Utilities.getCurrentDateWithoutTime();

		// To execute a process, the Schedule Time should be less than or equal
		// to the System date
		if (scheduledTime.compareTo(Utilities.getCurrentDateWithoutTime()) <= 0) {
			// Dependencies are checked only once the schedule is due. A process that is not yet
			// due returns false without writing anything.
			if (isDependentProcessExecuted(process.getProcessSK())) {
				return true;
			} else {
				// A blocked process gets a single ERROR record that replaces its execution list,
				// and it is saved. Each blocked check writes one more.
				ArrayList<ProcessExecution> exceptionDetails = new ArrayList<ProcessExecution>();
				ProcessExecution processExecution = new ProcessExecution();
				processExecution.setStatus("FAILED");
				processExecution.setErrorType("ERROR");
				processExecution.setErrorText("Dependent processes not executed.");
				processExecution = BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), processExecution);
				exceptionDetails.add(processExecution);
				process.setProcessExecution(exceptionDetails);
				getBatchProcessService().saveBatchProcess(process);
				return false;
			}
		}
		return false;
	}

	/**
	 * @Description : This method is used to check whether the dependent processes were executed or
	 *              not
	 * @param Long.
	 * @return Boolean.
	 * @exception Exception
	 */
	public static Boolean isDependentProcessExecuted(Long processSK) throws Exception {

		ProcessDependency processDependency = null;
		// No dependency rows, null or empty, means the process may run. Any status other than
		// SUCCESS, including null, blocks it.
		ArrayList<ProcessDependency> prcoessDepList = getBatchProcessService().fetchProcessDependency(processSK);
		if (prcoessDepList != null && prcoessDepList.size() > 0)
			for (int count = 0; count < prcoessDepList.size(); count++) {
				processDependency = prcoessDepList.get(count);
				if (!"SUCCESS".equals(processDependency.getStatus()))
					return false;
			}
		return true;
	}

	/**
	 * @Description : This method returns the instance of BatchProcessService
	 * @param None.
	 * @return BatchProcessService.
	 * @exception Exception
	 */
	private static BatchProcessService getBatchProcessService() throws Exception {
		// A new service object is built on each call.
		return new BatchProcessService();
	}
}
