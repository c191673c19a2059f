/*
 * Runs one of two batch jobs, chosen by the process code. LEAVE_CR_YEAR runs LeaveBatchProcess's
 * leave processing with its flag set to true, and ESC_DAYS sends an escalation-delay mail for each
 * pending document row returned by the DAO. Outcomes are recorded as a ProcessExecution tagged
 * with the process code and saved on the BatchProcess. A leave success records and saves nothing
 * here, while a leave failure saves a FAILED record and rethrows; an escalation failure is
 * recorded and not rethrown, with the process saved in finally either way. Any other code does
 * nothing.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.workflow.util.WorkflowMailManager;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This class used to execute two process 1.Escalation Days Check 2. Leave
 * Process
 */

public class CalendarYearProcess implements HRMSBatchProcessBase
{

   /**
    * Logger
    */
   private static final Logger log = Logger
         .getInstance(CalendarYearProcess.class);
   private static CalendarYearProcess instance;

   /**
    * @return a new instance of CalendarYearProcess
    */

   public static CalendarYearProcess getInstance()
   {
      // Creates a new object on every call, replacing the stored one.
      instance = new CalendarYearProcess();
      return instance;

   }

   /**
    * @return the Instance of HRMSBatchProcessDAO. This method is used to get
    *         Instance of HRMSBatchProcessDAO.
    */

   private static HRMSBatchProcessDAO getHRMSBatchProcessDAO()
   {
      return HRMSBatchProcessDAOImpl.getInstance();
   }

   @Override
   public void processBatch(EntityManager entitymanager,
         HRMSParameters parameters) throws Exception
   {
      ArrayList<ProcessExecution> logs = new ArrayList<>();
      ProcessExecution execution = new ProcessExecution();
      BatchProcess process = parameters.getProcess();   
      parameters.getProcess().getLastExecutedObjectValue();
      // getProcessCode must be non-null, otherwise this equals call throws.
      if(parameters.getProcess().getProcessCode().equals("LEAVE_CR_YEAR"))
      {
    	   log.debug("------------ Calendar Year Leave batch process called");
    	   try{
    	   LeaveBatchProcess leaveBatchProcess=new LeaveBatchProcess();
    	   leaveBatchProcess.processLeaveDetails(entitymanager, parameters, true);
    	   }catch(Exception e)
    	   {
    		   e.printStackTrace();
    		   execution.setStatus("FAILED");
    		   execution.setErrorType("Error");
    		   // The error text falls back to a fixed message when the exception carries none.
    		   execution.setErrorText(Utilities.isNull(e.getMessage())
    		         ? "Calendar year leave process failed" : e.getMessage());
    		   ProcessExecution processExecution = BatchPostProcessor.getInstance()
    		         .setProcessExecution(process.getProcessSK(), execution);
    		   processExecution.setObject("LEAVE_CR_YEAR");
    		   logs.add(processExecution);
    		   process.setProcessExecution(logs);
    		   // Saved inside the catch because this branch has no finally, then the exception is
    		   // rethrown to the caller.
    		   BatchProcessWrapperLogic.saveBatchProcess(entitymanager, process);
    		   throw e;
    	   }
    	   log.debug("---------- Calendar Year Leave batch process ends");
      }
      else
      {
      if (parameters.getProcess().getProcessCode().equals("ESC_DAYS"))
      {
         log.debug("********Escalation Batch Process starts********");
         try
         {
            ArrayList<?> pendingDocumentsRow = null;
            ArrayList<?> pendingDocuments = getHRMSBatchProcessDAO()
                  .getPendingDocumentDetails();
            // Each element of the DAO list is itself a row list, handed whole to the mail manager;
            // a mail that throws stops the loop and marks the whole run FAILED.
            for (int count = 0; count < pendingDocuments.size(); count++)
            {
               pendingDocumentsRow = (ArrayList<?>)pendingDocuments.get(count);
               WorkflowMailManager.getInstance().sendMailForEscalationDelay(pendingDocumentsRow);
            }
            execution.setStatus("SUCCESS");
            ProcessExecution processExecution = BatchPostProcessor.getInstance()
                  .setProcessExecution(process.getProcessSK(), execution);
            processExecution.setObject("ESC_DAYS");
            logs.add(processExecution);
            process.setProcessExecution(logs);
            // The next scheduled time advances only on success.
            Timestamp scheduledTime = BatchPostProcessor.getNextExecutionDate(process);
            process.setScheduledTime(scheduledTime);
         }
         catch (Exception e)
         {        
            execution.setStatus("FAILED");
            String errorType = "Error";
            execution.setErrorType(errorType);
            if (!Utilities.isNull(e.getMessage()))
            {      
               execution.setErrorText(e.getMessage());
            }
            else
            {
               execution.setErrorText("Check Escalation days logic failed");
            }    
            ProcessExecution processExecution = BatchPostProcessor.getInstance()
                  .setProcessExecution(process.getProcessSK(), execution);
            processExecution.setObject("ESC_DAYS");
            logs.add(processExecution);
            // The exception is not rethrown, so the caller gets a normal return after an
            // escalation failure.
            process.setProcessExecution(logs);
         }
         finally{
            // Saves the process on both paths, with whichever record was added.
            BatchProcessWrapperLogic.saveBatchProcess(entitymanager, process);
         }
       
         log.debug("********Escalation Batch Process ends********");
      }     
      }
   }
}
