/*
 * Serves the batch-process contract from a stateless bean that holds no business logic. Read and
 * save calls pass the container-injected entity manager to static helpers in
 * BatchProcessWrapperLogic. batchProcess wraps the record in a BatchProcessIB and hands it to a
 * worker chosen by the record's process code. The only state the operations share is the injected
 * persistence context, so they can be called in any order.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.batchprocess.BatchProcessIB;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.batchprocess.NumberGenerationProcessLogic;
import com.htc.iia.components.batchprocess.SystemAlertProcessLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessDependency;
import com.htc.iia.efin.batchprocess.FinancialYearBatchProcesses;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BatchProcessSessionBean implements BatchProcessSession, Serializable {
	 
	private static final long serialVersionUID = 4657582598146589481L;
	/**
	 * The container injects this for the postgresDataSource unit, and each helper below receives
	 * it as an argument.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	 
	private SessionContext sctx;
		
	@Resource
	private void setSessionContext(SessionContext sctx) { 
		this.sctx = sctx; 
	}

	@Override
	public ArrayList<BatchProcess> fetchBatchProcess() throws Exception {
		return BatchProcessWrapperLogic.fetchBatchProcess(entityManager);
	}

	@Override
	public String fetchUserCreated() throws Exception {
		return BatchProcessWrapperLogic.fetchUserCreated(entityManager);
	}

	@Override
	public void batchProcess(BatchProcess batchProcessDC) throws Exception {
		// The process code must be non-null, because equals is called on it. SYSTEM_ALERT goes to
		// the alert worker and NUM_GEN to number generation. Any other code, such as an empty
		// string, matches neither branch, so the call returns without doing anything.
		BatchProcessIB batchProcessIB = new BatchProcessIB();
		batchProcessIB.setProcess(batchProcessDC);
		
		/** SystemAlert Process Start **/
		if (batchProcessDC.getProcessCode().equals("SYSTEM_ALERT")) {
			// Both workers get this bean's entity manager and the same wrapper, so the record
			// reaches them only through BatchProcessIB.
			getSystemAlertBatchProcesses().processBatch(entityManager, batchProcessIB);
		} 
		/** SystemAlert Process End **/
		
		
		/** NumberGeneration Process Start **/
		else if (batchProcessDC.getProcessCode().equals("NUM_GEN")) {
			getNumberGenerationProcessLogic().batchProcess(entityManager, batchProcessIB);
		}
		/** NumberGeneration Process End **/
	}
	
	/**
	 * Financial Year Business Object
	 * 
	 * @return FinancialYearBatchProcesses
	 */
	private static FinancialYearBatchProcesses getFinancialYearBatchProcesses() {
		// The worker comes from the static getInstance factory rather than from a new object
		// created here.
		return FinancialYearBatchProcesses.getInstance();
	}
	
	/**
	 * System Alert Business Object
	 * 
	 * @return SystemAlertProcessLogic
	 */
	private static SystemAlertProcessLogic getSystemAlertBatchProcesses() {
		return SystemAlertProcessLogic.getInstance();
	}

	@Override
	public BatchProcess fetchUpdatedProcess(Long processSK) throws Exception {
		// Looks up one process by processSK through the same helper class and entity manager that
		// the list and save calls use.
		return BatchProcessWrapperLogic.fetchUpdatedProcess(entityManager, processSK);
	}
	
	/**
	 * Number generation Business Object
	 * 
	 * @return NumberGenerationProcessLogic
	 */
	private static NumberGenerationProcessLogic getNumberGenerationProcessLogic() {
		return NumberGenerationProcessLogic.getInstance();
	}

	@Override
	public ArrayList<ProcessDependency> fetchProcessDependency(Long processSK) throws Exception {
		// Returns the dependency rows for the process with key processSK, as built by the wrapper
		// helper.
		return BatchProcessWrapperLogic.fetchProcessDependency(entityManager, processSK);
	}

	@Override
	public void saveBatchProcess(BatchProcess batchProcessDC) throws Exception {
		// Nothing here catches exceptions, so a failure from the helper reaches the caller exactly
		// as it was thrown.
		BatchProcessWrapperLogic.saveBatchProcess(entityManager, batchProcessDC);
	}
}
