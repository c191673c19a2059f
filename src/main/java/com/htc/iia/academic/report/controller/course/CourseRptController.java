/*
 * Builds parameters for a course report whose template name comes from the jasperName request
 * parameter. The request values go to the report as raw strings, and batchSK is sent under both
 * BATCHSK and OPTIONAL_CONDITION. The template name is checked by checkReportName before it is
 * used as the file name, and a rejected name ends in a ReportException.
 */
package com.htc.iia.academic.report.controller.course;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Class Name: CourseRptController.java
 * Module : Academic
 */
public class CourseRptController implements Report {
	private static Logger log = Logger.getInstance(CourseRptController.class);

	// Report names are relative to the report folder and may not step out of it.
	private static String checkReportName(String name) {
		if (name != null) {
			// Splits on both forward and back slashes so either separator style is checked. Any
			// segment that trims to ".." is rejected, so "a/../b" throws while "a/..b" passes. A
			// null name is returned unchanged.
			String[] parts = name.split("[/\\\\]");
			for (int i = 0; i < parts.length; i++) {
				if (parts[i].trim().equals("..")) {
					throw new IllegalArgumentException("Invalid report name: " + name);
				}
			}
		}
		return name;
	}
	public ReportVO buildParameters(HttpServletRequest request,ServletContext servletcontext) throws ReportException {
		try {
			 String course= request.getParameter("course");
			 String courseSK= request.getParameter("coursesk");
			 String batchSK= request.getParameter("batchSK");
			 log.info("*****************!!!!!!!!!!!!!!!!!!!!!*************************"+batchSK);
			 String jasperName= request.getParameter("jasperName");
			 String description= request.getParameter("description");
			
			 HashMap rptParam = new HashMap();			

			rptParam.put("COURSE_SK", courseSK);
			rptParam.put("DESCRIPTION", description);
			rptParam.put("COURSE", course);
			rptParam.put("BATCHSK", batchSK);
			rptParam.put("OPTIONAL_CONDITION", batchSK);
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName(checkReportName(jasperName));
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
			}
		catch (Exception ex) {
		log.fatal("ShortTermCourseRptController.java", ex);
		throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
