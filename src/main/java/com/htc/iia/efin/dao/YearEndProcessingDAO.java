package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.ib.YearEndProcessorIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This Interface is used to declare the methods used to perform the CRUD
 * operation satisfying the business requirements posed by the Service logic to
 * its higher hand.
 * 
 */
public interface YearEndProcessingDAO {
	/**
	 * This method is responsible to find a GLBalance Object corresponding to
	 * the balanceSK Object.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param balanceSK
	 *            the Long
	 * @return glBalance the GLBalance
	 * @throws Exception
	 */
	Balance findBalanceBySK(EntityManager entityManager, Long balanceSK)
			throws Exception;

	/**
	 * This method is responsible to create the Transaction Sequence with the
	 * transSeq Object
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param transSeq
	 *            the TransactionSequence
	 * @throws Exception
	 */
	void createTranSequence(EntityManager entityManager,
			TransactionSequence transSeq) throws Exception;

	/**
	 * This Mehtod is responsible to create the GlBalance Amount Obejct in the
	 * entityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param balance
	 *            the Balance
	 * @throws Exception
	 */
	void createGLBalance(EntityManager entityManager, Balance balance)
			throws Exception;

	/**
	 * This method is responsible to create the GlBudgetAssignment through
	 * entityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @throws Exception
	 */
	void createGLBudgetAssignment(EntityManager entityManager,
			GLBudgetAssignment glBudgetAssignment) throws Exception;

	/**
	 * This method is responsible to create the StockBalance to the given
	 * Entitymanger.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param stock
	 *            the StockBalance Object.
	 * @throws Exception
	 */
	void createStock(EntityManager entityManager, StockBalance stock)
			throws Exception;

	/**
	 * This method is responsible to create the FinanceParameter to the given
	 * Entitymanger.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param fiParameter
	 *            the Parameters Object.
	 * @throws Exception
	 */
	void createFiananceParameter(EntityManager entityManager,
			Parameters fiParameter) throws Exception;

	/**
	 * This method is responsible to create the Period to the given Entitymanger.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param period
	 *            the Period Object.
	 * @throws Exception
	 */
	void createPeriod(EntityManager entityManager, Period period)
			throws Exception;
		
	/**
	 * This method is responsible to get the GLBudgets assigned for the given
	 * financial year and period.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param financialYearSK
	 *            the financialYearSK
	 * @param periodSK
	 *            the periodSK
	 * @return the GLBudgetAssignment list
	 * @throws Exception
	 */
	ArrayList<GLBudgetAssignment> fetchGLBudgetAssignment(EntityManager entityManager,Long financialYearSK,Long periodSK)
	throws Exception;

	/**
	 * This method is responsible to get all the Leftout Balances of previous
	 * financial Year.
	 * 
	 * @param periodSK
	 *            the periodSK
	 * @param financialYearSK
	 *            the financialYearSK
	 * @return the balance list
	 * @throws Exception
	 */
	ArrayList<?> fetchLeftOutBalances(Long periodSK, Long financialYearSK)
			throws Exception;

	/**
	 * This method is responsible to get all the Stocks which are in Storage
	 * status.
	 * 
	 * @return stockList
	 * @throws Exception
	 */
	ArrayList<?> fetchStockFromStorageTransaction() throws Exception;

	/**
	 * This method is responsible to get all the Expenses and Income.
	 * 
	 * @param yearEndProcessor
	 *            Object the YearEndProcessor..
	 * @param financialYear
	 *            the financialYear
	 * @return the income and expense list
	 * @throws Exception
	 */
	ArrayList<?> fetchIncomeAndExpenses(YearEndProcessorIB yearEndProcessor,
			String financialYear) throws Exception;

	/***
	 * This method is responsible to get the Stock Taking value from the Stock
	 * 
	 * @return sumTotal
	 * @throws Exception
	 */
	BigDecimal fetchStockTakingValue() throws Exception;

	/***
	 * This method is responsible to get the unapproved Transactions for
	 * year-end processing
	 * 
	 * @return transactionList
	 * @throws Exception
	 */
	ArrayList<?> fetchYearEndUnApprovedTransactions() throws Exception;

	/***
	 * This method is responsible to get the GL Account Types for the
	 * Year-end Processing.
	 * 
	 * @return yearEndGLAccount
	 * @throws Exception
	 */
	ArrayList<?> fetchYearEndGLAccountSK() throws Exception;

	/***
	 * This method is responsible to get the GLType list from Balances for the
	 * Year-end Processing.
	 * 
	 * @param financialYear
	 *            the financialYear
	 * @return yearEndGLAccount
	 * @throws Exception
	 */
	ArrayList<?> fetchYearEndGLAccountsFromBalances(String financialYear)
			throws Exception;

	/***
	 * This method is responsible to get the Period SK by status for the given
	 * financial year.
	 * 
	 * @param periodSK
	 *            the periodSK
	 * @param financialYear
	 *            the financialYear
	 * @return the periodSK
	 * @throws Exception
	 */
	Long fetchPeriodSKByStatus(String periodSK, String financialYear)
			throws Exception;

	/**
	 * This method is responsible to get the PartySK from the Party by
	 * passing the User ID.
	 * 
	 * @param userID
	 *            the userID
	 * @return partySK
	 * @throws Exception
	 */
	String fetchPartySKByUserID(String userID) throws Exception;

