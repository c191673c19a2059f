/*
 * Supports cheque cancellation. It builds SQL condition fragments for searching cheques by account
 * and number, and marks a printed instrument log as cancelled while copying its stored details
 * back to the caller's object. It also clears the instrument from a transaction before notifying
 * the workflow, and creates new instrument log records from the entered values. Each change is
 * first applied to the entity loaded from the EntityManager and then saved through
 * ChequeCancellationDAO.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.constants.CancelChequeConstants;
import com.htc.iia.efin.dao.ChequeCancellationDAO;
import com.htc.iia.efin.dao.impl.ChequeCancellationDAOImpl;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.ib.InstrumentPrintLogIB;
import com.htc.iia.efin.ib.TransactionIB;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

public class CancelChequeLogic {
	/**
	 * Each call fetches the DAO through ChequeCancellationDAOImpl.getInstance.
	 */
	private static ChequeCancellationDAO getChequeCancellationDAO() {
		return ChequeCancellationDAOImpl.getInstance();
	}

	/**
	 * @param chequeNoForm
	 *            Cheque Number From
	 * @param chequeNoTo
	 *            Cheque Number To
	 * @return Dynamic query String
	 */
	public static String getDynamicQuery(String chequeNoForm, String chequeNoTo, String bankAccountNo, String bankName, EntityManager entityManager) {
		// Each fragment begins with AND_CONDITION, so the result is meant to follow an existing
		// WHERE clause. If no filter applies, the empty string is returned.
		StringBuffer queryFormat = new StringBuffer();
		// The account filter needs both the account number and the bank name, but only the account
		// number goes into the condition.
		if (!(Utilities.isNull(bankAccountNo)) && !(Utilities.isNull(bankName))) {
			appendQueryForAccountNo(queryFormat, CancelChequeConstants.DBQUERY_FOR_BANK_ACCOUNT_NUMBER, bankAccountNo);
		}
		// The range and the single-number cases exclude each other. If only the upper number is
		// given, no cheque number filter is added.
		if (!(Utilities.isNull(chequeNoForm)) && !(Utilities.isNull(chequeNoTo))) {
			appendQueryForChequeNoRange(queryFormat, chequeNoForm, chequeNoTo);
		}
		if (!(Utilities.isNull(chequeNoForm)) && (Utilities.isNull(chequeNoTo))) {
			appendQuery(queryFormat, CancelChequeConstants.DBQUERY_FOR_INSTRUMENT_NUMBER, chequeNoForm);
		}
		return queryFormat.toString();
	}

	/**
	 * A single cheque number becomes a lower bound: the cast column is compared with >= against
	 * the cast value, so cheque 1000 matches 1000 and every higher number.
	 */
	private static void appendQuery(StringBuffer queryFormat, String condition, String chequeNoFrom) {
		queryFormat.append(CancelChequeConstants.AND_CONDITION).append(CancelChequeConstants.CAST_OPEN_CLAUSE).append(condition).append(CancelChequeConstants.CAST_END_CLAUSE).append(" >= ").append(
				CancelChequeConstants.CAST_OPEN_CLAUSE).append(CancelChequeConstants.OPENING_BRACE).append(chequeNoFrom.replace('*', '%').replaceAll("'", "''"))
				.append(CancelChequeConstants.CLOSING_BRACE).append(CancelChequeConstants.CAST_END_CLAUSE);

	}

	private static void appendQueryForAccountNo(StringBuffer queryFormat, String condition, String value) {
		// Before quoting, '*' is turned into '%' and each single quote is doubled, so "12*"
		// becomes "12%" and "O'K" becomes "O''K".
		queryFormat.append(CancelChequeConstants.AND_CONDITION).append(condition).append(" = ").append(CancelChequeConstants.OPENING_BRACE).append(value.replace('*', '%').replaceAll("'", "''"))
				.append(CancelChequeConstants.CLOSING_BRACE);
	}

	/**
	 * Cancels one printed instrument: the stored log is marked "Cancelled" with printing turned
	 * off, then its details are copied onto the caller's object, which is returned.
	 */
	public static InstrumentPrintLogIB updateRecord(InstrumentPrintLogIB instrumentPrintLog, String[] instrumentPrintLogDescription, EntityManager entityManager) throws Exception {
		ChequeCancellationDAO chequeCancellationDAO = getChequeCancellationDAO();

		InstrumentPrintLog instrumentPrintLogEntity = null;
		// get the instrumentPrintLog from the DB
		Long instrumentPrintLogSk = instrumentPrintLog.getInstrumentPrintLogSk();
		instrumentPrintLogEntity = entityManager.find(InstrumentPrintLog.class, instrumentPrintLogSk);

		instrumentPrintLogEntity.setInstrumentPrintLogSK(instrumentPrintLogSk);
		// Only index 1 of the description array is used, so the array needs at least two elements.
		instrumentPrintLogEntity.setDescription(instrumentPrintLogDescription[1]);
		instrumentPrintLogEntity.setStatus("Cancelled"); // change in status
		instrumentPrintLogEntity.setPrint(new Boolean(false));
		// The modifying user is taken from the caller's userCreated field, not from a modified-by
		// value.
		instrumentPrintLogEntity.setUserModified(instrumentPrintLog.getUserCreated());
		instrumentPrintLogEntity.setDateModified(Utilities.now());

		chequeCancellationDAO.updateRecord(instrumentPrintLogEntity, entityManager);

		// The print flag becomes "N" to match the cancelled entity. The timestamp is read again
		// here, so it can differ slightly from the one saved.
		instrumentPrintLog.setPrintFlag("N");
		instrumentPrintLog.setDescription(instrumentPrintLogDescription[1]);
		instrumentPrintLog.setUserModified(instrumentPrintLogEntity.getUserModified());
		instrumentPrintLog.setDateModified(Utilities.now());

		instrumentPrintLog.setInstrumentTypeSK(instrumentPrintLogEntity.getInstrumentTypeSK());

		instrumentPrintLog.setPartyName(instrumentPrintLogEntity.getPartyName());
		instrumentPrintLog.setBank(instrumentPrintLogEntity.getBank());

		// The stored amount and transaction account must be non-null, or these lines throw
		// NullPointerException.
		instrumentPrintLog.setAmount(instrumentPrintLogEntity.getAmount().doubleValue());
		instrumentPrintLog.setAccountNumber(instrumentPrintLogEntity.getAccountNumber());
		instrumentPrintLog.setTranAccountSk(instrumentPrintLogEntity.getTransactionAccount().getTransactionAccountSK());
		instrumentPrintLog.setInstrumentDate(instrumentPrintLogEntity.getInstrumentDate());
		return instrumentPrintLog;
	}

	public static void updateTransaction(TransactionIB transaction, EntityManager entityManager) throws Exception {
		Long transactionSk = Long.getLong("", transaction.getTransactionSK());

		ChequeCancellationDAO chequeCancellationDAO = getChequeCancellationDAO();

		Transaction transactionUpdate = entityManager.find(Transaction.class, transactionSk);
		// Instrument number and date are cleared so the transaction no longer refers to the
		// cancelled cheque.
		transactionUpdate.setInstrumentNumber(null);
		transactionUpdate.setInstrumentDate(null);
		transactionUpdate.setDateModified(Utilities.now());
		transactionUpdate.setUserModified(transaction.getUserModified());

		transactionUpdate.setUser(transaction.getUserModified());
		transactionUpdate.setDepartmentSK(transaction.getDepartmentSK());

		// The type code is refreshed from the entity's own transaction type, which must be set.
		transactionUpdate.setTransactionTypeCode(transactionUpdate.getTransactionType().getCode());
		transactionUpdate.setApproverPartySK(transaction.getApproverPartySK());
		transactionUpdate.setApproverRoleSK(transaction.getApproverRoleSK());

		chequeCancellationDAO.updateTransaction(transactionUpdate, entityManager);

		// The workflow is notified only after the DAO update has run, so a failed save never
		// reaches it.
		EFINWorkflowManager.processCheque(transactionUpdate, "Cheque Cancelled");

	}

	/**
	 * Builds a new "Created" instrument log from the entered values and hands it to the DAO,
	 * returning the new entity.
	 */
	public static InstrumentPrintLog createRecord(InstrumentPrintLogIB valuableVO, EntityManager entityManager) throws Exception {
		ChequeCancellationDAO chequeCancellationDAO = getChequeCancellationDAO();

		InstrumentPrintLog instrumentPrintLog = setChequeInstrumentValues(valuableVO, entityManager);

		chequeCancellationDAO.createRecord(instrumentPrintLog, entityManager);
		return instrumentPrintLog;
	}

	private static InstrumentPrintLog setChequeInstrumentValues(InstrumentPrintLogIB valuableVO, EntityManager entityManager) {
		InstrumentPrintLog instrumentPrintLog = new InstrumentPrintLog();

		// An unknown account key makes find return null, and the description lookup below then
		// throws NullPointerException.
		TransactionAccount tranAccount = entityManager.find(TransactionAccount.class, valuableVO.getTranAccountSk());
		instrumentPrintLog.setTransactionAccount(tranAccount);
		instrumentPrintLog.setInstrumentDate(null);
		instrumentPrintLog.setInstrumentNumber(null);
		instrumentPrintLog.setAccountNumber(valuableVO.getAccountNumber());
		instrumentPrintLog.setUsageType(valuableVO.getUsageType());
		instrumentPrintLog.setAmount(new BigDecimal(valuableVO.getAmount()));

		// The description is taken from the transaction account, not from the entered values.
		instrumentPrintLog.setDescription(tranAccount.getDescription());
		instrumentPrintLog.setPartyName(valuableVO.getPartyName());
		instrumentPrintLog.setBank(valuableVO.getBank());
		instrumentPrintLog.setLocation(valuableVO.getLocation());
		instrumentPrintLog.setPrintedBy(null); // not printed yet
		instrumentPrintLog.setDatePrinted(null); // not printed yet
		instrumentPrintLog.setSignedBy1(valuableVO.getSignedBy1());
		instrumentPrintLog.setSignedBy2(valuableVO.getSignedBy2());
		instrumentPrintLog.setDateModified(Utilities.now());
		instrumentPrintLog.setUserModified(valuableVO.getUserModified());
		instrumentPrintLog.setStatus("Created");
		// Printing is on for "Y" or for any casing of "true". "N", "false" and null all turn it
		// off.
		instrumentPrintLog.setPrint(Boolean.valueOf("Y".equals(valuableVO.getPrintFlag()) || Boolean.parseBoolean(valuableVO.getPrintFlag())));
		instrumentPrintLog.setDateCreated(valuableVO.getDateCreated());
		instrumentPrintLog.setUserCreated(valuableVO.getUserCreated());
		instrumentPrintLog.setCompanyID(valuableVO.getCompanyID());
		instrumentPrintLog.setInstrumentTypeSK(valuableVO.getInstrumentTypeSK());
		return instrumentPrintLog;
	}

	private static void appendQueryForChequeNoRange(StringBuffer queryFormat, String chequeNoForm, String chequeNoTo) {
		// Lays out AND, the cast column, then between, the cast lower value, a second
		// AND_CONDITION and the cast upper value. The second AND serves as the BETWEEN separator,
		// so the order of appends must stay as it is.
		queryFormat.append(CancelChequeConstants.AND_CONDITION).append(CancelChequeConstants.CAST_OPEN_CLAUSE).append(CancelChequeConstants.DBQUERY_FOR_INSTRUMENT_NUMBER).append(
				CancelChequeConstants.CAST_END_CLAUSE);
		queryFormat.append(" between ").append(CancelChequeConstants.CAST_OPEN_CLAUSE).append(CancelChequeConstants.OPENING_BRACE).append(chequeNoForm.replace('*', '%').replaceAll("'", "''"))
				.append(CancelChequeConstants.CLOSING_BRACE).append(CancelChequeConstants.CAST_END_CLAUSE);
		queryFormat.append(CancelChequeConstants.AND_CONDITION).append(CancelChequeConstants.CAST_OPEN_CLAUSE).append(CancelChequeConstants.OPENING_BRACE).append(chequeNoTo.replace('*', '%').replaceAll(
				"'", "''")).append(CancelChequeConstants.CLOSING_BRACE).append(CancelChequeConstants.CAST_END_CLAUSE);
	}

}
