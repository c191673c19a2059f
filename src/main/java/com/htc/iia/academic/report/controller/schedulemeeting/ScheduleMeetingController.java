/*
 * Builds the parameters for the schedule-meeting report. The course and schedule keys from the
 * request go straight into the parameter map, next to the portrait header subreport path, and the
 * template file is fixed. Any exception is logged and rethrown as a ReportException that keeps the
 * cause.
 */
package com.htc.iia.academic.report.controller.schedulemeeting;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ScheduleMeetingController implements Report {
	private static Logger log = Logger
			.getInstance(ScheduleMeetingController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String courseSK = request.getParameter("courseSK");
			String scheduleIdSK = request.getParameter("scheduleIdSK");
			String rptControllerName = request
					.getParameter("hdnRPTControllerName");
			// These print to standard output, not through the class logger.
			System.out.println("courseskkkkkkkk"+courseSK);
			System.out.println("seduleeeeeeeeeeeeeeeeeee"+scheduleIdSK);
			StringBuffer qBuffer = new StringBuffer();
			ReportVO reportVO = new ReportVO();
			HashMap rptParam =new HashMap();
			// Both keys are passed as raw strings and are null if the request lacks them. Nothing
			// here checks or converts them.
			rptParam.put("courseSK",courseSK);
			rptParam.put("scheduleIdSK",scheduleIdSK);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			reportVO.setFileName("/academics/schedulemeeting/Schedule_meeting");
			reportVO.setRPTParam(rptParam);
			
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}
	}

}
