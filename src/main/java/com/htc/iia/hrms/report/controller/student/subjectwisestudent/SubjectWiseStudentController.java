/*
 * Turns the subject-wise student report's request parameters into a ReportVO. Each optional filter
 * (qualification, subject, student, year) becomes either an empty string or an SQL "and ..."
 * fragment and is stored under a report parameter name. The map also holds the report file path
 * and the resolved path of the shared header subreport. Any failure is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.student.subjectwisestudent;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Purpose . Subject wise student allotment
 * 
 */

public class SubjectWiseStudentController implements Report 
{
	 /**
	  *  Logger instance
	  */
	  private static Logger log = Logger.getInstance(SubjectWiseStudentController.class);
	 
  /**
 * @param request
 * @param context
 * @throws ReportException
 */
public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
  throws ReportException {
   try {
	   
     // Missing parameters default to empty strings, which later produce no filter clause.
     String qualificationCode=request.getParameter("qualificationCode")==null?"":request.getParameter("qualificationCode");
     String studentID=request.getParameter("studentID")==null?"":request.getParameter("studentID");
     String subjectCode=request.getParameter("subjectCode")==null?"":request.getParameter("subjectCode");
     String currentDate=request.getParameter("curDate")==null?"":request.getParameter("curDate");
     String year=request.getParameter("year")==null?"":request.getParameter("year");
     
   
     // Values are embedded in SQL literals, so single quotes are doubled
     String qualification="";
     // A value of only spaces adds no clause; otherwise the value goes in untrimmed with quotes
     // doubled, so AB'C gives and edu.ecs_id = 'AB''C'.
     if((qualificationCode!=null) && (qualificationCode.trim().length()>0))
     {
    	 qualification="and edu.ecs_id = '"+qualificationCode.replace("'", "''")+"'";
     }
     
     String subject="";
     if((subjectCode!=null) && (subjectCode.trim().length()>0))
     {
    	 subject="and stu.stdt_subject = '"+subjectCode.replace("'", "''")+"'";
     }
     
     String student="";
     if((studentID!=null) && (studentID.trim().length()>0))
     {
    	 student="and prs.prs_id = '"+studentID.replace("'", "''")+"'";
     }
     
     
     
     
     String strYear="";
     if((year!=null) && (year.trim().length()>0))
     {
    	 strYear="and  PVAC.VACN_YEAR = '"+year.replace("'", "''")+"'";
     }
     
     // Every key is put even when its fragment is empty, so the map always has all four filter
     // entries; the subject clause goes under the key subjectSK.
     HashMap rptParam = new HashMap();
     
     rptParam.put("qualificationCode", qualification);
     rptParam.put("subjectSK", subject);
     rptParam.put("studentID", student);
     rptParam.put("year", strYear);
     
     ReportVO reportVO = new ReportVO();
     reportVO.setFileName("/hrms/student/subjectwisestudent/subjectwisestudent");
     // The header subreport path is resolved through ReportUtilities with the current context and
     // request, and that result is stored rather than the relative path.
     rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
     reportVO.setRPTParam(rptParam);
    
     
     return reportVO;
   }
   catch(Exception ex) {
     // Any exception, including one from ReportUtilities, is logged as fatal and wrapped, so
     // callers only ever see ReportException.
     log.fatal("SubjectWiseStudentController.java",ex);
     throw new ReportException("Error in building report parameters..."+ex, ex);
   }
  }
 }
