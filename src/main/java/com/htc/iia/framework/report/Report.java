package com.htc.iia.framework.report;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

/**
 * Implemented by every Jasper report controller. ReportServlet instantiates the controller named
 * by ReportConstants.getRPTControllerName and fills the design named by the returned ReportVO's
 * file name with the returned parameters.
 */
public interface Report {

	/**
	 * Builds the report's design file name and parameters from the request.
	 */
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException;
}
