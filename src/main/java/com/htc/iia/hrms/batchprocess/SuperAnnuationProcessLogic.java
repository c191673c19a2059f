/*
 * Batch step for superannuation that does no work of its own: it takes the process record from the
 * batch parameters and passes it, with the parameters and the entity manager, to the HRMS batch
 * DAO's separation routine.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import javax.persistence.EntityManager;

public class SuperAnnuationProcessLogic implements HRMSBatchProcessBase {
	private static final Logger log = Logger.getInstance(SuperAnnuationProcessLogic.class);
	private static SuperAnnuationProcessLogic instance;

	/**
	 * Each call builds a new object and overwrites the static field, so two callers never get the
	 * same instance.
	 */
	public static SuperAnnuationProcessLogic getInstance() {
		instance = new SuperAnnuationProcessLogic();
		return instance;
	}

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		return HRMSBatchProcessDAOImpl.getInstance();
	}
	/**
	 * this method is for invoking the DAO to implement the respective
	 * SeparationLogic
	 */
	public void processBatch(EntityManager entityManager,
			HRMSParameters batchParameters) throws Exception {

		BatchProcess process = batchParameters.getProcess();
		// The process is passed separately from the parameters it came from, so the DAO receives
		// both the whole parameter set and the process record.
		getHRMSBatchProcessDAO().processSeparationLogic(entityManager,
				batchParameters, process);

	}
}
