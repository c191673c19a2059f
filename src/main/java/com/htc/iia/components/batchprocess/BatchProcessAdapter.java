package com.htc.iia.components.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.service.BatchProcessService;
import com.htc.iia.efin.batchprocess.BatchProcessParameters;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Date;

import org.jboss.varia.scheduler.Schedulable;

/**
 * @Description : This is an utility class which uses Schedulable of JBoss.
 *              This is used to initialize the Process Schedule Table and
 *              executes Business Logic as per frequency.
 */

public class BatchProcessAdapter implements Schedulable {

	private static final Logger log = Logger.getInstance(BatchProcessAdapter.class);

	/**
	 * This list and userCreated are static and shared by every adapter. They stay null until
	 * initializeProcess runs, and while the list is null perform does nothing.
	 */
	private static ArrayList<BatchProcess> processes = null;
	private static String userCreated = null;
	private String name;
	@SuppressWarnings("unused")
	private int value;
	BatchProcessParameters params = new BatchProcessParameters();

	/**
	 * @Description : This is the constructor for BatchProcessAdapter.
	 * @param String,int.
	 * @return None.
	 */
	public BatchProcessAdapter(String newName, int newValue) {
		this.name = newName;
		this.value = newValue;
	}

	/**
	 * @Description : This method is used to iniitalize the Process Schedule
	 *              Table.
	 * @param None.
	 * @return None.
	 * @exception None.
	 */
	public static void initializeProcess() {
		try {
			getBatchProcessService();
			processes = BatchProcessService.fetchBatchProcess();
			getBatchProcessService();
			userCreated = BatchProcessService.fetchUserCreated();
		} catch (Exception ex) {
			// If a fetch fails, the fields it would have set keep their previous values. processes
			// may already have been replaced when fetchUserCreated fails.
			ex.printStackTrace();
		}

	}

	/**
	 * @Description : This method is used to execute the corresponding Business
	 *              Logic as per frequency.
	 * @param Date,long.
	 * @return void.
	 * @exception None.
	 */
	public void perform(Date timeOfCall, long remainingRepetitions) {
		try {
			// A tick runs only when the system property is exactly "Y". A missing or different
			// value skips the whole tick.
			String canExecute = System.getProperty("iia.process.canExecute");
			if (canExecute != null && canExecute.equals("Y") && processes != null)
				for (BatchProcess processSchedule : processes) {
					try {
					// Each entry is reloaded by key, so the schedule and execution status reflect
					// saves made since the list was cached.
					processSchedule = fetchUpdatedProcess(processSchedule.getProcessSK());
					if (BatchPreProcessor.isExecutable(processSchedule)){
						// className must name a BatchProcessBase implementation with a public
						// no-argument constructor. Otherwise the cast or instantiation throws.
						BatchProcessBase batchProcessBase = (BatchProcessBase) Class.forName(
								(processSchedule.getClassName())).newInstance();
						batchProcessBase.processBatch(processSchedule);
					}
					} catch (Exception ex) {
						// An exception from one process is reported and the loop continues with the next.
						ex.printStackTrace();
					}
				}
		} catch (Exception ex) {
			// An exception outside the handling of a single process ends this call.
			ex.printStackTrace();
		}
	}

	/**
	 * @Description : This method returns the instance of BatchProcessService.
	 * @param None.
	 * @return BatchProcessService.
	 * @exception Exception
	 */
	private static BatchProcessService getBatchProcessService() throws Exception {
		return new BatchProcessService();
	}

	/**
	 * @Description : This is the Getter method returns the list of Batch
	 *              Process
	 * @param None.
	 * @return ArrayList<BatchProcess>.
	 */
	public static ArrayList<BatchProcess> getProcesses() {
		return processes;
	}

	/**
	 * @Description : This is the Setter method used to set the list of Batch
	 *              Process
	 * @param ArrayList<BatchProcess>.
	 * @return void.
	 */
	public static void setProcesses(ArrayList<BatchProcess> processes) {
		BatchProcessAdapter.processes = processes;
	}

	/**
	 * @Description : This method calls the fetchUpdatedProcess() in
	 *              BatchProcessService.
	 * @param Long.
	 * @return BatchProcess.
	 * @exception Exception
	 */
	public BatchProcess fetchUpdatedProcess(Long processSK) throws Exception {
		BatchProcess batchProcees = null;
		batchProcees = getBatchProcessService().fetchUpdatedProcess(processSK);
		return batchProcees;
	}

	/**
	 * @Description : This is the Getter method returns the user who has created
	 *              the Process.
	 * @param None.
	 * @return String.
	 */
	public static String getUserCreated() {
		return userCreated;
	}

	/**
	 * @Description : This is the Setter method used to set the user who created
	 *              that Process.
	 * @param String.
	 * @return void.
	 */
	public static void setUserCreated(String userCreated) {
		BatchProcessAdapter.userCreated = userCreated;
	}

}
