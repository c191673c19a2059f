/*
 * Settles a commutation bill. When the stack's approved flag is "Y", it builds an accounting
 * transaction with one credit line and one debit line and saves the header and the lines. It then
 * runs workflow and approval post-processing and marks the finance transaction CLOSED, copying
 * back the transaction's key, date and amount. Otherwise it marks the finance transaction REJECTED
 * with the stack's remarks. In both cases the finance transaction is then saved through the
 * bill-processing DAO. buildTransaction must run before the header is created, because it assigns
 * the transaction number and the account lines.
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
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class CommutationBillProcessor extends BillProcessingLogic {

    /**
     * buildTransaction uses this type to choose the transaction type code and to set the
     * transaction's usage type.
     */
    protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.COMMUTATION;
    @Override
    public void process(EntityManager manager, Object doaminFromDB, BillProcessStack processStack)
            throws Exception {
        FinanceTransaction fTransaction = (FinanceTransaction)doaminFromDB;
        BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
        // Only an exact "Y" approves the bill; null or any other value takes the rejection branch.
        if ("Y".equals(processStack.getApprovedFlag())) {
            TransactionDAO transactionDAO = getTransactionDAO();
            Transaction transaction = new Transaction();
            transaction.setUser(processStack.getUser());
            transaction.setUserCreated(processStack.getUser());
            transaction.setApproverRoleSK(processStack.getApproverRoleSK());
            // The stack's person becomes both the transaction party and the approver party. That
            // party later supplies the debit line's party key and the party name.
            transaction.setPartySK(new Long(processStack.getPersonSK()));
            transaction.setApproverPartySK(processStack.getPersonSK());
            String paymentMode = processStack.getInstrumentTypeSK();
            // The stack's payment GL and mode replace the finance transaction's values only when
            // both are present, and buildTransaction then uses them for the credit GL and the
            // instrument type. If either one is missing, the stored values are kept.
            if (!(Utilities.isNull(processStack.getPaymentGLSK())) && !(Utilities.isNull(paymentMode))) {
                fTransaction.setPaymentGLReference(new Long(processStack.getPaymentGLSK()));
                fTransaction.setPaymentMode(paymentMode);
            }
            transaction = buildTransaction(manager, fTransaction, transaction, billProcessingDAO, transactionDAO);
            try {
                // The header is created first so that a transaction key exists. Each account line
                // is stamped with that key before it is saved.
                transactionDAO.createTransactionHeader(transaction, manager);
                ArrayList<TransactionAccount> accounts = transaction.getTransactionAccounts();
                for(TransactionAccount tranAccount : accounts){
                    tranAccount.setTransactionSK(transaction.getTransactionSK());
                    transactionDAO.createTranAccount(tranAccount, manager);
                }
                // Workflow and approval post-processing run only after every line is saved. A
                // failure in any step from header creation onward goes to the catch below.
                EFINWorkflowManager.processBill(transaction);
                TransactionApprovalLogic.approvalPostProcess(transaction, manager);
                
            } catch (Exception e) {
                // Budget errors name the employee instead of the transaction number
                if (e.getMessage() != null && e.getMessage().indexOf(" budget ") != -1) {
                    String message = e.getMessage();
                    // The match requires " budget " with spaces on both sides. For example, "No
                    // budget for T-15", where T-15 is the transaction number, becomes "No budget
                    // for " followed by the party name. Any other exception is rethrown unchanged.
                    if (transaction.getTransactionNumber() != null && transaction.getPartyName() != null) {
                        message = message.replace(transaction.getTransactionNumber(), transaction.getPartyName());
                    }
                    throw new Exception(message);
                } else {
                    throw e;
                }
            }
            // This is reached only when every step above succeeded. A thrown exception leaves the
            // method before the finance transaction is updated.
            fTransaction.setTransactionRef(transaction.getTransactionSK());
            fTransaction.setTransactionDate(transaction.getTransactionDate());
            fTransaction.setTransactionAmount(transaction.getAmount());
            fTransaction.setStatus("CLOSED");
        }
        else{
            fTransaction.setStatus("REJECTED");
            fTransaction.setRemarks(processStack.getRemarks());
        }
        // This saves the CLOSED values on approval and the REJECTED status and remarks on
        // rejection.
        billProcessingDAO.updateFinanceTransaction(manager, fTransaction);
    }
    
    /**
     * Fills in the header and builds the two account lines on the transaction object that is
     * passed in, and returns that same object. The stack-derived fields must already be set,
     * because the party key and the payment GL are read here.
     */
    private Transaction buildTransaction(EntityManager manager,
                                                    FinanceTransaction fTransaction,
                                                    Transaction transaction,
                                                    BillProcessingDAO billProcessingDAO,
                                                    TransactionDAO transactionDAO) throws Exception {
        String creditGL = "";
        String companyID = fTransaction.getCompanyId();
        String draweeBank = fTransaction.getDraweeBankName();
        // Without a payment GL reference, the credit GL stays an empty string and is passed to the
        // credit line builder as it is.
        if (fTransaction.getPaymentGLReference()!=null){
        creditGL = String.valueOf(fTransaction.getPaymentGLReference());
        }
        String debitGL = String.valueOf(fTransaction.getGlRef());
        if (Utilities.isNull(debitGL)) {
            throw new Exception("Transaction failed Reason : GL assignment mapping missing for commutation type used in the commutation .");
        }
        if (!Utilities.isNull(fTransaction.getRemarks())) {
            transaction.setDescription(fTransaction.getRemarks());
        } else {
            transaction.setDescription("Bill passing for commutation.");
        }

        ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
        // The commutation type together with the finance transaction's usage type gives the type
        // code, which the DAO resolves to a TransactionType entity.
        String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType, fTransaction.getUsageType());
        transaction.setTransactionTypeCode(transactionTypeCode);
        transaction.setTranType("ACTR");
        TransactionType tranType = transactionDAO.getTransactionType(transaction,manager);
        transaction.setTransactionType(tranType);
        // The transaction date and the document date are both today's date with the time removed.
        transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
        transaction.setLocationID(fTransaction.getCompanyId());
        transaction.setLocationIDFor(fTransaction.getCompanyId());
        transaction.setDocumentDate(transaction.getTransactionDate());
        if (fTransaction.getOrganizationSK() != null) {
            transaction.setOrganizationUnitSK(fTransaction.getOrganizationSK());
        }
        transaction.setAmount(fTransaction.getAmount());
        Long currencySK = transactionDAO.getBaseCurrencySK(fTransaction.getCompanyId());
        Long periodSK = billProcessingDAO.getPeriodSK(companyID);
        transaction.setPeriodSK(periodSK);
        transaction.setCurrencySK(currencySK);
        // When a payment mode is present it is parsed as a numeric instrument type key. Otherwise
        // the company's CHEQUE instrument type is looked up.
        if (fTransaction.getPaymentMode()!=null) {
            transaction.setInstrumentTypeSK(new Long(fTransaction.getPaymentMode()));
        } else {
            Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(companyID, "CHEQUE");
            transaction.setInstrumentTypeSK(instrumentTypeSK);
        }
        transaction.setInstrumentDate(fTransaction.getInstrumentDate());
        transaction.setCompanyID(companyID);
        transaction.setSourceApplication("HRMS");
        BillProcessingHelper.setDefaultValuesToTransaction(transaction);
        // A number is generated only if the default values left none. The document number copies
        // it, and the budget error message replaces this number with the party name.
        if (Utilities.isNull(transaction.getTransactionNumber())) {
            TransactionLogic.generateTransactionNumber(transaction, manager);
        }
        transaction.setDocumentNumber(transaction.getTransactionNumber());
        // The credit line is built before the debit line, and the list keeps that order.
        TransactionAccount creditTranAccount =
            buildCreditTransactionAccount(manager, transaction, fTransaction, creditGL, transactionDAO);
        TransactionAccount debitTranAccount =
            buildDebitTransactionAccount(manager, transaction, fTransaction, debitGL, transactionDAO);
        if (transaction.getPartySK() != null) {
            debitTranAccount.setPartySK(transaction.getPartySK().toString());
        }
        if (!(Utilities.isNull(draweeBank))) {
            debitTranAccount.setDraweeBank(draweeBank);
        }
        // The looked-up name goes on both the debit line and the header. The header's copy is what
        // the budget error message uses.
        String partyName = this.getPartyNameByPartySK(String.valueOf(transaction.getPartySK()));
        debitTranAccount.setPartyName(partyName);
        debitTranAccount.setPartyType("Employee");
        transaction.setPartyName(partyName);
        transaction.setAparType("P");
        transactionAccounts.add(creditTranAccount);
        transactionAccounts.add(debitTranAccount);
        transaction.setTransactionAccounts(transactionAccounts);
        transaction.setUsageType(processType.getCode());
        // The object reference and the interface table name link the accounting transaction back
        // to its source finance transaction row.
        transaction.setParentDocumentSK(fTransaction.getObjectRef());
        transaction.setInterfaceTableName("pma_finance_transactions");
        return transaction;
    }

    @Override
    public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB) {
        return null;
    }
}
