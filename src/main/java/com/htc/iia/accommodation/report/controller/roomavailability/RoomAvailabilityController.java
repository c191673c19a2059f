/*
 * Builds the parameters for the room availability report. It reads an accommodation type, an
 * optional accommodation code and a date range from the request. The type is converted to a Long.
 * The dates are passed as text with an empty default. The code becomes an SQL fragment only when
 * one is given. The report template path and the header subreport path complete the map.
 */
package com.htc.iia.accommodation.report.controller.roomavailability;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RoomAvailabilityController implements Report
{
	private static Logger log = Logger.getInstance(RoomAvailabilityController.class);
	
	/**
	 * This method build the parameters by getting the report fields from view file
	 * which are to be used as the parameters to the reports to retrieve the data based on it.  
	 * 
	 * @param HttpServletRequest request, ServletContext context are parameters
	 * @return ReportVO 
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
        try 
        {
        	// Unlike the other fields, the type is not given an empty default first, so a missing
        	// parameter reaches Utilities.convertToLong as null.
        	Long typeSK=Utilities.convertToLong(request.getParameter("typeSK"));
        	String code=request.getParameter("code");
        	String fromdate=request.getParameter("fromdate");
        	String todate=request.getParameter("todate");
        	System.out.println(typeSK+" "+code+" "+fromdate+" "+todate);
        	// The dates default to "" so that the map gets an empty string rather than the raw
        	// value whenever Utilities.isNull flags it.
        	String fromDate="";
        	if(!Utilities.isNull(fromdate)) 
        	fromDate=fromdate;
          	String toDate="";
          	if(!Utilities.isNull(todate))
        	toDate=todate;
          	String Code="";
          	// Quotes are doubled inside the literal, so a code of O'Hara gives " and  bp.code =
          	// 'O''Hara'". When no code is given, ACCOMMODATION_CODE stays "" and adds nothing to
          	// the query.
          	if(!Utilities.isNull(code) && !code.equals("")) 
        	Code=" and  bp.code = '"+code.replace("'", "''")+"'";

			HashMap rptParam=new HashMap();
			rptParam.put("ACCOMMODATION_TYPE",typeSK);
			rptParam.put("From_Date",fromDate);
			rptParam.put("To_Date",toDate);
			rptParam.put("ACCOMMODATION_CODE",Code);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			
			ReportVO reportVO =new ReportVO();
			reportVO.setFileName("/accommodation/roomavailability/Room_Availability");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			// Any exception from conversion or path lookup is logged and wrapped in a
			// ReportException.
			log.fatal("RoomAvailabilityController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
