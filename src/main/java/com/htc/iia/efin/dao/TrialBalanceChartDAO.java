package com.htc.iia.efin.dao;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This Interface is used for Fetching the data from the Table to show as a
 * Trial Balance Chart.This interface declares all the method declarations which
 * is used to Fetch the data from the Table.
 * 
 */
public interface TrialBalanceChartDAO {

	/**
	 * This method is responsible to Fetch Trial Detail Balance Informations
	 * from the Equiti TrialBalanceChart Table corresponding to the input
	 * TrialBalanceChart Entity VO Object. This method queries and retrieves
	 * data for Trial Balance Chart
	 * 
	 * @param criteriaMap
	 *            used for passing the criteria stored data
	 * @return trialBalLst a list of trialBalanceCharts
	 * @throws Exception
	 *             the Exception
	 */

	ArrayList<?> fetchTrailBalanceDetais(HashMap<?, ?> criteriaMap)
			throws Exception;

	/**
	 * This method is responsible to Fetch Trial Detail Balance Informations
	 * from the Equiti TrialBalanceChart Table corresponding to the input
	 * TrialBalanceChart Entity VO Object.
	 * 
	 * @param criteriaMap
	 *            used for passing the criteria stored data
	 * @return trialBalLst a list of trialBalanceCharts
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> fetchTrailBalanceGroupDetais(HashMap<?, ?> criteriaMap)
			throws Exception;

	/**
	 * This method is responsible to Fetch Credit Details
	 * from the Equiti table corresponding to the input
	 * TrialBalanceChart Entity Object.
	 * 
	 * @param criteriaMap
	 *            used for passing the criteria stored data
	 * @return trialBalLst a list of trialBalanceCharts
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList<?> fetchCreditDetail(HashMap<?, ?> criteriaMap) throws Exception;
    /**
     * This Method is responsible to fetch the Debit Details
     * from the Equiti table corresponding to the input
     * TrialBalanceChart Entity Object.
     * @param criteriaMap
     *           used for passing the criteria stored data
     * @return trialBalLst a list of trialBalanceCharts
     * @throws Exception
     *              on exception propagate it to the layer above
     */
	ArrayList<?> fetchDebitDetail(HashMap<?, ?> criteriaMap) throws Exception;
    /**
     * This Method is responsible to fetch the GLAccount wise Details
     * from the Equiti table corresponding to the input
     * TrialBalanceChart Entity Object.
     * @param paramMap
     *           used for passing the criteria stored data
     * @return trialBalLst a list of trialBalanceCharts
     * @throws Exception
     *              on exception propagate it to the layer above
     */
	ArrayList<?> fetchGLAccountWiseDetails(HashMap<?, ?> paramMap)
			throws Exception;
    /**
     * This Method is responsible to fetch the Monthly Base Details
     * from the Equiti table corresponding to the input
     * TrialBalanceChart Entity Object.
     * @param criteriaMap
     *           used for passing the criteria stored data
     * @return trialBalLst a list of trialBalanceCharts
     * @throws Exception
     *              on exception propagate it to the layer above
     */
	ArrayList<?> fetchMonthlyDetail(HashMap<?, ?> criteriaMap)
			throws Exception;
    /**
     * This Method is responsible for Displaying the the value of Transactions
     * from the Equiti table corresponding to the input
     * TrialBalanceChart Entity Object.
     * @param criteriaMap
     *           used for passing the criteria stored data
     * @return trialBalLst a list of trialBalanceCharts
     * @throws Exception
     *              on exception propagate it to the layer above
     */
	ArrayList<?> fetchTransactionDetail(HashMap<?, ?> criteriaMap)
			throws Exception;

}
