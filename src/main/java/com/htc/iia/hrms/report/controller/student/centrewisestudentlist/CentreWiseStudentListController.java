/*
 * Builds the centre-wise student list report parameters. Centre, student and year each become an
 * optional SQL condition fragment, which is empty when the parameter is absent or blank. The three
 * fragments are stored with the header sub-report path in the returned ReportVO, and failures are
 * logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.student.centrewisestudentlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CentreWiseStudentListController implements Report {
	
	private static Logger log = Logger.getInstance(CentreWiseStudentListController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
				
		try{
			String centre =request.getParameter("centre") ==null?"":request.getParameter("centre");
			String studentSK=request.getParameter("studentSK") ==null?"":request.getParameter("studentSK"); 
			String year=request.getParameter("year") ==null?"":request.getParameter("year");
			
			String centreCode="";
			
			// Single quotes are doubled so the value stays a SQL string literal, so a centre of
			// a'b yields AND stct_sk = 'a''b'.
			if(centre != null && centre.trim().length() > 0){
				centreCode = " AND stct_sk = '"+centre.replace("'", "''")+"'";
			}else{
				centreCode = "";
			}
			
			String studentCode="";
			
			if(studentSK != null && studentSK.trim().length() > 0){
				studentCode = " AND prs.prs_sk  = '"+studentSK.replace("'", "''")+"'";
			}else{
				studentCode = "";
			}
			
			String strYear="";
			
			// For a year of 2015 the fragment is AND vacn.vacn_year = '2015', compared as a
			// string. A blank year adds no year condition.
			if(year != null && year.trim().length() > 0){
				strYear = " AND vacn.vacn_year  = '"+year.replace("'", "''")+"'";
			}else{
				strYear = "";
			}
			// Writes the year fragment to standard output rather than to the logger.
			System.out.println("Str year :"+strYear);
			
			HashMap rptParam = new HashMap();
			rptParam.put("studentSK",studentCode);
			rptParam.put("centre",centreCode);
			rptParam.put("year",strYear);
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/student/centrewisestudentlist/centrewisestudentlist");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch(Exception ex){
			log.fatal("StudentListController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
    	}
	}
}
