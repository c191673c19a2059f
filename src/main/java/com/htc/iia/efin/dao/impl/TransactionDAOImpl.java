/*
 * Data access for finance transactions, built on two channels: a JPA EntityManager for entities
 * (transactions, transaction accounts, distribution lines, dependencies, sequences, budget links)
 * and named SQL run through QueryManager, whose rows come back as lists of column values cast to
 * String. The class holds no state beyond its singleton, and every entity method takes the
 * caller's EntityManager, so the caller owns the persistence transaction and its commit. Reads
 * assemble a full transaction: the header, then each account enriched with its control-type code,
 * subledger, bank account, debit or credit amount and distribution lines, then a dependency flag.
 * Writes turn an SK of 0 into null before persisting or merging.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.components.notes.api.NotesComponentAPI;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionDependency;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TransactionDAOImpl implements TransactionDAO {
	
	/**
	 * Lazily created single instance; volatile makes a fully constructed object visible to other
	 * threads once the reference is published by the double-checked block below.
	 */
	private static volatile TransactionDAOImpl instance;
	
	private TransactionDAOImpl() {
	}
	
	/**
	 * Double-checked locking: the outer null test avoids taking the lock after the first call, and
	 * the inner test stops two threads that both saw null from creating two instances.
	 */
	public static TransactionDAOImpl getInstance() {
		if (instance == null) {
			synchronized (TransactionDAOImpl.class) {
				if (instance == null) {
					instance = new TransactionDAOImpl();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Loads the header by the SK in the argument, then fills its account list and sets its
	 * dependency flag. The SK must exist, since a null from find reaches fetchTransactionAccounts
	 * unchecked.
	 */
	@Override
	public Transaction fetchTransaction(Transaction entity, EntityManager manager)
	    throws Exception {
		
		Transaction transaction = manager.find(
		    Transaction.class, entity.getTransactionSK());
		transaction = fetchTransactionAccounts(transaction, manager);
		transaction = hasTransactionDependency(transaction, manager);
		return transaction;
	}
	
	/**
	 * Sets the flag to "Y" when at least one dependency row has this transaction's SK as its
	 * reference SK, and to "N" otherwise, including on an empty result.
	 */
	private Transaction hasTransactionDependency(Transaction entity, EntityManager manager)
		    throws Exception {
		Query query = manager.createNamedQuery(
		    "TransactionDependencyFromTranSK");
		query.setParameter("paramTransactionRefSK",
		    entity.getTransactionSK());
		
		ArrayList<TransactionDependency> transactionDependencies = (ArrayList<TransactionDependency>) query.getResultList();
		
		if(transactionDependencies.size() > 0){
			 entity.setHasTransactionDependencies("Y");	
		}else{
			 entity.setHasTransactionDependencies("N");
		}
		return entity;
	}

	@Override
	public SubLedger fetchSubLedger(Long subLedgerSK, EntityManager manager)
	    throws Exception {
		
		SubLedger subLedger = manager.find(SubLedger.class,
		    subLedgerSK);
		return subLedger;
	}
	
	@Override
	public GLAccount fetchGLAccount(Long glAccountSK, EntityManager manager)
	    throws Exception {
		
		return manager.find(GLAccount.class, glAccountSK);
	}
	
	@Override
	public BankAccount fetchBankAccount(Long bankAccountSK,
	    EntityManager manager) throws Exception {
		
		BankAccount bankAccount = manager.find(
		    BankAccount.class, bankAccountSK);
		return bankAccount;
	}
	
	/**
	 * Loads one account by key and attaches its subledger and bank account. A null or non-positive
	 * SK for either is treated as none, so nothing is attached for it.
	 */
	@Override
	public TransactionAccount fetchTranAccount(Long tranAccountSK,
	    EntityManager manager) throws Exception {
		
		TransactionAccount tranAccount = manager.find(
		    TransactionAccount.class, tranAccountSK);
		Long subLedgerSK = tranAccount.getSubledgerSK();
		if (subLedgerSK != null && subLedgerSK > 0) {
			SubLedger subledger = fetchSubLedger(subLedgerSK, manager);
			tranAccount.setSubLedger(subledger);
		}

		Long bankAccountSK = tranAccount.getBankAccountSK();
		if (bankAccountSK != null && bankAccountSK > 0) {
			BankAccount bankAccount = fetchBankAccount(bankAccountSK, manager);
			tranAccount.setBankAccount(bankAccount);
		}
		
		return tranAccount;
	}
	
	/**
	 * Fills the given transaction's account list as a side effect and returns that same list.
	 */
	@Override
	public ArrayList<TransactionAccount> fetchTranAccountsByTransaction(
	    Transaction transaction, EntityManager manager) throws Exception {
		
		transaction = fetchTransactionAccounts(transaction, manager);
		return transaction.getTransactionAccounts();
	}
	
	/**
	 * Core of the read path: replaces the transaction's account list with the query result and
	 * enriches each account in place, so the returned object is the argument itself.
	 */
	private Transaction fetchTransactionAccounts(Transaction transaction,
	    EntityManager manager) throws Exception {
		
		Long transactionSK = transaction.getTransactionSK();
		
		Query query = manager.createNamedQuery("TransactionAccountSQL");
		query.setParameter("paramTransactionSK", transactionSK);
		
		ArrayList<TransactionAccount> tranAccounts = (ArrayList<TransactionAccount>) query
		    .getResultList();

		transaction.setTransactionAccounts(tranAccounts);
		
		for (TransactionAccount transactionAccount : tranAccounts) {
			GLAccount glAccount = transactionAccount.getGlAccount();
			// The code comes from a separate SQL lookup and is an empty string when no row matches
			// the control-type SK.
			String glControlTypeCode = getGLControlTypeCode(glAccount.getGlControlTypeSK());
			glAccount.setGlControlTypeCode(glControlTypeCode);
			transactionAccount.setGlAccount(glAccount);
			Long subLedgerSK = transactionAccount.getSubledgerSK();

			if (subLedgerSK != null && subLedgerSK > 0) {
				SubLedger subledger = fetchSubLedger(subLedgerSK, manager);
				transactionAccount.setSubLedger(subledger);
			}
			Long bankAccountSK = transactionAccount.getBankAccountSK();
			if (bankAccountSK != null && bankAccountSK > 0) {
				BankAccount bankAccount = fetchBankAccount(bankAccountSK,
				    manager);
				transactionAccount.setBankAccount(bankAccount);
			}
			
			// A type of -1 puts the local amount into credit and any other value puts it into
			// debit; the other side is left as loaded. For example, amountLocal 500 with type -1
			// gives credit 500.
			if (transactionAccount.getDebitCreditType() == -1) {
				transactionAccount.setCredit(transactionAccount.getAmountLocal());
			}
			else {
				transactionAccount.setDebit(transactionAccount.getAmountLocal());
			}
			// Every loaded account is marked "Update", and its distribution lines are loaded last,
			// which also sets the account's ccTotal, cost category and percentage flag.
			transactionAccount.setMode("Update");
			transactionAccount.setGlDistributions(fetchDistributionDetails(transactionAccount, manager));
		}
		return transaction;
	}
	
	/**
	 * Loads the distribution lines of one account, marks each "Update", and writes summary values
	 * back onto the account. ccTotal is the sum of the fixed amounts, so lines of 100 and 250 give
	 * 350, and it is 0 when there are no lines.
	 */
	@Override
	public ArrayList<GLDistributionDetails> fetchDistributionDetails(TransactionAccount transactionAccount, EntityManager manager) throws Exception{
		
		Query query = manager.createNamedQuery("findByTranAccount");
		query.setParameter("transactionAccountSK",transactionAccount.getTransactionAccountSK());
		ArrayList<GLDistributionDetails> distributionDetailsList = (ArrayList<GLDistributionDetails>)query.getResultList();
		BigDecimal ccTotal = new BigDecimal("0");
		if(distributionDetailsList != null && distributionDetailsList.size()>0){
			for(GLDistributionDetails distributionDetail : distributionDetailsList){
				distributionDetail.setMode("Update");
				// Set on every pass, so the account keeps the cost category and percentage flag of
				// the last line returned.
				transactionAccount.setCostCategorySK(distributionDetail.getProfitCenterCategorySK());
				ccTotal = ccTotal.add(distributionDetail.getFixedAmount());
				transactionAccount.setByPercentage(distributionDetail.getByPercentage());
			}
		}	
		transactionAccount.setCcTotal(ccTotal);
		return distributionDetailsList;
	}
	
	/**
	 * Resolves the transaction type first because its flag decides whether the document number and
	 * date are copied from the transaction number and date. The type lookup must find a row, as a
	 * null type is dereferenced at once.
	 */
	@Override
	public Transaction createTransactionHeader(Transaction transaction,
	    EntityManager manager) throws Exception {
		
		TransactionType transactionType = getTransactionType(transaction, manager);
		transaction.setTransactionType(transactionType);
		if (transactionType.isDocumentNumberEqualsTransactionNumber()) {
			transaction.setDocumentNumber(transaction.getTransactionNumber());
			transaction.setDocumentDate(transaction.getTransactionDate());
		}
		
		// Bydefault transaction SK is set as 0 . To insert in database
		// setTransactionSK as null
		if (transaction.getTransactionSK() != null && transaction.getTransactionSK() == 0) {
			transaction.setTransactionSK(null);
		}
		
		// After persist the entity is managed, so changes made to it later in the same persistence
		// transaction are written on flush or commit.
		manager.persist(transaction);
		return transaction;
	}
	
	/**
	 * Inserts only when the account has no SK; an account that already has one is returned
	 * untouched, so calling this twice does not duplicate the row.
	 */
	@Override
	public TransactionAccount createTranAccount(TransactionAccount tranAccount, EntityManager manager)
	    throws Exception {
		if (tranAccount.getTransactionAccountSK() == null) {

			// Clears the modification audit fields so a new row carries no modified user or date.
			tranAccount.setUserModified(null);
			tranAccount.setDateModified(null);
			// A bank account or subledger SK of 0 means none; store it as null
			
			if (tranAccount.getBankAccountSK() != null && tranAccount.getBankAccountSK() == 0) {
				tranAccount.setBankAccountSK(null);
			}
			
			if (tranAccount.getSubledgerSK() != null && tranAccount.getSubledgerSK() == 0) {
				tranAccount.setSubledgerSK(null);
			}
			
			manager.persist(tranAccount);
			// The flush sends the insert immediately, so constraint errors surface here and later
			// queries in the same persistence transaction can see the new row.
			manager.flush();
		}
		return tranAccount;
	}

	/**
	 * Merges the header and returns the argument, not the managed copy that merge produces, so
	 * later changes to the returned object are not tracked.
	 */
	@Override
	public Transaction updateTransactionHeader(Transaction transaction,
	    EntityManager manager) throws Exception {
		
		manager.merge(transaction);
		return transaction;
	}
	
	/**
	 * Header only: unlike fetchTransaction, no accounts are loaded and no dependency flag is set;
	 * returns null when the SK does not exist.
	 */
	@Override
	public Transaction fetchTransactionHeader(Transaction entity,
	    EntityManager manager) throws Exception {
		
		Transaction transaction = manager.find(
		    Transaction.class, entity.getTransactionSK());
		return transaction;
	}
	
	/**
	 * Merges the header, then the accounts that already exist; order matters only in that both run
	 * in the caller's persistence transaction.
	 */
	@Override
	public Transaction updateTransaction(Transaction transaction,
		    EntityManager manager) throws Exception {
		transaction = updateTransactionHeader(transaction, manager);
		transaction = updateTransactionAccounts(transaction, manager);
		return transaction;
	}
	
	/**
	 * Accounts without an SK are skipped here, so new accounts must be inserted through
	 * createTranAccount; each existing account is first tied to the header's SK.
	 */
	private Transaction updateTransactionAccounts(Transaction transaction,
		    EntityManager manager) throws Exception {
		  
		ArrayList<TransactionAccount> arrTranAccounts = transaction.getTransactionAccounts();
		  
		for (TransactionAccount tranAccount : arrTranAccounts) {
			if (tranAccount.getTransactionAccountSK() != null) {
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				// Same 0-to-null rule as on insert, so merged rows never store 0 as a bank account
				// or subledger reference.
				if (tranAccount.getBankAccountSK() != null && tranAccount.getBankAccountSK() == 0) {
					tranAccount.setBankAccountSK(null);
				}
				if (tranAccount.getSubledgerSK() != null && tranAccount.getSubledgerSK() == 0) {
					tranAccount.setSubledgerSK(null);
				}
				manager.merge(tranAccount);
			}
		}

	  return transaction;
	}
	
	/**
	 * Standalone merge of one account with the same 0-to-null normalisation used on insert and on
	 * batch update.
	 */
	@Override
	public void updateTranAccount(TransactionAccount tranAccount,
	    EntityManager manager) throws Exception {
		
		if (tranAccount.getBankAccountSK() != null && tranAccount.getBankAccountSK() == 0) {
			tranAccount.setBankAccountSK(null);
		}
		
		if (tranAccount.getSubledgerSK() != null && tranAccount.getSubledgerSK() == 0) {
			tranAccount.setSubledgerSK(null);
		}
		
		manager.merge(tranAccount);
		
	}
	
	/**
	 * Only a transaction whose status is exactly "Created" can be deleted; any other status,
	 * including null or empty, throws. The workflow is removed before the entity, so a failure
	 * there leaves the transaction in place.
	 */
	@Override
	public void deleteTransaction(Transaction transaction, EntityManager manager)
	    throws Exception {
		
		String status = transaction.getStatus();
		if (!(Utilities.isNull(status)) && "Created".equals(status)) {
			
			EFINWorkflowManager.deleteWorkflow(transaction);
			// The argument must be a managed entity, since remove does not accept a detached
			// instance.
			manager.remove(transaction);
		}
		else {
			throw new Exception(
			    "Unable to delete the transaction.");
		}
	}
	
	/**
	 * Re-reads the account by its SK so a detached argument can be removed, then deletes its
	 * distribution lines before the account itself.
	 */
	@Override
	public void deleteTranAccount(TransactionAccount tranAccount, EntityManager manager) throws Exception{
		
		Long tranAccountSK = tranAccount.getTransactionAccountSK();
		TransactionAccount tranAccountEntity = fetchTranAccount(tranAccountSK, manager);
		deleteDistributionDetails(tranAccountEntity, manager);
		manager.remove(tranAccountEntity);
	}
	
	/**
	 * Removes every distribution line of the account and flushes, so the child deletes reach the
	 * database before the parent account row is removed.
	 */
	private void deleteDistributionDetails(TransactionAccount tranAccountEntity, EntityManager manager){
		Query query = manager.createNamedQuery("findByTranAccount");
		query.setParameter("transactionAccountSK",tranAccountEntity.getTransactionAccountSK());
		
		ArrayList<GLDistributionDetails> distributionDetailsList = (ArrayList<GLDistributionDetails>)query.getResultList();
		if(distributionDetailsList != null && distributionDetailsList.size()>0){
			for(GLDistributionDetails distributionDetail : distributionDetailsList){
				manager.remove(distributionDetail);
			}
		}	
		manager.flush();
	}
	
	/**
	 * Advances the numbering sequence for the transaction's type, financial year and company, and
	 * returns the last sequence row changed, or an empty new TransactionSequence when none
	 * matched.
	 */
	@Override
	public TransactionSequence updateTranSequence(Transaction transaction, EntityManager manager) throws Exception {
		TransactionSequence tranSequence = new TransactionSequence();
		TransactionType tranType = getTransactionType(transaction, manager);
		Long tranTypeSK = tranType.getTransactionTypeSK();
		String companyID = transaction.getCompanyID();
			
		HashMap map = new HashMap();
		// The date lookup overwrites the transaction's financial year (column 1) and period
		// (column 2) whenever a row is found; getFinancialYear(Transaction) runs the same query
		// but reads column 0.
		map.put("transDate", Utilities.getDBDateFromTimestamp(transaction.getTransactionDate()));
		ArrayList<?> rows = QueryManager.executeQuery("TranNoFinancialYearSQLByTransactionDate",map);
		if (rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			transaction.setFinancialYear((String)row.get(1));
			transaction.setPeriodSK(Utilities.convertToLong((String)row.get(2)));
		}
		
		// If transaction's finance year is blank consider current organization finance year for numbering scheme
		Long financialYear = null;
		// An empty year string, or one that parses to zero, counts as blank, the same as null. A
		// non-numeric string throws NumberFormatException here.
		if (!Utilities.isNull(transaction.getFinancialYear()) && Integer.parseInt(transaction.getFinancialYear()) != 0) {
			financialYear = Long.valueOf(transaction.getFinancialYear());
		} else {
			// The fallback takes column 1 of the company's current-period row; when that query
			// returns nothing the empty string makes Long.valueOf throw NumberFormatException.
			financialYear = Long.valueOf(getFinancialYearForUpdateSequence(companyID));
		}

		// A transaction dated before 1 April of its financial year uses the previous year's sequence,
		// once that date has passed
		StringBuffer dateValue = new StringBuffer(1000);
		dateValue.append("01/04/");
		dateValue.append(transaction.getFinancialYear());
		
		if (transaction.getTransactionDate() != null
				&& !Utilities.isNull(transaction.getFinancialYear())) {
			if ((Utilities.now().after(
					Utilities.getTimestampFromDispDate(dateValue.toString())))
					&& (transaction
							.getTransactionDate()
							.before(Utilities.getTimestampFromDispDate(dateValue
									.toString())))) {
				// For example, with year Y, a current time after the Y cutoff and a transaction
				// dated before it, the sequence for Y-1 is used.
				financialYear = financialYear - 1;
			}
		}

		Query query = manager.createNamedQuery("TransactionSequenceSQL");
		query.setParameter("paramTranTypeSK", tranTypeSK);
		query.setParameter("paramFinancialYear", financialYear);
		query.setParameter("paramCompanyID", companyID);
		
		ArrayList<TransactionSequence> tranSequenceList = (ArrayList<TransactionSequence>) query.getResultList();
		// Each matching sequence row has its ending number raised by one, for example 41 to 42,
		// and its audit fields set before the merge.
		for (int i = 0; i < tranSequenceList.size(); i++) {
			tranSequence = tranSequenceList.get(i);
			tranSequence.setTransactionEndingNumber(tranSequence.getTransactionEndingNumber() + 1);
			tranSequence.setDateModified(Utilities.getCurrentDateWithoutTime());
			tranSequence.setUserModified(transaction.getUser());
			manager.merge(tranSequence);
		}
		return tranSequence;
	}
	
	/**
	 * Inserts only when the usage has no SK; one that already has an SK is ignored without error.
	 */
	@Override
	public void createBudgetUsage(BudgetUsage budgetUsage, EntityManager manager) throws Exception{
		
		if (budgetUsage.getBudgetUsageSK() == null) {
			manager.persist(budgetUsage);
		}
	}
	
	/**
	 * The SK is cleared first, so every call inserts a new log row even when the argument carried
	 * an SK.
	 */
	@Override
	public void createInstrumentPrintLog(InstrumentPrintLog instrumentPrintLog, EntityManager manager) throws Exception{
		instrumentPrintLog.setInstrumentPrintLogSK(null);
		manager.persist(instrumentPrintLog);
	}

	
	@Override
	public void updateGLAssignment(GLAssignment glAssignment, EntityManager manager) throws Exception {
		
		manager.merge(glAssignment);
	}
	
	@Override
	public void createGLBudgetAssignment(GLBudgetAssignment glBudgetAssignment, EntityManager manager) throws Exception {
		
		manager.persist(glBudgetAssignment);
	}
	
	@Override
	public void updateGLBudgetAssignment(GLBudgetAssignment glBudgetAssignment, EntityManager manager) throws Exception {
		
		manager.merge(glBudgetAssignment);
	}
	
	/**
	 * Returns a new empty assignment, not null, when the SK is null; a non-null SK that matches no
	 * row makes find return null.
	 */
	@Override
	public GLBudgetAssignment fetchGLBudgetAssignment(Long glBudgetSK, EntityManager manager) throws Exception {
		
		GLBudgetAssignment glBudgetAssignment = new GLBudgetAssignment();
		if (glBudgetSK != null) {
			glBudgetAssignment= manager.find(
		    GLBudgetAssignment.class, glBudgetSK);
		}
		return glBudgetAssignment;
	}
	
	/**
	 * Works from the type code, falling back to the code of the type found by SK when the code is
	 * blank. The final lookup is by code and company and returns the first row, or null when none
	 * match.
	 */
	@Override
	public TransactionType getTransactionType(Transaction transaction,
	    EntityManager manager) throws Exception {
		
		String transactionTypeCode = transaction.getTransactionTypeCode();
		// When the code is blank and the SK is null, the query still runs with the blank code.
		if (Utilities.isNull(transactionTypeCode)
		    && transaction.getTransactionTypeSK() != null) {
			TransactionType transactionType = manager.find(
			    TransactionType.class, transaction.getTransactionTypeSK());
			transactionTypeCode = transactionType.getCode();
		}
		
		String companyID = transaction.getCompanyID();
		Query query = manager.createNamedQuery("TransactionTypeNamedSQL");
		query.setParameter("paramTranTypeCode", transactionTypeCode);
		query.setParameter("paramCompanyID", companyID);
		ArrayList<TransactionType> tranTypes = (ArrayList<TransactionType>) query.getResultList();
		TransactionType tranType = null;
		
		if (tranTypes.size() > 0) {
			tranType = tranTypes.get(0);
		}
		return tranType;
	}
	
	/**
	 * Returns column 0 of the first row for the control-type SK, or an empty string when there is
	 * no row.
	 */
	private String getGLControlTypeCode(Long glControlTypeSK) throws Exception {
		HashMap<String, Long> queryParam = new HashMap<String, Long>();
		queryParam.put("GLControlTypeSK", glControlTypeSK);
		ArrayList<?> rows = QueryManager.executeQuery("GLControlTypeCodeSQL",queryParam);
		if(rows.size() > 0){
			ArrayList<?> row = (ArrayList<?>)rows.get(0);
			return (String)row.get(0);
		} else {
			return "";	
		}
	}
	
	/**
	 * Runs the financial-year query with no parameters and returns column 0 of the first row, or
	 * an empty string.
	 */
	@Override
	public String getFinancialYear() throws Exception{
		HashMap<String, String> map = new HashMap<String, String>();
		ArrayList<?> rows = QueryManager.executeQuery("TranNoFinancialYearSQL", map);
		if(rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			return (String) row.get(0);			
		}
		else {
			return "";
		}
	}
	
	/**
	 * Reads column 1 of the company's current-period row; the result feeds updateTranSequence when
	 * the transaction has no usable year.
	 */
	private String getFinancialYearForUpdateSequence(String companyID) throws Exception{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("CompanyID", companyID);
		ArrayList<?> rows = QueryManager.executeQuery("B2BCurrentPeriodSQL", map);
		if(rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			return (String) row.get(1);			
		} else {
			return "";
		}
	}
	
	/**
	 * Settled means the remaining settlement amount is zero or less: "0" or "-5" give true, "12.5"
	 * gives false. No row, or a blank value, gives false; a non-numeric value throws
	 * NumberFormatException.
	 */
	@Override
	public boolean isTransactionSettled(Transaction transaction) throws Exception{
		
		boolean isSettled = false;
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		Double remainingAmount = null;
		hMapParams.put("transactionSK", String.valueOf(transaction.getTransactionSK()));
		StringList rows = QueryManager.executeListQuery("RemainingSettlementAmountSQL", hMapParams,0,2);
		if (rows != null && rows.getListSize() > 0) {
			String data = rows.getRowValue(0, 0);
			if (!(Utilities.isNull(data))) {
				remainingAmount = new Double(data);
				if (remainingAmount <= 0) {
					isSettled = true;
				}
			}
		}	
		return isSettled;
	}
	
	/**
	 * Column 0 of the first matching row, or an empty string when the party SK matches nothing.
	 */
	@Override
	public String getPartyName(String partySK) throws Exception{
		String partyName = "";
		HashMap hMapParams = new HashMap();
		hMapParams.put("partySK",partySK);
		ArrayList partyDetails = QueryManager.executeQuery("FetchPartyNameSQL",hMapParams);
		if(partyDetails.size() > 0){
			ArrayList partyNames = (ArrayList)partyDetails.get(0);
			partyName = (String)partyNames.get(0);
		}
		return partyName;
	}
	
	// Fetch parent transaction SK for the given TransactionSK
	@Override
	public Long fetchParentTransaction(Transaction transaction) throws Exception {
		// Starts at 0, so 0 is returned when no dependency row exists; otherwise column 0 of the
		// first row is parsed, and a non-numeric value throws.
		Long parentTransactionSK = new Long(0);
		Long transactionSK = transaction.getTransactionSK();
		
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("transactionSK", transactionSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("FetchFromTranDependenciesSQL", params);
		
		if (queryResults.size() > 0) {
			ArrayList<?> parentTransactionSKs = (ArrayList<?>)queryResults.get(0);
			parentTransactionSK = new Long((String) parentTransactionSKs.get(0));
		}
		
		return parentTransactionSK;
	}
	
	// Fetch parent transaction SK for the given TransactionSK for AdvanceSettlement Transactions
		@Override
		public Long fetchAdvanceSettlementTypeParentTransaction(Long transactionSK) throws Exception {
			// Same contract as fetchParentTransaction, 0 when nothing matches, but it takes a bare
			// SK and uses the advance-settlement dependency query.
			Long parentTransactionSK = new Long(0);
			
			HashMap<String, Long> params = new HashMap<String, Long>();
			params.put("transactionSK", transactionSK);
			ArrayList<?> queryResults = QueryManager.executeQuery("FetchAdvanceSettlementTranDependenciesSQL", params);
			
			if (queryResults.size() > 0) {
				ArrayList<?> parentTransactionSKs = (ArrayList<?>)queryResults.get(0);
				parentTransactionSK = new Long((String) parentTransactionSKs.get(0));
			}
			
			return parentTransactionSK;
		}
	
	// Returns the first instrument description row for the transaction's instrument type, or null if none
	@Override
	public ArrayList<?> getInstrumentDescription(Transaction transaction) throws Exception{
		// Both the instrument type and the company narrow the lookup; the caller receives the raw
		// column list of the first row.
		Long instrumentTypeSK = transaction.getInstrumentTypeSK();
		HashMap<String, Object> hMapParameter = new HashMap<String, Object>();
		hMapParameter.put("InstrumentTypeSK", instrumentTypeSK);
		hMapParameter.put("CompanyID", transaction.getCompanyID());
		ArrayList<?> queryResults = QueryManager.executeQuery("InstrumentDescriptionSQL", hMapParameter);
		if(queryResults.size() > 0){
			ArrayList<?> row = (ArrayList<?>)queryResults.get(0);
			return row;
		} else {
			return null;
		}
	}
	
	/**
	 * Null when there is no row or the first row has no columns; otherwise column 0 as a string.
	 */
	@Override
	public String getDocumentSK(String transactionNO) throws Exception{
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		String documentSK = null;
		hMapParams.put("TransactionNO",transactionNO);
		ArrayList<?> queryResult = QueryManager.executeQuery("FetchDocumentSKForInvoiceSQL", hMapParams);
		if(queryResult.size()>0){
			ArrayList<?> row = (ArrayList<?>)queryResult.get(0);
			if(row.size()>0){
				documentSK=(String)row.get(0);
			}
		}
		return documentSK;
	}
	
	/**
	 * Null when the account has no row; a value that is not numeric throws during the Long
	 * conversion.
	 */
	@Override
	public Long getGLTypeGroupSK(Long glAccountSK) throws Exception{
		Long parentGLTypeSK = null;
		HashMap<String, Long> hMapParams = new HashMap<String, Long>();
		hMapParams.put("glAccountSK", glAccountSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("GLTypeGroupSKSQL", hMapParams);
		if(queryResults.size() > 0){
			ArrayList<?> glTypeSK = (ArrayList<?>)queryResults.get(0);
			parentGLTypeSK = new Long((String) glTypeSK.get(0));
		}
		return parentGLTypeSK;
	}
	
	@Override
	public Long getBudgetSK(Long glAccountSK) throws Exception{
		Long glBudgetSK = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("glAccountSK", String.valueOf(glAccountSK));
		ArrayList<?> queryResults = QueryManager
				.executeQuery("GLBudgetSKSQL", params);
		if (queryResults.size() > 0) {
			ArrayList<?> rows = (ArrayList<?>) queryResults.get(0);
			glBudgetSK = new Long((String) rows.get(0));
		}
		return glBudgetSK;
	}
	
	// Method to fetch the current document SK based on documentNo
	@Override
	public Long getDocumentHeaderSK(String documentNo) throws Exception{
		HashMap<String, String> queryParams = new HashMap<String, String>();
		Long documentHeaderSK = null;
		queryParams.put("documentNo", documentNo);
		ArrayList<?> queryResults = QueryManager.executeQuery("DocumentHeaderSKSQL", queryParams);
		if (queryResults.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			documentHeaderSK = new Long((String) row.get(0));
		}
		return documentHeaderSK;
	}
	
	@Override
	public ArrayList<?> getGLBudgetAssigment(Long glAccountSK) throws Exception {
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("glAccountSK", glAccountSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("GLBudgetAssignmentSQL", params);
		return queryResults;
		
	}
	
	@Override
	public ArrayList<?> getNewlyCreatedGLBudgetAssigment(Long glAccountSK) throws Exception{
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("glAccountSK", glAccountSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("NewlyCreatedGLBudgetAssignmentSQL", params);
		return queryResults;	
	}
	
	@Override
	public String getGLCanExceedFlag(Long glAccountSK) throws Exception{
		String canExceed = "";
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("glAccountSK", glAccountSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("GLCanExceedBudgetSQL", params);
		
		if(queryResults.size()>0){
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			canExceed = (String)row.get(0);
		}
		return canExceed;
	}
	
	@Override
	public ArrayList<?> getBudgetPeriodSK(String locationID) throws Exception{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("CompanyID", locationID);
		ArrayList<?> queryResults = QueryManager.executeQuery("BudgetCurrentPeriodSQL", params);
		return queryResults;
	}
	
	@Override
	public ArrayList<GLAssignment> getGLAssignmentForProject(EntityManager manager, Long projectSK, Long glAccountSK) throws Exception {
		Query query = manager.createNamedQuery("GLAssignmentSQL");
		query.setParameter("projectSK", projectSK);
		query.setParameter("glAccountSK", glAccountSK);
		ArrayList<GLAssignment> glAssignments =  (ArrayList<GLAssignment>) query.getResultList();
		return glAssignments;
	}
	
	@Override
	public ArrayList<?> getBankAccount(Long bankAccountSK) throws Exception{
		HashMap<String, Long> hMapParameter = new HashMap<String, Long>();
		hMapParameter.put("bankAccountSK", bankAccountSK);
		ArrayList<?> queryResults = QueryManager
				.executeQuery("BankAccountSQL", hMapParameter);
		return queryResults;
	}
	
	@Override
	public Balance fetchGLBalance(EntityManager manager, Long balanceSK) throws Exception{
		return manager.find(Balance.class,	balanceSK);
	}
	
	// Builds the inquiry view of a transaction from its first detail row
	@Override
	public TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> transactionParams) throws Exception {
		ArrayList<?> transactionDetails = QueryManager.executeQuery("TranAccountDetailsSQL", transactionParams);
		String transactionSK = (String) transactionParams.get("tranSk");
		TransactionInquiryVO transactionInquiryVO = new TransactionInquiryVO();
		transactionInquiryVO.setTranSk(transactionSK);
		
		if (transactionDetails.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) transactionDetails.get(0);
			String data;
			data = (String) row.get(0);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setTransactionNumber(data);
			}
			data = (String) row.get(1);
			if (!Utilities.isNull(data)) {
				// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and throws
				// IllegalArgumentException on any other layout; the same holds for the document
				// and instrument dates.
				transactionInquiryVO.setTransactionDate(Timestamp.valueOf(data));
			}
			data = (String) row.get(2);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setTransactionType(data);
			}
			data = (String) row.get(3);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setTransactionDesc(data);
			}
			data = (String) row.get(4);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setStatus(data);
			}
			data = (String) row.get(5);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setDocumentNumber(data);
			}
			data = (String) row.get(6);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setDocumentDate(Timestamp.valueOf(data));
			}
			data = (String) row.get(7);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setDocumentDesc(data);
			}
			
			data = (String) row.get(8);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setInstrumentNumber(data);
			}
			data = (String) row.get(9);
			if (!Utilities.isNull(data)) {
				transactionInquiryVO.setInstrumentDate(Timestamp.valueOf(data));
			}
			data = (String) row.get(10);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setInstrumentDesc(data);
			}
			
			data = (String) row.get(11);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setCurrencyDesc(data);
			}
			
			data = (String) row.get(12);
			// Blank and zero both leave the rate at 0.0, which the foreign-amount step below
			// relies on.
			if(!Utilities.isNull(data) && (new Double(data)).doubleValue() != 0) {
				transactionInquiryVO.setExchangeRate(new Double(data));
			} else {
				transactionInquiryVO.setExchangeRate(0.0);
			}
			
			data = (String) row.get(13);
			if(!Utilities.isNull(data) && (new Double(data)).doubleValue() != 0) {
				transactionInquiryVO.setAmount(new Double(data));
			} else {
				transactionInquiryVO.setAmount(0.0);
			}
			
			// The foreign amount is the local amount divided by the rate, for example 1000 at rate
			// 50 gives 20, and it is set to 0.0 when the rate is 0 so no division by zero occurs.
			double foreignAmount = 0;
			if(transactionInquiryVO.getExchangeRate()==0) {
				transactionInquiryVO.setForeignAmount(0.0);
			} else {
				foreignAmount = transactionInquiryVO.getAmount()/transactionInquiryVO.getExchangeRate();
				transactionInquiryVO.setForeignAmount(foreignAmount);
			}
			
			data = (String) row.get(14);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setUserCreated(data);
			}
			data = (String) row.get(15);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setAparType(data);
			}
			data = (String) row.get(16);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setTranTypeSK(new Long(data));
			}
			data = (String) row.get(18);
			if(!Utilities.isNull(data)) {
				transactionInquiryVO.setSiteSK(new Long(data));
			}
			data = (String) row.get(19);
			if(!Utilities.isNull(data)){
				transactionInquiryVO.setFieldStation(data);
			}
			
			// The notes check parses the SK from the parameters as a Long, so a non-numeric value
			// throws; it only runs when a detail row was found.
			Long notesEntitySK = NotesComponentAPI.getEntitySK("EFINTRANSACTION");
			boolean isNotesAvailable = NotesComponentAPI.checkForNotesEntity(notesEntitySK,Long.valueOf(transactionSK));
			transactionInquiryVO.setNotesEntityAvailable(isNotesAvailable);
			
		}
		return transactionInquiryVO;
	}
	
	@Override
	public Long fetchTranDependencyTypeSK(String code) throws Exception{
		Long dependencyTypeSK = null;
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		hMapParams.put("dependencyTypeCode", code);
		StringList rows = QueryManager.executeListQuery("DependencyTypeSQL", hMapParams,0,2);
		if(rows != null && rows.getListSize()>0){
			dependencyTypeSK = new Long(rows.getRowValue(0,0));
		}
		return dependencyTypeSK;
	}
	
	@Override
	public void createTransactionDependency(EntityManager manager, TransactionDependency transactionDependency) throws Exception{
		manager.persist(transactionDependency);
	}
	
	@Override
	public TransactionDependency fetchTransactionDependency(EntityManager manager, Long transactionSK, Long transactionRefSK, Long dependencyTypeSK) throws Exception{
		Query query = manager.createNamedQuery("TransactionDependencySQL");
		query.setParameter("paramTransactionSK", transactionSK);
		query.setParameter("paramTransactionRefSK", transactionRefSK);
		query.setParameter("paramTranDependencyTypeSK", dependencyTypeSK);
		
		ArrayList<TransactionDependency> transactionDependencies = (ArrayList<TransactionDependency>) query.getResultList();
		TransactionDependency transactionDependency = transactionDependencies.get(0);
		return transactionDependency;
	}
	
	@Override
	public void updateTransactionDependency(EntityManager manager,	TransactionDependency tranDependency) throws Exception {
		manager.merge(tranDependency);
	}
	
	/**
	 * The dependency must be managed, since remove does not accept a detached instance.
	 */
	@Override
	public void deleteTransactionDependency(EntityManager manager,	TransactionDependency tranDependency) throws Exception {
		manager.remove(tranDependency);
	}
	
	@Override
	public ArrayList<?> fetchPOAdvanceAmountForSA(EntityManager manager,String documentNumber,String partySK) throws Exception{
		ArrayList<?> poAmounts = null;
		HashMap<String, String> queryParam = new HashMap<String, String>();
		queryParam.put("poNumber", documentNumber);
		queryParam.put("partySK", partySK);
		
		ArrayList<?> queryResults = QueryManager.executeQuery("fetchPOAdvanceAmountSQL", queryParam);

		if (queryResults != null && queryResults.size() > 0) {
			poAmounts = (ArrayList<?>) queryResults.get(0);

		} 
		
		return poAmounts;
	}
	
	@Override
	public Long getBaseCurrencySK(String companyID) throws Exception{
		Long currencySK = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", companyID);
		ArrayList<?> queryResults = QueryManager.executeQuery("BaseCurrencySQL", params);
		
		if(queryResults != null && queryResults.size() > 0) {
			ArrayList row = (ArrayList)queryResults.get(0);
			currencySK = new Long((String)row.get(0));
		}
		return currencySK;
	}
	
	@Override
	public GLAccount fetchGLAccount(EntityManager manager, Long glAccountSK) throws Exception{
		return manager.find(GLAccount.class,glAccountSK);
	}
	
	@Override
	public Long fetchBankAccountSkForGL(EntityManager manager, Long glAccountSK) throws Exception{
		Long bankAccountSK = null;
		Query query = manager.createNamedQuery("BankAccountForGLAccountSQL");
		query.setParameter("glAccountSK", glAccountSK);
		ArrayList<BankAccount> bankAccounts = (ArrayList<BankAccount>)query.getResultList();
		if(bankAccounts.size() > 0) {
			BankAccount bankAccount = bankAccounts.get(0);
			bankAccountSK = bankAccount.getBankAccountSK();
		}
		return bankAccountSK;
	}
	
	@Override
	public String fetchProjectSKForUpdateGLAssignment(Long transactionSK) throws Exception{
		String proejctSK = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("TransactionSK", transactionSK);
		ArrayList<?> queryResults = QueryManager.executeQuery("ProjectSKForUpdateGlAssignmentSQL", params);
		if(queryResults != null && queryResults.size() > 0) {
			ArrayList<?> row = (ArrayList<?>)queryResults.get(0);
			proejctSK = (String)row.get(0);
		}
		return proejctSK;
	}
	
	@Override
	public ParentDocumentDetailsIB getParentDocumentDetails(EntityManager manager, Transaction transaction) throws Exception{
		HashMap<String, Object> params = new HashMap<String, Object>();
		ParentDocumentDetailsIB parentDocumentDetailsIB = new ParentDocumentDetailsIB();
		ArrayList<?> queryResults;
		params.put("transactionSK", transaction.getTransactionSK());
		queryResults = QueryManager.executeQuery("ParentDocumentDetailSQL", params);
		if(queryResults.size() > 0) {
			parentDocumentDetailsIB.setParentDocumentSK((String)((ArrayList<?>)queryResults.get(0)).get(0));
			parentDocumentDetailsIB.setUsageType((String)((ArrayList<?>)queryResults.get(0)).get(1));
		}
		// This branch assumes a usage type is present whenever the parent SK is, since the usage
		// type is dereferenced without a null check.
		if(!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentSK())) {
			params.clear();
			queryResults.clear();
			params.put("documentSK", parentDocumentDetailsIB.getParentDocumentSK());
			// Loans, settlement and commutation send the enum's own code, while the six types in
			// the last branch send the usage type as stored; matching is case-insensitive, so the
			// two can differ in case.
			if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.LOANS_ADVANCES.getCode())) {
				params.put("code", FinanceDocumentTypeEnum.LOANS_ADVANCES.getCode());
			} else if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.SETTLEMENT.getCode())) {
				params.put("code", FinanceDocumentTypeEnum.SETTLEMENT.getCode());
			} else if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.COMMUTATION.getCode())) {
				params.put("code", FinanceDocumentTypeEnum.COMMUTATION.getCode());
			} else if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.LEAVE_TRAVEL_ALLOWANCE.getCode()) || parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.TRAVEL_ALLOWANCE.getCode())
					|| parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.getCode()) || parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.SALARY_ADVANCE.getCode())
					|| parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.CONTINGENCY_ADVANCES.getCode()) || parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.getCode())) {
				params.put("code", parentDocumentDetailsIB.getUsageType());
			}
			if(params.containsKey("code")) {
				queryResults = QueryManager.executeQuery("FetchParentDocDetailSQL", params);
				if(queryResults.size() > 0) {
					parentDocumentDetailsIB.setParentDocumentPrsName((String)((ArrayList<?>)queryResults.get(0)).get(0));
					parentDocumentDetailsIB.setParentDocumentPrsID((String)((ArrayList<?>)queryResults.get(0)).get(1));
					parentDocumentDetailsIB.setParentDocumentPrsSK((String)((ArrayList<?>)queryResults.get(0)).get(2));
					// Column 3 refines the label only for two usage types: "GENERAL" gives General
					// and anything else Advance for loans, while "MED_ORG" gives Hospital and
					// anything else Medical for medical reimbursement.
					if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.LOANS_ADVANCES.getCode())) {
						if(!Utilities.isNull((String)((ArrayList<?>)queryResults.get(0)).get(3)) && ((String)((ArrayList<?>)queryResults.get(0)).get(3)).equals("GENERAL")) {
							parentDocumentDetailsIB.setParentDocumentType("General");
						} else {
							parentDocumentDetailsIB.setParentDocumentType("Advance");
						}
					} else if(parentDocumentDetailsIB.getUsageType().equalsIgnoreCase(FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT.getCode())) {
						if(!Utilities.isNull((String)((ArrayList<?>)queryResults.get(0)).get(3)) && ((String)((ArrayList<?>)queryResults.get(0)).get(3)).equals("MED_ORG")) {
							parentDocumentDetailsIB.setParentDocumentType("Hospital");
						} else {
							parentDocumentDetailsIB.setParentDocumentType("Medical");
						}
					}
				}
			}
		}
		return parentDocumentDetailsIB;
	}
	
	@Override
	public String getFinancialYear(Transaction transaction) throws Exception{
		HashMap map = new HashMap();
		map.put("transDate", Utilities.getDBDateFromTimestamp(transaction.getTransactionDate()));
		ArrayList<?> rows = QueryManager.executeQuery("TranNoFinancialYearSQLByTransactionDate",map);
		if(rows.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			return (String) row.get(0);	
		}else {
			return "";
		}
	}
	
	@Override
	public ArrayList fetchProfitCenter(EntityManager entityManager, Long profitCategorySK) throws Exception{
		HashMap<String, Long> queryParam = new HashMap<String, Long>();
		queryParam.put("ProfitCenterTypeSk", profitCategorySK);
		queryParam.put("CompanyID", new Long("1"));
		ArrayList<?> rows = QueryManager.executeQuery("CostCenterDropdownSQL",queryParam);
		return rows;
	}
	
	@Override
	public void createDistributionDetail(GLDistributionDetails distributionDetail, EntityManager manager) throws Exception{
		if(distributionDetail.getDistributionDetailSK() == null){
			distributionDetail.setDateModified(null);
			distributionDetail.setUserModified(null);
			manager.persist(distributionDetail);
		}
	}
	
	@Override
	public void updateDistributionDetail(GLDistributionDetails distributionDetail, EntityManager manager) throws Exception{
		manager.merge(distributionDetail);
	}
	
	@Override
	public void deleteDistributionDetail(GLDistributionDetails distributionDetail, EntityManager manager) throws Exception{
		if(distributionDetail.getDistributionDetailSK() != null){
			GLDistributionDetails distributionDetailEntity = manager.find(GLDistributionDetails.class, distributionDetail.getDistributionDetailSK());
			manager.remove(distributionDetailEntity);
		}
	}
}
