/*
 * Builds the report request for the allowance payment report by copying four selection values from
 * the HTTP request into a parameter map and pairing it with a fixed report template path. The
 * single method reads the request, fills a ReportVO and returns it, and any failure along the way
 * comes back to the caller as a ReportException.
 */
package com.htc.iia.academic.report.controller.allowancepayment;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AllowancePaymentRptController implements Report { 
	/** 
	 * Get Logger
	 */ 
	private static Logger log = Logger
    .getInstance(AllowancePaymentRptController.class);
	/**
	 * Each of the four request values is passed on exactly as received, so a missing parameter
	 * becomes a null value in the map rather than an empty string.
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String courseCategorySK = request.getParameter("courseCategorySK");
			String hdnCourseSK = request.getParameter("hdnCourseSK");
			String hdnBatchSK = request.getParameter("hdnBatchSK");
			String allowanceSK = request.getParameter("allowanceSK");
			System.out.println("courseeeeeeeeeeeeeeeeCat..........." + courseCategorySK);
			System.out.println("Course..........." + hdnCourseSK);
			System.out.println("batch..........." + hdnBatchSK);
			System.out.println("allowanceSK..........." + allowanceSK);
			String reportSK = request.getParameter("CompanyID");
			String outputFormat = request.getParameter("outputFormat");
			String rptControllerName = request
					.getParameter("hdnRPTControllerName");
			ReportVO reportVO = new ReportVO();
			StringBuffer optionalSQLTagValue = new StringBuffer();

			// Map keys repeat the request parameter names one for one, so the report template must
			// declare parameters with these same names.
			HashMap rptParam = new HashMap();
			rptParam.put("courseCategorySK", courseCategorySK);
			rptParam.put("hdnCourseSK", hdnCourseSK);
			rptParam.put("hdnBatchSK", hdnBatchSK);
			rptParam.put("allowanceSK", allowanceSK);
			reportVO.setFileName("/academics/allowancepayment/allowance_payments");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}
}
