/*
 * Builds the parameters for a vehicle repair history report from an HTTP request. It parses the
 * optional vehicle master key into a numeric value that the report receives as a typed parameter.
 * Only the vehicle type becomes a SQL condition. Dates, years and the vehicle number go to the map
 * as raw strings, together with one resolved subreport path, on the returned ReportVO. Any failure
 * is logged and rethrown as a ReportException.
 */
package com.htc.iia.vehicle.report.controller.vehiclerepairhistorydetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class VehicleRepairHistoryDeatilsRptController implements Report {
	private static Logger log = Logger.getInstance(VehicleRepairHistoryDeatilsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		// The result is discarded; the call only ensures a session exists.
		request.getSession();
		ReportVO reportVO = new ReportVO();
		String fromDate="";
		String toDate="";
		String vehicleNumber="";
		String hdnVehicleTypeSK="";
		String hdnvehiclemasterSK="";
		String hdnCurDate="";
		String fromyear="";
		String toyear="";
		StringBuffer optionalCondition= null;
		HashMap rptParam=null;
		try{
			fromDate= request.getParameter("fromDate")!=null?request.getParameter("fromDate"):"";
			log.info("fromDate------->"+fromDate);
			toDate= request.getParameter("toDate")!=null?request.getParameter("toDate"):"";
			log.info("toDate------->"+toDate);
			hdnvehiclemasterSK= request.getParameter("hdnvehiclemasterSK")!=null?request.getParameter("hdnvehiclemasterSK"):"";
			log.info("hdnvehiclemasterSK------->"+hdnvehiclemasterSK);
			hdnVehicleTypeSK= request.getParameter("hdnVehicleTypeSK")!=null?request.getParameter("hdnVehicleTypeSK"):"";
			log.info("hdnVehicleTypeSK------->"+hdnVehicleTypeSK);
			vehicleNumber= request.getParameter("vehicleNumber")!=null?request.getParameter("vehicleNumber"):"";
			log.info("vehicleNumber------->"+vehicleNumber);
			hdnCurDate= request.getParameter("hdnCurDate")!=null?request.getParameter("hdnCurDate"):"";
			log.info("hdnCurDate------->"+hdnCurDate);
			fromyear= request.getParameter("fromyear")!=null?request.getParameter("fromyear"):"";
			log.info("fromyear------->"+fromyear);
			toyear= request.getParameter("toyear")!=null?request.getParameter("toyear"):"";
			log.info("toyear------->"+toyear);
			optionalCondition = new StringBuffer();


			// Long.valueOf throws NumberFormatException on a non-numeric key, which the catch
			// converts into a ReportException.
			Long vehiclemasterSK = null;
			if(!Utilities.isNull(hdnvehiclemasterSK)){
				vehiclemasterSK = Long.valueOf(hdnvehiclemasterSK);
			}

			// The numeric key defaults to zero when no key is given, so VEHICLENUMBER is never
			// null; "15" becomes Long 15 and then BigDecimal 15.
			BigDecimal vehicleSk=new BigDecimal(0);
			if(vehiclemasterSK!=null){
				vehicleSk=BigDecimal.valueOf(vehiclemasterSK);
			}
			log.info("vehicleSk..........."+vehicleSk);

			// quotes are doubled so the value stays inside the SQL literal
			if(!Utilities.isNull(hdnVehicleTypeSK)){
				optionalCondition.append(" and  c.vehicle_type_sk='"+hdnVehicleTypeSK.replace("'", "''")+"'");
			}



			rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
			rptParam.put("FROMDATE",fromDate);
			rptParam.put("TODATE",toDate);
			// VEHICLENUMBER is the numeric key, while VEHICLE_NUMBER is the typed vehicle number
			// text.
			rptParam.put("VEHICLENUMBER",vehicleSk);
			rptParam.put("VEHICLE_NUMBER",vehicleNumber);
			rptParam.put("VEHICLETYPE",hdnVehicleTypeSK);
			rptParam.put("FROMYEAR",fromyear);
			rptParam.put("TOYEAR",toyear);
			reportVO.setFileName("/vehicle/vehiclerepairhistory/vehiclerepairhistory");
			// VEHICLEDETAILS holds the resolved path of the vehicle details subreport.
			rptParam.put("VEHICLEDETAILS",ReportUtilities.getRealPath(context, request, "/vehicle/vehiclerepairhistory/vehicledetails"));
			reportVO.setRPTParam(rptParam);
			return reportVO;

		}
		catch(Exception ex){
			log.fatal("VehicleRepairHistoryDeatilsRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
