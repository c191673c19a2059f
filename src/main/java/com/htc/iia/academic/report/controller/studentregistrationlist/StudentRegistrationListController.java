/*
 * Builds the ReportVO for the student registration list report. It copies the course category,
 * course and batch request values into the parameter map as raw strings under their request names,
 * adds a tick-image path and names the list template. Any exception is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.academic.report.controller.studentregistrationlist;

import com.htc.iia.academic.report.controller.listofparticipants.ListOfParticipantsRptController;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StudentRegistrationListController implements Report{
	
	private static Logger log = Logger.getInstance(ListOfParticipantsRptController.class);
	
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			String courseCategorySK = request.getParameter("courseCategorySK");
			String hdnCourseSK = request.getParameter("hdnCourseSK");
			String hdnBatchSK = request.getParameter("hdnBatchSK");
			
			System.out.println("courseeeeeeeeeeeeeeeeCat..........."+courseCategorySK);
			System.out.println("Course..........."+hdnCourseSK);
			System.out.println("batch..........."+hdnBatchSK);
			
			
			String CompressionType=request.getParameter("CompanyID");
			String ReportFormat=request.getParameter("outputFormat");
			String className = request.getParameter("hdnRPTControllerName");

			
			ReportVO reportVO = new ReportVO();
			StringBuffer buf = new StringBuffer();
			HashMap rptParam=new HashMap();
			// Values go in unparsed and possibly null, since no presence check is made, and the
			// keys keep the request parameter names rather than upper-case report names.
			rptParam.put("courseCategorySK",courseCategorySK);
			rptParam.put("hdnCourseSK",hdnCourseSK);
			rptParam.put("hdnBatchSK",hdnBatchSK);
			
			 // ServletContext.getRealPath yields a filesystem path, or null when the container
			 // cannot map the resource to one.
			 rptParam.put("TICK_IMAGE", context.getRealPath("/images/ok1.GIF"));
			 
			 
			 reportVO.setFileName("/academics/studentregistrationlist/studentregistrationlist");
			 

				reportVO.setRPTParam(rptParam);
				// Logs the full parameter map at info level before returning it.
				log.info("rpt Params---"+rptParam);
				return reportVO;
			 
				}catch(Exception ex){
				log.fatal("ShortTermCourseRptController.java",ex);
				throw new ReportException("Error in building report parameters..." + ex, ex);
			}
	}
}
