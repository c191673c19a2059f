/*
 * Builds the contractor specialization report request from up to three optional filters and a
 * display text. The filters are class, business partner and job. Each filter fills its own
 * StringBuffer with an SQL condition only when its parameter is present, so unused filters pass ""
 * to the report. The class description is passed as plain text rather than as a condition. The
 * header sub report path and the report file name complete the ReportVO, and failures are wrapped
 * in a ReportException.
 */
package com.htc.iia.accommodation.report.controller.contractor;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ContractorSpecializationController implements Report {
	private static Logger log = Logger.getInstance(ContractorSpecializationController.class);
	/**
	 * This is the implemented function from the Report Interface.
	 * Builds the contractor specialization report parameters from the request.
	 * @param request
	 * @param context
	 * @return the report file name and its parameters
	 * @throws ReportException
	 */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
	  // Creates an HTTP session if the request does not already have one.
	  request.getSession();
	  ReportVO reportVO = new ReportVO(); 

	  
	  try{
		   
		  String clsk = request.getParameter("clsk");
		  String bpSK = (request.getParameter("hdnCodeSK"));
		  String Specialization = (request.getParameter("spec"));
		  // A missing classDescription becomes "", so CLASS_DESCRIPTION is never null.
		  String classDescription = (request.getParameter("classDescription") != null ? request.getParameter("classDescription") : "");
		 
	    	// Each buffer holds at most one condition, and an untouched buffer yields "" when
	    	// converted with toString.
	    	StringBuffer optionalCondition1 = new StringBuffer();
	    	StringBuffer optionalCondition2 = new StringBuffer();
	    	StringBuffer optionalCondition3 = new StringBuffer();
	    	        // quotes are doubled so the values stay inside the SQL literals
	    	        if (!Utilities.isNull(clsk)) {                     
	    	          // For clsk 12 this appends " and  bp.class_sk = '12'", keeping the double
	    	          // space.
	    	          optionalCondition1.append(" and  bp.class_sk = '" + clsk.replace("'", "''")  + "'");                            
	    	    		  
	    	        }
	    	        
	    	        if (!Utilities.isNull(bpSK)) {                     
	    	          // The hdnCodeSK parameter is matched against bbp.business_partner_sk, not
	    	          // against the class key.
	    	          optionalCondition2.append(" and bbp.business_partner_sk = '" + bpSK.replace("'", "''") +"'");                            
	    	    	
	    	        }
	    	        if (!Utilities.isNull(Specialization)) {                     
	    	          optionalCondition3.append(" and ej.job_sk= '" + Specialization.replace("'", "''") + "'");                            
	    	    	  
	    	        }

	    	// sub report params
	    	HashMap rptParam = new HashMap();

	    	// All four filter keys are always present in the map, whether or not their filter was
	    	// given.
	    	rptParam.put("CONTRACTOR_CATEGORY_OPTIONAL",optionalCondition1.toString());
	    	rptParam.put("CONTRACTOR_ID_OPTIONAL",optionalCondition2.toString());
	    	rptParam.put("SPECIALIZATION_OPTIONAL",optionalCondition3.toString());
	    	rptParam.put("CLASS_DESCRIPTION",classDescription);
	    	rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request,  "/headersubreport/Header_Sub_Rpt"));

	    	//	main report file
	    	
	    	reportVO.setFileName("/accommodation/contractor/contractor_specialization");

	    	reportVO.setRPTParam(rptParam);

	      return reportVO;

	    }
	    catch(Exception ex){
	    	log.fatal("OverstayingrEmployeeListController.java", ex);
	      // The original exception is kept as the cause and its text is appended to the message.
	      throw new ReportException("Error in building report parameters..." + ex, ex);
	    }
	    
  }
}
