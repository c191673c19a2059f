/*
 * Builds parameters for the course feedback summary report. Unlike the blank template controller,
 * every id is passed as a Long value rather than as SQL text. The course category key is required,
 * while the batch, course type and course keys are added only when present. Check box image paths
 * are resolved through the servlet context, the report file name is fixed, and any conversion
 * failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.academic.report.controller.coursefeddbacksummary;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.coursefeedback.CourseFeedBackRptController;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseFeedbackSummaryController implements Report {
	private static Logger log = Logger
			.getInstance(CourseFeedBackRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletcontext) throws ReportException {
		try {

			StringBuffer sql = new StringBuffer();
			HashMap rptParam = new HashMap();
			String courseSK = request.getParameter("courseSK");
			String courseTypeSK = request.getParameter("courseTypeSK");
			String batchSK = request.getParameter("batchSK");
			String courseCategorySK = request.getParameter("courseCategorySK");
			String batckSk = "";
			log.info("rpt ParaUms---" + courseSK);
			log.info("rpt Params---" + courseTypeSK);
			log.info("rpt Params---" + batchSK);

			// new Long fails on a missing or non-numeric courseCategorySK, so the whole request
			// then ends in a ReportException.
			rptParam.put("COURSE_CATEGORY_SK", new Long(courseCategorySK));

			// Optional keys that are absent are left out of the map, so the report gets no value
			// for them rather than a zero.
			if (!Utilities.isNull(batchSK)) {
				rptParam.put("BATCH_SK", new Long(batchSK));
			}
			if (!Utilities.isNull(courseTypeSK)) {
				rptParam.put("COURSE_TYPE_SK", new Long(courseTypeSK));
			}
			if (!Utilities.isNull(courseSK)) {
				rptParam.put("COURSE_SK", new Long(courseSK));
			}

			ReportVO reportVO = new ReportVO();
			rptParam.put("PIC_UNCHECK", servletcontext
					.getRealPath("/images/check.gif"));
			rptParam.put("PIC_CHECK", servletcontext
					.getRealPath("/images/uncheck.gif"));
			reportVO.setFileName("/academics/coursefeedbacksummary/coursefeedbacksummary");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("CourseFeedBackRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
