package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.FundFlowChartSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * Service class to access <i>FundFlowChartSession</i> EJB. Facades access to
 * EJB methods from presentation tier.
 * 
 */
public class FundFlowChartService {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static FundFlowChartService instance;

	private FundFlowChartService() {

	}

	public static FundFlowChartService getInstance() {

		if (instance == null) {
			instance = new FundFlowChartService();
		}
		return instance;
	}

	/**
	 * Access to <i>FundFlowChartSession</i> EJB.
	 * 
	 * @return FundFlowChartSession
	 * @throws LookupException
	 */
	public FundFlowChartSession getFundFlowSession() throws LookupException {

		// Public, so callers may hold the session themselves. Each call still performs a fresh
		// lookup, and this class keeps nothing.
		FundFlowChartSession session = (FundFlowChartSession) ContextWrapper
				.lookup("ebap/FundFlowChartSessionBean/remote");
		return session;

	}

	/***
	 * Facade method to call <i>getChartXML</i>
	 * 
	 * @param accountTypeSK
	 * @param startDate
	 * @param endDate
	 * @param lowerYear
	 * @param period
	 * @param glAccountType
	 * @return XML to draw the chart.
	 * @throws Exception
	 */
	public String getChartXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period,
			String glAccountType) throws Exception {

		// Arguments pass through unchanged and in the same order. Date strings are not parsed
		// here, so their format is decided by the session.
		FundFlowChartSession session = getFundFlowSession();
		return session.getChartXML(accountTypeSK, startDate, endDate, lowerYear, period, glAccountType);
	}

	/***
	 * Facade method to call <i>getGridXML</i>
	 * 
	 * @param accountTypeSK
	 * @param startDate
	 * @param endDate
	 * @param lowerYear
	 * @param period
	 * @param glAccountType
	 * @return XML to draw the grid.
	 * @throws Exception
	 */
	public String getGridXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period,
			String glAccountType) throws Exception {

		FundFlowChartSession session = getFundFlowSession();
		return session.getGridXML(accountTypeSK, startDate, endDate, lowerYear, period, glAccountType);
	}

	/***
	 * Facade method to call <i>getIOGridXML</i>
	 * 
	 * @param glAccSK
	 * @param cashType
	 * @param startDate
	 * @param endDate
	 * @return XML to draw the grid.
	 * @throws Exception
	 */
	public String getIOGridXML(Long glAccSK, String cashType, String startDate, String endDate) throws Exception {

		// Unlike the chart and grid methods, this takes a GL account key and a cash type instead
		// of an account type, year and period.
		FundFlowChartSession session = getFundFlowSession();
		return session.getIOGridXML(glAccSK, cashType, startDate, endDate);
	}

	/***
	 * Facade method to call <i>getTransactionGridXML</i>
	 * 
	 * @param glAccSK
	 * @param transCategorySK
	 * @param cashType
	 * @param startDate
	 * @param endDate
	 * @return XML to draw the grid.
	 * @throws Exception
	 */
	public String getTransactionGridXML(Long glAccSK, Long transCategorySK, String cashType, String startDate,
			String endDate) throws Exception {

		// Takes the same arguments as getIOGridXML plus a transaction category key, inserted
		// second. Swapping the two Long keys still compiles, so check argument order by hand.
		FundFlowChartSession session = getFundFlowSession();
		return session.getTransactionGridXML(glAccSK, transCategorySK, cashType, startDate, endDate);
	}
}
