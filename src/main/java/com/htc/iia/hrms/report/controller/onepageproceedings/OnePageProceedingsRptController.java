/*
 * Builds parameters for the one-page proceedings report from three required numeric request
 * parameters. The course, batch and course category keys are converted to Long and stored under
 * batch, course and Coursecategory, alongside the report's file path.
 */
package com.htc.iia.hrms.report.controller.onepageproceedings;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OnePageProceedingsRptController implements Report {
	private static Logger log = Logger.getInstance(OnePageProceedingsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
	    try{
	    	log.info("one page proceedings rpt controller");
		StringBuffer sb = new StringBuffer();
		HashMap rptParam = new HashMap();
		
		// new Long throws NumberFormatException on a missing value (null) or on non-numeric text,
		// and the catch turns that into a ReportException. As a result, courseSK, batchSK and
		// courseCategorySK are all required for the report to build.
		Long courseSK=new Long(request.getParameter("courseSK"));
		String courseTypeSK=request.getParameter("courseTypeSK");
		Long batchSK=new Long(request.getParameter("batchSK"));
		Long courseCategorySK=new Long(request.getParameter("courseCategorySK"));
		log.info("coursesk"+ courseSK);
		log.info("batchSK"+batchSK);
		log.info(" courseCategorySK---"+courseCategorySK);
		rptParam.put("batch",batchSK);
		rptParam.put("course",courseSK);
		rptParam.put("Coursecategory",courseCategorySK);
	 
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/academics/onepageproceedings/onepageproceeding");

		reportVO.setRPTParam(rptParam);
		log.info("rpt Params---"+rptParam);
		return reportVO;
	    }
	    catch (Exception ex) {
            // The failure is logged as fatal, and the original exception is kept as the cause of
            // the ReportException.
            log.fatal("OnePageProceedingsRptController.java",ex);
	        throw new ReportException("Error in building report parameters..."+ex, ex);
	    }  
	}
}
