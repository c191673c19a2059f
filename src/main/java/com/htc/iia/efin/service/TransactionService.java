package com.htc.iia.efin.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.efin.bo.TransactionSession;
import com.htc.iia.efin.bo.TransactionSessionBean;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.Environment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * <code>TransactionService</code> -- This class is used to map the client request to the server,
 * server response is given to the client (JSP). This Service class has the access to all methods of
 * the TransactionSession Bean
 * 
 * Used for - Facading
 * 
 */
public class TransactionService {

	/**
	 * Created on the first getInstance call and reused afterwards. It holds no other state.
	 */
	private static TransactionService	instance;

	private TransactionService() {

	}

	/**
	 * Method is to get instance of transactionService
	 */
	public static TransactionService getInstance() {

		if (instance == null)
			instance = new TransactionService();
		return instance;
	}

	/**
	 * Calls EJB for get the Transaction Session
	 * 
	 * @return TransactionSession
	 */
	public TransactionSession getTransactionSession() throws LookupException {
		TransactionSession transactionSession = null;

		// Test environments skip the container: a new bean is built and given the entity manager
		// from Environment. Otherwise the remote session is looked up. Nothing is cached either
		// way, so consecutive calls never share a session object from this class.
		if (Environment.isTestEnvironment()) {
			// The cast is required because the variable is typed as the interface and setEM is
			// called on the bean class.
			transactionSession = new TransactionSessionBean();
			((TransactionSessionBean) transactionSession).setEM(Environment.getEntityManager());
		} else {

			transactionSession = (TransactionSession) ContextWrapper.lookup("ebap/TransactionSessionBean/remote");
		}
		return transactionSession;
	}

	/**
	 * Passes the Trasaction VO to EJB layer for Creating the Transaction
	 * 
	 * @param transactionVO
	 * @return Transaction
	 */
	public Transaction createTransaction(Transaction transactionVO, boolean fetchAfterCreate) throws Exception {

		// fetchAfterCreate is passed through untouched, and the session decides what the returned
		// Transaction holds.
		return getTransactionSession().createTransaction(transactionVO, fetchAfterCreate);
	}

	/**
	 * Passes the Trasaction VO to EJB layer for updating the Transaction
	 * 
	 * @param transactionVO
	 * @return Transaction
	 */
	public Transaction updateTransaction(Transaction transactionVO, boolean fetchAfterUpdate) throws Exception {

		return getTransactionSession().updateTransaction(transactionVO, fetchAfterUpdate);
	}

	/**
	 * Navigates to the EJB Layer for updating the TransactionHeader Without Triggering the Work Flow
	 * 
	 * @param transactionVO (This VO contains the Transaction header record. TransactionVO.ID should
	 *            be set for updating the TransactionHeader)
	 * @return Transaction This will return the Transaction header
	 */
	public Transaction updateTransactionHeaderWithoutWorkflow(Transaction transactionVO) throws Exception {
		return getTransactionSession().updateTransactionHeaderWithoutWorkflow(transactionVO);
	}

	/**
	 * Persist the Transaction Account record using this method
	 * 
	 * @param transactionAccountVO This VO contains the account information
	 */
	public void updateTranAccount(TransactionAccount transactionAccountVO) throws Exception {
		getTransactionSession().updateTranAccount(transactionAccountVO);
	}

	/**
	 * It can be used to delete the Transaction header record along with its Child records.
	 * transactionVO
	 * 
	 * @param transactionVO
	 */
	public void deleteTransaction(Transaction transactionVO) throws Exception {
		getTransactionSession().deleteTransaction(transactionVO);
	}

	public Transaction fetchTransaction(Transaction transactionVO) throws Exception {

		return getTransactionSession().fetchTransaction(transactionVO);
	}

