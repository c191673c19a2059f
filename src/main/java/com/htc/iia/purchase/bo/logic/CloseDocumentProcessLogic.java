/*
 * Runs a batch job that closes finished documents and records how the run went. closeDocument
 * first runs a named SQL update with no parameters. It then closes contingency purchase documents
 * one at a time, and after that closes invoice documents in a single DAO call. Both closing steps
 * add failure records to the execution list held on the BatchProcess, which closeDocument sets up
 * first and adds a success record to last. When the batch rollback level is "F", the first failure
 * stops the run. The batch process is saved whether the run succeeds or fails.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.purchase.dao.CloseDocumentProcessDAO;
import com.htc.iia.purchase.dao.impl.CloseDocumentProcessDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Bo class for CloseDocumentProcess EJB.
 * 
 * 
 */
public class CloseDocumentProcessLogic {

	/** The log. */
	private static final Logger log = Logger.getInstance(CloseDocumentProcessLogic.class);

	/**
	 * Gets the close document process dao.
	 * 
	 * @return the close document process dao
	 */
	private static CloseDocumentProcessDAO getCloseDocumentProcessDAO() {
		return CloseDocumentProcessDAOImpl.getInstance();

	}

	/**
	 * Acts as wrapper function to do different operations Eg. closing CP
	 * document.
	 * 
	 * @param batchProcess
	 *            The batch process.
	 * @param entityManager
	 *            The entity manager.
	 * @throws Exception
	 *             If any Exception occurs.
	 */
	public static void closeDocument(BatchProcess batchProcess, EntityManager entityManager) throws Exception {
		
		// Both closing steps read this same list back from batchProcess and add their failure
		// records to it, so it holds every record for the run.
		ArrayList<ProcessExecution> processExecution = new ArrayList<ProcessExecution>();
		ProcessExecution processExecutionVO = new ProcessExecution();
        String queryID="DeleteCloseDocumentFromProcessExecutionSQL";
        HashMap<String, String> queryMap = new HashMap();
		try {
		    // Runs before any document is closed; if it throws, both closing steps are skipped,
		    // but the finally block still saves the batch process.
		    SQLUpdateManager.doDBTransaction(queryID, queryMap);
			// Must be set before the closing steps, because they read the list from batchProcess
			// and add to it.
			batchProcess.setProcessExecution(processExecution);
			closeContigencyPurchase(entityManager, batchProcess);
			closeInvoiceDocument(entityManager, batchProcess);
			// A run is marked SUCCESS whenever neither step throws, even if PARTIAL failure
			// records were added along the way.
			processExecutionVO.setStatus("SUCCESS");
			// The returned object replaces the local one, so the list gets what
			// setProcessExecution gives back.
			processExecutionVO = BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(),
					processExecutionVO);
			processExecution.add(processExecutionVO);
			batchProcess.setProcessExecution(processExecution);
			// The next run is scheduled only on this success path; after a failure the saved
			// scheduled time is left as it was.
			batchProcess.setScheduledTime(BatchPostProcessor.getNextExecutionDate(batchProcess));

		}catch(Exception exception)
		{
		    throw new Exception(exception.getMessage(), exception);
		}

		finally {
			// Saving in finally keeps the failure records even when an exception leaves the
			// method.
			BatchProcessWrapperLogic.saveBatchProcess(entityManager, batchProcess);
		}

	}

	/**
	 * Close contigency purchase.
	 * 
	 * @param entityManager
	 *            The entity manager.
	 * @param batchProcess
	 *            TheBatchProcess.
	 * @throws Exception
	 *             If any Exception occurs.
	 */
	private static void closeContigencyPurchase(EntityManager entityManager, BatchProcess batchProcess) throws Exception {
		ArrayList<ProcessExecution> processExecution = batchProcess.getProcessExecution();
		ProcessExecution processExecutionVO = null;
		DocumentHeader documentHeader = null;
		boolean documentStatus = false;
		ArrayList<DocumentHeader> closeContigencyPurchase = getCloseDocumentProcessDAO().fetchDocument(entityManager,
				"CP");
		for (int i = 0; i < closeContigencyPurchase.size(); i++) {
			documentHeader = closeContigencyPurchase.get(i);
			try {
				// A document is closed only if it has zero financial transactions, a non-null SK,
				// and a valid finance status; any other document is skipped with no record.
				Long noOfTransactions = getCloseDocumentProcessDAO().fetchFinancialTransactionsCount(documentHeader);
				if (noOfTransactions == 0 && documentHeader.getDocumentHeaderNumberSK() != null) {
					documentStatus = getCloseDocumentProcessDAO().validateFinanceDocumentStatus(entityManager,
							documentHeader);
					if (documentStatus) {
						getCloseDocumentProcessDAO().closeDocument(entityManager, documentHeader);
					}

				}
			}catch (Exception exception) {
			    // Each failing document gets its own FAILED/PARTIAL record that points to its SK,
			    // and the loop goes on to the next document.
			    processExecutionVO = new ProcessExecution();
				processExecutionVO.setStatus("FAILED");
				processExecutionVO.setErrorType("PARTIAL");
				processExecutionVO.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("CloseDocument:CloseContigencyPurchase"));
				processExecutionVO.setObject("CLOSE_DOCUMENT");
				processExecutionVO.setObjectRef(documentHeader.getDocumentHeaderNumberSK());
				BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(),
						processExecutionVO);
				processExecution.add(processExecutionVO);
				batchProcess.setProcessExecution(processExecution);
				// With rollback level "F", the first failure is rethrown to closeDocument, which
				// wraps it and stops the run.
				if ("F".equals(batchProcess.getRollBackLevel())) {
					throw exception;
				}
			}
		}
	}

	/**
	 * Close invoice document.
	 * 
	 * @param entityManager
	 *            The entity manager.
	 * @param batchProcess
	 *            The BatchProcess.
	 * @throws Exception
	 *             If any Exception occurs.
	 */
	private static void closeInvoiceDocument(EntityManager entityManager, BatchProcess batchProcess) throws Exception {
		ArrayList<ProcessExecution> processExecution = batchProcess.getProcessExecution();
		ProcessExecution processExecutionVO = null;
		Long documentHeaderSK = null;
		// This fetch is outside the try, so a failure here leaves the method without a failure
		// record.
		ArrayList<Long> resultList = getCloseDocumentProcessDAO().fetchInvoiceDetails();

		try {
			// All invoices are closed in one call, so one failure gives one record for the whole
			// list.
			getCloseDocumentProcessDAO().closeInvoiceDocument(entityManager, resultList);
		} catch (Exception exception) {
		    exception.printStackTrace();
			processExecutionVO = new ProcessExecution();
			processExecutionVO.setStatus("FAILED");
			processExecutionVO.setErrorType("PARTIAL");
			processExecutionVO.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("CloseDocument:CloseInvoice"));
			processExecutionVO.setObject("CLOSE_DOCUMENT");
			// The reference is null here, because the failure covers the whole list rather than
			// one document.
			processExecutionVO.setObjectRef(documentHeaderSK);
			BatchPostProcessor.getInstance().setProcessExecution(batchProcess.getProcessSK(),
					processExecutionVO);
			processExecution.add(processExecutionVO);
			batchProcess.setProcessExecution(processExecution);
			if ("F".equals(batchProcess.getRollBackLevel())) {
				throw exception;
			}
		}
		
	}

}
