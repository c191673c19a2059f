/*
 * Passes the course category, course and batch keys from the request straight into the
 * list-of-participants report parameters as strings. Three subreport paths are resolved against
 * the servlet context and added alongside them.
 */
package com.htc.iia.academic.report.controller.listofparticipants;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfParticipantsRptController implements Report{

	private static Logger log = Logger.getInstance(ListOfParticipantsRptController.class);
	public ReportVO buildParameters(HttpServletRequest hsr, ServletContext servletContext) throws ReportException {
		try {
					
			final UserProfile userProfile = (UserProfile)hsr.getSession().getAttribute("userProfile");
			final String courseCategorySK = hsr.getParameter("courseCategorySK");
			final String hdnCourseSK = hsr.getParameter("hdnCourseSK");
			final String hdnBatchSK = hsr.getParameter("hdnBatchSK");
			System.out.println("courseeeeeeeeeeeeeeeeCat..........."+courseCategorySK);
			System.out.println("Course..........."+hdnCourseSK);
			System.out.println("batch..........."+hdnBatchSK);
			hsr.getParameter("CompanyID");
			final String outputFormat = hsr.getParameter("outputFormat");
			final String reportName = hsr.getParameter("hdnRPTControllerName");
			final ReportVO reportVO = new ReportVO();
			
			StringBuffer sb = new StringBuffer();
			
			final HashMap rptParam = new HashMap();
			// These values are neither converted nor defaulted, so an absent request parameter is
			// stored as null under its key.
			rptParam.put("courseCategorySK", courseCategorySK);
			rptParam.put("hdnCourseSK", hdnCourseSK);
			rptParam.put("hdnBatchSK", hdnBatchSK);
			
			
			
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,hsr,"/headersubreport/headersubreportportrait"));
			rptParam.put("Areas_description",ReportUtilities.getRealPath(servletContext,hsr,"/academics/listofparticipants/areasdescription"));
			// As written, this subreport path points into the relievingorder folder rather than
			// listofparticipants.
			rptParam.put("SUBREPORT_NOOFPARTICIPANTS",ReportUtilities.getRealPath(servletContext,hsr,"/academics/relievingorder/noofparticipants"));
			
			
			
			reportVO.setFileName("/academics/listofparticipants/listofparticipants");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}// close try
		
		catch(Exception ex) {
			// Any exception while building the map is logged and wrapped in ReportException, so
			// callers of buildParameters see only that type.
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}//close buildParameters
}
