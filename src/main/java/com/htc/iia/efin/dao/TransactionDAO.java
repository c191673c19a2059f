package com.htc.iia.efin.dao;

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

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This Interface is used to declare the methods used to perform the CRUD
 * operation satisfying the business requirements posed by the Service logic to
 * its higher hand.
 * 
 */
public interface TransactionDAO {
	/**
	 * This method is responsible to Create the header record, in the header
	 * table, based on the input EntityManager.
	 * 
	 * @param transaction
	 *            the transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return transaction the Transaction
	 * @throws Exception
	 *             the Exception
	 */
	Transaction createTransactionHeader(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to Create the tran Account record, in the
	 * tranAcct table, based on the input EntityManager.
	 * 
	 * @param transactionAccount
	 *            the transactionAccount Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return tran the TransactionAccount
	 * @throws Exception
	 *             the Exception
	 */
	TransactionAccount createTranAccount(TransactionAccount transactionAccount,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the transaction record, in the
	 * transaction table, based on the input EntityManager.
	 * 
	 * @param transaction
	 *            the transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return transaction the Transaction
	 * @throws Exception
	 *             the Exception
	 */
	Transaction updateTransaction(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the TranAccount record, in the
	 * TranAccount table, based on the input EntityManager.
	 * 
	 * @param transactionAccount
	 *            the transactionAccount Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @throws Exception
	 *             the Exception
	 */
	void updateTranAccount(TransactionAccount transactionAccount,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the header record, in the header
	 * table, based on the input EntityManager.
	 * 
	 * @param transaction
	 *            the transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return transaction the Transaction
	 * @throws Exception
	 *             the Exception
	 */
	Transaction updateTransactionHeader(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to delete the transaction record, in the
	 * transaction table, based on the input EntityManager.
	 * 
	 * @param transaction
	 *            the transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @throws Exception
	 *             the Exception
	 */
	void deleteTransaction(Transaction transaction, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is responsible to delete the TranAccount record, in the
	 * TranAccount table, based on the input EntityManager.
	 * 
	 * @param transactionAccount
	 *            the transactionAccount Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @throws Exception
	 *             the Exception
	 */
	void deleteTranAccount(TransactionAccount transactionAccount,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to fetch the header record from the header
	 * table, corresponding to the input transactionHead Object.
	 * 
	 * @param transactionHead
	 *            the transactionHead Entity Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return headerVO the Transaction Object
	 * @throws Exception
	 *             the Exception
	 */
	Transaction fetchTransactionHeader(Transaction transactionHead,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to fetch the header record from the header
	 * table, corresponding to the input header Object.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return headerVO the Transaction Object
	 * @throws Exception
	 *             the Exception
	 */
	Transaction fetchTransaction(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to fetch the tran Account Object from
	 * TransactionAccount table, corresponding to the transactionAccountSK.
	 * 
	 * @param transactionAccountSK
	 *            the transactionAccountSK
	 * @param entityManager
	 *            the EntityManager Object
	 * @return tran the TransactionAccount Object
	 * @throws Exception
	 *             the Exception
	 */
	TransactionAccount fetchTranAccount(Long transactionAccountSK,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to fetch the TransactionAccount Objects from
	 * TransactionAccount table, corresponding to the input Transaction Object.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return tran the TransactionAccount list
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<TransactionAccount> fetchTranAccountsByTransaction(
			Transaction transaction, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is responsible to fetch the financial year.
	 * 
	 * @return financialYear the financial year
	 * @throws Exception
	 *             the Exception
	 */
	String getFinancialYear() throws Exception;

	/**
	 * This method is responsible to fetch the TransactionType Object from
	 * TransactionType table, corresponding to the TransactionType in the input
	 * Transaction Object.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return transactionType the TransactionType
	 * @throws Exception
	 *             the Exception
	 */
	TransactionType getTransactionType(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the TransactionSequence record, in
	 * the TransactionSequence table, based on the input EntityManager.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @param entityManager
	 *            the EntityManager Object
	 * @return transSeq the TransactionSequence
	 * @throws Exception
	 *             the Exception
	 */
	TransactionSequence updateTranSequence(Transaction transaction,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to check whether the input transaction is
	 * settled.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @return the true/false
	 * @throws Exception
	 *             the Exception
	 */
	boolean isTransactionSettled(Transaction transaction) throws Exception;

	/**
	 * This method is responsible to fetch the party name from the party table,
	 * corresponding to the input Party ID.
	 * 
	 * @param partyID
	 *            the Party ID
	 * @return partyName the party name
	 * @throws Exception
	 *             the Exception
	 */
	String getPartyName(String partyID) throws Exception;

	/**
	 * This method is responsible to fetch the parent transaction from the
	 * document detail, corresponding to the transaction.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @return parentTransactionSK the parentTransactionSK
	 * @throws Exception
	 *             the Exception
	 */
	Long fetchParentTransaction(Transaction transaction) throws Exception;

	/**
	 * This method is responsible to fetch the AdvanceSettlement Type Parent
	 * Transaction from the document detail, corresponding to the
	 * parentTransactionSK.
	 * 
	 * @param parentTransactionSK
	 *            the parentTransactionSK
	 * @return parentTransactionSK2 the parentTransactionSK2
	 * @throws Exception
	 *             the Exception
	 */
	Long fetchAdvanceSettlementTypeParentTransaction(Long parentTransactionSK)
			throws Exception;
	
	/**
	 * This method is responsible to fetch the Instrument Description details
	 * like Bank Code, instrumentNumber, instrumentDate and amount from the
	 * transaction.
	 * 
	 * @param transaction
	 *            the Transaction Object
	 * @return ArrayList ArrayList Object.
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> getInstrumentDescription(Transaction transaction)
			throws Exception;

	/**
	 * This method is responsible to fetch the document SK from the document
	 * header, corresponding to the input documentCode number.
	 * 
	 * @param documentCode
	 *            the documentCode number
	 * @return documentSK the document SK
	 * @throws Exception
	 *             the Exception
	 */
	String getDocumentSK(String documentCode) throws Exception;

	/**
	 * This method is responsible to fetch the GLTypeGroup SK, corresponding
	 * to the input glGroupType SK.
	 * 
	 * @param glGroupTypeSK
	 *            the glGroupTypeSK number
	 * @return glTypeGroupSK the GLTypeGroup SK
	 * @throws Exception
	 *             the Exception
	 */
	Long getGLTypeGroupSK(Long glGroupTypeSK) throws Exception;

	/**
	 * This method is responsible to fetch the Budget SK, corresponding to
	 * the input GL Account SK.
	 * 
	 * @param glAccountSK
	 *            the GL Account SK
	 * @return budgetSK the budgetSK number
	 * @throws Exception
	 *             the Exception
	 */
	Long getBudgetSK(Long glAccountSK) throws Exception;

	/**
	 * This method is responsible to fetch the documentHeaderSK, corresponding
	 * to the input document code number.
	 * 
	 * @param documentCode
	 *            the documentCode number
	 * @return documentHeaderSK the documentHeaderSK
	 * @throws Exception
	 *             the Exception
	 */
	Long getDocumentHeaderSK(String documentCode) throws Exception;

	/**
	 * This method is responsible to fetch the budget details, like
	 * canExceedFlag and BudgetSK corresponding to the input GLAssignmentSK.
	 * 
	 * @param glAssignmentSK
	 *            the GL Assignment SK
	 * @return ArrayList ArrayList Object.
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> getGLBudgetAssigment(Long glAssignmentSK) throws Exception;

	/**
	 * This method is responsible to fetch the Budget Assignment details like
	 * canExceedFlag and budget details from the GLAssignment table
	 * corresponding to the GLAssignmentSK.
	 * 
	 * @param glAssignmentSK
	 *            the GL Assignment SK
	 * @return ArrayList ArrayList Object.
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> getNewlyCreatedGLBudgetAssigment(Long glAssignmentSK)
			throws Exception;

	/**
	 * This method is responsible to fetch the canExceed flag from the
	 * AccountWiseDocumentTypeBudget table corresponding to the glAccount SK.
	 * 
	 * @param glAccountSK
	 *            the GL Account SK
	 * @return status the canExceedFlag details
	 * @throws Exception
	 *             the Exception
	 */
	String getGLCanExceedFlag(Long glAccountSK) throws Exception;

	/**
	 * This method is responsible to fetch the Budget PeriodSK from the Period
	 * table, corresponding to the input period Code.
	 * 
	 * @param periodCode
	 *            the Period Code
	 * @return ArrayList List
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> getBudgetPeriodSK(String periodCode) throws Exception;

	/**
	 * This method is responsible to fetch the GLAssignment Objects from
	 * GLAssignment table, corresponding to the input project and GL account.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param projectSK
	 *            the projectSK number
	 * @param glAccountSK
	 *            the GL Account SK
	 * @return ArrayList List
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<GLAssignment> getGLAssignmentForProject(
			EntityManager entityManager, Long projectSK, Long glAccountSK)
			throws Exception;

	/**
	 * This method is responsible to fetch the BankAccount details like Bank
	 * code and account No from the BankAccount table corresponding to the
	 * Bank Account SK.
	 * 
	 * @param bankAccountSK
	 *            the Bank Account SK
	 * @return ArrayList List
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> getBankAccount(Long bankAccountSK) throws Exception;

	/**
	 * This method is responsible to create the BudgetUsage to the given
	 * Entitymanger.
	 * 
	 * @param budgetUsage
	 *            the BudgetUsage Object
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	void createBudgetUsage(BudgetUsage budgetUsage, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is responsible to create the InstrumentPrintLog to the given
	 * Entitymanger.
	 * 
	 * @param instrumentPrintLog
	 *            the InstrumentPrintLog Object
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	void createInstrumentPrintLog(InstrumentPrintLog instrumentPrintLog,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the GLAssignment to the given
	 * Entitymanger.
	 * 
	 * @param glAssignment
	 *            the GLAssignment Object
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	void updateGLAssignment(GLAssignment glAssignment,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to fetch the GL Budget Assignment details like
	 * GLAccountSK, GLAssignmentSK,periodSK,amount etc. from the
	 * GLBudgetAssignment table corresponding to the Budget Assignment SK.
	 * 
	 * @param budgetAssignmentSK
	 *            the budget Assignment SK
	 * @param entityManager
	 *            the EntityManager
	 * @return glBudgetAssignment the GLBudgetAssignment;
	 * @throws Exception
	 *             the Exception
	 */
	GLBudgetAssignment fetchGLBudgetAssignment(Long budgetAssignmentSK,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to create the GLBudgetAssignment to the given
	 * Entitymanger.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	public void createGLBudgetAssignment(GLBudgetAssignment glBudgetAssignment,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to update the GLBudgetAssignment to the given
	 * Entitymanger.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	void updateGLBudgetAssignment(GLBudgetAssignment glBudgetAssignment,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is used to fetch the GL Balance from Balance table.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param glAccountSK
	 *            the GL Account SK
	 * @return glBalance the Balance
	 * @throws Exception
	 *             the Exception
	 */
	Balance fetchGLBalance(EntityManager entityManager, Long glAccountSK)
			throws Exception;

	/**
	 * This method is responsible to fetch the transactionDependencyTypeSK based
	 * on the input transactionDependencyType Code.
	 * 
	 * @param transactionDependencyType
	 *            the transactionDependencyType Code
	 * @return transactionDependencyTypeSK the transactionDependencyTypeSK
	 * @throws Exception
	 *             the Exception
	 */
	Long fetchTranDependencyTypeSK(String transactionDependencyType)
			throws Exception;

	/**
	 * This method is responsible to create the TransactionDependency details in
	 * the TransactionDependency table, based on the input TransactionDependency
	 * Object.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param transactionDependency
	 *            the TransactionDependency Object
	 * @throws Exception
	 *             the Exception
	 */
	void createTransactionDependency(EntityManager entityManager,
			TransactionDependency transactionDependency) throws Exception;

	/**
	 * This method is used to fetch the TransactionDependency Object from
	 * TransactionDependency table, corresponding to the input transactionSK,
	 * dependentTransaction SK and type SK.
	 * 
	 * @param entityManager
	 *            the EntityManager Object
	 * @param transactionSK
	 *            the transaction Object
	 * @param dependentTransactionSK
	 *            the dependentTransactionSK Object
	 * @param typeSK
	 *            the typeSK Object
	 * @return TransactionDependency the TransactionDependency
	 * @throws Exception
	 *             the Exception
	 */
	TransactionDependency fetchTransactionDependency(
			EntityManager entityManager, Long transactionSK,
			Long dependentTransactionSK, Long typeSK) throws Exception;

	/**
	 * This method is responsible to update the transactionDependency record, in
	 * the TransactionDependency table, based on the input EntityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param transactionDependency
	 *            the TransactionDependency
	 * @throws Exception
	 *             the Exception
	 */
	void updateTransactionDependency(EntityManager entityManager,
			TransactionDependency transactionDependency) throws Exception;

	/**
	 * This method is responsible to delete the TransactionDependency record, in
	 * the TransactionDependency table, based on the input EntityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param transactionDependency
	 *            the TransactionDependency
	 * @throws Exception
	 *             the Exception
	 */
	void deleteTransactionDependency(EntityManager entityManager,
			TransactionDependency transactionDependency) throws Exception;

	/**
	 * This method is responsible to fetch the PO Advance amount from the
	 * transaction account for SA Advance Settlement.
	 * @param entityManager the EntityManager
	 * @param poNumber the poNumber
	 * @param saNumber the saNumber
	 * @return list the ArrayList
	 * @throws Exception the Exception
	 */
	ArrayList<?> fetchPOAdvanceAmountForSA(EntityManager entityManager,
			String poNumber, String saNumber) throws Exception;

	/**
	 * This method is used to fetch the GLAccount object corresponding to the given GL Account SK
	 * through the given EntityManager. It overloads fetchGLAccount(Long, EntityManager) with the
	 * same two parameter types in the opposite order. Only the argument order decides which of the
	 * two is called, so swapping the arguments still compiles but runs the other method.
	 */
	GLAccount fetchGLAccount(EntityManager entityManager, Long glAccountSK)
			throws Exception;

	/**
	 * This method is used to fetch a Long SK corresponding to the input bankAccountSK through the
	 * given EntityManager. Unlike fetchBankAccount, it returns only a key and not a BankAccount
	 * entity, so callers needing the account fields must make a second fetch.
	 */
	Long fetchBankAccountSkForGL(EntityManager entityManager, Long bankAccountSK)
			throws Exception;

	/**
	 * This method is used to fetch the Base currencySK corresponding to the
	 * baseCurrencyCode.
	 * 
	 * @param baseCurrencyCode
	 *            the name of the code.
	 * @return baseCurrencySK the BaseCurrencySK.
	 * @throws Exception
	 *             the Exception.
	 */
	Long getBaseCurrencySK(String baseCurrencyCode) throws Exception;

	/**
	 * This method is used to fetch the GLAccount object corresponding to the
	 * given primary key.
	 * 
	 * @param glAccountSK
	 *            the GLAccount primary key.
	 * @param entityManager
	 *            the EntityManager object
	 * @return glAccount the GLAccount object.
	 * @throws Exception
	 *             the Exception.
	 */
	GLAccount fetchGLAccount(Long glAccountSK, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is used to fetch the SubLedger object corresponding to the
	 * given primary key.
	 * 
	 * @param subLedgerSK
	 *            the SubLedger primary key.
	 * @param entityManager
	 *            the EntityManager object
	 * @return subLedger the SubLedger object.
	 * @throws Exception
	 *             the Exception.
	 */
	SubLedger fetchSubLedger(Long subLedgerSK, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is used to fetch the BankAccount object corresponding to the given bankAccountSK
	 * through the caller's EntityManager. getBankAccount(Long) takes no EntityManager and returns
	 * an untyped ArrayList of the bank code and account number. This method returns the typed
	 * entity instead.
	 */
	BankAccount fetchBankAccount(Long bankAccountSK,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is used to fetch the project SK for the given glAssignment SK
	 * when updational changes are made to Project Parameter.
	 * 
	 * @param glAssignmentSK
	 *            the glAssignment SK
	 * @return projectSK the Project SK
	 * @throws Exception
	 *             the Exception.
	 */
	String fetchProjectSKForUpdateGLAssignment(Long glAssignmentSK)
			throws Exception;

	/**
	 * This method is responsible to fetch the parent document details for the
	 * given transaction.
	 * 
	 * @param entityManager
	 *            the EntityManager object.
	 * @param transaction
	 *            the transaction object.
	 * @return the parent document details.
	 * @throws Exception
	 *             the Exception
	 */
	ParentDocumentDetailsIB getParentDocumentDetails(
			EntityManager entityManager, Transaction transaction)
			throws Exception;

	
	/***	
	 * This method will fetch financial year Code from Financial Year Table.
	 *
	 * @param transaction
	 *            the Transaction Object
	 *            
	 * @return the financialYear Code
	 * @throws Exception
	 */
	String getFinancialYear(Transaction transaction) throws Exception;
	
	/**
	 * This method is used to fetch the list of profitCenter corresponding to the givenProfit Center SK.
	 * @param entityManager the EntityManager object.
	 * @param profitCenterSK the profitCenterSK.
	 * @return list the list of profitCenter.
	 * @throws Exception the Exception.
	 */
	ArrayList fetchProfitCenter(EntityManager entityManager,Long profitCenterSK) throws Exception;
	
	/**
	 * This method is used to create the given GLDistribution details.
	 * @param distributionDetails
	 * @param entityManager the EntityManager object
	 * @throws Exception the Exception.
	 */
	void createDistributionDetail(GLDistributionDetails distributionDetails,EntityManager entityManager)  throws Exception;
	
	/**
	 * This method is used to update the given GLDistribution details.
	 * @param distributionDetails
	 * @param entityManager the EntityManager object
	 * @throws Exception the Exception.
	 */
	void updateDistributionDetail(GLDistributionDetails distributionDetails,EntityManager entityManager)  throws Exception;
	
	/**
	 * This method is used to delete the given GLDistribution details.
	 * @param distributionDetails
	 * @param entityManager the EntityManager object
	 * @throws Exception the Exception.
	 */
	
	void deleteDistributionDetail(GLDistributionDetails distributionDetails,EntityManager entityManager)  throws Exception;

	/**
	 * This method is used to fetch the all the distribution details which are mapped to the given tranaccount.
	 * @param tranAccount the TransactionAccount
	 * @param entityManager the EntityManager object
	 * @return distributionDetailsList the distributionDetailsList.
	 * @throws Exception the Exception.
	 */
	ArrayList<GLDistributionDetails> fetchDistributionDetails(
			TransactionAccount tranAccount, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is responsible to fetch the TransactionInquiryVO matching the given criteria
	 * map. The map takes String keys and Object values, so neither the key names nor the value
	 * types are checked at compile time. A misspelled key or a value of the wrong type shows up
	 * only when the implementation reads it. Unlike most methods of this interface, it takes no
	 * EntityManager.
	 */
	TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> crieria)throws Exception;
}
