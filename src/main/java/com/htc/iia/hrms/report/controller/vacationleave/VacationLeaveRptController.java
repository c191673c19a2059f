package com.htc.iia.hrms.report.controller.vacationleave;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is report controller for vacation year
 * 
 * 
 */

public class VacationLeaveRptController implements Report 
{
	 /**
	  *  Logger instance
	  */
	  private static Logger log = Logger.getInstance(VacationLeaveRptController.class);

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
		   String strPersonSK="";
		   // Identifies whether a particular vacation that belongs to a person or not
		   String personSK = request.getParameter("hdnEmpSK") == null ? "" : request.getParameter("hdnEmpSK");
		   log.info("personSK---"+personSK);
		   // Vacation Year
		   String vacationYear = request.getParameter("year") == null ? "" : request.getParameter("year");
		   log.info("vacationYear---"+vacationYear);
		   
		   // The value is embedded as an SQL literal with single quotes doubled
		   if (!Utilities.isNull(personSK))
			   strPersonSK = "and prs.prs_sk = '"+personSK.replace("'", "''")+"'";
		   
		   HashMap <String,String> rptParam = new HashMap <String,String>();
		   
		   ReportVO reportVO = new ReportVO();
		   
		   rptParam.put("PERSON_SK",strPersonSK);
		   rptParam.put("VACATION_YEAR",vacationYear);
		   log.info(rptParam.toString());
	     
		   reportVO.setFileName("/hrms/vacationleave/vacationleave");
		   reportVO.setRPTParam(rptParam);
	     
		   return reportVO;
	   }catch(Exception ex) {
	     log.fatal("VacationLeaveRptController.java",ex);
	     throw new ReportException("Error in building report parameters..."+ex, ex);
	   }
	  }
	 }
