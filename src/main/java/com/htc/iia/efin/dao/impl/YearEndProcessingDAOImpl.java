package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.YearEndProcessingDAO;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Data access for year-end processing. JPA methods work inside the caller's EntityManager, so the
 * caller owns the transaction and the commit. QueryManager methods run named SQL, and each
 * parameter map key must match a name used by that statement.
 */
public class YearEndProcessingDAOImpl implements YearEndProcessingDAO

{
	private static YearEndProcessingDAOImpl instance=null;
	
	private YearEndProcessingDAOImpl(){}
	
	/**
     * Providing the instance for the class
     * @return    An instance of YearEndProcessingDAOImpl
     */
     public static YearEndProcessingDAOImpl getInstance()
	 {
		if(instance == null){
	         synchronized (YearEndProcessingDAOImpl.class) {
	        	 instance = new YearEndProcessingDAOImpl();
	         }
	    }
	    return instance;
	 }
	
     /**
      * Creates Next Year Transaction Sequence
      * @throws Exception
      */
	public void createTranSequence(EntityManager entityManager,TransactionSequence transactionSequence)throws Exception
	{
		// persist makes the entity managed. The insert happens when the caller's transaction
		// flushes or commits, so constraint errors can surface there rather than here.
		entityManager.persist(transactionSequence);
	}
	/**
     * Creates Next Year Balance Amount
     * @throws Exception
     */

	public void createGLBalance(EntityManager entityManager,Balance balance)throws Exception
	{
		entityManager.persist(balance);
	}
	/**
	 * Creates Next Year GL Budget Assignment Amount
	 * @throws Exception
	 */

	public void createGLBudgetAssignment(EntityManager entityManager,GLBudgetAssignment gLBudgetAssignment)throws Exception{
		entityManager.persist(gLBudgetAssignment);}
	
	/**
	 * Creates Stock Balance and stores the value in database
	 * @param entityManager
	 * @param stockBalance
	 * @throws Exception
	 */
	public void createStock(EntityManager entityManager,StockBalance stockBalance)throws Exception{
		entityManager.persist(stockBalance);}
	
	/**
     * Creates the Finance Parameters
     * @throws Exception
     */
	 
	public void createFiananceParameter(EntityManager entityManager,Parameters parameter)throws Exception{
		entityManager.persist(parameter);}
	
	
	/**
     * Creates the Next Year Financial Period
     * @throws Exception
     */
	
	public void createPeriod(EntityManager entityManager,Period period)throws Exception
	{
		entityManager.persist(period);
	}
	
	/**
     * Find the Balance by Balance SK
     * @param entityManager and balanceSK
     * @return Balance
     * @throws Exception
     */
	 
	public Balance findBalanceBySK(EntityManager entityManager, Long balanceSK)throws Exception
	{	
		// Returns null when no Balance has this SK.
		Balance balance = entityManager.find(Balance.class, balanceSK);
		return balance;
	}
	
	/**
	 * Fetch Financial Period by Status 
	 * @param entityManager
	 * @param periodStatus
	 * @return
	 * @throws Exception
	 */
	 
	public ArrayList<Period> fetchtPeriodsByStatus(EntityManager entityManager,String periodStatus)throws Exception
	{
		Query finPeriodQry = null; 
		finPeriodQry = entityManager.createNamedQuery("PeriodByStatusSQL");
		finPeriodQry.setParameter("paramPeriodStatus" ,	periodStatus);
		// The cast requires the provider's list to be an ArrayList. Any other List implementation
		// fails here with a ClassCastException.
		ArrayList<Period> periods = (ArrayList<Period>)finPeriodQry.getResultList();
		return periods;
	}
	

	
	/**
	 * Fetch Periods based on the criteria object passed
	 * 
	 * @param queryParams
	 * @return arryLString
	 * @throws Exception
	 */
	 
	public ArrayList<?> fetchPeriodsByQueryCriteria(HashMap<String,Object> queryParams, boolean enforceLimit)throws Exception
	{
		ArrayList<?> arryLString = null;
		// With enforceLimit the range arguments 0 and 1 go to QueryManager to cap the rows.
		// Without it every matching row comes back.
		if(enforceLimit)
		{
			arryLString = QueryManager.executeQuery("PeriodsByCriteriaSQL",queryParams,0,1);
		}
		else
		{
			arryLString = QueryManager.executeQuery("PeriodsByCriteriaSQL",queryParams);
		}
		
		return arryLString;
	}
	/**
	 * Fetch the left out balances for the period.
	 * @param currentPeriodSK
	 * @param nextPeriodSK
	 * @return
	 * @throws Exception
	 */
	 
