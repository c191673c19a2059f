/*
 * Builds parameters for the courses-offered report: a required numeric course type, an optional
 * year condition and the header sub-report path. They are returned in a ReportVO, and any failure
 * is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.student.coursesoffered;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CoursesOfferedController implements Report {

	private static Logger log = Logger.getInstance(CoursesOfferedController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
				
		try{
			String courseTypeSK =request.getParameter("courseTypeSK") ==null?"":request.getParameter("courseTypeSK"); 
			String year=request.getParameter("year") ==null?"":request.getParameter("year");
			
			String strYear="";
			
			// A blank or missing year gives an empty fragment. Otherwise quotes are doubled and
			// the value is compared to pvac.vacn_year as a string.
			if(year != null && year.trim().length() > 0){
				strYear = " AND pvac.vacn_year  = '"+year.replace("'", "''")+"'";
			}else{
				strYear = "";
			}
			
			HashMap rptParam = new HashMap();
			// courseTypeSK is required. A missing parameter becomes an empty string, for which
			// valueOf throws NumberFormatException, and that surfaces as a ReportException.
			rptParam.put("courseTypeSK",Integer.valueOf(courseTypeSK));
			rptParam.put("year",strYear);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/student/coursesoffered/coursesoffered");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch(Exception ex){
			log.fatal("CoursesOfferedController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
    	}
	}
}