	/**
	 * retrieves the transaction information with dialog query in inquiry page
	 * 
	 * @param params
	 */
	public TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> params) throws Exception {
		return getTransactionSession().fetchTransactionForInquiry(params);
	}

	/**
	 * Returns the transaction type VO
	 * 
	 * @param transactionVO
	 * @return TransactionTypeVO
	 */

	public TransactionType getTransactionType(Transaction transactionVO) throws Exception {

		return getTransactionSession().getTransactionType(transactionVO);
	}

	/*
	 * PASSING TRANSACTION VO OBJECT TO VOID TRANSACTION FLOW
	 */
	public void voidTransaction(Transaction voidTransactionVO, boolean fetchAfterVoid, String voidType)
			throws Exception {

		// The void type is passed as a plain string, and its value is not checked here.
		TransactionSession session = getTransactionSession();
		session.voidTransaction(voidTransactionVO, fetchAfterVoid, voidType);

	}

	/*
	 * PASSING TRANSACTION VO OBJECT TO REVERSE TRANSACTION FLOW
	 */
	public void reverseTransaction(Transaction reverseTransactionVO, boolean fetchAfterReverse) throws Exception {

		TransactionSession session = getTransactionSession();
		session.reverseTransaction(reverseTransactionVO, fetchAfterReverse);

	}

	/*
	 * PASSING HASHMAP TRANSACTIONVO OBJECT TO POST TRANSACTION FLOW
	 */
	public void postTransaction(HashMap hMapTransactionInfo) throws Exception {

		// Raw HashMap, so keys and values are not type-checked at compile time. Its contents are
		// whatever the caller put in.
		TransactionSession session = getTransactionSession();
		session.postTransaction(hMapTransactionInfo);

	}

	/*
	 * PASSING TRANSACTION VO OBJECT TO APPROVE TRANSACTION FLOW
	 */
	public void approveTransaction(ArrayList<Transaction> transactions) throws Exception {

		// Takes only the list, while approveTransactions below also takes a role ID. The names
		// differ by one letter, so pick carefully.
		TransactionSession session = getTransactionSession();
		session.approveTransaction(transactions);

	}

	/*
	 * PASSING TRANSACTION VO OBJECT TO APPROVE ACCOUNT TRANSACTION FLOW
	 */
	public void approveTranAccount(Transaction approveTransactionVO) throws Exception {

		TransactionSession session = getTransactionSession();
		session.approveTranAccount(approveTransactionVO);

	}

	/**
	 * Only the number is returned, and the session decides how it is built.
	 */
	public String generateTransactionNumber(Transaction transaction) throws Exception {
		TransactionSession session = getTransactionSession();
		return session.generateTransactionNumber(transaction);
	}

	// Navigating to EJB layer to Settle/Adjust the Transaction
	public void settleTransaction(Transaction transactionVO, Transaction parentTransactionVO, String strSettlmentType)
			throws Exception {
		TransactionSession session = getTransactionSession();
		session.settleTransaction(transactionVO, parentTransactionVO, strSettlmentType);
	}
	
	/**
	 * @param settleTransactionsVOs
	 * @param parentTransactionVO
	 * @param dependencyType
	 * @throws Exception
	 */
	public void settleTransactions(ArrayList<Transaction> settleTransactionsVOs,
			Transaction parentTransactionVO, String dependencyType) throws Exception
	{
		TransactionSession session = getTransactionSession();
		session.settleTransactions(settleTransactionsVOs, parentTransactionVO, dependencyType);

	}
	
	/**
	 * Passing the transactionVO and dependency type to the EJB
	 * @param transactionVO
	 * @param dependencyType
	 * @throws Exception
	 */
	public void settleTransaction(Transaction transactionVO,String dependencyType)throws Exception{
		// Both two-argument settleTransaction overloads accept null as the first argument, so a
		// bare null does not compile. Cast it to Transaction or ArrayList to choose one.
		TransactionSession session = getTransactionSession();
		session.settleTransaction(transactionVO, dependencyType);
	}
	
	/**
	 * Passing the transaction settlement information bean and dependency type to the EJB
	 * @param settlmentInfoBeans
	 * @param dependencyType
	 * @throws Exception
	 */
	public void settleTransaction(ArrayList settlmentInfoBeans , String dependencyType)throws Exception{
		// Raw ArrayList of settlement information beans, so element types are not checked at
		// compile time.
		TransactionSession session = getTransactionSession();
		session.settleTransaction(settlmentInfoBeans, dependencyType);
	}

	// Navigating to EJB layer to cancel the Transactions
	public void cancelTransactions(ArrayList<Transaction> listOfSelectedTransaction, Long financialYear) throws Exception {
		// financialYear is passed as given, and a null reaches the session unchanged.
		TransactionSession session = getTransactionSession();
		session.cancelTransactions(listOfSelectedTransaction, financialYear);
	}

	// Passing the array of transactionVO to the EJB
	public void approveTransactions(ArrayList<Transaction> arrListTrasactionVOs, Long roleID) throws Exception {
		TransactionSession session = getTransactionSession();
		// roleID is passed as given. approveTransaction above takes no role.
		session.approveTransactions(arrListTrasactionVOs, roleID);

	}

	/**
	 * To update the selected transactions process status based on the settlement process
	 * 
	 * @param settlementIB This VO contains the list of selected transactions to update the
	 *            status
	 * @throws Exception
	 */
	public void updatePayments(SettlementIB settlementIB) throws Exception {
		TransactionSession session = getTransactionSession();
		session.updatePayments(settlementIB);
	}

	/**
	 * To reverse the selected transactions from transaction totals and reverting transactions
	 * process status based on the settlement process
	 * 
	 * @param settlementIB This VO contains the list of selected transactions and total
	 *            transactions to reverse and update the status
	 * @throws Exception
	 */
	public void deletePayments(SettlementIB settlementIB) throws Exception {
		TransactionSession session = getTransactionSession();
		session.deletePayments(settlementIB);
	}

	/**
	 * To fetch the Purchase Order Advance Amount for the given PartySK and Document Number for
	 * Service Advance Allocation Page
	 * 
	 * @param documentNumber
	 * @param partySK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchPOAdvanceAmountForSA(String documentNumber, String partySK) throws Exception {
		TransactionSession session = getTransactionSession();
		return session.fetchPOAdvanceAmountForSA(documentNumber, partySK);
	}

	/**
	 * To fetch the Instrument Description for the specific InstrumentSK in InstrumentSettlement
	 * 
	 * @param parentTransactionHeader
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> getInstrumentDescription(Transaction parentTransactionHeader) throws Exception {
		TransactionSession session = getTransactionSession();
		return session.getInstrumentDescription(parentTransactionHeader);
	}

	/**
	 * Fetches the payment details to populate in the Payments page.
	 * 
	 * @param settlementIBVO
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public SettlementIB fetchPaymentDetails(SettlementIB settlementIBVO, HashMap<String, Object> params)
			throws Exception {
		TransactionSession session = getTransactionSession();
		return session.fetchPaymentDetails(settlementIBVO, params);
	}

	/**
	 * Returns Total Invoice Amount of the given Invoice Sk
	 * 
	 * @param params -- HashMap of params required for calculation
	 * @return -- Returns Total Invoice Amount
	 * @throws Exception
	 */
	public BigDecimal fetchAmountForInvoice(HashMap<String, Object> params) throws Exception {
		TransactionSession session = getTransactionSession();
		return session.fetchAmountForInvoice(params);
	}

	/**
	 * This method checks whether the User role is Administrator for a particular user profile or
	 * not.It will return the boolean value. true if it is administrator else false
	 * 
	 * @param arrListUserRoles
	 * @return
	 */
	public Boolean isAdminRole(ArrayList<Role> arrListUserRoles) throws Exception {

		// The result is a boxed Boolean. If the session returns null, using it as a boolean throws
		// NullPointerException.
		TransactionSession session = getTransactionSession();

		return session.isAdminRole(arrListUserRoles);

	}

	/**
	 * Runs the approval post processing for the given transaction
	 * 
	 * @param approvalTransactionVO
	 */
	public void approvalPostProcess(Transaction approvalTransactionVO) throws Exception {

		TransactionSession session = getTransactionSession();
		session.approvalPostProcess(approvalTransactionVO);

	}

	/*
	 * POSTING FINANCIAL TRANSACTION
	 */
	public void autoPostFinanceTransaction(Transaction finTransactionVO) throws Exception {
		TransactionSession session = getTransactionSession();
		session.autoPostFinanceTransaction(finTransactionVO);
	}

	/*
	 * RETRIEVING DASHBOARD MESSAGES
	 */
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK,
			String companyID, Long personSK) throws Exception {
		// The outer and inner map keys are those produced by the session. Nothing is added or
		// removed here.
		TransactionSession session = getTransactionSession();
		HashMap<String, HashMap<String, Integer>> dashBoardDetails = session.fetchDashboardDetails(roleSK,
				organizationSK, companyID, personSK);
		return dashBoardDetails;
	}

	/**
	 * Perform Dependency and Summarization logic
	 * 
	 * @param transactionVO
	 * @param dependentTransactionSK
	 * @throws Exception
	 */
	public void createTransactionDependencies(Transaction transactionVO, Long dependentTransactionSK) throws Exception {
		// dependentTransactionSK is a key, not a Transaction object.
		TransactionSession session = getTransactionSession();
		session.createTransactionDependencies(transactionVO, dependentTransactionSK);

	}

	public ParentDocumentDetailsIB getParentDocumentDetails(Transaction vo) throws Exception {
		TransactionSession session = getTransactionSession();
		return session.getParentDocumentDetails(vo);
	}

}