	public ArrayList<?> fetchLeftOutBalances(Long currentPeriodSK, Long nextPeriodSK)throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,Object> getParameters=new HashMap<String,Object>();	

		// The next period's SK is sent under the key futurePeriodSK, the name the SQL expects.
		getParameters.put("currentPeriodSK", currentPeriodSK);	
		getParameters.put("futurePeriodSK", nextPeriodSK);	

		queryResults=QueryManager.executeQuery("GLAccountForLeftOutBalanceSQL",getParameters);
		return queryResults;
	}
	/**
     * To get the  TranSequence by financialYear
     * @param entityManager, financialYear
     * @return ArrayList<TransactionSequence>
     * @throws Exception
     */
	 
	public ArrayList<TransactionSequence> fetchTranSequenceByFinancialYear(EntityManager entityManager,Long financialYear )throws Exception
	{
		
		Query query=entityManager.createNamedQuery("TransactionSequenceByFinancialYearSQL");
		query.setParameter("paramFinancialYear",financialYear );
		return (ArrayList<TransactionSequence>)query.getResultList(); 
	}
	/**
	 * Fetches the Transaction Sequence Count for the passed criteria
	 * @param financialYear - Financial Year
	 * @param companyID - Company ID
	 * @return
	 * @throws Exception
	 */
	 
	public int fetchTransactionSequenceCount(Long financialYear, String companyID) throws Exception
	{
		int count = 0;
		HashMap<String,Object> queryParams=new HashMap<String,Object>();
		queryParams.put("financialYear",financialYear);
		queryParams.put("companyID",companyID);
		
		ArrayList<?> queryResults=QueryManager.executeQuery("TransactionSequenceCountSQL",queryParams);
		
		// Each result row is a list of column values read as Strings. No row gives 0. A
		// non-numeric first column throws NumberFormatException.
		if (queryResults.size() > 0)
		{
			String countString=null;
			ArrayList<?> queryData=(ArrayList<?>)queryResults.get(0);
			countString = (String)queryData.get(0);
			count = Integer.valueOf(countString);
		} // end if
		
		return count;
	}
	/***
     * Fetch Balance for the period for which it is passed
     * @param entityManager,periodSK
     * @return ArrayList<Balance>
     * @throws Exception
     */
	 
	public ArrayList<Balance> fetchBalancesForPeriod(EntityManager entityManager,Long periodSK)throws Exception
	{

		Query query=entityManager.createNamedQuery("BalanceForPeriodSKSQL");
		query.setParameter("paramPeriodSK", periodSK);
		return (ArrayList<Balance>)query.getResultList(); 
	}
	/**
	 * Fetch Closing Balance as on period end
	 * @param currentBalanceSK
	 * @return
	 * @throws Exception
	 */
	 
	public BigDecimal fetchClosingBalance(Long currentBalanceSK)throws Exception
	{
		// Zero is returned when the balance SK matches no row.
		BigDecimal closingBalance = new BigDecimal(0);
		ArrayList<?> queryResults=null;
		HashMap<String,Object> getParameters=new HashMap<String,Object>();
		getParameters.put("balanceSK",currentBalanceSK);
		queryResults=QueryManager.executeQuery("ClosingBalanceForAssetAndLiabilitiesSQL",getParameters);
		ArrayList<?> queryData=null;
		if(queryResults.size()>0)
		{
			queryData=(ArrayList<?>)queryResults.get(0);
			// The closing amount is the fourth column (index 3), and it must be a numeric string.
			closingBalance = new BigDecimal((String)queryData.get(3));
		}
		return closingBalance;
	}
	/**
     * Fetch the Cumulative Balance for GL Account SK
     * @param entityManager 
     * @param glAccountSK
     * @throws Exception
     * @return BigDecimal
     */
	 
	public BigDecimal fetchCumulativeBalance(EntityManager entityManager, Long glAccountSK)throws Exception
	{
		// With no rows, the result comes from this newly constructed Balance, not from the
		// database.
		Balance balance = new Balance();
		Query query=entityManager.createNamedQuery("CumulativeBalanceForYearEndCloseSQL");
		query.setParameter("glAccountSK",glAccountSK);
		ArrayList<Balance> balances=(ArrayList<Balance>)query.getResultList();
		if(balances.size()>0)
		{
			balance = balances.get(0);
		}
		return balance.getCumulative();
	}
	/**
	 * Fetch the Balance SK based on the Passed Criteria
	 * @param balance - Balance
	 * @param periodSK - Period SK
	 * @return
	 * @throws Exception
	 */
	 
	public Long fetchBalanceSKForYearEnd(Balance balance, Long periodSK) throws Exception
	{
		// 0 means no balance matched the criteria.
		Long balanceSK = new Long("0");
		
		Long glAccountSK = balance.getGlAccountSK();
		Long bankAccountSK = balance.getBankAccountSK();
		Long subLedgerSK = balance.getSubLedgerSK();
		String partySK = balance.getPartySK();
		
		// Builds the whole WHERE condition as text. Example: periodSK 12, glAccountSK 40, no
		// party, bank account 7 and sub-ledger 0 give "period_sk = 12 AND gl_account_sk = 40 AND
		// party_sk is null AND bank_account_sk = 7 AND sub_ledger_sk is null". A null periodSK
		// becomes "period_sk = null", which matches no row in SQL, so 0 comes back.
		StringBuffer dynamicWhere = new StringBuffer(
				"period_sk = " + periodSK + " AND gl_account_sk = "	+ glAccountSK);
		if (!Utilities.isNull(partySK)) // PartySK is not null 
		{
			// quotes are doubled so the value stays inside the SQL literal
			dynamicWhere.append(" AND party_sk ='" + partySK.replace("'", "''") + "'");
		}
		else // PartySK is null
		{
			dynamicWhere.append(" AND party_sk is null");
		}
		
		// A bank account SK of zero or less is treated like null, so it matches rows whose column
		// is null.
		if (bankAccountSK != null && bankAccountSK.longValue() > 0) // Bank account is not null
		{
			dynamicWhere.append(" AND bank_account_sk = "
					+ bankAccountSK.longValue());
		}
		else // Bank account is null
		{
			dynamicWhere.append(" AND bank_account_sk is null");
		}

		
		// The same rule applies to the sub-ledger: zero or less matches the null column.
		if (subLedgerSK != null && subLedgerSK.longValue() > 0) // Sub Ledger is not null
		{
			dynamicWhere.append(" AND sub_ledger_sk = "
					+ subLedgerSK.longValue());
		}
		else  // Sub Ledger is Null
		{
			dynamicWhere.append(" AND sub_ledger_sk is null");
		}
		
		
		// The condition travels as a single value under queryCriteria, not as separate bound
		// parameters.
		HashMap<String,StringBuffer> getParameters=new HashMap<String,StringBuffer>();	
		getParameters.put("queryCriteria", dynamicWhere);
		
		ArrayList<?> queryResults = QueryManager.executeQuery("BalanceSKByCriteriaSQL", getParameters);
		if (queryResults.size() > 0)
		{
			ArrayList<?> queryData=(ArrayList<?>)queryResults.get(0);
			// Only the first matching row is used; its first column is parsed as the SK.
			balanceSK = new Long((String)queryData.get(0));
		}
		
		return balanceSK;
	}
	

	/**
     * Fetch the GL Budget Assignments of the current period for creation in the next period
     * @param entityManager 
     * @param currentPeriodSK,nextPeriodSK
     * @return ArrayList<GLBudgetAssignment>
     * @throws Exception
     */
	public ArrayList<GLBudgetAssignment> fetchGLBudgetAssignment(EntityManager entityManager,Long currentPeriodSK,Long nextPeriodSK)throws Exception
	{
		Query query=entityManager.createNamedQuery("FuturePeriodBudgetAssignmentCreationSQL");
		query.setParameter("paramPeriodSK",currentPeriodSK);
		query.setParameter("paramNextPeriodSK",nextPeriodSK);
		return (ArrayList<GLBudgetAssignment>)query.getResultList();
	}
	/**
	 * Fetches the Budget Entry basing on the Period SK and the GL Account
	 * 
	 * @param periodSK
	 * @param glAccountSK
	 * @return
	 * @throws Exception
	 */
	 
	public ArrayList<GLBudgetAssignment> fetchGLBudgetForPeriodSKGLAccountSK(EntityManager entityManager,Long periodSK,Long glAccountSK) throws Exception
	{
		Query queryObject = entityManager.createNamedQuery("GLBudgetAssignmentForYearEndProcess");
		queryObject.setParameter("paramPeriodSK", periodSK);
		queryObject.setParameter("paramGLAccountSK", glAccountSK);
		ArrayList<GLBudgetAssignment> glBudgetAssignments = (ArrayList<GLBudgetAssignment>)queryObject.getResultList();
		return glBudgetAssignments;
	}
	/**
	 * To fetch Stock From Storage Transaction
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchStockFromStorageTransaction() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		
		queryResults=QueryManager.executeQuery("StockFromStorageTransactionSQL",getParameters);
		return queryResults;
	}
	
	/**
	 * To fetch Incomes and Expenses 
	 * @param yearEndIB
	 * @param accountType
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchIncomeAndExpenses(YearEndProcessorIB yearEndIB,String accountType) throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		getParameters.put("accountType",accountType );
		getParameters.put("financialYear", yearEndIB.getFinancialYear());
		getParameters.put("CompanyID", yearEndIB.getCompanyID());
		getParameters.put("locationID", yearEndIB.getCompanyID());
		queryResults=QueryManager.executeQuery("IncomeAndExpensesSQL",getParameters);
		ArrayList<?> queryData=null;
		// Only the first row is returned. Callers get null when nothing matches, not an empty
		// list.
		if(queryResults.size()>0)
		{
			queryData=(ArrayList<?>)queryResults.get(0);
		}
		return queryData;
	}
	
	/**
	 * Fetches the Stock Taking Value Balance 
	 * @return BigDecimal 
	 * @throws Exception
	 */
	public BigDecimal fetchStockTakingValue() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();
		BigDecimal amount=new BigDecimal(0);
		queryResults=QueryManager.executeQuery("StockTakingValueSQL",getParameters);
		ArrayList<?> queryData=null;
		// Zero is returned when there is no row or when the value is null according to
		// Utilities.isNull.
		if(queryResults.size()>0)
		{
			queryData=(ArrayList<?>)queryResults.get(0);
			String stockValue=(String)queryData.get(0);
			if(!Utilities.isNull(stockValue))
			{
				amount=new BigDecimal(stockValue);
			}
		}
		return amount;
	}
	
	/**
	 * To fetch the Year End GL Account Set Up 
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchYearEndGLAccountSK() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		queryResults=QueryManager.executeQuery("YearEndGLAccountSKSQL",getParameters);
		return queryResults;
	}
	
	/**
	 * To fetch the Un Approved Transactions for year end 
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchYearEndUnApprovedTransactions() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();			
		queryResults=QueryManager.executeQuery("YearEndUnApprovedTransactionsSQL",getParameters);
		return queryResults;
	}
	
	/**
	 * To fetch the Year End GL Accounts From Balances
	 * @param period
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchYearEndGLAccountsFromBalances(String period) throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		getParameters.put("period", period);
		queryResults=QueryManager.executeQuery("YearEndGLAccountsFromBalances",getParameters);
		return queryResults;
	}
	
	/**
     * To fetch the Period SK By Status for Budget
     * @param String companyID,String periodStatus
     * @throws Exception
     * @return Long
     */
	 
	public Long fetchPeriodSKByStatus(String companyID,String periodStatus) throws Exception
	{
		Long periodSK=null;
		HashMap<String,String> periodParams=new HashMap<String,String>();	
		periodParams.put("CompanyID", companyID);
		// The status travels under the key period.
		periodParams.put("period", periodStatus);
		ArrayList<?> queryResults=QueryManager.executeQuery("FinancialYearForBudgetSQL", periodParams);
		// Null is returned when no row matches.
		if(queryResults.size()>0)
		{
			ArrayList<?> period=(ArrayList<?>)queryResults.get(0);
			periodSK=new Long((String)period.get(0));
		}
		return periodSK;
	}
	
	/**
     * To fetch the Party SK of the User
     * @param String userID
     * @throws Exception
     * @return String
     */
	 
	public String fetchPartySKByUserID(String userID) throws Exception
	{
		String partySK=null;
		HashMap<String,String> upParams=new HashMap<String,String>();	
		upParams.put("UserID", userID);
		ArrayList<?> queryResults=QueryManager.executeQuery("FetchPartySKByUserIDSQL", upParams);
		// Null is returned when the user has no matching row.
		if(queryResults.size()>0)
		{
			ArrayList<?> party = (ArrayList<?>)queryResults.get(0);
			partySK = (String)party.get(0);
		}
		return partySK;
	}		
	/**
	 * To Fetch the Processed pre year end 
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchProcessedPreYearEnd() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		queryResults=QueryManager.executeQuery("ProcessedPreYearEndSQL",getParameters);
		return queryResults;
	}
	/**
	 * To Fetch Period Start And End Date
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchPeriodStartAndEndDate() throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,String> getParameters=new HashMap<String,String>();	
		queryResults=QueryManager.executeQuery("PeriodStartAndEndDateSQL",getParameters);
		return queryResults;
	}
	/**
	 * To Fetch Depreciation Calculation
	 * @param periodSK
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchDepreciationCalculation(Long periodSK) throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,Long>getParameters=new HashMap<String,Long>();	
		getParameters.put("periodSK",periodSK);
		queryResults=QueryManager.executeQuery("DepreciationCalculationSQL",getParameters);
		return queryResults;
	}
	/**
	 * To Fetch Transaction Status
	 * @param periodSK
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchTransactionStatus(Long periodSK) throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,Long>getParameters=new HashMap<String,Long>();	
		getParameters.put("periodSK", periodSK);
		queryResults=QueryManager.executeQuery("TransactionStatusSQL",getParameters);
		return queryResults;
	}
	/**
	 * To Fetch Parameter By FinancialYear
	 * @param entityManager,financialYear
	 * @return Parameters
	 * @throws Exception
	 */
	public Parameters fetchParameterByFinancialYear(EntityManager entityManager,Long financialYear) throws Exception
	{
		Query query=entityManager.createNamedQuery("ParameterByFinancialYearSQL");
		query.setParameter("financialYear",financialYear);
		 
		 // Any failure of getSingleResult returns null, including no match and more than one
		 // match. Callers cannot tell these cases apart.
		 try
		 {
			 return (Parameters)query.getSingleResult();
		 }
		 catch(Exception e)
		 {
			return null;
		 }
	}
	/**
	 * To Fetch Financial Period Record Count
	 * @param financialYear
	 * @return ArrayList<?>
	 * @throws Exception
	 */
	public ArrayList<?> fetchFinancialPeriodRecordCount(Long financialYear) throws Exception
	{
		ArrayList<?> queryResults=null;
		HashMap<String,Long> getParameters=new HashMap<String,Long>();	
		getParameters.put("financialYear", financialYear);
		queryResults=QueryManager.executeQuery("NextFinancialPeriodCreationCheckSQL",getParameters);
		return queryResults;
	}
	
	/**
	 * To Fetch Period Type by Type Code
	 * @param entityManager,periodTypeCode
	 * @return PeriodType
	 * @throws Exception
	 */
	public PeriodType fetchPeriodType(EntityManager entityManager,String periodTypeCode) throws Exception
	{
		Query query = null;
		//Creating active period types query
		query= entityManager.createNamedQuery("ActivePeriodTypesSQL");
		// setting the parameter value i.e., the periodTypeCode
		query.setParameter("paramPeriodTypeCode", periodTypeCode);
		// Getting the period type for the given code
		PeriodType periodType = (PeriodType) query.getSingleResult();
		return periodType;
	}
	
	/**
	 * To Fetch Period by periodTypeCode and Financial Year
	 * @param entityManager,periodTypeCode,financialYear
	 * @return ArrayList<Period>
	 * @throws Exception
	 */
	public ArrayList<Period> fetchPeriodByCodeFinancialYear(EntityManager entityManager,
										String periodTypeCode,
										Long financialYear) throws Exception
	{
		Query query=entityManager.createNamedQuery("PeriodByCodeAndYearSQL");
		query.setParameter("paramPeriodTypeCode", periodTypeCode);
		query.setParameter("financialYear", financialYear);
		return (ArrayList<Period>)query.getResultList();
	}
	
	/**
	 * To Delete Period
	 * @param period,entityManager
	 */
	public void deletePeriod(EntityManager entityManager, Period period) throws Exception {
		// remove needs a managed Period. A detached instance makes JPA throw
		// IllegalArgumentException.
		entityManager.remove(period);

	}
	/**
	 * To Update Balance With New value
	 * @param balance,entityManager
	 */
	public void updateBalance(EntityManager entityManager, Balance balance) throws Exception {
		// merge copies the state onto a managed instance and the result is discarded. The object
		// passed in stays detached, so later changes to it are not saved.
		entityManager.merge(balance);

	}
	/**
	 * To Update GL Budget Assignment
	 * @param glBudgetAssign,entityManager
	 */
	public void updateGLBudgetAssignment(EntityManager entityManager,	GLBudgetAssignment glBudgetAssign) throws Exception {
		entityManager.merge(glBudgetAssign);
	}
	/**
	 * To Update Period
	 * @param period,entityManager
	 */
	public void updatePeriod(EntityManager entityManager, Period period) throws Exception {
		entityManager.merge(period);
	}
	}
