/*
 * Stateless session bean that implements TransactionSession as a thin layer over TransactionLogic,
 * TransactionApprovalLogic, AdvanceSettlementLogic, SupplierInquiryLogic, ProjectParameterLogic
 * and two DAOs. Each guarded write method creates a fresh TransactionLogic and hands it the
 * container-injected EntityManager. On any exception it marks the container transaction
 * rollback-only through the injected SessionContext, then rethrows the same exception. The mark is
 * needed because a checked Exception is an application exception under EJB rules and would not by
 * itself undo the transaction. Reads mostly pass straight through without this guard, and several
 * inquiry calls get no EntityManager at all.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.efin.dao.SupplierPaymentDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.SupplierPaymentDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.efin.ib.CreditIB;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.ib.SupplierInquiryIB;
import com.htc.iia.efin.logic.AdvanceSettlementLogic;
import com.htc.iia.efin.logic.SupplierInquiryLogic;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The Stateless class TransactionSessionBean provides an interface to implement Enterprise Java Bean.
 */
@Stateless
public class TransactionSessionBean implements TransactionSession, Serializable {

    private static final long serialVersionUID = -382636901779819371L;

    /**
     * Container-injected persistence context for the named unit; setEM may replace it for this
     * instance.
     */
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    /**
     * Set only through setSessionContext; every rollback path below calls setRollbackOnly on it,
     * so it must be injected before any guarded method fails.
     */
    private SessionContext ctx;

    /**
     * Private injection method: the container calls it with the SessionContext when it sets up the
     * instance.
     */
    @Resource
    private void setSessionContext(SessionContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Replaces the EntityManager that every later call on this instance passes down. It does not
     * touch ctx, which therefore stays unset when the bean is built outside the container.
     */
    public void setEM(EntityManager em) {
        this.entityManager = em;
    }

    public Transaction createTransaction(Transaction transaction, boolean fetchAfter) throws Exception {
        try {
            // A new logic object per call keeps the pooled stateless instance free of per-call
            // state.
            TransactionLogic logic = new TransactionLogic();
            transaction = logic.createTransaction(transaction, fetchAfter, entityManager);
            return transaction;
        } catch (Exception e) {
            // Only this method, approveTransactions and deleteAdvanceSettlement print the stack
            // trace before marking rollback.
            e.printStackTrace();
            // Discards any partial writes the logic made before failing, even though the exception
            // is checked; the same exception object is then rethrown to the caller.
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public Transaction updateTransaction(Transaction transaction, boolean fetchAfter) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            // The reassigned transaction is whatever the logic returns, which need not be the
            // argument object.
            transaction = logic.updateTransaction(transaction, fetchAfter, entityManager);
            return transaction;
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void updateTranAccount(TransactionAccount tranAccount) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.updateTranAccount(tranAccount, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public Transaction updateTransactionHeaderWithoutWorkflow(Transaction tran) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            tran = logic.updateTransactionHeaderWithoutWorkflow(tran, entityManager);
            return tran;
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }

    }

    public void deleteTransaction(Transaction transaction) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.deleteTransaction(transaction, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Read paths like this one have no catch, so a failure propagates without an explicit rollback
     * mark.
     */
    public Transaction fetchTransaction(Transaction transaction) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        return logic.fetchTransaction(transaction, entityManager);
    }

    public TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> inquiryParams) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        // Only the parameter map is passed; the logic gets no EntityManager for this inquiry.
        return logic.fetchTransactionForInquiry(inquiryParams);
    }

