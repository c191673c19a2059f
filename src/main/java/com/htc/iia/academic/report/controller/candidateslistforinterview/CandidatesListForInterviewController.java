/*
 * Builds the parameter set for the interview candidate list report from the request. The
 * parameters are the batch key, the batch year rewritten as an academic-year range, the mode of
 * study and the real path of the form subreport. They are returned in a ReportVO with a fixed
 * report file name. Any failure while reading or converting the request values is rethrown as a
 * ReportException.
 */
package com.htc.iia.academic.report.controller.candidateslistforinterview;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Class Name   : CandidatesListForInterviewController.java
 * Module       : Academic
 */
public class CandidatesListForInterviewController implements Report 
{
	public ReportVO buildParameters(HttpServletRequest request,ServletContext servletcontext) throws ReportException
	{		
		try
		{
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			// A missing or non-numeric hdnBatchSK makes parseLong throw, and the catch below turns
			// that into a ReportException.
			Long batchsk = Long.parseLong(request.getParameter("hdnBatchSK"));
			String batchYear = request.getParameter("hdnBatchYear") != null ? request.getParameter("hdnBatchYear") : "";
			
			if (batchYear.length() > 0)
			{
				// Keeps the last two digits of the following year, so 2019 gives 20 and 1999 gives
				// 0. A non-numeric year throws here.
				int year = (Integer.valueOf(batchYear).intValue() + 1) % 100;
				
				StringBuffer buf = new StringBuffer();
				buf.append(batchYear);
				buf.append(' ');
				buf.append('-');
				buf.append(' ');
				// Pads a single digit with a zero, so a batch year of 2008 becomes "2008 - 09",
				// and 2019 becomes "2019 - 20".
				buf.append(year < 10 ? "0" + year : String.valueOf(year));
				batchYear = buf.toString();
			}
			
			String modeOfStudy = request.getParameter("modeOfStudy");
			
			String jasperFileName = request.getParameter("hdnRPTControllerName");
			ReportVO reportVO = new ReportVO();
			StringBuffer sql = new StringBuffer();
			HashMap rptParam = new HashMap();
			rptParam.put("BATCH_SK",batchsk);
			rptParam.put("BATCH_YEAR", batchYear);
			rptParam.put("MODE_OF_STUDY", modeOfStudy);
			rptParam.put("CANDIDATE_LIST_FOR_INTERVIEW_FORM",ReportUtilities.getRealPath(servletcontext,request,"/academics/candidateslistforinterview/candidateslistforinterviewform"));
			reportVO.setFileName("/academics/candidateslistforinterview/candidatelistforinterview");
			reportVO.setRPTParam(rptParam);			
			return reportVO;			
		}
		catch(Exception ex)
		{
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
