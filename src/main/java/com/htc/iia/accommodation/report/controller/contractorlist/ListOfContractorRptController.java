/*
 * Builds the contractor list report request from two optional filters, category and firm status.
 * Each filter becomes an SQL condition held in its own StringBuffer, with single quotes doubled.
 * Missing parameters are first turned into "", so an absent filter leaves its buffer empty. The
 * parameter map also carries the shared header sub report path. Errors are logged and rethrown as
 * a ReportException.
 */
package com.htc.iia.accommodation.report.controller.contractorlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfContractorRptController implements Report {
	private static Logger log = Logger.getInstance(ListOfContractorRptController.class);
	/**
	 * This is the implemented function from the Report Interface.
	 * Builds the contractor list report parameters from the request.
	 * @param request
	 * @param context
	 * @return the report file name and its parameters
	 * @throws ReportException
	 */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
	  
	  try{
		  ReportVO reportVO = new ReportVO(); 
		  HashMap rptParam = new HashMap();
		  log.info("Contractor rpt controller");
		  // Null parameters are replaced by "" before the Utilities.isNull checks below, so the
		  // map values are never null.
		  String categorydesc = (request.getParameter("category") != null ? request.getParameter("category") : "");
		  String myfirmstatus = (request.getParameter("firmstatus") != null ? request.getParameter("firmstatus") : "");
		  
	    	StringBuffer optionalCondition = new StringBuffer();
	    	
	        // quotes are doubled so the values stay inside the SQL literals
	        if (!Utilities.isNull(categorydesc)) {                     
	          // For category 3 this gives "and bp.class_sk = '3'", with no leading space.
	          optionalCondition.append("and bp.class_sk = '" + categorydesc.replace("'", "''") + "'");                            
	    	  
	        }
	    	StringBuffer fstatus = new StringBuffer();
	    	if (!Utilities.isNull(myfirmstatus)) {                     
		          // Firm status is compared as a quoted literal against est.column_value.
		          fstatus.append("and est.column_value = '" + myfirmstatus.replace("'", "''") + "'");                            
		    	    	
		        }
	    	// These keys are mixed case and differ in style from the upper case HEADER_SUB_REPORT
	    	// key; map lookups are case sensitive.
	    	rptParam.put("Contractor_category",optionalCondition.toString());
	    	rptParam.put("status",fstatus.toString());
	    	rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request,  "/headersubreport/Header_Sub_Rpt"));

    		//	main report file
	    	reportVO.setFileName("/accommodation/contractorlist/contractorlistreport");
	    	reportVO.setRPTParam(rptParam);
	      return reportVO;

		 
	    }
	    catch(Exception ex){
	    	// The same wrapping covers a failure from getRealPath or from setting the report file.
	    	log.fatal("ListOfContractorRptController.java", ex);
	      throw new ReportException("Error in building report parameters..." + ex, ex);
	    }
	    
  }
}
