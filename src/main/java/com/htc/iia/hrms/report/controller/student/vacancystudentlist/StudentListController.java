/*
 * Builds the parameters for the student list report from the request. Course code, student ID,
 * status and year become optional SQL "AND ..." fragments, while the course type is passed as an
 * Integer. The fragments, the report file path and the resolved header subreport path go into a
 * ReportVO. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.student.vacancystudentlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Purpose . Student List
 * 
 */

public class StudentListController implements Report 
{
	 /**
	  *  Logger instance
	  */
	  private static Logger log = Logger.getInstance(StudentListController.class);
	 
  /**
 * @param request
 * @param context
 * @throws ReportException
 */
public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
  throws ReportException {
   try {
	   
     String courseTypeSK=request.getParameter("courseTypeSK")==null?"":request.getParameter("courseTypeSK");
     String courseCodeSK=request.getParameter("courseCodeSK")==null?"":request.getParameter("courseCodeSK");
     String studentID=request.getParameter("studentID")==null?"":request.getParameter("studentID");
     String currentDate=request.getParameter("curDate")==null?"":request.getParameter("curDate");
     String statusID=request.getParameter("statusID")==null?"":request.getParameter("statusID");
     String year=request.getParameter("year")==null?"":request.getParameter("year");
     
   
     // Values are embedded in SQL literals, so single quotes are doubled
     String courseCode="";
     // Blank or whitespace-only input adds no clause; otherwise quotes are doubled, so 12'3
     // becomes '12''3'.
     if((courseCodeSK!=null) && (courseCodeSK.trim().length()>0))
     {
    	 courseCode=" AND pvac.vacn_sk = '"+courseCodeSK.replace("'", "''")+"'";
     }
     
     
     String studentCode="";
     if((studentID!=null) && (studentID.trim().length()>0))
     {
    	 studentCode=" AND prs.prs_id  = '"+studentID.replace("'", "''")+"'";
     }
     
     String status="";
     if((statusID!=null) && (statusID.trim().length()>0))
     {
    	 // Status maps to fixed clauses. REJECTED and APPLIED match that exact status, SELECTED
    	 // excludes a list of other states, and ALL excludes only EMPLOYED. Any other value,
    	 // compared case-sensitively, leaves the status unfiltered, so the request value itself
    	 // never reaches the SQL.
    	 if(statusID.equals("REJECTED")){
    		 status="and  PRS.PRS_STATUS = 'REJECTED'";
    	 }else if(statusID.equals("SELECTED")){
    		 status="and  PRS.PRS_STATUS NOT IN ('APPLIED','APPEARED','REJECTED','EMPLOYED','NOT_APPEARED','DRAFT','Draft')";
    	 }else if(statusID.equals("APPLIED")){
    		 status="and  PRS.PRS_STATUS = 'APPLIED'";
    	 }else if(statusID.equals("ALL")){
    		 status="and  PRS.PRS_STATUS <> 'EMPLOYED'";
    	 }
     }
     
     
     String strYear="";
     if((year!=null) && (year.trim().length()>0))
     {
    	 strYear="and  PVAC.VACN_YEAR = '"+year.replace("'", "''")+"'";
     }
     
     HashMap rptParam = new HashMap();
     
     // Integer.valueOf throws NumberFormatException when courseTypeSK is missing (the empty
     // default) or not a whole number, so the report then fails with ReportException instead of
     // running unfiltered.
     rptParam.put("courseTypeSK",Integer.valueOf( courseTypeSK ));
     rptParam.put("courseCodeSK", courseCode);
     rptParam.put("studentSK", studentCode);
     rptParam.put("status", status);
     rptParam.put("year", strYear);
     
     ReportVO reportVO = new ReportVO();
     reportVO.setFileName("/hrms/student/studentlist/studentlist");
     // Resolved through ReportUtilities with the current context and request, like the other
     // controllers' header path.
     rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
     reportVO.setRPTParam(rptParam);
    
     
     return reportVO;
   }
   catch(Exception ex) {
     // The cause is kept inside the ReportException and its text is appended to the message.
     log.fatal("StudentListController.java",ex);
     throw new ReportException("Error in building report parameters..."+ex, ex);
   }
  }
 }
