package com.htc.iia.components.batchprocess;

import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.dao.BatchProcessWrapperDAO;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * @Description : This class is used to process the coordination items of the
 *              system alerts during the Schedule Time.
 */

public class SystemAlertProcessLogic implements ComponentsBatchProcessBase {
	private static final Logger log = Logger.getInstance(SystemAlertProcessLogic.class);
	private static SystemAlertProcessLogic instance = null;

	/**
	 * @Description : This method returns a new instance of SystemAlertProcessLogic.
	 * @param None
	 * @return SystemAlertProcessLogic.
	 */
	public static SystemAlertProcessLogic getInstance() {
		// A new object is returned on every call; the static field only keeps the latest one.
		instance = new SystemAlertProcessLogic();
		return instance;
	}

	private static BatchProcessWrapperDAO getBatchProcessWrapperDAO() {
		return BatchProcessWrapperDAOImpl.getInstance();
	}

	@Override
	public void processBatch(EntityManager em, BatchProcessIB batchProcessIB) throws Exception {
		final ArrayList<ProcessExecution> exceptionDetails = new ArrayList<ProcessExecution>();
		ProcessExecution processExecution = new ProcessExecution();
		BatchProcess process = batchProcessIB.getProcess();
		Boolean processSuccess = true;
		try {
			getBatchProcessWrapperDAO().fetchCoordinationItems(em, batchProcessIB);
			ArrayList<CoordinationItem> coordinationItems = batchProcessIB.getCoordinationItems();
			if (coordinationItems != null) {
				for (int i = 0; i < coordinationItems.size(); i++) {
					CoordinationItem coordinationitem = coordinationItems.get(i);
					// Failures are caught per item, so the remaining items are still processed
					// unless the rollback level is "F".
					try {
						log.info("coordinationitem....." + coordinationitem.getCoordinationItemsSK());
						getBatchProcessWrapperDAO().updateDelegation(em,
								coordinationitem.getCoordinationItemsSK());
						coordinationitem.setNotified(true);
						getBatchProcessWrapperDAO().updateCoordinationItems(em, coordinationitem);
					} catch (Exception e) {
						e.printStackTrace();
						processSuccess = false;
						processExecution.setStatus("FAILED");
						processExecution.setErrorType("PARTIAL");
						processExecution.setErrorText(BatchProcessConstants
								.getExceptionDetailsMapping().get("SystemAlert:SystemAlert"));
						processExecution.setObjectRef(coordinationitem.getCiSK());
						processExecution.setObject("SYSTEM_ALERT");
						// The schedule is recomputed at each failed item, before this execution
						// list is attached to the process.
						process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
						processExecution = BatchPostProcessor.getInstance().setProcessExecution(
								process.getProcessSK(), processExecution);
						exceptionDetails.add(processExecution);
						process.setProcessExecution(exceptionDetails);
						// Rollback level "F" stops at the first failed item
						if ("F".equals(process.getRollBackLevel())) {
							throw e;
						}
					}
				}
			}
			// Success is recorded only when every item has been processed without a failure.
			if (processSuccess) {
			processExecution.setStatus("SUCCESS");
			processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), processExecution);
			exceptionDetails.add(processExecution);
			process.setProcessExecution(exceptionDetails);
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
			}
		} catch (Exception e) {
			// A failed fetch, or an item failed at rollback level "F", is passed on to the caller
			// once the process is saved below.
			e.printStackTrace();
			throw new Exception(e.getMessage(), e);
		} finally {
			// The process is saved whether or not any item failed.
			BatchProcessWrapperLogic.saveBatchProcess(em, process);
		}

	}
}
