/*
 * Runs the loan batch job: the DAO loads loans into the parameters, each fully paid loan is marked
 * closed and saved on its own, and execution log entries are collected on the batch process
 * record. Repayment comes from a named finance-transaction query and is compared with the loan
 * amount. A loan flagged for recovery also needs every recovery detail settled. A failing loan
 * becomes a FAILED log entry and stops the run only at rollback level F, and the process record is
 * saved in every case.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LoanProcessLogic implements HRMSBatchProcessBase {

	private static LoanProcessLogic instance;

	/**
	 * Get the instance of this class.
	 *
	 * @return LoanProcessLogic
	 */
	public static LoanProcessLogic getInstance() {
		// A new object is created on every call and stored in the static field, so the field only
		// holds the latest one.
		instance = new LoanProcessLogic();
		return instance;

	}

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		return HRMSBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Closes fully paid loans and records the execution log of the batch process.
	 */
	@Override
	public void processBatch(EntityManager manager, HRMSParameters parameters) throws Exception {

		ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
		ProcessExecution execution = new ProcessExecution();
		BatchProcess process = parameters.getProcess();
		ArrayList<LoanDetails> loanDetails = new ArrayList<LoanDetails>();

		try {

			// The log list is attached before the loans are updated because updateLoanStatus reads
			// this same list from the process and appends failure entries to it.
			process.setProcessExecution(logs);
			getHRMSBatchProcessDAO().fetchLoanDetails(manager, parameters);
			loanDetails = parameters.getLoanDetails();
			updateLoanStatus(manager, loanDetails, process, parameters);
			// Reached only when no exception escaped updateLoanStatus, so SUCCESS can sit next to
			// earlier per-loan FAILED entries.
			execution.setStatus("SUCCESS");
			ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), execution);
			logs.add(processExecution);
			process.setProcessExecution(logs);
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));

		}

		catch (Exception exception) {
			throw exception;
		} finally {
			// Saves the process and its logs even when an exception is rethrown, so failure
			// entries are stored before the error propagates.
			BatchProcessWrapperLogic.saveBatchProcess(manager, process);
		}

	}

	/**
	 * Sets fully paid loans to closed; loans with recovery are closed only when
	 * none of their recovery details is still open.
	 */
	public void updateLoanStatus(EntityManager manager, ArrayList<LoanDetails> loanDetails, BatchProcess process,
			HRMSParameters parameters) throws Exception {

		ProcessExecution processExecution = null;

		ArrayList<ProcessExecution> logs = process.getProcessExecution();

		if (loanDetails != null && loanDetails.size() > 0) {
			for (LoanDetails loanDetail : loanDetails) {

				// Reset for each loan; it stays true unless an open recovery detail is found, so a
				// loan with no recovery details counts as settled.
				boolean recovery = true;
				try {

					if (isLoanPaidFully(manager, loanDetail)) {

						// A recover flag other than N or Y (case ignored) leaves the loan
						// unchanged.
						if (loanDetail.getRecover().equalsIgnoreCase("N")) {
							loanDetail.setStatus(LoansandAdvanceStatusEnum.CLOSED);

							// Each closed loan is saved alone, as a one-element list in new
							// parameters, because the DAO save reads its loans from parameters.
							HRMSParameters param = new HRMSParameters();
							ArrayList<LoanDetails> lDetails = new ArrayList<LoanDetails>();
							lDetails.add(loanDetail);
							param.setLoanDetails(lDetails);
							getHRMSBatchProcessDAO().saveLoanDetails(manager, param);
						}

						else if (loanDetail.getRecover().equalsIgnoreCase("Y")) {
							ArrayList<RecoveryDetail> recoveryDetails = HRMSBatchProcessDAOImpl.getInstance()
									.fetchRecoveryDetails(manager, loanDetail.getLoanDetailsSK());

							if (recoveryDetails != null && recoveryDetails.size() > 0) {
								for (RecoveryDetail recoveryDetail : recoveryDetails) {
									// A recovery detail with null status or CLOSED is settled; any
									// other status blocks closing and ends the scan.
									if (!(recoveryDetail.getStatus() == null || recoveryDetail.getStatus().equals(
											DocumentStatusEnum.CLOSED))) {
										recovery = false;
										break;
									}
								}
							}

							if (recovery) {
								loanDetail.setStatus(LoansandAdvanceStatusEnum.CLOSED);

								HRMSParameters param = new HRMSParameters();
								ArrayList<LoanDetails> lDetails = new ArrayList<LoanDetails>();
								lDetails.add(loanDetail);
								param.setLoanDetails(lDetails);
								getHRMSBatchProcessDAO().saveLoanDetails(manager, param);
							}
						}
					}

				} catch (Exception exception) {

					/**
					 * Creation of Process Execution Object if any exception occurs
					 **/
					exception.printStackTrace();
					processExecution = new ProcessExecution();
					processExecution.setStatus("FAILED");
					processExecution.setErrorType("FATAL");
					processExecution
							.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("Loan:Loan"));
					processExecution.setObjectRef(loanDetail.getLoanDetailsSK());
					processExecution.setObject("LOAN");

					/**
					 * End of setting the ProcessExecution object
					 **/

					/**
					 * Update of ProcessExecution object in BatchProcess Object
					 **/

					BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), processExecution);
					/**
					 * end of updating the ProcessExecution object in BatchProcess object
					 **/

					logs.add(processExecution);
					process.setProcessExecution(logs);

					// At rollback level F the first failing loan aborts the loop; otherwise the
					// error is logged and the next loan is processed.
					if ("F".equals(process.getRollBackLevel())) {
						throw exception;
					}

				}

			}

		}
	}

	/**
	 * @return Boolean.
	 */

	public boolean isLoanPaidFully(EntityManager manager, LoanDetails loanDetails) throws Exception {

		boolean loanPaid = false;

		ArrayList resultList = null;

		BigDecimal paidAmount = new BigDecimal(0);

		HashMap hashMapParam = new HashMap();

		hashMapParam.put("objectRef", loanDetails.getLoanDetailsSK());

		resultList = QueryManager.executeQuery("LoanProcessFinanceTransactionSQL", hashMapParam);

		// No rows leaves the result false. Example: with a loan amount of 5000, a first-row value
		// of 5000 gives true and 4999.50 gives false.
		if (resultList != null && resultList.size() > 0) {

			ArrayList<?> row = (ArrayList<?>) resultList.get(0);

			// The first column of the first row is read as a String and parsed; a negative sum
			// matches neither branch and returns false.
			paidAmount = new BigDecimal((String) row.get(0));

			// A zero paid amount counts as fully paid only when the loan amount is zero or less.
			if (paidAmount.compareTo(new BigDecimal(0)) == 0) {
				loanPaid = paidAmount.compareTo(loanDetails.getLoanAmount()) >= 0;
			}

			else if (paidAmount.compareTo(new BigDecimal(0)) > 0) {

				if (paidAmount.compareTo(loanDetails.getLoanAmount()) >= 0)

					loanPaid = true;
			}
		}
		return loanPaid;
	}
}
