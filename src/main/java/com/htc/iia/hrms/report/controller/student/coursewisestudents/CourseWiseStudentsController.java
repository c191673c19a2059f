/*
 * Builds parameters for the course-wise students report. The course type is passed as an integer,
 * while course code and course each become an optional SQL condition fragment that is empty when
 * not given. The three inputs are logged, and the map is returned in a ReportVO with the header
 * sub-report path. Failures are logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.student.coursewisestudents;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseWiseStudentsController implements Report {
	
	private static Logger log = Logger.getInstance(CourseWiseStudentsController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
				
		try{
			String courseTypeSK =request.getParameter("courseTypeSK") ==null?"":request.getParameter("courseTypeSK");
			String courseCodeSK =request.getParameter("courseCodeSK") ==null?"":request.getParameter("courseCodeSK"); 
			String course=request.getParameter("course") ==null?"":request.getParameter("course"); 
			String statusID=request.getParameter("statusID") ==null?"":request.getParameter("statusID"); 
			
			log.info("courseTypeSK "+courseTypeSK);
			log.info("courseCodeSK "+courseCodeSK);
			log.info("course "+course);
			
			String courseCode="";
			
			// Course code filters on vacn.vacn_sk and course filters on cors.ecs_sk. Quotes are
			// doubled in both, so 5 gives AND vacn.vacn_sk = '5'.
			if(courseCodeSK != null && courseCodeSK.trim().length() > 0){
				courseCode = " AND vacn.vacn_sk = '"+courseCodeSK.replace("'", "''")+"'";
			}else{
				courseCode = "";
			}
			
			String courseName="";
			
			if(course != null && course.trim().length() > 0){
				courseName = " AND cors.ecs_sk  = '"+course.replace("'", "''")+"'";
			}else{
				courseName = "";
			}
			
			HashMap rptParam = new HashMap();
			
			// Unlike the two filters, course type is required. Blank or non-numeric input makes
			// valueOf throw, which the catch rethrows as a ReportException.
			rptParam.put("courseTypeSK",Integer.valueOf(courseTypeSK));
			
			rptParam.put("courseCodeSK",courseCode);
			rptParam.put("course",courseName);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/student/coursewisestudents/coursewisestudentsrpt");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch(Exception ex){
			log.fatal("CourseWiseStudentsController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
    	}
	}

}
