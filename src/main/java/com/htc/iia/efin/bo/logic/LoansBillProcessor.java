/*
 * Posts an approved loan or advance bill as a two-line finance transaction, or marks the bill
 * rejected. process may override the bill's payment mode and GLs from the stack. buildTransaction
 * then reads the loan GL assignment row and builds a header with a credit line and a debit line,
 * and process inserts them. By reflection, the HRMS loan record then receives the bill's GL
 * reference before workflow and approval run, and the bill is closed only if all of these succeed.
 * fetchGLAccountDetails proposes the same debit line without saving anything.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LoansBillProcessor extends LTABillProcessor {
	
	private static final Logger log = Logger.getInstance(LoansBillProcessor.class);

	/**
	 * Hides the processType inherited from LTABillProcessor, which
	 * MedicalReimbursementBillProcessor assigns; code in this class reads LOANS_ADVANCES, while
	 * inherited methods that use processType read the superclass field.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.LOANS_ADVANCES;

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {

		FinanceTransaction financeTransaction = (FinanceTransaction) entity;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Only the exact string Y approves; anything else, null included, rejects, and only then
		// are the stack's remarks copied to the bill.
		if ("Y".equals(processStack.getApprovedFlag())) {
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());

			String paymentMode = processStack.getInstrumentTypeSK();
			// All three of payment GL, payment mode and purpose GL must be present; then
			// buildTransaction uses the payment GL as credit GL and the purpose GL as debit GL. If
			// any one is missing, none is applied.
			if (!Utilities.isNull(processStack.getPaymentGLSK()) && !(Utilities.isNull(paymentMode)) && !Utilities.isNull(processStack.getPurposeGLSK())) {
				financeTransaction.setPaymentGLReference(new Long(processStack.getPaymentGLSK()));
				financeTransaction.setGlRef(new Long(processStack.getPurposeGLSK()));
				financeTransaction.setPaymentMode(paymentMode);
			}
			buildTransaction(manager, financeTransaction, transaction, billProcessingDAO, transactionDAO);
			// buildTransaction either throws or sets exactly two lines, so the header and then
			// each line with its SK are inserted without an empty check.
			transactionDAO.createTransactionHeader(transaction, manager);
			ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
			for (TransactionAccount tranAccount: transactionAccounts) {
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				transactionDAO.createTranAccount(tranAccount, manager);
			}

			try {
				// The HRMS loan update runs first, with the bill's GL reference, which is the
				// purpose GL only when the override above applied.
				callHRMSLoansLogic(manager, financeTransaction.getObjectRef(), financeTransaction.getGlRef());
				EFINWorkflowManager.processBill(transaction);
				TransactionApprovalLogic.approvalPostProcess(transaction, manager);
			} catch (Exception e) {
				// Only messages containing " no budget " with its spaces are rewritten, swapping
				// the transaction number for the stack's bill reference code; replaceAll reads the
				// number as a regular expression. The wrapped error from the HRMS update never
				// matches and is rethrown as is.
				if (e.getMessage() != null && e.getMessage().indexOf(" no budget ") != -1) {
					throw new Exception(e.getMessage().replaceAll(transaction.getTransactionNumber(), processStack.getBillRefCode()));
				} else {
					throw e;
				}
			}
			financeTransaction.setTransactionRef(transaction.getTransactionSK());
			financeTransaction.setTransactionDate(transaction.getTransactionDate());
			financeTransaction.setTransactionAmount(transaction.getAmount());
			financeTransaction.setStatus("CLOSED");
		} else {
			financeTransaction.setStatus("REJECTED");
			financeTransaction.setRemarks(processStack.getRemarks());
		}
		billProcessingDAO.updateFinanceTransaction(manager, financeTransaction);

	}

	/**
	 * Row columns: 0 header party SK, 1 party name, 2 document number, 3 default credit GL, 4
	 * default debit GL, 5 description, 6 debit line party SK. An empty or null row is rejected.
	 */
	private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction, Transaction transaction, BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO) throws Exception {
		String debitGL = null;

		String creditGL = null;
		String companyID = finTransaction.getCompanyId();
		String draweeBankName = finTransaction.getDraweeBankName();
		
		HashMap<String, Object> queryParams = new HashMap<String, Object>(); 

		queryParams.put("objectRefSK", finTransaction.getObjectRef());

		ArrayList row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,"LoansGLAssignmentForBillPassingSQL");

		if ((row != null) && (row.size() > 0)) {
			// Credit GL is the payment GL override if set, else column 3; debit GL is column 4
			// unless the bill's GL reference is set. For example, payment GL 500 with no GL
			// reference and columns 3 and 4 holding 200 and 300 gives credit 500 and debit 300.
			if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction.getPaymentGLReference());
			} else {
				creditGL = (String) row.get(3);
			}
			
			debitGL = (String) row.get(4);
			if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction.getGlRef());
			}
			
			// Only the debit GL is required here; a blank credit GL is passed on to the line
			// builder.
			if (Utilities.isNull(debitGL)) {
				throw new Exception("Transaction failed Reason : GL assignment mapping missing for loan type used in the loans.");
			}

			String description = (String) row.get(5);
			if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription("Bill passing for loans and adavcnes.");
			}
			
			String partyName = (String) row.get(1);
			
			ArrayList<TransactionAccount> transactionAccounts	= new ArrayList<TransactionAccount>();

			//setting transaction type
			String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType, finTransaction.getUsageType());

			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");

			TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);

			transaction.setTransactionType(tranType);


			transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());


			
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			
			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
			}
			transaction.setAmount(finTransaction.getAmount());
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);


			// Replaces the person SK that process put on the header with the row's party in column
			// 0; a non-numeric value there throws NumberFormatException.
			transaction.setPartySK(new Long((String) row.get(0)));
			transaction.setPartyName(partyName);
			if (finTransaction.getPaymentMode() != null) {
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
			} else {
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("HRMS");

			// Defaults come before numbering; a number is generated only if it is still blank, and
			// the document date then copies the transaction date.
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);

			if (Utilities.isNull(transaction.getTransactionNumber())) {
				TransactionLogic.generateTransactionNumber(transaction, manager);
			}
			
			transaction.setDocumentDate(transaction.getTransactionDate());
			transaction.setDocumentNumber((String) row.get(2));

			// The credit line is built and listed first, then the debit line, so they are inserted
			// in that order.
			TransactionAccount creditTranAccount = buildCreditTransactionAccount(manager, transaction,finTransaction , creditGL, transactionDAO);


			TransactionAccount debitTranAccount = buildDebitTransactionAccount(manager, transaction, finTransaction, debitGL, transactionDAO);
			// Only the debit line gets the employee party from column 6, the row's party name, the
			// bill's drawee bank when non-blank, and the Employee type.
			debitTranAccount.setPartySK((String) row.get(6));
			debitTranAccount.setPartyName(partyName);
			if(!Utilities.isNull(draweeBankName)){
				debitTranAccount.setDraweeBank(draweeBankName); 
			}
			debitTranAccount.setPartyType("Employee");
			transaction.setAparType("P");
			transactionAccounts.add(creditTranAccount);
			transactionAccounts.add(debitTranAccount);

			transaction.setTransactionAccounts(transactionAccounts);
			transaction.setUsageType(processType.getCode());
			transaction.setParentDocumentSK(finTransaction.getObjectRef());
			transaction.setInterfaceTableName("pma_finance_transactions");
		} else {
			throw new Exception("Transaction failed Reason : GL assignment mapping missing for the loan.");
		}


		return transaction;

	}
	
	/**
	 * The loan bill's debit line for the bill passing page, from the loan GL assignment row (column
	 * 4, or the bill's own GL reference when set).
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object entity) throws Exception {
		FinanceTransaction finTransaction = (FinanceTransaction) entity;
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("objectRefSK", finTransaction.getObjectRef());
		ArrayList row = getBillProcessingDAO().fetchGLAssignmentForPMABills(queryParams, "LoansGLAssignmentForBillPassingSQL");
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
		// A missing row or a blank GL yields an empty list, never null; the bill's GL reference
		// wins over column 4.
		String debitGL = row == null || row.size() == 0 ? null : finTransaction.getGlRef() != null ? String.valueOf(finTransaction.getGlRef()) : (String) row.get(4);
		if (!Utilities.isNull(debitGL)) {
			// A header that is never saved, carrying only the remarks as description and the
			// company as location, feeds the shared debit line builder.
			Transaction transaction = new Transaction();
			transaction.setDescription(finTransaction.getRemarks());
			transaction.setLocationID(finTransaction.getCompanyId());
			TransactionAccount debitTranAccount = buildDebitTransactionAccount(manager, transaction, finTransaction, debitGL, getTransactionDAO());
			debitTranAccount.setPartySK((String) row.get(6));
			debitTranAccount.setPartyName((String) row.get(1));
			debitTranAccount.setPartyType("Employee");
			transactionAccounts.add(debitTranAccount);
		}
		return transactionAccounts;
	}

	/**
	 * Calls the HRMS loans logic by class name through reflection, passing the loan detail
	 * reference and the GL reference. If the class is absent or cannot be instantiated, the error
	 * is only logged and the bill carries on; any other failure, including one thrown inside the
	 * method, becomes a generic exception without the cause.
	 */
	private static void callHRMSLoansLogic(EntityManager entityManager, Long loanDetailSK, Long glRefSK) throws Exception {
		
		try {
			Object logicObject = Class.forName("com.htc.iia.hrms.bo.logic.LoansandAdvancesLogic").newInstance();
			Method method = logicObject.getClass().getMethod("updateHRMSLoansGLRefSKForFinanceTransaction", new Class[] { EntityManager.class, Long.class,
					Long.class });
			method.invoke(logicObject, new Object[] { entityManager, loanDetailSK, glRefSK });
		} catch (ClassNotFoundException cnfe) {
			log.fatal(cnfe);
		} catch (InstantiationException ie) {
			log.fatal(ie);
		} catch (Exception e) {
			throw new Exception(" Unable to update the GL reference.");
		}
	}

}