	/***
	 * This method is responsible to get the GLBudgetAssignments for the given
	 * GL account and period.
	 * 
	 * @return the GLBudgetAssignment list
	 * @throws Exception
	 */
	ArrayList<GLBudgetAssignment> fetchGLBudgetForPeriodSKGLAccountSK(
			EntityManager entityManager, Long glAccountSK, Long periodSK)
			throws Exception;

	/***
	 * This method is responsible to get the Transaction Sequences for the
	 * given financial year.
	 * 
	 * @return the TransactionSequence list
	 * @throws Exception
	 */

	ArrayList<TransactionSequence> fetchTranSequenceByFinancialYear(
			EntityManager entityManager, Long financialYearSK) throws Exception;

	/***
	 * This method is responsible to get the processed pre year-end details.
	 * 
	 * @return the list
	 * @throws Exception
	 */

	ArrayList<?> fetchProcessedPreYearEnd() throws Exception;

	/***
	 * This method is responsible to get the Transaction Sequence count for the
	 * given financial year and transaction type.
	 * 
	 * @return the count
	 * @throws Exception
	 */

	int fetchTransactionSequenceCount(Long financialYearSK,
			String transactionType) throws Exception;

	/***
	 * This method is responsible to get the financial period record count for
	 * the given financial year.
	 * 
	 * @return the list
	 * @throws Exception
	 */

	ArrayList<?> fetchFinancialPeriodRecordCount(Long financialYearSK)
			throws Exception;

	/***
	 * This method is responsible to get the transaction status for the given
	 * financial year.
	 * 
	 * @return the list
	 * @throws Exception
	 */

	ArrayList<?> fetchTransactionStatus(Long financialYearSK)
			throws Exception;

	/***
	 * This method is responsible to get the depreciation calculation details.
	 * 
	 * @return the list
	 * @throws Exception
	 */

	ArrayList<?> fetchDepreciationCalculation(Long namedQueryExecuteStatus)
			throws Exception;

	/***
	 * This method is responsible to get the period start and end dates.
	 * 
	 * @return the list
	 * @throws Exception
	 */

	ArrayList<?> fetchPeriodStartAndEndDate() throws Exception;

	/***
	 * This method is responsible to get the Parameters for the given
	 * financial year.
	 * 
	 * @return the Parameters
	 * @throws Exception
	 */

	Parameters fetchParameterByFinancialYear(EntityManager entityManager,
			Long financialYearSK) throws Exception;

	/***
	 * This method is responsible to get the Period Type.
	 * 
	 * @return the PeriodType
	 * @throws Exception
	 */

	PeriodType fetchPeriodType(EntityManager entityManager,
			String budgetPeriodTypeFlag) throws Exception;

	/***
	 * This method is responsible to get the Periods by status.
	 * 
	 * @return the Period list
	 * @throws Exception
	 */

	ArrayList<Period> fetchtPeriodsByStatus(EntityManager entityManager,
			String periodSK) throws Exception;

	/***
	 * This method is responsible to get the Periods for the given query
	 * criteria.
	 * 
	 * @return the Period list
	 * @throws Exception
	 */

	ArrayList<?> fetchPeriodsByQueryCriteria(
			HashMap<String, Object> queryParameterMap,
			boolean budgetPeriodTypeFlag) throws Exception;
	

	/***
	 * This method is responsible to get the Periods for the given period code
	 * and financial year.
	 * 
	 * @return the Period list
	 * @throws Exception
	 */

	ArrayList<Period> fetchPeriodByCodeFinancialYear(
			EntityManager entityManager, String periodCode,
			Long financialYearSK) throws Exception;
	

	/***
	 * This method is responsible to delete the given Period.
	 * 
	 * @throws Exception
	 */

	void deletePeriod(EntityManager entityManager,
			Period newlyCreatedPeriod) throws Exception;

	/***
	 * This method is responsible to get the Balances.
	 * 
	 * @return the Balance list
	 * @throws Exception
	 */

	ArrayList<Balance> fetchBalancesForPeriod(EntityManager entityManager,
			Long bankAccountSK) throws Exception;

	/***
	 * This method is responsible to get the Balance SK for the year end.
	 * 
	 * @return the balanceSK
	 * @throws Exception
	 */

	Long fetchBalanceSKForYearEnd(Balance fetchBalance, Long financialYearSK)
			throws Exception;

	/***
	 * This method is responsible to get the closing balance for the given
	 * balance SK.
	 * 
	 * @return the closing balance
	 * @throws Exception
	 */


	BigDecimal fetchClosingBalance(Long balanceSK) throws Exception;

    /**
     * This method is responsible to get the cumulative balance for the given
     * balance SK.
     * @param entityManager
     * @param balanceSK
     * @return the cumulative balance
     * @throws Exception
     */
	BigDecimal fetchCumulativeBalance(EntityManager entityManager, Long balanceSK)
			throws Exception;

	/**
	 * This method is responsible to update the GLBudgetAssignment through
	 * entityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param newlyCreatedBudgetAssignment
	 *            the GLBudgetAssignment
	 * @throws Exception
	 */

	void updateGLBudgetAssignment(EntityManager entityManager,
			GLBudgetAssignment newlyCreatedBudgetAssignment) throws Exception;
	/**
	 * This method is responsible to update the period through
	 * entityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param currentPeriod
	 *            the period
	 * @throws Exception
	 */

	void updatePeriod(EntityManager entityManager, Period currentPeriod)
			throws Exception;
	/**
	 * This method is responsible to update the balance through
	 * entityManager.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param glBalance
	 *            the balance
	 * @throws Exception
	 */

	void updateBalance(EntityManager entityManager, Balance glBalance)
			throws Exception;

}
