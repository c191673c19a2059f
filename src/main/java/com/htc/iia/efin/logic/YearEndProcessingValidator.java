/*
 * Checks whether a pre year end close or a year end close may run, using lookups from the year end
 * DAO. Each failed check throws an Exception whose message names the problem. Pre year end close
 * needs two things: no processed pre year end, and no transaction sequence for the next financial
 * year. Year end close needs four: a processed pre year end, at least two year end GL account
 * rows, no flagged transactions in any period whose flag is "N", and an empty depreciation check.
 * Any other command passes no check and returns false.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.YearEndProcessingDAO;
import com.htc.iia.efin.dao.impl.YearEndProcessingDAOImpl;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class helps to validate Pre Year End and year end process
* 
 */
public class YearEndProcessingValidator {
	
	
	private static Logger log = Logger.getInstance(YearEndProcessingValidator.class);

	/**
	 * This API validates the pre year end or year end close command
	 * before it is run.
	 * 
	 * @param yearEndProcessorIB - YearEndProcessorIB
	 * @return true if the command passed validation
	 */
	public static boolean validateYearEndProcess(YearEndProcessorIB yearEndProcessorIB) throws Exception {
		log.info("Insdie year end validator");
		String command = yearEndProcessorIB.getCommand();
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		boolean successFlag = false;
		if("preyearendclose".equals(command)) {
			// The next year is the one whose transaction sequence must not exist yet. Example:
			// financial year 7 checks year 8.
			Long nextFinanacialYear = new Long(yearEndProcessorIB.getFinancialYear()) + 1;
			int recordCount = yearEndProcessingDAO.fetchTransactionSequenceCount(nextFinanacialYear, yearEndProcessorIB.getCompanyID());
			ArrayList<?> queryResults = yearEndProcessingDAO.fetchProcessedPreYearEnd();
			// The processed check comes first, so when both conditions hold the caller sees "Pre
			// Year End Already Executed".
			if(queryResults.size() > 0) {
				throw new Exception("Pre Year End Already Executed");
			} else if(recordCount > 0) {
				throw new Exception("Transaction sequence is already created for this fianancial year.");
			}
			successFlag = true;
		} else if("yearendclose".equals(command)) {
			ArrayList<?> queryResults = yearEndProcessingDAO.fetchProcessedPreYearEnd();
			if(queryResults.size() == 0) {
				throw new Exception("Execute Pre Year End First");
			}
			ArrayList<?> results = yearEndProcessingDAO.fetchYearEndGLAccountSK();
			// Fewer than two rows fails the check; two or more pass.
			if(results.size() < 2) {
				throw new Exception("Year end GL account missing.");
			}
			
			// The period status, company and empty criteria pick the periods checked below.
			HashMap<String, Object> queryParams = new HashMap<String, Object>();
			queryParams.put("periodStatus", "CO");
			queryParams.put("companyID", yearEndProcessorIB.getCompanyID());	//Company
			queryParams.put("queryCriteria", "");
			ArrayList<?> periods = yearEndProcessingDAO.fetchPeriodsByQueryCriteria(queryParams, false);
			String closedFlag = "";
			// Column 2 of each period row is parsed as its key and column 3 is its flag. Only rows
			// flagged "N" are checked. The first such period that has any transaction status rows
			// stops validation with an exception.
			for(int i=0; i < periods.size(); i++) {
				ArrayList<?> period = (ArrayList<?>) periods.get(i);
				Long currentPeriodSK = new Long((String) period.get(2));
				closedFlag = (String) period.get(3);
				if("N".equals(closedFlag)) {
					boolean isPosted = isTransactionsPosted(currentPeriodSK);
					if(!isPosted) {
						throw new Exception("Unapproved/Unposted transaction(s) exsists for the selected period. Please approve/reject/post the transactions before running the year end process.");
					}
				}
				
			}
			
			// Depreciation is checked only after every period has passed.
			boolean isDepreciationCalculatedFlag = isDepreciationCalculated(yearEndProcessingDAO);
			if(isDepreciationCalculatedFlag == false) {
				throw new Exception("Depreciation calculation is not done.");
			}
			
			successFlag = true;
		}
		
		// Stays false only when the command matches neither name.
		return successFlag;
	}
	
	/**
	 * Takes the period key from the first row of the period start and end date query. If that
	 * query returns nothing, the key stays null and null is passed to the depreciation query. Any
	 * row returned by that query means the calculation is treated as not done.
	 */
	private static boolean isDepreciationCalculated(YearEndProcessingDAO yearEndProcessingDAO) throws Exception {
		boolean isDepreciationCalculatedFlag = true;
		Long periodSK = null;
		ArrayList<?> queryResults = yearEndProcessingDAO.fetchPeriodStartAndEndDate();
		if(queryResults.size() > 0) {
			ArrayList<?> values = (ArrayList<?>) queryResults.get(0);
			periodSK = new Long((String) values.get(0));
		}
		queryResults = yearEndProcessingDAO.fetchDepreciationCalculation(periodSK);
		if(queryResults.size() > 0) {
			isDepreciationCalculatedFlag = false;
		}
		return isDepreciationCalculatedFlag;
	}
	
	/**
	 * Uses its own DAO instance. Any status row returned for the period counts as not posted.
	 */
	private static boolean isTransactionsPosted(Long periodSK) throws Exception {
		boolean isTransactionsPosted = true;
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList<?> queryResults = yearEndProcessingDAO.fetchTransactionStatus(periodSK);
		if(queryResults.size() > 0) {
			isTransactionsPosted = false;
		}
		return isTransactionsPosted;
	}
	
	
	private static YearEndProcessingDAO getYearEndProcessingDAO() {
		return YearEndProcessingDAOImpl.getInstance();
	}

}
