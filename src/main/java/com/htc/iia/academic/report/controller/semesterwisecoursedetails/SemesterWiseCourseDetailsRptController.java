/*
 * Prepares the semester-wise course detail report. The course category and type keys pass through
 * unchanged, and the optional batch key becomes an SQL condition string that the template receives
 * as BATCH_SK. Errors are logged and rethrown as a ReportException, including those from a
 * non-numeric batch key.
 */
package com.htc.iia.academic.report.controller.semesterwisecoursedetails;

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

public class SemesterWiseCourseDetailsRptController implements Report {
	private static Logger log = Logger
			.getInstance(SemesterWiseCourseDetailsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			StringBuffer buffer = new StringBuffer();
			String courseCategorySK = request.getParameter("courseCategorySK");
			String hdnCourseTypeSK = request.getParameter("hdnCourseTypeSK");
			String hdnBatchSK = request.getParameter("hdnBatchSK") != null ? request
					.getParameter("hdnBatchSK") : "";
			// Example: hdnBatchSK " 42 " is trimmed and parsed to 42, which gives the fragment "
			// and  bat.batch_sk ='42'". A value that Long.parseLong rejects throws
			// NumberFormatException, and the catch below wraps it. When Utilities.isNull treats
			// the value as empty, nothing is appended and BATCH_SK is the empty string.
			if (!Utilities.isNull(hdnBatchSK)) {
				// batch keys are numeric, so only a parsed number goes into the SQL literal
				buffer.append(" and  bat.batch_sk ='"+Long.parseLong(hdnBatchSK.trim())+"'");
				
			}
			String companyID = request.getParameter("CompanyID");
			String rptFormat = request.getParameter("outputFormat");
			String rptControllerName = request
					.getParameter("hdnRPTControllerName");
			ReportVO reportVO = new ReportVO();

			StringBuffer qBuffer = new StringBuffer();
			HashMap rptParam = new HashMap();
			rptParam.put("COURSE_CATEGORY",
					courseCategorySK);
			rptParam.put("COURSE_TYPE",
					hdnCourseTypeSK);
			rptParam.put("BATCH_SK", buffer.toString());

			// This report uses the Header_Sub_Rpt header, not the portrait header that the other
			// controllers pass.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/academics/semesterwisecoursedetail/semesterwisecoursedetail");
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
