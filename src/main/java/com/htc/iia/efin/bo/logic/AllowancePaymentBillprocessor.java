/*
 * Approves or rejects an allowance-payment finance record and, on approval, turns it into a posted
 * accounting transaction. `process` is the entry point: it takes the account lines and payment
 * mode from the `BillProcessStack` and has `buildTransaction` fill the header from a GL assignment
 * query. It then saves the header and each line, hands the transaction to the workflow manager,
 * and lets `approvalPostProcess` log cheque prints and queue messages. A rejection only sets the
 * status, and both paths finish by updating the finance record. `fetchGLAccountDetails` separately
 * prepares, without saving, a single debit line from a claim GL assignment row.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.bo.mdb.EfinEmailQueueSender;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AllowancePaymentBillprocessor extends BillProcessingLogic {

	/**
	 * Selects the transaction type code through `FinanceDocumentTypeMapping` and becomes the usage
	 * type code stamped on built transactions.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.ALLOWANCE_PAYMENT;

	/**
	 * The entity must be a `FinanceTransaction`, or the cast fails. Any failure while building or
	 * saving propagates, so the finance record is then not updated by this method.
	 */
	@Override
	public void process(EntityManager manager, Object entity,
			BillProcessStack processStack) throws Exception {

		FinanceTransaction financeTransaction = (FinanceTransaction) entity;
		// Remarks are copied before the branch, so both the approved and the rejected record carry
		// the stack's remarks.
		financeTransaction.setRemarks(processStack.getRemarks());

		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();

		// Only the exact value "Y" approves; null or any other flag takes the rejection path.
		if ("Y".equals(processStack.getApprovedFlag())) {
			TransactionDAO transactionDAO = getTransactionDAO();

			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());

			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			// The person key is converted to a `Long` for the party key, while the approver party
			// key receives it as given.
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());

			String paymentMode = processStack.getInstrumentTypeSK();

			// Approval needs a non-blank payment mode and at least one account line; otherwise
			// nothing is built or saved and the exception message is all the caller gets.
			if (!Utilities.isNull(paymentMode)
					&& processStack.getTransactionAccounts() != null
					&& !processStack.getTransactionAccounts().isEmpty()) {

				// This must be set before `buildTransaction`, which reads the payment mode back to
				// choose the instrument type.
				financeTransaction.setPaymentMode(paymentMode);

				// The stack's lines are attached first because `buildTransaction` rereads them
				// from the transaction and enriches each one in place.
				transaction.setTransactionAccounts(processStack.getTransactionAccounts());

				// Calling to build the transaction
				buildTransaction(manager, financeTransaction, transaction,
						billProcessingDAO, transactionDAO);

			} else {
				throw new Exception(
						"Payment mode and account lines are required to approve the bill.");
			}

			try {
				// The header is created first so that a transaction key exists to stamp onto every
				// account line in the loop below.
				transactionDAO.createTransactionHeader(transaction, manager);

				ArrayList<TransactionAccount> transactionAccounts = transaction
						.getTransactionAccounts();
				for (TransactionAccount tranAccount : transactionAccounts) {
					tranAccount.setTransactionSK(transaction
							.getTransactionSK());
					transactionDAO.createTranAccount(tranAccount, manager);
				}

				EFINWorkflowManager.processBill(transaction);

				approvalPostProcess(transaction, manager);
			} catch (Exception exception) {
				// Budget errors report the bill reference instead of the transaction number
				if (exception.getMessage() != null
						&& exception.getMessage().indexOf(" budget ") != -1) {
					// `replaceAll` treats the transaction number as a regular expression. For
					// example, "over budget for TXN-7" with transaction number "TXN-7" and bill
					// reference "BR-3" becomes "over budget for BR-3".
					throw new Exception(exception.getMessage().replaceAll(
							transaction.getTransactionNumber(),
							processStack.getBillRefCode()));
				} else {
					throw exception;
				}
			}

			// These values are copied back only after saving and workflow succeed, so a failed
			// approval leaves the finance record without a transaction reference.
			financeTransaction.setTransactionRef(transaction.getTransactionSK());

			financeTransaction.setTransactionDate(transaction
					.getTransactionDate());

			financeTransaction.setTransactionAmount(transaction.getAmount());

			financeTransaction.setStatus("CLOSED");

		} else {

			financeTransaction.setStatus("REJECTED");
			financeTransaction.setRemarks(processStack.getRemarks());
		}

		// Runs for both outcomes; on approval it persists the CLOSED status and the link to the
		// new transaction.
		billProcessingDAO.updateFinanceTransaction(manager, financeTransaction);
	}

	/**
	 * Fills the passed transaction in place; `process` ignores the returned reference. If the GL
	 * assignment query returns no row, the transaction comes back with only what `process` had
	 * already set.
	 */
	private Transaction buildTransaction(EntityManager manager,
			FinanceTransaction finTransaction, Transaction transaction,
			BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
			throws Exception {

		String creditGL = null;
		String companyID = finTransaction.getCompanyId();
		String draweeBank = finTransaction.getDraweeBankName();

		HashMap<String, Object> queryParams = new HashMap<String, Object>();

		queryParams.put("objectRefSK", finTransaction.getObjectRef());
		// The row is read by position: index 0 is the party key, 2 the party name, 3 and 4 the GL
		// references, 5 a description and 6 a name used in the default description.
		ArrayList<?> row = billProcessingDAO.fetchGLAssignmentForPMABills(
				queryParams, "AllowancePaymentGLRefBillPassingSQL");

		if (row != null && row.size() > 0) {

			if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction
						.getPaymentGLReference());

			} else {
				creditGL = (String) row.get(3);
			}

			String debitGL = (String) row.get(4);
			if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction.getGlRef());
			}

			String description = (String) row.get(5);
			// A blank stored description falls back to generated text, e.g. a row 6 value of "Term
			// 1" gives "Bill passing for allowance payment of Term 1.".
			if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription("Bill passing for allowance payment of "
						+ (String) row.get(6) + ".");
			}

			ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();

			String transactionTypeCode = FinanceDocumentTypeMapping
					.getTransactionType(processType,
							finTransaction.getUsageType());

			// The type code and "ACTR" must be set before the lookup below, which resolves the
			// `TransactionType` from the transaction itself.
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);

			transaction.setTransactionType(tranType);
			transaction
					.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());

			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction
						.getOrganizationSK());
			}

			transaction.setAmount(finTransaction.getAmount());
			// Currency and period are both resolved per company from the finance record's company
			// ID.
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction
					.getCompanyId());

			Long periodSK = billProcessingDAO.getPeriodSK(companyID);

			transaction.setPeriodSK(periodSK);

			transaction.setCurrencySK(currencySK);
			// When reached from `process`, the payment mode has just been set, so its string is
			// parsed to a `Long` and must be numeric. The CHEQUE lookup serves a record without a
			// mode.
			if (finTransaction.getPaymentMode() != null) {

				transaction.setInstrumentTypeSK(new Long(finTransaction
						.getPaymentMode()));
			} else {
				Long instrumentTypeSK = billProcessingDAO
						.fetchInstrumentTypeSK(companyID, "CHEQUE");

				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}

			transaction.setInstrumentDate(finTransaction.getInstrumentDate());

			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("ACADEMICS");
			// Defaults are applied before numbering, and the document number below copies the
			// generated transaction number, so this order has to stay.
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);

			// A number is generated only when none is present yet.
			if (Utilities.isNull(transaction.getTransactionNumber())) {
				TransactionLogic.generateTransactionNumber(transaction, manager);
			}

			transaction.setDocumentDate(transaction.getTransactionDate());
			transaction.setDocumentNumber(transaction.getTransactionNumber());
			transaction.setPartyName((String) row.get(2));
			transaction.setAparType("P");

			String partySK = null;
			String partyName = null;
			// The party key from the row is used to look up the party name that is written onto
			// the debit lines.
			partySK = (String) row.get(0);

			partyName = getPartyNameByPartySK(partySK);

			if (transaction.getTransactionAccounts() != null
					&& transaction.getTransactionAccounts().size() > 0) {
				transactionAccounts = new ArrayList<TransactionAccount>();
				transactionAccounts = transaction.getTransactionAccounts();

				// Each line from the stack is modified in place, so the caller's list sees the
				// same changes.
				for (TransactionAccount transactionAccount : transactionAccounts) {
					// Only lines with debit/credit type 1 receive the party. Lines with type -1
					// are the ones `approvalPostProcess` later checks for cheque printing.
					if (transactionAccount.getDebitCreditType().longValue() == 1l) {
						transactionAccount.setPartySK(partySK);
						transactionAccount.setPartyName(partyName);
						transactionAccount.setPartyType("ALLOWANCE_PAYMENT");
					}

					Long bankAccountSK = getBankAccountSkForGL(manager,
							transactionAccount.getGlAccountSK());

					// When the line's GL account maps to a bank account, the line is tied to that
					// account and its subledger is cleared.
					if (bankAccountSK != null) {
						transactionAccount.setBankAccountSK(bankAccountSK);
						transactionAccount.setSubledgerSK(null);
					}

					transactionAccount.setLocationIDFor(transaction
							.getLocationID());
					transactionAccount.setUserCreated(finTransaction
							.getUserCreated());
					// Lines without their own description inherit the header description.
					if (Utilities.isNull(transactionAccount.getDescription())) {
						transactionAccount.setDescription(transaction
								.getDescription());
					}
					BillProcessingHelper.setDefaultValueToTranAccount(
							transaction, transactionAccount);

				}
			}

			transaction.setTransactionAccounts(transactionAccounts);

			// These fields link the posted transaction back to its source finance record.
			transaction.setUsageType(processType.getCode());
			transaction.setParentDocumentSK(finTransaction.getObjectRef());
			transaction.setInterfaceTableName("pma_finance_transactions");
		}

		return transaction;
	}

	/**
	 * Runs after the header, lines and workflow step, and only when the instrument type is
	 * printable. Each -1 line with a positive bank account gets its own print log and queued
	 * message, so two such lines produce two of each.
	 */
	public void approvalPostProcess(Transaction transaction,
			EntityManager manager) throws Exception {
		ArrayList<TransactionAccount> tranAccounts = transaction
				.getTransactionAccounts();

		if (isPrintable(transaction)) {

			for (TransactionAccount tranAccount : tranAccounts) {

				if ((tranAccount.getDebitCreditType().longValue() == -1l)
						&& ((tranAccount.getBankAccountSK() != null) && (tranAccount
								.getBankAccountSK().longValue() > 0))) {
					createPrintLog(transaction, tranAccount,
							transaction.getPartyName(), manager);
					transaction.setProcessName("PRINT_CHEQUE");
					EfinEmailQueueSender.sendQueueMessage(transaction);
				}
			}
		}
	}

	/**
	 * The instrument query is expected to return at least a print flag at index 0 and an
	 * instrument type at index 1. For example, ("N", "TRANSFER") is printable, while ("N",
	 * "CHEQUE") is not. An empty result means not printable.
	 */
	public boolean isPrintable(Transaction transaction) throws Exception {
		boolean isPrintable = false;

		ArrayList<?> queryResults = null;
		String canPrintFlag = "";
		String instrumentType = "";
		queryResults = getTransactionDAO()
				.getInstrumentDescription(transaction);

		if (queryResults.size() > 0) {
			canPrintFlag = (String) queryResults.get(0);
			instrumentType = (String) queryResults.get(1);
			if ("Y".equals(canPrintFlag) || "ADJ".equals(instrumentType)
					|| "TRANSFER".equals(instrumentType)) {
				isPrintable = true;
			}
		}
		return isPrintable;
	}

	@Override
	public TransactionDAO getTransactionDAO() {
		// Each call returns the DAO's shared instance rather than a new object.
		return TransactionDAOImpl.getInstance();
	}

	/**
	 * Records one pending print entry for a bank-backed credit line; the entry starts unprinted,
	 * with an empty printer and no print date.
	 */
	public void createPrintLog(Transaction transaction,
			TransactionAccount tranAccount, String partyName,
			EntityManager manager) throws Exception {

		InstrumentPrintLog instrumentPrintLog = new InstrumentPrintLog();
		instrumentPrintLog.setTransactionAccount(tranAccount);
		instrumentPrintLog.setAmount(tranAccount.getAmountLocal());
		instrumentPrintLog.setDescription(tranAccount.getDescription());
		instrumentPrintLog.setPartyName(partyName);

		instrumentPrintLog.setStatus("Created");
		instrumentPrintLog.setPrint(new Boolean(false));
		instrumentPrintLog.setCompanyID(tranAccount.getCompanyID());
		instrumentPrintLog.setInstrumentTypeSK(transaction
				.getInstrumentTypeSK());

		instrumentPrintLog.setPrintedBy("");
		instrumentPrintLog.setDatePrinted(null);
		// Credits the last modifier when there is one, otherwise the creator.
		if (Utilities.isNull(transaction.getUserModified())) {
			instrumentPrintLog.setUserCreated(transaction.getUserCreated());
		} else {
			instrumentPrintLog.setUserCreated(transaction.getUserModified());
		}

		instrumentPrintLog.setDateCreated(Utilities.now());
		Long bankAccountSK = tranAccount.getBankAccountSK();

		ArrayList<?> queryResults = getTransactionDAO()
				.getBankAccount(bankAccountSK);

		// Only the first bank account row is used: column 0 is the bank name, column 1 the account
		// number. With no row, both fields stay unset.
		if (queryResults.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			instrumentPrintLog.setBank((String) row.get(0));
			instrumentPrintLog.setAccountNumber((String) row.get(1));
		}

		getTransactionDAO().createInstrumentPrintLog(
				instrumentPrintLog, manager);

	}

	/**
	 * Builds a transaction only in memory and returns its debit line. The list is empty when the
	 * claim GL query finds no row and holds exactly one line otherwise.
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(
			EntityManager manager, Object doaminFromDB) throws Exception {
		
		FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();

		String creditGL = "";
		String debitGL = "";
		String usageType = finTransaction.getUsageType();

		String companyID = finTransaction.getCompanyId();
		String draweeBank = finTransaction.getDraweeBankName();

		Transaction transaction = new Transaction();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();

		// Unlike `buildTransaction`, this keys the query by claim and uses the claim GL assignment
		// SQL, whose row layout differs.
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList();
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
		
        row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,"ClaimTypeGLAssignmentForBillPassingSQL");
		
		if(row != null && row.size()>0){
			BigDecimal taxAmount = new BigDecimal(0);
			String tax = (String)row.get(5);
			if(!Utilities.isNull(tax)){
				taxAmount = new BigDecimal(tax);
			}
			
		if ("RECEIPT".equals(usageType) && finTransaction.getGlRef() != null) {
			creditGL = String.valueOf(finTransaction.getGlRef());
		} else if (finTransaction.getPaymentGLReference() != null) {
			creditGL = String.valueOf(finTransaction.getPaymentGLReference());
		} 
		// Row 3 is the default debit GL. For a RECEIPT with a payment GL reference, that reference
		// wins; otherwise a non-null GL reference overrides it. For example, a PAYMENT with glRef
		// 42 debits "42".
		debitGL = (String)row.get(3);
		if ("RECEIPT".equals(usageType)
				&& finTransaction.getPaymentGLReference() != null) {
			debitGL = String.valueOf(finTransaction.getPaymentGLReference());
		} else if (finTransaction.getGlRef() != null) {
			debitGL = String.valueOf(finTransaction.getGlRef());
		}
		
		String description = (String)row.get(4);
		// Description priority is the record's remarks, then row 4, then fixed text.
		if(!Utilities.isNull(finTransaction.getRemarks())){
			transaction.setDescription(finTransaction.getRemarks());

		}else if(!Utilities.isNull(description)){
			transaction.setDescription(description);

		}else{
			transaction.setDescription(" Bill passing for claims.");

		}

		
			String transactionTypeCode = FinanceDocumentTypeMapping
					.getTransactionType(processType, finTransaction.getUsageType());

			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);

			transaction.setTransactionType(tranType);
			transaction
					.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			// Document date and number come from the claim row (row 2 is parsed as a timestamp),
			// not from a generated transaction number.
			transaction.setDocumentDate(Utilities.getTimeStamp((String)row.get(2)));
			transaction.setDocumentNumber((String)row.get(1));
			
			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction
						.getOrganizationSK());
			}

			transaction.setAmount(finTransaction.getAmount());
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction
					.getCompanyId());

			Long periodSK = billProcessingDAO.getPeriodSK(companyID);

			transaction.setPeriodSK(periodSK);

			transaction.setCurrencySK(currencySK);
			
			if (finTransaction.getPaymentMode() != null) {

				transaction.setInstrumentTypeSK(new Long(finTransaction
						.getPaymentMode()));
			} else {
				Long instrumentTypeSK = billProcessingDAO
						.fetchInstrumentTypeSK(companyID, "CHEQUE");

				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}

			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			
			
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("CLAIMS");
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			String partySK = null;
			String partyName = null;

			// The debit line is built from the chosen debit GL after the header defaults, so it
			// can draw on the completed transaction.
			TransactionAccount debitTranAccount = buildDebitTransactionAccount(
					manager, transaction, finTransaction,debitGL,transactionDAO);

			
			// Only non-RECEIPT usage attaches the employee party from row 0 and the drawee bank. A
			// blank party key leaves the party name unset.
			if(!"RECEIPT".equals(usageType)){
				partySK = (String)row.get(0);

				debitTranAccount.setPartySK(partySK);
				if(!Utilities.isNull(partySK)){
					 partyName = getPartyNameByPartySK(partySK);
					debitTranAccount.setPartyName(partyName);

				}
				debitTranAccount.setPartyType("Employee");
				if(!Utilities.isNull(draweeBank)){
					debitTranAccount.setDraweeBank(draweeBank);

				}
			}
			

			// The managed `BankAccount` entity is attached so callers can read bank details from
			// the line directly.
			if (debitTranAccount.getBankAccountSK() != null) {
				BankAccount bankAccount = manager.find(
						BankAccount.class, debitTranAccount.getBankAccountSK());
				debitTranAccount.setBankAccount(bankAccount);
			}

			transaction.setAparType("P");

			transactionAccounts.add(debitTranAccount);

		}
		return transactionAccounts;
	}

}
