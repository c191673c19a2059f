/*
 * Remote contract that returns cash-flow data as XML strings: a chart and a grid for a finance
 * document over a date range, lower year and period, plus drill-down grids per GL account and per
 * transaction.
 */
package com.htc.iia.efin.bo;

import javax.ejb.Remote;

@Remote()
public interface CashFlowChartSession
{
	public String getChartXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period) throws Exception;

	public String getGridXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period) throws Exception;
	
	public String getIOGridXML(Long glAccountSK,String period, String startDate, String endDate) throws Exception;
	
	public String getTransactionGridXML(Long glAccountSK,Long finDocTypeSK, String period, String startDate, String endDate) throws Exception;
}
