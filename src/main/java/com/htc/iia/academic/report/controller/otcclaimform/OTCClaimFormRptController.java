/*
 * Turns the request's OTC claim form choices into a ReportVO for the framework's Report contract.
 * It reads the filter fields, converts the keys to Long and the claim percentage to BigDecimal,
 * and pairs them with the front page layout and the resolved paths of the header and claim sub
 * reports. Any failure while reading or converting is logged and rethrown as ReportException.
 */
package com.htc.iia.academic.report.controller.otcclaimform;

import com.htc.iia.academic.report.controller.attendance.AttendanceRptController;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OTCClaimFormRptController implements Report{
	private static Logger log = Logger.getInstance(AttendanceRptController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			// Course category and scheme fall back to an empty string when the request omits them,
			// while the course and batch keys are passed on exactly as received.
			String courseCategory=(request.getParameter("courseCategory")==null)?"":request.getParameter("courseCategory");
			log.info("courseCategory---"+courseCategory);		
			String scheme=(request.getParameter("scheme")==null)?"":request.getParameter("scheme");
			log.info("fromDate---"+scheme);
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk---"+courseSk);			
			String batchSK = request.getParameter("batchSK");
			log.info("batchSK---"+batchSK);
			String percentage = request.getParameter("percentage");
			log.info("batchSK---"+batchSK);
			String Optional = request.getParameter("Optional");
			String companyName = request.getParameter("CompanyID");		
			HashMap rptParam = new HashMap();	
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/headersubreportportrait"));	
			rptParam.put("course_category",Utilities.convertToLong(courseCategory));
			rptParam.put("course",Utilities.convertToLong(courseSk));
			rptParam.put("batch",Utilities.convertToLong(batchSK));
			rptParam.put("scheme",Utilities.convertToLong(scheme));
			// BigDecimal keeps the percentage exact, so "12.5" stays 12.5. A missing value throws
			// NullPointerException and a non-numeric one throws NumberFormatException, and both
			// end in the ReportException below.
			rptParam.put("claimpercent",new BigDecimal(percentage));
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/otcclaimform/otcclaimfrontpage");
			// The claim sub report is resolved against the servlet context so the front page
			// layout can load it by path.
			rptParam.put("OTCSUB_PARAM",ReportUtilities.getRealPath(context,request,"/academics/otcclaimform/otc_subreport"));			
			reportVO.setRPTParam(rptParam);			
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}  catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
