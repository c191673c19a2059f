/*
 * Turns the accommodation details filter form into a ReportVO that names the AccommodationDetails
 * report and carries its parameter map. The accommodation type is passed as a Long value. The
 * code, status and room type filters each become either an empty string or an SQL condition
 * fragment, with embedded single quotes doubled. Any exception raised while reading or converting
 * the parameters is logged and rethrown as a ReportException with the cause attached.
 */
package com.htc.iia.accommodation.report.controller.accommodationdetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AccommodationDetailsRptController implements Report {
	/**
	 * A single static logger is shared by all instances and is used only on the failure path.
	 */
	private static Logger log = Logger.getInstance(AccommodationDetailsRptController.class);
	/**
	 * This is the implemented function from the Report Interface.
	 * Builds the accommodation details report parameters from the request.
	 * @param request
	 * @param context
	 * @return the report file name and its parameters
	 * @throws ReportException
	 */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
    try{
    	// typeSK goes through Utilities.convertToLong and is stored as a value, not as a condition
    	// fragment, so the report receives it as a Long.
    	Long accommodationType = Utilities.convertToLong(request.getParameter("typeSK"));
        String code = request.getParameter("code");
        String status = (request.getParameter("status"));
        String roomtype = request.getParameter("roomtype");
        System.out.println(accommodationType +"  "+code+"  "+status+"  "+roomtype);
        
        String accommodationCode = "";

        
        // For code O'Brien the fragment is "and bp.code = 'O''Brien'". Unlike the status and room
        // type fragments, it has no leading space.
        if (!Utilities.isNull(code)) {
            
        	// quotes are doubled so the value stays inside the SQL literal
        	accommodationCode = "and bp.code = '" + code.replace("'", "''") + "'";
		  
        }
        
        String Status = "";
        // status is also compared with "" explicitly, so a blank status leaves the fragment empty.
        if (!Utilities.isNull(status) && !status.equals("")) {
            
        	Status = " and r.rm_status ='" + status.replace("'", "''") + "'";
		  
        }
        String roomType = "";
        if (!Utilities.isNull(roomtype)) {
            
        	roomType = " and r.rm_rmt_sk = '" + roomtype.replace("'", "''") + "'";
		  
        }
         
    
        
    	// sub report params
    	HashMap rptParam = new HashMap();

    	// Every key is always put, so an unused filter reaches the report as "" rather than being
    	// absent.
    	rptParam.put("ACCOMMODATIONTYPE",accommodationType);
    	
    	rptParam.put("ACCOMMODATIONCODE",accommodationCode);
    	
    	rptParam.put("STATUS",Status);
    	
    	rptParam.put("ROOMTYPE",roomType);
    	
    	rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request,  "/headersubreport/Header_Sub_Rpt"));
    	
    	ReportVO reportVO = new ReportVO();
    	reportVO.setFileName("/accommodation/accommodationdetails/AccommodationDetails"); //name of the jasper report
    	reportVO.setRPTParam(rptParam);

      return reportVO;
    }
    catch(Exception ex){
    	// The catch covers every step above, including the Long conversion and the path lookup.
    	log.fatal("AccommodationDetailsRptController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
