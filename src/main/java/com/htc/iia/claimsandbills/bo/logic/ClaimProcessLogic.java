/*
 * Runs one scheduled claims batch. It fetches the claims for the batch, saves them through the
 * claim DAO and adds one SUCCESS or FAILED execution record to the batch process. In both outcomes
 * it sets the next scheduled run, and the finally block saves the batch process. Exceptions from
 * fetching or saving claims are recorded, not rethrown.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.batchprocess.ClaimBatchProcessBase;
import com.htc.iia.claimsandbills.batchprocess.ClaimsIB;
import com.htc.iia.claimsandbills.dao.ClaimProcessDAO;
import com.htc.iia.claimsandbills.dao.impl.ClaimProcessDAOImpl;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class ClaimProcessLogic implements ClaimBatchProcessBase
{
	private static ClaimProcessLogic instance;

	/**
	 * Builds a new instance on every call and stores it in the static field.
	 */
	public static ClaimProcessLogic getInstance()
	{
		instance = new ClaimProcessLogic();
		return instance;
	}
private static ClaimProcessDAO getClaimProcessDAO()
{
	return ClaimProcessDAOImpl.getInstance();
}
@Override
public void processBatch(EntityManager em,ClaimsIB claimIB) throws Exception
{
	// Holds the single execution record of this run and is attached to the process before saving.
	ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
	ProcessExecution execution=new ProcessExecution();
	BatchProcess process = claimIB.getProcess();
	try
	{
		//get all the claims to process
		claimIB = getClaimProcessDAO().fetchClaims(em,claimIB);
		process.setProcessExecution(logs);
		claimIB = getClaimProcessDAO().saveClaims(em,claimIB);

		execution.setStatus("SUCCESS");

		// The record returned by BatchPostProcessor for this process key is what gets logged, not
		// the local execution object.
		ProcessExecution processExecution=BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(),execution);

		logs.add(processExecution);
		process.setProcessExecution(logs);
		process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
	}catch(Exception e)
	{
		execution.setStatus("FAILED");

		execution.setErrorType("VALIDATION");
		// The error text is looked up under the "Claim:Claim" key, so the record carries a fixed
		// message rather than the exception's own text.
		execution.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("Claim:Claim"));
		execution.setObject("CLAIMS");
		process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));

		ProcessExecution processExecution=BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(),execution);

		logs.add(processExecution);
		process.setProcessExecution(logs);

		// The finally block still runs after this return, so the FAILED record and the new
		// schedule are saved, and the caller sees a normal return.
		return;
	}finally
	{
		//save the batch process
		BatchProcessWrapperLogic.saveBatchProcess(em, process);
	}
}
}
