/*
 * Builds the occupant details report request from three optional inputs: accommodation type,
 * accommodation registration and employee. The type is parsed and passed as a Long, and only when
 * it is given. The other two become SQL conditions that are always present in the map, empty when
 * unused. The report uses the portrait header sub report. The finished map is logged, and any
 * exception, such as an unparsable type, is rethrown as a ReportException.
 */
package com.htc.iia.accommodation.report.controller.occupantdetail;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OccupantDetailsController implements Report {
	private static Logger log = Logger.getInstance(OccupantDetailsController.class);
	/**
	 * This is the implemented function from the Report Interface.
	 * Builds the occupant details report parameters from the request.
	 * @param request
	 * @param context
	 * @return the report file name and its parameters
	 * @throws ReportException
	 */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
    try{
    	
    	// Null parameters become "", so the length and isNull checks below never see null.
    	String accommodationTypeSK = (request.getParameter("accommodationTypeSK") != null ? request.getParameter("accommodationTypeSK") : "");
    	String txtAccomRegNo = (request.getParameter("hdnAccomRegNoSK") != null ? request.getParameter("hdnAccomRegNoSK") : "");
    	String txtEmpID = (request.getParameter("hdnEmpIDSK") != null ? request.getParameter("hdnEmpIDSK") : "");
    	System.out.println("accommodationType..........."+accommodationTypeSK);
    	System.out.println("AccomReqNo..........."+txtAccomRegNo);
    	System.out.println("EmpID..........."+txtEmpID);
        String companyid = request.getParameter("CompanyID");
        String outputFormat = request.getParameter("outputFormat");

	    	ReportVO reportVO = new ReportVO(); 
	    	
	    	StringBuffer optionalCondition = new StringBuffer();
	    	StringBuffer optionalCondition1 = new StringBuffer();
	    	
	    	// sub report params
	    	HashMap rptParam = new HashMap();
	        // Accommodation_Type_SK is added only for a non-empty type, so otherwise the key is
	        // absent rather than empty. For "4" it holds Long 4. A value such as "abc" makes
	        // Long.parseLong throw NumberFormatException, which reaches the catch.
	        if (accommodationTypeSK.length() > 0) {                     
		          
	        	long accomTypeSK = Long.parseLong(accommodationTypeSK);
  	    		rptParam.put("Accommodation_Type_SK",new Long(accomTypeSK));         
	    	  
	        }
	        
	        // quotes are doubled so the values stay inside the SQL literals
	        if (!Utilities.isNull(txtAccomRegNo)) {                     
		          // For registration key 57 this gives "and accr.accr_sk='57'".
		          optionalCondition.append("and accr.accr_sk='" + txtAccomRegNo.replace("'", "''") + "'");                            
		    	    	    	  
		      }
		    	        
		          
		    	  
		   if (!Utilities.isNull(txtEmpID)) {                     
		          // The employee filter is compared against prs.prs_sk as a quoted literal.
		          optionalCondition1.append("and prs.prs_sk='" + txtEmpID.replace("'", "''") + "'");                            
		     	  	  
		    }
		   
	    	// Both condition keys are always set, holding "" when their filter is absent.
	    	rptParam.put("Accommodation_Req_No_SK",optionalCondition.toString());

	    	rptParam.put("Emp_ID_SK",optionalCondition1.toString());
	    	
	    	// The header uses headersubreportportrait, unlike the Header_Sub_Rpt path used by the
	    	// other controllers.
	    	rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request,  "/headersubreport/headersubreportportrait"));

	    	reportVO.setFileName("/accommodation/occupantdetails/occupantdetails");
	    	reportVO.setRPTParam(rptParam);

	    	
	    	// The log line lists every map entry through HashMap.toString, including the condition
	    	// fragments.
	    	log.info("rpt Params---"+rptParam);
	      return reportVO;

    	}  
    catch(Exception ex){
    	log.fatal("OccupantDetailsController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