    public TransactionType getTransactionType(Transaction transaction) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        return logic.getTransactionType(transaction, entityManager);
    }

    /**
     * Exceptions from voiding propagate directly, without the setRollbackOnly step used by the
     * write methods around it.
     */
    public void voidTransaction(Transaction transVO, boolean fetchAfter, String transactionTypePK) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        logic.voidTransaction(transVO, fetchAfter, transactionTypePK, entityManager);

    }

    public void reverseTransaction(Transaction transaction, boolean fetchAfter) throws Exception {
        // No operation.
    }

    public void postTransaction(HashMap transactionMap) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.postTransaction(transactionMap, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void approveTransaction(ArrayList<Transaction> transactionList) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.approveTransaction(transactionList, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void approveTranAccount(Transaction tranVO) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.approveTranAccount(tranVO, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Static call on TransactionLogic, so no logic instance is created; a failure is not followed
     * by a rollback mark.
     */
    public String generateTransactionNumber(Transaction tran) throws Exception {
        return TransactionLogic.generateTransactionNumber(tran, entityManager);
    }

    /**
     * Takes the parent ptran; settleTransactions below does the same for a whole list against one
     * parent.
     */
    public void settleTransaction(Transaction tran, Transaction ptran, String dependencyTypeResource) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.settleTransaction(tran, ptran, dependencyTypeResource, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void settleTransactions(ArrayList<Transaction> tranList, Transaction ptran, String dependencyTypeResource)
            throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.settleTransactions(tranList, ptran, dependencyTypeResource, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void settleTransaction(Transaction newTransaction, String dependencyTypeResource) throws Exception {
        // No operation.
    }

    /**
     * Any ArrayList argument lands here, since the other two-argument form needs a single
     * Transaction.
     */
    public void settleTransaction(ArrayList tranList, String dependencyTypeResource) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.settleTransaction(tranList, dependencyTypeResource, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void cancelTransactions(ArrayList<Transaction> tranList, Long financialYearPK) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.cancelTransactions(tranList, financialYearPK, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void approveTransactions(ArrayList<Transaction> tranList, Long roleSK) throws Exception {
        try {
            // List approval goes to TransactionApprovalLogic, not
            // TransactionLogic.approveTransaction, and carries the approving role key.
            TransactionApprovalLogic.approveTransactions(tranList, roleSK, entityManager);

        } catch (Exception e) {
            e.printStackTrace();
            ctx.setRollbackOnly();
            throw e;
        }

    }

    /**
     * Although only a read, this DAO call is guarded, so a failure still marks rollback.
     */
    public ArrayList<?> fetchPOAdvanceAmountForSA(String agreementPK, String accountPK) throws Exception {
        try {
            // The DAO comes from its static getInstance on each call and is not stored in the
            // bean.
            TransactionDAO dao = TransactionDAOImpl.getInstance();
            return dao.fetchPOAdvanceAmountForSA(entityManager, agreementPK, accountPK);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public ArrayList<?> getInstrumentDescription(Transaction tvo) throws Exception {
        try {
            TransactionDAO dao = TransactionDAOImpl.getInstance();
            // This DAO call receives only the transaction, no EntityManager.
            return dao.getInstrumentDescription(tvo);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void deleteAdvanceSettlement(ArrayList<String> modifiedLineList, String regionSK, String transactionType)
            throws Exception {
        try {
            AdvanceSettlementLogic.deleteAdvanceSettlement(entityManager, modifiedLineList, regionSK, transactionType);
        } catch (Exception e) {
            e.printStackTrace();
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * The advance settlement reads take only their search maps, with no EntityManager and no
     * rollback guard.
     */
    public AdvanceSettlementIB fetchAdvanceSettlement(HashMap<String, String> advanceSettlementMap) throws Exception {
        return AdvanceSettlementLogic.fetchAdvanceSettlement(advanceSettlementMap);
    }

    public HashMap<String, Object> fetchAdvanceSettlementDependentTransactions(HashMap<String, Object> searchMap)
            throws Exception {
        return AdvanceSettlementLogic.fetchAdvanceSettlementDependantTransactions(searchMap);
    }

    public Collection<?> getAgingBucketDetails(SupplierInquiryIB inquiryIb, String balanceQuery, StringBuffer finalQuery)
            throws Exception {
        // The query string and StringBuffer are passed as given; the bean builds no query text
        // itself.
        return SupplierInquiryLogic.getAgingBucketDetails(inquiryIb, balanceQuery, finalQuery);
    }

    public CreditIB getCreditDetails(SupplierInquiryIB supplierInquiryIB) throws Exception {
        // The cast throws ClassCastException if the logic returns anything but a CreditIB; a null
        // result passes the cast and is returned as null.
        return (CreditIB) SupplierInquiryLogic.getCreditDetails(supplierInquiryIB);
    }

    public ArrayList<?> getTransactionDetails(HashMap<String, String> map) throws Exception {
        return SupplierInquiryLogic.getTransactionDetails(map);
    }

    public SettlementIB fetchPaymentDetails(SettlementIB settlementIB, HashMap<String, Object> queriesMap)
            throws Exception {
        // Payment reads go straight to the DAO, which is given no EntityManager.
        SupplierPaymentDAO dao = getSupplierPaymentDAO();
        return dao.fetchPaymentDetails(settlementIB, queriesMap);
    }

    public BigDecimal fetchAmountForInvoice(HashMap<String, Object> map) throws Exception {
        SupplierPaymentDAO dao = getSupplierPaymentDAO();
        return dao.fetchAmountForInvoice(map);
    }

    /**
     * Payment updates and deletes go through TransactionLogic with the EntityManager and the
     * rollback guard, unlike the payment reads above.
     */
    public void updatePayments(SettlementIB settlementIB) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.updatePayments(settlementIB, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    @Override
    public void deletePayments(SettlementIB settlementIB) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.deletePayments(settlementIB, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * Static helper so both payment reads obtain the DAO the same way.
     */
    private static SupplierPaymentDAO getSupplierPaymentDAO() {
        SupplierPaymentDAO dao = SupplierPaymentDAOImpl.getInstance();
        return dao;
    }

    // Checks whether the given roles hold the EFIN_ADMIN project parameter.
    public Boolean isAdminRole(ArrayList<Role> userRole) throws Exception {

        return ProjectParameterLogic.containsParameter("EFIN_ADMIN", userRole, entityManager);
    }

    /**
     * Post-approval processing for one transaction, guarded like the write methods.
     */
    public void approvalPostProcess(Transaction tran) throws Exception {
        try {
            TransactionApprovalLogic.approvalPostProcess(tran, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    public void autoPostFinanceTransaction(Transaction tran) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            logic.autoPostFinanceTransaction(tran, entityManager);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * The four arguments reach the logic in the order received, after the EntityManager. The
     * result maps each String key to an inner map of String to Integer.
     */
    public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
            String companyID, Long accountUserSK) throws Exception {
        try {
            TransactionLogic logic = new TransactionLogic();
            return logic.fetchDashboardDetails(entityManager, roleSK, organizationSK, companyID, accountUserSK);
        } catch (Exception e) {
            ctx.setRollbackOnly();
            throw e;
        }
    }

    /**
     * No catch here, so a failure propagates without setRollbackOnly; the logic takes the
     * EntityManager as its first argument.
     */
    public void createTransactionDependencies(Transaction tran, Long ptranPK) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        logic.createTransactionDependencies(entityManager, tran, ptranPK);
    }

    /**
     * Unguarded read; the EntityManager again goes first in the logic's parameter order.
     */
    public ParentDocumentDetailsIB getParentDocumentDetails(Transaction trans) throws Exception {
        TransactionLogic logic = new TransactionLogic();
        return logic.getParentDocumentDetails(entityManager, trans);
    }
}
