/*
 * Runs the accommodation batch step. The DAO's fetchAccommodation does the work; one
 * ProcessExecution of SUCCESS or FAILED is then added to the process's log list, and a finally
 * block saves the process whether the step succeeded or not. On success the next scheduled time is
 * computed from the process; on failure the exception is rethrown after the FAILED record is
 * added.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class AccommodationProcessLogic implements HRMSBatchProcessBase
{
   private static AccommodationProcessLogic instance = null;

   private AccommodationProcessLogic()
   {

   }

   public static AccommodationProcessLogic getInstance()
   {
      // The single instance is created on the first call and reused afterwards.
      if (instance == null)
      {
         instance = new AccommodationProcessLogic();
      }
      return instance;
   }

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
      try
      {
         // The list is attached before the DAO call and attached again after each record is added.
         process.setProcessExecution(logs);
         getHRMSBatchProcessDAO().fetchAccommodation(entitymanager, parameters,
               process);
         execution.setStatus("SUCCESS");
         ProcessExecution processExecution = BatchPostProcessor.getInstance()
               .setProcessExecution(process.getProcessSK(), execution);
         logs.add(processExecution);
         process.setProcessExecution(logs);
         // The schedule advances only on success, so a failed run keeps its scheduled time.
         Timestamp scheduledTime = BatchPostProcessor
               .getNextExecutionDate(process);
         process.setScheduledTime(scheduledTime);
      }
      catch (Exception exception)
      {
         ProcessExecution failedExecution = new ProcessExecution();
         failedExecution.setStatus("FAILED");
         logs.add(BatchPostProcessor.getInstance()
               .setProcessExecution(process.getProcessSK(), failedExecution));
         process.setProcessExecution(logs);
         // Rethrown so the caller sees the failure; the finally block still saves the process with
         // the FAILED record.
         throw exception;
      }
      finally
      {
         BatchProcessWrapperLogic.saveBatchProcess(entitymanager, process);
      }

   }
}
