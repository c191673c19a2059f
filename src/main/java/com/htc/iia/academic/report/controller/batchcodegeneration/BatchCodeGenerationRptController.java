/*
 * Prepares the batch code generation report from year-range, label-date, category and
 * institute-category request values. It also asks BatchCodeGenerationHelper about the session
 * user's profile. Every run adds a fixed SQL condition limiting rows to approved batches. The
 * category description decides between the OTC template and the standard one, and the map and
 * chosen file name are returned in a ReportVO.
 */
package com.htc.iia.academic.report.controller.batchcodegeneration;

import com.htc.iia.academic.helper.BatchCodeGenerationHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BatchCodeGenerationRptController implements Report {
	/**
	 * Get Logger
	 */
	private static Logger log = Logger
			.getInstance(BatchCodeGenerationRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			// The profile is taken from the session attribute "userProfile" and is handed to the
			// helper's checkisHOD call below.
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String year = request.getParameter("cmbYear");
			String cmbYearTo = request.getParameter("cmbYearTo");
			String cmbYearFrom = request.getParameter("cmbYearFrom");
			String labelStartDate = request.getParameter("labelStartDate");
			String labelEndDate = request.getParameter("labelEndDate");
			String categoryDescription = request.getParameter("categoryDescription");
			String insCategorySK = request.getParameter("instituteCategorySK");
			// The value stays null unless the request carries a value that Utilities.isNull does
			// not treat as empty; only then is it converted to Long.
			Long instituteCategorySK=null;
			if(!Utilities.isNull(insCategorySK))
				instituteCategorySK = Utilities.convertToLong(insCategorySK);
			
			System.out.println("year..........." + year);
			System.out.println("cmbYearTo..........." + cmbYearTo);
			System.out.println("cmbYearFrom..........." + cmbYearFrom);
			System.out.println("categoryDescription..........." + categoryDescription);
			System.out.println("Institute Category SK..........." + instituteCategorySK);
			BatchCodeGenerationHelper sh = new BatchCodeGenerationHelper();
			String coordinator = sh.checkisHOD(userProfile);

			String reportSK = request.getParameter("CompanyID");
			String outputFormat = request.getParameter("outputFormat");
			String rptControllerName = request
					.getParameter("hdnRPTControllerName");

			ReportVO reportVO = new ReportVO();
			StringBuffer optionalCondition = new StringBuffer();

			if (coordinator.length() <= 0 || Utilities.isNull(coordinator)) {
				userProfile.getPrsSK();
			}
			// This filter is added on every call, whatever the helper returned. The leading space
			// and "and" let it be appended directly after the template's existing conditions.
			// Upper-casing process_status makes the match ignore the stored case.
			optionalCondition
					.append(" and upper(edu_batch.process_status)='APPROVED' ");

			HashMap rptParam = new HashMap();
			
			rptParam.put("cmbYearTo", cmbYearTo);
			rptParam.put("cmbYearFrom", cmbYearFrom);
			rptParam.put("labelStartDate", labelStartDate);
			rptParam.put("labelEndDate", labelEndDate);
			// The raw CompanyID request string is passed under COMPANYID without conversion.
			rptParam.put("COMPANYID", reportSK);
			rptParam.put("categoryDescription", categoryDescription);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("instituteCategorySK", instituteCategorySK);

			// The comparison ignores case, so "otc" or "Otc" also choose the OTC template. A
			// missing categoryDescription makes this call throw, which ends in the catch below.
			if(categoryDescription.equalsIgnoreCase("OTC")){
				reportVO.setFileName("/academics/otcbatchcodegeneration/otcbatchcodegeneration");
				}
			else{
				reportVO.setFileName("/academics/batchcodegeneration/batchcodegeneration");
				}
			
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
