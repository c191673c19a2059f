/*
 * Serves the cash-flow chart and its drill-down grids as XML strings. Every request builds a fresh
 * CashFlowXmlBuilder and delegates to it, so no state is carried between calls.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.builder.CashFlowXmlBuilder;

public class CashFlowChartLogic {

	// chart xml for the given account type and period
	public static String getChartXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period) throws Exception {

		// Date, year and period arguments are passed to the builder unchanged as strings.
		return (getInstance().generateXml(accountTypeSK, startDate, endDate, lowerYear, period));
	}

	// monthly drill down
	public static String getGridXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period) throws Exception {
		return (getInstance().generateMonthlyDetails(accountTypeSK, startDate, endDate, lowerYear, period));

	}

	// IO level drill down
	public static String getIOGridXML(Long glAccSK, String cashType, String startDate, String endDate) throws Exception {
		return (getInstance().generateIODetail(glAccSK, cashType, startDate, endDate));
	}

	// inner detail drill down
	public static String getTransactionGridXML(Long glAccSK, Long controlTypeSK, String cashType, String startDate, String endDate) throws Exception {
		return (getInstance().generateInnerDetails(glAccSK, controlTypeSK, cashType, startDate, endDate));
	}

	/**
	 * A new builder is created on every call rather than shared, so separate requests never use
	 * the same builder instance.
	 */
	public static CashFlowXmlBuilder getInstance() throws Exception {
		CashFlowXmlBuilder builder = new CashFlowXmlBuilder();
		return builder;
	}

}
