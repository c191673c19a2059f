/*
 * Remote contract that returns fund-flow data as XML strings. The chart and grid take a coaSK
 * filter on top of the finance document, date range, lower year and period, while the drill-down
 * grids take a GL account.
 */
package com.htc.iia.efin.bo;

import javax.ejb.Remote;

@Remote()
public interface FundFlowChartSession
{
	public String getChartXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period,String coaSK) throws Exception;

	public String getGridXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period,String coaSK) throws Exception;
	
	public String getIOGridXML(Long glAccountSK,String period, String startDate, String endDate) throws Exception;
	
	public String getTransactionGridXML(Long glAccountSK,Long finDocTypeSK, String period, String startDate, String endDate) throws Exception;
}
