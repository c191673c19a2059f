/*
 * Builds the PhD exam details report request from the batch key, batch description and course in
 * the request. It adds resolved paths for the written test and oral test sub reports before
 * returning the ReportVO.
 */
package com.htc.iia.academic.report.controller.phdexamdetails;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PhdTestDetailsController implements Report{
	private static Logger log = Logger.getInstance(PhdTestDetailsController.class);	
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {		
		try {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			// The batch key must be present and numeric. Otherwise Long.parseLong throws
			// NumberFormatException, which the catch below logs and rethrows as ReportException.
			Long hdnBatchSK  = Long.parseLong(request.getParameter("hdnBatchSK"));
			String batchdescription  = request.getParameter("batchdescription");
			String course  = request.getParameter("course");
						
			ReportVO reportVO = new ReportVO();
			HashMap rptParam = new HashMap();
			
			// Description and course go to the report as the unchecked request strings and are
			// null when absent.
			rptParam.put("BATCH_SK",hdnBatchSK);
			rptParam.put("BATCH_DESC",batchdescription);
			rptParam.put("COURSE",course);
			 
			reportVO.setFileName("/academics/Phdtestdetails/PhdExamdetails");
			// Sub report locations are resolved through the servlet context so the main layout can
			// load them by path.
			rptParam.put("WRITTENTESTDETAILS",ReportUtilities.getRealPath(context,request,"/academics/Phdtestdetails/writtentestdetails"));
			rptParam.put("ORALTESTDETAILS",ReportUtilities.getRealPath(context,request,"/academics/Phdtestdetails/oraltestdetails"));
						
			reportVO.setRPTParam(rptParam);			
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}  catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

}
