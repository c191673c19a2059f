/*
 * Gives callers one shared entry point for transaction work: create, update, fetch, void, reverse,
 * post, approve, settle, cancel and the payment operations. Every public method hands its
 * arguments unchanged to the matching method of TransactionService and returns that method's
 * result. Exceptions from the service pass straight through to the caller. The class keeps no
 * state of its own apart from its single instance.
 */
package com.htc.iia.efin.transaction.api;

import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.service.TransactionService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class TransactionManager {
	/**
	 * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
	 * Every caller shares this one object.
	 */
	private static TransactionManager _instance = new TransactionManager();


	/**
	 * Protected rather than private, so code in this package and subclasses can still create
	 * further instances. Other callers must go through getInstance.
	 */
	protected TransactionManager()
	{}

	public static TransactionManager getInstance()
	{
		return _instance;
	}

	/**
	 * The service is looked up again on each call instead of being stored in a field. Each
	 * delegation therefore uses whatever TransactionService.getInstance returns at that moment.
	 */
	private static TransactionService getTransactionService()
	{
		return TransactionService.getInstance();
	}
	/**
	 * The flag is passed through unread. Whether the returned Transaction is re-fetched depends
	 * entirely on the service.
	 */
	public Transaction createTransaction(Transaction transactionCommonVO, boolean fetchTxnAfterCreate) throws Exception{
		return getTransactionService().createTransaction(transactionCommonVO, fetchTxnAfterCreate);
	}
	public Transaction updateTransaction(Transaction transactionCommonVO, boolean fetchTxnAfterUpdate) throws Exception{
		return getTransactionService().updateTransaction(transactionCommonVO, fetchTxnAfterUpdate);
	}
	
	public void updateTranAccount(TransactionAccount tranAccount) throws Exception {
		getTransactionService().updateTranAccount(tranAccount);
	}
	
	public Transaction updateTransactionHeaderWithoutWorkflow(Transaction transactionCommonVO) throws Exception{
		return getTransactionService().updateTransactionHeaderWithoutWorkflow(transactionCommonVO);
	}
	
	public void deleteTransaction(Transaction transactionCommonVO) throws Exception{
		getTransactionService().deleteTransaction(transactionCommonVO);
	}
	
	public Transaction fetchTransaction(Transaction transactionCommonVO) throws Exception{
		return getTransactionService().fetchTransaction(transactionCommonVO);
	}
	
	public TransactionType getTransactionType(Transaction transactionCommon) throws Exception {
		return getTransactionService().getTransactionType(transactionCommon);
		
	}
	/**
	 * The effective date stays a String here and is not parsed or checked. Any format rule is left
	 * to the service.
	 */
	public void voidTransaction(Transaction transactionCommonVO, boolean voidImmediate, String effectiveDateOfVoiding) throws Exception{
		getTransactionService().voidTransaction(transactionCommonVO, voidImmediate,effectiveDateOfVoiding);
	}
	
	public void reverseTransaction(Transaction parentTransactionCommonVO, boolean reverseImmediate) throws Exception{
		getTransactionService().reverseTransaction(parentTransactionCommonVO, reverseImmediate);
	}
	public String generateTransactionNumber(Transaction transactionCommonVO) throws Exception{
		return getTransactionService().generateTransactionNumber(transactionCommonVO);
	}
	/**
	 * Takes a raw HashMap whose keys and value types are not checked here, so the caller must
	 * supply what the service's postTransaction reads.
	 */
	public void postTransaction(HashMap paramMap) throws Exception {
		getTransactionService().postTransaction(paramMap);
	}
	public void approveTransaction(ArrayList<Transaction> transactionCommonVOs) throws Exception{
		getTransactionService().approveTransaction(transactionCommonVOs);	
	}
	public void approveTranAccount(Transaction transactionCommonVO) throws Exception{
		getTransactionService().approveTranAccount(transactionCommonVO);
	}

	/**
	 * One of three settleTransaction overloads. Java picks among them at compile time from the
	 * static argument types: a Transaction with a parent Transaction comes here, a Transaction
	 * with only a String goes to the two-argument version, and an ArrayList with a String goes to
	 * the list version.
	 */
	public void settleTransaction(Transaction transactionCommonVO, Transaction parentTransactionCommonVO, String amountStage) throws Exception {
		getTransactionService().settleTransaction(transactionCommonVO,parentTransactionCommonVO,amountStage);
	}

	public void settleTransactions(ArrayList<Transaction> transactionCommonVOs, Transaction parentTransactionCommonVO, String amountStage) throws Exception {
		getTransactionService().settleTransactions(transactionCommonVOs, parentTransactionCommonVO,amountStage);
	}

	public void settleTransaction(Transaction paymentVO, String amountStage) throws Exception {
		getTransactionService().settleTransaction(paymentVO,amountStage);
	}

	/**
	 * The list is raw, so its element type is not enforced here. A wrongly typed element would
	 * only fail inside the service.
	 */
	public void settleTransaction(ArrayList settlementInfoBeans, String amountStage) throws Exception {
		getTransactionService().settleTransaction(settlementInfoBeans,amountStage);
	}

	/**
	 * tranTypeSK is a boxed Long and is forwarded as given, including null.
	 */
	public void cancelTransactions(ArrayList<Transaction> transactionCommonVOs, Long tranTypeSK) throws Exception{
		getTransactionService().cancelTransactions(transactionCommonVOs, tranTypeSK);	
	}

	public void approveTransactions(ArrayList<Transaction> transactionCommonVOs, Long roleSK) throws Exception{
		getTransactionService().approveTransactions(transactionCommonVOs, roleSK);	
	}

	public void updatePayments(SettlementIB paymentsIB) throws Exception{
		getTransactionService().updatePayments(paymentsIB);	
	}
	public void deletePayments(SettlementIB paymentsIB) throws Exception {
		getTransactionService().deletePayments(paymentsIB);
	}
	
	/**
	 * The wildcard list leaves the row type to the service, so callers must cast each element
	 * themselves.
	 */
	public ArrayList<?> fetchPOAdvanceAmountForSA(String transactionNumber, String partySK) throws Exception {
		return getTransactionService().fetchPOAdvanceAmountForSA(transactionNumber, partySK);
	}
	public ArrayList<?> getInstrumentDescription(Transaction transactionCommon) throws Exception {
		return getTransactionService().getInstrumentDescription(transactionCommon);
	}
	
	
	/**
	 * The summary bean and the query map go to the service as they are, and the service's
	 * SettlementIB is returned unchanged.
	 */
	public SettlementIB fetchPaymentDetails(SettlementIB paymentSummaryBean, HashMap<String, Object> hmQueryParams) throws Exception {
		return getTransactionService().fetchPaymentDetails(paymentSummaryBean, hmQueryParams);
	}
	
	public BigDecimal fetchAmountForInvoice(HashMap<String, Object> hmQueryParams) throws Exception {
		return getTransactionService().fetchAmountForInvoice(hmQueryParams);
	}
	
	public void approvalPostProcess(Transaction transaction) throws Exception {
		getTransactionService().approvalPostProcess(transaction);
	}
	public void autoPostFinanceTransaction(Transaction transaction) throws Exception {
		getTransactionService().autoPostFinanceTransaction(transaction);
	}

	/**
	 * The parent key is a boxed Long passed through without checks, so null reaches the service
	 * unchanged.
	 */
	public void createTransactionDependencies(Transaction transactionCommonVO, Long parentTransactionSK) throws Exception {
		getTransactionService().createTransactionDependencies(transactionCommonVO,parentTransactionSK);
		}
	
	public ParentDocumentDetailsIB getParentDocumentDetails(Transaction transactionCommon) throws Exception{
		return getTransactionService().getParentDocumentDetails(transactionCommon);
	}
}
