/*
 * Builds the PhD scholar profile report request. It narrows the report by optional batch and
 * candidate keys, embedded as SQL conditions, and passes course category, course type and course
 * as raw strings. It also adds resolved paths for the header, qualification and teaching
 * experience sub reports.
 */
package com.htc.iia.academic.report.controller.phdscholarprofile;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PhDScholarProfileRptController implements Report
{
	private static Logger log = Logger.getInstance(PhDScholarProfileRptController.class);
	

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
		try
		{
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			String courseCategorySK  = request.getParameter("courseCategorySK");
			String hdnCourseTypeSK = request.getParameter("hdnCourseTypeSK");
			String studentSK = request.getParameter("studentSK");
			String companyID  = request.getParameter("CompanyID");		
			String hdnCourseSK = request.getParameter("hdnCourseSK");
			String hdnBatchSK = request.getParameter("hdnBatchSK");			
			String outpuFormat = request.getParameter("outputFormat");
			String hdnRPTControllerName = request.getParameter("hdnRPTControllerName");
			
			ReportVO reportVO = new ReportVO();
			HashMap rptParam = new HashMap();
			StringBuffer hdnCourse = new StringBuffer();
			
			// SQL fragments passed to the report; keys are read as numbers
			StringBuffer batchSK = new StringBuffer();
			// An absent batch key leaves the fragment empty, so the report's query is not filtered
			// by batch. A key such as " 42 " is trimmed and appended as " and batch.batch_sk =
			// '42'".
			if (!Utilities.isNull(hdnBatchSK)){
				batchSK.append(" and batch.batch_sk = '"+Long.parseLong(hdnBatchSK.trim())+"'");
			}
			
			StringBuffer student = new StringBuffer();
			// The candidate follows the same pattern. A non-numeric key makes parseLong throw,
			// which ends as ReportException before any fragment is stored.
			if (!Utilities.isNull(studentSK)){
				student.append(" and c.candidate_sk = '"+Long.parseLong(studentSK.trim())+"'");
			}
			rptParam.put("BATCH_SK",batchSK.toString());
			rptParam.put("CANDIDATE_SK",student.toString());
			// These three go in unconverted and are null when the request omits them.
			rptParam.put("COURSE_CATEGORY",courseCategorySK);
			rptParam.put("COURSE_TYPE",hdnCourseTypeSK);
			rptParam.put("COURSE_SK",hdnCourseSK);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/headersubreportportrait"));	
			rptParam.put("QUALIFICATION",ReportUtilities.getRealPath(context,request,"/academics/phdscholarprofile/qualif"));
			rptParam.put("TEACHINGEXPERIENCE",ReportUtilities.getRealPath(context,request,"/academics/phdscholarprofile/teachingexperience"));
			
			reportVO.setFileName("/academics/phdscholarprofile/phdscholarprofile");
			
			reportVO.setRPTParam(rptParam);			
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("ShortTermCourseRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
	
}
