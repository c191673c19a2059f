/*
 * Builds the parameters for a fuel usage report from an HTTP request and returns them in a
 * ReportVO with the report file name. The from date, to date and vehicle key request parameters
 * become SQL filter fragments stored under fixed map keys. The date filter is built only when a to
 * date is given, and the vehicle filter only when a key is given. The chart subreport path is
 * resolved against the servlet context. Any failure is logged and rethrown as a ReportException
 * that carries the cause.
 */
package com.htc.iia.vehicle.report.controller.fuelusage;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FuelUsageRptController implements Report{
	private static Logger log = Logger.getInstance(FuelUsageRptController.class);
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			String selectedToDate="";
			String selectedFromDate="";
			String selectedVehicleNumberSK="";
			String dateFilter="";  	
			// A missing parameter becomes an empty string, so the replace and trim calls below
			// never run on null.
			String fromDate	= 	request.getParameter("fromDate")==null?"":request.getParameter("fromDate");
			log.info("fromDateFuelUsage---"+fromDate);
			String toDate 	= 	request.getParameter("toDate")==null?"":request.getParameter("toDate");	
			log.info("toDateFuelUsage---"+toDate);
			String vehicleNumberSK 	= 	request.getParameter("vehicleMasterSK")==null?"":request.getParameter("vehicleMasterSK");
			log.info("vehicleNumberSK---"+vehicleNumberSK);
						
			
			// The date range depends only on toDate; when it is present, fromDate is used as
			// given, even if it is empty.
			if(!Utilities.isNull(toDate)){
				selectedToDate     = toDate;
				selectedFromDate   = fromDate;
	
				// quotes are doubled so the values stay inside the SQL literals
				dateFilter 	   	 = "and fuel_usg_dtls_fillup_date >= to_date('"+fromDate.replace("'", "''")
																	+"','dd/mm/yyyy') and fuel_usg_dtls_fillup_date <= "+
	 			                "to_date('"+toDate.replace("'", "''")
	 			                +"','dd/mm/yyyy')";
			}
			// Long.parseLong rejects any non-numeric key such as "12a" with NumberFormatException,
			// which the catch below turns into a ReportException; " 42 " trims to 42 and gives
			// "and vm.vhl_master_sk=42".
			if(!Utilities.isNull(vehicleNumberSK)){
				// the key is placed unquoted in the SQL, so only a number is accepted
				selectedVehicleNumberSK = "and vm.vhl_master_sk="+Long.parseLong(vehicleNumberSK.trim());
			}
			
			@SuppressWarnings("rawtypes")
			HashMap<String, String> rptParam = new HashMap<String, String>();
			ReportVO reportVO 				 = new ReportVO();
			// Unset filters are stored as empty strings, so the report always gets all four keys
			// and never null.
			rptParam.put("SELECTED_FROM_DATE", selectedFromDate);
			rptParam.put("SELECTED_TO_DATE", selectedToDate);
			rptParam.put("SELECTED_VEHICLE_NUMBER_SK",selectedVehicleNumberSK);
			rptParam.put("SELECTED_DATE", dateFilter);
			// CHART holds the resolved location of the chart subreport, not a relative name.
			rptParam.put("CHART",ReportUtilities.getRealPath(context,request,"/vehicle/fuelusage/fuelusagechart"));
			log.info(rptParam.toString());
			reportVO.setFileName("/vehicle/fuelusage/fuelusage");
			reportVO.setRPTParam(rptParam);
			return reportVO;
			
		}
		catch(Exception ex){
			log.fatal("VacationLeaveRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
