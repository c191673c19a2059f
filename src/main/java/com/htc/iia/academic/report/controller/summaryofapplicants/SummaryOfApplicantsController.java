/*
 * Builds the summary-of-applicants ReportVO. It reads the batch key, batch year and mode of study,
 * turns the year into an academic-year label, adds five sub-report paths and names the summary
 * template. Any exception is rethrown as a ReportException without being logged here.
 */
package com.htc.iia.academic.report.controller.summaryofapplicants;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Builds the report parameters and report file name for the summary of applicants report.
 */
public class SummaryOfApplicantsController implements Report{

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		try{
			
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			// hdnBatchSK is required: a missing or non-numeric value makes parseLong throw, and
			// the catch wraps that in a ReportException.
			Long batchsk = Long.parseLong(request.getParameter("hdnBatchSK"));
			
			// A missing hdnBatchYear becomes an empty string, so the label step is skipped and
			// BATCH_YEAR is passed as "".
			String batchYear = request.getParameter("hdnBatchYear")!=null?request.getParameter("hdnBatchYear"):"";
			
			if (batchYear.length() > 0)
			{
			// Takes the last two digits of the following year. "2009" gives 2010 % 100 = 10 and
			// the label "2009 - 10"; "2008" gives 9, padded to "09", and the label "2008 - 09". A
			// non-numeric year throws NumberFormatException.
			int year = (Integer.valueOf(batchYear).intValue()+1) % 100;
			StringBuffer buf = new StringBuffer();
			buf.append(batchYear);
			buf.append(' ');
			buf.append('-');
			buf.append(' ');
			// Without the padding, single-digit results would print as "2008 - 9".
			buf.append(year < 10 ? "0" + year : String.valueOf(year));
			
			batchYear = buf.toString();
			}
			String modeOfStudy = request.getParameter("modeOfStudy");
			
			String className = request.getParameter("hdnRPTControllerName");

			ReportVO reportVO = new ReportVO();
			StringBuffer strbufOptionalCriteria = new StringBuffer();
			HashMap rptParam=new HashMap();
			
			rptParam.put("BATCH_SK",batchsk);
			rptParam.put("BATCH_YEAR",batchYear);
			rptParam.put("MODE_OF_STUDY",modeOfStudy);
			
			// Each sub-report location is resolved through ReportUtilities.getRealPath from a
			// context-relative path and stored under its own key.
			rptParam.put("COMMUNITY_WISE_APPLICANTS",ReportUtilities.getRealPath(context, request, "/academics/summaryofapplicants/communitywiseapplicants"));
			rptParam.put("DISCIPLINE_WISE_APPLICANTS",ReportUtilities.getRealPath(context, request, "/academics/summaryofapplicants/disciplinewiseapplicants"));
			rptParam.put("MARK_WISE_APPLICANTS",ReportUtilities.getRealPath(context, request, "/academics/summaryofapplicants/markWiseApplicants"));
			rptParam.put("EXPERIENCE_WISE_APPLICANTS",ReportUtilities.getRealPath(context, request, "/academics/summaryofapplicants/experiencewiseapplicants"));
			rptParam.put("MPHIL_WISE_APPLICANTS",ReportUtilities.getRealPath(context, request, "/academics/summaryofapplicants/mphilwiseapplicants"));
			reportVO.setFileName("/academics/summaryofapplicants/summaryofapplicants");
			
			reportVO.setRPTParam(rptParam);
			return reportVO;   
		}catch(Exception ex){
			
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}


}
