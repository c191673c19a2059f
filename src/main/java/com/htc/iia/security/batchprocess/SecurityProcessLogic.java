/*
 * Runs the security batch job as two DAO updates, on parties and then guest users, followed by one
 * execution record marked SUCCESS or FAILED. Either way the process is rescheduled and saved in
 * the finally block.
 */
package com.htc.iia.security.batchprocess;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.security.dao.SecurityProcessDAO;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class SecurityProcessLogic implements SecurityBatchProcessBase{

	
	private static SecurityProcessLogic instance;	
	/**
	 * Returns a new instance on each call; the static field only holds the latest one.
	 */
	public static SecurityProcessLogic getInstance(){
		SecurityProcessLogic.instance= new SecurityProcessLogic();
		return SecurityProcessLogic.instance;		
	}

		

	private static SecurityProcessDAO getSecurityProcessDAO() {
	    return SecurityProcessDAOImpl.getInstance();	    
    }
	
	
	public void processBatch(EntityManager em, BatchProcess bp) throws Exception 
	{
		ArrayList <ProcessExecution> pexeclist=new ArrayList<ProcessExecution>();
		ProcessExecution pe = new ProcessExecution();
		
		try
		{			
			
			// Runs before the guest-user update; if it throws, the guest-user update is skipped
			// and the failure is recorded.
			getSecurityProcessDAO().updateParty(em);
			getSecurityProcessDAO().updateGuestUser(em);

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
			// Failures end here without being rethrown; the finally block still stores the record
			// and saves the process.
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
