/*
 * Turns a pending settlement finance record into a posted accounting transaction, or marks it
 * rejected. When approved, process builds the transaction header from the finance record and
 * enriches the accounts supplied in the process stack. It persists the header and then each
 * account, runs workflow and approval post-processing, and copies the result back before closing
 * the record. fetchGLAccountDetails and loadTransactionAccount build an unsaved set of lines
 * instead: one debit per GL assignment row plus one credit. The processType field feeds
 * buildTransaction's type mapping and usage type.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The Class SettlementBillProcessor for processing settlements before creating
 * bill.
 */
public class SettlementBillProcessor extends BillProcessingLogic
{
  /**
   * Defaults to SETTLEMENT and is protected, so a subclass can reassign it before buildTransaction
   * reads it; both the mapped transaction type code and the transaction's usage type come from it.
   */
  protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.SETTLEMENT;

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.htc.iia.efin.bo.logic.BillProcessingLogic#process(javax.persistence
   * .EntityManager, java.lang.Object,
   * com.htc.iia.efin.util.BillProcessStack)
   */
  @Override
  public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception
  {
    // A non-FinanceTransaction entity fails here with a ClassCastException. The remarks are copied
    // before the branch so they are saved whether the record is approved or rejected.
    FinanceTransaction finTransaction = (FinanceTransaction) entity;
    finTransaction.setRemarks(processStack.getRemarks());
    BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
    // Only the exact flag "Y" approves; null or any other value takes the rejection branch.
    if ("Y".equals(processStack.getApprovedFlag()))
    {
      TransactionDAO transactionDAO = getTransactionDAO();
      Transaction transaction = new Transaction();
      transaction.setUser(processStack.getUser());
      transaction.setUserCreated(processStack.getUser());
      transaction.setApproverRoleSK(processStack.getApproverRoleSK());
      transaction.setPartySK(new Long(processStack.getPersonSK()));
      transaction.setApproverPartySK(processStack.getPersonSK());
      String paymentMode = processStack.getInstrumentTypeSK();
      // The transaction is only built and given accounts when an instrument type and a list of
      // accounts both come with the stack; otherwise the header is created with just the user,
      // approver and party fields set above.
      if (!Utilities.isNull(paymentMode) && processStack.getTransactionAccounts() != null)
      {
        // Stored on the record first because buildTransaction reads getPaymentMode to choose the
        // instrument type, so on this path the instrument type always comes from the stack.
        finTransaction.setPaymentMode(paymentMode);
        transaction.setTransactionAccounts(processStack.getTransactionAccounts());
        buildTransaction(manager, finTransaction, transaction, billProcessingDAO, transactionDAO);
      }
      try
      {
        // The header is inserted first so the transaction SK exists; each account copies that SK
        // before its own insert.
        transactionDAO.createTransactionHeader(transaction, manager);
        ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
        for (TransactionAccount tranAccount : transactionAccounts)
        {
          tranAccount.setTransactionSK(transaction.getTransactionSK());
          transactionDAO.createTranAccount(tranAccount, manager);
        }
        // Workflow and approval post-processing run only after the header and every account are
        // persisted; a failure in any of these steps goes to the handler below.
        EFINWorkflowManager.processBill(transaction);
        TransactionApprovalLogic.approvalPostProcess(transaction, manager);
      }
      catch (Exception exception)
      {
        // A message containing " budget " (with the surrounding spaces) is rethrown as a plain
        // Exception. When both are set, every literal match of the transaction number in it is
        // replaced by the party name. Any other exception is
        // rethrown unchanged.
        if (exception.getMessage() != null && exception.getMessage().indexOf(" budget ") != -1)
        {
          String message = exception.getMessage();
          if (transaction.getTransactionNumber() != null && transaction.getPartyName() != null)
          {
            message = message.replace(transaction.getTransactionNumber(), transaction.getPartyName());
          }
          throw new Exception(message);
        }
        else
        {
          throw exception;
        }
      }
      // Reached only when creation succeeded, so the generated SK, date and amount are copied back
      // to the finance record before it is closed.
      finTransaction.setTransactionRef(transaction.getTransactionSK());
      finTransaction.setTransactionDate(transaction.getTransactionDate());
      finTransaction.setTransactionAmount(transaction.getAmount());
      finTransaction.setStatus("CLOSED");
    }
    else
    {
      finTransaction.setStatus("REJECTED");
      finTransaction.setRemarks(processStack.getRemarks());
    }
    // Saves the status in both branches; when the approved path throws, this line is skipped and
    // the record is not updated.
    billProcessingDAO.updateFinanceTransaction(manager, finTransaction);
  }

  /**
   * Builds the transaction.
   * 
   * @param manager
   *          the manager
   * @param finTransaction
   *          the fin transaction
   * @param transaction
   *          the transaction
   * @param billProcessingDAO
   *          the bill processing dao
   * @param transactionDAO
   *          the transaction dao
   * @return the transaction
   * @throws Exception
   *           the exception
   */
  private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction, Transaction transaction,
      BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO) throws Exception
  {
    String companyID = finTransaction.getCompanyId();
    // The type code depends on both processType and the record's usage type, so a subclass that
    // changes processType gets a different code for the same usage type.
    String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType,
        finTransaction.getUsageType());
    transaction.setTransactionTypeCode(transactionTypeCode);
    transaction.setTranType("ACTR");
    // The type code and tranType must be set before this lookup because the DAO reads them from
    // the transaction passed in.
    TransactionType tranType = transactionDAO.getTransactionType(transaction, manager);
    transaction.setTransactionType(tranType);
    transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
    transaction.setLocationID(finTransaction.getCompanyId());
    transaction.setLocationIDFor(finTransaction.getCompanyId());
    // The organization unit is copied only when present, leaving the transaction's existing value
    // otherwise.
    if (finTransaction.getOrganizationSK() != null)
    {
      transaction.setOrganizationUnitSK(finTransaction.getOrganizationSK());
    }

    Long periodSK = billProcessingDAO.getPeriodSK(companyID);
    transaction.setPeriodSK(periodSK);
    BigDecimal localAmount = finTransaction.getAmount();
    transaction.setAmount(localAmount);
    // A present payment mode must be a numeric SK string, or the conversion throws
    // NumberFormatException; without one, the company's CHEQUE instrument type is looked up.
    if (finTransaction.getPaymentMode() != null)
    {
      transaction.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
    }
    else
    {
      Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
      transaction.setInstrumentTypeSK(instrumentTypeSK);
    }
    transaction.setInstrumentDate(finTransaction.getInstrumentDate());
    transaction.setCompanyID(companyID);
    transaction.setSourceApplication("HRMS");
    // Defaults are applied first, and a number is generated only if the transaction still has none
    // afterwards.
    BillProcessingHelper.setDefaultValuesToTransaction(transaction);
    if (Utilities.isNull(transaction.getTransactionNumber()))
    {
      TransactionLogic.generateTransactionNumber(transaction, manager);
    }
    transaction.setUsageType(processType.getCode());
    // Links the transaction back to the originating finance record and names its source table.
    transaction.setParentDocumentSK(finTransaction.getObjectRef());
    transaction.setInterfaceTableName("pma_finance_transactions");
    // Accounts are enriched last, after the location fields they copy have been set.
    buildTransactionAccount(manager, transaction, finTransaction, transactionDAO, billProcessingDAO);
    return transaction;
  }

  /**
   * Builds the transaction account.
   * 
   * @param manager
   *          the manager
   * @param transaction
   *          the transaction
   * @param finTransaction
   *          the fin transaction
   * @param transactionDAO
   *          the transaction dao
   * @param billProcessingDAO
   *          the bill processing dao
   * @throws Exception
   *           the exception
   */
  private void buildTransactionAccount(EntityManager manager, Transaction transaction,
      FinanceTransaction finTransaction, TransactionDAO transactionDAO, BillProcessingDAO billProcessingDAO)
      throws Exception
  {
    String debitGL = null;
    String partySK = null;
    String partyName = null;
    String draweeBank = finTransaction.getDraweeBankName();
    String creditGL = String.valueOf(finTransaction.getPaymentGLReference());
    // A missing payment GL reference aborts the build. Here the value is only checked; the credit
    // line itself arrives with the supplied accounts.
    if (Utilities.isNull(creditGL))
    {
      throw new Exception("Transaction failed Reason : GL assignment mapping missing for settlement.");
    }
    ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
    HashMap<String, Object> queryParams = new HashMap<String, Object>();
    queryParams.put("objectRefSK", finTransaction.getObjectRef());
    // Reads the settlement GL assignment rows for this record; only the first row's column 0, the
    // party SK, is used by this method.
    ArrayList<?> result = billProcessingDAO.fetchGLAssignmentForBAPBills(queryParams,
        "SettlementTypeGLAssignmentForBillPassingSQL");
    Long baseCurrencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
    transaction.setCurrencySK(baseCurrencySK);
    transaction.setDescription("Bill passing from settlement");
    // With no assignment rows, the supplied accounts stay untouched, and neither the AP/AR type
    // nor the party name is set.
    if (result != null && result.size() > 0)
    {
      ArrayList<?> row = (ArrayList) result.get(0);
      partySK = (String) row.get(0);
      partyName = getPartyNameByPartySK(partySK);
      if (transaction.getTransactionAccounts() != null && transaction.getTransactionAccounts().size() > 0)
      {
        transactionAccounts = new ArrayList<>();
        // This is the transaction's own list, so changes made in the loop apply in place.
        transactionAccounts = transaction.getTransactionAccounts();
        Long bankAccountSK = null;
        for (TransactionAccount transactionAccount : transactionAccounts)
        {
          // Type 1 marks a debit line, matching buildDebitTransactionAccount, so only debit lines
          // receive the employee party.
          if (transactionAccount.getDebitCreditType() == 1)
          {
            transactionAccount.setPartySK(partySK);
            transactionAccount.setPartyName(partyName);
            transactionAccount.setPartyType("Employee");
          }
          // When the line's GL maps to a bank account, the subledger is cleared so the line is
          // keyed by the bank account instead.
          bankAccountSK = getBankAccountSkForGL(manager, transactionAccount.getGlAccountSK());
          if (bankAccountSK != null)
          {
            transactionAccount.setBankAccountSK(bankAccountSK);
            transactionAccount.setSubledgerSK(null);
          }
          transactionAccount.setLocationIDFor(transaction.getLocationID());
          transactionAccount.setUserCreated(finTransaction.getUserCreated());
          if (Utilities.isNull(transactionAccount.getDescription()))
          {
            transactionAccount.setDescription(transaction.getDescription());
          }
          BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);
        }
      }
      transaction.setAparType("P");
      transaction.setPartyName(partyName);
      // If no accounts were supplied, this stores the empty list created above, so the transaction
      // ends with an empty list rather than null.
      transaction.setTransactionAccounts(transactionAccounts);
    }
  }

  @Override
  public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB)
      throws Exception
  {
    // Builds a transaction that is never saved here, only to obtain the computed lines. The
    // remarks set as its description are overwritten by loadTransactionAccount before any line is
    // built.
    FinanceTransaction finTransaction = (FinanceTransaction) doaminFromDB;
    BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
    TransactionDAO transactionDAO = getTransactionDAO();
    Transaction transaction = new Transaction();
    transaction.setDescription(finTransaction.getRemarks());
    transaction.setLocationID(finTransaction.getCompanyId());
    loadTransactionAccount(manager, transaction, finTransaction, transactionDAO, billProcessingDAO);
    return transaction.getTransactionAccounts();
  }

  /**
   * Loads the debit and credit transaction accounts for the settlement.
   * 
   * @param manager
   * @param transaction
   * @param finTransaction
   * @param transactionDAO
   * @param billProcessingDAO
   * @throws Exception
   */
  private void loadTransactionAccount(EntityManager manager, Transaction transaction,
      FinanceTransaction finTransaction, TransactionDAO transactionDAO, BillProcessingDAO billProcessingDAO)
      throws Exception
  {
    String debitGL = null;
    String partyName = null;
    String draweeBank = finTransaction.getDraweeBankName();
    String creditGL = String.valueOf(finTransaction.getPaymentGLReference());
    BigDecimal debitAmount = new BigDecimal(0);
    if (Utilities.isNull(creditGL))
    {
      throw new Exception("Transaction failed Reason : GL assignment mapping missing for settlement.");
    }
    ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
    HashMap<String, Object> queryParams = new HashMap<String, Object>();
    queryParams.put("objectRefSK", finTransaction.getObjectRef());
    ArrayList<?> result = billProcessingDAO.fetchGLAssignmentForBAPBills(queryParams,
        "SettlementTypeGLAssignmentForBillPassingSQL");
    Long baseCurrencySK = transactionDAO.getBaseCurrencySK(finTransaction.getCompanyId());
    transaction.setCurrencySK(baseCurrencySK);
    transaction.setDescription("Bill passing from settlement");
    if (result != null && result.size() > 0)
    {
      ArrayList<?> row = (ArrayList) result.get(0);
      TransactionAccount debitTranAccount = null;
      // Each row gives party SK, debit GL SK and amount as a decimal string. For example, rows
      // (P1, "101", "500.00") and (P2, "102", "250.00") yield debits of 500.00 and 250.00, and
      // then one credit line.
      for (int i = 0; i < result.size(); i++)
      {
        row = (ArrayList) result.get(i);
        debitGL = (String) row.get(1);
        // The amount is parsed before the GL check, so a non-numeric amount throws even for a row
        // whose GL is empty and would be skipped.
        debitAmount = new BigDecimal((String) row.get(2));
        if (!Utilities.isNull(debitGL))
        {
          debitTranAccount = buildDebitTransactionAccount(manager, transaction, finTransaction, debitGL, debitAmount,
              transactionDAO);
          debitTranAccount.setDebitCreditType(new Long(1L));
          String partySK = (String) row.get(0);
          debitTranAccount.setPartySK(partySK);
          if (!Utilities.isNull(partySK))
          {
            // partyName is overwritten on each row with a party, so the transaction's party name
            // ends up as the last such row's; in the example, P2's name.
            partyName = getPartyNameByPartySK(partySK);
            debitTranAccount.setPartyName(partyName);
          }
          if (!Utilities.isNull(draweeBank))
          {
            debitTranAccount.setDraweeBank(draweeBank);
          }
          debitTranAccount.setPartyType("Employee");
          // The AP/AR type is set only when at least one debit line is built.
          transaction.setAparType("P");
          if (Utilities.isNull(debitTranAccount.getDescription()))
          {
            debitTranAccount.setDescription(transaction.getDescription());
          }
          Long bankAccountSK = getBankAccountSkForGL(manager, debitTranAccount.getGlAccountSK());
          if (bankAccountSK != null)
          {
            debitTranAccount.setBankAccountSK(bankAccountSK);
            debitTranAccount.setSubledgerSK(null);
          }
          transactionAccounts.add(debitTranAccount);
        }
      }
      // Exactly one credit line is added whenever assignment rows exist, even if every row's debit
      // GL is empty.
      TransactionAccount creditTranAccount = buildCreditTransactionAccount(manager, transaction, finTransaction,
          creditGL, transactionDAO);
      Long bankAccountSK = getBankAccountSkForGL(manager, creditTranAccount.getGlAccountSK());
      if (bankAccountSK != null)
      {
        creditTranAccount.setBankAccountSK(bankAccountSK);
        creditTranAccount.setSubledgerSK(null);
      }
      if (Utilities.isNull(creditTranAccount.getDescription()))
      {
        creditTranAccount.setDescription(transaction.getDescription());
      }
      transactionAccounts.add(creditTranAccount);
      transaction.setPartyName(partyName);
      transaction.setTransactionAccounts(transactionAccounts);
    }
  }

  /**
   * Builds one unsaved debit line. Its GL SK string is parsed to a Long and throws
   * NumberFormatException if it is not numeric.
   */
  public TransactionAccount buildDebitTransactionAccount(EntityManager manager, Transaction transaction,
      FinanceTransaction finTransaction, String glAccountSK, BigDecimal debitAmount, TransactionDAO transactionDAO)
      throws Exception
  {
    TransactionAccount transactionAccount = new TransactionAccount();
    transactionAccount.setDebitCreditType(new Long(1L));
    transactionAccount.setDescription(transaction.getDescription());
    transactionAccount.setLocationIDFor(transaction.getLocationID());
    GLAccount glAccount = transactionDAO.fetchGLAccount(manager, new Long(glAccountSK));
    Long bankAccountSK = getBankAccountSkForGL(manager, glAccount.getGlAccountSK());
    // Sets the bank account but does not clear the subledger; loadTransactionAccount repeats this
    // lookup and clears it.
    if (bankAccountSK != null)
    {
      transactionAccount.setBankAccountSK(bankAccountSK);
    }
    transactionAccount.setGlAccount(glAccount);
    transactionAccount.setGlAccountSK(new Long(glAccountSK));
    // The same amount goes to both the local and the debit field, since the transaction uses the
    // company's base currency.
    transactionAccount.setAmountLocal(debitAmount);
    transactionAccount.setDebit(debitAmount);
    transactionAccount.setUserCreated(finTransaction.getUserCreated());
    // Defaults are applied last, after every explicit field is set.
    BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);
    return transactionAccount;
  }
}
