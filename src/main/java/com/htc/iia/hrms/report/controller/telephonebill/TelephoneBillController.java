/*
 * Prepares the telephone bill details report. The from and to dates are passed through unchanged,
 * and a phone number, when given, becomes a where clause on tele.phone_nbr. The raw number, fixed
 * label values and three resolved subreport paths (a landscape header, bill detail and telephone
 * subreports) go into the same map. That map is stored in the returned ReportVO, and failures are
 * logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.telephonebill;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Purpose . Telephone bill details report
 * 
 */
public class TelephoneBillController implements Report 
{

 /** 
  * Logger instance
  */
 private static Logger log = Logger.getInstance(TelephoneBillController.class);

 /** 
  * This method builds the report parameters from the servlet context and the servlet request.
  * 
  * @param request Servlet's request object
  * @param context Servlet's context object 
  * @return
  * @throws ReportException an error in building report parameters 
  */
 public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
  throws ReportException {
 
	try {
		
		java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat("dd/MM/yyyy");
		sdf1.format(new Date());
		
		String strPhoneSK="";
		
		String fromDate = request.getParameter("txtFromDate") == null ? "" : 
			request.getParameter("txtFromDate");
		String toDate = request.getParameter("txtToDate") == null ? "" : 
			request.getParameter("txtToDate");
		String hdnCurrentDate = request.getParameter("hdnCurDate") == null ? "" : 
			request.getParameter("hdnCurDate");
		// The phone number is read from the request parameter named hdnEmpSK.
		String phoneSK = request.getParameter("hdnEmpSK") == null ? "" : request.getParameter("hdnEmpSK");
		
		
		// The value is embedded in an SQL literal, so single quotes are doubled
		if ((phoneSK != null) && (phoneSK.trim().length() > 0)) {
		    // This fragment begins with where rather than and, so it opens a condition instead of
		    // extending one; a blank number leaves it empty and the query unfiltered.
		    strPhoneSK = "where tele.phone_nbr  = '" + phoneSK.replace("'", "''") + "'";
		}
		
		HashMap rptParam = new HashMap();
		
		rptParam.put("FROMDATE",fromDate);
		rptParam.put("TODATE",toDate);
		// PHONENUMBER carries the SQL fragment, while PHONENBR carries the raw number without
		// quote doubling, empty when none was given.
		rptParam.put("PHONENUMBER",strPhoneSK);
		rptParam.put("PHONENBR",phoneSK);
		rptParam.put("GeneratedOn","Generated on" );
		rptParam.put("PRINTED_BY","Admin" );
		
		// These lines write to standard output, not to the class logger.
		System.out.println("PHONENUMBER)))))))))))))))))))))))))))"+strPhoneSK);
		System.out.println("PHONENUMBER>>>>>>>>>>>>>>>>>>>>>>>>>"+phoneSK);
		System.out.println("FROMDATE"+fromDate);
		System.out.println("TODATE"+toDate);
	
		
		// Each subreport path is resolved through ReportUtilities with the current context and
		// request.
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,
		"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
		rptParam.put("TELEPHONEBILLSUBREPORT", ReportUtilities.getRealPath(context,request,
		"/hrms/telephonebill/telephonebilldetailsubreport"));
		rptParam.put("TELEPHONESUBREPORT", ReportUtilities.getRealPath(context,request,
		"/hrms/telephonebill/telephonesubreport"));
		
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/hrms/telephonebill/telephonebilldetails");
		reportVO.setRPTParam(rptParam);
		
		
		
		
		return reportVO;
		}
		catch(Exception ex) {
		log.fatal("FestivalAdvanceController.java",ex);
		// The exception is wrapped with its text appended, so callers still reach the cause.
		throw new ReportException("Error in building report parameters..."+ex, ex);
		}
 
  
 }
}
