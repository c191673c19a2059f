/*
 * Builds the parameters for a vehicle performance analysis report from an HTTP request. It reads a
 * year range, a vehicle number and a hidden vehicle key, and turns the last two into an optional
 * SQL condition. It returns a ReportVO that names the report file and holds the parameter map. Any
 * failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.vehicle.report.controller.performanceanalysis;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PerformanceAnalysisRptController implements Report{
	private static Logger log = Logger.getInstance(PerformanceAnalysisRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		// The returned session is discarded; the call only creates a session if none exists yet.
		request.getSession();
		ReportVO reportVO = new ReportVO();
		String fromYear="";
		String toYear="";
		String vehicleNumber="";
		String hdnvehiSK="";
	
		try{
			fromYear= request.getParameter("fromYear")!=null?request.getParameter("fromYear"):"";
			log.info("fromYear------->"+fromYear);
			toYear= request.getParameter("toYear")!=null?request.getParameter("toYear"):"";
			log.info("toYear------->"+toYear);
			vehicleNumber= request.getParameter("vehicleNumber")!=null?request.getParameter("vehicleNumber"):"";
			log.info("vehicleNumber------->"+vehicleNumber);
			hdnvehiSK= request.getParameter("hdnvehiSK")!=null?request.getParameter("hdnvehiSK"):"";
			log.info("hdnvehiSK------->"+hdnvehiSK);
                       StringBuffer optionalCondition = new StringBuffer();

			// quotes are doubled so the values stay inside the SQL literals
			if(!Utilities.isNull(hdnvehiSK)){
				optionalCondition.append(" and vm1.vhl_master_sk='"+hdnvehiSK.replace("'", "''")+"'");
			}
			if(!Utilities.isNull(vehicleNumber)){
				optionalCondition.append(" and vm1.vhl_master_vehicle_nbr='"+vehicleNumber.replace("'", "''")+"'");
			}
			   
			HashMap rptParam=new HashMap();			 
			rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
			// The year values go to the report unchecked and are not part of the condition.
			rptParam.put("FROMYEAR",fromYear);
			rptParam.put("TOYEAR",toYear);
			// VEHICLENUMBER is filled from the hidden key hdnvehiSK, not from the typed
			// vehicleNumber.
			rptParam.put("VEHICLENUMBER",hdnvehiSK);
			reportVO.setFileName("/vehicle/performanceanalysis/preformanceanalysis");
			reportVO.setRPTParam(rptParam);			
			return reportVO;
			
		}
		catch(Exception ex){
			log.fatal("PerformanceAnalysisRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
