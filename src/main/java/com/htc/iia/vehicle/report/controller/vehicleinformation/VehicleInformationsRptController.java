/*
 * Builds the parameters for a vehicle information report, turning an optional hidden vehicle key
 * from the request into a SQL condition. It returns a ReportVO with the report file name and a map
 * holding only that condition.
 */
package com.htc.iia.vehicle.report.controller.vehicleinformation;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class VehicleInformationsRptController implements Report{
	private static Logger log = Logger.getInstance(VehicleInformationsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,	ServletContext context)	throws ReportException {

		// The result is discarded; the call only ensures a session exists.
		request.getSession();
		ReportVO reportVO = new ReportVO();		
		String hdnvehiSK="";
	
		try{			
			hdnvehiSK= request.getParameter("hdnvehiSK")!=null?request.getParameter("hdnvehiSK"):"";
			log.info("hdnvehiSK------->"+hdnvehiSK);
                       StringBuffer optionalCondition = new StringBuffer();

			// quotes are doubled so the value stays inside the SQL literal
			if(!Utilities.isNull(hdnvehiSK)){
				// The key is compared as a quoted string literal, so hdnvehiSK "7" gives " and
				// vhl_master_sk='7'"; with no key the condition is empty.
				optionalCondition.append(" and vhl_master_sk='"+hdnvehiSK.replace("'", "''")+"'");
			}
			
			   
			HashMap rptParam=new HashMap();			 
			rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
			
			reportVO.setFileName("/vehicle/vehicleinformation/vehicleinformation");
			reportVO.setRPTParam(rptParam);			
			return reportVO;
			
		}
		catch(Exception ex){
			log.fatal("PerformanceAnalysisRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
