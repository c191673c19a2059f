/*
 * Clears purchase temporary tables, either for one document after an amendment or for all matching
 * rows as a scheduled batch job. Both paths delete from the same five tables in the same order,
 * ending with the document header. The batch path then clears two storage transaction tables and
 * records a SUCCESS or FAILED ProcessExecution on the BatchProcess. The process is saved whatever
 * the outcome.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.dao.TemporaryTableCleanUpDAO;
import com.htc.iia.purchase.dao.impl.TemporaryTableCleanUpDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class TemporaryTableCleanUpLogic{

  private static final Logger log = Logger.getInstance(TemporaryTableCleanUpLogic.class);

  private static TemporaryTableCleanUpDAO getTemporaryTableCleanup() {
      return (TemporaryTableCleanUpDAO) TemporaryTableCleanUpDAOImpl.getInstance();
  }

  /**
   * The same header, status and document status reach every delete unchanged. The header table is
   * cleared last, after the schedule, price, attribute and detail tables. An exception stops the
   * sequence at that table.
   */
  public static void deleteTemporaryTableRecordsForAmendment(EntityManager em, Long headerSK, String status ,String documentStatus) throws Exception{
    getTemporaryTableCleanup().deleteDeliveryScheduleTmp(em, headerSK, status, documentStatus);
    getTemporaryTableCleanup().deleteDocumentPriceTmp(em, headerSK, status, documentStatus);
    getTemporaryTableCleanup().deleteAttributeValueTmp(em, headerSK, status, documentStatus);
    getTemporaryTableCleanup().deleteDocumentDetailTmp(em, headerSK, status, documentStatus);
    getTemporaryTableCleanup().deleteDocumentHeaderTmp(em, headerSK, status, documentStatus);
  }

  public static void deleteTemporaryTableRecords(BatchProcess process, EntityManager em) throws Exception{

    ArrayList<ProcessExecution> logs=new ArrayList<ProcessExecution>();
    ProcessExecution execution = new ProcessExecution();

    try{

      // Unlike the amendment path, headerSK is null here and the filters are fixed to "ACTIVE" and
      // "Approved".
      getTemporaryTableCleanup().deleteDeliveryScheduleTmp(em, null, "Active".toUpperCase(), "Approved");
      getTemporaryTableCleanup().deleteDocumentPriceTmp(em, null, "Active".toUpperCase(), "Approved");
      getTemporaryTableCleanup().deleteAttributeValueTmp(em, null, "Active".toUpperCase(), "Approved");
      getTemporaryTableCleanup().deleteDocumentDetailTmp(em, null, "Active".toUpperCase(), "Approved");
      getTemporaryTableCleanup().deleteDocumentHeaderTmp(em, null, "Active".toUpperCase(), "Approved");
      getTemporaryTableCleanup().deleteStorageTransactionTmp(em);
      getTemporaryTableCleanup().deleteEmployeeStorageTransaction(em);

      execution.setStatus("SUCCESS");
      ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), execution);
      logs.add(processExecution);
      process.setProcessExecution(logs);
      // Only a successful run moves the scheduled time on to the next execution date; after a
      // failure it keeps its old value.
      process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));

    }catch(Exception exception){

      // An exception from any of the seven deletes lands here. The failure record carries its
      // message and the object name TMP_TABLE_PURCHASE, which is set after the record was passed
      // to setProcessExecution.
      execution.setStatus("FAILED");
      String errorType="FAILED";
      execution.setErrorType(errorType);
      execution.setErrorText(exception.getMessage());
      ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), execution);
      execution.setObject("TMP_TABLE_PURCHASE");
      logs.add(processExecution);
      process.setProcessExecution(logs);
      // Only rollback level "F" rethrows, with the original as its cause. Otherwise the failure is
      // kept only in the execution record.
      if("F".equals(process.getRollBackLevel())){

        throw new Exception(exception.getMessage(), exception);
      }

    }finally{
    // Saving runs on both paths, even while the rethrow above is under way; if the save itself
    // throws, its exception replaces the one being rethrown.
    BatchProcessWrapperLogic.saveBatchProcess(em,process);
    }
  }
}
