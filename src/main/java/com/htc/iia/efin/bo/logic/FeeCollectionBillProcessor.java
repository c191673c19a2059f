/*
 * Turns a fee-collection finance record into an accounting transaction once its bill has been
 * approved or rejected. process reads the decision from the BillProcessStack. On approval it
 * copies user, approver, party and account-line data from the stack, then lets buildTransaction
 * fill the header from a GL-assignment query row and enrich each line. It then stores the header
 * and lines, starts workflow and closes the record. On rejection it only marks the record
 * rejected, and on both paths the record is saved last. fetchGLAccountDetails separately builds
 * one debit account line from a claim-keyed GL-assignment row.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.BankAccount;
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

/**
 * This class is to process the fee collection bill passing for academics module
 */
public class FeeCollectionBillProcessor extends BillProcessingLogic {
	/**
	 * Drives both the transaction-type lookup (together with the record's usage type) and the
	 * usage type stamped on the built transaction, so a subclass changing it changes both.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.FEE_COLLECTION;

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {
		// The entity must be a FinanceTransaction, otherwise the cast throws ClassCastException
		// before anything is saved.
		FinanceTransaction finaceTransaction = (FinanceTransaction) entity;
		// Remarks are copied before branching so that the stack's remarks are saved on both the
		// approve and the reject path.
		finaceTransaction.setRemarks(processStack.getRemarks());
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Only the exact string "Y" approves; null or any other flag falls to the rejection
		// branch.
		if ("Y".equals(processStack.getApprovedFlag())) {
			Transaction transaction;
			TransactionDAO transactionDAO = getTransactionDAO();
			String paymentMode;

			transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());
			paymentMode = processStack.getInstrumentTypeSK();
			// The payment mode is copied only when the stack carries a non-blank one; the
			// transaction is always built, and refused when it has no account lines.
			if (Utilities.isNull(paymentMode) == false) {
				finaceTransaction.setPaymentMode(paymentMode);
			}
			// Stack lines must be attached before buildTransaction, which only enriches lines
			// already on the transaction; with none it installs an empty list and the check below
			// throws.
			if (processStack.getTransactionAccounts() != null) {
				transaction.setTransactionAccounts(processStack.getTransactionAccounts());
			}
			// The transaction is filled in place and the return value is not needed. If the GL
			// query returns no row, nothing is filled, and only the stack data reaches the DAO.
			buildTransaction(manager, finaceTransaction, transaction, billProcessingDAO, transactionDAO);
			if (transaction.getTransactionAccounts() == null || transaction.getTransactionAccounts().isEmpty()) {
				throw new Exception("Transaction failed Reason : account lines missing for the fee collection bill.");
			}
			try {
				// The header is created first so it has a transactionSK to stamp into every
				// account line before each line is created.
				transactionDAO.createTransactionHeader(transaction, manager);
				ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
				for (TransactionAccount tranAccount : transactionAccounts) {
					tranAccount.setTransactionSK(transaction.getTransactionSK());
					transactionDAO.createTranAccount(tranAccount, manager);
				}
				// Trigger workflow for the transaction
				EFINWorkflowManager.processBill(transaction);
			} catch (Exception exception) {
				// A message containing " budget " has the generated transaction number swapped for
				// the bill reference code, so the user sees the bill they know; replaceAll reads
				// the number as a regular expression. Any other failure is rethrown unchanged and
				// the record is not updated.
				if (exception.getMessage() != null && exception.getMessage().indexOf(" budget ") != -1) {
					throw new Exception(exception.getMessage().replaceAll(transaction.getTransactionNumber(),
							processStack.getBillRefCode()));
				}
				throw exception;
			}
			// Back-links the finance record to the stored transaction and copies its date and
			// amount before closing it.
			finaceTransaction.setTransactionRef(transaction.getTransactionSK());
			finaceTransaction.setTransactionDate(transaction.getTransactionDate());
			finaceTransaction.setTransactionAmount(transaction.getAmount());
			finaceTransaction.setStatus("CLOSED");
		} else {
			finaceTransaction.setStatus("REJECTED");
			finaceTransaction.setRemarks(processStack.getRemarks());
		}
		// Runs on both branches, but is not reached when creating or processing the transaction
		// throws.
		billProcessingDAO.updateFinanceTransaction(manager, finaceTransaction);
	}

	/**
	 * Fills the header from the row returned by FeeCollectionGLRefBillPassingSQL for the record's
	 * objectRef. Column 0 holds the party SK, 2 the party name, 3 the default debit GL, 5 the
	 * description, 6 a name used in the fallback description, 7 the instrument number and 8 the
	 * site SK. With no row the transaction is returned untouched.
	 */
	private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction,
			Transaction transaction, BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
			throws Exception {

		String creditGL = null;
		String companyID = finTransaction.getCompanyId();
		String draweeBankName = finTransaction.getDraweeBankName();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("objectRefSK", finTransaction.getObjectRef());
		ArrayList<?> row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams,
				"FeeCollectionGLRefBillPassingSQL");
		if (row != null && row.size() > 0) {
			String debitGL = (String) row.get(4);
			if (finTransaction.getPaymentGLReference() != null) {
				debitGL = String.valueOf(finTransaction.getPaymentGLReference());
			} else {
				debitGL = (String) row.get(3);
			}
			if (finTransaction.getGlRef() != null) {
				creditGL = String.valueOf(finTransaction.getGlRef());
			}
			String description = (String) row.get(5);
			if (Utilities.isNull(description) == false) {
				transaction.setDescription(description);
			} else {
				// Example: with a blank column 5 and "Term 1" in column 6, the description becomes
				// "Bill passing for fee collection of Term 1."
				transaction.setDescription("Bill passing for fee collection of " + (String) row.get(6) + ".");
			}
			ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
			// The type code must be set on the transaction before getTransactionType, which looks
			// the type up from it.
			String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType,
					finTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);
			transaction.setTransactionType(tranType);
			// Today's date without time, later reused as the document date.
			transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			String siteSK = (String) row.get(8);
			// Column 8 must hold a numeric string; null or non-numeric text makes parseLong throw.
			transaction.setSiteSK(Long.parseLong(siteSK));
			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
			}
			transaction.setAmount(finTransaction.getAmount());
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			// The payment mode, set from the stack in process or already stored on the record, is
			// parsed as a numeric instrument-type SK, and only then is the instrument number taken
			// from column 7. Otherwise the company's CHEQUE instrument type is looked up.
			if (finTransaction.getPaymentMode() != null) {
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
				String instrumentNumber = (String) row.get(7);
				transaction.setInstrumentNumber(instrumentNumber);
			} else {
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("ACADEMICS");
			// Defaults are applied before number generation, so a number set by the defaults is
			// kept.
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			// A number is generated only when none exists yet. It also becomes the document number
			// and is the text replaced in budget error messages.
			if (Utilities.isNull(transaction.getTransactionNumber())) {
				TransactionLogic.generateTransactionNumber(transaction, manager);
			}
			transaction.setDocumentDate(transaction.getTransactionDate());
			transaction.setDocumentNumber(transaction.getTransactionNumber());
			String partyName = null;
			transaction.setPartyName((String) row.get(2));
			// Marks the transaction as receivable; fetchGLAccountDetails uses "P" instead.
			transaction.setAparType("R");
			String partySK = null;
			partyName = null;
			// Column 0 gives the party SK for the lines, and its name is resolved by lookup rather
			// than taken from column 2, which goes only to the header.
			partySK = (String) row.get(0);
			partyName = this.getPartyNameByPartySK(partySK);
			if (transaction.getTransactionAccounts() != null && transaction.getTransactionAccounts().size() > 0) {
				transactionAccounts = new ArrayList<TransactionAccount>();
				transactionAccounts = transaction.getTransactionAccounts();
				for (TransactionAccount transactionAccount : transactionAccounts) {
					// Only lines with debit/credit type 1 are given the fee-collection party;
					// other lines keep their own party data.
					if (transactionAccount.getDebitCreditType() == 1L) {
						transactionAccount.setPartySK(partySK);
						transactionAccount.setPartyName(partyName);
						transactionAccount.setPartyType("FEE_COLLECTION");
					}
					// When the line's GL account maps to a bank account, the line carries that
					// bank account and its subledger is cleared.
					Long bankAccountSK = this.getBankAccountSkForGL(manager, transactionAccount.getGlAccountSK());
					if (bankAccountSK != null) {
						transactionAccount.setBankAccountSK(bankAccountSK);
						transactionAccount.setSubledgerSK(null);
					}
					transactionAccount.setLocationIDFor(transaction.getLocationID());
					transactionAccount.setUserCreated(finTransaction.getUserCreated());
					// A line without its own description inherits the header description.
					if (Utilities.isNull(transactionAccount.getDescription())) {
						transactionAccount.setDescription(transaction.getDescription());
					}
					BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);
				}
			}
			// add all transaction account details to transaction
			transaction.setTransactionAccounts(transactionAccounts);
			// Usage type, parent document and interface table tie the transaction back to the
			// source finance record.
			transaction.setUsageType(processType.getCode());
			transaction.setParentDocumentSK(finTransaction.getObjectRef());
			transaction.setInterfaceTableName("pma_finance_transactions");
		}
		return transaction;
	}

	/**
	 * Builds a throwaway transaction to derive one debit line from the
	 * ClaimTypeGLAssignmentForBillPassingSQL row keyed by claimSK. Columns used are 0 for the
	 * party SK, 1 for the document number, 2 for the document date text, 3 for the default debit
	 * GL, 4 for the description and 5 for tax. With no row the returned list is empty.
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB)
			throws Exception {
		FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();
		String creditGL = "";
		String debitGL = "";
		String usageType = finTransaction.getUsageType();
		String companyID = finTransaction.getCompanyId();
		String draweeBankName = finTransaction.getDraweeBankName();
		Transaction transaction = new Transaction();
		HashMap<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("claimSK", finTransaction.getObjectRef());
		ArrayList row = new ArrayList<>();
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
		row = billProcessingDAO.fetchGLAssignmentForPMABills(queryParams, "ClaimTypeGLAssignmentForBillPassingSQL");
		if (row != null && row.size() > 0) {
			BigDecimal taxAmount = new BigDecimal(0);
			String tax = (String) row.get(5);
			// A non-blank tax value must be numeric or the BigDecimal constructor throws.
			if (!Utilities.isNull(tax)) {
				taxAmount = new BigDecimal(tax);
			}
			// GL references swap roles by usage type. With glRef 100 and payment GL 200, RECEIPT
			// gives credit "100" and debit "200", and any other usage gives credit "200" and debit
			// "100". When neither applies, debit stays at column 3.
			if (("RECEIPT".equals(usageType)) && (finTransaction.getGlRef() != null)) {
				creditGL = String.valueOf(finTransaction.getGlRef());
			} else if (finTransaction.getPaymentGLReference() != null) {
				creditGL = String.valueOf(finTransaction.getPaymentGLReference());
			}
			debitGL = (String) row.get(3);
			if (("RECEIPT".equals(usageType)) && (finTransaction.getPaymentGLReference() != null)) {
				debitGL = String.valueOf(finTransaction.getPaymentGLReference());
			} else if (finTransaction.getGlRef() != null) {
				debitGL = String.valueOf(finTransaction.getGlRef());
			}
			String description = (String) row.get(4);
			// Description priority is the record's remarks, then column 4, then the fixed text.
			if (Utilities.isNull(finTransaction.getRemarks()) == false) {
				transaction.setDescription(finTransaction.getRemarks());
			} else if (Utilities.isNull(description) == false) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription(" Bill passing for claims.");
			}
			String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType,
					finTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);
			transaction.setTransactionType(tranType);
			transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
			transaction.setLocationID(finTransaction.getCompanyId());
			transaction.setLocationIDFor(finTransaction.getCompanyId());
			// The document date and number come from the query row, not from the transaction date.
			transaction.setDocumentDate(Utilities.getTimeStamp((String) row.get(2)));
			transaction.setDocumentNumber((String) row.get(1));
			if (finTransaction.getOrganizationSK() != null) {
				transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
			}
			transaction.setAmount(finTransaction.getAmount());
			Long currencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);
			transaction.setCurrencySK(currencySK);
			if (finTransaction.getPaymentMode() != null) {
				transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
			} else {
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			transaction.setInstrumentDate(finTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("CLAIMS");
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			String partyName = null;
			// The debit line is built with the chosen debit GL; the credit GL is not passed to it.
			TransactionAccount debitTranAccount = buildDebitTransactionAccount(manager, transaction, finTransaction,
					debitGL, transactionDAO);
			// For non-receipt usage the line gets the column 0 party as an Employee. Its name is
			// looked up only when the SK is non-blank, and the drawee bank is set when the record
			// has one.
			if ("RECEIPT".equals(usageType) == false) {
				String partySK = null;
				partyName = null;
				partySK = (String) row.get(0);
				debitTranAccount.setPartySK(partySK);
				if (!Utilities.isNull(partySK)) {
					partyName = this.getPartyNameByPartySK(partySK);
					debitTranAccount.setPartyName(partyName);
				}
				debitTranAccount.setPartyType("Employee");
				if (!Utilities.isNull(draweeBankName)) {
					debitTranAccount.setDraweeBank(draweeBankName);
				}
			}
			// The bank account entity is loaded through the EntityManager so the line carries the
			// full object, not just its key.
			if (debitTranAccount.getBankAccountSK() != null) {
				BankAccount bankAccount = manager.find(BankAccount.class, debitTranAccount.getBankAccountSK());
				debitTranAccount.setBankAccount(bankAccount);
			}
			transaction.setAparType("P");
			transactionAccounts.add(debitTranAccount);
		}
		return transactionAccounts;
	}
}
