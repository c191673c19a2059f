package com.htc.iia.efin.logic;

import com.htc.iia.efin.builder.FundFlowXMLBuilder;

public class FundFlowChartLogic {
	
	/**
	 * Gets the chart XML.
	 * 
	 * @param accountTypeSK the account type SK
	 * @param startDate the start date
	 * @param endDate the end date
	 * @param lowerYear the lower year
	 * @param period the period
	 * @param glAccountTypeSK the GL account type SK
	 * 
	 * @return the chart XML
	 * 
	 * @throws Exception the exception
	 */
	public static String getChartXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period,
			String glAccountTypeSK) throws Exception {
                String chartXML = "";
                chartXML = getInstance().generateXml(accountTypeSK, startDate, endDate, lowerYear, period, glAccountTypeSK);
		return chartXML;
	}

	/**
	 * Gets the grid XML.
	 * 
	 * @param accountTypeSK the account type SK
	 * @param startDate the start date
	 * @param endDate the end date
	 * @param lowerYear the lower year
	 * @param period the period
	 * @param glAccountTypeSK the GL account type SK
	 * 
	 * @return the grid XML
	 * 
	 * @throws Exception the exception
	 */
	public static String getGridXML(Long accountTypeSK, String startDate, String endDate, String lowerYear, String period,
			String glAccountTypeSK) throws Exception {
		String gridXML = "";
                gridXML = getInstance().generateMonthlyDetails(accountTypeSK, startDate, endDate, lowerYear, period, glAccountTypeSK);
		return gridXML;
	}

	public static String getIOGridXML(Long glAccSK, String cashType, String startDate, String endDate) throws Exception {
		String gridXML = "";
		return gridXML;
	}
	public static String getTransactionGridXML(Long glAccSK,Long controlTypeSK,  String cashType, String startDate, String endDate) throws Exception {
		String gridXML = "";
		return gridXML;
	}
	
	/**
	 * Creates a new FundFlowXMLBuilder.
	 * 
	 * @return a new FundFlowXMLBuilder
	 * 
	 * @throws Exception the exception
	 */
	public static FundFlowXMLBuilder getInstance() throws Exception {
		return new FundFlowXMLBuilder();
	}
}
