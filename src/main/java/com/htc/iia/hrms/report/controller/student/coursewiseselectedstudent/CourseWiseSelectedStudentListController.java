/*
 * Builds parameters for the course-wise selected student list. An optional course condition and an
 * optional student condition are each either an SQL fragment or an empty string. Together with the
 * header sub-report path they are returned in a ReportVO, and failures are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.student.coursewiseselectedstudent;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseWiseSelectedStudentListController implements Report{
	
	private static Logger log = Logger.getInstance(CourseWiseSelectedStudentListController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
				
		try{
			String courseCodeSK =request.getParameter("courseCodeSK") ==null?"":request.getParameter("courseCodeSK");
			String studentSK=request.getParameter("studentSK") ==null?"":request.getParameter("studentSK"); 
			
			String courseCode="";
			
			// Quotes in the value are doubled, so a'b becomes 'a''b' inside the fragment.
			if(courseCodeSK != null && courseCodeSK.trim().length() > 0){
				courseCode = " AND pv.vacn_sk = '"+courseCodeSK.replace("'", "''")+"'";
			}else{
				courseCode = "";
			}
			
			
			
			String studentID="";
			
			// The studentSK parameter is matched against pp.prs_id, not a prs_sk column, so the
			// value given must match stored prs_id values.
			if(studentSK != null && studentSK.trim().length() > 0){
				studentID = " AND pp.prs_id  = '"+studentSK.replace("'", "''")+"'";
			}else{
				studentID = "";
			}
			
			HashMap rptParam = new HashMap();
			// The keys keep the request parameter names while holding whole AND clauses rather
			// than raw values.
			rptParam.put("courseCodeSK",courseCode);
			rptParam.put("studentID",studentID);
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/student/coursewiseselectedstudents/coursewisestudentlist");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch(Exception ex){
			log.fatal("CourseWiseSelectedStudentController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
    	}
	}
}
