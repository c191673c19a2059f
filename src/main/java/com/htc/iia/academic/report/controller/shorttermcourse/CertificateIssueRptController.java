/*
 * Builds the report parameters for a certificate issue form from request values. The certificate
 * number is turned into a BigDecimal, and two subreport locations are resolved through the servlet
 * context. The ReportVO it returns names the certification form template, and any failure is
 * logged and rethrown as a ReportException.
 */
package com.htc.iia.academic.report.controller.shorttermcourse;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CertificateIssueRptController implements Report{

	private static Logger log = Logger.getInstance(CertificateIssueRptController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException{
		try{
		String CourseSK= request.getParameter("CourseSK");
		String BatchSK1= request.getParameter("BatchSK1");
		String CourseCategory= request.getParameter("CourseCategory");
		String certitificateNum= request.getParameter("CertificateNumber");
		System.out.println("CourseSK>>>>>>>>>>>>>>>>>>>>"+CourseSK);
		System.out.println("BatchSK<<<<<<<<<<<<<<<<<"+BatchSK1);
		System.out.println("CourseCategory<<<<<<<<<<"+CourseCategory);
		System.out.println("CourseCategory<<<<<<<<<<"+certitificateNum);
		HashMap rptParam=new HashMap();
		
		rptParam.put("CourseSK", CourseSK);
		// The request's BatchSK1 value is stored under the key BatchSK. Course, batch and category
		// go in as raw strings and may be null.
		rptParam.put("BatchSK", BatchSK1);
		rptParam.put("CourseCategory", CourseCategory);
		// A missing or non-numeric CertificateNumber, such as 12A, makes the BigDecimal
		// constructor throw, and the catch below turns that into a ReportException.
		rptParam.put("CertitificateNumber", new BigDecimal(certitificateNum));
		// Subreport entries hold real paths built from the context and request, not bare names.
		// The participant count subreport is taken from the relieving order folder.
		rptParam.put("CERTIFICATE_ISSUE_SUB_REPORT",ReportUtilities.getRealPath(servletContext, request,"/academics/certificateissue/batchareas"));
		rptParam.put("SUBREPORT_NOOFPARTICIPANTS",ReportUtilities.getRealPath(servletContext, request,"/academics/relievingorder/noofparticipants"));
		ReportVO reportVO=new ReportVO();
		reportVO.setFileName("/academics/certificateissue/certificationform");
		reportVO.setRPTParam(rptParam);
		log.info("rpt Params---"+rptParam);
       	return reportVO;
		}
		catch(Exception ex){
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		
	}
}
