/*
 * Declares the persistence operations behind batch processing: looking up and saving batch
 * processes, reading and updating their coordination items, recording dependencies between
 * processes and tracking process executions and delegations. Every method takes the caller's
 * EntityManager, so the caller owns the persistence context and any transaction around these
 * calls.
 */
package com.htc.iia.components.dao;

import com.htc.iia.components.batchprocess.BatchProcessIB;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProcessDependency;
import com.htc.iia.components.db.ProcessExecution;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface BatchProcessWrapperDAO {
	public BatchProcess fetchProcess(EntityManager entityManager,String processName) throws Exception;
	public BatchProcess saveBatchProcess(EntityManager entityManager,BatchProcess batchProcess) throws Exception;
	public ArrayList<BatchProcess> fetchBatchProcess( EntityManager entityManager) throws Exception;
	/**
	 * Returns void, unlike the other fetch methods, and takes the caller's BatchProcessIB in place
	 * of a returned result.
	 */
	public void fetchCoordinationItems(EntityManager entityManager,BatchProcessIB ib) throws Exception ;
	public void updateCoordinationItems( EntityManager entityManager,CoordinationItem oCoordinationItem) throws Exception ;
	public BatchProcess fetchUpdatedProcess(EntityManager entityManager,Long processSK) throws Exception ;
	public BatchProcessIB updateNumberGenerationHeader(EntityManager entityManager,BatchProcessIB ib,BatchProcess batchProcess) throws Exception;
	/**
	 * This method, the two after it, fetchProcessExecution and saveProcessExecution declare no
	 * checked exception, unlike the rest of the interface.
	 */
	public ArrayList<ProcessDependency> fetchProcessDependency( EntityManager entityManager,Long projectSK);
	public ArrayList<ProcessDependency> fetchDependentProcess(EntityManager entityManager,Long processSK);
	public void saveDependencyRecord(EntityManager entityManager,ProcessDependency processDependency);
	public ArrayList<ProcessExecution> fetchProcessExecution(EntityManager entityManager,String userID,String compId);
	public void updateDelegation(EntityManager entityManager,Long processExecutionSK) throws Exception;
	public void saveProcessExecution(EntityManager entityManager,ProcessExecution processExecution);
	public String fetchUserCreated(EntityManager entityManager) throws Exception;
}
