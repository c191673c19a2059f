/*
 * Remote business contract for the finance transaction life cycle (create, update, delete, post,
 * approve, settle, void and cancel) plus supplier payment, advance settlement, inquiry and
 * dashboard reads. TransactionSessionBean implements it and, on most write paths, marks the
 * container transaction rollback-only before rethrowing. Because the interface is remote,
 * arguments and results travel by value. Changes the bean makes to a passed Transaction reach the
 * caller only through a returned object.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.efin.ib.CreditIB;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.ib.SupplierInquiryIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * This class is a public interface code for TransactionSession bean
 */
@Remote
public interface TransactionSession {

    /**
     * fetchAfter is handed unchanged to TransactionLogic; the returned Transaction is the one
     * callers should use afterwards.
     */
    public Transaction createTransaction(Transaction transaction, boolean fetchAfter) throws Exception;

    /**
     * The flag b is passed to TransactionLogic.updateTransaction as its fetchAfter argument.
     */
    public Transaction updateTransaction(Transaction transaction, boolean b) throws Exception;

    public void updateTranAccount(TransactionAccount tranAccount) throws Exception;

    public Transaction updateTransactionHeaderWithoutWorkflow(Transaction tran) throws Exception;

    public void deleteTransaction(Transaction transaction) throws Exception;

    public Transaction fetchTransaction(Transaction transaction) throws Exception;

    public TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> inquiryParams) throws Exception;

    public TransactionType getTransactionType(Transaction transaction) throws Exception;

    public void voidTransaction(Transaction transVO, boolean fetchAfter, String transactionTypePK) throws Exception;

    /**
     * TransactionSessionBean leaves this method empty, so calling it changes nothing.
     */
    public void reverseTransaction(Transaction transaction, boolean fetchAfter) throws Exception;

    public void postTransaction(HashMap transactionMap) throws Exception;

    public void approveTransaction(ArrayList<Transaction> transactionList) throws Exception;

    public void approveTranAccount(Transaction tranVO) throws Exception;

    public String generateTransactionNumber(Transaction tran) throws Exception;

    /**
     * This overload and settleTransactions take a parent transaction; the two overloads further
     * down take none.
     */
    public void settleTransaction(Transaction tran, Transaction ptran, String settlementType) throws Exception;

    public void settleTransactions(ArrayList<Transaction> tranList, Transaction ptran, String dependencyTypeResource)
            throws Exception;

    /**
     * TransactionSessionBean leaves this form empty, so settling without a parent has to go
     * through the ArrayList overload below.
     */
    public void settleTransaction(Transaction newTransaction, String dependencyTypeResource) throws Exception;

    /**
     * Raw ArrayList, so the element type is not checked at compile time. Any ArrayList argument
     * resolves here rather than to the single-Transaction form.
     */
    public void settleTransaction(ArrayList tranList, String dependencyTypeResource) throws Exception;

    /**
     * One financial year key applies to every transaction in the list.
     */
    public void cancelTransactions(ArrayList<Transaction> tranList, Long financialYearPK) throws Exception;

    /**
     * Served by TransactionApprovalLogic rather than TransactionLogic, and needs the approving
     * role key.
     */
    public void approveTransactions(ArrayList<Transaction> tranList, Long roleSK) throws Exception;

    public void updatePayments(SettlementIB settlementIB) throws Exception;

    public void deletePayments(SettlementIB settlementIB) throws Exception;

    public ArrayList<?> fetchPOAdvanceAmountForSA(String transactionPK, String accountPK) throws Exception;

    public ArrayList<?> getInstrumentDescription(Transaction tvo) throws Exception;

    public void deleteAdvanceSettlement(ArrayList<String> modifiedLineList, String regionSK, String transactionType)
            throws Exception;

    public AdvanceSettlementIB fetchAdvanceSettlement(HashMap<String, String> advanceSettlementMap) throws Exception;

    public HashMap<String, Object> fetchAdvanceSettlementDependentTransactions(HashMap<String, Object> searchMap)
            throws Exception;

    /**
     * finalQuery is passed by value across the remote boundary, so anything the implementation
     * appends to it is not seen by a remote caller.
     */
    public Collection<?> getAgingBucketDetails(SupplierInquiryIB inquiryIb, String balanceQuery, StringBuffer finalQuery)
            throws Exception;

    public CreditIB getCreditDetails(SupplierInquiryIB supplierInquiryIB) throws Exception;

    public ArrayList<?> getTransactionDetails(HashMap<String, String> map) throws Exception;

    public SettlementIB fetchPaymentDetails(SettlementIB settlementIB, HashMap<String, Object> queriesMap)
            throws Exception;

    public BigDecimal fetchAmountForInvoice(HashMap<String, Object> map) throws Exception;

    public Boolean isAdminRole(ArrayList<Role> userRole) throws Exception;

    public void approvalPostProcess(Transaction tran) throws Exception;

    public void autoPostFinanceTransaction(Transaction tran) throws Exception;

    /**
     * Arguments are positional; TransactionSessionBean names them roleSK, organizationSK,
     * companyID and accountUserSK and forwards them in this same order.
     */
    public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String branchCode, String income_expense,
            String companyName, Long finicialYear) throws Exception;

    /**
     * Declared without public, which an interface member is in any case.
     */
    void createTransactionDependencies(Transaction tran, Long ptranPK) throws Exception;

    public ParentDocumentDetailsIB getParentDocumentDetails(Transaction trans) throws Exception;
}
