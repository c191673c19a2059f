package com.htc.iia.components.batchprocess;

import com.htc.iia.components.dao.BatchProcessWrapperDAO;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessDependency;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Stateless static wrappers over the DAO singleton. Every method works on the EntityManager the
 * caller passes in.
 */
public class BatchProcessWrapperLogic {
	
	private static BatchProcessWrapperDAO getBatchProcessWrapperDAO() {
		return BatchProcessWrapperDAOImpl.getInstance();
	}
	
	
	
	/**
	 * @Description : This method calls the fetchBatchProcess() in
	 *              BatchProcessWrapperDAO.
	 * @param EntityManager.
	 * @return ArrayList<BatchProcess>.
	 * @exception Exception
	 */
	public static ArrayList<BatchProcess> fetchBatchProcess(EntityManager em) throws Exception {
		return getBatchProcessWrapperDAO().fetchBatchProcess(em);
	}

	/**
	 * @Description : This method calls the fetchUserCreated() in
	 *              BatchProcessWrapperDAO.
	 * @param EntityManager.
	 * @return String.
	 * @exception Exception
	 */
	public static String fetchUserCreated(EntityManager em) throws Exception {
		return getBatchProcessWrapperDAO().fetchUserCreated(em);
	}

	/**
	 * @Description : This method calls the fetchProcess() in
	 *              BatchProcessWrapperDAO and returns the last executed date.
	 * @param EntityManager,String.
	 * @return Timestamp.
	 * @exception Exception
	 */
	public static Timestamp getLastExecutedDate(final EntityManager em, final String processCode) throws Exception {
		// The process is used without a null check, so the code must match a stored process.
		BatchProcess batchProcess = getBatchProcessWrapperDAO().fetchProcess(em, processCode);
		Timestamp executedDate = batchProcess.getLastExecutedDate();
		return executedDate;
	}

	/**
	 * @Description : This method calls the saveBatchProcess() in
	 *              BatchProcessWrapperDAO.
	 * @param EntityManager,BatchProcess.
	 * @return None.
	 * @exception Exception
	 */
	public static void saveBatchProcess(EntityManager em, BatchProcess process) throws Exception {
		getBatchProcessWrapperDAO().saveBatchProcess(em, process);
	}

	/**
	 * @Description : This method calls the fetchUpdatedProcess() in
	 *              BatchProcessWrapperDAO.
	 * @param EntityManager,Long.
	 * @return BatchProcess.
	 * @exception Exception
	 */
	public static BatchProcess fetchUpdatedProcess(final EntityManager em, final Long processSK) throws Exception {
		return getBatchProcessWrapperDAO().fetchUpdatedProcess(em, processSK);
	}

	/**
	 * @Description : This method calls the fetchProcessDependency() in
	 *              BatchProcessWrapperDAO.
	 * @param EntityManager,Long.
	 * @return ArrayList<ProcessDependency>.
	 */
	public static ArrayList<ProcessDependency> fetchProcessDependency(final EntityManager em, final Long processSK) {
		// These are the rows the pre-processor reads to decide whether this process may run.
		return getBatchProcessWrapperDAO().fetchProcessDependency(em, processSK);
	}

	/**
	 * @Description : This method sets the given status on the dependent
	 *              processes and saves each dependency record.
	 * @param EntityManager,Long,String.
	 * @return None.
	 */
	public static void saveDependency(EntityManager em, final Long processSK, final String status) {
		ProcessDependency dependency = null;
		// This uses fetchDependentProcess, not fetchProcessDependency. A null list updates
		// nothing. Otherwise each record gets the status and is saved in its own call, in list
		// order.
		ArrayList<ProcessDependency> depList = getBatchProcessWrapperDAO().fetchDependentProcess(em, processSK);
		if (depList != null)
			for (int count = 0; count < depList.size(); count++) {
				dependency = depList.get(count);
				dependency.setStatus(status);
				getBatchProcessWrapperDAO().saveDependencyRecord(em, dependency);
			}
	}

}
