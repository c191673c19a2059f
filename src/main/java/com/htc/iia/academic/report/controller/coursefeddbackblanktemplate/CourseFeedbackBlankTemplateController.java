/*
 * Builds parameters for the blank course feedback template report. The course category key is
 * required and is sent as a Long. Batch and course ids, when present, are checked by checkIds and
 * sent as "and ..." SQL fragments. The course type and student keys are sent as Longs and the
 * category code as text. Check box image paths are resolved through the servlet context, and any
 * failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.academic.report.controller.coursefeddbackblanktemplate;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.coursefeedback.CourseFeedBackRptController;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseFeedbackBlankTemplateController implements Report {
	private static Logger log = Logger
			.getInstance(CourseFeedBackRptController.class);

	// Only numeric ids may be placed into the SQL fragments.
	private static String checkIds(String ids) {
		// Accepts blank text or comma-separated signed integers such as "4" or "4, 9". Anything
		// else throws IllegalArgumentException, which the catch in buildParameters wraps.
		if (!ids.matches("\\s*(-?\\d+\\s*(,\\s*-?\\d+\\s*)*)?")) {
			throw new IllegalArgumentException("Invalid id value: " + ids);
		}
		return ids;
	}

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletcontext) throws ReportException {
		try {

			StringBuffer sql = new StringBuffer();
			HashMap rptParam = new HashMap();
			String courseSK = request.getParameter("courseSK");
			String courseTypeSK = request.getParameter("courseTypeSK");
			String batchSK = request.getParameter("batchSK");
			String studentSK = request.getParameter("studentSK");
			String courseCategorySK = request.getParameter("courseCategorySK");
			String courseCategoryCode = request
					.getParameter("courseCategoryCode");
			String batckSk = "";
			log.info("rpt ParaUms---" + courseSK);
			log.info("rpt Params---" + courseTypeSK);
			log.info("rpt Params---" + batchSK);

			// A missing or non-numeric courseCategorySK makes new Long throw, so this key is
			// mandatory for the report.
			rptParam.put("COURSE_CATEGORY_SK", new Long(courseCategorySK));
			if (!Utilities.isNull(batchSK)) {
				// For a batchSK of "15" the parameter is "and c.batch_sk=15". In this report the
				// batch and course keys carry SQL text, not numbers.
				rptParam.put("BATCH_SK", "and c.batch_sk=" + checkIds(batchSK));
			}
			if (!Utilities.isNull(courseTypeSK)) {
				rptParam.put("COURSE_TYPE_SK", new Long(courseTypeSK));
			}
			if (!Utilities.isNull(courseSK)) {
				rptParam.put("COURSE_SK", "and c.course_sk=" + checkIds(courseSK));
			}
			if (!Utilities.isNull(studentSK)) {
				rptParam.put("STUDENT_SK", new Long(studentSK));
			}
			if (!Utilities.isNull(courseCategoryCode)) {
				rptParam.put("COURSE_CATEGORY_CODE", courseCategoryCode);
			}

			ReportVO reportVO = new ReportVO();
			rptParam.put("PIC_UNCHECK", servletcontext.getRealPath(
					"/images/check.gif"));
			rptParam.put("PIC_CHECK", servletcontext.getRealPath(
					"/images/uncheck.gif"));
			reportVO.setFileName("/academics/coursefeedbackblanktemplate/Blanktemplate");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("CourseFeedBackRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
