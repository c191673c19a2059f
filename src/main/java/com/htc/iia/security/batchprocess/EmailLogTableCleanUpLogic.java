/*
 * Runs the scheduled clean-up of logged e-mails by reading how many days to keep from the
 * E_LOG_DEL_DAYS project parameter and passing that count to the security process DAO. Whether the
 * clean-up succeeds or fails, the finally block writes one execution record, reschedules the batch
 * process and saves it.
 */
package com.htc.iia.security.batchprocess;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.dao.SecurityProcessDAO;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class EmailLogTableCleanUpLogic implements
		SecurityBatchProcessBase {
	
	private static final Logger log = Logger.getInstance(EmailLogTableCleanUpLogic.class);

	private static EmailLogTableCleanUpLogic instance;

	/**
	 * Creates a new instance on each call, replacing the one held in the static field.
	 */
	public static EmailLogTableCleanUpLogic getInstance(){
		EmailLogTableCleanUpLogic.instance= new EmailLogTableCleanUpLogic();
		return EmailLogTableCleanUpLogic.instance;
	}

	private static SecurityProcessDAO getSecurityProcessDAO() {
		return SecurityProcessDAOImpl.getInstance();
	}

	public void processBatch(EntityManager em, BatchProcess bp) throws Exception 
	{
		ArrayList <ProcessExecution> pexeclist=new ArrayList<ProcessExecution>();
		ProcessExecution pe = new ProcessExecution();
		try{
			String noOfDays=ProjectParameterLogic.getParameters("E_LOG_DEL_DAYS", em);
			// With no configured value the default of 90 days is used; the count is passed to the
			// DAO as a string.
			if(Utilities.isNull(noOfDays)){
				noOfDays="90";
			}
			getSecurityProcessDAO().cleanTemporaryTable(noOfDays);
 			pe.setStatus("SUCCESS");
			bp.setScheduledTime(BatchPostProcessor.getNextExecutionDate(bp));
		}
		catch(Exception e){
			pe.setStatus("FAILED");
			String errtyp="ERROR";
			pe.setObject("SECURITY");
			pe.setErrorType(errtyp);
			pe.setErrorText(e.getMessage());
			bp.setScheduledTime(BatchPostProcessor.getNextExecutionDate(bp));
			// The return does not skip the finally block, so the failed record is still saved, and
			// the exception itself is not rethrown to the caller.
			return;
		}
		finally{
			pe=BatchPostProcessor.getInstance().setProcessExecution(bp.getProcessSK(), pe);
			pexeclist.add(pe);
			bp.setProcessExecution(pexeclist);
			BatchProcessWrapperLogic.saveBatchProcess(em, bp);
		}
	}

}
